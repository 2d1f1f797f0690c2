/*
 * Builds the CellView subclass that matches a CellItem's cell type id and gives it
 * CellLayout.LayoutParams from the item's cell position and span. createCellView picks the class.
 * instantiate then finds that class's (Context, CellItem) constructor by reflection, caching it in
 * a static map that every call shares. When reflection yields no view, a plain IconCellView is
 * built instead, so a valid item always gets a view. createErrorCell skips reflection and builds
 * an ErrorCellView directly.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;

import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.CleanerCellView;
import com.lansavik.module.launcher.view.cell.ContactCellView;
import com.lansavik.module.launcher.view.cell.DigitalClockCellView;
import com.lansavik.module.launcher.view.cell.EditingCellView;
import com.lansavik.module.launcher.view.cell.ErrorCellView;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.module.launcher.view.cell.GalleryCellView;
import com.lansavik.module.launcher.view.cell.IconCellView;
import com.lansavik.module.launcher.view.cell.TimeCellView;
import com.lansavik.module.launcher.view.cell.WidgetCellView;
import com.lansavik.modules.launcher.model.CellItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * 工具类，生成{@link CellView}的工厂类.
 * 
 * 
 */
public final class CellViewFactory {

    /**
     * Keyed by view class. An entry is added after the first successful lookup and removed when
     * newInstance throws, so the next call looks the constructor up again.
     */
    private static final HashMap<Class<?>, Constructor> constructorCache = new HashMap<Class<?>, Constructor>();

    public static ErrorCellView createErrorCell(Context context, CellItem item) {

        ErrorCellView view = new ErrorCellView(context, item);
        view.setLayoutParams(new CellLayout.LayoutParams(item.getCellX(), item.getCellY(),
                item.getSpanX(), item.getSpanY()));
        return view;
    }

    public static CellView createCellView(Context context, CellItem item) {

        // A null item or a negative cell coordinate returns null instead of a view, so callers
        // must check the result.
        if (item == null || item.getCellX() < 0 || item.getCellY() < 0)
            return null;

        Class<? extends CellView> clazz;
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.getCellX(), item.getCellY(),
                item.getSpanX(), item.getSpanY());
        // Any type id not listed, such as 1, falls through to IconCellView.
        switch (item.getCellTypeId()) {
        case 4:
            clazz = TimeCellView.class;
            break;
        case 3:
            clazz = FolderCellView.class;
            break;
        case 2:
            clazz = WidgetCellView.class;
            break;
        case 39:
            clazz = EditingCellView.class;
            break;
        case 5:
            clazz = GalleryCellView.class;
            break;
        case 6:
            clazz = ContactCellView.class;
            break;
        case 41:
            clazz = CleanerCellView.class;
            break;
        // 即时时钟
        case 17:
            clazz = DigitalClockCellView.class;
            break;
        default:
            clazz = IconCellView.class;
            break;
        }

        // On failure the class is logged and an IconCellView is built directly, so a null result
        // comes only from the guard above.
        CellView view = instantiate(clazz, context, item);
        if (view == null) {
            com.logging.util.Logger.log(new String[]{"cellFactory", "can not gen cell." + clazz});
            view = new IconCellView(context, item);
        }
        // Params are set after construction, so the fallback view also gets the item's position
        // and span.
        view.setLayoutParams(lp);
        return view;
    }

    private static CellView instantiate(Class<? extends CellView> clazz, Context context,
            CellItem item) {

        Constructor constructor = constructorCache.get(clazz);
        if (constructor == null) {
            try {
                // The class must declare a constructor taking exactly Context then CellItem, or
                // this yields null.
                constructor = clazz.getDeclaredConstructor(Context.class,
                        CellItem.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            if (constructor == null)
                return null;
            constructorCache.put(clazz, constructor);
        }
        CellView view = null;
        try {
            view = (CellView) constructor.newInstance(context, item);
        } catch (InstantiationException e) {
            e.printStackTrace();
            // Dropping the cached constructor forces a fresh lookup on the next call.
            constructorCache.remove(clazz);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            constructorCache.remove(clazz);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            constructorCache.remove(clazz);
        }
        return view;
    }
}
