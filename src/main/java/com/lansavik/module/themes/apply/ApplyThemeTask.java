/*
 * Applies a theme by id on a background thread while a non-cancelable progress dialog shows its
 * progress. onPreExecute builds the dialog. doInBackground exports the theme through the injected
 * themeParsers store and records it as applied in ThemeStatusManager. onApplyResult then acts on
 * the status: 1 is success, 2 a read failure and 3 an apply failure. Success reloads and restarts
 * the launcher, and a failure shows an error dialog and reports a label to StatsReporter. The task
 * is also the progress listener given to export, so progressDialog must exist before export runs.
 */
package com.lansavik.module.themes.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.logging.Logger;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.state.ToggleState;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 应用主题
 */
public class ApplyThemeTask extends AsyncTask<Void, Integer, Integer> implements
        IntListener {
	/**
	 * Created only in onPreExecute; onValue and onApplyResult use it, and the cancel(true) there
	 * keeps them from running when no dialog could be made.
	 */
	private WpProgressDialog progressDialog;

	@Inject(moduleName = "themeParsers")
	private FileStore themeParsers;

	@Inject(moduleName = "eventNotify")
	private EventModule eventNotifier;

	@Inject(moduleName = "launcher")
	private LauncherModule launcher;

	@Inject(moduleName = "usercenter")
	private CoinManager userCenter;

	/**
	 * Held weakly so a finished activity can be collected while the task runs; each read may
	 * return null.
	 */
	private WeakReference<Activity> activityRef;
	private String themeId,themeName;
	private Exception lastError;

	public ApplyThemeTask(Activity activity, String themeId,String themeName) {
		activityRef = new WeakReference<Activity>(activity);
		this.themeId = themeId;
		ModuleOperator.injectFields(this);
		// A null name becomes "" so StatsReporter and bindAccount always get a non-null name.
		if (themeName==null) {
			this.themeName="";
		}
		else {
			this.themeName=themeName;
		}
	}

	public Activity getActivity() {
		return activityRef.get();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		Activity activity = getActivity();
		if (activity == null) {
			// Without an activity no dialog can be shown, so the task is cancelled before
			// doInBackground; AsyncTask then calls onCancelled instead of onPostExecute.
			cancel(true);
		} else {
			progressDialog = new WpProgressDialog(activity);
			progressDialog.setMessage(AppStoreResourceIds.theme_applying)
					.showProgress().setCancelable(false).show();
			StatsReporter.getInstance().themeLocalApplyStart(themeName);
		}
	}

	@Override
	protected Integer doInBackground(Void... voidss) {
		lastError = null;
		try {
			// Passing this makes export report progress through onValue; if export throws, the
			// status steps below are skipped and the theme is not marked applied.
			themeParsers.export(themeId, this);
			ThemeStatusManager statusManager = ThemeStatusManager.getInstance();
			statusManager.markApplied(themeId);
			statusManager.setAppliedTheme(getActivity(),themeId);
			statusManager.save();
		} catch (IOException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			// IOException, including FileNotFoundException, maps to 2, which is shown as a
			// read-file error.
			return 2;
		} catch (CodeException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			// CodeException maps to 3, a general apply error; lastError keeps its code for the
			// stats label.
			return 3;
		}
		return 1;
	}

		@Override
	protected void onPostExecute(Integer result2) {
		onApplyResult(result2);
	}

	protected void onApplyResult(Integer statusCode) {
		super.onPostExecute(statusCode);
		Activity activity = getActivity();
		progressDialog.dismiss();
		if (statusCode == 1) {
			BusProvider.getInstance().post(new ToggleState());
			SettingsEventSender sender = (SettingsEventSender) eventNotifier.findSender("settings");
			if (sender != null) {
				sender.reloadLauncher();
			}
			if (activity != null && launcher != null) {
				Intent intent = launcher.createIntent(activity);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
			}
			if (userCenter != null) {
				userCenter.bindAccount(getActivity(), themeName);
			}
			StatsReporter.getInstance().themeLocalApplySuccess(themeName);
		} else {
			if (activity != null && !activity.isFinishing()) {
				// Only status 2 selects the read-file message; 3 and any other code get the
				// apply-error message.
				String msg = statusCode == 2 ? activity.getString(AppStoreResourceIds.theme_error_read_file):
					activity.getString(AppStoreResourceIds.theme_error_apply);
				new WpDialogBuilder(activity)
						.setCancelable(false)
						.setTitle(AppStoreResourceIds.global_dialog_title)
						.setMessage(msg)
						.setNegativeButton(AppStoreResourceIds.global_close, null)
						.show();
			}
			// Failure label for StatsReporter: a missing file gives "nofound", the two listed
			// CodeException codes give their own labels, and anything else stays "unkown".
			String errorString = "unkown";
			if (lastError instanceof FileNotFoundException) {
				errorString = "nofound";
			}
			else if (lastError instanceof CodeException) {
				switch (((CodeException) lastError).getCode()) {
				case  -2104839230:
					errorString = "version";
					break;
				case  200177741:
					errorString = "length";
					break;
				}
			}
			StatsReporter.getInstance().themeLocalApplyFail(themeName , errorString);
		}
	}

	@Override
	public void onValue(int value) {
		progressDialog.postProgress(value);
	}
}
