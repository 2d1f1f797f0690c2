/*
 * Gson deserializer that builds a ThemeItem by hand from a JSON object through the ThemeItem
 * setters. It maps key to title, smallcover to subtitle, price to level, filesize to size and
 * downtimes to count.
 */
package com.lansavik.modules.theme.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansavik.general.json.JsonFields;

import java.lang.reflect.Type;

public class ThemeItemDeserializer implements JsonDeserializer {

    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseItem(json, typeOfT, context);
    }

    public ThemeItem parseItem(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything but a JSON object, including null, gives null rather than an exception.
        if (json == null || !json.isJsonObject()) {
            return null;
        }

        JsonObject elem = json.getAsJsonObject();
        JsonFields fields = new JsonFields(elem);

        long id = fields.getLong("id");
        String name = fields.getString("name");
        String subtitle = fields.getString("smallcover");
        float score = fields.getFloat("rate");
        int level = fields.getInt("price");
        long size = fields.getLong("filesize");
        int count = fields.getInt("downtimes");
        String title = fields.getString("key");

        ThemeItem item = new ThemeItem();
        item.setItemId(id);
        item.setName(name);
        item.setSubtitle(subtitle);
        // The rate key fills both the float rating and the truncated int1 score, so 4.6 is kept as
        // 4.6 and as 4.
        item.setRating(score);
        item.setScore(score);
        item.setLevel(level);
        item.setSize(size);
        item.setCount(count);
        item.setTitle(title);

        return item;
    }
}
