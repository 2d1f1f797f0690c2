/*
 * Dialog button handler that, on any button press, runs a new ApplyThemeTask for the theme id and
 * name held by a SaveThemeTask, so the theme is applied without the save step.
 */
package com.lansavik.module.themes.apply;

import android.app.Activity;
import android.content.DialogInterface;

import z.hol.utils.ThreadUtils;

class ApplyRetryListener implements DialogInterface.OnClickListener {

	final SaveThemeTask saveTask;
	final Activity activity;

	ApplyRetryListener(SaveThemeTask task, Activity activity) {
		saveTask = task;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ApplyThemeTask applyThemeTask = new ApplyThemeTask(activity, saveTask.themeId , saveTask.themeName);
		ThreadUtils.compatAsyncTaskExecute(applyThemeTask);
	}
}
