/*
 * Shows the introduction page before a password is created, and its next-step button is handled by
 * LockGuideClickListener. The page stays registered with LockManager while it exists, and pressing
 * back starts the lock callback again.
 */
package com.lansavik.module.lock.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.modules.throttle.Startable;

/**
 * 密码锁引导页
 */
public class LockGuideActivity extends BaseWpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.lock_safety_protection);
    }

    @Override
    protected void initViews() {
        // Reaching this page while a password is already saved is logged as a logic error and the
        // activity finishes; the views below are still set up in this call.
        if (LockManager.getInstance().isPasswordSet(this)) {
            Logger.getDefault().error("set password logic error:has existing password");
            finish();
        }

        LockManager.getInstance().registerActivity(this);

        setContentView(LayoutResources.layout_lock_guide);

        TextView textTitle = (TextView) findViewById(ViewIdResources.lock_text_page_title);
        textTitle.setText(Strings.lock_create_password);

        findViewById(ViewIdResources.lock_btn_next_step).setOnClickListener(new LockGuideClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; then the lock callback is started, if one is set.
        super.onBackPressed();
        Startable as = LockManager.getInstance().getLockCallback();
        if (as != null) {
            as.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LockManager.getInstance().unregisterActivity(this);
    }
}
