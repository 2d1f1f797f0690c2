/*
 * Fixed locations for downloaded rings and their cache.dat file, plus the file extensions counted
 * as rings.
 */
package com.lansavik.module.ringstore.storage;

import com.lansavik.general.AppStorage;

import java.io.File;

public class RingPaths {
    public static final String ringDir = AppStorage.baseDir + "ring";
    public static final String cacheFile = ringDir + File.separator + "cache.dat";

    public static String[] supportedExtensions = {"mp3", "ogg"};

}
