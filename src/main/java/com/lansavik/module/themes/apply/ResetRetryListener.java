/*
 * Dialog button handler that restarts a failed reset as a new ResetThemeTask on the same activity
 * with saveFirst set, since an AsyncTask instance can execute only once.
 */
package com.lansavik.module.themes.apply;

import android.content.DialogInterface;

import z.hol.utils.ThreadUtils;

class ResetRetryListener implements DialogInterface.OnClickListener {

	final ResetThemeTask task;

	ResetRetryListener(ResetThemeTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ResetThemeTask resetThemeTask = new ResetThemeTask(task.activity);
		resetThemeTask.saveFirst = true;
		ThreadUtils.compatAsyncTaskExecute(resetThemeTask);
	}
}
