/*
 * Theme metadata made up of uuid, author, time, version and permission. Only uuid, version and
 * time have setters. Author and permission have no accessors here and appear only in toString.
 */
package com.lansavik.modules.launcher.model;

/**
 * Theme information.
 */
public class ThemeInfo {

    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    String uuid;
    private String author;
    private String time;
    private int version;
    private int permission;

    public void setTime(String time) {
        this.time = time;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String id) {
        this.uuid = id;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ThemeInfo{");
        sb.append("uuid=").append(uuid);
        sb.append(", mAuthor='").append(author).append('\'');
        sb.append(", mTime='").append(time).append('\'');
        sb.append(", mVersion=").append(version);
        sb.append(", permission=").append(permission);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the uuid as the description, so it is null whenever no uuid was set.
     */
    public String getDescription() {
        return getUuid();
    }
}
