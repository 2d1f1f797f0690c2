package com.lansavik.module.themes;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.CommonPagerActivity;
import com.lansavik.module.store.PageInfo;
import com.lansavik.module.store.StorePreviewPagerActivity;
import com.lansavik.module.themes.adapter.ScreenshotAdapter;
import com.lansavik.module.themes.navigation.ThemeNavigatorImpl;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.launcher.model.ThemeInfo;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.FileStore;

import java.io.File;
import java.util.ArrayList;

public class ThemeLocalDetailFragment extends BaseWpFragment implements
        DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Order matters: bindTheme and onItemClick both build screenshot URIs from this array, one per
     * key.
     */
    static final String[] screenKeys = new String[] { "screen_thumb",
            "screen_thumb_pro", "wallpaper" };

    private TextView titleView, authorView, sizeView, noticeView,
            descriptionView;
    private View agreementView;
    private GridView screenGrid;
    private ViewSwitcher infoSwitcher;
    private View downloadInfoView;

    /**
     * Set by injectFields in initData. While it is null, loadThemeInfo leaves themeInfo null.
     */
    @Inject(moduleName = "themeParsers")
    private FileStore themeParsers;

    @Inject(moduleName = "configure")
    AppManager configure;

    private String themePath;

    /**
     * Parsed on demand by loadThemeInfo. It stays null if parsing fails, so later menu actions try
     * again.
     */
    private ThemeInfo themeInfo;

    /**
     * theme://{path}#{method}
     *
     * @param themePath
     * @param method
     * @return
     */
    public static String buildThemeUri(String themePath, String method) {
        return "theme://" + themePath + "#" + method;
    }

    @Override
    public void initData() {
        // Injection runs first so themeParsers and configure are ready before any menu handler
        // runs.
        ModuleOperator.injectFields(this);
        titleView = (TextView) findTypedView(ResourceIds.title);
        authorView = (TextView) findTypedView(ResourceIds.author);
        sizeView = (TextView) findTypedView(ResourceIds.size);
        noticeView = (TextView) findTypedView(ResourceIds.notice);
        descriptionView = (TextView) findTypedView(ResourceIds.description);
        agreementView = findTypedView(ResourceIds.agreement);
        screenGrid = (GridView) findTypedView(ResourceIds.screen);
        infoSwitcher = (ViewSwitcher) findTypedView(ResourceIds.info_switcher);
        downloadInfoView = findTypedView(ResourceIds.download_info);
        // The shared detail layout's price, rating and comments fields are hidden, and so are
        // description, notice and feedback below.
        findTypedView(ResourceIds.price).setVisibility(View.GONE);
        findTypedView(ResourceIds.rating).setVisibility(View.GONE);
        findTypedView(ResourceIds.comments).setVisibility(View.GONE);
        TextView feedbackView = (TextView) findTypedView(ResourceIds.feedback);
        descriptionView.setVisibility(View.GONE);
        noticeView.setVisibility(View.GONE);
        feedbackView.setVisibility(View.GONE);
        feedbackView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedbackView.setOnClickListener(new LocalDetailClickListener(this));
        screenGrid.setOnItemClickListener(this);
        setMenuEnabled(true);
        agreementView.setOnClickListener(new
                LocalDetailHelpClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_detail2;
    }

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A missing key or a null path closes the page before bindTheme, which needs a non-null
        // path.
        if (args != null && args.containsKey("localThemePath")) {
            themePath = args.getString("localThemePath");
            if (themePath == null) {
                Logger.getPageLogger().error("theme is null");
                closePage();
            } else {
                bindTheme(themePath);
            }
        } else {
            Logger.getPageLogger().error("theme empty");
            closePage();
        }
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateMenu(menu, menuInflater);
        menuInflater.inflate(MenuIds.menu_theme_local_detail, menu);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ResourceIds.menu_apply) {
            // Apply works without parsed info: the uuid then stays an empty string and no stats
            // event is sent.
            if (themeInfo == null)
                loadThemeInfo();
            String uuid = "";
            if (themeInfo != null) {
                uuid = themeInfo.getUuid();
                StatsReporter.getInstance().themeLocalApply(uuid);
            }
            new ThemeNavigatorImpl().showMessage(getActivity(), themePath, uuid);
        } else if (itemId == ResourceIds.menu_share) {
            // When showMessageDialog returns false, the item counts as handled and sharing stops.
            if (!showMessageDialog(getString(AppStoreResourceIds.global_net_error))) {
                return true;
            }

            if (themeInfo == null) {
                loadThemeInfo();
            }

            if (themeInfo != null) {
                StatsReporter.getInstance().themeLocalShareEntry(
                        themeInfo.getUuid());
            }

            // 带上themeInfo
            Bundle bundle = new Bundle();
            bundle.putString("localThemePath", themePath);
            if (themeInfo != null) {
                bundle.putString("themeUUID", themeInfo.getUuid());
            }
            CommonPagerActivity.start(
                    getActivity(),
                    getString(AppStoreResourceIds.global_category_local),
                    new PageInfo[] { new PageInfo(getString(AppStoreResourceIds.theme_share),
                            ShareThemeFragment.class.getName(), bundle) });
        } else if (itemId == ResourceIds.menu_delete) {
            new WpDialogBuilder(getActivity())
                    .setCancelable(false)
                    .setTitle(AppStoreResourceIds.global_dialog_title)
                    .setMessage(AppStoreResourceIds.theme_delete_message)
                    .setNegativeButton(AppStoreResourceIds.global_cancel, null)
                    .setPositiveButton(AppStoreResourceIds.global_ok, this).show();
        }
        return super.onItemSelected(item);
    }

    private void bindTheme(String themePath) {
        int lastIndex = themePath.lastIndexOf(File.separator);
        int indexDot = themePath.lastIndexOf(".");
        // Same name rule as the activity title: the part between the last separator and the last
        // dot.
        titleView.setText(themePath.substring(lastIndex + 1, indexDot));
        setDesigner("我");

        File file = new File(themePath);
        // File.length() gives 0 for a missing file, so the size then shows as zero.
        String fileSize = Formatter.formatFileSize(getActivity(), file.length());
        sizeView.setText(fileSize);
        loadScreens(screenKeys);
    }

    private void setDesigner(String author) {
        this.authorView.setText(getString(AppStoreResourceIds.theme_design_by, author));
    }

    private void loadScreens(String[] screens) {
        // A null or empty key array leaves the grid without an adapter.
        if (screens != null && screens.length > 0) {
            ArrayList<String> newUriList = buildScreenUris(screens);
            ScreenshotAdapter screenshotAdapter = new ScreenshotAdapter(
                    getActivity(), newUriList);
            screenGrid.setAdapter(screenshotAdapter);
        }
    }

    private ArrayList<String> buildScreenUris(String[] screens) {
        ArrayList<String> uris = new ArrayList<String>(screens.length);
        for (String screen : screens) {
            uris.add(buildThemeUri(themePath, screen));
        }
        return uris;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Only the positive button acts. A failed delete shows nothing and leaves the page
            // open.
            case DialogInterface.BUTTON_POSITIVE:
                File file = new File(themePath);
                if (file.delete()) {
                    showToastResId(AppStoreResourceIds.wallpaper_delete_success);
                    LocalThemeFragment.sendUpdateBroadcast(getActivity());
                    closePage();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The URIs are rebuilt in the grid's order, so position starts the preview at the tapped
        // screenshot.
        ArrayList<String> uris = buildScreenUris(screenKeys);
        StorePreviewPagerActivity.start(getActivity(), position,
                uris.toArray(new String[uris.size()]));
    }

    private void loadThemeInfo() {
        if (themeInfo == null && themeParsers != null) {
            try {
                // A CodeException is printed and themeInfo stays null. Once a load succeeds, the
                // guard above stops it from being parsed again.
                themeInfo = themeParsers.load(themePath);
            } catch (CodeException e) {
                e.printStackTrace();
            }
        }
    }
}
