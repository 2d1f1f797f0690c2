/*
 * Gson-mapped fields of a file item, which FileEntry.fillFrom copies into its slots; itemId must
 * hold a decimal number there. The constructor only stores the given entry.
 */
package com.lansavik.modules.file.model;

import com.google.gson.annotations.SerializedName;

public class FileInfoJson {

    @SerializedName("id")
    public String itemId;
    @SerializedName("name")
    public String itemName;
    @SerializedName("rmd5")
    public String md5;
    @SerializedName("scover")
    public String cover;
    @SerializedName("rsize")
    public long size;
    @SerializedName("price")
    public int price;
    @SerializedName("saveFilePath")
    public String savePath;

    final FileEntry fileEntry;

    public FileInfoJson(FileEntry fileEntry) {
        this.fileEntry = fileEntry;
    }

}
