/*
 * Edits one color with a hue ring, a saturation/brightness slider and an optional transparency
 * slider, then returns it to the caller. The start color comes from the "origin_color" extra or
 * the default, and initViews pushes it into every control. The ring reports through
 * onColorSelected, the sliders through onProgressChanged and the hex dialog through
 * HexInputListener; all of them meet in currentColor plus the separate alpha field. Menu items end
 * the screen with a cancel, a "new_color" result, or a delete that DeleteColorListener confirms.
 */
package com.lansavik.module.colorpicker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.OnSeekbarProgressListener;
import com.lansavik.baseui.view.SeekbarPreference;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;
import com.lansavik.module.R;

public class ColorEditActivity extends BaseWpPagerActivity implements View.OnClickListener, OnSeekbarProgressListener, OnColorSelectedListener {

	SeekbarPreference hueSlider;
	SeekbarPreference alphaSlider;
	ColorPickerView colorPicker;
	/**
	 * Set only from the "origin_color" extra; null means a new color is being created, which
	 * changes menu preparation and what the result carries.
	 */
	Integer originColor = null;
	/**
	 * Kept apart from currentColor, whose alpha byte is opaque after ring touches; it stays 0xff
	 * when the transparency slider is hidden, so results are then opaque.
	 */
	private int alpha = 0xff;
	private GradientDrawable barGradient;
	private TextView colorValueText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setTitle(R.string.colorpicker_custom_color);
	}

	@Override
	protected void initViews() {
		super.initViews();

		setContentView(R.layout.layout_edit_color);

		hueSlider = (SeekbarPreference) findView(R.id.progress_color);
		alphaSlider = (SeekbarPreference) findView(R.id.progress_alpha);
		colorValueText = (TextView) findView(R.id.txt_color_value);

		colorPicker = (ColorPickerView) findView(R.id.color_picker);
		if (getIntent().hasExtra("origin_color")) {
			originColor = getIntent().getIntExtra("origin_color", 0);
			currentColor = originColor;
			postInvalidateMenu();
			Logger.getInstance().debug(Integer.toHexString(currentColor));
		}
		boolean option_have_alpha = getIntent().getBooleanExtra("option_have_alpha", true);

        hueSlider.setTitle(getString(R.string.colorpicker_color_gamut));
        hueSlider.setOnChangeListener(this);

		if (!option_have_alpha) {
			alphaSlider.setVisibility(View.GONE);
		} else {
			alpha = Color.alpha(currentColor);
			// The slider shows transparency in percent, the inverse of alpha: alpha 255 gives 0,
			// and alpha 128 gives (int)(100 × (1 − 128/255)) = 49.
			int color = (int) (100 * (1 - alpha * 1.0f / 255));
			Logger.getInstance().debug(alpha + " " + color);
            alphaSlider.setTitle(getString(R.string.colorpicker_transparency));
            alphaSlider.setProgress(color);
            alphaSlider.setOnChangeListener(this);
		}

		colorPicker.setColor(currentColor);
		colorPicker.setListener(this);

		ImageView img_edit = (ImageView) findView(R.id.img_edit);
        img_edit.setImageResource(R.drawable.ic_color_edit);
		img_edit.setOnClickListener(this);

		updateColorText();
		// A pure hue lands at 50; tints sit below it and shades above it, as saturationPercent
		// computes.
		int color = ColorPickerView.saturationPercent(currentColor);
		hueSlider.setProgress(color);
		float[] hueHsv = new float[3];
		Color.colorToHSV(currentColor, hueHsv);
		// The bar's middle stop is the pure hue with S and V forced to 1, so the slider runs
		// white, hue, black to match its 0–100 mapping.
		updateHueBar(Color.HSVToColor(new float[] { hueHsv[0], 1.0f, 1.0f }));
	}

	@Override
	public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_edit_color, menu);
		return super.onCreateWpMenu(menu, inflater);
	}

	@Override
	public boolean onPrepareWpMenu(Menu menu) {
		// With no origin color, the delete item is set non-checkable.
		if (originColor == null) {
			menu.getItem(R.id.menu_delete).setCheckable(false);
		}
		return super.onPrepareWpMenu(menu);
	}

	@Override
	public boolean onWpItemSelected(MenuItem item) {
		// Cancel and add both fall through to finish(); delete returns early, so the screen stays
		// open until the confirmation's OK.
		if (item.getItemId() == R.id.menu_cancel) {
			setResult(RESULT_CANCELED);
		} else if (item.getItemId() == R.id.menu_add) {
			Intent intent = new Intent();
			// The alpha is applied again so the returned color carries the transparency slider's
			// value rather than the opaque color a ring touch left in currentColor.
			currentColor = colorPicker.setAlphaValue(alpha);
			intent.putExtra("new_color", currentColor);
			intent.putExtra("origin_color", originColor);
			setResult(RESULT_OK, intent);
		} else if (item.getItemId() == R.id.menu_delete) {
			new WpDialogBuilder(this).setTitle(R.string.global_dialog_title).setMessage(R.string.colorpicker_confirm_delete)
					.setPositiveButton(R.string.global_ok, new DeleteColorListener(this))
					.setNegativeButton(R.string.global_cancel, null).show();
			return true;
		}
		finish();
		return super.onWpItemSelected(item);
	}

	/**
	 * The slider background runs white, color, black from bottom-left to top-right. From API 16
	 * one drawable is created once and recolored in place; older builds get a new drawable on each
	 * call.
	 */
	void updateHueBar(int color) {
		@SuppressWarnings("deprecation")
		int ver = Build.VERSION.SDK_INT;
		if (ver >= 16) {
			if (barGradient == null) {
				barGradient = new GradientDrawable();
                barGradient.setOrientation(GradientDrawable.Orientation.BL_TR);
				hueSlider.getSeekBar().setBarBackground(barGradient);
			}
			int[] colors = { 0xffffffff, color, 0xff000000 };
			barGradient.setColors(colors);
			barGradient.invalidateSelf();
		} else {
			hueSlider.getSeekBar().setBarBackground(createBarGradient(color));
		}
	}

	private GradientDrawable createBarGradient(int color) {
		int[] colors = { 0xffffffff, color, 0xff000000 };
		return new GradientDrawable(GradientDrawable.Orientation.BL_TR, colors);
	}

	@Override
	public void onColorSelected(int selectColor) {
		Logger.getInstance().debug(Integer.toHexString(currentColor));
		currentColor = selectColor;
		Logger.getInstance().debug(Integer.toHexString(currentColor));
		updateHueBar(selectColor);
		updateColorText();
	}

	int currentColor = 0xff1ba0e1;

	@Override
	public void onProgressChanged(SeekbarPreference seekbar, int progress, boolean formUser) {
		if (seekbar == hueSlider) {
			// Progress 0–100 becomes 0–1 for the picker: below 0.5 it raises HSV saturation, above
			// 0.5 it lowers brightness.
			currentColor = colorPicker.setSaturation(progress * 1.0f / 100);
			updateColorText();
		} else if (seekbar == alphaSlider) {
			// This inverts the initViews mapping: progress 49 gives (int)(51 × 255 / 100) = 130,
			// so an alpha of 128 comes back as 130.
			alpha = (int) ((100 - progress) * 255.0f / 100);
			currentColor = colorPicker.setAlphaValue(alpha);
			updateColorText();
		}
	}

	private void updateColorText() {
		// Shows alpha as two hex digits, then the low 24 bits of currentColor as six digits, with
		// the alpha byte shifted out: alpha 0x80 with 0xff1ba0e1 gives "#801BA0E1".
		StringBuffer valueString = new StringBuffer("#").append(String.format("%1$02x", alpha).toUpperCase()).append(String.format("%1$06x", currentColor << 8 >>> 8).toUpperCase());
		colorValueText.setText(valueString.toString());
	}

	@Override
	public void onClick(View v) {
		// setDismissOnClick(false) keeps the dialog open on OK, so HexInputListener can leave it
		// up on bad input and dismiss it itself on success.
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_input_color, null);

		EditText editText = (EditText) dialogView.findViewById(R.id.edit_color);
		new WpDialogBuilder(this).setCustomView(dialogView).setDismissOnClick(false).setPositiveButton(R.string.global_ok, new HexInputListener(this, editText))
				.setNegativeButton(R.string.global_cancel, new InputCancelListener(this)).show();
		editText.requestFocus();
	}

}
