/*
 * Shows a configurable AlertDialog when the preference is clicked and reports whether the positive
 * button closed it. The constructor reads title, message, button texts and an optional layout from
 * XML. showDialog resets the recorded button, builds the dialog through createDialog with the
 * onCreateDialogView and onPrepareDialogBuilder hooks, registers it with the preference manager
 * and shows it. onClick records the button pressed. onDismiss hides the soft keyboard, unregisters
 * the dialog, drops the reference and calls onDialogClosed. While the dialog is open, instance
 * state carries its bundle, and restoring that state reopens it.
 */
package com.lansavik.baseui.preference;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.app.ThemeContextWrapper;

public abstract class DialogPreference extends Preference implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogRegistrar {

    private Context context;
    private Dialog dialog;
    private InputMethodManager inputMethodManager;
    private AlertDialog.Builder builder;

    /**
     * Holds the last button pressed. showDialog resets it to BUTTON2, so a dialog closed by back
     * or an outside touch reaches onDialogClosed as a negative result.
     */
    private int clickedButton;
    /**
     * When true, onSaveInstanceState returns only the superclass state even while the dialog is
     * showing.
     */
    private boolean saveDisabled = false;

    private CharSequence title;
    private CharSequence message;
    private Drawable icon;
    private CharSequence positiveButtonText;
    private CharSequence negativeButtonText;
    /**
     * Zero means no layout. onCreateDialogView then returns null and the dialog shows the plain
     * message instead.
     */
    private int layoutResource;

