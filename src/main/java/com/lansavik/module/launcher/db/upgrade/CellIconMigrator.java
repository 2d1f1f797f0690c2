/*
 * Upgrades the cell table from schema version 2. Color columns holding -1 become NULL. Each
 * non-empty blob in the icon column is written to a file under the app's files directory, and its
 * row is then pointed at that file through iconRes and iconType 0, with the blob cleared. A row
 * whose file could not be written keeps its blob.
 */
package com.lansavik.module.launcher.db.upgrade;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import z.hol.utils.file.FileUtilsEx;

public class CellIconMigrator {

    /**
     * Supplies the files directory that saved icons go into.
     */
    private Context context;

    public CellIconMigrator(Context context) {

        this.context = context;
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only an old version of 2 triggers any change; newVersion is not read.
        if (oldVersion == 2) {
            final String replaceColumn = "textColor";
            db.execSQL("update cell set " + replaceColumn + " = NULL where " + replaceColumn + " = -1");

            final String replaceColumn2 = "backColor";
            db.execSQL("update cell set " + replaceColumn2 + " = NULL where " + replaceColumn2 + " = -1");

            migrateIcons(db);
        }
    }

    /**
     * Moves icon blobs of the cell table into files and points the cells at them.
     */
    public void migrateIcons(SQLiteDatabase db) {

        String[] fields = {"_id", "iconType", "icon", "icon2"};
        Cursor c = null;
        ContentValues cv;
        try {
            // A row matches when either blob is set, but only the icon column is moved below. If
            // the query throws, c stays null and nothing is migrated.
            c = db.query("cell", fields, "icon NOT NULL OR icon2 NOT NULL", null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (c != null) {
            cv = new ContentValues();
            // All updates share one transaction. It commits only if the loop finishes; an
            // exception rolls every row back, and the cursor is closed in either case.
            db.beginTransaction();
            try {
                while (c.moveToNext()) {
                    if (!c.isNull(2)) {
                        int id = c.getInt(0);
                        String url = saveIconFile(db, c.getBlob(2), id);
                        if (url != null) {
                            // The single ContentValues is reused, so it is cleared before each
                            // row's values are added.
                            cv.clear();
                            cv.put("iconRes", url);
                            cv.put("iconType", 0);
                            cv.putNull("icon");
                            db.update("cell", cv, "_id=?", new String[]{String.valueOf(id)});
                        }
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                c.close();
            }
        }
    }

    public String saveIconFile(SQLiteDatabase db, byte[] bytes, int id) {

        String url = null;
        // Null or empty bytes produce no file and a null result.
        if (bytes != null && bytes.length != 0) {
            ByteArrayInputStream is = new ByteArrayInputStream(bytes);

            File filesDir = context.getFilesDir();
            File dbDir = new File(filesDir, "db_ex");
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }
            String fileName = buildIconFileName(id);
            File file = new File(dbDir, fileName);

            try {
                FileUtilsEx.copyToFile(is, file);
                url = "data_file:///db_ex" + "/" + fileName;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        return url;
    }

    private String buildIconFileName(int id) {

        // The millisecond stamp sends repeated saves for the same id to different files.
        return "ex_" + id + "_" + System.currentTimeMillis() + ".jpg";
    }
}
