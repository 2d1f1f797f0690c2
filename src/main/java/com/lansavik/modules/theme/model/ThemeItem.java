/*
 * Theme record built on DownloadFile and tagged with type 121. It stores its title in data1, its
 * subtitle in data2, its truncated score in int1 and its price level in int2, while the float
 * rating and the download count live in its own fields. The static displayNameOf helpers read the
 * same data1 and sub id slots, so they give the same name for a ThemeItem and for a bare
 * SimpleFile holding its data.
 */
package com.lansavik.modules.theme.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lansavik.general.utils.Formatter;
import com.lansavik.modules.download.file.DownloadFile;

import java.io.Serializable;

import z.hol.model.SimpleFile;

public class ThemeItem extends DownloadFile implements Serializable {

    @SerializedName("rate")
    float rating;

    private int count;

    public ThemeItem() {
        setType(121);
    }

    public ThemeItem(SimpleFile simpleFile) {
        super(simpleFile);
        setType(121);
    }

    public long getItemId() {
        return getSubId();
    }

    public void setItemId(long id) {
        setSubId(id);
    }

    public String getSubtitle() {
        return getData2();
    }

    public void setSubtitle(String subtitle) {
        setData2(subtitle);
    }

    public boolean hasSubtitle() {
        return !TextUtils.isEmpty(getSubtitle());
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setScore(float score) {
        // The cast drops the fraction toward zero, so 3.9 is stored as 3.
        setInt1((int) score);
    }

    public int getLevel() {
        return getInt2();
    }

    public void setLevel(int level) {
        setInt2(level);
    }

    public String levelText() {
        return "" + getLevel();
    }

    /**
     * Level 0 means free; any other value, negatives included, counts as paid.
     */
    public boolean isFree() {
        return getLevel() == 0;
    }

    public long getFileSize() {
        return getSize();
    }

    @Override public String getFormattedSize() {
        String formattedSize = super.getFormattedSize();
        // Formatting runs only while no text is stored; the result is saved so later calls return
        // it directly.
        if (TextUtils.isEmpty(formattedSize)) {
            formattedSize = Formatter.formatFileSize(getFileSize(), true, null);
            setFormattedSize(formattedSize);
        }
        return formattedSize;
    }

    public String getTitle() {
        return getData1();
    }

    public void setTitle(String title) {
        setData1(title);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static String displayNameOf(ThemeItem item) {
        if (item != null) {
            String displayName = item.getTitle();
            // Falls back to the id as text, so an empty title with id 42 gives "42"; a null item
            // gives null.
            if (TextUtils.isEmpty(displayName)) {
                displayName = String.valueOf(item.getItemId());
            }
            return displayName;
        }
        return null;
    }

    public static String displayNameOf(SimpleFile file) {
        if (file != null) {
            String displayName = file.getData1();
            if (TextUtils.isEmpty(displayName)) {
                displayName = String.valueOf(file.getSubId());
            }
            return displayName;
        }
        return null;
    }

}
