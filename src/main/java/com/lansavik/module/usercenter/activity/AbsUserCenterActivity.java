/*
 * Base activity for user-center screens. initViews must run first: it sets avatar sizes, picks
 * background, arrow, text and overlay colors from the global background color, and fetches the api
 * module and the static CoinManager used by the static navigation helpers. Helpers read the
 * signed-in user from the stored USER_ID and users.db, post header and stats updates onto the main
 * thread, and open pages by index. Any page that needs a user sends a null user to the login
 * screen with a per-page code. Other helpers turn daily coin records into seven chart values
 * ending with today.
 */
package com.lansavik.module.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.finder.ResourceUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.usercenter.DrawableIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.store.CommonPagerActivity;
import com.lansavik.module.store.PageInfo;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.coin.model.DailyCoin;
import com.lansavik.modules.coin.model.UserInfo;
import com.wp.homelauncher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class AbsUserCenterActivity extends BaseWpActivity {
	/** 保存当前的用户信息 */
	protected UserInfo currentUser;
	/**
	 * Avatar pixel sizes, set in initViews from 28, 40 and 80 dp.
	 */
	protected int smallSize;
	protected int mediumSize;
	protected int largeSize;
	/** 页面统一的主题色 */
	protected int themeColor;
	protected int overlayColor;
	protected int backgroundRes;
	protected int arrowRes;
	
	protected int textColor;

	com.squareup.picasso.Picasso imageLoader;
	
	/**
	 * Static, so every instance and the static open methods share it; it stays null until some
	 * instance's initViews has run, and until then those methods skip their coinManager calls.
	 */
	protected static CoinManager coinManager;

	protected ApiProvider apiService;

	/**
	 * Seven zeros, one per day, returned by mapDailyValues when there is no data.
	 */
	protected static final float[] EMPTY_CHART_VALUES = { 0, 0, 0, 0, 0, 0, 0 };

	@Override
	protected void initViews() {
		imageLoader = com.e.b.ImageLoader.with(this);
		largeSize = ResourceUtils.dp2px(this, 80.0F);
		mediumSize = ResourceUtils.dp2px(this, 40.0F);
		smallSize = ResourceUtils.dp2px(this, 28.0F);
		themeColor = ColorHelper.getInstance().getBackgroundColor();
		// Only a pure white or pure black background sets these fields; any other color leaves
		// them at 0. White gets the "_b" drawables with half-transparent white text, and black
		// gets the "_w" drawables with opaque white text.
		if (themeColor == 0xffffffff) {
			backgroundRes = DrawableIds.pic_bg_b;
			arrowRes = DrawableIds.ic_arrow_b;
			textColor = 0x80ffffff;
			overlayColor = 0x1affffff;
		} else if (themeColor == 0xff000000) {
			backgroundRes = DrawableIds.pic_bg_w;
			arrowRes = DrawableIds.ic_arrow_w;
			textColor = 0xffffffff;
			overlayColor = 0x1a000000;
		}
		apiService = (ApiProvider) ModuleOperator.getModule("api", ApiProvider.class);
		coinManager = (CoinManager) ModuleOperator.getModule("usercenter",
				CoinManager.class);
		// Paired with the unregister in onDestroy.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BusProvider.getInstance().unregister(this);
	}

	protected void loadAvatar(ImageView avator, String url, int size) {
		// Does nothing when the view, url or image loader is missing; otherwise the image is
		// cropped to a size-by-size square, with ic_avatar shown while it loads.
		if (avator != null && !TextUtils.isEmpty(url) && imageLoader != null) {
			imageLoader.load(url)
					.placeholder(DrawableIds.ic_avatar)
					.resize(size, size).centerCrop().into(avator);
		}
	}

	/** 在主线程里面加载头像图片 */
	protected void loadAvatarOnUiThread(ImageView avator, String url, int size) {
		if (avator != null && !TextUtils.isEmpty(url) && imageLoader != null) {
			// Posts AvatarLoadTask with the same view, url and size so the load starts from the
			// main thread.
			runOnUiThread(new AvatarLoadTask(this, url, size, avator));
		}
	}

	protected UserInfo getLoggedInUser() {

		// Returns null while offline even if a user is stored; checkNetwork is given the network
		// error text.
		if (!checkNetwork(getString(Strings.global_net_error))) {
			return null;
		}
		String id = (String) UserPrefs.getPref(this,
				"USER_ID", "");
		if (id != null && id.length() > 0) {
			com.c.b.a.a_2 db = com.c.b.a_2.a(this, "users.db");
			UserInfo user = db.a(id, UserInfo.class);
			// A stored user is returned only if isUserValid accepts it.
			if (isUserValid(user)) {
				return user;
			}
		}
		return null;
	}

	protected static boolean isUserValid(UserInfo user) {
		// Valid means status 1 and a non-empty ssoLogin.
		if (user != null && user.status == 1 && user.ssoLogin != null
				&& user.ssoLogin.length() > 0) {
			return true;
		}
		return false;
	}

	protected void openUserCenter(UserInfo user) {
		if (coinManager != null) {
			coinManager.updateUserInfo(this, user);
		}
	}

	/**
	 * 更新昵称
	 */
	protected void updateUserName(UserInfo user, String name) {
		// Sends only when the new name is non-empty and differs from the current nickname;
		// NickNameUpdateCallback gets the user and name to handle the result.
		if (apiService != null && user != null && !TextUtils.isEmpty(name)
				&& !user.getNickName().equals(name)) {
			apiService
					.getAppApi()
					.subscribeApp(user.getUserId(), name, getResponseHandler(),
							new NickNameUpdateCallback(this, user, name));
		}
	}

	protected void updateHeader(UserInfo user) {
		if(user == null) {
			return;
		}
		// Each update method posts its poster to the main thread, and a null user posts nothing.
		runOnUiThread(new Message102Poster(this, user));
	}

	protected void updateStats(UserInfo user) {
		if(user == null) {
			return;
		}
		runOnUiThread(new Message100Poster(this, user));
	}

	protected void updateSummary(UserInfo user) {
		if(user == null) {
			return;
		}
		runOnUiThread(new Message101Poster(this, user));
	}

	public static void openPage(Context context, UserInfo user, int index) {
		// Index 0 opens the user center and 7 the login screen whatever the user; 1 to 6 require a
		// user, and any other value does nothing.
		if (index == 0) {
			startUserCenterActivity(context);
		} else if (index == 1) {
			openCoinsCenter(context, user);
		} else if (index == 2) {
			openRewards(context, user);
		} else if (index == 3) {
			openTasks(context, user);
		} else if (index == 4) {
			openTodayTask(context, user);
		} else if (index == 5) {
			openConfigure(context, user);
		} else if (index == 6) {
			openAccountSettings(context, user);
		} else if (index == 7) {
			startLoginClearTop(context);
		}
	}

	protected static void startLoginForResult(Context context, int requestCode) {
		Intent intent = (new Intent(context, LoginActivityNew.class));
		// Code 0 adds no "login_access" extra. The open methods pass 1 to 6 and openData passes 0,
		// so only openData reaches login untagged; the code travels as an extra of a plain
		// startActivity.
		if (requestCode != 0) {
			intent.putExtra("login_access", requestCode);
		}
		context.startActivity(intent);
	}

	protected static void startUserCenterActivity(Context context) {
		Intent intent = new Intent(context, UserCenterActivity.class);
		context.startActivity(intent);
	}

	protected static void openCoinsCenter(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 1);
		} else {
			Intent intent = new Intent(context, CoinsCenterActivity.class);
			context.startActivity(intent);
		}
	}

	protected static void openRewards(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 2);
		} else if (coinManager != null) {
			coinManager.isLoggedIn(context);
		}
	}

	protected static void openTasks(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 3);
		} else if (coinManager != null) {
			coinManager.logout(context);
		}
	}

	protected static void openTodayTask(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 4);
		} else {
			Intent intent = new Intent(context, TodayTaskActivity.class);
			context.startActivity(intent);
		}
	}

	protected static void openConfigure(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 5);
		} else {
			AppManager appManager = (AppManager) ModuleOperator
					.getModule("configure", AppManager.class);
			appManager.sync(context);
		}
	}

	protected static void openAccountSettings(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context,
					6);
		} else {
			Intent intent = new Intent(context, AccountSettingActivity.class);
			// The user goes to the settings screen under "user_info".
			intent.putExtra("user_info", user);
			context.startActivity(intent);
		}
	}

	/** The user's data page (DataFragment) with the user's share link under "share_url". */
	protected static void openData(Context context, UserInfo user) {
		if (user == null) {
			startLoginForResult(context, 0);
		} else {
			Bundle args = new Bundle();
			args.putString("share_url", user.shareLink);
			String title = context.getString(R.string.uc_invite);
			// The uc_invite text serves as both the pager title and the page title.
			CommonPagerActivity.start(context, title, new PageInfo(title, DataFragment.class.getName(), args));
		}
	}

	protected static void startLoginClearTop(Context context) {
		Intent intent = new Intent(context, LoginActivityNew.class);
		// NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes any activities
		// above an existing login screen in its task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	protected List<String> getLast7DaysDates() {
		List<String> dates = new ArrayList<String>();
		// Oldest first: index 0 is six days ago and index 6 is today, each formatted as
		// yyyy-MM-dd.
		for (int i = 6; i >= 0; i--) {
			// A fresh Calendar on each pass makes every offset count from now instead of adding
			// up.
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DATE, -i);
			SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd",
					Locale.CHINESE);
			dates.add(dayFormat.format(calendar.getTime()));
		}
		return dates;
	}

	protected List<String> getLast7DaysLabels() {
		List<String> labels = new ArrayList<String>();
		for (int i = 6; i >= 0; i--) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.DATE, -i);
			// Calendar.MONTH starts at 0, hence the +1; month and day are not zero-padded.
			labels.add((calendar.get(Calendar.MONTH) + 1) + "/"
					+ calendar.get(Calendar.DATE));
		}
		return labels;
	}

	protected float[] mapDailyValues(List<DailyCoin> dailyCoins) {
		float[] values = null;
		if (dailyCoins == null || dailyCoins.isEmpty()) {
			// Returns the shared constant array itself, not a new one.
			values = EMPTY_CHART_VALUES;
		} else {
			values = new float[7];
			List<String> dateLabels = getLast7DaysDates();
			// For each of the seven days, the first record whose date string matches exactly
			// supplies the coins. Days without a record stay 0, and records outside the week are
			// ignored; records only for today and yesterday give zeros in slots 0 to 4, then those
			// two counts.
			for (int i = 0; i < dateLabels.size(); i++) {
				for (int j = 0; j < dailyCoins.size(); j++) {
					if (dateLabels.get(i).equals(dailyCoins.get(j).date)) {
						values[i] = dailyCoins.get(j).coins;
						break;
					}
				}
			}
		}
		return values;
	}

}
