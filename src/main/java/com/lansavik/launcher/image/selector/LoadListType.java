/*
 * Gson type token for ArrayList<String>, used to read the saved selection.
 */
package com.lansavik.launcher.image.selector;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class LoadListType extends TypeToken<ArrayList<String>> {
}
