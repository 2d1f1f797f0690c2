/*
 * Shared base for the local and online font lists: a two-column grid with pull-down refresh, an
 * adapter that each subclass supplies, and the common steps for showing loaded fonts, asking for
 * confirmation and applying a font. Applying marks the font as current in every fragment the
 * activity's fragment manager holds. It then stores the font through the injected preferences
 * service and, when a launcher module is registered, sends a close-all broadcast and
 * re-initializes the launcher, before closing the activity.
 */
package com.lansavik.module.fontmarket.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.i;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.fontmarket.adapter.FontListAdapter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.LauncherModule;

import java.util.List;

public abstract class BaseFontFragment extends BaseListFragment {

    /**
     * Assigned by each subclass in its own onDataReady, after this class's onDataReady has run.
     */
    protected FontListAdapter adapter;
    @Inject(moduleName = "configure")
    private AppPreferences fontConfigService;
    private WpDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields such as fontConfigService; if that one stays null, applyFont
        // only shows a failure toast.
        ModuleOperator.injectFields(this, BaseFontFragment.class);
    }

    @Override
    protected void initData() {
        super.initData();
        setMenuEnabled(false);
        createGridLayoutManager(2);
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        pullToRefresh.setMode(i.PULL_FROM_START);
        // Subclasses assign adapter only after calling this method, so on the first pass it is
        // still null and the loading indicator and page reset run.
        if (BaseRecyclerAdapter.isNullOrEmpty(adapter)) {
            loadingStateLayout.startLoading();
            resetPage();
        }
    }

    protected String getSampleText() {
        // Chooses one of two fixed sample strings by whether the locale's language is Chinese; the
        // online list passes it to the SDK when fetching fonts.
        return getActivity().getResources().getConfiguration().locale.getLanguage().equals("zh") ? "aXY8fvtB" : "9FHtPyug";
    }

    protected void showFonts(List<com.torberio.fontsdk.a.a_2> fonts, boolean isFromLocal) {
        loadingStateLayout.stopLoading();
        pullToRefresh.j();
        // Local lists are rebuilt in full on each load, so their items replace the old ones;
        // online results arrive page by page and are appended.
        if (isFromLocal){
            adapter.setItems(fonts);
        }else{
            adapter.addItems(fonts);
        }
    }

    protected void applyFont(com.torberio.fontsdk.a.a_2 font) {

        /**
         * 通知各个 Fragment 更新 UI
         */
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            ((BaseFontFragment) fragment).setSelectedFont(font.b());
        }
        if (fontConfigService != null) {
            String className = font.j();
            fontConfigService.setComponentInfo(font.c(), className, font.b());

            // 判断启动器是否存在
            LauncherModule launcher = (LauncherModule) ModuleOperator.getModule("launcher", LauncherModule.class);
            if (launcher != null) {
                BaseWpActivity activity = getWpActivity();
                if (activity != null) {
                    activity.sendCloseAllBroadcast(9527, 1);
                }
                launcher.initialize(getActivity());
            }
        } else {
            showToast("字体设置失败");
        }
        // Runs on both branches, so the screen closes even after the failure toast.
        finishActivity();
    }

    protected void showConfirmDialog(int message, int neButton, int poButton, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {

        // Only one confirm dialog is kept: any previous one is dismissed before the new one is
        // built and stored.
        if (dialog != null) {
            dialog.dismiss();
        }
        View viewInner = LayoutInflater.from(getActivity()).inflate(LayoutIds.dialog_apply_font, null);
        ((TextView) viewInner.findViewById(ResourceIds.txt_font_dialog)).setText(message);

        dialog = new WpDialogBuilder(getActivity())
                .setTitle(AppStoreResourceIds.global_dialog_title)
                .setCustomView(viewInner)
                .setNegativeButton(neButton, negativeListener)
                .setPositiveButton(poButton, positiveListener).show();
    }

    private void setSelectedFont(int id) {
        adapter.setCurrentId(id);
    }
}
