/*
 * Download-file subclass that tags itself with type 124 and keeps spec JSON in the inherited data1
 * slot. specHash is the string hash of that data, or 0 when none is set. getFileSavePath joins
 * specDirectory, the file name and the spec data itself. For that reason the data should be set
 * before a path is built; with no data set, the path ends in "_null".
 */
package com.lansavik.modules.launcher.model;

import com.lansavik.general.AppDirs;
import com.lansavik.modules.download.file.DownloadFile;

import java.io.File;

/**
 * Launcher Specification file
 */
public class LauncherSpecFile extends DownloadFile {

    /** This file's real saved directory */
    public static final String specDirectory =
            AppDirs.BASE_PATH + File.separator + "LauncherWP8" + File.separator + "spec";

    public LauncherSpecFile() {
        setType(124);
    }

    public String getSpecData() {
        return getData1();
    }

    public void setSpecData(String json) {
        setData1(json);
    }

    public int specHash() {
        String s = getSpecData();
        return s != null ? s.hashCode() : 0;
    }

    /** {@inheritDoc} */
    @Override
    public String getFileSavePath() {
        return specDirectory + File.separator + getName() + '_' + getSpecData();
    }
}
