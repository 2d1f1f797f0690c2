/*
 * File record built on DownloadFile: it keeps a display name locally, maps the extra value onto
 * the inherited data2 slot and formats its size lazily.
 */
package com.lansavik.module.configure.bean;

import android.text.TextUtils;

import com.lansavik.general.utils.Formatter;
import com.lansavik.modules.download.file.DownloadFile;

import java.io.Serializable;

/**
 * @title: file bean
 * 
 */
public class FileItem extends DownloadFile implements Serializable {
    private String name;
    
    public FileItem() {
    	// Every new item is tagged with a fixed type code in the parent.
    	setType(123);
	}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return getData2();
    }

    public void setExtra(String value) {
        setData2(value);
    }
    
    /**
     * @return the file size
     */
    public long getFileSize() {
    	return getSize();
    }

    @Override
    public String getFormattedSize() {
    	// The size is formatted once from getSize and cached in the parent, so later calls return
    	// the stored string.
    	String s = super.getFormattedSize();
    	if (TextUtils.isEmpty(s)) {
    		s = Formatter.formatFileSize(getFileSize(), true, null);
            setFormattedSize(s);
    	}
		return s;
    }
    
}
