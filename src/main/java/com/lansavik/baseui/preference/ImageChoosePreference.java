/*
 * A preference row that shows a text, an image and an optional clickable link. Each bind sets the
 * text with its own click listener, keeps the bound ImageView and hands it to the
 * ImageChooseCallback so the caller can fill it. When linkVisible is set and a link string exists,
 * the link becomes a whole-text span whose click goes to ImageClearListener. setLinkVisible
 * triggers a rebind through notifyChanged.
 */
package com.lansavik.baseui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ResAttr;
import com.lansavik.baseui.StyleIds;
import com.lansavik.baseui.Styleable;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.preference.a.ValueAccessor;
import com.lansavik.baseui.view.wp8.WpClickSpan;
import com.lansavik.logging.Logger;

public class ImageChoosePreference extends Preference {
	private ImageView imageView;
	private ImageChooseCallback listener;
	private CharSequence text;
	private String linkText;
	/**
	 * False by default, so the link stays hidden until setLinkVisible(true).
	 */
	boolean linkVisible;

	public ImageChoosePreference(Context context, AttributeSet attrs) {
		this(context, attrs, ResAttr.imageChoosePreferenceStyle);
	}

	public ImageChoosePreference(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.Preference, defStyleAttr, StyleIds.WP8_Preference);
		text = a.getString(Styleable.Preference_android_text);
		linkText = a.getString(Styleable.Preference_link);

		a.recycle();
		// The image-choose widget layout is applied only when XML or the style set no widget
		// layout.
		if (getWidgetLayoutResource() == 0) {
			setWidgetLayoutResource(LayoutIds.preference_widget_image_choose);
		}
	}

	@NonNull
	@Override
	ValueAccessor createViewHolder() {
		return new BasePreferenceBinder();
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		TextView textView = (TextView) view.findViewById(ViewIds.text);
		textView.setText(text);
		textView.setClickable(true);
		// The text gets its own click handler. Leaving it unfocusable keeps list-row clicks and
		// key focus working in a ListView.
		textView.setFocusable(false);
		textView.setOnClickListener(new ImageChooseClickListener(this));
		TextView tvLink = (TextView) view.findViewById(ViewIds.link);
		ImageView imageView = (ImageView) view.findViewById(ViewIds.image);
		// Overwritten on every bind, so it always refers to the image in the most recently bound
		// row.
		this.imageView = imageView;

		if (Logger.isEnabled()) {
            Logger.getLogger().debug(linkVisible);
        }

		// Called on each bind, before the link is set up. With no callback set, the image is left
		// as inflated.
		if (getListener() != null) {
			getListener().onChooseImage(this, imageView);
		}

		if (linkVisible && linkText != null) {
			tvLink.setVisibility(View.VISIBLE);
			// The link is shown only when linkText is non-null, since its length is taken
			// below. The span covers the whole string.
			SpannableString spannableString = new SpannableString(linkText);
			WpClickSpan span = new WpClickSpan(ViewIds.link);
			span.setOnClickListener(new ImageClearListener(this, tvLink, imageView));
            spannableString.setSpan(span, 0, linkText.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			tvLink.setText(spannableString);
			// Without a LinkMovementMethod, a TextView does not route touches to clickable spans.
			tvLink.setMovementMethod(LinkMovementMethod.getInstance());
			// Must come after setMovementMethod, which makes the TextView focusable again.
			tvLink.setFocusable(false);
		} else {
			tvLink.setVisibility(View.GONE);
		}
	}

	public void setLinkVisible(boolean visible) {
		// Rebinding happens only on an actual change, so repeated calls with the same value do
		// nothing.
		if (linkVisible != visible) {
			linkVisible = visible;
			notifyChanged();
		}
	}

	public ImageChooseCallback getListener() {
		return listener;
	}

	public void setListener(ImageChooseCallback listener) {
		this.listener = listener;
	}

	@Override
	protected void onUnbindView(View view) {

	}
}
