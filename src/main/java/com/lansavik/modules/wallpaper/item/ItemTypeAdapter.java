/*
 * Gson deserializer that turns a server JSON object into a WallpaperItem. It reads each value
 * through JsonObjectHelper and stores it with the item's setters. A null or non-object element
 * returns null instead of throwing.
 */
package com.lansavik.modules.wallpaper.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansavik.general.json.JsonObjectHelper;

import java.lang.reflect.Type;

public class ItemTypeAdapter implements JsonDeserializer<WallpaperItem> {

    @Override
    public WallpaperItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            return null;
        }

        JsonObject obj = jsonElement.getAsJsonObject();
        JsonObjectHelper jo = new JsonObjectHelper(obj);
        long id = jo.getLong("id");
        String name = jo.getString("name");
        // The JSON keys do not match the setter names: "smallcover" becomes the title, "preview"
        // the extra, "price" the priority and "downtimes" the index.
        String title = jo.getString("smallcover");
        String extra = jo.getString("preview");
        int priority = jo.getInt("price");
        long size = jo.getLong("filesize");
        int index = jo.getInt("downtimes");
        WallpaperItem item = new WallpaperItem();
        item.setId(id);
        item.setName(name);
        item.setTitle(title);
        item.setExtra(extra);
        item.setIndex(index);
        item.setPriority(priority);
        item.setSize(size);


        return item;
    }
}
