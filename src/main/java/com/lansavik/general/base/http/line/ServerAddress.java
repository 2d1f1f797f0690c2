package com.lansavik.general.base.http.line;

/**
 * The server-address setting. With the system property {@value #PROPERTY} set to a base address
 * (for example http://127.0.0.1:8090), every request of the app's network code goes to that
 * address, whatever the host and scheme of its URL; path and query stay. Unset, URLs stand.
 */
public final class ServerAddress {

    public static final String PROPERTY = "launcher.server";

    private ServerAddress() {
    }

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        int query = url.indexOf('?', scheme + 3);
        if (query >= 0 && (path < 0 || query < path)) {
            path = query;
        }
        String rest = path < 0 ? "" : url.substring(path);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
    }
}
