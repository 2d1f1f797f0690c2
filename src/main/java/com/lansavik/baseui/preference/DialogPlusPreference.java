/*
 * Base for preferences that open a themed WP8-style dialog when clicked and report whether it
 * closed with the positive button. onClick calls showDialog, which builds the dialog through
 * createDialog from the attributes read in the constructor, registers for activity destroy and
 * shows it. Button clicks only record the choice; onDismiss hides the soft keyboard, unregisters
 * and calls onDialogClosed. Subclasses customise through getDialogLayoutRes,
 * onPrepareDialogBuilder, shouldAdjustSoftInput and onDialogClosed, and while the dialog is
 * showing its state is saved in a SavedState and the dialog is reopened on restore.
 */
package com.lansavik.baseui.preference;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.ThemeContextWrapper;
import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;

/**
 * Dialog-Plus Preference
 *
 */
abstract public class DialogPlusPreference extends Preference implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, DialogRegistrar {

    /**
     * When true, onSaveInstanceState does not save an open dialog.
     */
    private boolean stateSaveDisabled = false;

    /**
     * 对话框Builder
     */
    private WpDialogBuilder dialogBuilder;
    /**
     * 对话框对象
     */
    private WpDialog dialog;
    /**
     * 对话框用的主题
     */
    private Context dialogContext;

    private InputMethodManager inputMethodManager;
    /**
     * 标题
     */
    private CharSequence dialogTitle;
    /**
     * 消息内容
     */
    private CharSequence dialogMessage;
    /**
     * 标题图标
     */
    private Drawable dialogIcon;
    /**
     * 确定按钮文字
     */
    private CharSequence positiveButtonText;
    /**
     * 取消文字
     */
    private CharSequence negativeButtonText;
    /**
     * 对话框布局
     */
    private int dialogLayoutRes;

    /**
     * The dialog button last clicked; reset to BUTTON_NEGATIVE before each show so a dismiss
     * without any click counts as negative.
     */
    private int clickedWhich;

