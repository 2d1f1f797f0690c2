/*
 * Wallpaper entry stored as a DownloadFile of type 122, reusing the parent's generic slots. The id
 * is the sub id, the title (the small cover url) is data1, the extra is data2 and the priority is
 * int1. Only index is kept in a field of its own. The formatted size is computed from the byte
 * size the first time it is asked for, then saved back into the parent.
 */
package com.lansavik.modules.wallpaper.item;

import android.text.TextUtils;

import com.lansavik.general.utils.Formatter;
import com.lansavik.modules.download.file.DownloadFile;

import java.io.Serializable;

import z.hol.model.SimpleFile;

public class WallpaperItem extends DownloadFile implements Serializable {

    private int index;

    public WallpaperItem() {
        // Both constructors set type 122 after the parent is built, so it replaces any type that
        // the SimpleFile carried.
        setType(122);
    }

    public WallpaperItem(SimpleFile simpleFile) {
        super(simpleFile);
        setType(122);
    }

    public long getId() {
        return getSubId();
    }

    public void setId(long id) {
        setSubId(id);
    }

    public String getExtra() {
        return getData2();
    }

    public void setExtra(String extra) {
        setData2(extra);
    }

    public String getTitle() {
        return getData1();
    }

    public void setTitle(String title) {
        setData1(title);
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(getTitle());
    }

    public int getPriority() {
        return getInt1();
    }

    public void setPriority(int priority) {
        setInt1(priority);
    }

    public String getPriorityText() {
        return getPriority() + "";
    }

    public boolean isDefaultPriority() {
        return getPriority() == 0;
    }

    public long getByteSize() {
        return getSize();
    }

    @Override
    public String getFormattedSize() {
        String fmtSize = super.getFormattedSize();
        // An empty value from the parent means no size has been formatted yet, so the size is
        // formatted once and saved for later calls.
        if (TextUtils.isEmpty(fmtSize)) {
            fmtSize = Formatter.formatFileSize(getByteSize(), true, null);
            setFormattedSize(fmtSize);
        }
        return fmtSize;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * For a SimpleFile of type 122 and sub id 5, this gives "122::5"; the type prefix keeps equal
     * sub ids of different types apart.
     */
    public static String buildKey(SimpleFile simpleFile) {
        return simpleFile.getType() + "::" + simpleFile.getSubId();
    }

    /** The small cover url, kept as the title. */
    public String getCoverSmall() {
        return getTitle();
    }

    public boolean hasCoverSmall() {
        return hasTitle();
    }
}
