/*
 * Builds "#"-separated strings: join appends each non-empty part to base, and serverPath builds on
 * it, so serverPath(0) gives "net" and serverPath(3) gives "server#3".
 */
package com.lansavik.launcher.analytics;

import android.text.TextUtils;

public final class ParamJoiner {

    public static final String join(String base, String... parts) {
        StringBuilder builder;
        int i;
        // Null or empty parts return base unchanged, and empty entries are skipped, so join("a",
        // "", "b") gives "a#b".
        if (parts == null || parts.length == 0)
            return base;
        builder = new StringBuilder(base);
        if (parts.length == 1) {
            if (!TextUtils.isEmpty(parts[0]))
                base = builder.append("#").append(parts[0]).toString();
        } else {
            i = 0;
            while (i < parts.length) {
                if (!TextUtils.isEmpty(parts[i]))
                    builder.append("#").append(parts[i]);
                i++;
            }
            base = builder.toString();
        }
        return base;
    }

    public static final String serverPath(int type) {
        return type == 0 ? "net" : join("server", String.valueOf(type));
    }
}
