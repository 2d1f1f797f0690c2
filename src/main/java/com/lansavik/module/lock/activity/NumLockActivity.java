/*
 * Four-digit numeric lock screen whose flow comes from the lock_action extra: 0 sets a first
 * password, 1 checks the current one, 2 enters a new one and 3 unlocks. Keypad taps reach
 * onKeyInput, which fills inputBuffer, lights one indicator per digit and, at four digits, runs
 * the unlock check, handleSetPassword or handleVerifyPassword. Those steps disable input, show a
 * hint and post one of the Runnable fields to hintText 500 ms later. Unlock results go to
 * LockManager's Gate, and an optional ControlConfig extra turns on heads-up and loads a blurred
 * wallpaper.
 */
package com.lansavik.module.lock.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.headsup.HeadsUpController;
import com.lansavik.logging.Logger;
import com.lansavik.general.bitmap.BitmapBlurrer;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.IntegerResources;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ResAnim;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.lock.util.LockManager;
import com.lansavik.module.lock.util.VibrationHelper;
import com.lansavik.modules.control.ControlConfig;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供解锁、设置密码、修改密码功能，在解锁模块中，该界面支持背景模糊。
 */
public class NumLockActivity extends BaseWpActivity {

	private TextView hintText;
	private TextView titleText;
	private View lightsLayout;
	ImageView light1;
	ImageView light2;
	ImageView light3;
	ImageView light4;
	/**
	 * onKeyInput ignores taps while this is false; this class sets it false on the fourth digit
	 * and while a result is being shown.
	 */
	boolean acceptingInput = true;
	/**
	 * Holds up to four typed digits; resetInput replaces the buffer instead of clearing it.
	 */
	StringBuffer inputBuffer = new StringBuffer(4);

	/**
	 * Read from the lock_action extra in isActive; only the values 0 to 3 are accepted.
	 */
	int lockAction;
	/**
	 * In initViews, 11 and 13 each select a keypad item layout, and any other value finishes the
	 * activity.
	 */
	int styleType;
	/**
	 * When false, handleSetPassword stores the entry as firstInput; when true, it compares the
	 * entry against firstInput.
	 */
	boolean hasFirstInput;
	/**
	 * Background color from ColorHelper; only Color.WHITE and Color.BLACK pick indicator and key
	 * drawables, and other values leave the layout's defaults.
	 */
	int textColor;
	/**
	 * Holds the first entry in set mode, or the typed password in verify mode.
	 */
	String firstInput;
	/**
	 * These tasks are posted to hintText 500 ms after a result, and the outcome in onKeyInput,
	 * handleSetPassword or handleVerifyPassword decides which one runs.
	 */
	Runnable resetInputRunnable = new InputPasswordHintTask(this);
	Runnable setPasswordRunnable = new InputAgainFlagTask(this);
	Runnable confirmWrongRunnable = new InputAgainHintTask(this);
	Runnable verifyWrongRunnable = new OldPasswordHintTask(this);
	Runnable verifyOkRunnable = new CompleteSetupTask(this);
	Runnable setOkRunnable = new ApplyLockSettingsTask(this);
	Runnable clearRunnable = new ClearPasswordTask(this);

	private ControlConfig uiConfig;
	private Target wallpaperTarget;

	/**
	 * Static forwarders that let other classes in the package reach private members such as
	 * setHintText and onKeyInput.
	 */
	static Bitmap access$2500(NumLockActivity activity, Bitmap bitmap, int i) {
		return activity.blurBitmap(bitmap, i);
	}

	static void access$3300(NumLockActivity activity, View view) {
		activity.clearViewAnimation(view);
	}

	static void access$3400(NumLockActivity activity, String text) {
		activity.setHintText(text);
	}

	static void access$3500(NumLockActivity activity, boolean r1, boolean r2, boolean r3, boolean r4) {
		activity.setLightsSelected(r1, r2, r3, r4);
	}

