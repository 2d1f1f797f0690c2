/*
 * Exposes the launcher database through a ContentProvider. Each operation maps its URI to a table
 * and selection via UriQuery and runs on DatabaseHelper's writable database. Writes that change
 * rows notify observers of the URI unless its notify parameter says otherwise, and query cursors
 * are registered on the same URI. loadDefaultFavorites fills the cell table from a workspace XML
 * resource, but only while the EMPTY_DATABASE_CREATED flag set at database creation is still
 * present.
 */
package com.lansavik.module.launcher.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.module.launcher.LauncherAppState;
import com.wp.homelauncher.R;

/**
 * 数据提供程序
 */
public class LauncherProvider extends ContentProvider {

    private DatabaseHelper dbHelper;
    private FavoritesLoader favoritesLoader;

    @Override
    public boolean onCreate() {
        Context context = getContext();
        LauncherAppState.setProvider(this);
        dbHelper = new DatabaseHelper(context);
        // Constructing the loader opens the writable database, so table creation or upgrade
        // happens here. A failed max-id read makes this method throw.
        favoritesLoader = new FavoritesLoader(dbHelper, context);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables(query.table);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor result = qb.query(db, projection, query.selection, query.selectionArgs,
                null, null, sortOrder);
        // Lets the cursor's observers hear later notifyChange calls on this URI.
        result.setNotificationUri(getContext().getContentResolver(), uri);

        return result;
    }

    @Override
    public String getType(Uri uri) {
        UriQuery query = new UriQuery(uri, null, null);
        // A URI whose UriQuery has no selection is reported as a directory type, otherwise as a
        // single item.
        return TextUtils.isEmpty(query.selection) ?
                ("vnd.android.cursor.dir/" + query.table) :
                ("vnd.android.cursor.item/" + query.table);
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        Uri result = null;
        UriQuery query = new UriQuery(uri);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long rowId = insertRow(dbHelper, db, query.table, null, initialValues);
        // Only a positive row id yields a result URI and a notification; otherwise null is
        // returned.
        if (rowId > 0) {
            result = ContentUris.withAppendedId(uri, rowId);
            notifyUriChanged(result);

        }

        return result;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        UriQuery query = new UriQuery(uri);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Use a transaction to execute all operations atomically.
        db.beginTransaction();
        try {
            for (ContentValues initialValues : values) {
                long rowId = insertRow(dbHelper, db, query.table, null, initialValues);
                // Returning inside try skips setTransactionSuccessful, so endTransaction rolls
                // back every row inserted in this call and no notification is sent.
                if (rowId < 0) {
                    return 0;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        notifyUriChanged(uri);

        // On success every value set was inserted, so the count equals the array length. An empty
        // array still notifies and returns 0.
        return values.length;
    }

    private static long insertRow(DatabaseHelper dbHelper, SQLiteDatabase db, String table,
            String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);

        int count = dbHelper.getWritableDatabase().delete
                (query.table, query.selection, query.selectionArgs);
        if (count > 0) {
            notifyUriChanged(uri);
        }

        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        UriQuery query = new UriQuery(uri, selection, selectionArgs);
        int count = dbHelper.getWritableDatabase().update
                (query.table, values, query.selection, query.selectionArgs);
        if (count > 0) {
            notifyUriChanged(uri);
        }

        return count;
    }

    private void notifyUriChanged(Uri uri) {
        // 通过检查notify参数值，决定数据修改后是否通知相关的 Uri 观察者。
        String notify = uri.getQueryParameter("notify");
        // A missing parameter or "true" notifies; any other value, such as "false", suppresses the
        // notification.
        if (notify == null || "true".equals(notify)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    public void loadDefaultFavorites(int defaultWorkspaceResourceId) {
        String spKey = LauncherAppState.getPreferencesName();
        SharedPreferences sp = getContext().getSharedPreferences(spKey, Context.MODE_PRIVATE);
        // After a completed run the flag is removed, so later calls do nothing.
        if (sp.getBoolean(DatabaseHelper.EMPTY_DATABASE_CREATED, false)) {
            if (defaultWorkspaceResourceId == 0) {
                // A zero id is resolved from the XML resource named by a string resource. If that
                // lookup gives no positive id, it falls back to cell_default_6_en.
                defaultWorkspaceResourceId = ResourceUtils.getIdentifier(getContext(), getContext().getString(R.string.default_workspace_resource_id), "xml");
                if (defaultWorkspaceResourceId <= 0) {
                    defaultWorkspaceResourceId = R.xml.cell_default_6_en;
                }
            }
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(DatabaseHelper.DEFAULT_WORKSPACE_RESOURCE_ID, defaultWorkspaceResourceId);
            editor.remove(DatabaseHelper.EMPTY_DATABASE_CREATED);
            favoritesLoader.loadFavorites(dbHelper.getWritableDatabase(), defaultWorkspaceResourceId);
            // The stored resource id and the flag removal are committed only after loading
            // returns. If loadFavorites throws, the flag stays set and a later call tries again.
            editor.commit();
        }
    }
}
