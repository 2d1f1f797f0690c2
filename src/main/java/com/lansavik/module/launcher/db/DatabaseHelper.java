/*
 * Opens the launcher's SQLite database at version 5, defines its cell and app tables, and holds
 * the column-name constants the other classes use. A fresh database gets both tables from
 * onCreate, and creating the app table writes the EMPTY_DATABASE_CREATED flag to shared
 * preferences, which LauncherProvider later reads to decide whether to load the default workspace.
 * Older databases go through onUpgrade instead. Its steps add the same columns that
 * createCellTable already declares, so both paths end with matching cell columns.
 */
package com.lansavik.module.launcher.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.LauncherAppState;
import com.lansavik.module.launcher.db.upgrade.CellIconMigrator;

public class DatabaseHelper extends SQLiteOpenHelper {

    /** 数据库新建后置为true，加载默认桌面后移除 */
    static final String EMPTY_DATABASE_CREATED = "EMPTY_DATABASE_CREATED";
    /** 存放加载的桌面资源id */
    static final String DEFAULT_WORKSPACE_RESOURCE_ID = "DEFAULT_WORKSPACE_RESOURCE_ID";

    /**
     * Needed for the preferences write on creation and for the icon migrator during upgrade.
     */
    private Context context;

    public DatabaseHelper(Context context) {
        this(context, null);
    }

    public DatabaseHelper(Context context, SQLiteDatabase.CursorFactory factory) {
        // 数据库名称与版本号
        super(context, "anallLauncher.db", factory, 5);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCellTable(db);
        createAppTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        upgradeTables(db, oldVersion, newVersion);
        upgradeEmpty(db, oldVersion, newVersion);
    }

    private void createCellTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists cell ("
        /** 主键id */
        + "_id INTEGER PRIMARY KEY,"
        /** 桌面单个应用,文件夹或小工具显示的标题 */
        + "title TEXT,"
        /** 应用名、应用包名、特殊id */
        + "appName TEXT, appPkg TEXT, specialId TEXT,"
        /** 启动意图 */
        + "intent TEXT,"
        /** 桌面格子位置的X坐标 */
        + "cellX INTEGER,"
        /** 桌面格子位置的Y坐标 */
        + "cellY INTEGER,"
        /** 该程序占桌面格子的X宽度 */
        + "spanX INTEGER,"
        /** 该程序占桌面格子的Y宽度 */
        + "spanY INTEGER,"
        /** 格子类型 */
        + "cellType INTEGER,"
        /** 是在文件夹还是当前页面中 */
        + "container INTEGER default -1,"
        /** 小工具id */
        + "widgetId INTEGER NOT NULL DEFAULT -1,"
        /** 对齐方式 */
        + "gravity INTEGER,"
        /** 字体颜色 */
        + "textColor INTEGER,"
        /** 背景颜色 */
        + "backColor INTEGER,"
        /** 透明度 */
        + "alpha INTEGER,"
        /** 图标来源类型 */
        + "iconType INTEGER,"
        /** 桌面图标 */
        + "icon BLOB,"
        /** 第二图标 */
        + "icon2 BLOB,"
        /** 图标资源路径 */
        + "iconRes TEXT,"
        /**
         * 是否显示标题、 1显示，0不显示
         */
        + " showTitle INTEGER DEFAULT 1,"
        + " data1 TEXT,"
        + " data2 TEXT,"
        + " data3 TEXT)"
        );
    }

    private void createAppTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists app ("
        /** 主键id */
        + "_id INTEGER  PRIMARY KEY,"
        /** 显示的名字 */
        + "name TEXT," + "pkg TEXT,"
        /** 启动意图 */
        + "intent TEXT,"
        /** 安装路径 */
        + "appPath TEXT,"
        /** apk文件大小 */
        + "size INTEGER DEFAULT 0,"
        /** 是否是系统应用 */
        + "isSystem INTEGER DEFAULT 0,"
        /** 是否显示 */
        + "visible INTEGER DEFAULT 0,"
        /** 启动过的次数 */
        + "launchCount INTEGER DEFAULT 0)"
        );
        // The flag is set only here, so it is written only when onCreate builds a new database and
        // never during an upgrade.
        markEmptyDatabaseCreated();
    }

    private void upgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The cases have no break, so each step falls through to all later ones. From version 1
        // all four steps run; from version 3 only the data columns and showTitle steps run. An
        // oldVersion outside 1–4 changes nothing.
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE cell ADD COLUMN icon2 BLOB");

            case 2:
                db.execSQL("ALTER TABLE cell ADD COLUMN appPkg TEXT");
                db.execSQL("ALTER TABLE cell ADD COLUMN specialId TEXT");

                // 此时表结构处于版本 2
                CellIconMigrator cimg = new CellIconMigrator(context);
                // Always passes 2 as the old version, whether the upgrade began at version 1 or 2,
                // and runs before the data1–data3 columns are added.
                cimg.onUpgrade(db, 2, newVersion);
            case 3:
                db.execSQL("ALTER TABLE cell ADD COLUMN data1 TEXT");
                db.execSQL("ALTER TABLE cell ADD COLUMN data2 TEXT");
                db.execSQL("ALTER TABLE cell ADD COLUMN data3 TEXT");
            case 4:
                db.execSQL("ALTER TABLE cell ADD COLUMN showTitle INTEGER DEFAULT 1");

                ContentValues dataValuse = new ContentValues();
                dataValuse.put("showTitle", 0);
                // Existing rows first take showTitle 1 from the column default, and this update
                // then turns titles off for every cell whose spanX is 1. New databases keep the
                // default 1 for all rows.
                db.update("cell", dataValuse, "spanX = ?", new String[] { "1" });
        }
    }

    private void upgradeEmpty(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void markEmptyDatabaseCreated() {
        Logger.getLauncherLogger().debug();
        String spKey = LauncherAppState.getPreferencesName();
        SharedPreferences sp = context.getSharedPreferences(spKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(EMPTY_DATABASE_CREATED, true);
        // commit writes synchronously, so the flag is stored before onCreate returns.
        editor.commit();
    }

    /**
     * 桌面保存格
     * */
    public final class cell {
        public static final String _ID = "_id";
        public static final String tableName = "cell";
        public static final String title = "title";
        public static final String appName = "appName";
        public static final String appPkg = "appPkg";
        public static final String specialId = "specialId";
        public static final String intent = "intent";
        public static final String cellX = "cellX";
        public static final String cellY = "cellY";
        public static final String spanX = "spanX";
        public static final String spanY = "spanY";
        public static final String cellType = "cellType";
        public static final String container = "container";
        public static final String gravity = "gravity";
        public static final String backColor = "backColor";
        public static final String alpha = "alpha";
        public static final String iconType = "iconType";
        public static final String iconRes = "iconRes";
        public static final String showTitle = "showTitle";
    }

    /**
     * app列表
     * */
    public final class app {
        public static final String _ID = "_id";
        public static final String tableName = "app";
        public static final String name = "name";
        public static final String pkg = "pkg";
        public static final String intent = "intent";
        public static final String appPath = "appPath";
        public static final String size = "size";
        public static final String isSystem = "isSystem";
        public static final String visible = "visible";
        public static final String launchCount = "launchCount";
    }

}
