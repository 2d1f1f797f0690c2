/*
 * Opens the store details page for a recommended app tapped in the related list, ignoring
 * positions outside the adapter's items. When the fragment's themeId is 2020, the intent is
 * started from the host activity and a failure shows a toast. Otherwise it starts from the
 * fragment's activity in a new task, and if that fails it either offers an install dialog or
 * launches a fixed app package, depending on ApkUtils.
 */
package com.lansavik.module.themes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.modules.discover.model.RecommendedApp;

class RelativeItemClickListener extends ClickPositionListener {

    final ThemeRelativeFragment fragment;

    RelativeItemClickListener(ThemeRelativeFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(View view, int position) {
        if (position >= 0 && position < fragment.adapter.items.size()) {
            String pkg = ((RecommendedApp) fragment.adapter.getItem(position)).getPackageName();
            if (fragment.themeId == 2020) {
                try {
                    Intent updateIntent = new Intent(Intent.ACTION_VIEW);
                    updateIntent.setData(Uri.parse("market://details?id=" + pkg));
                    fragment.getHostActivity().startActivity(updateIntent);
                } catch (RuntimeException re) {
                    fragment.showToastResId(AppStoreResourceIds.global_appstore_no_found);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + pkg));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    fragment.getActivity().startActivity(intent);
                } catch (RuntimeException re) {
                    // A result of zero from isApkNeedInstall leads to the install dialog, and any
                    // other result launches the package.
                    boolean isInstall = ApkUtils.isApkNeedInstall(fragment.getActivity(), "com.mgyapp.android", 0, false) != 0;
                    if (!isInstall) {
                        fragment.showInstallDialog();
                    } else {
                        ApkUtils.launchNativeApp("com.mgyapp.android", fragment.getActivity());
                    }
                }
            }
        }
    }
}
