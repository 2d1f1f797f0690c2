/*
 * Static lookup tables built once in the class initializer: itemTypes maps a key to its icon and
 * id, typeIdByKey maps more keys to ids, and keyById maps ids back to names. The three tables are
 * filled independently, so a round trip need not return the same key: 'time' gives 4, and 4 gives
 * 'calendar'.
 */
package com.lansavik.modules.launcher.registry;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ItemTypeRegistry {

    protected static final SparseArray<String> keyById = new SparseArray<String>();
    /**
     * Holds only keys registered through ItemType; 'app', 'clock' and several others have ids but
     * no entry here.
     */
    protected static Map<String, ItemType> itemTypes = new HashMap<String, ItemType>();
    /**
     * This is a Hashtable, so getTypeId throws NullPointerException for a null key.
     */
    protected static Map<String, Integer> typeIdByKey = new Hashtable<String, Integer>();

    static {
        new ItemType("theme", "ic_theme", 9).registerIn(itemTypes);
        new ItemType("lock", "ic_lock_screen", 7).registerIn(itemTypes);
        // Adds nothing, because 'lock' is already present and registerIn keeps the first entry.
        new ItemType("lock", "ic_lock_screen", 7).registerIn(itemTypes);
        new ItemType("folder", "ic_folder", 3).registerIn(itemTypes);
        new ItemType("search", "ic_search", 128).registerIn(itemTypes);
        new ItemType("share", "ic_recommend", 129).registerIn(itemTypes);
        new ItemType("contact", "ic_contact", 6).registerIn(itemTypes);
        new ItemType("menu", "ic_menu", 8).registerIn(itemTypes);
        new ItemType("light", "ic_flashlight", 32).registerIn(itemTypes);
        new ItemType("wallpaper", "ic_wallpaper", 36).registerIn(itemTypes);
        new ItemType("time", "ic_calendar", 4).registerIn(itemTypes);
        new ItemType("topapp", "ic_appcenter", 33).registerIn(itemTypes);
        // Shares its icon with "topapp"; the id is 34, as typeIdByKey maps it.
        new ItemType("online", "ic_appcenter", 34).registerIn(itemTypes);
        typeIdByKey.put("app", 0);
        typeIdByKey.put("time", 4);
        typeIdByKey.put("lock", 7);
        typeIdByKey.put("picture", 5);
        typeIdByKey.put("clock", 17);
        typeIdByKey.put("theme", 9);
        typeIdByKey.put("search", 128);
        typeIdByKey.put("share", 129);
        typeIdByKey.put("menu", 8);
        typeIdByKey.put("online", 34);
        typeIdByKey.put("folder", 3);
        typeIdByKey.put("contact", 6);
        typeIdByKey.put("single_contact", 37);
        typeIdByKey.put("light", 32);
        typeIdByKey.put("right", 18);
        typeIdByKey.put("wallpaper", 36);
        typeIdByKey.put("topapp", 33);
        // Two keys share id 33, and keyById returns 'appcenter' for that id.
        typeIdByKey.put("appcenter", 33);
        typeIdByKey.put("diycell", 39);
        typeIdByKey.put("onecleaner", 41);
        keyById.put(9, "theme");
        keyById.put(36, "wallpaper");
        keyById.put(32, "light");
        keyById.put(4, "calendar");
        keyById.put(7, "lock");
        keyById.put(128, "search");
        keyById.put(129, "share");
        keyById.put(17, "alarm");
        keyById.put(8, "menu");
        keyById.put(6, "contact");
        keyById.put(33, "appcenter");
        keyById.put(5, "picture");
    }

    /**
     * Unknown keys give -1. 'app' gives 0, so 0 is a real id and not a miss.
     */
    public static int getTypeId(String key) {
        Integer typeId = typeIdByKey.get(key);
        return typeId != null ? typeId : -1;
    }

    /**
     * Looks only in itemTypes, so the key must be registered there and not just in typeIdByKey.
     */
    public static String getIconNameByKey(String key) {
        return itemTypes.get(key).iconName;
    }

    /**
     * Linear scan over itemTypes. The ids registered there are all distinct, so HashMap order does
     * not change the answer. Ids with no ItemType, such as 0 or 17, give null.
     */
    public static String getIconNameByTypeId(int typeId) {
        for (Map.Entry<String, ItemType> entry : itemTypes.entrySet()) {
            ItemType itemType = entry.getValue();
            if (itemType.typeId == typeId) {
                return itemType.iconName;
            }
        }
        return null;
    }

    /**
     * Returns null for ids that have no name, such as 34 or 3.
     */
    public static String getKeyById(int typeId) {
        return keyById.get(typeId);
    }

}
