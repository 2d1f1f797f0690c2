/*
 * Gson type token whose getType() yields List<SpecialConfig>, for parsing the whole config array
 * at once.
 */
package com.lansavik.module.launcher.special;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SpecialListType extends TypeToken<List<SpecialConfig>> {
    final SpecialManager owner;

    SpecialListType(SpecialManager manager) {
        this.owner = manager;
    }
}