    public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.DialogPreference, defStyleAttr, StyleIds.WP8_PreferenceDialog);

        // A missing dialogTitle attribute falls back to the preference's own title.
        title = a.getString(Styleable.DialogPreference_android_dialogTitle);
        if (title == null) {
            title = getTitle();
        }

        message = a.getString(Styleable.DialogPreference_android_dialogMessage);
        icon = a.getDrawable(Styleable.DialogPreference_android_dialogIcon);
        positiveButtonText = a.getString(Styleable.DialogPreference_android_positiveButtonText);
        negativeButtonText = a.getString(Styleable.DialogPreference_android_negativeButtonText);

        // The default is the field's current value, which is 0 here, so no attribute means no
        // layout.
        layoutResource = a.getResourceId(Styleable.DialogPreference_android_dialogLayout, layoutResource);

        a.recycle();

    }

    public DialogPreference(Context context, AttributeSet attrs) {
        this(context, attrs, ResAttr.dialogPreferenceStyle);
    }

    /**
     * Builds the themed context once and caches it in the field. Later calls return the cached
     * context whatever forAlert is. If the chosen theme attribute is unset, the WP8_AlertDialog
     * style is used.
     */
    protected Context getDialogContext(boolean forAlert) {
        if (context != null) {
            return context;
        }

        TypedArray array = getContext().obtainStyledAttributes(new int[]{
                forAlert ? ResAttr.wpAlertDialogTheme : ResAttr.wpDialogTheme
        });
        final int resId = array.getResourceId(0, StyleIds.WP8_AlertDialog);
        array.recycle();
        context = new ThemeContextWrapper(getContext(), resId);
        return context;
    }

    public CharSequence getMessage() {
        return message;
    }

    /**
     * Subclasses return true to have showDialog force the soft keyboard visible through
     * adjustWindowForInput.
     */
    protected boolean needInputMethod() {
        return false;
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    /**
     * Looks up ViewIds.message in the dialog view. A non-empty message makes it VISIBLE and an
     * empty or null one makes it GONE. Text is set only if the view is a TextView, and visibility
     * is written only when it changes.
     */
    protected void bindMessageView(View dialogView) {
        View messageView = dialogView.findViewById(ViewIds.message);
        if (messageView != null) {
            final CharSequence message = getMessage();
            int newVisibility = View.GONE;
            if (!(TextUtils.isEmpty(message))) {
                if (messageView instanceof TextView) {
                    ((TextView) messageView).setText(message);
                }
                newVisibility = View.VISIBLE;
            }
            if (messageView.getVisibility() != newVisibility) {
                messageView.setVisibility(newVisibility);
            }
        }
    }

    @Override
    protected void onClick2() {
        if (dialog == null || !dialog.isShowing())
            showDialog(null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.clickedButton = which;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected Dialog createDialog(Context context) {
        context = getDialogContext(true);
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(positiveButtonText, this);
        builder.setNegativeButton(negativeButtonText, this);
        // With a custom view, the message is bound into that view. Without one, the builder shows
        // it as the plain dialog message.
        View contentView = onCreateDialogView(context);
        if (contentView != null) {
            bindMessageView(contentView);
            builder.setView(contentView);
        } else {
            builder.setMessage(message);
        }
        // The subclass hook runs after all defaults are set, so it can override any of them before
        // create().
        onPrepareDialogBuilder(builder);
        return builder.create();
    }

    @Deprecated
    protected View createCustomView() {
        return null;
    }

    /**
     * A view from the deprecated createCustomView wins over layoutResource. The layout is inflated
     * with no parent.
     */
    protected View onCreateDialogView(Context context) {
        View view = createCustomView();
        if (view == null) {
            if (layoutResource == 0) {
                return null;
            }
            view = LayoutInflater.from(context).inflate(layoutResource, null);
        }
        return view;
    }

    protected void onDialogClosed(boolean positiveResult) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (this.dialog != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(this.dialog.getWindow().getDecorView().getApplicationWindowToken(), 1);
        }
        getPreferenceManager().unregisterDialog(this);
        this.dialog = null;
        // BUTTON1 equals BUTTON_POSITIVE, so the result is true only when the positive button was
        // the last one clicked.
        onDialogClosed(clickedButton == DialogInterface.BUTTON1);
    }

    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // An exact class match is required, not instanceof. Any other state goes straight to the
        // superclass. The class loader is set on the dialog bundle before showDialog hands it to
        // the new dialog.
        if (state != null && state.getClass().equals(SavedState.class)) {
            SavedState myState = (SavedState) state;
            super.onRestoreInstanceState(myState.getSuperState());
            if (myState.dialogShowing) {
                myState.dialogState.setClassLoader(getContext().getClassLoader());
                showDialog(myState.dialogState);
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // The dialog is saved only while it is showing and saving is not disabled. Otherwise the
        // plain superclass state is returned, and restore takes its else branch.
        if (dialog != null && dialog.isShowing() && !saveDisabled) {
            SavedState myState = new SavedState(superState);
            myState.dialogShowing = true;
            myState.dialogState = dialog.onSaveInstanceState();
            return myState;
        }
        return superState;
    }

    private void adjustWindowForInput(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The order matters. The button is reset first, then the saved state is applied before show().
     * The dismiss listener must be set before show() so onDismiss always unregisters and clears
     * the dialog.
     */
    protected void showDialog(Bundle savedInstanceState) {
        this.clickedButton = DialogInterface.BUTTON2;
        dialog = createDialog(getContext());
        getPreferenceManager().registerDialog(this);
        if (savedInstanceState != null) {
            dialog.onRestoreInstanceState(savedInstanceState);
        }
        if (needInputMethod()) {
            adjustWindowForInput(dialog);
        }
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    /**
     * The parcel holds the superclass data, then an int of 1 or 0 for dialogShowing, then the
     * dialog bundle. The Parcel constructor reads them back in the same order.
     */
    @SuppressWarnings("WeakerAccess")
    static class SavedState extends Preference.BaseSavedState {

        boolean dialogShowing;
        Bundle dialogState;

        public SavedState(Parcel source) {
            super(source);
            dialogShowing = source.readInt() == 1;
            dialogState = source.readBundle();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(dialogShowing ? 1 : 0);
            dest.writeBundle(dialogState);
        }

        /**
         * Parcel uses this creator to rebuild SavedState instances.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new DialogStateCreator();
    }
}
