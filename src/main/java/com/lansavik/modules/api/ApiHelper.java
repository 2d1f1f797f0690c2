/*
 * Static helpers over response envelopes and HTTP headers. The success tests treat null as
 * failure. toPageResult turns an envelope's paging fields and an already parsed list into a
 * PageResult. getHeaderValue builds on the by-name header search in findHeader.
 */
package com.lansavik.modules.api;

import android.text.TextUtils;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.wp8.util.PageResult;

import java.util.List;

import org.apache.http.Header;

public class ApiHelper {
    public ApiHelper() {
    }

    /**
     * Null counts as failure, so callers can pass an unchecked result; otherwise only an envelope
     * status of 1 counts.
     */
    public static boolean isSuccess(ApiResponse response) {
        if (response != null && response.isSuccess()) return true;
        return false;
    }

    /**
     * A request result counts as success when it arrived; handlers set its data only for a
     * successful envelope.
     */
    public static boolean isSuccess(HttpResponse2 response) {
        return isPresent(response);
    }

    public static boolean isPresent(com.lansavik.general.base.http.line.ResponseData response) {
        if (response != null) return true;
        return false;
    }

    /**
     * response must be non-null; its page count and page number are placed beside the caller's
     * list as given.
     */
    public static <T> PageResult<T> toPageResult(ApiResponse response, List<T> list) {
        return new PageResult<>(response.getPageCount(), response.getPageNo(), list);
    }

    /**
     * Returns the first non-null header whose name matches exactly, case included, and skips null
     * entries on the way. The result is null when the array is null or empty, when the name is
     * null or empty, or when nothing matches.
     */
    public static Header findHeader(Header[] headers, String name) {
        if (headers != null && headers.length > 0 && !TextUtils.isEmpty(name)) {
            Header result = null;
            int i = 0;
            while (i < headers.length) {
                if (headers[i] != null && name.equals(headers[i].getName())) {
                    result = headers[i];
                    break;
                } else {
                    ++i;
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Null whenever findHeader finds no header, so callers cannot tell a missing header from one
     * found but holding a null value.
     */
    public static String getHeaderValue(Header[] headers, String name) {
        String result = null;
        Header header = ApiHelper.findHeader(headers, name);
        if (header != null) result = header.getValue();
        return result;
    }
}