	static void access$3800(NumLockActivity activity, String text) {
		activity.onKeyInput(text);
	}

	@Override
	protected boolean shouldInit() {
		// Without a uiConfig extra nothing here changes, and the method still returns true.
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("uiConfig")) {
			uiConfig = (ControlConfig) intent.getSerializableExtra("uiConfig");
			if (uiConfig != null) {
				setHeadsUpEnabled(true);
				setWpStyleEnabled(false);

				// The config's label serves as the wallpaper image location; an empty label skips
				// loading.
				String wallpaper = uiConfig.label;
				if (!TextUtils.isEmpty(wallpaper)) {
					// The image is resized to the full display size before BlurBackgroundTarget
					// receives it.
					DisplayMetrics dm = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(dm);
					wallpaperTarget = new BlurBackgroundTarget(this);
					ImageLoader.with(activity).load(wallpaper)
							.resize(dm.widthPixels, dm.heightPixels)
							.into(wallpaperTarget);
				}
			}
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// titleText must already be assigned by initViews when this runs.
		if (uiConfig != null) {
			titleText.setVisibility(uiConfig.enabled ? View.VISIBLE
					: View.INVISIBLE);
		} else {
			setTitle(Strings.lock_safety_protection);
		}
	}

	@Override
	protected void initViews() {
		// isActive also sets lockAction, which the branches below read, so it has to run first.
		if (!isActive()) {
			finish();
		}

		// Registered here and unregistered in onDestroy.
		LockManager.getInstance().registerActivity(this);
		setContentView(LayoutResources.layout_num_lock_style);

		titleText = (TextView) findViewById(ViewIdResources.lock_text_page_title);
		hintText = (TextView) findViewById(ViewIdResources.lock_text_input_hint);
		lightsLayout = findViewById(ViewIdResources.lock_lights_layout);
		light1 = (ImageView) findViewById(ViewIdResources.lock_iv_light1);
		light2 = (ImageView) findViewById(ViewIdResources.lock_iv_light2);
		light3 = (ImageView) findViewById(ViewIdResources.lock_iv_light3);
		light4 = (ImageView) findViewById(ViewIdResources.lock_iv_light4);
		// Actions 0 and 2 use LockManager.lockStyle for the keypad, while 1 and 3 use the style
		// stored with the password.
		if (lockAction == 0) {
			styleType = LockManager.lockStyle;
			titleText.setText(Strings.lock_set_password);
			setHintResource(Strings.lock_click_for_input_password);
		} else if (lockAction == 1) {
			styleType = LockManager.getInstance().getPasswordStyle(this);
			titleText.setText(Strings.lock_input_password);
			setHintResource(Strings.lock_click_for_input_old_password);
		} else if (lockAction == 2) {
			styleType = LockManager.lockStyle;
			titleText.setText(Strings.lock_set_password);
			setHintResource(Strings.lock_click_for_input_new_password);
		} else if (lockAction == 3) {
			styleType = LockManager.getInstance().getPasswordStyle(this);
			titleText.setText(Strings.lock_input_password);
			setHintResource(Strings.lock_click_for_input_password);
		}
		// The indicator drawables depend on this color; see updateLightsColor.
		textColor = ColorHelper.getInstance().getBackgroundColor();
		updateLightsColor(textColor);
		setLightsSelected(false, false, false, false);

		GridView gridView = (GridView) findViewById(ViewIdResources.lock_grid_view);
		
		//如果是wp8风格
		if (styleType == 11) {
			NumPadAdapter adapter = new NumPadAdapter(this, this,
					LayoutResources.layout_wp8_num_style_item,
					buildKeypadItems());
			gridView.setAdapter(adapter);
			gridView.setVerticalSpacing(ResourceUtils.dpToPx(this, 16.0F));
			
		} else if (styleType == 13) {
			//如果是ios风格
			NumPadAdapter adapter = new NumPadAdapter(this, this,
					LayoutResources.layout_ios_num_style_item,
					buildKeypadItems());
			gridView.setAdapter(adapter);
			gridView.setVerticalSpacing(ResourceUtils.dpToPx(this,
					getResources().getInteger(
							IntegerResources.lock_grid_vertical_space)));
		} else {
			finish();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (lockAction == 1) {//修改历史密码中，如果取消，回调start
				// In verify mode, the lock callback's start() runs and then the back key closes
				// the screen as usual.
				Startable startable = LockManager.getInstance()
						.getLockCallback();
				if (startable != null)
					startable.start();
			} else if (lockAction == 3
					|| LockManager.getInstance().getUnlockCallback() != null) {
				//解锁界面用户点击后退
				Gate gate = LockManager.getInstance().getUnlockCallback();
				// With no gate, the back key is handled the default way.
				if (gate == null)
					return super.onKeyDown(keyCode, event);
				// An inactive gate consumes the back key after allow(2); an active one also
				// gets allow(2) but the screen still closes through super.
				if (!gate.isActive()) {
					gate.allow(2);
					return true;
				} else {
					gate.allow(2);
				}
			}
			return super.onKeyDown(keyCode, event);
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LockManager.getInstance().unregisterActivity(this);
	}

	/**
	 * 模糊图片效果。
	 * 
	 * @param src
	 *            原图源
	 * @param width
	 *            模糊半径
	 */
	Bitmap blurBitmap(Bitmap src, int width) {
		// A new blurrer is built on each call, and the width is passed straight to blur as the
		// radius.
		BitmapBlurrer blurrer = new BitmapBlurrer(src);
		return blurrer.blur(width);
	}

	/**
	 * 设置 HeadsUp 功能是否开启。
	 * 
	 * @param value
	 *            是否需要开启
	 */
	private void setHeadsUpEnabled(boolean value) {
		HeadsUpController headsUpCtrl = HeadsUpController.getInstance(this
				.getApplication());
		headsUpCtrl.setEnabled(value);
	}

	/**
	 * Returns false, which makes initViews finish, for any action outside 0 to 3, for actions 1 to
	 * 3 when no password is stored, and for action 0 when one already exists.
	 */
	private boolean isActive() {
		lockAction = getIntent().getIntExtra("lock_action", -1);

		if (lockAction != 0
				&& lockAction != 1
				&& lockAction != 2
				&& lockAction != 3) {
			Logger.getDefault().error(
					"You must set your action to intent for start "
							+ NumLockActivity.class.getSimpleName());
			return false;
		}

		if (lockAction == 1
				&& !LockManager.getInstance().isPasswordSet(this))
			return false;
		if (lockAction == 2
				&& !LockManager.getInstance().isPasswordSet(this))
			return false;
		if (lockAction == 3
				&& !LockManager.getInstance().isPasswordSet(this))
			return false;
		if (lockAction == 0
				&& LockManager.getInstance().isPasswordSet(this)) {
			Logger.getDefault().error(
					"set password logic error:has existing password");
			return false;
		}
		return true;
	}

	/**
	 * Twelve keys in grid order: 1 to 9, then back, 0 and del; NumPadAdapter and
	 * NumPadClickListener treat back and del as special labels.
	 */
	private List<String> buildKeypadItems() {
		List<String> items = new ArrayList<String>();
		for (int i = 1; i < 10; i++)
			items.add(String.valueOf(i));

		items.add("back");
		items.add("0");
		items.add("del");
		return items;
	}


	final void setHintResource(int stringId) {
		if (hintText != null)
			hintText.setText(stringId);
	}

	private void setHintText(String text) {
		if (hintText != null)
			hintText.setText(text);
	}

	/**
	 * Color.WHITE and Color.BLACK each select their own selector for all four indicators; any
	 * other color leaves them unchanged.
	 */
	private void updateLightsColor(int color) {
		if (light1 == null || light2 == null || light3 == null
				|| light4 == null)
			return;

		if (color == Color.WHITE) {
			light1.setBackgroundResource(DrawableIds.selector_num_lock_light_b);
			light2.setBackgroundResource(DrawableIds.selector_num_lock_light_b);
			light3.setBackgroundResource(DrawableIds.selector_num_lock_light_b);
			light4.setBackgroundResource(DrawableIds.selector_num_lock_light_b);
		} else if (color == Color.BLACK) {
			light1.setBackgroundResource(DrawableIds.selector_num_lock_light_w);
			light2.setBackgroundResource(DrawableIds.selector_num_lock_light_w);
			light3.setBackgroundResource(DrawableIds.selector_num_lock_light_w);
			light4.setBackgroundResource(DrawableIds.selector_num_lock_light_w);
		}
	}

	/**
	 * r1 to r4 map to light1 to light4, and the selected state switches the indicator's selector
	 * drawable.
	 */
	void setLightsSelected(boolean r1, boolean r2, boolean r3,
			boolean r4) {
		if (light1 == null || light2 == null || light3 == null
				|| light4 == null)
			return;

		light1.setSelected(r1);
		light2.setSelected(r2);
		light3.setSelected(r3);
		light4.setSelected(r4);
	}

	void onKeyInput(String t) {

		if (!acceptingInput)
			return;

		// A digit is appended only below four; for example, with 12 already typed, tapping 3 gives
		// length 3, lights the first three indicators and animates light3.
		int lightPo = inputBuffer.length();
		if (lightPo < 4) {
			inputBuffer.append(t);
			lightPo = inputBuffer.length();
		}

		if (lightPo == 1) {
			setLightsSelected(true, false, false, false);
			applyThemeToViews(light1);
		} else if (lightPo == 2) {
			setLightsSelected(true, true, false, false);
			applyThemeToViews(light2);
		} else if (lightPo == 3) {
			setLightsSelected(true, true, true, false);
			applyThemeToViews(light3);
		} else if (lightPo == 4) {
			setLightsSelected(true, true, true, true);
			applyThemeToViews(light4);
			// Blocks further taps while the four-digit entry is being checked.
			acceptingInput = false;
		}

		// Only the fourth digit triggers a check; in unlock mode the gate receives allow(0) on
		// success and allow(1) on failure.
		if (lightPo == 4) {
			if (lockAction == 3) {
				// 解锁模式下的解锁回调
				Gate gate = LockManager.getInstance().getUnlockCallback();
				if (checkPassword(inputBuffer.toString())) {
					if (gate != null)
						gate.allow(0);
					finish();
				} else {
					setHintResource(Strings.lock_wrong_input);
					applyThemeToBackgroundViews(lightsLayout);
					VibrationHelper.vibrate(this, 350L);
					boolean result = false;
					if (gate != null)
						result = gate.allow(1);
					// If allow(1) returns true, the screen closes even after a wrong entry;
					// otherwise input is reset and resetInputRunnable runs 500 ms later.
					if (result) {
						finish();
					} else {
						acceptingInput = false;
						resetInput();
						hintText.postDelayed(resetInputRunnable, 500L);
					}
				}
			} else if (lockAction == 0
					|| lockAction == 2) {
				handleSetPassword();
			} else if (lockAction == 1) {
				handleVerifyPassword();
			}
		}

	}

	/**
	 * The zoom-in keeps its end state through fillAfter, so an indicator stays enlarged until
	 * clearViewAnimation removes the animation.
	 */
	private void applyThemeToViews(View v) {
		if (v != null) {
			Animation animIn = AnimationUtils
					.loadAnimation(this, ResAnim.zoom_in);
			animIn.setFillAfter(true);
			v.startAnimation(animIn);
		}
	}

	/**
	 * Shakes the indicator row to mark a wrong entry; without fillAfter, the row returns to its
	 * place afterwards.
	 */
	private void applyThemeToBackgroundViews(View v) {
		if (v != null) {
			Animation shake = AnimationUtils.loadAnimation(this,
					ResAnim.shake_x);
			v.startAnimation(shake);
		}
	}

	void clearViewAnimation(View v) {
		if (v != null) {
			v.clearAnimation();
		}
	}

	private boolean checkPassword(String pass) {
		// Empty or null input is rejected before it is compared with LockManager's stored number
		// password.
		return TextUtils.isEmpty(pass) ? false : pass
				.equals(LockManager.getInstance().getNumPassword(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Heads-up is turned off on every pause, whatever shouldInit enabled.
		setHeadsUpEnabled(false);
		if (!this.isFinishing()) {
			// 不是调用finish导致的暂停
			Gate gate = LockManager.getInstance().getUnlockCallback();
			// Leaving the unlock screen without finishing sends allow(2) to the gate, the same
			// code the back key sends, and then closes the screen.
			if (lockAction == 3
					&& gate != null) {
				gate.allow(2);
				finish();
			}
		}
	}

	private void handleSetPassword() {
		if (!hasFirstInput) {
			acceptingInput = false;
			// The first full entry is saved and the buffer is reset; setPasswordRunnable runs 500
			// ms later.
			firstInput = inputBuffer.toString();
			resetInput();
			hintText.postDelayed(setPasswordRunnable, 500L);
		} else {
			// For the second entry, 1234 after a first entry of 1234 posts setOkRunnable, while
			// 1243 shakes the row, vibrates for 350 ms, resets input and posts
			// confirmWrongRunnable.
			if (inputBuffer.toString().equals(firstInput)) {
				acceptingInput = false;
				setHintResource(Strings.lock_set_success);
				hintText.postDelayed(setOkRunnable, 500L);
			} else {
				acceptingInput = false;
				setHintResource(Strings.lock_two_inputs_inconsistent);
				applyThemeToBackgroundViews(lightsLayout);
				VibrationHelper.vibrate(this, 350L);
				resetInput();
				hintText.postDelayed(confirmWrongRunnable, 500L);
			}
		}
	}

	private void handleVerifyPassword() {

		String oldPass = LockManager.getInstance().getNumPassword(this);
		// firstInput is reused here to hold the typed password.
		firstInput = inputBuffer.toString();

		// A match posts verifyOkRunnable after 500 ms without clearing the buffer; a miss resets
		// input and posts verifyWrongRunnable.
		if (firstInput.equals(oldPass)) {
			hintText.postDelayed(verifyOkRunnable, 500L);
		} else {
			setHintResource(Strings.lock_wrong_input);
			resetInput();
			applyThemeToBackgroundViews(lightsLayout);
			VibrationHelper.vibrate(this, 350L);
			hintText.postDelayed(verifyWrongRunnable, 500L);
		}

	}

	final void resetInput() {
		inputBuffer = new StringBuffer(4);
		// The buffer is empty at once, while a RefreshLockViewsTask is posted to light4 to run 500
		// ms later.
		light4.postDelayed(new RefreshLockViewsTask(this), 500L);
	}

	final void deleteLastInput() {

		int length = inputBuffer.length();

		// Nothing is deleted from an empty buffer or from a full one, because a full buffer is
		// already being checked.
		if (length == 0 || length == 4)
			return;

		inputBuffer.deleteCharAt(inputBuffer.length() - 1);
		length = inputBuffer.length();

		// For example, deleting from 123 leaves length 2: indicators 1 and 2 stay lit and light3's
		// zoom animation is cleared.
		if (length == 2) {
			setLightsSelected(true, true, false, false);
			clearViewAnimation(light3);
		} else if (length == 1) {
			setLightsSelected(true, false, false, false);
			clearViewAnimation(light2);
		} else if (length == 0) {
			setLightsSelected(false, false, false, false);
			clearViewAnimation(light1);
		}
	}

}
