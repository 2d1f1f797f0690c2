/*
 * Directory name wrapped in path separators, which ThemeLoader appends to the app's files
 * directory.
 */
package com.lansavik.module.cache;

import java.io.File;

public class ThemeConstants {
    public static final String THEME_DATA_DIR = File.separator + "theme_data" + File.separator;
}
