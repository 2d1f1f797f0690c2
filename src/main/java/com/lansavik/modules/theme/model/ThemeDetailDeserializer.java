/*
 * Gson deserializer that builds a ThemeDetail by hand from a JSON object. It reads the same keys
 * as ThemeItemDeserializer plus the detail keys. Base values go through the ThemeItem setters into
 * the DownloadFile slots, and the package-private detail fields are assigned directly.
 */
package com.lansavik.modules.theme.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansavik.general.json.JsonFields;

import java.lang.reflect.Type;

public class ThemeDetailDeserializer implements JsonDeserializer {

    /**
     * Raw JsonDeserializer, so the return type is Object; all of the work happens in parseDetail.
     */
    @Override public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseDetail(json, typeOfT, context);
    }

    public ThemeDetail parseDetail(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null or non-object element, such as a JSON array or string, yields null instead of
        // throwing.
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
        String description = fields.getString("desc");
        String creator = fields.getString("createuname");
        String className = fields.getString("classname");
        // The photos key feeds images and photos_s feeds thumbnails, both turned into String
        // arrays.
        String[] images = JsonFields.toStringArray(fields.getArray("photos"));
        String[] thumbnails = JsonFields.toStringArray(fields.getArray("photos_s"));
        int rateCount = fields.getInt("ratetimes");
        int commentCount = fields.getInt("commenttimes");
        String createTime = fields.getString("createtime");

        ThemeDetail item = new ThemeDetail();
        item.setItemId(id);
        item.setName(name);
        item.setSubtitle(subtitle);
        // The one rate value is kept twice: as a float rating and, cut to an int, in int1, so 4.6
        // gives rating 4.6 and int1 4.
        item.setRating(score);
        item.setScore(score);
        item.setLevel(level);
        item.setSize(size);
        item.setTitle(title);
        item.description = description;
        item.creator = creator;
        item.className = className;
        item.images = images;
        item.thumbnails = thumbnails;
        item.rateCount = rateCount;
        item.commentCount = commentCount;
        item.setCount(count);
        item.createTime = createTime;

        return item;
    }
}
