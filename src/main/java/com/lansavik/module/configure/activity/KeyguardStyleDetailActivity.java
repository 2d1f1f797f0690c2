/*
 * Previews one lock-screen style passed in the launching intent and lets the user apply it from a
 * menu. shouldInit reads the FileItem stored under "extra_keyguard_info" and returns whether one
 * was found. onCreate titles the screen with the style name, adds zoom handling to the preview
 * image and registers a package receiver. Choosing OK hands the package path to the injected
 * lockscreen module, saves the name and path in KeyguardSettings and shows a loading dialog;
 * cancel just finishes.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.MenuResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.FileItem;
import com.lansavik.module.configure.settings.KeyguardSettings;
import com.lansavik.modules.lock2.LockPackageReceiver;
import com.lansavik.modules.lock2.LockScreenController;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

public class KeyguardStyleDetailActivity extends BaseWpActivity {

    PhotoViewAttacher photoViewAttacher;
    WpProgressDialog progressDialog;
    Picasso imageLoader;
    FileItem styleInfo;
    ImageView previewImage;

    @Inject(moduleName = "lockscreen")
    private LockScreenController lockscreenService;
    private LockPackageReceiver keyguardLoader;

    /**
     * The reading side uses getSerializableExtra, so info has to survive the intent as a
     * Serializable.
     */
    public static void startDetail(Context context, @NonNull FileItem info) {
        Intent intent = new Intent(context, KeyguardStyleDetailActivity.class);
        intent.putExtra("extra_keyguard_info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        ModuleOperator.injectFields(this);
        // styleInfo was set from the intent in shouldInit.
        setTitle(styleInfo.getName());
        previewImage = (ImageView) findViewById(ViewIdResources.imgv);
        photoViewAttacher = new PhotoViewAttacher(previewImage);
        if (previewImage != null) {
            // post holds the runnable on the view's queue until after onCreate has returned.
            previewImage.post(new KeyguardStyleApplyRunnable(this));
        }
        keyguardLoader = new KeyguardStyleDetailReceiver(this, this);
        keyguardLoader.register();
    }

    @Override
    protected void initData(Bundle b) {
        super.initData(b);
        ModuleOperator.injectFields(this);
        imageLoader = ImageLoader.with(this);
    }

    @Override
    protected boolean shouldInit() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast assumes the extra was stored as a FileItem, which startDetail does.
            styleInfo = (FileItem) intent.getSerializableExtra("extra_keyguard_info");
            Logger.getDebugLogger().debug("name = " + styleInfo.getName());
        }
        return styleInfo != null;
    }

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_keyguard_detail);
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResources.menu_keyguard_detail, menu);
        return super.onCreateWpMenu(menu, inflater);
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        // Cancel only closes the screen; nothing is saved.
        if (menuId == ViewIdResources.menu_cancel) {
            finish();
        } else if (menuId == ViewIdResources.menu_ok) {
            if (lockscreenService != null) {
                Logger.getVerboseLogger().debug(styleInfo.getFileSavePath());
                // The lock package is handed to the lockscreen module first, and then the same
                // name and path are stored in the settings.
                lockscreenService.setLockPackage(this, styleInfo.getFileSavePath());
                KeyguardSettings.getInstance().setStyle(styleInfo.getName(), styleInfo.getFileSavePath());
                // The dialog is created and shown only once, so pressing OK again re-applies the
                // style without opening a second dialog.
                if (progressDialog == null) {
                    progressDialog = new WpProgressDialog(activity);
                    progressDialog.setMessage(getString(Strings.global_loading));
                    progressDialog.show();
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyguardLoader != null) {
            keyguardLoader.unregister();
        }
        // Dismissing here keeps the loading dialog from outliving the activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
