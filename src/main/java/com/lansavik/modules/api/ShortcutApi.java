/*
 * Request contract that fetches a ConfigBundle for a key over the given RequestLine.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.launcher.model.ConfigBundle;

public interface ShortcutApi {
    ConfigBundle getShortcut(String key, RequestLine line);
}
