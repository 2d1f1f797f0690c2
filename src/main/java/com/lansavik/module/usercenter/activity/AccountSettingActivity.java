/*
 * Shows and edits the current account. It takes the user from the launching intent, or else from
 * the local users database, and fills the avatar, nickname, account and login platform views.
 * Replacing the avatar runs in three steps. ChooserHelper hands a picked image to onImageChosen.
 * uploadAvatarFile posts the image and keeps the parsed ImageInfo in uploadResult. A follow-up API
 * request then answers under code 33, where uploadResult.pic becomes the new face URL. showLoading
 * shows progress and isActive hides it again on both the success and the failure paths after an
 * upload starts. Nickname changes arrive through an Otto subscription, and the menu offers
 * sign-out.
 */
package com.lansavik.module.usercenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chooser.image.api.ChooserListener;
import com.chooser.image.api.ChosenImage;
import com.squareup.otto.Subscribe;
import com.lib.image.ImageCache;
import com.lansavik.baseui.view.headsup.CircleImageView;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.launcher.image.ChooserHelper;
import com.lansavik.logging.Logger;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.AppApi;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.coin.reward.CoinReward;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.usercenter.UserCenterMenuIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.models.ImageInfo;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.module.usercenter.service.UserCenterService;
import com.storage.db.DbHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

import z.hol.gq.GsonQuick;
import z.hol.net.http.HttpDataFetch;

/**
 * currentUser, apiService, mediumSize and overlayColor are not declared here; they come from
 * AbsUserCenterActivity, and this class only reads or replaces them.
 */
public class AccountSettingActivity extends AbsUserCenterActivity implements ChooserListener {

