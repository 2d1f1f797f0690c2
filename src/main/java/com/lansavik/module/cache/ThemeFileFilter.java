/*
 * Accepts names ending in ".anall" or ".mgy", matched case-sensitively, to pick theme packages out
 * of a directory listing.
 */
package com.lansavik.module.cache;

import java.io.File;
import java.io.FilenameFilter;

class ThemeFileFilter implements FilenameFilter {
    final ThemeLoader loader;

    ThemeFileFilter(ThemeLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean accept(File file, String filename) {
        return filename.endsWith(".anall") || filename.endsWith(".mgy");
    }
}
