/*
 * Resets the launcher to its default theme on a background thread, optionally saving the current
 * theme first. onPreExecute shows a non-cancelable progress dialog. doInBackground stores a backup
 * when saveFirst is set, then asks the launcher, settings, app and lock-screen modules to restore
 * defaults and plays a simulated progress bar. onResetResult handles status 1 by recording the
 * default theme and reinitialising the launcher, and status 2, a failed save, by offering a retry.
 */
package com.lansavik.module.themes.apply;

import android.app.Activity;
import android.os.AsyncTask;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.themes.status.ThemeStatusManager;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.event.EventModule;
import com.lansavik.modules.event.sender.SettingsEventSender;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.listener.CodeException;
import com.lansavik.modules.listener.FileStore;
import com.lansavik.modules.listener.IntListener;
import com.lansavik.modules.lock2.LockScreenController;
import com.lansavik.modules.theme.ThemeStorage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResetThemeTask extends AsyncTask<Void, Integer, Integer> implements IntListener {

	@Inject(moduleName = "themeParsers")
	FileStore themeParsers;

	@Inject(moduleName = "launcher")
	private LauncherModule launcher;
	private WpProgressDialog progressDialog;

	/**
	 * Held strongly and read by ResetRetryListener to build the retry task; doInBackground and
	 * onResetResult use it without a null check.
	 */
	Activity activity;
	/**
	 * When true, doInBackground stores the current theme before resetting, and the dialog starts
	 * with the saving message.
	 */
	boolean saveFirst = false;

	public ResetThemeTask(Activity activity) {
		this.activity = activity;
		ModuleOperator.injectFields(this);
	}

	public ResetThemeTask(Activity activity, boolean saveFirst) {
		this.activity = activity;
		this.saveFirst = saveFirst;
		ModuleOperator.injectFields(this);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new WpProgressDialog(activity);
		if (saveFirst) {
			progressDialog.setMessage(AppStoreResourceIds.theme_saving);
		}
		else {
			progressDialog.setMessage(AppStoreResourceIds.theme_reset_default);
		}
		progressDialog.showProgress().setCancelable(false).show();
	}

	@Override
	protected Integer doInBackground(Void... params) {
		if (saveFirst) {
			try {
				// With no themeParsers module the save is skipped silently and the reset still
				// runs.
				if (themeParsers != null) {
					String savePath = buildSavePath();
					themeParsers.store(savePath, this);
				}
			} catch (IOException e) {
				Logger.getZhengzhouLogger().error(e);
				// Every save failure, OutOfMemoryError included, returns 2 before any reset step
				// has run.
				return 2;
			} catch (CodeException e) {
				Logger.getZhengzhouLogger().error(e);
				return 2;
			} catch (OutOfMemoryError e) {
				Logger.getZhengzhouLogger().error(e);
				return 2;
			}
		}
		// From here on the dialog shows the reset message, whether or not a save ran.
		progressDialog.postMessage(AppStoreResourceIds.theme_reset_default);

		LauncherModule helper = ModuleOperator.getModule("launcher", LauncherModule.class);
		if (helper != null) {
			helper.isSupported(activity);
		}

		// Each module is looked up by name and skipped when absent, so a missing module leaves its
		// part of the reset undone without failing the task.
		EventModule eventModule = ModuleOperator.getModule("eventNotify", EventModule.class);
		if (eventModule != null) {
			SettingsEventSender sender = (SettingsEventSender) eventModule.findSender("settings");
			if (sender != null) {
				sender.restoreDefaultLauncher();
			}
		}

		AppManager appManager = ModuleOperator.getModule("configure", AppManager.class);
		if (appManager != null) {
			appManager.refresh();
		}

		LockScreenController lockService = ModuleOperator.getModule("lockscreen", LockScreenController.class);
		if (lockService != null) {
			lockService.reset();
		}

		// 模拟进度，约 3 秒走完
		int i = 0;
		// Each step sleeps 30 ms and then posts ++i, so progress runs 1 to 100; an interrupt jumps
		// straight to 100 and ends the loop.
		while (i < 100) {
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				onValue(100);
				break;
			}
			onValue(++i);
		}

		// Once past the save step, the task reports success; none of the module calls above sets a
		// failure status.
		return 1;
	}

	@Override
	protected void onPostExecute(Integer result2) {
		onResetResult(result2);
	}

	@Override
	public void onValue(int value) {
		progressDialog.postProgress(value);
	}

	protected void onResetResult(Integer statusCode) {
		super.onPostExecute(statusCode);
		progressDialog.dismiss();
		if (statusCode == 1) {
			ThemeStatusManager statusManager = ThemeStatusManager.getInstance();
			// The default theme's localized name is stored as the applied theme id.
			statusManager.setAppliedTheme(activity, activity.getString(AppStoreResourceIds.theme_default));

			LockScreenController lockScreen = ModuleOperator.getModule("lockscreen", LockScreenController.class);
			if (lockScreen != null) {
				lockScreen.lock();
			}

			if (launcher != null) {
				if (activity instanceof BaseWpActivity) {
					BaseWpActivity wpActivity = (BaseWpActivity) activity;
					if (wpActivity != null) {
						wpActivity.sendCloseAllBroadcast(9527, 1);
					}
				}
				// Skipped, along with the close broadcast, when no launcher module was injected.
				launcher.initialize(activity);
			}

		}
		else if (statusCode == 2) {
			// The OK button retries through ResetRetryListener, which starts a new task with
			// saveFirst set; Close leaves the theme unchanged.
			new WpDialogBuilder(activity)
					.setTitle(AppStoreResourceIds.global_dialog_title)
					.setCancelable(false)
					.setMessage(AppStoreResourceIds.theme_save_fail_apply_continue)
					.setNegativeButton(AppStoreResourceIds.global_close, null)
					.setPositiveButton(AppStoreResourceIds.global_ok, new ResetRetryListener(this))
					.show();
		}
		else {
			new WpDialogBuilder(activity)
					.setTitle(AppStoreResourceIds.global_dialog_title)
					.setCancelable(false)
					.setMessage(AppStoreResourceIds.theme_apply_failure)
					.setNegativeButton(AppStoreResourceIds.global_close, null)
					.show();
		}
	}

	/**
	 * Backup path under ThemeStorage.DATA_DIR, named by the local time to the minute as 12 digits
	 * in yyyyMMddHHmm form; two saves in the same minute get the same path.
	 */
	private String buildSavePath() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
		String curTime = simpleDateFormat.format(new Date());
		return ThemeStorage.DATA_DIR + File.separator + curTime;
	}

}
