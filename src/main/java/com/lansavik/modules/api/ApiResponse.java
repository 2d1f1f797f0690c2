/*
 * Gson-mapped response envelope holding status, code, message and a raw data tree, plus the page
 * count and page number inherited from PageInfo2; callers map data into their own types.
 */
package com.lansavik.modules.api;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

public class ApiResponse extends PageInfo2 {
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "data")
    private JsonElement data;

    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "msg")
    private String message;

    public ApiResponse() {
    }

    public int getStatus() {
        return status;
    }

    /**
     * A missing status field leaves the int at 0, so only an explicit 1 counts as success.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
