package com.lansavik.baseui.preference.a;

import java.util.Map;

/**
 * Runs once per registration and may add or overwrite entries in the map.
 */
public interface MapCallback {
	/**
	 * The {@code BasePreferenceStore} will call this method on each callback
	 * when populating its map.
	 *
	 * @param map
	 *            The map that is being populated
	 */
	void populate(Map<String, Object> map);
}
