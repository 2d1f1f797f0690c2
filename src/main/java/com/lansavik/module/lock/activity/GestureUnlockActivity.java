/*
 * Shows a pattern entry screen for unlocking. shouldInit reads an optional ControlConfig from the
 * intent, switches on heads-up mode, and starts loading the config's label as a screen-sized
 * background image. onCreate and initViews then set up the title, the pattern view and the back
 * button. The back key, onPause and onResume decide what happens to the lock callback and the
 * unlock gate when the user leaves. lockAction must be 1 or 3, and the screen expects a pattern to
 * be stored already.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.headsup.HeadsUpController;
import com.lansavik.general.bitmap.BitmapBlurrer;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.PatternStorage;
import com.lansavik.module.lock.view.LockPatternView;
import com.lansavik.module.lock.view.PatternListener;
import com.lansavik.modules.control.ControlConfig;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;
import com.squareup.picasso.Target;

public class GestureUnlockActivity extends BaseWpActivity {

    LockPatternView lockPatternView;
    PatternStorage patternStorage;

    TextView messageText;
    int lockAction;
    private CountDownTimer timer = null;
    Runnable clearErrorTask = new ResetPatternTask(this);

    protected PatternListener patternListener = new GestureUnlockListener(this);

    private ControlConfig uiConfig;

    private TextView titleText;

    @Override
    protected boolean shouldInit() {
        // The do/while(false) block lets each break skip the remaining setup; in every case the
        // method returns true.
        do {
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("uiConfig")) {
                uiConfig = (ControlConfig) intent.getSerializableExtra("uiConfig");
                // If the extra is present but null, both heads-up mode and the image load are
                // skipped.
                if (uiConfig == null)
                    break;

                setHeadsUpEnabled(true);
                setWpStyleEnabled(false);

                // The label is used as an image URL; when it is empty, no image is loaded.
                String url = uiConfig.label;
                if (TextUtils.isEmpty(url))
                    break;

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                imageRequest = new GestureUnlockBitmapTarget(this);

                // Resizes the image to the display's pixel width and height and center-crops it,
                // so it fills the screen; the result goes to imageRequest.
                ImageLoader.with(activity).load(url).resize(dm.widthPixels, dm.heightPixels).centerCrop().into(imageRequest);
            }
        } while (false);

        return true;
    }

    private Target imageRequest;

    private void setHeadsUpEnabled(boolean enabled) {
        HeadsUpController.getInstance(getApplication()).setEnabled(enabled);
    }

    /**
     * Returns the bitmap that BitmapBlurrer produces for the given radius.
     */
    Bitmap applyBitmapEffect(Bitmap bitmap, int radius) {
        return new BitmapBlurrer(bitmap).blur(radius);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (uiConfig != null) {
            // titleText is assigned in initViews, so this line relies on that method having run by
            // now. The config's enabled flag shows or hides the title, and a hidden title keeps
            // its space.
            titleText.setVisibility(uiConfig.enabled ? View.VISIBLE : View.INVISIBLE);
        } else {
            setTitle(Strings.lock_safety_protection);
        }

        // Created here because onResume needs it to check for a stored pattern.
        patternStorage = new PatternStorage(this);
    }

    @Override
    protected void initViews() {
        if (!this.isActive()) {
            // finish() does not stop the rest of this method, so the layout is still inflated and
            // registered.
            finish();
        }
        LockManager.getInstance().registerActivity(this);

        setContentView(LayoutResources.layout_unlock_gesture);

        titleText = (TextView) findView(ViewIdResources.lock_text_page_title);
        titleText.setText(Strings.lock_input_password);

        lockPatternView = (LockPatternView) this
                .findViewById(ViewIdResources.gesturepwd_unlock_lockview);
        lockPatternView.setOnPatternListener(patternListener);
        messageText = (TextView) findView(ViewIdResources.gesturepwd_unlock_text);

        ImageButton button = (ImageButton) findView(ViewIdResources.unlock_ib_back);
        int color = ColorHelper.getInstance().getBackgroundColor();
        if (button != null) {
            if (color == Color.WHITE) {
                button.setBackgroundResource(DrawableIds.selector_pattern_back_b);
            } else if (color == Color.BLACK) {
                button.setBackgroundResource(DrawableIds.selector_pattern_back_w);
            }
            button.setOnClickListener(new BackKeyClickListener(this));
        }
    }

    // Returns whether parameter is valid
    private boolean isActive() {
        boolean active = true;
        Intent intent = getIntent();
        lockAction = intent.getIntExtra("lock_action", -1);
        // Only actions 1 and 3 are accepted, and both also require a stored password. Example:
        // action 3 without a password returns false and logs nothing.
        if (lockAction != 1 && lockAction != 3) {
            active = false;
            Logger.getDefault().error("You must set your action to intent for start GestureUnlockActivity");
        } else if ((lockAction == 1 && !LockManager.getInstance().isPasswordSet(this))
                || (lockAction == 3 && !LockManager.getInstance().isPasswordSet(this))) {
            active = false;
        }
        return active;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LockManager.getInstance() != null) {
                // With action 1, the lock callback is started, and the default back handling runs
                // at the end.
                if (lockAction == 1) {
                    Startable as = LockManager.getInstance().getLockCallback();
                    if (as != null) {
                        as.start();
                    }
                } else if (lockAction == 3 || LockManager.getInstance().getLockCallback() != null) {
                    // Reached for action 3, or for any other action while a lock callback exists;
                    // if there is no unlock gate, the default back handling runs.
                    Gate cgate = LockManager.getInstance().getUnlockCallback();
                    if (cgate == null) {
                        return super.onKeyDown(keyCode, event);
                    } else {
                        // Both branches call allow(2). An inactive gate also has the key consumed,
                        // which keeps this screen open; an active gate lets the default back
                        // handling follow.
                        if (!cgate.isActive()) {
                            cgate.allow(2);
                            return true;
                        } else {
                            cgate.allow(2);
                            return super.onKeyDown(keyCode, event);
                        }
                    }
                }
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If no pattern is stored, the user is sent to create one instead of unlocking.
        if (!patternStorage.hasPattern()) {
            startActivity(new Intent(this, GestureLockActivity.class));
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Heads-up mode, switched on in shouldInit, is turned off on every pause, whether or not
        // the activity is finishing.
        setHeadsUpEnabled(false);

        if (isFinishing())
            return;

        Gate cgate = LockManager.getInstance().getUnlockCallback();
        // With action 3, leaving the screen while it is not finishing is treated like the back
        // key: the gate receives allow(2) and the activity closes.
        if (lockAction == 3 && cgate != null) {
            cgate.allow(2);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LockManager.getInstance().unregisterActivity(this);
        // Cancels a running countdown so it cannot call back into a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
    }
}
