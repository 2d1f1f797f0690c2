package com.lansavik.general.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * A repeating alarm: startSchedule sets the subclass's PendingIntent to fire first at
 * getTriggerTime and then every getInterval.
 */
public abstract class AppFilterCache {

	private final Context context;
	private boolean scheduled;

	protected AppFilterCache(Context context) {
		this.context = context;
	}

	protected Context getContext() {
		return context;
	}

	protected abstract PendingIntent getPendingIntent();

	/** One interval from now, unless a subclass says otherwise. */
	protected long getTriggerTime() {
		return System.currentTimeMillis() + getInterval();
	}

	/** A day, unless a subclass says otherwise. */
	protected long getInterval() {
		return AlarmManager.INTERVAL_DAY;
	}

	public boolean isScheduled() {
		return scheduled;
	}

	public void startSchedule() {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC, getTriggerTime(), getInterval(), getPendingIntent());
		scheduled = true;
	}

	public void stopSchedule() {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(getPendingIntent());
		scheduled = false;
	}
}
