/*
 * Gson-mapped app icon record with short JSON keys, plus logic that turns a numeric category code
 * into a category index from 0 to 17. resolveCategoryIndex parses packageName as an integer. When
 * yahooEnabled is true it delegates to mapYahooIndex; otherwise it applies its own table. Any code
 * that the chosen table doesn't list yields 17.
 */
package com.lansavik.modules.launcher.model;

import com.google.gson.annotations.SerializedName;
import com.lansavik.logging.Logger;

import java.io.Serializable;

/**
 * App icon info
 */
public class LauncherIconItem implements Serializable {
    @SerializedName("fa")
    public String packageName;
    @SerializedName("fb")
    public String className;
    @SerializedName("fc")
    public String indexText;
    @SerializedName("fd")
    public String categoryText;
    @SerializedName("fe")
    private String extraE;
    @SerializedName("ff")
    private String extraF;
    @SerializedName("fg")
    private String extraG;
    @SerializedName("fh")
    private String extraH;
    @SerializedName("fi")
    private String extraI;

    /**
     * Has no SerializedName annotation, so Gson uses the field name; it decides which table
     * resolveCategoryIndex applies.
     */
    public boolean yahooEnabled = false;

    @Override
    public String toString() {
        return "f1{" +
                "fa='" + packageName + '\'' +
                ", fb='" + className + '\'' +
                ", fc='" + indexText + '\'' +
                ", fd='" + categoryText + '\'' +
                ", fe='" + extraE + '\'' +
                ", ff='" + extraF + '\'' +
                ", fg='" + extraG + '\'' +
                ", fh='" + extraH + '\'' +
                ", fi='" + extraI + '\'' +
                '}';
    }

    public String getIndexText() {
        return indexText;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public String getPackageName() {
        return packageName;
    }
    /**
     * packageName must hold a decimal integer here; Integer.parseInt throws NumberFormatException
     * for anything else, null included.
     */
    public int resolveCategoryIndex() {
        int iOldIndex = Integer.parseInt(getPackageName());
        if (Logger.isEnabled())
            Logger.getLogger().debug("iOldIndex=" + iOldIndex + ", yahoo:" + yahooEnabled);
        // Default result for every code the chosen table leaves out, such as negative values or 32
        // through 52 in the non-yahoo table.
        int iNewIndex = 17;
        if (yahooEnabled) {
            iNewIndex = mapYahooIndex(iOldIndex);
        } else if (iOldIndex >= 0 && iOldIndex <= 53) {
            // Several old codes collapse into one index: for example 9, 10, 11, 12, 23, 24 and 25
            // all become 8, while 53 becomes 16.
            switch (iOldIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Codes 0 to 3 keep their own value.
                iNewIndex = iOldIndex;
                break;
            case 4:
            case 5:
                iNewIndex = 4;
                break;
            case 6:
                iNewIndex = 5;
                break;
            case 7:
            case 21:
                iNewIndex = 6;
                break;
            case 8:
            case 22:
                iNewIndex = 7;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
                iNewIndex = 8;
                break;
            case 13:
                iNewIndex = 9;
                break;
            case 14:
            case 26:
                iNewIndex = 10;
                break;
            case 15:
            case 27:
                iNewIndex = 11;
                break;
            case 16:
            case 17:
            case 28:
                iNewIndex = 12;
                break;
            case 18:
                iNewIndex = 13;
                break;
            case 19:
                iNewIndex = 14;
                break;
            case 20:
            case 29:
            case 30:
            case 31:
                iNewIndex = 15;
                break;
            case 53:
                iNewIndex = 16;
                break;
            }
        }
        return iNewIndex;
    }

    /**
     * Static table for the yahoo case. For example, 31 maps to 0 and 44 maps to 1, while unlisted
     * codes such as 15, 36, 45 or anything above 47 return 17.
     */
    static int mapYahooIndex(int iOldIndex) {
        int iNewIndex = 17;
        switch (iOldIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 37:
            case 38:
            case 39:
            case 40:
            case 47:
                iNewIndex = 4;
                break;

            case 5:
            case 6:
            case 7:
            case 17:
            case 18:
            case 35:
                iNewIndex = 5;
                break;

            case 8:
            case 10:
                iNewIndex = 14;
                break;

            case 9:
                iNewIndex = 6;
                break;

            case 11:
            case 12:
                iNewIndex = 3;
                break;

            case 13:
            case 14:
                iNewIndex = 9;
                break;

            case 16:
                iNewIndex = 10;
                break;

            case 19:
                iNewIndex = 16;
                break;

            case 20:
            case 21:
            case 22:
                iNewIndex = 13;
                break;

            case 23:
            case 24:
            case 25:
            case 26:
                iNewIndex = 2;
                break;

            case 27:
            case 28:
            case 29:
            case 30:
            case 44:
                iNewIndex = 1;
                break;

            case 31:
            case 32:
            case 33:
            case 34:
                iNewIndex = 0;
                break;

            case 41:
            case 43:
                iNewIndex = 12;
                break;

            case 42:
            case 46:
                iNewIndex = 11;
                break;
        }
        return iNewIndex;
    }
}
