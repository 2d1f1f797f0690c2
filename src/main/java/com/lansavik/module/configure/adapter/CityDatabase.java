/*
 * Gives access to a read-only city table stored in a SQLite file. On first use the file is copied
 * from the city.db asset into the app's data directory, and the single instance keeps one open
 * database handle. getAllCities reads every row, and findCity looks a city up by name, retrying
 * without a trailing administrative suffix.
 */
package com.lansavik.module.configure.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lansavik.general.utils.Util;
import com.lansavik.logging.Logger;
import com.lansavik.modules.content.CityInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据库访问助手
 */
public class CityDatabase {

    /**
     * There is one lazily created instance; it keeps the Context from the first call, and later
     * Context arguments are ignored.
     */
    private static CityDatabase instance;
    private Context context;
    private SQLiteDatabase database;

    public static CityDatabase getInstance(Context context) {

        if (instance == null) {
            instance = new CityDatabase(context);
        }
        return instance;
    }


    private CityDatabase(Context context) {
        this.context = context;

        String databaseName = "city.db";
        // The database file lives in the app's data directory (/data/data/<package>/city.db) and is
        // copied from the city.db asset only when missing.
        String dbDir = this.context.getApplicationInfo().dataDir + File.separator + databaseName;
        File file = new File(dbDir);
        // An existing file is reused as it is, so a changed asset is not copied over an older
        // file.
        if (!file.exists()) {
            Logger.getDefault().debug("db is not exists");
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = this.context.getAssets().open(databaseName);
                fos = new FileOutputStream(file);
                int size = 0;
                // Copies the asset in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while ((size = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                    fos.flush();
                }
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // The stream is closed before the partial file is deleted, so the next attempt
                // copies again instead of opening a truncated database.
                Util.closeQuietly(fos);
                file.delete();
                // A failed copy surfaces as an unchecked exception from getInstance, and no
                // instance is stored.
                throw new IllegalStateException("Unable to copy " + databaseName, e);
            } finally {
                Util.closeQuietly(fos);
                Util.closeQuietly(is);
            }
        }

        database = context.openOrCreateDatabase(dbDir, Context.MODE_PRIVATE, null);
    }

    /**
     * 获取所有的城市记录
     *
     * @return city list
     */
    public List<CityInfo> getAllCities() {
        List<CityInfo> result = new ArrayList<CityInfo>();
        // Each row becomes a CityInfo built from the province, name, number, pinyin and py
        // columns, in that constructor order; an empty table gives an empty list.
        String sql = "SELECT * from city";
        Cursor cursor = database.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                CityInfo city = new CityInfo(cursor.getString(cursor.getColumnIndex("province")),
                        cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("number")),
                        cursor.getString(cursor.getColumnIndex("pinyin")), cursor.getString(cursor.getColumnIndex("py")));
                result.add(city);
            }
        } finally {
            // The cursor is closed even if building a CityInfo throws.
            cursor.close();
        }
        return result;
    }

    /**
     * Returns null for a null or empty name. Otherwise it tries the exact name first, then the
     * name with any trailing suffix removed.
     */
    public CityInfo findCity(String name) {
        CityInfo city;
        if (TextUtils.isEmpty(name)) {
            city = null;
        } else {
            city = findCityByName(name);
            if (city == null) {
                city = findCityByName(stripAdminSuffix(name));
            }
        }
        return city;
    }

    private String stripAdminSuffix(String name) {
        // The replacements run in order, and each one removes only a final character. For example,
        // a name ending in 区 is looked up again without that character, while a name ending in 市区
        // loses only the 区, because the 市 check has already run.
        return name.replaceAll("市$", "").replaceAll("县$", "").replaceAll("区$", "").replaceAll("旗$", "");
    }

    private CityInfo findCityByName(String name) {
        CityInfo city = null;
        String sql = "SELECT * from city where name=?";
        // The name is bound as a query parameter. If several rows match, only the first one is
        // used.
        Cursor cursor = database.rawQuery(sql, new String[]{name});
        try {
            if (cursor.moveToFirst()) {
                city = new CityInfo(cursor.getString(cursor.getColumnIndex("province")),
                        cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("number")),
                        cursor.getString(cursor.getColumnIndex("pinyin")), cursor.getString(cursor.getColumnIndex("py")));
            }
        } finally {
            cursor.close();
        }
        return city;
    }
}
