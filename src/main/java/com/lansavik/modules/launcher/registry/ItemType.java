/*
 * Immutable triple of key, icon name and type id. registerIn adds it only to a non-null map that
 * lacks its key, so the first registration for a key wins.
 */
package com.lansavik.modules.launcher.registry;

import java.util.Map;

public class ItemType {

    public final String key;
    public final String iconName;
    public final int typeId;

    ItemType(String key, String iconName, int typeId) {
        this.key = key;
        this.iconName = iconName;
        this.typeId = typeId;
    }

    void registerIn(Map<String, ItemType> map) {
        if ((map == null) || (map.containsKey(key))) {
            return;
        }
        map.put(key, this);
    }
}
