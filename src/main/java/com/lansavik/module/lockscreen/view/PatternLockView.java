/*
 * Pattern unlock screen. It inflates the pattern layout and wires a LockPatternView to
 * PatternUnlockListener, which checks each finished pattern against PatternStorage; outcomes are
 * reported through UnLockCallback. The listener reads and updates this view's package-private
 * fields patternView, hintView, context, errorCount and clearTask directly. The back button
 * reports a failed unlock.
 */
package com.lansavik.module.lockscreen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.e.b.ImageLoader;
import com.lansavik.baseui.view.wp8.WpTextView;
import com.lansavik.module.lock.util.PatternStorage;
import com.lansavik.module.lock.view.LockPatternView;
import com.lansavik.module.lock.view.PatternListener;
import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.module.lockscreen.DrawableIds;
import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.configure.Strings;

public class PatternLockView extends LinearLayout {

	Context context;
	PatternStorage patternStorage;

	LockPatternView patternView;
	WpTextView hintView;
	private WpTextView pageTitle;
	private View contentView;
	private ImageView backgroundView;

	private UnLockCallback unlockCallback;
	/**
	 * PatternUnlockListener increments this for each wrong pattern of four or more cells, and
	 * reaching three reports failure. reset sets it back to zero.
	 */
	int errorCount;

	public PatternLockView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public PatternLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public void setOnUnLockListener(UnLockCallback callback) {
		this.unlockCallback = callback;
	}
	
	/**
	 * Restores the prompt text and zeroes the error count; the drawn pattern itself is left
	 * untouched.
	 */
	public void reset() {
		errorCount = 0;
        hintView.setText(Strings.lock_create_pattern);
	}

	public void loadBackground(String url, int width, int height) {
		if (TextUtils.isEmpty(url) || width <= 0 || height <= 0) {
			return;
		}
		ImageLoader.with(getContext())
				.load(url)
				.resize(width/2, height/2)
				.centerCrop()
				.noPlaceholder()
				.transform(new BlurTransformation(20))
				.into(backgroundView);
	}

	/**
	 * The context must be an Activity, because the layout inflater is taken from it.
	 */
	private void initView() {
		patternStorage = new PatternStorage(context);

		Activity activity = (Activity) context;
		LayoutInflater inflater = activity.getLayoutInflater();
		contentView = inflater.inflate(
				LockscreenLayouts.layout_password_pattern, null);
		backgroundView = (ImageView) contentView.findViewById(LockscreenIds.imageview_background);

		addView(contentView, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		patternView = (LockPatternView) contentView
				.findViewById(LockscreenIds.gesturepwd_unlock_lockview);
		// patternListener is a field initializer, so it has already run before the constructor
		// body calls initView, and the listener is set here.
		patternView.setOnPatternListener(patternListener);

		pageTitle = (WpTextView) contentView
				.findViewById(LockscreenIds.lock_text_page_title);
		pageTitle.setTextColor(Color.WHITE);
		pageTitle.setVisibility(View.INVISIBLE);

		hintView = (WpTextView) contentView
				.findViewById(LockscreenIds.gesturepwd_unlock_text);
		hintView.setTextColor(Color.WHITE);

		ImageButton backButton = (ImageButton) contentView
				.findViewById(LockscreenIds.unlock_ib_back);
		// The layout may lack a back button, in which case no back handler is installed.
		if (backButton != null) {
			backButton.setBackgroundResource(DrawableIds.selector_pattern_back_b);
			backButton.setOnClickListener(new BackButtonListener(this));
		}
	}

	/**
	 * Posted 500 ms after a wrong pattern, and cancelled when a new stroke starts or the pattern
	 * is cleared.
	 */
	Runnable clearTask = new ClearPatternTask(this);

	protected PatternListener patternListener = new PatternUnlockListener(
			this);

	/**
	 * Clears the drawn pattern before reporting, so the grid is empty whatever the callback does
	 * next.
	 */
	final void notifyUnlock(boolean success) {
		patternView.clearPattern();
		if (unlockCallback != null) {
			unlockCallback.onUnlock(success);
		}
	}

}
