/*
 * Lets the user pick a password style and routes the choice into either setup or a password
 * change. isValidAction checks the lock_action extra against whether a password exists. initViews
 * wires the three style buttons to click listeners and tints the first selection indicator.
 * updateSelectionIndicators and isActive are not called inside this class; they are reachable from
 * this package, where the listeners live.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.modules.throttle.Startable;

/**
 * 密码锁设置页面
 */
public class LockStylesActivity extends BaseWpActivity {

    /**
     * Selection indicator views for the three styles, set in initViews; updateSelectionIndicators
     * does nothing while any of them is null.
     */
    private View wpNumSelected;
    private View iosNumSelected;
    private View patternSelected;

    private int lockAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.lock_safety_protection);
    }


    @Override
    protected void initViews() {
        if (!this.isValidAction()) {
            finish();
        }
        LockManager.getInstance().registerActivity(this);
        setContentView(LayoutResources.layout_lock_styles);

        TextView textTitle = (TextView) findViewById(ViewIdResources.lock_text_page_title);
        textTitle.setText(Strings.lock_choose_password_style);

        View btnWpNum = findViewById(ViewIdResources.lock_btn_wp_num_style);
        View btnPattern = findViewById(ViewIdResources.lock_btn_pattern_style);
        View btnIosNum = findViewById(ViewIdResources.lock_btn_ios_num_style);

        wpNumSelected = findViewById(ViewIdResources.lock_iv_wp_num_selected);
        patternSelected = findViewById(ViewIdResources.lock_iv_pattern_selected);
        iosNumSelected = findViewById(ViewIdResources.lock_iv_ios_num_selected);

        // Only the first indicator's LayerDrawable is passed to the ColorApplier, together with
        // the drawable_color id; the other two indicators keep their drawables unchanged.
        LayerDrawable layerDrawable = (LayerDrawable) wpNumSelected.getBackground();
        ColorApplier c = new ColorApplier().captureColor();
        c.applyToLayers(layerDrawable, ViewIdResources.drawable_color);

        btnWpNum.setOnClickListener(new NumStyleClickListener(this));
        btnPattern.setOnClickListener(new GestureStyleClickListener(this));
        btnIosNum.setOnClickListener(new NumStyleAltClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LockManager.getInstance().unregisterActivity(this);
    }

    /**
     * Dispatches on lockAction: 0 starts a new lock setup, 2 starts a password change, and 1 does
     * nothing here.
     */
    final void isActive() {
        if (lockAction == 0) {
            LockManager.getInstance().startLockSetup(this);
        } else if (lockAction == 2) {
            LockManager.getInstance().startChange(this);
        }
    }

    // Returns whether parameter is valid
    private boolean isValidAction() {
        boolean active = true;
        Intent intent = getIntent();
        lockAction = intent.getIntExtra("lock_action", -1);
        // The accepted cases are action 0 with no password saved, or action 1 or 2 with one.
        // Example: action 2 without a password is rejected without a log entry, while action 0
        // with a password is logged as an error.
        if (lockAction != 0 && lockAction != 1 && lockAction != 2) {
            active = false;
            Logger.getDefault().error("You must set your action to intent for start LockStylesActivity");
        } else if ((lockAction == 1 || lockAction == 2)
                && !LockManager.getInstance().isPasswordSet(this)) {
            active = false;
        } else if (lockAction != 1 && lockAction != 2
                && LockManager.getInstance().isPasswordSet(this)) {
            Logger.getDefault().error("set password logic error:has existing password");
            active = false;
        }

        return active;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; then the lock callback is started, if one is set.
        super.onBackPressed();
        Startable cb = LockManager.getInstance().getLockCallback();
        if (cb != null) {
            cb.start();
        }
    }

    /**
     * 更新页面选择状态
     *
     * @param wpStyle Windows Phone数字样式选中状态
     * @param pattern 点阵密码选中状态
     * @param iosStyle IOS数字样式选中状态
     */
    void updateSelectionIndicators(boolean wpStyle,
                                           boolean pattern,
                                           boolean iosStyle) {
        // Hidden indicators use GONE, so they take no layout space. More than one indicator shows
        // if the caller passes more than one true.
        if (wpNumSelected != null && patternSelected != null && iosNumSelected != null) {
            wpNumSelected.setVisibility(wpStyle ? View.VISIBLE : View.GONE);
            patternSelected.setVisibility(pattern ? View.VISIBLE : View.GONE);
            iosNumSelected.setVisibility(iosStyle ? View.VISIBLE : View.GONE);
        }
    }
}
