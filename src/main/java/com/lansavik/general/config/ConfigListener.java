/*
 * Receives the config map that FetchConfigTask builds once its background fetch ends.
 */
package com.lansavik.general.config;

import java.util.HashMap;

public interface ConfigListener {
	void onConfigLoaded(HashMap<String, String> map);
}
