/*
 * Plugin record stored as JSON, with equality over name, md5 and version.
 */
package com.lansavik.plugin;

import com.google.gson.annotations.SerializedName;

public class PluginInfo {

    @SerializedName("name") public String name;
    @SerializedName("md5") public String md5;
    @SerializedName("version") public int version;
    /**
     * Marked transient, so Gson neither writes nor reads it.
     */
    private transient String cachedPath;

    public PluginInfo(String name, String md5, int version) {
        this.name = name;
        this.md5 = md5;
        this.version = version;
    }

    /**
     * Returns only a file name such as "ab12_3.apk", not a full path. It is computed once, so
     * later changes to md5 or version are not reflected.
     */
    public String getFilePath() {
        if (cachedPath == null) {
            cachedPath = PluginManager.buildPluginFileName(md5, version);
        }
        return cachedPath;
    }

    /**
     * PluginStore.putPlugin relies on this equality to detect an unchanged entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PluginInfo that = (PluginInfo) o;

        if (version != that.version) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return !(md5 != null ? !md5.equals(that.md5) : that.md5 != null);

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        result = 31 * result + version;
        return result;
    }
}
