/*
 * Four-digit numeric unlock screen. It inflates the keypad layout and fills a GridView with the
 * keys 1–9, back, 0 and del. Touches are hit-tested by raw screen coordinates against the grid
 * children, and each digit is appended to a buffer and lights the matching indicator. At four
 * digits the buffer is compared with the numeric password from LockManager. A match reports
 * success through UnLockCallback; a miss shakes the indicators, vibrates and counts an error, and
 * the third miss reports failure. The buffer, the input lock and the error count are shared by the
 * touch path, the delayed tasks and the helper listeners this view hands itself to.
 */
package com.lansavik.module.lockscreen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.VibrationHelper;
import com.lansavik.module.lockscreen.AnimResourceIds;
import com.lansavik.module.lockscreen.LockscreenDimens;
import com.lansavik.module.lockscreen.DrawableIds;
import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.configure.Strings;

import java.util.ArrayList;
import java.util.List;

public class NumLockView extends LinearLayout
		implements View.OnTouchListener {

	Context context;
	/**
	 * Password style reread from LockManager in setupGrid. 11 and 13 choose the keypad layout, and
	 * only 13 vibrates and messages keyHandler for each digit.
	 */
	int lockStyle;

	/**
	 * Counts wrong four-digit entries since the last reset; the third one reports failure instead
	 * of clearing the input.
	 */
	private int errorCount;
	private TextView pageTitle;
	private TextView inputHint;
	private View lightsLayout;
	private GridView keypadGrid;
	ImageView light1;
	ImageView light2;
	ImageView light3;
	ImageView light4;

	private ImageView backgroundView;
	private View contentView;
	View[] numberViews = new View[10];

	/**
	 * Holds the digits typed so far, at most four. clearInput replaces it with a new buffer
	 * instead of emptying it.
	 */
	private StringBuffer inputBuffer = new StringBuffer(4);
	/**
	 * Within this class it serves only as the lock object that appendKey synchronizes on.
	 */
	private Handler handler = new Handler();
	/**
	 * Set after a wrong four-digit entry; while it is true, appendKey discards every key. No code
	 * in this class sets it back to false.
	 */
	boolean inputLocked = false;

	/**
	 * Holds the tag of the key under the finger, so a finger resting or sliding within one key
	 * enters it only once. It is emptied on ACTION_DOWN and whenever the touch point is off a
	 * digit key.
	 */
	private String lastKey;
	/**
	 * For iOS-style keypads it receives each pressed digit as the message what value.
	 */
	private Handler keyHandler = new NumLockHandler(this);

	public NumLockView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public NumLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	UnLockCallback unlockListener;

	public void setOnUnLockListener(UnLockCallback callback) {
		this.unlockListener = callback;
	}
	
	/**
	 * Restores the prompt, zeroes the error count and rebuilds the grid, which also rereads the
	 * style and unselects all lights. The buffer and inputLocked are left as they are.
	 */
	public void reset() {
		setInputHint(Strings.lock_click_for_input_password);
		errorCount = 0;
		setupGrid();
	}

	/**
	 * Requests the image at half the given size, centre-cropped and blurred with radius 20; for
	 * example 1080×1920 becomes 540×960. Nothing loads when the url is empty or either size is not
	 * positive.
	 */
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
	 * The context must be an Activity, because the layout inflater is taken from it; any other
	 * Context makes the cast throw ClassCastException.
	 */
	private void initView() {
		Activity activity = (Activity) context;
		LayoutInflater inflater = activity.getLayoutInflater();
		contentView = inflater.inflate(LockscreenLayouts.layout_password_num,
				null);
		backgroundView = (ImageView) contentView
				.findViewById(LockscreenIds.imageview_background);

		addView(contentView, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		pageTitle = (TextView) contentView
				.findViewById(LockscreenIds.lock_text_page_title);
		inputHint = (TextView) contentView
				.findViewById(LockscreenIds.lock_text_input_hint);
		lightsLayout = contentView.findViewById(LockscreenIds.lock_lights_layout);

		light1 = (ImageView) contentView
				.findViewById(LockscreenIds.lock_iv_light1);
		light2 = (ImageView) contentView
				.findViewById(LockscreenIds.lock_iv_light2);
		light3 = (ImageView) contentView
				.findViewById(LockscreenIds.lock_iv_light3);
		light4 = (ImageView) contentView
				.findViewById(LockscreenIds.lock_iv_light4);

		pageTitle.setTextColor(Color.WHITE);
		inputHint.setTextColor(Color.WHITE);
		// The title text is set below but the title is kept hidden.
		pageTitle.setVisibility(View.INVISIBLE);

		pageTitle.setText(Strings.lock_input_password);
		setInputHint(Strings.lock_click_for_input_password);
		setupGrid();
	}

	/**
	 * Only styles 11 and 13 get an adapter, so any other style leaves the grid without new keys.
	 * The touch listener is installed in every case.
	 */
	private void setupGrid() {
		lockStyle = LockManager.getInstance().getPasswordStyle(context);
		themeColor = ColorHelper.getInstance().getBackgroundColor();
		setLightsBackground(themeColor);
		setLightsSelected(false, false, false, false);

		keypadGrid = (GridView) contentView
				.findViewById(LockscreenIds.lock_grid_view);
		// 11: Windows Phone 风格, 13: iOS 风格
		if (lockStyle == 11) {
			keypadGrid.setAdapter(new KeypadAdapter(this, context,
					LockscreenLayouts.layout_wp8_num_item, getNumbers()));
			keypadGrid.setVerticalSpacing(ResourceUtils.dpToPx(context, 16));
		} else if (lockStyle == 13) {
			keypadGrid.setAdapter(new KeypadAdapter(this, context,
					LockscreenLayouts.layout_ios_num_item, getNumbers()));
			// The iOS spacing comes from an integer resource read as dp and converted to pixels.
			int space = getResources()
					.getInteger(LockscreenDimens.lock_grid_vertical_space);
			keypadGrid.setVerticalSpacing(ResourceUtils.dpToPx(context, space));
		}
		// Grid touches are routed back through handleTouch to onTouch.
		keypadGrid.setOnTouchListener(new NumLockTouchListener(this));
	}

	boolean handleTouch(View v, MotionEvent event) {
		return onTouch(v, event);
	}

	/**
	 * Finds the grid child whose on-screen rectangle contains the raw point, with left and top
	 * inclusive and right and bottom exclusive, and passes its tag to appendKey. For example,
	 * moving within key 5 repeats tag "5", which equals lastKey and is skipped; sliding onto 6
	 * appends "6".
	 */
	private void handleTouchPoint(int x, int y) {
		boolean touched = false;
		int[] locations = new int[2];
		for (int i = 0; i < keypadGrid.getChildCount(); i++) {
			View child = keypadGrid.getChildAt(i);
			child.getLocationOnScreen(locations);
			if ((x >= locations[0] && x < locations[0] + child.getWidth())
					&& (y >= locations[1] && y < locations[1]
							+ child.getHeight())) {
				// Keys are identified by the String tag stored under key -1; a child with no such
				// tag is ignored.
				String tag = (String) child.getTag(-1);
				if (!TextUtils.isEmpty(tag)) {
					// back and del are filtered out here, so touch input never reaches appendKey
					// with them and never deletes.
					if (!"back".equals(tag) && !"del".equals(tag)) {
						if (!tag.equals(lastKey)) {
							lastKey = new String(tag);
							appendKey(tag);
							touched = true;
						} else {
							touched = true;
						}
					}
				}
				// Only the first child containing the point is considered.
				break;
			}
		}
		// Emptying lastKey when no digit was hit lets the same key be entered again after the
		// finger leaves it and comes back.
		if (!touched) {
			lastKey = "";
		}
	}

	/**
	 * Builds the 12 keys in grid order: 1 to 9, then back, 0 and del.
	 */
	private List<String> getNumbers() {
		List<String> keys = new ArrayList<String>();
		for (int i = 1; i < 10; i++) {
			keys.add("" + i);
		}
		keys.add("back");
		keys.add("0");
		keys.add("del");
		return keys;
	}

	void setInputHint(int resId) {
		if (inputHint != null) {
			inputHint.setText(resId);
		}
	}

	private void setInputHint(String text) {
		if (inputHint != null) {
			inputHint.setText(text);
		}
	}

	private int themeColor;

	/**
	 * Gives all four indicator lights the same selector drawable. It does nothing if any light is
	 * missing from the layout.
	 */
	private void setLightsBackground(int color) {
		if (light1 == null || light2 == null || light3 == null
				|| light4 == null) {
			return;
		}
		light1.setBackgroundResource(DrawableIds.selector_num_lock_b);
		light2.setBackgroundResource(DrawableIds.selector_num_lock_b);
		light3.setBackgroundResource(DrawableIds.selector_num_lock_b);
		light4.setBackgroundResource(DrawableIds.selector_num_lock_b);
	}

	private void setLightsSelected(boolean selected1, boolean selected2,
			boolean selected3, boolean selected4) {
		if (light1 == null || light2 == null || light3 == null
				|| light4 == null) {
			return;
		}
		light1.setSelected(selected1);
		light2.setSelected(selected2);
		light3.setSelected(selected3);
		light4.setSelected(selected4);
	}

	/**
	 * Appends one key unless input is locked, animates the light for the new length and checks the
	 * password once four characters are held. For example, with the stored password 1234 and taps
	 * 1, 2, 3, 4, the fourth call lights light4 and reports success. Any other four digits lock
	 * input, add an error and either report failure on the third miss or clear the buffer and
	 * restore the hint after 500 ms.
	 */
	void appendKey(String key) {
		synchronized (handler) {
			if (inputLocked)
				return;

			int length = inputBuffer.length();
			if (length < 4) {
				inputBuffer.append(key);
				length = inputBuffer.length();
			}
			if (lockStyle == 13 && !("back".equals(key))
					&& !("del".equals(key))) {
				VibrationHelper.vibrate(context, 50L);//震动
				// Integer.valueOf is safe only because back and del were excluded just above; the
				// digit becomes the message what value.
				keyHandler.sendEmptyMessage(Integer.valueOf(key));
			}
			if (length == 1) {
				animateZoomIn(light1);
			} else if (length == 2) {
				animateZoomIn(light2);
			} else if (length == 3) {
				animateZoomIn(light3);
			} else if (length == 4) {
				animateZoomIn(light4);
			}
			if (length != 4) {
				return;
			}
			if (this.checkPassword(inputBuffer.toString())) {
				notifyUnlock(true);
			} else {
				// Input is locked before the feedback starts, so keys pressed during the shake are
				// discarded.
				inputLocked = true;
				this.setInputHint(Strings.lock_wrong_input);
				this.shakeView(lightsLayout);
				VibrationHelper.vibrate(context, 350L);
				++errorCount;
				if (errorCount >= 3) {
					notifyUnlock(false);
				} else {
					// clearInput posts RefreshViewsTask after 500 ms, and resetRunnable restores
					// the hint after the same delay.
					this.clearInput();
					inputHint.postDelayed(resetRunnable, 500);
				}
			}
		}
	}

	/**
	 * Plays zoom_in on one light and keeps its end state; SelectOnEndListener receives the light
	 * to handle when the animation ends.
	 */
	private void animateZoomIn(View view) {
		if (view != null) {
			Animation zoom_in = AnimationUtils.loadAnimation(context,
					AnimResourceIds.zoom_in);
			zoom_in.setAnimationListener(new SelectOnEndListener(this, view));
			zoom_in.setFillAfter(true);
			view.startAnimation(zoom_in);
		}
	}

	/**
	 * Plays zoom_background_in on the view, keeps the end state and hands the view to
	 * HideOnEndListener.
	 */
	void animateZoomBackgroundIn(View view) {
		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(context,
					AnimResourceIds.zoom_background_in);
			animation.setAnimationListener(new HideOnEndListener(this, view));
			animation.setFillAfter(true);
			view.startAnimation(animation);
		}
	}

	/**
	 * Plays zoom_background_out on the target, keeps the end state and hands the target to
	 * ClearBackgroundListener.
	 */
	final void animateZoomBackgroundOut(View target) {
		if (target != null) {
			Animation zoom_out = AnimationUtils.loadAnimation(context,
					AnimResourceIds.zoom_background_out);
			zoom_out.setAnimationListener(new ClearBackgroundListener(this,
					target));
			zoom_out.setFillAfter(true);
			target.startAnimation(zoom_out);
		}
	}

	/**
	 * Plays zoom_out on a light, keeps the end state and hands the light to DeselectOnEndListener;
	 * deleteLast uses it.
	 */
	final void animateZoomOut(View target) {
		if (target != null) {
			Animation zoom_out = AnimationUtils.loadAnimation(context,
					AnimResourceIds.zoom_out);
			zoom_out.setAnimationListener(new DeselectOnEndListener(this,
					target));
			zoom_out.setFillAfter(true);
			target.startAnimation(zoom_out);
		}
	}

	/**
	 * Shakes the indicator row; ResetFlagListener is given this view to act on when the shake
	 * ends.
	 */
	private void shakeView(View target) {
		if (target != null) {
			Animation shakeAnim = AnimationUtils.loadAnimation(context,
					AnimResourceIds.shake_x);
			shakeAnim.setAnimationListener(new ResetFlagListener(this));
			target.startAnimation(shakeAnim);
		}
	}

	/**
	 * Compares the typed digits with the numeric password from LockManager as plain strings; empty
	 * input never matches.
	 */
	private boolean checkPassword(String input) {
		if (TextUtils.isEmpty(input))
			return false;
		String raw = LockManager.getInstance().getNumPassword(context);
		return input.equals(raw);
	}

	/**
	 * Starts a fresh buffer at once and refreshes the views 500 ms later. light4 must be non-null
	 * here because the task is posted on it.
	 */
	private void clearInput() {
		inputBuffer = new StringBuffer(4);
		light4.postDelayed(new RefreshViewsTask(this), 500);
	}

	Runnable resetRunnable = new ShowInputHintTask(this);

	/**
	 * Removes the last digit and zooms out the light it had lit; for example "123" becomes "12"
	 * and light3 animates out. It does nothing when the buffer is empty or already holds four
	 * digits, because a full entry has been checked.
	 */
	final void deleteLast() {
		int length = inputBuffer.length();
		if (length == 0 || length == 4) {
			return;
		}
		inputBuffer.deleteCharAt(inputBuffer.length() - 1);
		length = inputBuffer.length();
		if (length == 2) {
			animateZoomOut(light3);
		} else if (length == 1) {
			animateZoomOut(light2);
		} else if (length == 0) {
			animateZoomOut(light1);
		}
	}

	/**
	 * Returns false, so the event is not consumed and the grid keeps its own touch handling.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			lastKey = "";
		}
		handleTouchPoint((int) event.getRawX(), (int) event.getRawY());
		return false;
	}

	/**
	 * Clears the buffer before the callback so the next attempt starts empty. The callback is
	 * optional.
	 */
	void notifyUnlock(boolean success) {
		clearInput();
		if (unlockListener != null) {
			unlockListener.onUnlock(success);
		}
	}
	
}
