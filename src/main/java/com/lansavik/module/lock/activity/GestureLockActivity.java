/*
 * Runs the screen where the user draws and then confirms a new unlock pattern. The activity holds
 * the current GestureStage and the first pattern drawn. The pattern listener and the clear task
 * are both built with a reference to this activity. Stage changes go through updateStage, which
 * sets the hint text, whether input is allowed and the display mode of the LockPatternView. The
 * stage and pattern go into the saved state and are read back in onCreate. When saveChosenPattern
 * runs, it stores the style and pattern, stops the lock callback and calls LockManager.finishAll.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.PatternStorage;
import com.lansavik.module.lock.view.DisplayMode;
import com.lansavik.module.lock.view.LockPatternView;
import com.lansavik.module.lock.view.PatternCell;
import com.lansavik.module.lock.view.PatternListener;
import com.lansavik.modules.throttle.Startable;

import java.util.List;

/**
 * Lock Activity
 */
public class GestureLockActivity extends BaseWpActivity {

    LockPatternView lockPatternView;

    protected TextView hintText;
    /**
     * Holds the cells of the first pattern drawn; it is null until one is chosen, and it is
     * restored from saved state so a recreated activity keeps it for the confirm step.
     */
    protected List<PatternCell> chosenPattern = null;

    /**
     * Current step of the flow. Its ordinal is saved and mapped back through GestureStage.values()
     * in onCreate, so reordering the enum constants would restore the wrong stage.
     */
    GestureStage stage = GestureStage.Introduction;

    /**
     * Kept as a single instance so that scheduleClear can remove an earlier post of this same task
     * before posting it again.
     */
    Runnable clearPatternTask = new GestureClearPatternRunnable(this);

    protected PatternListener patternListener = new GesturePatternListener(this);

    /**
     * Value of the lock_action extra, read in isActive. Only 0 and 2 pass that check, and 0 also
     * opens SendPassActivity after the pattern is saved.
     */
    private int lockAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.lock_safety_protection);
        if (savedInstanceState != null) {
            String patternString = savedInstanceState.getString("chosenPattern");
            if (patternString != null) {
                chosenPattern = PatternStorage.stringToPattern(patternString);
            }
            // updateStage writes to hintText and lockPatternView, so the views from initViews must
            // already exist when this line runs.
            updateStage(GestureStage.values()[savedInstanceState.getInt("uiStage")]);
        }
    }

    @Override
    protected void initViews() {
        // finish() only marks the activity to close; the layout and listeners below are still set
        // up in the same call.
        if (!this.isActive()) {
            finish();
        }
        setContentView(LayoutResources.layout_lock_gesture);
        LockManager.getInstance().registerActivity(this);

        lockPatternView = (LockPatternView) this
                .findViewById(ViewIdResources.gesturepwd_create_lockview);
        hintText = (TextView) this.findViewById(ViewIdResources.gesturepwd_create_text);
        lockPatternView.setOnPatternListener(patternListener);

        ImageButton button = (ImageButton) findView(ViewIdResources.lock_ib_back);
        int color = ColorHelper.getInstance().getBackgroundColor();
        if (button != null) {
            // Picks a back-button drawable that contrasts with the theme background. For any color
            // other than pure white or pure black, the button keeps its layout background.
            if (color == Color.WHITE) {
                button.setBackgroundResource(DrawableIds.selector_pattern_back_b);
            } else if (color == Color.BLACK) {
                button.setBackgroundResource(DrawableIds.selector_pattern_back_w);
            }
            button.setOnClickListener(new GestureFinishClickListener(this));
        }
    }

    // Returns whether parameter is valid
    private boolean isActive() {
        boolean show = true;
        Intent intent = getIntent();
        lockAction = intent.getIntExtra("lock_action", -1);
        // Example: an intent without the extra yields the default -1, which fails this check and
        // is logged as an error.
        if (lockAction != 0 && lockAction != 2) {
            show = false;
            Logger.getDefault().error("You must set your action to intent for start GestureUnlockActivity");
        }
        return show;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("uiStage", stage.ordinal());
        if (chosenPattern != null) {
            outState.putString("chosenPattern", PatternStorage.patternToString(chosenPattern));
        }
    }

    void updateStage(GestureStage stage) {
        this.stage = stage;
        if (stage == GestureStage.ChoiceTooShort) {
            // The ChoiceTooShort hint is a format string and receives 4 as its argument; every
            // other stage sets its text resource directly.
            hintText.setText(getResources().getString(stage.textRes, 4));
        } else {
            hintText.setText(stage.textRes);
        }
        if (stage.inputEnabled) {
            lockPatternView.enableInput();
        } else {
            lockPatternView.disableInput();
        }
        // Resets the mode to Correct first so that a Wrong mode from an earlier stage does not
        // linger; the two error stages then switch back to Wrong.
        lockPatternView.setDisplayMode(DisplayMode.Correct);

        switch (this.stage) {
            case Introduction:
                lockPatternView.clearPattern();
                break;
            case ChoiceTooShort:
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                scheduleClear();
                break;
            case NeedToConfirm:
                lockPatternView.clearPattern();
                break;
            case ConfirmWrong:
                lockPatternView.setDisplayMode(DisplayMode.Wrong);
                scheduleClear();
                break;
            default:
                break;
        }
    }

    private void scheduleClear() {
        // Removing first keeps at most one clear pending, so repeated errors restart the 500 ms
        // delay instead of stacking several clears.
        lockPatternView.removeCallbacks(clearPatternTask);
        lockPatternView.postDelayed(clearPatternTask, 500);
    }

    final void saveChosenPattern() {
        // Nothing is saved unless a style was chosen earlier; when lockStyle is 0 or below, the
        // method does nothing.
        if (LockManager.lockStyle > 0) {
            LockManager.getInstance().setPasswordStyle(this, LockManager.lockStyle);

            PatternStorage patternStorage = new PatternStorage(this);
            patternStorage.savePattern(chosenPattern);

            showToastResId(Strings.lock_set_success);

            // Without a callback, neither the stop nor the SendPassActivity launch happens. With
            // one, action 0 passes the digit form of the pattern under the send_password extra.
            Startable as = LockManager.getInstance().getLockCallback();
            if (as != null) {
                as.stop();
                if (lockAction == 0) {
                    Intent intent = new Intent(this, SendPassActivity.class);
                    intent.putExtra("send_password", patternToString(chosenPattern));
                    startActivity(intent);
                }
            }

            // Ends the flow through LockManager.finishAll, using the registrations the lock
            // activities make in initViews.
            LockManager.getInstance().finishAll();
        }
    }

    // Turns the cells into digits 1-9, row by row
    private String patternToString(List<PatternCell> pattern) {
        String result = "";
        for (PatternCell cell : pattern) {
            int i = cell.getRow();
            int j = cell.getColumn();
            // Each row adds its own offset to the column, so row 0 gives 1-3, row 1 gives 4-6 and
            // row 2 gives 7-9. Example: row 1, column 2 gives 2+1+3 = 6, and row 2, column 0 gives
            // 0+2+5 = 7. A row outside 0-2 adds no digit.
            if (i == 0) {
                result = result + (j + 1);
            } else if (i == 1) {
                result = result + (j + i + 3);
            } else if (i == 2) {
                result = result + (j + i + 5);
            }
        }

        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerActivity call made in initViews.
        LockManager.getInstance().unregisterActivity(this);
    }
}
