/*
 * A full-screen pager over local wallpaper files passed in as URI strings, where the user can
 * apply, crop or delete the shown paper. shouldInit checks the intent extras. onCreate then
 * injects fields, builds the pager in URI-array mode and registers a lock-state presenter that
 * onDestroy unregisters. currentUri names the paper that apply and crop act on. Cropping hands the
 * file to an injected image editor, and onActivityResult adopts the edited copy, sends the local
 * list's update broadcast and may apply it.
 */
package com.lansavik.module.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.CenterToast;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.wallpaper.adapter.WallpaperPagerAdapter;
import com.lansavik.module.wallpaper.apply.LockStateListener;
import com.lansavik.module.wallpaper.apply.WallpaperController;
import com.lansavik.module.wallpaper.fragment.LocalPaperFragment;
import com.lansavik.modules.activity.ActivityLauncher;
import com.lansavik.modules.activity.SaveDialogParams;
import com.lansavik.modules.api.ApiHelper;

import java.io.File;
import java.util.Arrays;

import org.apache.http.Header;

public class LocalPaperDetailActivity extends BaseWpActivity {

    private LockStateListener presenter;
    private ViewPager pager;
    /**
     * Starts at -1 so that shouldInit rejects a missing intent.
     */
    int index = -1;
    String currentUri;
    String[] papers;
    private int type;

    /**
     * Filled by ModuleOperator.injectFields in onCreate; cropPaper does nothing while it is null.
     */
    @Inject(moduleName = "imageEdit")
    private ActivityLauncher imageEditor;

    public static void start(Context context, int index, int type, @NonNull String[] papers) {
        Intent intent = new Intent(context, LocalPaperDetailActivity.class);
        intent.putExtra("extra_paper_index", index);
        intent.putExtra("extra_all_papers", papers);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldInit() {
        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getIntExtra("extra_paper_index", 0);
            type = intent.getIntExtra("type", 122);
            papers = intent.getStringArrayExtra("extra_all_papers");
            if (Logger.isEnabled())
                Logger.getTertiaryLogger().debug("index = " + index + ", Papers = " + Arrays.toString(papers));
        }
        // Rejects a negative index and a null or empty array; index 0 with three papers passes.
        if (index < 0 || papers == null || papers.length <= 0)
            return false;
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModuleOperator.injectFields(this);
        pager = (ViewPager) findView(ResourceIds.view_pager);
        pager.setAdapter(new WallpaperPagerAdapter(this, getSupportFragmentManager(), papers));
        pager.setOnPageChangeListener(new LocalPaperPageListener(this));
        // Seeds currentUri with the page opened on, so apply and crop work before any swipe.
        currentUri = papers[index];
        pager.setCurrentItem(index, false);
        presenter = new LocalLockStateListener(this, activity);
        presenter.register();
    }

    @Override
    public void onResult(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
        switch (requestId) {
            case 67:
                // Request 67 shows the response text split at its first "+": "Saved+3" gives
                // "Saved" and "+3", with the plus kept in the second part.
                if (ApiHelper.isPresent(response) && response.getData() != null) {
                    String hint = response.getData().toString();
                    if (!TextUtils.isEmpty(hint))
                        CenterToast.show(this, hint.substring(0, hint.indexOf("+")), hint.substring(hint.indexOf("+")));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.unregister();
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.menu_local_paper_detail, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Cancel, apply and crop are exclusive branches; delete is checked separately, and every
        // item still reaches the base class.
        if (id == ResourceIds.menu_cancel) {
            finish();
        } else if (id == ResourceIds.menu_apply) {
            applyPaper();
        } else if (id == ResourceIds.menu_crop){
            cropPaper();
        }

        if (id == ResourceIds.menu_delete) {
            // Deletion needs confirmation: DeleteLocalPaperListener runs only on the OK button,
            // and the cancel button has no listener.
            new WpDialogBuilder(this).setTitle(AppStoreResourceIds.global_dialog_title).setCancelable(false).setMessage(AppStoreResourceIds.wallpaper_delete_message).setNegativeButton(AppStoreResourceIds.global_cancel, null).setPositiveButton(AppStoreResourceIds.global_ok, new DeleteLocalPaperListener(this)).show();
        }

        return super.onWpItemSelected(item);
    }

    private void cropPaper() {
        if (imageEditor != null){
            File file = new File(Uri.parse(currentUri).getPath());
            String src = Uri.parse(currentUri).getPath();
            String dest = new File(file.getParentFile(), uniqueFileName(file) + ".edited_suffix").getAbsolutePath();
            // Codes 123 and 124 identify the save dialog's two choices; onActivityResult reads the
            // chosen one from confirmCode.
            SaveDialogParams dialogParams = new SaveDialogParams(getString(AppStoreResourceIds.global_dialog_title),
                    getString(AppStoreResourceIds.wallpaper_dialog_save_msg),
                    getString(AppStoreResourceIds.wallpaper_save_apply),
                    getString(AppStoreResourceIds.wallpaper_save_only),
                    123, 124);
            imageEditor.launch(this, src, dest, 350, 622, true, 0, dialogParams);
        }
    }

    /**
     * Numbers the copy by counting directory entries whose names contain the stripped prefix. Any
     * name holding that text counts, so "bluesky.jpg" raises the count for "sky".
     */
    private String uniqueFileName(File file) {
        int count = 0;
        String prefix = stripExtension(file.getName());
        String parent = file.getParent();
        String[] candidates = new File(parent).list();
        for (String candidate: candidates) {
            if (candidate.contains(prefix)) {
                count++;
            }
        }
        return prefix + "_" + count;
    }

    private String stripExtension(String path) {
        // A dot at position 0 leaves the name whole. Otherwise the extension goes, then everything
        // from the last underscore: "sky_1.edited_suffix" gives "sky", so edits of edits keep the
        // base name.
        if (path.indexOf('.') > 0) {
            path = path.substring(0, path.lastIndexOf('.'));
            if (path.indexOf('_') > 0) {
                path = path.substring(0, path.lastIndexOf('_'));
            }
        }
        return path;
    }

    /** The page now shows currentUri: the menu is rebuilt for it. */
    void refreshCurrentPaper() {
        refreshMenu();
    }

    public void applyPaper() {
        // Applies whatever currentUri names, which after an edit is the edited copy.
        new WallpaperController(activity, type, 0L).applyWallpaper(currentUri);
    }

    @Override
    protected void initViews() {
        // onCreate's findView expects this layout to hold the view_pager view.
        setContentView(LayoutIds.layout_paper_detail);
        new DeviceMenu().showMenuKey(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null path leaves everything unchanged. Otherwise the edited file becomes currentUri as
        // a file: URI, which cropPaper can parse back to the same path, and LocalPaperFragment's
        // update broadcast is sent.
        String path = imageEditor.handleResult(requestCode, resultCode, data);
        if (path != null) {
            currentUri = new File(path).toURI().toString();
            int confirmCode = data.getIntExtra("confirmCode", 0);
            LocalPaperFragment.sendUpdateBroadcast(getApplicationContext());
            // 123 is the "save and apply" choice of the save dialog
            if (confirmCode == 123) {
                applyPaper();
            }
        }
    }
}
