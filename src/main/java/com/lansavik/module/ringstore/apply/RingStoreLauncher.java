/*
 * FileModule for ring files, registered by RingStoreModule. It launches RingStoreActivity, opens a
 * dialog that applies a file to the unlock and/or lock target, and toggles playback when a file is
 * selected. openFile builds and shows the dialog first, because ApplyClickListener needs the
 * WpDialog instance that show() returns.
 */
package com.lansavik.module.ringstore.apply;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.ringstore.activity.RingStoreActivity;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.modules.file.FileModule;
import com.lansavik.modules.file.model.FileEntry;

import z.hol.model.SimpleFile;

public class RingStoreLauncher implements FileModule {

    @Override
    public boolean isReady(Context context) {
        // isReady starts RingStoreActivity as a side effect and reports whether startActivity
        // threw; any exception is printed and makes the result false.
        Intent intent = new Intent(context, RingStoreActivity.class);
        boolean start = true;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            start = false;
        }
        return start;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(context, RingStoreActivity.class);
    }

    @Override
    public void openFile(Activity activity, SimpleFile file) {
        final Activity act = activity;
        final SimpleFile apply = file;
        // The layout is inflated with no parent, and both checkables are looked up in this view.
        // The casts assume those ids point at widgets that implement Checkable.
        View view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_apply_ring, null);
        final Checkable unlockCheck = (Checkable) view.findViewById(ResourceIds.check_apply_unlock);
        final Checkable lockCheck = (Checkable) view.findViewById(ResourceIds.check_apply_lock);
        final WpDialogBuilder builder = new WpDialogBuilder(activity)
                .setTitle(AppStoreResourceIds.download_apply_ring)
                .setCustomView(view)
                .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                .setPositiveButton(AppStoreResourceIds.global_ok, new ApplyOkListener(this, activity));
        final WpDialog dialog = builder.show();
        // Replace the positive button's handler so the dialog stays open until a target is chosen
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ApplyClickListener(this, unlockCheck, lockCheck, act, apply, dialog));
    }

    @Override
    public void selectFile(SimpleFile file) {
        // Each call wraps the file in a new FileEntry and passes it to RingManager to start or
        // stop playback.
        RingManager.togglePlayback(new FileEntry(file));
    }
}
