/*
 * A launcher cell that shows the current time, date and weekday, plus weather data, on one of two
 * layouts chosen by the launcher's column count. initCustomViews injects the launcher, configure
 * and weather modules, inflates the layout and finds its subviews. updateContent either calls
 * rebuild when the column count has changed since inflation, or reapplies the text color and
 * refreshes the time and weather visibility. Attaching registers the cell with the launcher
 * callback and the weather updater, and detaching removes it. refresh queues a time update, and
 * onUpdate fills the weather fields and stops the refresh spin.
 */
package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.launcher.WpLauncher;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.Refreshable;
import com.lansavik.modules.launcher.LauncherListener;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.ThemeGroup;
import com.lansavik.modules.launcher.model.LauncherIconItem;
import com.lansavik.modules.launcher.model.ConfigBundle;
import com.lansavik.modules.launcher.model.ThemeBundle;
import com.lansavik.modules.update.UpdateListener;
import com.lansavik.modules.update.UpdateController;
import com.lansavik.modules.update.UpdateProvider;
import com.wp.homelauncher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeCellView extends DynamicCellView implements Refreshable,
		UpdateListener {

	private TextView temperatureText;
	private TextView pm25Text;
	private TextView hoursText, dateText, weekText, amText;
	private TextView cityText;
	private TextView weatherText;
	ImageView weatherImage;
	private View locationImage;
	private View airQualityView;
	private View weatherLayout;
	private String[] weekNames;
	/**
	 * Column count of the launcher's cell layout at inflation time; updateContent compares the
	 * current count against it to decide whether to rebuild.
	 */
	private int cellColumns;
	/**
	 * Timestamp in milliseconds of the last applied time update. updateTime ignores calls made
	 * within 1000 ms of it, and the initial 0 lets the first call through.
	 */
	private long lastUpdateTime = 0;
	/**
	 * Posted by refresh, so updateTime runs from the view's message queue rather than directly
	 * inside the caller.
	 */
	private Runnable timeTicker = new Runnable() {

		@Override
		public void run() {
			updateTime();
		}
	};
	private boolean autoLocation = false;
	private String cityName;
	private String locationCode;

	@Inject(moduleName = "launcher")
	private LauncherModule launcherModule;

	@Inject(moduleName = "configure")
	private AppPreferences configModule;

	@Inject(moduleName = "weather")
	private UpdateProvider weatherModule;
	/**
	 * Stays null when the weather module was not injected; every use below checks for null first.
	 */
	UpdateController weatherUpdater;

	public TimeCellView(Context context, CellItem item) {
		super(context, item);
	}

	@Override
	protected void initCustomViews(Context context) {
		super.initCustomViews(context);

		// Must run before weatherModule and configModule are read below, or both would still be
		// null.
		ModuleOperator.injectFields(this, TimeCellView.class);

		if (weatherModule != null) {
			weatherUpdater = weatherModule.getController(getContext());
		}

		weekNames = getResources().getStringArray(R.array.week);

		LayoutInflater inflater = LayoutInflater.from(context);
		View timeView = null;

		// Read without a null check on the launcher instance, unlike updateContent, so the
		// launcher must exist when the cell is built.
		int lineCount = WpLauncher.getInstance().getCellLayout()
				.getCellColumns();

		// Both branches record the same count; only the layout differs. Exactly 6 columns gives
		// item_cell_time, and any other count gives item_cell_calendar_weather.
		if (lineCount == 6) {
			cellColumns = lineCount;
			timeView = inflater.inflate(R.layout.item_cell_time, this, false);
		} else {
			cellColumns = lineCount;
			timeView = inflater.inflate(R.layout.item_cell_calendar_weather,
					this, false);
		}

		hoursText = (TextView) ViewFinder.find(timeView, R.id.hours);
		amText = (TextView) ViewFinder.find(timeView, R.id.am);
		dateText = (TextView) ViewFinder.find(timeView, R.id.date);
		weekText = (TextView) ViewFinder.find(timeView, R.id.week);

		weatherLayout=ViewFinder.find(timeView,R.id.weather_layout);
		cityText = (TextView) ViewFinder.find(timeView, R.id.city);
		temperatureText = (TextView) ViewFinder.find(timeView, R.id.temperature);
		pm25Text = (TextView) ViewFinder.find(timeView, R.id.pm25);
		weatherText = (TextView) ViewFinder.find(timeView, R.id.weather);
		weatherImage = (ImageView) ViewFinder.find(timeView, R.id.weather_image);
		// Tapping starts a weather refresh and shows the refresh icon, then spins it linearly
		// through 15 turns (5400 degrees) over 10 s. At the end the rotation resets to 0, and
		// onUpdate cancels the spin earlier if data arrives.
		weatherImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (weatherUpdater == null) {
					return;
				}
				weatherUpdater.refresh();
				weatherImage.setImageResource(R.drawable.weather_widget_refresh);
				ViewCompat.animate(v).rotationBy(0)
						.rotation(360 * 15).setInterpolator(new LinearInterpolator())
						.withEndAction(new Runnable() {
							public void run() {
								ViewCompat.setRotation(v, 0);
							} 
						}).setDuration(10 * 1000)
						.start();
			}
		});
		locationImage = ViewFinder.find(timeView, R.id.location_image);
		airQualityView = ViewFinder.find(timeView, R.id.img_air_quality);
		addView(timeView, generateDefaultLayoutParams());
		// Without the configure module these fields keep their defaults: false, null and null.
		if (configModule != null) {
			autoLocation = configModule.isFirstRun();
			cityName = configModule.getBackgroundPath();
			locationCode = configModule.getLanguage();
		}
		Logger.getDebugLogger().debug("mLocationAuto=" + autoLocation);
	}

	@Override
	protected void updateContent() {
		super.updateContent();

		WpLauncher launcher = WpLauncher.getInstance();
		if (launcher != null) {
			int lineCount = launcher.getCellLayout().getCellColumns();
			// The layout choice depends on the column count, so a changed count needs a rebuild
			// rather than a recolor.
			if (lineCount != cellColumns) {
				rebuild();
			} else {
				int color = getTextColor();
				hoursText.setTextColor(color);
				dateText.setTextColor(color);
				weekText.setTextColor(color);
				amText.setTextColor(color);
				cityText.setTextColor(color);
				temperatureText.setTextColor(color);
				pm25Text.setTextColor(color);
				weatherText.setTextColor(color);
				updateTime();
				updateWeatherViews();
			}
		}
	}

 
	/**
	 * A restricted channel hides only the location icon and city with GONE and leaves the weather
	 * layout and text as they were. Disabled weather uses INVISIBLE, which keeps the space;
	 * otherwise all four views are shown.
	 */
	private void updateWeatherViews() {
		if (ChannelUtils.isRestricted(getContext())) {
			locationImage.setVisibility(View.GONE);
			cityText.setVisibility(View.GONE);
		} else if(!isWeatherEnabled()){
			locationImage.setVisibility(View.INVISIBLE);
			weatherLayout.setVisibility(View.INVISIBLE);
			cityText.setVisibility(View.INVISIBLE);
			weatherText.setVisibility(View.INVISIBLE);
		}else{
			locationImage.setVisibility(View.VISIBLE);
			weatherLayout.setVisibility(View.VISIBLE);
			cityText.setVisibility(View.VISIBLE);
			weatherText.setVisibility(View.VISIBLE);
		}
	}

	private boolean isWeatherEnabled() {
		// Treated as enabled when no configure module was injected.
		return configModule != null ? configModule.getPermissions().isAllowed() : true;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		Logger.getTraceLogger().debug();

		// Registration here is mirrored in onDetachedFromWindow, so a detached cell stops
		// receiving launcher and weather callbacks.
		if (launcherModule != null) {
			LauncherListener callback = launcherModule.getCallback();
			if (callback != null) {
				callback.addListener(this);
			}
		}
		if (weatherUpdater != null) {
			weatherUpdater.addListener(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (launcherModule != null) {
			LauncherListener callback = launcherModule.getCallback();
			if (callback != null) {
				callback.removeListener(this);
			}
		}
		if (weatherUpdater != null) {
			weatherUpdater.removeListener(this);
		}
	}

	@Override
	public void onScrollEnd() {
		super.onScrollEnd();
		updateTime();
	}

	@Override
	public boolean isOccupied() {
		return false;
	}

	@Override
	public boolean isDraggable() {
		return false;
	}

	/**
	 * Throttled to one update per second. The time is formatted as six '#'-separated fields, and
	 * month, day, hour, minute and weekday are written to their views.
	 */
	public void updateTime() {
		long now = System.currentTimeMillis();
		if (now - lastUpdateTime >= 1000) {
			lastUpdateTime = now;
			String timeString = null;
			Calendar calendar = Calendar.getInstance();

			// In 12-hour mode "hh" gives a zero-padded 12-hour value and amText shows AM or PM,
			// where AM_PM 0 is AM. For example, 14:05 shows as 02:05 PM here and as 14:05 with
			// amText gone in 24-hour mode.
			if (!DateFormat.is24HourFormat(getContext())) {
				CharSequence sequence = DateFormat.format("yyyy#M#d#hh#mm#ss",
						new Date());
				timeString = sequence.toString();
				amText.setVisibility(View.VISIBLE);
				if (calendar.get(Calendar.AM_PM) == 0) {
					amText.setText("AM");
				} else {
					amText.setText("PM");
				}
			} else {
				SimpleDateFormat format = new SimpleDateFormat(
						"yyyy#M#d#HH#mm#ss", Locale.getDefault());
				timeString = format.format(new Date());
				amText.setVisibility(View.GONE);
			}

			// Fields are year, month, day, hour, minute and second, and year and second are not
			// displayed. The length check skips the update if the string has fewer than six parts.
			String[] dates = timeString.split("#");
			if (dates != null && dates.length >= 6) {
				// DAY_OF_WEEK runs from 1 (Sunday) to 7, so week - 1 indexes weekNames from 0, and
				// the week array needs at least 7 entries.
				int week = calendar.get(Calendar.DAY_OF_WEEK);
				String month = dates[1];
				String day = dates[2];
				String hour = dates[3];
				String minute = dates[4];
				hoursText.setText(String.format("%s:%s", hour, minute));
				dateText.setText(getResources().getString(
						R.string.launcher_cell_date_format, month, day));
				weekText.setText(weekNames[week - 1]);
			}
		}
	}

	@Override
	public void refresh() {

		// Removing any pending tick before posting keeps repeated refresh calls down to a single
		// queued update.
		removeCallbacks(timeTicker);
		post(timeTicker);
	}

	@Override
	public void onError(int errorCode, String error) {
		// On a weather error the views' visibility is recomputed and the city text is reloaded
		// from the configure module.
		updateWeatherViews();
		if (configModule != null) {
			autoLocation = configModule.isFirstRun();
			cityName = configModule.getBackgroundPath();
			locationCode = configModule.getLanguage();
			// 如果是自动定位
			if (autoLocation && "0".equals(locationCode)) {

			}
			cityText.setText(cityName);
		}

		locationCode = error;
	}

	@Override
	public void onUpdate(ConfigBundle bundle, String errorMessage) {
		// With weather disabled only the icon is cleared to a transparent drawable; the text
		// fields keep their previous values.
		if (!isWeatherEnabled()) {
			weatherImage.setImageResource(R.drawable.bg_transparent);
		} else {
			if (bundle != null) {
				// 停止动画
				ViewCompat.animate(weatherImage).cancel();
				ViewCompat.setRotation(weatherImage, 0);
				
				ThemeGroup group = bundle.getSecondaryConfig();
				// -1 means no category index was found, and the image and weather text are then
				// left unchanged.
				int resouceIdIndex = -1;
				if (group.hasItems()) {
					LauncherIconItem item = group.getFirstItem(0);
					// The first item supplies both ends of the range, e.g. category text "12" and
					// index text "20" give "12~20℃".
					temperatureText.setText(String.format("%s~%s℃",
							item.getCategoryText(), item.getIndexText()));
					resouceIdIndex = item.resolveCategoryIndex();
				}

				ThemeBundle themeBundle = bundle.getPrimaryConfig();
				// Shows the detail label and value joined by a space, e.g. "PM2.5 35", or the
				// no-data string when the primary config or its detail is missing.
				if (pm25Text != null && themeBundle != null
						&& themeBundle.hasThemeDetail()) {
					pm25Text.setText(String.format("%s %s", themeBundle
							.getThemeDetail().getLabel(), themeBundle.getThemeDetail()
							.getValue()));
				} else if (pm25Text != null) {
					pm25Text.setText(R.string.global_no_data);
				}

				if (resouceIdIndex != -1) {
					// The same index selects matching entries in two parallel arrays, an icon and
					// a category name, so the arrays must line up. Both are recycled after use.
					TypedArray weatherImages = getResources().obtainTypedArray(
							R.array.weather_images);
					TypedArray weatherCategory = getResources()
							.obtainTypedArray(R.array.weather_category);
					weatherImage.setImageResource(weatherImages.getResourceId(
							resouceIdIndex, 0));
					weatherText.setText(weatherCategory
							.getString(resouceIdIndex));
					weatherImages.recycle();
					weatherCategory.recycle();
				}
			}

		}
	}
}
