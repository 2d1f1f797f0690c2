/*
 * Implements CellTypeResolver to add items to the launcher: app, cell and shortcut tiles through
 * background tasks, and system widgets through AppWidgetHost and AppWidgetManager binding and
 * configuration. The launcher is held weakly and set through setLauncher. The widget and shortcut
 * flows start system screens with startActivityForResult, so the launcher must forward their
 * results to onActivityResult, which continues bind, configure and placement or frees the widget
 * id. pendingWidgetId is shared by getWidgetType, startWidgetConfigure and onActivityResult so
 * that a cancelled result without data can free its id.
 */
package com.lansavik.module.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.modules.launcher.CellTypeResolver;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.WidgetCellItem;
import com.wp.homelauncher.R;

import java.lang.ref.WeakReference;

public class LauncherItemAdder implements CellTypeResolver {
	
	/**
	 * Application context, used for the widget manager, strings and toasts; the tasks read it as
	 * owner.context.
	 */
	Context context;
	private WeakReference<WpLauncher> launcherRef;
	/** Last widget id handed to a pick, bind or configure screen; -1 when none. */
	private int pendingWidgetId = -1;
	

    public LauncherItemAdder(Context c) {
    	context = c.getApplicationContext();
    }
    
    /**
     * Returns true only when a different launcher is stored; passing the same instance keeps the
     * existing reference and returns false.
     */
    public boolean setLauncher(WpLauncher launcher) {
		WpLauncher source = launcherRef != null ? launcherRef.get() : null;
		boolean changed = source != launcher;
		if (changed) {
			launcherRef = new WeakReference<>(launcher);
		}
		return changed;
	}
	
	public WpLauncher getLauncher() {
		return launcherRef != null ? launcherRef.get() : null;
	}

    @Override
    public boolean isValidType(int type) {
        // A type is valid only while the launcher is alive and has a screen for it.
        WpLauncher lcher = getLauncher();
        if (lcher != null) {
            return lcher.hasScreen(type);
        }
        return false;
    }

    @Override
    public int addCell(int cellType, CharSequence title, CellItem cellItem) {
        // An empty or null title starts nothing; 0 is returned either way.
        if (!TextUtils.isEmpty(title)) {
            new AddCellTask(this, cellType, title.toString(), cellItem).execute();
        }
        return 0;
    }

	@Override
	public int getTypeName(int type) {
		// Starts a CellRemoveTask for the given type; the return value is always 0.
		new CellRemoveTask(this, type).execute(new Void[0]);
		return 0;
	}

