/*
 * Turns a provider URI and the caller's selection into a table name and WHERE clause. One path
 * segment keeps the caller's selection and args; two segments select the row by _id and refuse any
 * selection; other lengths are rejected. The one-argument constructor accepts only the whole-table
 * form and leaves selection and args null.
 */
package com.lansavik.module.launcher.db;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The table and selection a provider URI names: content://authority/table for the whole table
 * (with the caller's selection), content://authority/table/id for one row by _id.
 */
class UriQuery {
    public final String table;
    public final String selection;
    public final String[] selectionArgs;

    UriQuery(Uri uri, String selection, String[] selectionArgs) {
        int segments = uri.getPathSegments().size();
        if (segments == 1) {
            this.table = uri.getPathSegments().get(0);
            this.selection = selection;
            this.selectionArgs = selectionArgs;
        } else if (segments == 2) {
            if (!TextUtils.isEmpty(selection)) {
                // A row URI already fixes the WHERE clause, so an extra selection is refused
                // rather than merged with it.
                throw new UnsupportedOperationException("WHERE clause not supported: " + uri);
            }
            this.table = uri.getPathSegments().get(0);
            this.selection = "_id=?";
            this.selectionArgs = new String[] {uri.getPathSegments().get(1)};
        } else {
            throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }

    UriQuery(Uri uri) {
        if (uri.getPathSegments().size() != 1) {
            throw new IllegalArgumentException("Invalid URI: " + uri);
        }
        this.table = uri.getPathSegments().get(0);
        this.selection = null;
        this.selectionArgs = null;
    }
}
