/*
 * Reads and writes rows of the app table through a DatabaseHelper it creates itself. queryApps
 * returns every row as a raw cursor. saveApp updates or inserts depending on whether
 * info.lastUpdated already holds a positive row id, and it writes only package, launch count and
 * visibility through fillValues.
 */
package com.lansavik.module.launcher.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lansavik.logging.Logger;
import com.lansavik.modules.launcher.model.AppInfo;

public class AppDao {

	private DatabaseHelper dbHelper;

	public AppDao(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	/** 把newValues的数据填充到values中 */
	private ContentValues fillValues(AppInfo newValues, ContentValues values) {

		if (newValues == null) {
			return null;
		}
		if (values == null) {
			values = new ContentValues();
		} else {
			values.clear();
		}

		values.put(DatabaseHelper.app.pkg, newValues.packageName);
		values.put(DatabaseHelper.app.launchCount, newValues.launchCount);
		values.put(DatabaseHelper.app.visible,(newValues.isVisible() ? 0 : 1));
		return values;
	}
	
	/**
	 * 查询所有的app信息
	 */
	public Cursor queryApps() {
		// The caller owns the returned cursor and must close it. The cursor is null only when no
		// database is available.
		Cursor cursor = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			String sql = "select * from " + DatabaseHelper.app.tableName;
			cursor = db.rawQuery(sql, null);
		}
		return cursor;
	}

	/**
	 * 保存一条app，保存成功后，会把id赋值给info.lastUpdated
	 */
	public boolean saveApp(AppInfo info) {
		boolean isSuc = true;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db == null) {
			isSuc = false;
		} else {
			ContentValues values = new ContentValues();
			// lastUpdated serves as the row id. A positive value means the row exists, so it is
			// updated by _id, and an update that touches no row reports failure.
			if (info.lastUpdated > 0) {
				Logger.getDefaultLogger().debug("info.id="+info.lastUpdated);
				int count = db.update(DatabaseHelper.app.tableName,
						fillValues(info, values), DatabaseHelper.app._ID
								+ "=?",
						new String[] { String.valueOf(info.lastUpdated) });

				if (count <= 0) {
					isSuc = false;
				}
			} else {
				// insert returns the new row id, or -1 on failure. That value is stored back into
				// lastUpdated and fails the check below.
				info.lastUpdated = db.insert(DatabaseHelper.app.tableName, null,
						fillValues(info, values));
				
				Logger.getDefaultLogger().debug("info.id="+info.lastUpdated);

				if (info.lastUpdated <= 0) {
					isSuc = false;
				}
			}
		}
		return isSuc;
	}

}