    @Override
    public int getWidgetType(AppWidgetProviderInfo info) {
        WpLauncher l = getLauncher();
        AppWidgetManager widgetMgr = AppWidgetManager.getInstance(context);
        AppWidgetHost host = l != null ? l.getAppWidgetHost() : null;
        if(host==null) return -1;

        // The id is allocated before binding and recorded, so a later cancelled result can free
        // it.
        int appWidgetId = host.allocateAppWidgetId();
        pendingWidgetId = appWidgetId;
        if (Build.VERSION.SDK_INT >= 16) {
            // When binding is allowed, the widget goes to its configure activity if it has one and
            // is placed directly otherwise. When binding is refused, the user is asked through
            // ACTION_APPWIDGET_BIND with request code 2219.
            if (widgetMgr.bindAppWidgetIdIfAllowed(appWidgetId, info.provider)) {
                if (info.configure != null) {
                    startWidgetConfigure(appWidgetId, info);
                } else {
                    placeWidget(info, appWidgetId);
                }
            } else {
                // ask the user for permission to bind the widget
                Intent req = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                req.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                req.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider);
                if (Build.VERSION.SDK_INT >= 21) {
                    req.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER_PROFILE, info.getProfile());
                }
                try {
                    l.startActivityForResult(req, 2219);
                } catch (ActivityNotFoundException e) {
                    Logger.getExceptionLogger().logException(e);
                    host.deleteAppWidgetId(appWidgetId);
                    getLauncher().showToast("暂不支持该部件");
                }
            }
        } else {
            // Below API 16, the system pick screen is used instead, with request code 2217.
            Intent res = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
            res.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            l.startActivityForResult(res, 2217);
        }
        return 0;
    }

    private void addWidgetById(int widgetId) {
        AppWidgetManager widgetMgr = AppWidgetManager.getInstance(context);
        AppWidgetProviderInfo awp = widgetMgr.getAppWidgetInfo(widgetId);
        if (awp != null) {
            placeWidget(awp, widgetId);
        } else {
            // Only positive ids are freed; the missing provider info is logged either way.
            if (widgetId > 0) {
                getLauncher().getAppWidgetHost().deleteAppWidgetId(widgetId);
            }
            Logger.getMainLogger().error("addWidget: the widgetInfo is null, with widget id " + widgetId);
        }
    }

    /**
     * The span comes from the provider's minimum pixel size via computeSpanFromPixels. On API 21+
     * the label comes from loadLabel, falling back to awp.label on an exception or null. The
     * stored intent is the provider component's URI. With no free space only a warning is logged,
     * and the widget id stays allocated.
     */
    private void placeWidget(AppWidgetProviderInfo awp, int widgetId) {
        WpLauncher l = getLauncher();
        WidgetCellItem wci = new WidgetCellItem();
        wci.setWidgetId(widgetId);
        int[] sp = l.getCellLayout().computeSpanFromPixels(awp.minWidth, awp.minHeight, false);
        wci.setSpanX(sp[0]);
        wci.setSpanY(sp[1]);
        wci.setGravity(BitMasks.defaultValue());
        wci.setEnabled(0);

        String label = null;
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                label = awp.loadLabel(l.getPackageManager());
            } catch (Exception e) {
                e.printStackTrace();
                label = awp.label;
            } finally {
                if (label == null) {
                    label = awp.label;
                }
            }
        } else {
            label = awp.label;
        }

        wci.setTitle(label);
        wci.setPackedColor(0xFFFFFF);

        Intent intent = new Intent();
        intent.setComponent(awp.provider);
        wci.setIntent(intent.toUri(0));
        wci.setAppName(label);

        int[] point = new int[]{-1, -1};
        if (!l.getCellLayout().findFreeSpaceInMap(wci.getSpanX(), wci.getSpanY(), point)) {
            Logger.getMainLogger().warn("add widget but no space found ???");
        } else {
            wci.setCellX(point[0]);
            wci.setCellY(point[1]);
            wci.setIconType(0);
            LauncherModel model = LauncherAppState.getInstance().getLauncherModel();
            model.addWidget(wci);
            WpToast.createToast(context,
                    context.getString(R.string.launcher_add_system_widget_success, label), 0).show();
        }
    }

    @Override
    public int getAppType(ResolveInfo info) {
        if(info != null) {
            WpLauncher l = getLauncher();
            if(l!=null) {
                // Launches the resolved app's shortcut-creation activity; its result arrives in
                // onActivityResult as code 2215. Returns -1 only when the launch throws, so a null
                // info or missing launcher still returns 0.
                Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                try {
                    l.startActivityForResult(intent, 2215);
                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }
        return 0;
    }

    @Override
    public int getShortcutType(String pkgName, String actName, String uri, int dockBar) {
        // An empty or null package name starts nothing.
        if (!TextUtils.isEmpty(pkgName)) {
            new AddAppTileTask(this, pkgName, actName, uri, dockBar).execute();
        }
        return 0;
    }

    /**
     * Needs a live launcher. It records the id so a cancelled configure screen can free it.
     */
    public void startWidgetConfigure(int appWidgetId, AppWidgetProviderInfo info) {
        WpLauncher l = getLauncher();
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        intent.setComponent(info.configure);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        pendingWidgetId = appWidgetId;
        l.startActivityForResult(intent, 2216);
    }

    /**
     * Returns true when a follow-up task or screen was started. 2215 is a shortcut result, 2217
     * and 2219 are pick and bind, 2216 is configure; -1 is RESULT_OK. A cancelled pick, bind or
     * configure frees the allocated widget id. A cancelled pick, bind or configure with no data
     * intent frees the last widget id handed to that screen.
     */
    public boolean onActivityResult(int req, int res, Intent data) {
        boolean shown = false;
        if (data == null && res != -1 && (req == 2216 || req == 2217 || req == 2219)
                && pendingWidgetId > 0) {
            getLauncher().getAppWidgetHost().deleteAppWidgetId(pendingWidgetId);
            // Reset to -1 so the same id is not deleted again by a later cancelled result.
            pendingWidgetId = -1;
        }
        if (data != null) {
            // Only RESULT_OK starts AddShortcutTileTask; a cancelled shortcut result does nothing.
            if (req == 2215) {
                if (res == -1) {
                    new AddShortcutTileTask(this, data).execute();
                    shown = true;
                }
            } else if (req == 2219
                    || req == 2217) {
                // The id comes from the result's extra and defaults to -1 when it is absent. A
                // cancelled result frees that id.
                int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                if (res != -1) {
                    getLauncher().getAppWidgetHost().deleteAppWidgetId(appWidgetId);
                } else {
                    AppWidgetManager widgetMgr = AppWidgetManager.getInstance(context);
                    AppWidgetProviderInfo awp = widgetMgr.getAppWidgetInfo(appWidgetId);
                    // After a successful bind or pick, a widget with a configure activity goes
                    // there; otherwise it is placed. With no provider info, addWidgetById logs the
                    // problem and frees a positive id.
                    if (awp != null) {
                        if (awp.configure != null) {
                            startWidgetConfigure(appWidgetId, awp);
                            shown = true;
                        } else {
                            addWidgetById(appWidgetId);
                            shown = true;
                        }
                    } else {
                        addWidgetById(appWidgetId);
                        shown = true;
                    }
                }
            } else if (req == 2216) {
                // A successful configure places the widget, but shown stays false for this request
                // code.
                int appWidgetId = data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
                if (res != -1) {
                    getLauncher().getAppWidgetHost().deleteAppWidgetId(appWidgetId);
                } else {
                    addWidgetById(appWidgetId);
                }
            }
        }
        return shown;
    }


}
