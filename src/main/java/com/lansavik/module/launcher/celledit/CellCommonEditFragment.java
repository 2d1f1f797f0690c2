/*
 * Runs the preference screen for editing a normal cell: its icon, icon gravity, background colour,
 * background and foreground alpha, bound app and size. The item comes from CellEditActivity in
 * onCreate, and the CellView from the launcher's selected cell in onActivityCreated. If either is
 * missing, or any needed preference is absent, the host activity is finished. Stored values reach
 * the screen through populate, and edits come back through onStored, which writes them into the
 * item and refreshes summaries. The icon, colour and app pickers use request codes 1244, 1212 and
 * 1144, handled in onActivityResult. Crop results come back through the two a callbacks.
 */
package com.lansavik.module.launcher.celledit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.CommonActivity;
import com.lansavik.baseui.preference.ImageChooseCallback;
import com.lansavik.baseui.preference.ImageChoosePreference;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.SeekBarPreference;
import com.lansavik.baseui.preference.SpinnerPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.preference.a.MapCallback;
import com.lansavik.baseui.view.SpanUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.ChannelUtils;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.launcher.image.ChooserHelper;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.module.launcher.special.SpecialEntry;
import com.lansavik.module.launcher.special.SpecialManager;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.download.util.DownloadUtils;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.model.LauncherSpecFile;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.shortcut.ShortcutProvider;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wp.homelauncher.R;

import java.io.File;
import java.util.List;
import java.util.Map;

import z.hol.net.download.file.FileDownloadManager;

/**
 * 普通Cell的编辑Fragment
 *
 */
