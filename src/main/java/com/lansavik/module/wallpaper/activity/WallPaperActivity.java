/*
 * Provides a tabbed wallpaper browser for both home screen wallpapers (type 122) and lock screen
 * wallpapers (type 123), with the type read from the launch extras. shouldInit rejects a launch
 * without extras, and onCreate injects the download module and sets up the image chooser.
 * initViews sets the title and adds five tabs that all receive the same extras. The type chosen
 * there then steers the menu: for lock screens the phone image item goes through the chooser,
 * otherwise to the system wallpaper picker. Chosen images come back through onActivityResult to
 * onImageSelected.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.image.chooser.api.ImageSelectListener;
import com.image.chooser.api.SelectedImage;
import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.wallpaper.apply.WallpaperController;
import com.lansavik.module.wallpaper.fragment.HotChargedPaperFragment;
import com.lansavik.module.wallpaper.fragment.HotFreePaperFragment;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;
import com.lansavik.module.wallpaper.fragment.NewPaperFragment;
import com.lansavik.module.wallpaper.fragment.PaperCategoryListFragment;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.launcher.image.ChooserHelper;

import java.io.File;

public class WallPaperActivity extends BaseWpPagerActivity implements ImageSelectListener {

    /**
     * Holds the launch extras, set by shouldInit and passed to every tab fragment; they are
     * non-null whenever init proceeds.
     */
    private Bundle extras;
    // 122: wallpaper, 123: lock screen wallpaper
    private int type = 122;
    /**
     * Filled by ModuleOperator.injectFields in onCreate; it may stay null, which the download menu
     * item checks before use.
     */
    @Inject(moduleName = "download") private DownloadModule downloadModule;
    /**
     * Created in onCreate with this activity as its listener; onActivityResult forwards results to
     * it.
     */
    private ChooserHelper chooser;

    @Override protected boolean shouldInit() {
        // A null intent, or an intent without extras, makes this return false.
        if (getIntent() != null) extras = getIntent().getExtras();
        return extras != null;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ModuleOperator.injectFields(this);

        checkNetwork(getString(AppStoreResourceIds.global_net_error));

        chooser = new ChooserHelper(activity);
        // The chooser reports back through this class's onImageSelected and onError.
        chooser.setListener(this);
    }

    @Override protected void initViews() {
        super.initViews();

        // finish only schedules closing, so the method keeps going: the tabs are still built and
        // type falls back to 122.
        if(!extras.containsKey("type")) {
            finish();
        }
        type = extras.getInt("type",122);
        // Only 123 gets the keyguard title; any other value is treated as a home screen wallpaper.
        if(type == 123) {
            setTitle(AppStoreResourceIds.wallpaper_module_keyguard);
        } else {
            setTitle(AppStoreResourceIds.wallpaper_module_name);
        }
        setWpLayoutEnabled(false);
        // Tabs are added in this order: local, hot free, hot paid, newest, categories. Every
        // fragment gets the same extras, so each sees the same type.
        addPage(AppStoreResourceIds.global_category_local, new LocalPaperFragment(), extras);
        addPage(AppStoreResourceIds.global_category_hot_free, new HotFreePaperFragment(), extras);
        addPage(AppStoreResourceIds.global_category_hot_pay, new HotChargedPaperFragment(), extras);
        addPage(AppStoreResourceIds.global_category_newest, new NewPaperFragment(), extras);
        addPage(AppStoreResourceIds.global_category, new PaperCategoryListFragment(), extras);
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_paper_list, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override public boolean onWpItemSelected(MenuItem item) {
        int resId = item.getItemId();
        if (resId == ResourceIds.menu_local_phone) {
            if(type == 123) {
                // For lock screens the user picks an image through the chooser, and
                // onImageSelected then applies it as the lock wallpaper.
                chooser.chooseImage();
            } else {
                try {
                    // For home screens this hands off to the system wallpaper picker; if starting
                    // it throws, the error is caught and a toast says phone papers cannot be
                    // opened.
                    startActivity(new Intent("android.intent.action.SET_WALLPAPER"));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToastResId(AppStoreResourceIds.wallpaper_can_not_open_phone_paper);
                }
            }
        } else if (resId == ResourceIds.menu_download_manager) {
            // Without an injected download module, the item gets only the base class handling;
            // otherwise lock screen type cancels and home screen type resumes.
            if (downloadModule == null) return super.onWpItemSelected(item);
            if(type == 123) {
                downloadModule.cancelDownload(activity);
            } else{
                downloadModule.resumeDownload(activity);
            }
        }
        // Every path, handled here or not, ends with the base class handling the item.
        return super.onWpItemSelected(item);
    }

    @Override public void onImageSelected(SelectedImage imageChooserManager) {
        // A null selection is ignored.
        if(imageChooserManager != null) {
            String uri = imageChooserManager.getFilePath();
            Uri fileUri;
            if(uri.startsWith("file://") || uri.startsWith("content://")) {
                fileUri = Uri.parse(uri);
            } else {
                fileUri = Uri.fromFile(new File(uri));
            }
            // The image is always applied as the lock wallpaper, since only the lock screen type
            // opens the chooser.
            new WallpaperController(this).applyLockWallpaper(fileUri.toString());
        }
    }

    @Override
    public void onError(String reason) {
        // Chooser failures are only logged; the user sees no message.
        Logger.getZhengzhouLogger().error(reason);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the chooser; super.onActivityResult is not called, so the base class
        // never receives them.
        if(chooser != null) {
            chooser.onChooserResult(requestCode, resultCode, data);
        }
    }
}
