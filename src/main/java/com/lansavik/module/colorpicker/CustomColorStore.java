/*
 * Keeps the user's custom colors as an in-memory list of ints, mirrored to shared preferences as a
 * JSON array string. The list is loaded once in the constructor, and every change rewrites the
 * whole array with a synchronous commit. ColorPickerActivity gives the colors list itself to its
 * adapter, so changes are read straight from it.
 */
package com.lansavik.module.colorpicker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

class CustomColorStore {
    /**
     * Newest first, since addColor inserts at index 0.
     */
    List<Integer> colors;
    Context context;

    CustomColorStore(Context context) {
        this.context = context;

        colors = new ArrayList<Integer>(5);
        load();
    }

    void replaceColor(int pos, int newColor) {
        colors.set(pos, newColor);
        save();
    }

    void addColor(int newColor) {
        colors.add(0, newColor);
        save();
    }

    void save() {
        JSONArray array = new JSONArray();
        for (Integer color : colors) {
            array.put(color.intValue());
        }
        context.getSharedPreferences("launcher_config", Context.MODE_APPEND).edit()
                .putString("custom_color", array.toString()).commit();
    }

    void load() {
        // When nothing is stored yet, the empty default is rejected by JSONArray; the exception is
        // caught and the list stays empty.
        String json = context.getSharedPreferences("launcher_config", Context.MODE_APPEND).getString("custom_color", "");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                colors.add(array.getInt(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void removeColor(int pos, int origin) {
        // Removes the entry only if its slot still holds the edited color, so a stale position
        // leaves the list unchanged; it saves either way.
        if (colors.get(pos).intValue() == origin)
            colors.remove(pos);
        save();
    }

}