public class CellCommonEditFragment extends PreferenceFragment implements
        com.b.a.a.e, MapCallback, ImageChooseCallback, OnPreferenceKeyListener {

    /**
     * Set in onCreate from the edit activity. Every setter call in this class writes the edit
     * straight into this object.
     */
    CellItem cellItem;

    /**
     * Set in onActivityCreated. ensureListView reads it, so it must not run before that method has
     * succeeded.
     */
    private CellView cellView;

    Picasso iconLoader;

    /**
     * Built on first request and then reused, so this fragment is added as its callback only once.
     */
    private CellEditPreference adapter;

    /**
     * The three injected fields below are filled by injectFields in onCreate. Every use in this
     * class checks them for null first.
     */
    @Inject(moduleName = "ColorPicker")
    private ShortcutProvider colorPicker;
    @Inject(moduleName = "appList")
    private LockModule appListPicker;

    @Inject(moduleName = "download")
    private DownloadModule downloadManager;

    /**
     * Created in onActivityCreated, and its state is saved in onSaveInstanceState, so a pending
     * choose-and-crop can be restored after recreation.
     */
    private ChooserHelper imageChooser;

    private SeekBarPreference backgroundAlphaPreference;

    private SeekBarPreference foregroundAlphaPreference;

    ImageChoosePreference iconChoosePreference;

    private Preference cellAppPreference;

    private Preference cellSizePreference;

    /**
     * Limits the bind-app dialog to one showing per fragment instance, even if onActivityCreated
     * runs again.
     */
    private boolean bindPrompted = false;

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        // Returns the same lazily built object as bindPreferenceScreen.
        return bindPreferenceScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CellEditActivity activity = CellEditActivity.getInstance();
        // Without the edit activity there is no item to edit. The host is finished before
        // injection or loading the preference XML.
        if (activity == null) {
            finishActivity();
            return;
        }

        ModuleOperator.injectFields(this);
        iconLoader = ImageLoader.with(activity);
        cellItem = activity.getEditingItem();

        addPreferencesFromResource(R.xml.preference_cell_edit_common);

        // Called after addPreferencesFromResource, once the preferences from the XML are in place.
        applyChangeListener(this);
    }

    public CellEditPreference bindPreferenceScreen() {
        if (adapter == null) {
            adapter = new CellEditPreference();
            adapter.addCallback(this);
        }
        return adapter;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The chooser only exists after onActivityCreated, so a save before then writes nothing
        // for it.
        if (imageChooser != null) {
            imageChooser.saveState(outState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (imageChooser == null) {
            imageChooser = new ChooserHelper(this);
            imageChooser.setListener(this);
        }

        // savedInstanceState is null on a first creation and is still passed to restoreState.
        imageChooser.restoreState(savedInstanceState);

        WpLauncher launcher = WpLauncher.getInstance();
        if (launcher == null) {
            finishActivity();
            Logger.getDefaultLogger().error("edit f launcher is null");
            return;
        }
        cellView = launcher.getSelectedCell();
        if (cellView == null) {
            finishActivity();
            Logger.getDefaultLogger().error("edit f cell is null");
            return;
        }

        ImageChoosePreference iconChoose = (ImageChoosePreference) findPreference("icon_choose");
        SpinnerPreference iconGravity = (SpinnerPreference) findPreference("icon_gravity");
        Preference cellSize = findPreference("cell_size");
        Preference cellBackground = findPreference("cell_background");
        SeekBarPreference backgroundAlpha = (SeekBarPreference) findPreference("cell_alpha_background");
        SeekBarPreference foregroundAlpha = (SeekBarPreference) findPreference("cell_alpha_foregound");
        Preference cellApp = findPreference("cell_app");

        backgroundAlphaPreference = backgroundAlpha;
        foregroundAlphaPreference = foregroundAlpha;
        iconChoosePreference = iconChoose;
        cellAppPreference = cellApp;
        cellSizePreference = cellSize;

        // Each of these preferences is dereferenced below. If any is missing, the activity is
        // finished instead.
        if (backgroundAlphaPreference == null || foregroundAlphaPreference == null ||
                iconChoosePreference == null || cellAppPreference == null || cellSizePreference == null) {
            finishActivity();
            return;
        }

        iconChoosePreference.setListener(this);

        // The summaries show byte0 (background) and byte1 (foreground) after conversion by
        // alphaToPercentInverse.
        backgroundAlphaPreference.setSummary(getString(R.string.configure_background_transparency,
                ColorHelper.alphaToPercentInverse(cellItem.getByte0())));
        foregroundAlphaPreference.setSummary(getString(R.string.configure_foreground_transparency,
                ColorHelper.alphaToPercentInverse(cellItem.getByte1())));

        int cellColor;
        // A visible item shows the theme's secondary colour, and any other item shows its own back
        // colour. onChooseImage uses the same rule for the icon preview.
        if (cellItem.isVisible()) {
            cellColor = ColorHelper.getInstance().getSecondaryColor();
        } else {
            cellColor = cellItem.getBackColor();
        }
        if (colorPicker != null) {
            updateBackgroundSummary(cellColor, colorPicker.getShortcutLabel(
                    getActivity(), cellColor));
        }
        // Only dockable cell types may bind an app. For those, the argument BIND_APP equal to 1
        // opens the bind dialog once.
        boolean dockable = CellTypes.isDockable(cellItem.getCellTypeId());
        if (!dockable) {
            cellApp.setEnabled(false);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getInt("BIND_APP") == 1) {
                if (!bindPrompted) {
                    bindPrompted = true;
                    showBindAppDialog();
                }
            }
        }
        // The size preference is enabled only for an occupied cell of a movable type.
        if (!ensureListView()) {
            cellSize.setEnabled(false);
        }
        updateAppSummary();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, because the size is edited in CellSizeEditFragment, started
        // in its own activity from onPreferenceKey.
        updateCellSizeSummary();
    }

    @Override
    public void onChooseImage(@NonNull ImageChoosePreference preference, @NonNull ImageView imageView) {
        // Applies the same background colour rule as onActivityCreated. CENTER_INSIDE without
        // bound adjustment keeps the icon inside the preview.
        imageView.setBackgroundColor(cellItem.isVisible() ? ColorHelper.getInstance().getSecondaryColor()
                : cellItem.getBackColor());
        imageView.setAdjustViewBounds(false);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loadIcon(imageView);
    }

    public void loadIcon(ImageView imageView) {
        String iconRes = cellItem.getIconRes();

        if (imageView != null) {
            // Loading is posted to the view's queue rather than run inline. applyIconResize later
            // reads this view's width and height.
            imageView.post(new CellIconLoader(this, iconRes, imageView));
        }
    }

    /** 有自定义实现的需要覆盖 */
    protected void applyIconResize(RequestCreator resizer, ImageView imageView) {
        // The mode comes from the gravity's low byte. 0 uses a fixed dimension and 1 scales both
        // sides. 2 scales only the shorter side and passes 0 for the other; for example, width 200
        // and height 300 give resize(ImageLoader.sizeOrDp(200, 116), 0). Any other mode leaves the resizer
        // unchanged.
        switch (postBindPreferences()) {
            // Mode 0 ignores the view size and uses the middle resize dimension for both sides.
            case 0:
                resizer.resizeDimen(R.dimen.cell_icon_resize_middle, R.dimen.cell_icon_resize_middle);
                break;
            case 1:
                resizer.resize(
                        ImageLoader.sizeOrDp(imageView.getWidth(), 116),
                        ImageLoader.sizeOrDp(imageView.getHeight(), 116));
                break;
            case 2:
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                int dp2px = ImageLoader.sizeOrDp(width < height ? width
                        : height, 116);
                if (width < height) {
                    resizer.resize(dp2px, 0);
                } else {
                    resizer.resize(0, dp2px);
                }
                break;
        }
    }

    /**
     * The positive button always binds through CellEditConfirmListener. The negative button
     * becomes a download button only when download entries exist for the tag; otherwise it is a
     * "next" button with no listener.
     */
    private void showBindAppDialog() {
        final WpDialogBuilder dialog = new WpDialogBuilder(getThemedContext())
                .setCancelable(true)
                .setTitle(R.string.global_dialog_title)
                .setMessage(
                        getString(R.string.launcher_cannot_find_app,
                                cellItem.getTitle()))
                .setPositiveButton(R.string.launcher_bind_app,
                        new CellEditConfirmListener(this));
        String tag = cellItem.getTag();
        boolean downloadable = false;
        if (!TextUtils.isEmpty(tag)) {
            List<SpecialEntry> specialEntries = SpecialManager.getInstance(
                    getActivity()).getDownloads(tag);
            if (specialEntries != null && !specialEntries.isEmpty()) {
                downloadable = true;
                dialog.setNegativeButton(R.string.launcher_download_app,
                        new ListDeleteClickListener(this, specialEntries));
            }
        }
        if (!downloadable) {
            dialog.setNegativeButton(R.string.global_next, null);
        }
        dialog.show();
    }

    //跳转到对应渠道的下载地址或者直接下载
    void handleDownload(List<SpecialEntry> entries) {
        // Returns without action for a null or empty list, or when pickBestMatch yields neither a
        // channel match nor a default entry.
        if (entries == null || entries.isEmpty()) {
            return;
        }

        SpecialEntry entry = pickBestMatch(entries);
        if (entry == null) {
            return;
        }

        // A market: URL is opened as a VIEW intent. A failed start is only printed, and no
        // download is tried.
        if (entry.url.startsWith("market:")) {
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.addCategory(Intent.CATEGORY_DEFAULT);
            view.setData(Uri.parse(entry.url));
            try {
                startActivity(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Any other URL becomes a download spec keyed by the cell's tag and named after the cell
        // title.
        LauncherSpecFile lib = entry.toCellItem(cellItem.getTag());
        lib.setName(cellItem.getTitle());
        if (downloadManager != null) {
            FileDownloadManager manager = downloadManager.getDownloadManager();
            // The submit result picks the feedback. 1 or 2 show the begin-download toast, and 4
            // shows the downloading toast. 3 checks the saved file: a missing file is
            // redownloaded, an existing one is installed. Any other value shows nothing.
            switch (DownloadUtils.submitTask(lib, manager)) {
                case 1:
                case 2:
                    showToastResId(R.string.download_tip_begin_download);
                    break;
                case 3:
                    String savePath = lib.getFileSavePath();
                    File file = new File(savePath);
                    if (!file.exists()) {
                        showToastResId(R.string.download_action_downloading);
                        DownloadUtils.redownloadTask(lib,manager);
                    } else {
                        showToastResId(R.string.download_tip_finish_download);
                        ApkUtils.installApk(getActivity(), savePath);//安装文件
                    }
                    break;
                case 4://下载中
                    showToastResId(R.string.download_action_downloading);
                    break;
                default:
                    break;
            }
        }
    }

    private SpecialEntry pickBestMatch(List<SpecialEntry> entries) {
        FragmentActivity activity = getActivity();
        // Returns null when the fragment is detached.
        if (activity == null) {
            return null;
        }

        SpecialEntry last = null;
        int channelId = ChannelUtils.getChannelId(activity);
        // An entry whose id equals the channel id wins at once; otherwise the first entry with id
        // 0 is kept. For example, ids [0, 5, 0] give the second entry on channel 5 and the first
        // entry on channel 7.
        for (SpecialEntry entry : entries) {
            //与当前渠道匹配则直接使用
            if (entry.id == channelId) return entry;
            //否则使用第一个id为0的默认项
            if (entry.id != 0 || last != null) continue;
            last = entry;
        }

        return last;
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int id) {
        CellEditActivity activity = CellEditActivity.getInstance();
        // Returns false only when the edit activity is gone. Every other key, known or not,
        // returns true.
        if (activity == null) {
            return false;
        }

        switch (preference.getKey()) {
            case "icon_choose":
                // The R.id.link button clears the custom icon instead of opening
                // CustomIconSelectActivity.
                if (id == R.id.link) {
                    cellItem.setIconRes(null);
                    refreshListAdapter();
                    break;
                }
                Intent intent = new Intent(getActivity(), CustomIconSelectActivity.class);
                startActivityForResult(intent, 1244);
                break;
            case "cell_background":
                openColorPicker();
                break;
            case "cell_app":
                openAppPicker();
                break;
            case "cell_size":
                // Opens the size editor only under the same condition that enabled the preference
                // in onActivityCreated.
                if (ensureListView()) {
                    Bundle args = new Bundle();
                    args.putString("fragmentCategory", getString(R.string.launcher_cell_edit,
                            activity.getEditingTitle()));
                    args.putString("fragmentTitle", getString(R.string.launcher_cell_resize));
                    CommonActivity.start(getActivity(), CellSizeEditFragment.class.getName(),
                            args);
                }
                break;
        }

        return true;
    }

    public boolean ensureListView() {
        // Reads cellView, so it relies on onActivityCreated having set it.
        return cellView.isOccupied() && CellTypes.isMovable(cellItem.getCellTypeId());
    }

    @Override
    public void onStored(BasePreferenceStore store, String key, Object newValue) {
        switch (key) {
            case "icon_gravity":
                // The spinner sends a string. It replaces only the low byte of the stored gravity
                // and keeps the higher bits.
                int gravity = Integer.parseInt((String) newValue);
                cellItem.setGravity(BitMasks.withLowByte(cellItem.getGravity(), gravity));
                refreshListAdapter();
                break;
            case "cell_alpha_background":
                // The bar value passes through complementAlpha before it is stored in byte0.
                // populate applies complementAlpha to the stored byte when feeding the bar.
                int backgroundAlpha = (Integer) newValue;
                cellItem.setByte0(ColorHelper.complementAlpha(backgroundAlpha));
                backgroundAlphaPreference.setSummary(getString(R.string.configure_background_transparency,
                        ColorHelper.alphaToPercentInverse(cellItem.getByte0())));
                break;
            case "cell_alpha_foregound":
                int foregroundAlpha = (Integer) newValue;
                cellItem.setByte1(ColorHelper.complementAlpha(foregroundAlpha));
                foregroundAlphaPreference.setSummary(getString(R.string.configure_foreground_transparency,
                        ColorHelper.alphaToPercentInverse(cellItem.getByte1())));
                break;
        }
    }

    public int postBindPreferences() {
        // This low byte selects the resize mode in applyIconResize and the value shown by the
        // icon_gravity spinner.
        return BitMasks.lowByte(cellItem.getGravity());
    }

    @Override
    public void populate(Map<String, Object> prefMap) {
        String iconRes = cellItem.getIconRes();
        // A null icon resource is given to the screen as an empty string.
        prefMap.put("icon_choose", iconRes == null ? "" : iconRes);
        prefMap.put("icon_gravity", String.valueOf(postBindPreferences()));
        prefMap.put("cell_alpha_background", ColorHelper.complementAlpha(cellItem.getByte0()));
        prefMap.put("cell_alpha_foregound", ColorHelper.complementAlpha(cellItem.getByte1()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image chooser results are checked first. When the chooser claims the request, the codes
        // below are skipped.
        if (imageChooser != null && imageChooser.onChooserResult(requestCode, resultCode, data)) {
            return;
        }

        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            // Transparent, which is also the default when the extra is absent, is ignored. Any
            // other colour sets visible to false, so the back colour is used instead of the theme
            // colour.
            int selectedColor = data.getIntExtra("result_color_value", Color.TRANSPARENT);
            if (selectedColor != Color.TRANSPARENT) {
                cellItem.setVisible(false);
                cellItem.setBackColor(selectedColor);
                updateBackgroundSummary(selectedColor, data.getStringExtra("ColorPicker"));
            }
        } else if (requestCode == 1244 && resultCode == Activity.RESULT_OK) {
            // Without an icon_path extra, the result starts a choose-and-crop sized to the cell
            // instead.
            if (data == null || !data.hasExtra("icon_path")) {
                ensureManager();
            } else {
                String iconPath = data.getStringExtra("icon_path");
                cellItem.setIconRes(iconPath);
                cellItem.setIconType(0);
                refreshListAdapter();
            }
        } else if (requestCode == 1144 && resultCode == Activity.RESULT_OK && data != null) {
            AppInfo.FastAppInfo info = data.getParcelableExtra("selectAppRESULT");
            if (info == null) {
                return;
            }
            String pkgName = info.packageName;

            getActivity();

            cellItem.setSubtitle(pkgName);
            cellItem.setAppName(info.title);

            String tag = cellItem.getTag();
            // A cell without a tag is reported as "type_" plus its type id, for example "type_3".
            if (TextUtils.isEmpty(tag)) {
                tag = "type_" + cellItem.getCellTypeId();
            }

            String app;

            // An intent URI from the picker becomes the cell's intent. Otherwise the intent is
            // cleared, and the report records "#pkg;" followed by the package name.
            if (!TextUtils.isEmpty(info.intentUri)) {
                app = info.intentUri;
                cellItem.setIntent(app);
            } else {
                app = "#pkg;" + pkgName;
                cellItem.setIntent(null);
            }

            StatsReporter.getInstance().tileAppBind(app, tag);


            // 未设置图标时提示设置
            if (TextUtils.isEmpty(cellItem.getIconRes())) {
                showSetIconDialog(pkgName);
            }

            updateAppSummary();
        }
    }

    public void updateBackgroundSummary(int backgroundColor, String colorType) {
        Preference preference = findPreference("cell_background");

        // For example, an opaque red with label L gives ":" + toHexString(color) + " L", which is
        // then styled by applyColorSpans.
        String colorFormat = ":" + ColorHelper.toHexString(backgroundColor) + " "
                + colorType;
        preference.setSummary(SpanUtils.applyColorSpans(getActivity(), colorFormat));
    }

    private void showSetIconDialog(String pkgName) {
        WpDialogBuilder dialog = new WpDialogBuilder(getActivity());
        dialog.setTitle(R.string.global_dialog_title);
        dialog.setMessage(R.string.launcher_pic_unset_tips);
        dialog.setNegativeButton(R.string.global_cancel, null);
        dialog.setPositiveButton(R.string.global_setting,
                new AppCellClickListener(this, pkgName));
        dialog.show();
    }

    public void ensureManager() {
        WpLauncher launcher = WpLauncher.getInstance();
        if (launcher != null) {
            // Both sides scale by the same block width. For example, spans 2 by 1 with width 100
            // crop to 200 by 100. imageChooser is only created in onActivityCreated.
            int cellBlockWidth = launcher.getCellLayout().getCellBlockWidth();
            int x = cellItem.getSpanX() * cellBlockWidth;
            int y = cellItem.getSpanY() * cellBlockWidth;
            imageChooser.chooseAndCrop(x, y);
        }
    }

    @Override
    public void a(com.b.a.a.b_2 file) {
        if (file != null) {
            String imageFile = file.a();
            Uri mUri;
            if (imageFile.startsWith("file://")
                    || imageFile.startsWith("content://")) {
                mUri = Uri.parse(imageFile);
            } else
                mUri = Uri.fromFile(new File(imageFile));

            String resString = mUri.toString();
            cellItem.setIconRes(resString);
            ListView listView = getListView();
            if (listView != null) {
                // The list refresh is posted to the list view. It is skipped when the list view is
                // null.
                listView.post(new RefreshRunnable(this));
            }
        }
    }

    @Override
    public void a(String error) {
        // A failed choose shows a warning toast and logs the error text.
        showToastResId(R.string.launcher_pic_unset_warning);
        Logger.getDefaultLogger().error("choose error :" + error);
    }

    private void updateCellSizeSummary() {
        // For example, spans 2 and 1 show "2x1".
        cellSizePreference.setSummary(String.format("%dx%d", cellItem.getSpanX(), cellItem.getSpanY()));
    }

    private void updateAppSummary() {
        //更新绑定的应用的显示名
        String pkgName = cellItem.getAppName();
        // Falls back to the cell title when no app name is bound.
        if (TextUtils.isEmpty(pkgName)) {
            pkgName = cellItem.getTitle();
        }
        cellAppPreference.setSummary(pkgName);
    }

    private void openColorPicker() {
        // Without the injected module, no picker opens. A chosen colour returns with code 1212.
        if (colorPicker == null) {
            return;
        }
        Activity activity = getActivity();
        Intent intent = colorPicker.getPickerIntent(activity, false);
        startActivityForResult(intent, 1212);
    }

    final void openAppPicker() {
        // The picker's result returns to onActivityResult with code 1144. Without the module,
        // nothing opens.
        if (appListPicker != null) {
            String title = getString(R.string.launcher_cell_app_bind,
                    cellItem.getTitle());

            appListPicker.launchFromFragment(this, title,
                    1144);
        }
    }

}
