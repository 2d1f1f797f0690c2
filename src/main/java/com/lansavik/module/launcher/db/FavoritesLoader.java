/*
 * Fills the cell table from a workspace XML resource whose root element must be favorites.
 * loadFavorites walks the child elements and recurses into include resources. For each favorite,
 * shortcut or folder it builds one ContentValues row from readCommonAttrs plus a type-specific add
 * method, and folder children get the folder's id as their container. Every row takes its _id from
 * nextId, which increments maxItemId; that counter is read from the current MAX(_id) at
 * construction and again after each include. The return value counts the top-level items inserted,
 * including those from includes.
 */
package com.lansavik.module.launcher.db;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import com.lansavik.logging.Logger;
import com.lansavik.module.launcher.StyleableAttributes;
import com.lansavik.module.launcher.db.DatabaseHelper.cell;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.registry.ItemTypeRegistry;
import com.wp.homelauncher.R;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FavoritesLoader {
    private Context context;
    /** 传递进来的数据库操作器 */
    private SQLiteOpenHelper helper;
    /** 当前最大的桌面格子id，由本类自行递增 */
    private long maxItemId = -1;

    public FavoritesLoader(SQLiteOpenHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
        // The field always starts at -1, so the constructor always queries. This opens the
        // writable database and throws if the max id cannot be read.
        if (maxItemId == -1) {
            maxItemId = queryMaxId(helper.getWritableDatabase());
        }
    }

    /** 加载桌面资源 */
    int loadFavorites(SQLiteDatabase db, int workspaceResourceId) {
        Intent newIntent = new Intent(Intent.ACTION_MAIN, null);
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        ContentValues values = new ContentValues();
        int priority = 0;
        Logger.getLauncherLogger().info(String.format("Loading favorites from resId=0x%08x", workspaceResourceId));
        PackageManager packageManager = context.getPackageManager();
        XmlResourceParser parser = null;
        try {

            parser = context.getResources().getXml(workspaceResourceId);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // 跳转到<favorites>处
            skipToStartTag(parser, "favorites");
            // 获得<favorites>的深度
            int firstDepth = parser.getDepth();

            AtomicBoolean overwriteIds = new AtomicBoolean();
            int type;
            // The loop ends at the end tag that closes favorites, where depth is back to
            // firstDepth, or at the end of the document. Nested end tags are passed over because
            // their depth is greater.
            while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > firstDepth)
                    && type != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    // 只处理开始标签
                    continue;
                }
                boolean added = false;
                String name = parser.getName();
                if ("include".equals(name)) {
                    final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                            StyleableAttributes.Include);
                    final int resId = typedArray.getResourceId(0, 0);
                    Logger.getLauncherLogger().info(
                            String.format("%" + (firstDepth + 1) * 2 + "s<include workspace=%08x>", "", resId));
                    // An include with id 0 or one naming the same resource is skipped. Only direct
                    // self-inclusion is caught this way.
                    if (resId != 0 && resId != workspaceResourceId) {
                        // Recursively load favorites from included workspace.
                        int count = loadFavorites(db, resId);
                        priority += count;
                        // The included items took ids: read the highest again for the next item.
                        maxItemId = queryMaxId(db);
                    } else {
                        Logger.getLauncherLogger().info(String.format("Skipping <include workspace=0x%08x>", resId));
                    }
                    typedArray.recycle();

                    Logger.getLauncherLogger().info(
                            String.format("%" + (firstDepth + 1) * 2 + "s</include>", ""));
                    continue;
                }
                final TypedArray favoriteAttrs = context.obtainStyledAttributes(attrs, StyleableAttributes.Favorite);

                long container = -1;
                if (favoriteAttrs.hasValue(2)) {
                    // Long.valueOf throws NumberFormatException on a non-numeric value. The
                    // RuntimeException handler below catches it, which ends parsing of this
                    // resource while keeping the rows already inserted.
                    container = Long.valueOf(favoriteAttrs.getString(2));
                }

                // 读取通用属性
                readCommonAttrs(favoriteAttrs, values);
                values.put(cell.container, container);
                // Only favorite, shortcut and folder elements can set added. appwidget and extra
                // elements insert nothing and are not counted.
                if ("favorite".equals(name)) {
                    long id = addAppShortcut(db, values, favoriteAttrs, packageManager, newIntent);
                    added = id >= 0;
                } else if ("appwidget".equals(name)) {
                    // 小工具不做处理
                } else if ("shortcut".equals(name)) {
                    long id = addShortcut(db, values, favoriteAttrs);
                    added = id >= 0;

                } else if ("extra".equals(name)) {
                    String extra = favoriteAttrs.getString(9);

                    Logger.getLauncherLogger().debug(extra);
                } else if ("folder".equals(name)) {

                    int titleResId = favoriteAttrs.getResourceId(9, -1);
                    String title;
                    if (titleResId != -1) {
                        title = context.getResources().getString(titleResId);
                    } else {
                        title = "";
                    }
                    values.put(cell.title, title);
                    // An empty title leaves title blank and puts the default folder label into
                    // appName instead.
                    if(TextUtils.isEmpty(title)){
                        values.put(cell.appName, context.getResources().getString(R.string.launcher_cell_folder));
                    }
                    long folderId = addFolder(db, values, favoriteAttrs);
                    added = folderId >= 0;

                    // Parse the folder contents
                    ArrayList<Long> folderItems = new ArrayList<>();
                    // 获得<folder>的深度
                    int folderDepth = parser.getDepth();
                    // Consumes everything up to the folder's closing tag, so the outer loop
                    // resumes after the folder.
                    while ((parser.next() != XmlPullParser.END_TAG || parser.getDepth() > folderDepth)) {
                        if (parser.getEventType() == XmlPullParser.START_TAG) {

                            // 属于<folder>下的元素
                            String folder_item_name = parser.getName();


                            TypedArray ar = context.obtainStyledAttributes(attrs, StyleableAttributes.Favorite);

                            // Reuses values: readCommonAttrs clears the folder's row data, and
                            // container is then set to the folder's id so the child belongs to it.
                            readCommonAttrs(ar, values);
                            values.put(cell.container, folderId);
                            String pkg = ar.getString(1);
                            String uri = ar.getString(10);


                            Logger.getLauncherLogger().info(
                                    String.format("%" + (folderDepth + 1) * 2 + "s<%s \"%s\">", "", folder_item_name,(uri!=null?uri:pkg)));

                            // If addFolder failed and folderId is -1, every child reaches the
                            // throw below, which ends loading of this resource.
                            if ("favorite".equals(folder_item_name) && folderId >= 0) {
                                long id = addAppShortcut(db, values, ar, packageManager, newIntent);
                                if (id >= 0) {
                                    folderItems.add(id);
                                }
                            } else if ("shortcut".equals(folder_item_name) && folderId >= 0) {
                                long id = addShortcut(db, values, ar);
                                if (id >= 0) {
                                    folderItems.add(id);
                                }
                            } else {
                                // Any other element name inside a folder also lands here, and the
                                // outer RuntimeException handler stops parsing.
                                throw new RuntimeException("Folders can contain only shortcuts");
                            }
                            ar.recycle();
                        }
                    }
                }

                // Children inside a folder are not counted; the folder itself counts once.
                if (added) {
                    priority++;
                }

                favoriteAttrs.recycle();
            }
        } catch (XmlPullParserException e) {
            Logger.getLauncherLogger().errorWithCause("Got exception parsing favorites.", e);
        } catch (IOException e) {
            Logger.getLauncherLogger().errorWithCause("Got exception parsing favorites.", e);
        } catch (RuntimeException e) {
            Logger.getLauncherLogger().errorWithCause("Got exception parsing favorites.", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }

        // Update the max item id after we are done with the insertions
        if (maxItemId == -1) {
            maxItemId = queryMaxId(db);
        }
        return priority;
    }

    /**
     * 读取通用属性
     * */
    private void readCommonAttrs(TypedArray array, ContentValues values) {
        String x = array.getString(3);
        String y = array.getString(4);
        String width = array.getString(5);
        String height = array.getString(6);
        // A missing attribute falls back to the default_cell_show_title boolean resource.
        boolean showTitle = array.getBoolean(7, context.getResources().getBoolean(R.bool.default_cell_show_title));
        String iconPath = array.getString(8);
        int backgroundColor = array.getColor(17, 0);
        int gravity = BitMasks.withLowByte(16777216, array.getInt(16, 0));
        int alpha = array.getInt(14, 0xff);
        int textAlpha = array.getInt(15, 0xff);

        values.clear();
        values.put(cell.cellX, x);
        values.put(cell.cellY, y);
        values.put(cell.spanX, width);
        values.put(cell.spanY, height);
        values.put(cell.gravity, gravity);
        values.put(cell.showTitle, showTitle ? 1 : 0);
        // Packs the element alpha into bits 0–7 and the text alpha into bits 8–15, and sets bits
        // 16–23. For example, alpha 0xff and textAlpha 0x80 give 0x80ff | 0xff0000 = 0xff80ff, and
        // both defaults together give 0xffffff.
        values.put(cell.alpha, (textAlpha << 8) | alpha | 0xff0000);
        // A color of 0 is stored as NULL, so a fully transparent black background cannot be
        // stored.
        if (backgroundColor == 0) {
            values.putNull(cell.backColor);
        } else {
            values.put(cell.backColor, backgroundColor);
        }

        if (!TextUtils.isEmpty(iconPath)) {
            // Icon paths are resolved against the icon folder under the app's assets.
            values.put(cell.iconRes, "file:///android_asset/icon/" + iconPath);
        }
    }

    /**
     * Advances to the first start tag. It throws XmlPullParserException unless such a tag exists
     * and is named firstPoint, and afterwards the parser sits on that tag.
     */
    private void skipToStartTag(XmlPullParser parser, String firstPoint)
            throws IOException, XmlPullParserException {
        int type;
        do {
            // 跳过第一个开始标签之前的所有内容
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String name = parser.getName();
        if (!name.equals(firstPoint)) {
            throw new XmlPullParserException("Unexpected start tag: found " + name +
                    ", expected " + firstPoint);
        }
    }

    private long addAppShortcut(SQLiteDatabase db, ContentValues values, TypedArray array,
                                PackageManager packageManager, Intent intent) {
        long id = -1;
        String action = array.getString(12);
        String pkg = array.getString(1);
        String title = array.getString(9);
        String appName = array.getString(11);
        String intentUri = array.getString(10);
        String className = array.getString(0);
        String specialId = array.getString(13);

        // The intent is chosen in rising priority: an explicit intent URI, then a component from
        // package and class, then appName used as an intent action. A later branch overwrites
        // cell.intent.
        if (!TextUtils.isEmpty(intentUri)) {
            values.put(cell.intent, intentUri);
        }
        if (!TextUtils.isEmpty(appName)) {
            Intent intentApp = new Intent();
            intentApp.setAction(appName);
            values.put(cell.intent, intentApp.toUri(0));
        } else if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(className)) {
            // The caller's intent object is shared across items, but it is serialized immediately,
            // so changing its component here affects only this row.
            intent.setComponent(new ComponentName(pkg, className));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            values.put(cell.intent, intent.toUri(0));
        } else if (TextUtils.isEmpty(pkg)) {
            Logger.getLauncherLogger().error("xml数据信息错误。");
        }
        values.put(cell.appPkg, pkg);
        values.put(cell.title, title);
        // A missing action or an unregistered one maps to type 0.
        int type = action == null ? -1 : ItemTypeRegistry.getTypeId(action);
        if (type == -1) {
            type = 0;
        }
        values.put(cell.cellType, cellTypeFlags(type));
        // The id is taken before the insert, so a failed insert still consumes it.
        id = nextId();
        values.put(cell._ID, id);
        values.put(cell.iconType, 0);
        values.put(cell.specialId, specialId);
        if (insertCell(helper, db, "cell", null, values) < 0) {
            return -1;
        }
        return id;
    }

    private long addFolder(SQLiteDatabase db, ContentValues values, TypedArray array) {
        // An insert result of 0 also counts as failure here, whereas addAppShortcut and
        // addShortcut fail only below 0.
        values.put(cell.cellType, cellTypeFlags(3));
        long id = nextId();
        values.put(cell._ID, id);
        if (insertCell(helper, db, "cell", null, values) <= 0) {
            return -1;
        }
        return id;
    }

    /**
     * Returns -1 for a missing title resource, a malformed URI or a failed insert. The first two
     * cases return before nextId, so they use no id.
     */
    private long addShortcut(SQLiteDatabase db, ContentValues values, TypedArray array) {
        String title;
        long id = -1;
        Resources r = context.getResources();
        int titleResId = array.getResourceId(9, 0);

        String action = array.getString(12);
        int type = action == null ? -1 : ItemTypeRegistry.getTypeId(action);
        // An unregistered action, or one with type id 0, becomes type 1.
        if(type <= 0) {
            type = 1;
        }
        Logger.getLauncherLogger().debug(String.format("cellKey:%s cellType:%d", action,type));
        String uri = null;
        try {
            uri = array.getString(10);
            if (!TextUtils.isEmpty(uri)) {

                final Intent intent = Intent.parseUri(uri, 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 带uri的快捷方式固定使用类型1
                type = 1;
                values.put(cell.intent, intent.toUri(0));
            }

            if (titleResId == 0) {
                Logger.getLauncherLogger().warn("Shortcut is missing title or icon resource ID");
                return -1;
            }
            String specialId = array.getString(13);
            id = nextId();
            title = r.getString(titleResId);
            values.put(cell.title, title);
            values.put(cell.cellType, cellTypeFlags(type));
            values.put(cell.specialId, specialId);

            values.put(cell.iconType, 0);
            values.put(cell._ID, id);
            if (insertCell(helper, db, "cell", null, values) < 0) {
                return -1;
            }
        } catch (URISyntaxException e) {
            Logger.getLauncherLogger().warn("Shortcut has malformed uri: " + uri);
            return -1;
        }
        return id;
    }

    /**
     * Rows without an explicit _ID are rejected with an exception, because ids come from nextId
     * and not from SQLite.
     */
    private static long insertCell(SQLiteOpenHelper helper, SQLiteDatabase db, String tableName, String nullColumnHack, ContentValues values) {
        if (!values.containsKey(cell._ID)) {
            throw new RuntimeException("Error: attempting to add item without specifying an id");
        }
        return db.insert(tableName, nullColumnHack, values);
    }

    /**
     * Returns MAX(_id) of the cell table, and throws when no row can be read so the value stays
     * -1.
     */
    private long queryMaxId(SQLiteDatabase db) {
        long retValue = -1;
        Cursor c = db.rawQuery("SELECT MAX(_id) FROM cell", null);
        if (c != null) {
            if (c.moveToNext()) {
                retValue = c.getLong(0);
            }
        }
        if (c != null) {
            c.close();
        }
        if (retValue == -1) {
            throw new RuntimeException("Error: could not query max item id");
        }

        return retValue;
    }

    /**
     * 返回下一个可用的格子id
     */
    public long nextId() {
        // A value below 0 means maxItemId was never read.
        if (maxItemId < 0) {
            throw new RuntimeException("Error: max item id was not initialized");
        }
        // Ids stay unique only while inserts into cell in this process go through this counter. It
        // is refreshed from the database only at construction and after includes.
        maxItemId++;
        return maxItemId;
    }

    private int cellTypeFlags(int type) {
        // Sets bits 15, 16 and 17 and ORs the type into the low bits, so type 3 gives 0x38000 | 3
        // = 0x38003.
        return (1 << 17) | type | (1 << 15) | (1 << 16);
    }
}