	private CircleImageView avatarView;
	private TextView nickNameView;
	ChooserHelper chooserHelper;
	WpProgressDialog loadingView;
	/**
	 * Must stay set until request 33 answers, because that handler takes the new picture URL from
	 * it rather than from the response.
	 */
	private ImageInfo uploadResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(Strings.uc_account_setting));
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The user is resolved before the layout is filled because initAccountViews reads currentUser to
		// decide which fields to populate.
		loadUserInfo();
		setContentView(UserCenterLayouts.layout_account_setting);
		initAccountViews();
		chooserHelper = new ChooserHelper(this);
		chooserHelper.setListener(this);
	}

	@Override
	public void onRequestResult(int what, int flag, Header[] header, HttpResponse2 response) {
		switch (what) {
			case 33:
				// The old URL is invalidated in the image cache before setFaceUrl overwrites it;
				// after that line currentUser no longer holds the old key.
				if (ApiHelper.isSuccess(response) && currentUser != null) {
					if (avatarView != null) {
						ImageCache.invalidate(currentUser.getFaceUrl());
						loadAvatarOnUiThread(avatarView, uploadResult.pic, mediumSize);
					}
					currentUser.setFaceUrl(uploadResult.pic);
					// updateStats and openUserCenter both receive the user with the new face URL
					// already set.
					updateStats(currentUser);
					openUserCenter(currentUser);
					isActive();
				} else {
					showToastResId(Strings.uc_modify_avatar_failed);
					isActive();
				}
				break;
		}
	}

	@Override
	public void onRequestError(int what, int flag, Header[] header, HttpResponse2 response, Throwable t) {
		// Any transport error on the avatar request hides progress and reports failure; other
		// request codes are ignored here.
		switch (what) {
			case 33:
				isActive();
				showToastResId(Strings.uc_modify_avatar_failed);
				break;
		}
	}

	@Override
	public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(UserCenterMenuIds.menu_sign_out, menu);
		return super.onCreateWpMenu(menu, inflater);
	}

	@Override
	public boolean onWpItemSelected(MenuItem menuItem) {
		// Sign-out initializes a new UserCenterService on this context, then opens
		// UserCenterActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes any activities above an
		// existing instance of it, and finishes this screen.
		if (menuItem.getItemId() == ResourceIds.menu_sign_out) {
			new UserCenterService().initialize(this);
			Intent intent = new Intent(this, UserCenterActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		return super.onWpItemSelected(menuItem);
	}

	@Subscribe
	public void onUserInfoChanged(CoinReward coinReward) {
		if (coinReward != null) {
			int coins = coinReward.coins;
			UserInfo user = coinReward.user;
			// Only a reward whose coins equal 101 and whose user passes isUserValid replaces
			// currentUser; the nickname text is refreshed only if initAccountViews has already
			// found the view.
			if (coins == 101 && isUserValid(user)) {
				currentUser = user;
				if (nickNameView != null) {
					nickNameView.setText(currentUser.getNickname());
				}
			}
		}
	}

	/**
	 * The user_info intent extra wins. The database is queried only while currentUser is still
	 * null, with the stored USER_ID (default empty string) as the key. The row is taken only if
	 * isUserValid accepts it, so currentUser can stay null after this call.
	 */
	private void loadUserInfo() {
		Intent intent = getIntent();
		if (intent != null) {
			Serializable sUser = intent.getSerializableExtra("user_info");
			if (sUser != null) {
				currentUser = (UserInfo) sUser;
			}
		}
		if (currentUser == null) {
			String ssoLogin = (String) UserPrefs.getPref(this, "USER_ID", "");
			DbHelper dbHelper = DbHelper.getInstance(this, "users.db");
			UserInfo dbUser = dbHelper.queryById(ssoLogin, UserInfo.class);
			if (isUserValid(dbUser)) {
				currentUser = dbUser;
			}
		}
	}

	/**
	 * The avatar is requested even with no user, using an empty URL. The nickname, account and
	 * platform rows and the four divider colours are filled only when currentUser is set.
	 */
	private void initAccountViews() {
		avatarView = (CircleImageView) findView(ResourceIds.iv_head);

		String photo = (currentUser == null) ? "" : currentUser.getFaceUrl();
		loadAvatar(avatarView, photo, mediumSize);
		if (avatarView != null) {
			avatarView.setOnClickListener(new OpenSettingsListener(this));
		}

		if (currentUser != null) {
			nickNameView = (TextView) findView(ResourceIds.tv_nick_name);
			if (nickNameView != null) {
				nickNameView.setText(currentUser.getNickname());
				nickNameView.setOnClickListener(new ModifyUserNameListener(this));
			}
			TextView account = (TextView) findView(ResourceIds.tv_account);
			if (account != null) {
				account.setText(currentUser.getAccount());
			}
			TextView platform = (TextView) findView(ResourceIds.tv_platform);
			if (platform != null) {
				platform.setText(getPlatformName(currentUser.loginType));
			}

			View line1 = findView(ResourceIds.line1);
			View line2 = findView(ResourceIds.line2);
			View line3 = findView(ResourceIds.line3);
			View line4 = findView(ResourceIds.line4);

			line1.setBackgroundColor(overlayColor);
			line2.setBackgroundColor(overlayColor);
			line3.setBackgroundColor(overlayColor);
			line4.setBackgroundColor(overlayColor);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picker results go to chooserHelper, whose listener was set to this activity in
		// initViews.
		if (chooserHelper != null) {
			chooserHelper.onChooserResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onImageChosen(ChosenImage image) {
		if (image != null) {
			String mediaPath = image.getFilePath();
			if (!TextUtils.isEmpty(mediaPath)) {
				Uri mediaUri = null;
				if (mediaPath.startsWith("file://") || mediaPath.startsWith("content://")) {
					mediaUri = Uri.parse(mediaPath);
				} else {
					mediaUri = Uri.fromFile(new File(mediaPath));
				}
				File localImage = new File(mediaUri.getPath());
				uploadAvatar(localImage, currentUser.getUserId());
			}
		}
	}

	@Override
	public void onError(String error) {
		Logger.getDefault().error(error);
	}

	/**
	 * A missing file only produces a log line, with no progress or toast. Otherwise the upload
	 * runs inside this call, and only then is the follow-up request sent. That request needs both
	 * pic and path in the reply; if either is missing, or apiService is absent, progress is hidden
	 * and the failure toast is shown.
	 */
	protected void uploadAvatar(File rawImage, String ssoLogin) {
		if (!rawImage.exists()) {
			Log.e("usercenter", "file not exists");
		} else {
			showLoading(getString(Strings.uc_being_modified));
			uploadResult = uploadAvatarFile(rawImage);
			if (apiService != null && uploadResult != null && !TextUtils.isEmpty(uploadResult.pic)) {
				AppApi appApi = apiService.getAppApi();
				if (!TextUtils.isEmpty(uploadResult.path)) {
					appApi.removeApp(ssoLogin, uploadResult.path, getHttpHandler());
				} else {
					isActive();
					showToastResId(Strings.uc_modify_avatar_failed);
				}
			} else {
				isActive();
				showToastResId(Strings.uc_modify_avatar_failed);
			}
		}
	}

	// Posts the image as multipart data and parses the server's JSON reply
	protected ImageInfo uploadAvatarFile(File image) {
		HttpClient httpclient = HttpDataFetch.getNewHttpClient();
		HttpPost httpPost = new HttpPost("https://passport.accounts.example/UploadImage.axd");
		MultipartEntity multipartEntity = new MultipartEntity();

		try {
			// If opening the file throws, the toast is shown and null is returned without
			// posting.
			FileInputStream input = new FileInputStream(image);
			StringBody fileBody = new StringBody("android_upload.png");
			InputStreamBody byteBody = new InputStreamBody(input, "android_upload.png");
			multipartEntity.addPart("Filename", fileBody);
			multipartEntity.addPart("Filedata", byteBody);
		} catch (IOException e) {
			showToastResId(Strings.uc_modify_avatar_failed);
			isActive();
			e.printStackTrace();
			return null;
		}

		httpPost.setEntity(multipartEntity);
		try {
			HttpResponse response = httpclient.execute(httpPost);
			// Only status 200 with a body that parses gives a result. Any other status, or a null
			// parse, returns null here without a toast, and uploadAvatar then reports the failure.
			if (response != null && response.getStatusLine().getStatusCode() == 200) {
				ImageInfo result = GsonQuick.toObject(EntityUtils.toString(response.getEntity(), "UTF-8"),
						ImageInfo.class);
				if (result != null) {
					return result;
				}
			}
		} catch (IOException e) {
			showToastResId(Strings.uc_modify_avatar_failed);
			isActive();
			e.printStackTrace();
		}
		return null;
	}

	private String getPlatformName(int loginType) {
		// Types 0 to 5 map to named login strings and 20 to the user's phone number; any other
		// value, e.g. 7, keeps the default WP8.
		String platform = "WP8";
		switch (loginType) {
		case 0:
			platform = getString(Strings.usercenter_login_qq);
			break;
		case 1:
			platform = getString(Strings.usercenter_login_weibo);
			break;
		case 2:
			platform = getString(Strings.usercenter_login_wechat);
			break;
		case 3:
			platform = getString(Strings.usercenter_login_facebook);
			break;
		case 4:
			platform = getString(Strings.usercenter_login_twitter);

			break;
		case 5:
			platform = getString(Strings.usercenter_login_google);
			break;
		case 20:
			platform = currentUser.getPhone();
			break;
		}
		return platform;
	}

	/**
	 * The dialog has three click targets: the backdrop, the local-photo row and the take-photo
	 * row. Its width is set after show() to the display width in pixels, so the sheet spans the
	 * screen.
	 */
	final void showAvatarPicker() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(UserCenterLayouts.dialog_select_photo);
		final View fromLocal = dialog.findViewById(ResourceIds.tv_local_photo);
		dialog.findViewById(ResourceIds.black_bg).setOnClickListener(new DismissDialogListener(this, dialog));
		fromLocal.setOnClickListener(new CancelBindListener(this, dialog));
		dialog.findViewById(ResourceIds.tv_take_photo).setOnClickListener(new ConfirmBindListener(this, dialog));
		dialog.show();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		lp.width = dm.widthPixels;
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Both progress helpers post their work with runOnUiThread, so the upload code can call them
	 * whatever thread it runs on.
	 */
	public void showLoading(String msg) {
		runOnUiThread(new ShowProgressRunnable(this, msg));
	}

	public void isActive() {
		runOnUiThread(new HideProgressRunnable(this));
	}

}
