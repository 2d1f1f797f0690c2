/*
 * Holds a text value and copies it into the summary on every setText. The dialog view gets a
 * single-line EditText that starts with the current text. A positive close applies the typed text
 * only if the change listener accepts it, and a negative close leaves the value unchanged.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lansavik.baseui.preference.a.ValueAccessor;

/**
 * A text preference edited in a dialog; OK offers the typed text to the change listener.
 */
public class EditTextPreference extends DialogPreference {
    private String text;
    private EditText editText;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        setSummary(text);
    }

    @Override
    ValueAccessor createViewHolder() {
        // The store binding pushes stored values through this accessor; a non-null value is shown
        // through toString, so the number 5 becomes "5", and null clears both the text and the
        // summary.
        return new BasePreferenceBinder() {
            @Override
            public void setPreferenceValue(Preference preference, Object value) {
                setText(value == null ? null : value.toString());
            }
        };
    }

    @Override
    protected boolean needInputMethod() {
        return true;
    }

    @Override
    protected View onCreateDialogView(Context context) {
        View view = super.onCreateDialogView(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(text);
        // If the dialog view is a ViewGroup, the field is appended to it; otherwise a new
        // LinearLayout holding only the field replaces that view. -1 and -2 are MATCH_PARENT width
        // and WRAP_CONTENT height.
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(editText, new ViewGroup.LayoutParams(-1, -2));
        } else {
            LinearLayout layout = new LinearLayout(context);
            layout.addView(editText, new LinearLayout.LayoutParams(-1, -2));
            view = layout;
        }
        return view;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // editText stays null until onCreateDialogView has run, so a close before then changes
        // nothing.
        if (positiveResult && editText != null) {
            String value = editText.getText().toString();
            if (callChangeListener(value)) {
                setText(value);
            }
        }
    }
}
