/*
 * Preference shown as a block of multi-line descriptive text: the title is drawn in smaller type
 * with clickable spans, while the icon, summary and description views are hidden. Summaries are
 * dropped by overriding setSummary to do nothing.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.SpanUtils;
import com.lansavik.baseui.view.wp8.WpTextView;

/**
 * DescriptionPreference
 *
 */
public class DescriptionPreference extends Preference {

    public DescriptionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Calls the base setSummary directly, since this class's own override ignores every value.
        super.setSummary(null);
    }

    /**
     * Ignored so that no summary can be set on this preference.
     */
    @Override
    public void setSummary(CharSequence text) {
        // Intentionally empty.
    }

    /**
     * Does not call super.onBindView, so the row is set up only by the steps here.
     */
    @Override
    protected void onBindView(View layout) {
        WpTextView textView = (WpTextView) layout.findViewById(ViewIds.title);
        if (textView != null) {
            textView.setSingleLine(false);
            // 降低字号
            textView.setTextSize(14);
            ViewCompat.setAlpha(textView, 1.0f);

            CharSequence title = getTitle();
            if (!TextUtils.isEmpty(title)) {
                // Click spans route to a DescriptionSpanClickListener for this preference; the
                // LinkMovementMethod set below is what makes them respond to taps.
                title = SpanUtils.applyClickSpans(title, new DescriptionSpanClickListener(this));

                textView.setText(title);
                textView.setVisibility(View.VISIBLE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setFocusable(false);

            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // The layout is expected to contain icon, summary and description views; all three are
        // hidden whatever the title.
        layout.findViewById(ViewIds.icon).setVisibility(View.GONE);
        layout.findViewById(ViewIds.summary).setVisibility(View.GONE);
        layout.findViewById(ViewIds.description).setVisibility(View.GONE);
    }
}
