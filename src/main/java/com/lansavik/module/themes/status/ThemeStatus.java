/*
 * Holds the record for one theme file as Gson reads and writes it: id, file path, source, task id
 * and applied flag. equals and hashCode use only fileName, so a Set keeps at most one record per
 * path. Two records with different ids but the same file count as duplicates. toThemeInfo builds a
 * ThemeItem whose name is cut out of the path.
 */
package com.lansavik.module.themes.status;

import com.google.gson.annotations.SerializedName;
import com.lansavik.modules.theme.model.ThemeItem;

import java.io.File;

public class ThemeStatus {


    /**
     * The int id is widened to the long field; fileName starts null, so toThemeInfo needs
     * setFileName to have been called first.
     */
    public ThemeStatus(int id, ThemeSource source) {
        this.id = id;
        this.themeSource = source;
    }

    public void setId(long id) {
        this.id = id;
    }
    public ThemeSource getThemeSource() {
        return themeSource;
    }
    public void setThemeSource(ThemeSource source) {
        this.themeSource = source;
    }

    @SerializedName("id")
    private long id;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("themeSource")
    private ThemeSource themeSource;
    @SerializedName("taskId")
    private long taskId;
    @SerializedName("applied")
    private boolean applied;// 是否被应用

    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setTaskId(long id) {
        taskId = id;
    }
    public boolean isApplied() {
        return applied;
    }
    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public ThemeItem toThemeInfo() {
        ThemeItem info = new ThemeItem();
        info.setItemId(id);


        // The name runs from after the last separator to the last underscore, else to the last
        // dot, else to the end; /t/Blue_3.zip and /t/Blue.zip both give Blue.
        int start = fileName.lastIndexOf(File.separator) + 1;
        int end = fileName.lastIndexOf('_');
        // An end before start means the marker is absent (-1) or appears only in the directory
        // part, so the next fallback is tried.
        if (end < start)
            end = fileName.lastIndexOf(".");
        if (end < start)
            end = fileName.length();
        info.setName(fileName.substring(start, end));
        info.setFileSavePath(fileName);
        return info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThemeStatus that = (ThemeStatus) o;

        if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return fileName != null ? fileName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ThemeStatus{" +
                "id=" + id +
                ", mFileName='" + fileName + '\'' +
                ", mThemeSource=" + themeSource +
                ", mTaskId=" + taskId +
                ", applied=" + applied +
                '}';
    }
}
