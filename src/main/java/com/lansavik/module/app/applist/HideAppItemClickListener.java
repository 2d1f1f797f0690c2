/*
 * Handles taps in HideAppActivity's list in one of two modes, picked by activity.type. In mode 1
 * the tapped app is returned to the caller as the activity result. In any other mode the tapped
 * app's visibility is toggled and the app is queued for HideAppSaveTask to store.
 */
package com.lansavik.module.app.applist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.modules.launcher.model.AppInfo;

class HideAppItemClickListener implements AdapterView.OnItemClickListener {
    final HideAppActivity activity;

    HideAppItemClickListener(HideAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        AppInfo info = activity.apps.get(position);
        // -1 passed to setResult equals Activity.RESULT_OK. The caller reads the app under the
        // "selectAppRESULT" extra.
        if (activity.type == 1) {
            AppInfo.FastAppInfo springInfo = new AppInfo.FastAppInfo(info);
            // state is the package's launcher-entry count that HideAppLoadTask wrote. It is 0 if
            // the package's hash is absent.
            springInfo.state = activity.sparseArray.get(springInfo.packageName.hashCode());
            Intent intent = new Intent();
            intent.putExtra("selectAppRESULT", springInfo);
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            info.setVisible(!info.isVisible());
            activity.selectionChanged = true;
            // Tapping the same app twice adds the same object twice. Both entries then carry its
            // final visibility.
            activity.selectedApps.add(info);
            activity.adapter.notifyDataSetChanged();
        } 
    }
}
