/*
 * Turns a shortcut-creation result intent into a 1x1 shortcut tile in the background.
 * addShortcutCell reads the target intent, the name and an icon from the standard shortcut extras.
 * It builds a ShortCutCellItem whose intent is the target's URI, writes the icon to a file under
 * the app's files directory and adds the item to the launcher model. The resolved name is kept in
 * label, so showSuccessToast can show it once onResultReceived gets true.
 */
package com.lansavik.module.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.general.async.BackgroundTask;
import com.lansavik.general.utils.Utilities;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.model.ShortCutCellItem;
import com.wp.homelauncher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

 class AddShortcutTileTask extends BackgroundTask {
    final LauncherItemAdder owner;
    Intent data;
    String label;

    @Override
    protected void onResultReceived(Object result, Exception error) {
        showSuccessToast((Boolean)result, error);
    }

    @Override
    protected Object computeInBackground() {
        return addShortcutCell();
    }

    AddShortcutTileTask(LauncherItemAdder owner, Intent data) {
        this.owner = owner;
        this.data = data;
    }

    protected Boolean addShortcutCell() {
        WpLauncher l = owner.getLauncher();
        if (l == null)
            return false;

        // Without EXTRA_SHORTCUT_INTENT there is nothing to launch, so no tile is made.
        Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (intent == null)
            return false;

        String name = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        ComponentName cn = intent.getComponent();
        // Starts as the target component's package and is replaced by the icon resource's package
        // when one is given; it ends up as the subtitle.
        String pkgName = null;
        if (cn != null) {
            pkgName = cn.getPackageName();
            // With no name extra, the target activity's label is used, and any failure there
            // returns false. With no component and no name extra, name stays null.
            if (name == null) {
                try {
                    PackageManager pm = l.getPackageManager();
                    ActivityInfo ai = pm.getActivityInfo(cn, 0);
                    name = ai.loadLabel(pm).toString();
                } catch (Exception e) {
                    return false;
                }
            }
        }
        this.label = name;

        Bitmap icon = null;
        Parcelable extra = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        // A Bitmap extra is preferred. Otherwise the icon resource is looked up by name in the
        // owning app's resources and converted with Utilities.createIconBitmap. A failure there is
        // swallowed, leaving icon null.
        if (extra != null && (extra instanceof Bitmap)) {
            icon = (Bitmap) extra;
        } else {
            extra = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
            if (extra != null && extra instanceof Intent.ShortcutIconResource) {
                try {
                    Intent.ShortcutIconResource ir = (Intent.ShortcutIconResource) extra;
                    PackageManager pm = l.getPackageManager();
                    pkgName = ir.packageName;
                    Resources res = pm.getResourcesForApplication(ir.packageName);
                    Drawable icond = res.getDrawable(res.getIdentifier(ir.resourceName, null, null));
                    icon = Utilities.createIconBitmap(icond, l);
                } catch (Exception e) {
                }
            }
        }


        LauncherAppState lsap = LauncherAppState.getInstance();
        LauncherModel ldm = lsap.getLauncherModel();
        ldm.getIconHelper();
        ShortCutCellItem sci = new ShortCutCellItem();
        sci.setSpanX(1);
        sci.setSpanY(1);
        sci.setEnabled(0);
        sci.setCellType(CellTypes.withFlags(1));
        sci.setGravity(BitMasks.defaultValue());
        String uri = intent.toUri(0);
        sci.setIntent(uri);
        sci.setTitle(name);
        sci.setAppName(name);
        sci.setPackedColor(0xFFFFFF);
        sci.setSubtitle(pkgName);

        int[] point = new int[]{-1, -1};
        if (!l.getCellLayout().findFreeSpaceInMap(sci.getSpanX(), sci.getSpanY(), point)) {
            Logger.getMainLogger().warn("add shortcut but no space found ???");
            return false;
        } else {
            sci.setCellX(point[0]);
            sci.setCellY(point[1]);
            sci.setIconType(0);

            File icfd = l.getFilesDir();
            File sfd = new File(icfd, "shortcut/");
            if (!sfd.exists()) {
                sfd.mkdirs();
            }
            // The file name comes from the hash of name and URI. For name "Mail" and URI u the
            // file is "sc_" plus the hashCode of "Mail:u", so the same name and URI reuse the same
            // file.
            String spid = name + ":" + uri;
            File inf = new File(sfd, "sc_" + spid.hashCode());
            // The icon reference is set before the write, so the item points at this file name
            // whether or not the write succeeds.
            sci.setIconRes(ShortCutCellItem.toShortcutUri(inf.getName()));
            FileOutputStream os = null;

            // Write errors are only printed; the tile is still added and true is returned.
            try {
                os = new FileOutputStream(inf);
                Utilities.exportBitmap(icon, os);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is flushed and closed only if it was opened.
                if (os != null) {
                    try {
                        os.flush();
                        os.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            ldm.addShortcut(sci);
        }
        return true;
    }


    protected void showSuccessToast(Boolean result, Exception error) {
        if (result != null && result) {
            String template = owner.context.getString(R.string.launcher_add_shortcut_success, label);
            WpToast.createToast(owner.context, template, 0).show();
        }
    }

}
