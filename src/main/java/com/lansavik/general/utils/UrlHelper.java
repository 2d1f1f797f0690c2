/*
 * URL-encodes and decodes strings, turning null into an empty string.
 */
package com.lansavik.general.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlHelper {
    public static String encodeUrl(String url) {
        try {
            if (url == null){
                url = "";
            }else {
                // Decoding first means text that is already encoded is not encoded a second time.
                url = URLEncoder.encode(decodeUrl(url));
            }
        }catch (IllegalArgumentException e) {
        }
        return url;
    }
    public static String decodeUrl(String url) {
        try {
            if (url == null) {
                url = "";
            } else {
                // On malformed escapes such as a trailing "%", the input is returned unchanged.
                url = URLDecoder.decode(url);
            }
        } catch (IllegalArgumentException e) {
        }
        return url;
    }
}
