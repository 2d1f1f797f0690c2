/*
 * Shows the user's coin balance, a seven-day line chart of daily coins, and HTML tips read from a
 * raw resource. initViews sends two API requests for the current user and builds the views. The
 * replies arrive in onRequestResult: code 19 carries the balance as an Integer, and code 68
 * carries a PageResult whose items become the daily values. For the chart, fillChartData fills
 * dailyCoins and maxValue, setupLeftAxis derives axisMax from maxValue, and updateChartData turns
 * dailyCoins into chart data, so the three run in that order. Selecting a point shows a short
 * toast with its value at that point.
 */
package com.lansavik.module.usercenter.activity;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.c.o;
import com.github.mikephil.charting.c.p;
import com.github.mikephil.charting.c.q;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.i;
import com.github.mikephil.charting.components.j;
import com.github.mikephil.charting.components.k;
import com.github.mikephil.charting.components.l;
import com.github.mikephil.charting.e.c_2;
import com.github.mikephil.charting.utils.Highlight;
import com.lansavik.baseui.util.RawResourceReader;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.usercenter.UserCenterRawResources;
import com.lansavik.module.configure.Strings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

public class CoinsCenterActivity extends AbsUserCenterActivity implements c_2 {

	/**
	 * maxValue is the largest daily value and is never below 10 once data has arrived. axisMax is
	 * maxValue rounded up to a multiple of ten, and coinCount is the balance shown in the amount
	 * view.
	 */
	private int maxValue;
	private int coinCount;
	private int axisMax;
	private TextView coinsAmountView;
	private LineChart chart;
	/**
	 * Keys are day labels kept in insertion order, so iteration order gives each day's x index.
	 * The map is replaced, not cleared, on each refresh.
	 */
	private LinkedHashMap<String, Float> dailyCoins = new LinkedHashMap<String, Float>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(Strings.uc_coin_center));
	}

	@Override
	protected void initViews() {
		super.initViews();
		// A missing user, or one that isUserValid rejects, is replaced with getLoggedInUser. If
		// that is null too, no request is sent and the balance and chart keep their initial state.
		if (!isUserValid(currentUser)) {
			currentUser = getLoggedInUser();
		}
		setContentView(UserCenterLayouts.layout_coins_center);
		if (currentUser != null) {
			// Both requests are sent before setupViews builds the views; the reply handlers check
			// coinsAmountView and chart for null before using them.
			apiService.getAppApi().getAppStatus(currentUser.getSsoLogin(), getHttpHandler());
			apiService.getAppApi().clearApp(currentUser.getSsoLogin(), getHttpHandler());
		}
		setupViews();
	}

	@Override
	public void onRequestResult(int what, int flag, Header[] header, HttpResponse2 response) {
		switch (what) {
		case 19:
			if (ApiHelper.isSuccess(response)) {
				int coins = (Integer) response.getData();
				coinCount = coins;
				if (coinsAmountView != null) {
					coinsAmountView.setText(getString(Strings.uc_coin_count, coins));
				}
			}
			break;
		case 68:
			if (ApiHelper.isSuccess(response)) {
				PageResult result = (PageResult) response.getData();
				if (result != null && chart != null) {
					// fillChartData must update maxValue before setupLeftAxis rescales from it,
					// and updateChartData reads the new dailyCoins before the redraw. A null
					// PageResult, or a chart not yet set up, shows the load-failure toast instead.
					float[] values = mapDailyValues(result.items);
					fillChartData(values);
					setupLeftAxis();
					updateChartData();
					chart.l();
					chart.invalidate();
				} else {
					showToastResId(Strings.uc_load_coins_failed);
				}
			}
			break;
		}
	}

	@Override
	public void onRequestError(int what, int flag, Header[] header, HttpResponse2 response, Throwable t) {
		super.onRequestError(what, flag, header, response, t);
	}

	private void fillChartData(float[] values) {
		// The maximum starts at 10 and covers every value passed in: for [3, 25, 12, 0, 7, 41, 9]
		// maxValue is 41, and for all zeros it is 10. If there are not exactly seven labels, the
		// map stays empty but maxValue is still updated. The loop reads values[0] to values[6], so
		// at least seven values are needed. Duplicate labels would merge into one key, with the
		// last value kept.
		List<String> dates = getLast7DaysLabels();
		float max = 10;
		for (int i = 0; i < values.length; i++) {
			if (max < values[i]) {
				max = values[i];
			}
		}
		maxValue = (int) max;
		dailyCoins = new LinkedHashMap<String, Float>();
		if (dates == null || dates.size() != 7) {
			return;
		}
		for (int i = 0; i < 7; i++) {
			dailyCoins.put(dates.get(i), values[i]);
		}
	}

	private void setupViews() {
		// setup chart
		setupChart();

		// setup coins amount
		coinsAmountView = (TextView) findView(ResourceIds.tv_coins_amount);
		// coinCount is 0 here unless code 19 has already answered.
		coinsAmountView.setText(getString(Strings.uc_coin_count, coinCount));

		// setup coins tips
		String tips = RawResourceReader.readRawResource(this, UserCenterRawResources.coin_tips);
		((TextView) findView(ResourceIds.tv_coins_tips)).setText(Html.fromHtml(tips));

	}

	private void setupChart() {
		chart = (LineChart) findViewById(ResourceIds.lineChart);
		chart.setOnChartValueSelectedListener(this);

		chart.setDescription("");
		chart.setNoDataText("");
		chart.setNoDataTextDescription(getString(Strings.global_loading));

		chart.b(7).setColor(0xffb0b0b0);
		chart.setHighlightEnabled(true);

		chart.setHighlightIndicatorEnabled(false);

		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);

		chart.setTouchEnabled(true);

		chart.setPinchZoom(false);
		chart.setDoubleTapToZoomEnabled(false);
		chart.setDrawGridBackground(false);

		chart.setHighlightPerDragEnabled(true);

		chart.c(2000);

		chart.setDrawMarkerViews(false);

		chart.getLegend().c(false);

		// The axes are styled before any data exists. setupLeftAxis sees maxValue 0 at this point,
		// so axisMax stays 0 until code 68 answers and the method runs again.
		setupXAxis();
		setupLeftAxis();
		setupRightAxis();
	}

	private void updateChartData() {
		if (chart == null) {
			return;
		}
		// init values
		ArrayList<String> labels = new ArrayList<String>();
		ArrayList<o> values = new ArrayList<o>();
		int i = 0;
		// Each day becomes an o built from its value and its position i, 0 to 6, matching the
		// label at the same index in labels.
		for (Map.Entry<String, Float> entry : dailyCoins.entrySet()) {
			labels.add(entry.getKey());
			values.add(new o(entry.getValue(), i));
			i++;
		}

		q dataSet = new q(values, "");
		dataSet.a(l.LEFT);
		dataSet.c(0xFF00A0E9);
		dataSet.g(0xFF2F78F1);
		dataSet.c(2f);
		dataSet.b(3f);
		dataSet.b(true);
		dataSet.c(false);

		ArrayList<q> dataSets = new ArrayList<q>();
		dataSets.add(dataSet);

		p data = new p(labels, dataSets);
		data.b(0xffffffff);
		data.a(9f);

		data.a(false);

		chart.setData(data);
	}

	private void setupXAxis() {
		if (chart == null) {
			return;
		}
		// This only styles the axis; it uses the same grey, 0xffb0b0b0, as the left axis.
		i xAxis = chart.getXAxis();
		xAxis.a(12f);
		xAxis.c(0xffb0b0b0);
		xAxis.b(0xffb0b0b0);
		xAxis.a(false);
		xAxis.b(true);
		xAxis.d(1);
		xAxis.a(j.BOTTOM);
	}

	private void setupLeftAxis() {
		if (chart == null) {
			return;
		}
		k axisLeft = chart.getAxisLeft();
		axisLeft.c(0xffb0b0b0);
		axisLeft.a(true);
		axisLeft.a(0xffb0b0b0);
		axisLeft.b(0xffb0b0b0);
		// axisMax is passed to c and 0 to b, e.g. a maxValue of 41 gives an axisMax of 50. Labels
		// go through PercentValueFormatter.
		axisMax = roundUpToTen(maxValue);
		axisLeft.c((float) axisMax);
		axisLeft.b(0f);
		axisLeft.d(2);
		axisLeft.a(new PercentValueFormatter(this));
	}

	private void setupRightAxis() {
		if (chart == null) {
			return;
		}
		chart.getAxisRight().c(false);
	}

	/**
	 * A value already on a multiple of ten is kept, so 40 stays 40 and 0 stays 0. Otherwise it
	 * moves up to the next one: 41 gives (4 + 1) × 10 = 50.
	 */
	private int roundUpToTen(int value) {
		if (value % 10 == 0) {
			return value;
		}
		return (value / 10 + 1) * 10;
	}

	@Override
	public void a(o e, int dataSetIndex, Highlight h) {
		// The point's position comes from chart.a(e, l.LEFT), and its text is e.c_() cast to int.
		// The API 11 check here and in showMarkerToast guards View.getX and getY, which were added
		// at that API level.
		Log.i("Entry selected", e.toString());
		if (chart == null) {
			return;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// get coordinates
			PointF coor = chart.a(e, l.LEFT);
			String str = "" + (int) e.c_();
			showMarkerToast(str, coor.x, coor.y);
		}
	}

	@Override
	public void a() {
		Log.i("Nothing selected", "Nothing selected.");
	}

	private void showMarkerToast(String text, float xPos, float yPos) {
		View content = View.inflate(this, UserCenterLayouts.item_chart_marker_view, null);

		TextView toastText = (TextView) content.findViewById(ResourceIds.tv_value);
		toastText.setTextColor(Color.WHITE);
		toastText.setText(text);

		// The text is measured with unspecified specs so its width is known before layout, and the
		// toast is centred on the point. For example, a chart at x 0, a point at 200 and text 60
		// wide give an x offset of 170.
		toastText.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			Toast toast = new Toast(getApplicationContext());
			toast.setView(content);
			toast.setGravity(Gravity.START | Gravity.TOP,
					(int) (chart.getX() + xPos - toastText.getMeasuredWidth() / 2), (int) (chart.getY() + yPos));
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.show();

			// A down and an up event are sent at the same chart-local point right after the toast
			// shows, and ToastCancelRunnable is posted to cancel the toast after 1000 ms.
			simulateTap(chart, xPos, yPos);

			toastText.postDelayed(new ToastCancelRunnable(this, toast), 1000L);
		}
	}

	/**
	 * Both events use the current uptime as their down time and event time, with metaState 0, and
	 * are dispatched directly to the given view.
	 */
	private void simulateTap(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
				MotionEvent.ACTION_UP, x, y, 0));
	}

}
