/*
 * Background task that lists installed app widget providers, each with an image, and loads them
 * into the fragment's grid. loadWidgets reads the providers from AppWidgetManager and builds a
 * LauncherItem for each usable one; onResult then copies the list into fragment.widgets and
 * refreshes the adapter. While looping, it also writes each provider's package context into
 * fragment.context, a field shared with the fragment. Providers whose package cannot be found are
 * skipped rather than failing the whole list.
 */
package com.lansavik.module.configure.fragment;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.lansavik.general.async.BaseTask;
import com.lansavik.module.configure.bean.LauncherItem;

import java.util.ArrayList;
import java.util.List;

class SystemWidgetLoadTask extends BaseTask {
    final SystemWidgetFragment fragment;

    SystemWidgetLoadTask(SystemWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onResult(Object result, Exception e) {
        ArrayList<LauncherItem> launcherItems = (ArrayList<LauncherItem>) result;
        updateAdapter(launcherItems, e);
    }

    @Override
    protected Object doWork() {
        return loadWidgets();
    }

    protected void updateAdapter(ArrayList<LauncherItem> items, Exception e) {
        // A null list leaves the fragment's items unchanged; otherwise the shared list is replaced
        // in place.
        if (items != null) {
            fragment.widgets.clear();
            fragment.widgets.addAll(items);
            fragment.widgetGrid.setAdapter(fragment.widgetAdapter);
            if (fragment.widgetAdapter != null) {
                fragment.widgetAdapter.notifyDataSetChanged();
            }
        }
    }

    protected ArrayList<LauncherItem> loadWidgets() {
        ArrayList<LauncherItem> items = new ArrayList<LauncherItem>();
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(fragment.getWpActivity());
        List<AppWidgetProviderInfo> installedProviders = appWidgetManager.getInstalledProviders();
        // Used only when a provider has no preview image on newer releases.
        PackageManager packageManager = fragment.getActivity().getPackageManager();

        Resources resources;
        Resources hostRes;
        Drawable iconDrawable;
        String packageName;
        LauncherItem launcherItem;
        // previewImage exists from API level 11, so only newer releases use it; older ones fall
        // back to the provider's icon resource.
        if (Build.VERSION.SDK_INT > 10) {
            for (AppWidgetProviderInfo info : installedProviders) {
                // Providers with a zero or negative minimum width or height are skipped; for
                // example, minWidth 0 is skipped.
                if (info.minWidth > 0 && info.minHeight > 0) {
                    try {
                        packageName = info.provider.getPackageName();
                        // resources is only checked for null; the drawables come from the package
                        // context's resources.
                        resources = fragment.getWpActivity().getPackageManager().getResourcesForApplication(packageName);
                        // Each iteration overwrites the fragment's context. After the loop it
                        // holds the context of the last provider that reached this line.
                        fragment.context = fragment.getWpActivity().createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                        hostRes = fragment.context.getResources();
                        // A non-zero previewImage is drawn from the provider's package; otherwise
                        // the package's application icon is used.
                        if (resources != null && info.previewImage != 0) {
                            iconDrawable = hostRes.getDrawable(info.previewImage);
                        } else {
                            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                            iconDrawable = packageManager.getApplicationIcon(applicationInfo);
                        }

                        if (iconDrawable != null) {
                            launcherItem = new LauncherItem();
                            launcherItem.setLabel(info.label);
                            launcherItem.setIcon(iconDrawable);
                            launcherItem.setWidgetInfo(info);
                            items.add(launcherItem);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // A package that cannot be found skips only this provider, and the loop
                        // goes on.
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        // If memory runs out while loading an image, this provider is dropped and
                        // the loop continues.
                        System.gc();
                    }
                }
            }
        } else {
            for (AppWidgetProviderInfo info : installedProviders) {
                // The same size filter as the newer branch, written as an early continue.
                if (info.minWidth <= 0 || info.minHeight <= 0) {
                    continue;
                }
                try {
                    packageName = info.provider.getPackageName();
                    resources = fragment.getWpActivity().getPackageManager().getResourcesForApplication(packageName);
                    fragment.context = fragment.getWpActivity().createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                    hostRes = fragment.context.getResources();
                    iconDrawable = null;
                    // An icon id of zero leaves the drawable null, so the provider is not added.
                    if (resources != null && info.icon != 0) {
                        iconDrawable = hostRes.getDrawable(info.icon);
                    }

                    if (iconDrawable != null) {
                        // Items from this branch carry no widget info, unlike those from the newer
                        // branch.
                        launcherItem = new LauncherItem();
                        launcherItem.setLabel(info.label);
                        launcherItem.setIcon(iconDrawable);
                        items.add(launcherItem);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }

        return items;
    }
}