    public DialogPlusPreference(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttr.dialogPreferenceStyle);
    }

    public DialogPlusPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Logger.getDefaultLogger().debug("showDialog");
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.DialogPreference,
                defStyle, StyleIds.WP8_PreferenceDialog);
        dialogTitle = a.getString(Styleable.DialogPreference_android_dialogTitle);
        // Without a dialogTitle attribute the preference's own title is used.
        if (dialogTitle == null) {
            dialogTitle = getTitle();
        }
        dialogMessage = a.getString(Styleable.DialogPreference_android_dialogMessage);
        dialogIcon = a.getDrawable(Styleable.DialogPreference_android_dialogIcon);
        positiveButtonText = a.getString(Styleable.DialogPreference_android_positiveButtonText);
        negativeButtonText = a.getString(Styleable.DialogPreference_android_negativeButtonText);
        // Passing the field as the default keeps 0 when the attribute is absent, which later means
        // no custom layout.
        dialogLayoutRes = a.getResourceId(Styleable.DialogPreference_android_dialogLayout, dialogLayoutRes);
        a.recycle();
    }

    /**
     * 创建对话框使用的主题
     * 
     * @param temp 是否使用alert主题
     * @return 对话框使用的主题Context
     */
    protected Context resolveDialogContext(boolean temp) {
        // The first resolved theme is cached, so later calls return it whatever temp they pass.
        if (dialogContext != null) {
            return dialogContext;
        }

        TypedArray a = getContext().obtainStyledAttributes(new int[] {
            temp ? ResAttr.wpAlertDialogTheme : ResAttr.wpDialogTheme
        });
        // Falls back to the WP8 alert dialog style when the theme attribute is not set.
        int themeId = a.getResourceId(0, StyleIds.WP8_AlertDialog);
        a.recycle();

        dialogContext = new ThemeContextWrapper(getContext(), themeId);
        return dialogContext;
    }

    /**
     * @deprecated 改用 #getDialogLayoutRes() 来得到布局id,而不是直接得到View对象
     * @return View
     */
    @Deprecated
    protected View createCustomView() {
        return null;
    }

    /**
     * Creates a dialog view 创建对话框自定义布局View
     */
    protected View createDialogView(Context context) {
        // The deprecated hook takes priority; only when it returns null is the layout resource
        // inflated, and with resource 0 the result stays null.
        View customView = createCustomView();

        if (customView == null) {
            int uiId = getDialogLayoutRes();
            if (uiId != 0) {
                // Inflated with the themed dialog context and no parent.
                customView = LayoutInflater.from(context).inflate(uiId, null);
            }
        }

        return customView;
    }

    protected void onDialogClosed(boolean positive) {
    }

    protected void onPrepareDialogBuilder(WpDialogBuilder builder) {
    }

    @Override
    public void onActivityDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onClick() {
        Logger.getDefaultLogger().debug("showDialog");
        // Prevents opening a second dialog while one is already showing.
        if (dialog == null || !dialog.isShowing()) {
            showDialog((Bundle) null);
        }
    }

    protected boolean shouldAdjustSoftInput() {
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only records the button; the outcome is reported when the dialog is dismissed, not here.
        this.clickedWhich = which;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected WpDialog createDialog() {
        Context context = resolveDialogContext(true);
        dialogBuilder = new WpDialogBuilder(context);
        dialogBuilder.setTitle(dialogTitle);
        dialogBuilder.setPositiveButton(positiveButtonText, this);
        dialogBuilder.setNegativeButton(negativeButtonText, this);

        View contentView = createDialogView(context);
        Logger.getDefaultLogger().debug(contentView == null);
        // With a custom view the message goes into its message view through bindMessage; otherwise
        // the message is set on the builder directly.
        if (contentView != null) {
            bindMessage(contentView);
            dialogBuilder.setCustomView(contentView);
        } else {
            dialogBuilder.setMessage(dialogMessage);
        }

        // Runs after the defaults so subclasses can override title, buttons or content before
        // create.
        onPrepareDialogBuilder(dialogBuilder);

        return dialogBuilder.create();
    }

    protected void showDialog(Bundle state) {
        Logger.getDefaultLogger().debug("showDialog");
        // Reset first so that dismissing by back or by touching outside reports negative.
        clickedWhich = DialogInterface.BUTTON_NEGATIVE;

        dialog = createDialog();
        // Registered so onActivityDestroy can dismiss the dialog if the activity ends while it
        // shows; onDismiss unregisters.
        getPreferenceManager().registerOnActivityDestroyListener(this);
        if (state != null) {
            // Restores dialog state saved by onSaveInstanceState before the dialog is shown.
            dialog.onRestoreInstanceState(state);
        }
        if (shouldAdjustSoftInput()) {
            adjustSoftInput(dialog);
        }
        // Set after creation so every way of closing the dialog passes through onDismiss.
        dialog.setOnDismissListener(this);
        dialog.show();
        Logger.getDefaultLogger().debug("showDialog");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The input method manager is looked up once, on first dismiss.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Hides a keyboard the dialog may have raised, using the dialog window's token;
        // HIDE_IMPLICIT_ONLY leaves one the user opened explicitly.
        if (this.dialog != null) {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(this.dialog.getWindow().getDecorView().getApplicationWindowToken(),
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }

        getPreferenceManager().unregisterOnActivityDestroyListener(this);
        // Cleared before onDialogClosed so the subclass sees no open dialog and onClick can open a
        // new one.
        this.dialog = null;

        // Positive only if the last click was the positive button; a click on negative, or no
        // click at all, gives false.
        onDialogClosed(clickedWhich == DialogInterface.BUTTON_POSITIVE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Exact class check: states of any other class, including subclasses of SavedState, go
        // unchanged to the base class.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState myState = (SavedState) state;
        super.onRestoreInstanceState(myState.getSuperState());
        if (myState.isDialogShowing) {
            // The bundle's class loader is set so that the view states inside it can be
            // unparcelled.
            myState.dialogBundle.setClassLoader(getContext().getClassLoader());
            showDialog(myState.dialogBundle);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only an open dialog needs extra state; otherwise the base state is returned unchanged.
        if (dialog == null || !dialog.isShowing() || stateSaveDisabled) {
            return superState;
        }

        SavedState myState = new SavedState(superState);
        myState.isDialogShowing = true;
        myState.dialogBundle = dialog.onSaveInstanceState();
        return myState;
    }

    /**
     * Adjusts the soft input.
     */
    private void adjustSoftInput(WpDialog dialog) {
        Window win = dialog.getWindow();
        // Asks for the keyboard to be shown whenever the dialog window gets focus.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Binds the message TextView
     *
     * @param contentView contentView
     */
    protected void bindMessage(View contentView) {
        View msgView = contentView.findViewById(ViewIds.message);
        if (msgView != null) {
            // Hidden unless there is a non-empty message; a message view that is not a TextView is
            // only shown, not filled.
            int visibility = View.GONE;
            CharSequence msg = getDialogMessage();
            if (!TextUtils.isEmpty(msg)) {
                if (msgView instanceof TextView) {
                    ((TextView) msgView).setText(msg);
                }
                visibility = View.VISIBLE;
            }

            // Visibility is changed only when it differs from the current value.
            if (msgView.getVisibility() != visibility) {
                msgView.setVisibility(visibility);
            }
        }
    }

    public int getDialogLayoutRes() {
        return dialogLayoutRes;
    }

    public CharSequence getDialogMessage() {
        return dialogMessage;
    }

    /**
     * DialogPlusPreference State
     */
    private static class SavedState extends Preference.BaseSavedState {

        /**
         * Creator required by Parcelable to rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public Bundle dialogBundle;
        public boolean isDialogShowing;

        /**
         * Reads fields in the same order writeToParcel writes them: base state, flag as an int,
         * then the bundle.
         */
        SavedState(Parcel source) {
            super(source);
            isDialogShowing = source.readInt() == 1;
            dialogBundle = source.readBundle();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // The flag is written as 1 or 0 and read back as true only for 1.
            dest.writeInt(isDialogShowing ? 1 : 0);
            dest.writeBundle(dialogBundle);
        }
    }
}
