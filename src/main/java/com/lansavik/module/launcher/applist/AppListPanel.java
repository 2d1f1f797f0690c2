/*
 * Drives the app drawer screen: a RecyclerView of apps, a search field backed by a popup search
 * controller, a letter side bar, and buttons for voice search, QR scanning and a logo action. The
 * constructor injects module services and builds the model with this panel as its callback.
 * bindViews must run before any other method, because it sets rootView, recyclerView, searchEdit,
 * sideBar and adapter. The model reports back through the AppListCallback methods, which pass new
 * item lists and removals to the adapter. The model's view mode and recent mode decide the layout
 * manager and the side bar, so each mode change rebuilds the layout manager, refreshes the model
 * and then refreshes the side bar.
 */
package com.lansavik.module.launcher.applist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.Toast;

import com.lansavik.baseui.app.WebActivity;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.SideBarLayout;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.logging.Logger;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppSelectionState;
import com.lansavik.modules.apps.state.Placeholder;
import com.lansavik.modules.state.ToggleState;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.popup.PopupController;
import com.lansavik.modules.popup.PopupHost;
import com.wp.homelauncher.R;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AppListPanel implements View.OnClickListener, AppListCallback, ChoiceListener {


    /**
     * Created in bindViews with an empty list; its items arrive later through updateApps or
     * onItemsChanged.
     */
    private AppListAdapter adapter;
    private ViewGroup rootView;
    private SideBarLayout sideBar;
    Context context;
    /**
     * Holds the list data, viewMode and letter index lookups, and calls back into this panel.
     */
    AppListAdapter2 model;
    RecyclerView recyclerView;
    EditText searchEdit;
    /**
     * The last index dialog shown; set to null by dismissAppDialog.
     */
    private IndexDialog appDialog;

    /**
     * Search popup controller taken from the search module in the constructor.
     */
    PopupController searchManager;

    @Inject(moduleName = "search")
    private PopupHost searchService;

    @Inject(moduleName = "configure")
    private AppManager configureService;

    @Inject(moduleName = "launcher")
    LauncherModule launcher;

    @Inject(moduleName = "configure")
    private AppSelectionState appListService;

    public AppListPanel(WpLauncher launcher) {

        // Must come first, because searchService is dereferenced a few lines below.
        ModuleOperator.injectFields(this);
        context = launcher;

        // The model is given the count of installed applications together with this panel as its
        // callback.
        final int initSize = launcher.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size();
        if (Logger.isEnabled()){
            Logger.getZhengzhouLogger().debug("initSize = " + initSize);
        }
        model = new AppListAdapter2(initSize, this);

        searchManager = searchService.getPopup();
        // The popup is shown inside R.id.app_list_content with this panel as ChoiceListener, so
        // choices arrive in onChoose.
        searchManager.show(launcher, launcher.getSupportFragmentManager(), this, R.id.app_list_content);
    }

    /**
     * With no navigation padding, the list gets 16dp on the left, top and right and 0 at the
     * bottom; otherwise only the side bar is raised by the navigation padding. Turning clipping
     * off lets children draw into the root's top padding.
     */
    public void applyPadding(int statusPadding, int navPadding){
        rootView.setPadding(0, statusPadding, 0, 0);
        if (0 == navPadding){
            int padding = LocalDisplay.dp2px(16);
            recyclerView.setPadding(padding, padding, padding, navPadding);
        } else {
            sideBar.setPadding(0, 0, 0, navPadding);
        }

        rootView.setClipToPadding(false);
    }

    public void bindViews(ViewGroup rootView) {
        this.rootView = rootView;

        recyclerView = (RecyclerView) ViewFinder.findView(rootView, R.id.recycler_app_list);
        searchEdit = (EditText) ViewFinder.findView(rootView, R.id.search_key);
        sideBar = (SideBarLayout) ViewFinder.findView(rootView, R.id.side_letter);
        View mVoiceButton = ViewFinder.findView(rootView, R.id.ib_voice_search);
        View mScanButton = ViewFinder.findView(rootView, R.id.ib_qr_code);
        View mLogButton = ViewFinder.findView(rootView, R.id.ib_logo);

        adapter = new AppListAdapter(context, Collections.<AppListItem>emptyList());
        // The layout manager follows the model's current viewMode and is set before the adapter is
        // attached.
        recyclerView.setLayoutManager(createLayoutManager(model.viewMode));
        recyclerView.setAdapter(adapter);

        mVoiceButton.setOnClickListener(this);
        mScanButton.setOnClickListener(this);
        mLogButton.setOnClickListener(this);

        // The voice button is removed from layout on channels without voice search support.
        mVoiceButton.setVisibility(ChannelUtils.isVoiceSearchSupported(context) ? View.VISIBLE : View.GONE);

        // Throws IllegalStateException if the configure module was not injected.
        updateSearchVisibility();

        SearchTextWatcher watcher = new SearchTextWatcher(this);
        searchEdit.setOnFocusChangeListener(new FocusChangeListener(this));
        searchEdit.setHint(R.string.launcher_search_apptip);
        searchEdit.addTextChangedListener(watcher);
        searchEdit.setOnEditorActionListener(new EditorActionListener(this));
        refreshSideBar();
        sideBar.setOnLetterChangedListener(new LetterChangeListener(this));
    }

    /**
     * The search field's parent container is shown only while appListService is checked.
     */
    private void updateSearchVisibility(){
        if (appListService==null){
            throw new IllegalStateException("模块未注册!");
        }
        ((View)searchEdit.getParent()).setVisibility(appListService.isChecked()?View.VISIBLE:View.GONE);
    }

    /**
     * Jumps with offset 0, so the letter's first item sits at the top. The cast holds for every
     * manager createLayoutManager builds, since GridLayoutManager extends LinearLayoutManager. A
     * space that has no index entry instead scrolls smoothly back to the first item.
     */
    void scrollToLetter(char letter) {
        if (model.hasIndex(letter)){
            int index = model.indexOfLetter(letter);
            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(index, 0);
            sideBar.updateIndex();
        }else if (letter ==' '){
            recyclerView.smoothScrollToPosition(0);
        }
    }


    public void clearSearchFocus(){
        searchEdit.clearFocus();
        setSideBarVisible(true);
    }

    /**
     * Mode 2 gives 4 columns unless recent mode is on, mode 3 always gives 6, and any other value
     * gives one column. For example, viewMode 2 with recent mode on falls through to the linear
     * list. Recent mode also turns off fixed size. This method touches recyclerView, so bindViews
     * must have run.
     */
    public RecyclerView.LayoutManager createLayoutManager(int viewMode) {
        RecyclerView.LayoutManager lm;
        if (viewMode == 2 && !model.isRecentMode()) {
            lm = new GridLayoutManager(context, 4);
        }else if (viewMode == 3){
            lm = new GridLayoutManager(context, 6);
        } else {
            lm = new LinearLayoutManager(context);
        }

        if (model.isRecentMode()){
            recyclerView.setHasFixedSize(false);
        }else {
            recyclerView.setHasFixedSize(true);
        }
        return lm;
    }

    /**
     * If the search field has focus or text, both are cleared and true consumes the back press.
     * Otherwise, when the popup is hidden, the list and side bar are restored, and false leaves
     * the press to the caller.
     */
    public boolean handleBackPress() {
        if (searchEdit.hasFocus() || !TextUtils.isEmpty(searchEdit.getText().toString())){
            searchEdit.getText().clear();
            searchEdit.clearFocus();
            return true;
        } else if (!searchManager.isShowing()) {
            recyclerView.setVisibility(View.VISIBLE);
            setSideBarVisible(true);
        }
        return false;
    }

    /**
     * Order matters: settings reload, pooled holders are dropped and the layout manager is rebuilt
     * for the new viewMode before the model refreshes, so the refreshed rows are built for the new
     * layout.
     */
    public void onStateChanged(@NonNull ToggleState state) {
        if (state.getEnabled()){
            refreshAppList();
        }
        model.loadSettings();
        adapter.clearHolders();
        recyclerView.setLayoutManager(createLayoutManager(model.viewMode));
        model.refresh();
        refreshSideBar();
    }

    public void onPlaceholderChanged(Placeholder placeholder) {
        updateSearchVisibility();
    }

    /**
     * Acts only in recent mode. It recolors the list, clears the recycled view pool so views with
     * old colors are not reused, and rebinds every row.
     */
    public void refreshAppList() {
        if (model.isRecentMode()){
            ColorHelper.applyColorToViews(recyclerView);
            refreshSideBar();
            recyclerView.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
        }
    }

    public void reloadAppList() {
        model.refresh();
    }

    public void updateApps(ArrayList<AppInfo> apps, boolean addNew) {
        if (Logger.isEnabled()){
            Logger.getZhengzhouLogger().debug("apps.size() = " + apps.size());
        }
        // The model replaces its apps first; the adapter then gets the model's new item list and
        // rebinds everything.
        model.replaceApps(apps, addNew);
        adapter.setItems(model.getItems());
        adapter.notifyDataSetChanged();
    }

    public void removeApps(ArrayList<AppInfo> removedApps) {
        model.removeApps(removedApps);
    }

    public void switchColumnMode() {
        // Any search text is cleared before the mode changes.
        if (!TextUtils.isEmpty(this.searchEdit.getText().toString().trim())){
            this.searchEdit.getText().clear();
            this.searchEdit.clearFocus();
        }
        // cycle through the view modes 1..3
        int viewMode = model.viewMode + 1;
        // For example, from mode 3 the next value 4 is above 3, so mode 1 is set; from mode 1 it
        // becomes 2.
        model.setViewMode(viewMode > 3 ? 1 : viewMode);
        if (Logger.isEnabled()){
            Logger.getZhengzhouLogger().debug("mAppListModel = " + model.viewMode);
        }

        recyclerView.setLayoutManager(createLayoutManager(model.viewMode));
        model.refresh();
        refreshSideBar();
    }

    /**
     * Opening applies the configured sort order as the theme color and slides the side bar to x 0.
     * Closing shifts it 45dp to the right. Both animations take 300 ms.
     */
    private void animateSideBar(boolean open){
        if (open){
            AppDisplayConfig displayConfig = (AppDisplayConfig) ModuleOperator.getModule("configure", AppDisplayConfig.class);
            sideBar.setThemeColor(displayConfig.getSortOrder());
            ViewCompat.animate(sideBar).translationX(0)
                    .setDuration(300).start();
        }else {
            int offset = LocalDisplay.dp2px(45);
            ViewCompat.animate(sideBar).translationX(offset)
                    .setDuration(300).start();
        }
    }

    /**
     * Outside recent mode the side bar is left where it is.
     */
    void setSideBarVisible(boolean visible) {
        if (model.isRecentMode()) {
            animateSideBar(visible);
        }
    }

    /**
     * Opens the side bar exactly when recent mode is on and hides it otherwise.
     */
    final void refreshSideBar(){
        animateSideBar(model.isRecentMode());
    }

    public void showAppDialog() {
        IndexDialog dialog = new IndexDialog(rootView.getContext(), R.style.noTitleDialog, recyclerView, model);
        dialog.onIndexSelected(20);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Kept so that isAppDialogShowing and dismissAppDialog can reach the dialog later.
        appDialog = dialog;
    }


    public boolean isAppDialogShowing() {
        return appDialog != null && appDialog.isShowing();
    }

    /**
     * Returns true only when a showing dialog was dismissed; the reference is dropped, so later
     * calls return false.
     */
    public boolean dismissAppDialog() {
        boolean dismissed = false;
        if (isAppDialogShowing()) {
            appDialog.dismiss();
            appDialog = null;
            dismissed = true;
        }
        return dismissed;
    }

    /**
     * Ids 1, 2 and 3 reach SortMenuListener, which passes them to the model as the group mode.
     */
    public void showSortMenu() {

        AppMenuView appMenu = new AppMenuView(context);
        appMenu.setOnItemSelectListener(new SortMenuListener(this));
        appMenu.refresh();
        appMenu.addItem(context.getString(
                R.string.configure_applist_sort_letter),
                1);
        appMenu.addItem(context.getString(
                R.string.configure_applist_sort_install),
                2);
        appMenu.addItem(context.getString(
                R.string.configure_applist_sort_frequency),
                3);
        appMenu.showAt(recyclerView, Gravity.CENTER, 0, 0);
    }

    /**
     * Ids 0 to 3 map in AppMenuListener to add to desktop, hide, uninstall and details; uninstall
     * is offered only when systemFlag is 0. The menu opens above an anchor in the lower half of
     * the screen and below it otherwise. For example, with height 1920 and the anchor top at 1200,
     * 1200 > 960, so it uses bottom gravity with offset 720. Always returns true.
     */
    public boolean showAppMenu(AppInfo appInfo, View anchor) {
        AppMenuView appMenu = new AppMenuView(context);
        appMenu.setOnItemSelectListener(new AppMenuListener(this, appInfo));
        appMenu.refresh();
        appMenu.addItem(context.getString(R.string.launcher_list_menu_add_to_desktop),
                0);
        appMenu.addItem(context.getString(R.string.launcher_list_menu_hide),
                1);
        appMenu.addItem(context.getString(R.string.launcher_list_menu_app_detail),
                3);
        if (appInfo.systemFlag == 0) {
            appMenu.addItem(context.getString(R.string.launcher_list_menu_uninstall),
                    2);
        }
        int[] pos = new int[2];
        anchor.getLocationOnScreen(pos);
        int height = context.getResources().getDisplayMetrics().heightPixels;
        if (pos[1] > height / 2){
            appMenu.showAt(anchor, Gravity.BOTTOM | Gravity.LEFT, 0, height - pos[1]);
        }else {
            appMenu.showAt(anchor, Gravity.TOP | Gravity.LEFT, 0, pos[1] + anchor.getHeight());
        }
        return true;
    }

    /**
     * Tries a fixed store package first, then the first activity that handles a market details
     * link. Failing both, the channel code decides between opening a web page and showing a toast.
     * A query exception is printed and counts as no match.
     */
    public void openAppStore(Context context) {
        boolean isOpen;

        isOpen = ApkUtils.launchNativeApp("com.android.vending", context);
        if (!isOpen) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("market://details?id=com.example.appstore");
            intent.setData(uri);

            List<ResolveInfo> list = null;
            try{
                list = context.getPackageManager().queryIntentActivities( intent,0);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (list != null && !list.isEmpty()) {
                isOpen = ApkUtils.launchNativeApp(list.get(0).activityInfo.packageName, context);
            }
            if (!isOpen) {
                if (ChannelUtils.getChannelCode(context) == 2020){
                    WebActivity.openInBrowser(context, "https://play.google.com/store/apps");
                }else {
                    WpToast.createToast(context, R.string.app_store_cannot_find_app, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * When empty is first reported, the stub is inflated and the store button gets its click
     * listener. Later calls show or hide the button's parent. When the list is not empty and the
     * stub was never inflated, nothing happens.
     */
    @Override
    public void setEmpty(boolean empty) {
        View emptyView = rootView.findViewById(R.id.search_on_store);
        if (empty && emptyView == null){
            ((ViewStub)ViewFinder.findView(rootView, R.id.empty_view_stub))
                    .inflate()
                    .findViewById(R.id.search_on_store)
                    .setOnClickListener(new SearchStoreClickListener(this));
        }else if (emptyView != null){
            ((ViewGroup)emptyView.getParent()).setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onItemsChanged(List<AppListItem> dataSet) {
        adapter.setItems(dataSet);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemsRemoved(int start, int count) {
        adapter.notifyItemRangeRemoved(start, count);
    }

    @Override
    public void onItemRemoved(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * FocusChangeListener also calls this with the search field when it gains focus; that is how
     * the search_key case runs, dismissing the popup and hiding the list and side bar.
     */
    @Override
    public void onClick(View v) {

        WpLauncher launcher = WpLauncher.getInstance();

        switch (v.getId()) {
            case R.id.search_key:
                searchManager.dismiss();
                recyclerView.setVisibility(View.GONE);
                setSideBarVisible(false);
                break;
            case R.id.ib_voice_search:
                String languageModel = RecognizerIntent.LANGUAGE_MODEL_FREE_FORM;
                Locale.getDefault().getLanguage();
                Locale.getDefault().getCountry();
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, languageModel);
                // If no activity handles speech recognition, a toast is shown instead of failing.
                try {
                    launcher.startActivityForResult(speechIntent, 177);
                } catch (ActivityNotFoundException e) {
                    launcher.showToastResId(R.string.global_device_unsupport_voiceinput);
                }
                break;

            case R.id.ib_qr_code:
                Intent intent = new Intent(context, CaptureActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                launcher.startActivityForResult(intent, 176);
                break;

            case R.id.ib_logo:
                // release runs only when the configure module was injected.
                if (null != configureService) {
                    configureService.release(launcher);
                }
                break;
        }

    }

    /**
     * The caret moves to the end of the chosen text before doSearch hands it to the popup as its
     * label.
     */
    @Override
    public void onChoose(String item) {
        searchEdit.setText(item);
        if (!TextUtils.isEmpty(item)) {
            searchEdit.setSelection(item.length());
        }
        doSearch();
    }

    // 176: QR code scan, 177: voice input
    public boolean isRequestCode(int requestCode) {
        return 176 == requestCode || 177 == requestCode;
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. A scan result without a URI scheme is shown as
     * plain text in a dialog; one with a scheme opens in the in-app browser. For voice input, the
     * first match is written into the search field, which fires its text watcher.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 176) {

            if (resultCode == -1) {
                String result = data.getExtras()
                        .getString("result");
                Uri nativeUri = Uri.parse(result);
                if (TextUtils.isEmpty(nativeUri.getScheme())){
                    new WpDialogBuilder(context).setTitle(R.string.app_store_title_scan_result)
                            .setMessage(result)
                            .setPositiveButton(R.string.global_ok, null)
                            .show();
                }else {
                    WebActivity.openInBrowser(context, result);
                }
            }

        } else if (requestCode == 177) {
            if (resultCode == -1) {
                if (data != null) {
                    ArrayList<String> matches = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    searchEdit.setText(matches.get(0));
                }
            }
        }
    }

    final void doSearch() {
        String searchKey = searchEdit.getText().toString().trim();

        // Text that is blank or only whitespace leaves the popup label unchanged.
        if (!TextUtils.isEmpty(searchKey.trim())) {
            searchManager.setLabel(searchKey);
        }
    }
}
