/*
 * Adapts a DownloadFile into a file record tagged with type 126. It keeps its md5 in the data1
 * slot, its cover in data2 and its price in int1. fillFrom copies a parsed FileInfoJson into those
 * slots. The formatted size is computed from the byte size once and then cached on the record.
 */
package com.lansavik.modules.file.model;

import android.text.TextUtils;

import com.lansavik.general.utils.Formatter;
import com.lansavik.modules.download.file.DownloadFile;
import com.lansavik.modules.ringstore.model.AppItem;

import java.io.Serializable;

import z.hol.model.SimpleFile;

public class FileEntry extends DownloadFile implements Serializable, AppItem {

    private boolean checked;

    public FileEntry() {
        setType(126);
    }

    public FileEntry(SimpleFile simpleFile) {
        super(simpleFile);
        setType(126);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getMd5() {
        return getData1();
    }

    public void setMd5(String md5) {
        setData1(md5);
    }

    public String getCover() {
        return getData2();
    }

    public void setCover(String cover) {
        setData2(cover);
    }

    public int getPrice() {
        return getInt1();
    }

    public void setPrice(int price) {
        setInt1(price);
    }

    @Override public String getFormattedSize() {
        String formattedSize = super.getFormattedSize();
        if (TextUtils.isEmpty(formattedSize)) {
            // Runs only while no formatted text is stored; the result is saved through
            // setFormattedSize so later calls return it directly.
            formattedSize = Formatter.formatFileSize(getFileSize(), true, null);
            setFormattedSize(formattedSize);
        }
        return formattedSize;
    }

    public long getFileSize() { return getSize(); }

    public void fillFrom(FileInfoJson info) {
        // Long.parseLong throws NumberFormatException when itemId is null or not a decimal number,
        // so a bad id aborts the whole fill before any field changes.
        setSubId(Long.parseLong(info.itemId));
        setName(info.itemName);
        setMd5(info.md5);
        setCover(info.cover);
        setSize(info.size);
        setPrice(info.price);
        // An empty or missing savePath keeps the existing save path instead of clearing it.
        if (!TextUtils.isEmpty(info.savePath)) {
            setFileSavePath(info.savePath);
        }
    }

    /**
     * These three setters write the same slots as setPrice, setMd5 and setCover.
     */
    public void setInt1Value(int value) {
        setInt1(value);
    }

    public void setData1Value(String value) {
        setData1(value);
    }

    public void setData2Value(String value) {
        setData2(value);
    }
}
