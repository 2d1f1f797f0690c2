/*
 * Download entry that pairs an id with a URL. toCellItem builds a LauncherSpecFile from a
 * non-empty spec line, using the line's specHash as the sub-id and this URL. It returns null for a
 * null or empty line.
 */
package com.lansavik.module.launcher.special;

import android.text.TextUtils;

import com.lansavik.modules.launcher.model.LauncherSpecFile;

public class SpecialEntry {
    public final int id;
    public final String url;

    public SpecialEntry(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public LauncherSpecFile toCellItem(String line) {

        LauncherSpecFile item = null;
        if (!TextUtils.isEmpty(line)) {
            item = new LauncherSpecFile();
            item.setSpecData(line);
            item.setSubId(item.specHash());
            item.setUrl(url);
        }
        return item;
    }
}
