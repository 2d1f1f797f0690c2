/*
 * Maps launcher cells to and from rows of a content-provider table through the application's
 * ContentResolver. Insert and update write each CellItem field under a fixed column name, and
 * queryItems reads the fields back under the same names. Every provider call catches and prints
 * any exception, then returns a null Uri or a zero count. queryItems rebuilds folder nesting from
 * the container column by gathering children into FolderItem objects keyed by id. insertFolder
 * uses the Uri returned by insertItem to learn the new row id, then points each child's container
 * at it.
 */
package com.lansavik.module.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.util.SparseArrayCompat;

import com.lansavik.general.utils.BitmapUtils;
import com.lansavik.general.utils.Utilities;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.registry.CellColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据层： 操作数据库
 */
public class LauncherDao {

    private Context context;

    public LauncherDao(Context context) {
        // Stores the application context rather than the one passed in, so keeping this object
        // does not keep the caller's context (such as an Activity) alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Builds one row from every persisted field and inserts it, returning the new row's Uri, or
     * null if the provider throws; insertFolder parses that Uri's last segment as the row id.
     */
    public Uri insertItem(CellItem item) {

        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("appName", item.getAppName());
        // appPkg is filled from the subtitle and specialId from the tag; queryItems reads them
        // back into the same setters, so the two sides must change together.
        values.put("appPkg", item.getSubtitle());
        values.put("specialId", item.getTag());
        values.put("intent", item.getIntentUri());

        values.put("cellX", item.getCellX());
        values.put("cellY", item.getCellY());
        values.put("spanX", item.getSpanX());
        values.put("spanY", item.getSpanY());
        values.put("cellType", item.getCellType());
        values.put("container", item.getContainer());
        values.put("widgetId", item.getWidgetId());

        values.put("gravity", item.getGravity());
        values.put("textColor", item.getTextColor());
        // A NULL backColor encodes a visible item, and queryItems restores visibility with
        // cursor.isNull on this column, so a visible item's back color is not stored.
        if (item.isVisible()) {
            values.putNull("backColor");
        } else {
            values.put("backColor", item.getBackColor());
        }
        values.put("alpha", item.getPackedColor());

        int iconType = item.getIconType();
        values.put("iconType", iconType);

        // The icon columns are left out when no bitmap is set; otherwise they hold the bytes from
        // BitmapUtils.flattenBitmap, which readIcon decodes with BitmapFactory.
        Bitmap icon = item.getIcon();
        if (icon != null) {
            values.put("icon", BitmapUtils.flattenBitmap(icon));
        }

        icon = item.getIcon2();
        if (icon != null) {
            values.put("icon2", BitmapUtils.flattenBitmap(icon));
        }

        values.put("iconRes", item.getIconRes());
        values.put("showTitle", item.getEnabled());

        values.put("data1", item.getContentId());
        values.put("data2", item.getExtra());
        values.put("data3", item.getExtraData());

        Uri result = null;
        try {
            // The exception is only printed, so callers must treat a null Uri as a failed insert.
            result = resolver.insert(CellColumns.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts the folder's own row first, then re-parents each child to the new id. Children get
     * only a position update, so they must already have rows whose cellId matches. If the folder
     * insert fails, no child is touched and null is returned.
     */
    public Uri insertFolder(FolderItem item) {

        Uri uri = insertItem(item);
        if(uri != null) {
            String cellId = uri.getLastPathSegment();
            // The last path segment is the row id; for example, a Uri ending in /42 gives 42,
            // which becomes the folder's cellId and every child's container.
            int id = (int) Long.parseLong(cellId);
            item.setCellId(id);

            int childCount = item.getChildCount();
            List<CellItem> children = item.getChildren();
            // Setting each child's container to the folder id is what lets queryItems group the
            // child under this folder later.
            for (int i = 0; i < childCount; i++) {
                CellItem child = children.get(i);
                if(child != null) {
                    child.setContainer(id);
                }
                updatePosition(child);
            }
        }
        return uri;
    }

    /**
     * Returns the top-level cells, with each folder row returned as a FolderItem that carries its
     * children; rows with a valid container appear only inside their folder. Returns an empty list
     * when the query throws or yields no cursor.
     */
    public List<CellItem> queryItems() {

        ContentResolver resolver = context.getContentResolver();
        Uri uri = CellColumns.CONTENT_URI;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<CellItem> result;
        if (cursor != null) {
            // Folders keyed by cell id; a child row can arrive before its folder's row, so a
            // folder may be created here first and filled in when its own row is read.
            SparseArrayCompat<FolderItem> folders = new SparseArrayCompat<FolderItem>(8);
            result = new ArrayList<CellItem>(cursor.getColumnCount());
            try {

                // A missing column makes getColumnIndexOrThrow throw out of this method, while the
                // finally block still closes the cursor.
                final int ID = cursor.getColumnIndexOrThrow("_id");
                final int TITLE = cursor.getColumnIndexOrThrow("title");
                final int APP_NAME = cursor.getColumnIndexOrThrow("appName");
                final int APP_PKG = cursor.getColumnIndexOrThrow("appPkg");
                final int SPECIAL_ID = cursor.getColumnIndexOrThrow("specialId");
                final int INTENT = cursor.getColumnIndexOrThrow("intent");
                final int CELL_X = cursor.getColumnIndexOrThrow("cellX");
                final int CELL_Y = cursor.getColumnIndexOrThrow("cellY");
                final int SPAN_X = cursor.getColumnIndexOrThrow("spanX");
                final int SPAN_Y = cursor.getColumnIndexOrThrow("spanY");
                final int CELL_TYPE = cursor.getColumnIndexOrThrow("cellType");
                final int CONTAINER = cursor.getColumnIndexOrThrow("container");
                final int WIDGET_ID = cursor.getColumnIndexOrThrow("widgetId");
                final int GRAVITY = cursor.getColumnIndexOrThrow("gravity");
                final int TEXT_COLOR = cursor.getColumnIndexOrThrow("textColor");
                final int BACK_COLOR = cursor.getColumnIndexOrThrow("backColor");
                final int ALPHA_COLOR = cursor.getColumnIndexOrThrow("alpha");
                final int ICON_TYPE = cursor.getColumnIndexOrThrow("iconType");
                final int ICON = cursor.getColumnIndexOrThrow("icon");
                final int ICON2 = cursor.getColumnIndexOrThrow("icon2");
                final int RES_ICON = cursor.getColumnIndexOrThrow("iconRes");
                final int ENABLED = cursor.getColumnIndexOrThrow("showTitle");
                final int DATA1 = cursor.getColumnIndexOrThrow("data1");
                final int DATA2 = cursor.getColumnIndexOrThrow("data2");
                final int DATA3 = cursor.getColumnIndexOrThrow("data3");

                while (cursor.moveToNext()) {
                    CellItem item = new CellItem();
                    int type = cursor.getInt(CELL_TYPE);
                    item.setCellId(cursor.getInt(ID));
                    item.setTitle(cursor.getString(TITLE));
                    item.setAppName(cursor.getString(APP_NAME));
                    item.setSubtitle(cursor.getString(APP_PKG));
                    item.setTag(cursor.getString(SPECIAL_ID));
                    item.setIntent(cursor.getString(INTENT));

                    item.setCellX(cursor.getInt(CELL_X));
                    item.setCellY(cursor.getInt(CELL_Y));
                    item.setSpanX(cursor.getInt(SPAN_X));
                    item.setSpanY(cursor.getInt(SPAN_Y));
                    item.setCellType(type);

                    item.setContainer(cursor.getInt(CONTAINER));
                    item.setWidgetId(cursor.getInt(WIDGET_ID));
                    item.setGravity(cursor.getInt(GRAVITY));
                    item.setTextColor(cursor.getInt(TEXT_COLOR));

                    // Uses the same encoding as the write side: a NULL backColor means visible.
                    item.setVisible(cursor.isNull(BACK_COLOR));
                    item.setBackColor(cursor.getInt(BACK_COLOR));
                    item.setPackedColor(cursor.getInt(ALPHA_COLOR));

                    item.setContentId(cursor.getString(DATA1));
                    item.setExtra(cursor.getString(DATA2));
                    item.setExtraData(cursor.getString(DATA3));

                    item.setEnabled(cursor.getInt(ENABLED));

                    // 0：资源图标，1：位图图标
                    int iconType = cursor.getInt(ICON_TYPE);
                    item.setIconType(iconType);
                    // Type 0 loads a resource name and type 1 decodes the icon blob; any other
                    // value sets neither, while icon2 is decoded whatever the type.
                    if(iconType == 0) {
                        item.setIconRes(cursor.getString(RES_ICON));
                    } else if(iconType == 1) {
                        item.setIcon(readIcon(cursor,ICON,context));
                    }
                    item.setIcon2(readIcon(cursor,ICON2,context));

                    // 文件夹单元
                    if(item.isFolder() || item.isContainerValid()) {
                        if(item.isContainerValid()) {
                            int id = item.getContainer();
                            FolderItem folder = folders.get(id);
                            if(folder == null) {
                                // A default folder is made when a child arrives before its folder
                                // row; if no folder row with this id ever appears, that folder and
                                // its children are left out of the result.
                                folder = createFolder(id);
                                folders.put(id, folder);
                            }
                            folder.addChild(item);
                        } else if(item.isFolder()) {
                            int id = item.getCellId();
                            FolderItem folder = folders.get(id);
                            if(folder == null) {
                                folder = createFolder(id);
                                folders.put(id, folder);
                            }
                            // 先取出已收集的子元素列表
                            List<CellItem> children = folder.getChildren();
                            // The row's fields are copied onto the existing folder object, and the
                            // saved list carries over the children gathered earlier under this id.
                            folder.copyFrom(item);
                            // 重置子子元素列表
                            folder.setChildren(children);
                            folder.refreshChildren();
                            // A folder is added where its own row falls in cursor order, so
                            // top-level cells keep the query's order.
                            result.add(folder);
                        }
                        continue;
                    }

                    result.add(item);
                }

            } finally {
                cursor.close();
            }

        } else {
            result = new ArrayList<CellItem>();
        }
        return result;
    }

    /**
     * Creates a folder at 0,0 with a 2x2 span, "Folder" as its title and default flags and colors;
     * these values stay only until a folder row with the same id is copied onto it.
     */
    private FolderItem createFolder(int id) {
        // 创建文件夹，使用缺省属性
        FolderItem folder = new FolderItem();
        folder.setCellType(CellTypes.withFlags(3));
        folder.setSpanX(2);
        folder.setSpanY(2);
        folder.setGravity(BitMasks.defaultValue());
        folder.setTitle("Folder");
        folder.setAppName("Folder");
        folder.setPackedColor(0x00FFFFFF);
        folder.setEnabled(1);
        folder.setCellId(id);
        folder.setCellX(0);
        folder.setCellY(0);
        return folder;
    }

    /**
     * Deletes only the row with this id and returns the number removed, or 0 if the provider
     * throws. Children pointing at a deleted folder are grouped on the next query under a default
     * folder that is never returned.
     */
    public int deleteItem(int id) {
        ContentResolver resolver = context.getContentResolver();
        String whereClause = "_id=" + id;
        int result = 0;
        try {
            result = resolver.delete(CellColumns.CONTENT_URI, whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null where clause removes every row at this Uri.
     */
    public int deleteAll() {
        ContentResolver resolver = context.getContentResolver();
        int result = 0;
        try {
            result = resolver.delete(CellColumns.CONTENT_URI, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the same columns as insertItem except the two icon blobs, so stored bitmaps survive
     * an update. The row is matched by cellId, and the result is 0 when no row matches or the
     * provider throws.
     */
    public int updateItem(CellItem item) {

        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        values.put("title", item.getTitle());
        values.put("appName", item.getAppName());
        values.put("appPkg", item.getSubtitle());
        values.put("specialId", item.getTag());
        values.put("intent", item.getIntentUri());

        values.put("cellX", item.getCellX());
        values.put("cellY", item.getCellY());
        values.put("spanX", item.getSpanX());
        values.put("spanY", item.getSpanY());
        values.put("cellType", item.getCellType());
        values.put("container", item.getContainer());
        values.put("widgetId", item.getWidgetId());

        values.put("gravity", item.getGravity());
        values.put("textColor", item.getTextColor());
        if (item.isVisible()) {
            values.putNull("backColor");
        } else {
            values.put("backColor", item.getBackColor());
        }
        values.put("alpha", item.getPackedColor());

        values.put("iconType", item.getIconType());
        values.put("iconRes", item.getIconRes());
        values.put("showTitle", item.getEnabled());

        values.put("data1", item.getContentId());
        values.put("data2", item.getExtra());
        values.put("data3", item.getExtraData());

        int result = 0;
        String whereClause = "_id=" + item.getCellId();
        try {
            result = resolver.update(CellColumns.CONTENT_URI, values, whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes only the grid position, span and container, leaving every other column as stored;
     * insertFolder uses it to re-parent children.
     */
    public int updatePosition(CellItem item) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("cellX", item.getCellX());
        values.put("cellY", item.getCellY());
        values.put("spanX", item.getSpanX());
        values.put("spanY", item.getSpanY());
        values.put("container", item.getContainer());

        int result = 0;
        String whereClause = "_id=" + item.getCellId();
        try {
            result = resolver.update(CellColumns.CONTENT_URI, values, whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null for a NULL column or when decoding or Utilities.createIconBitmap throws;
     * BitmapFactory returns null instead of throwing for undecodable bytes, and that null is
     * passed on to createIconBitmap.
     */
    Bitmap readIcon(Cursor c, int index, Context context) {

        Bitmap bitmap = null;
        if (!c.isNull(index)) {
            byte[] data = c.getBlob(index);
            try {
                bitmap = Utilities.createIconBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), context);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
