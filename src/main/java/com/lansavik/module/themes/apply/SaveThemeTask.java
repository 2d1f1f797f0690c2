/*
 * Saves a backup of the current theme and then applies the theme given by id, in one background
 * task behind a non-cancelable progress dialog. doInBackground first stores the current theme
 * under a timestamped path, then exports the new one and records it in ThemeStatusManager, passing
 * the task as progress listener to both steps. onSaveResult handles the status code it returns.
 * Status 1 reloads and restarts the launcher. Status 2, a failed save, shows a dialog whose OK
 * button applies the theme anyway through ApplyRetryListener. Status 0, 3 or 4 shows an error
 * dialog. Success and every failure are reported to StatsReporter.
 */
package com.lansavik.module.themes.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.logging.Logger;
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
import com.lansavik.modules.theme.ThemeStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveThemeTask extends AsyncTask<Void, Integer, Integer> implements IntListener {
	@Inject(moduleName = "themeParsers")
	FileStore themeParsers;

	@Inject(moduleName = "launcher")
	private LauncherModule launcher;

	@Inject(moduleName = "usercenter")
	private CoinManager userCenter;

	@Inject(moduleName = "eventNotify")
	EventModule eventNotifier;

	private WeakReference<Activity> activityRef;

	/**
	 * Package-private so ApplyRetryListener can start an ApplyThemeTask for the same theme; a null
	 * name is stored as "".
	 */
	String themeId , themeName;
	private WpProgressDialog progressDialog;
	/**
	 * A Throwable rather than an Exception, so an OutOfMemoryError from the save step can be kept.
	 */
	private Throwable lastError;

	public SaveThemeTask(Activity activity, String themeId , String themeName) {
		this.themeId = themeId;
		activityRef = new WeakReference<Activity>(activity);
		ModuleOperator.injectFields(this);
		
		if ( themeName==null ) {
			this.themeName ="";
		}
		else{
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
		// Cancelled before doInBackground when the activity is gone, so onSaveResult never runs
		// with a null progressDialog.
		if (activity == null) {
			cancel(true);
		} else {
			progressDialog = new WpProgressDialog(activity);
			progressDialog.setMessage(AppStoreResourceIds.theme_saving).showProgress().setCancelable(false).show();
			StatsReporter.getInstance().themeLocalApplyStart(themeName);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		lastError = null;
		try {
			// Without a themeParsers module neither step can run; the check below then returns 0,
			// which is shown as a generic failure.
			if (themeParsers != null) {
				String savePath = buildSavePath();
				themeParsers.store(savePath, this);
			}
		} catch (IOException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			return 2;
		} catch (CodeException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			return 2;
		} catch (OutOfMemoryError e) {
			Logger.getZhengzhouLogger().error(e);
			lastError = e;
			// Every save failure returns 2 before the export step starts, so the current theme is
			// still in place when the apply-anyway dialog appears.
			return 2;
		}
		if (themeParsers == null) {
			return 0;
		}

		// The second phase reuses the same dialog, so the message switches and the bar is reset to
		// 0 before export reports its own progress.
		progressDialog.postMessage(AppStoreResourceIds.theme_applying);
		progressDialog.postProgress(0);
		try {
			themeParsers.export(themeId, this);
			ThemeStatusManager statusManager = ThemeStatusManager.getInstance();
			statusManager.markApplied(themeId);
			statusManager.setAppliedTheme(getActivity(), themeId);
			statusManager.save();
		} catch (IOException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			// Export failures get their own codes: IOException 3 for the read-file message,
			// CodeException 4 for the apply-error message.
			return 3;
		} catch (CodeException e) {
			Logger.getZhengzhouLogger().logException(e);
			lastError = e;
			return 4;
		}

		return 1;
	}

	private String buildSavePath() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
		String curTime = simpleDateFormat.format(new Date());
		return ThemeStorage.DATA_DIR + File.separator + curTime;
	}

	@Override
	public void onValue(int value) {
		// Called by both store and export, so the bar shows whichever phase is running.
		progressDialog.postProgress(value);
	}

	@Override
	protected void onPostExecute(Integer result3) {
		onSaveResult(result3);
	}

	protected void onSaveResult(Integer statusCode) {
		super.onPostExecute(statusCode);
		progressDialog.dismiss();
		Activity activity = getActivity();
		// Success handling mirrors ApplyThemeTask, with an extra null check on eventNotifier.
		if (statusCode == 1) {
			if (eventNotifier != null) {
				SettingsEventSender sender = (SettingsEventSender) eventNotifier.findSender("settings");
				if (sender != null) {
					sender.reloadLauncher();
				}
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
		}
		else if (statusCode == 2) {
			if (activity != null && !activity.isFinishing()) {
				// OK applies the theme without retrying the save, using the id and name held by
				// this task.
				new WpDialogBuilder(activity)
						.setTitle(AppStoreResourceIds.global_dialog_title)
						.setCancelable(false)
						.setMessage(AppStoreResourceIds.theme_save_fail_apply_continue)
						.setNegativeButton(AppStoreResourceIds.global_close, null)
						.setPositiveButton(AppStoreResourceIds.global_ok, new ApplyRetryListener(this, activity))
						.show();
			}
			StatsReporter.getInstance().themeLocalApplyFail(themeName , "unkown_save_error");
		}
		else {
			// msg stays null when there is no activity, but no dialog is shown in that case.
			String msg;
			if (activity == null) {
				msg = null;
			}
			else if (statusCode == 3) {
				msg = activity.getString(AppStoreResourceIds.theme_error_read_file);
			}
			else if (statusCode == 4) {
				msg = activity.getString(AppStoreResourceIds.theme_error_apply);
			}
			else {
				msg = activity.getString(AppStoreResourceIds.theme_apply_failure);
			}
			if (activity != null && !activity.isFinishing()) {
				new WpDialogBuilder(activity)
						.setTitle(AppStoreResourceIds.global_dialog_title)
						.setCancelable(false)
						.setMessage(msg)
						.setNegativeButton(AppStoreResourceIds.global_close, null)
						.show();
			}
			// For status 0 lastError is null, so the label stays "unkown"; a missing file and the
			// two listed CodeException codes map to their own labels.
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
}
