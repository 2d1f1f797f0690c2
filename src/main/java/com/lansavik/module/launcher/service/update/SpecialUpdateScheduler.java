/*
 * Process-wide scheduler that fires the SPECIAL_UPDATE action at WorkService, first at a
 * randomised time of day and then every 22 hours. Like the config scheduler, schedule() builds one
 * instance from the application context and starts it only when it is not already scheduled.
 */
package com.lansavik.module.launcher.service.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavik.general.schedule.AppFilterCache;
import com.lansavik.module.launcher.service.WorkService;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class SpecialUpdateScheduler extends AppFilterCache {

	private static SpecialUpdateScheduler instance;
	private Random random = new Random();

	public static void schedule(Context context) {
		if (instance == null) {
			synchronized (SpecialUpdateScheduler.class) {
				if (instance == null) {
					instance = new SpecialUpdateScheduler(context
							.getApplicationContext());
				}
			}
		}

		if (!instance.isScheduled()) {
			instance.startSchedule();
		}
	}

	private SpecialUpdateScheduler(Context context) {
		super(context);
	}

	@Override
	protected PendingIntent getPendingIntent() {
		Intent intent = new Intent("com.lansavik.launcher.SPECIAL_UPDATE");
		intent.setClass(getContext(), WorkService.class);
		return PendingIntent.getService(getContext(), 12415,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Yields min to max + min - 1, because nextInt(max) returns 0 to max - 1; randomInRange(11, 1)
	 * therefore gives hours 1 to 11 and (58, 1) gives 1 to 58.
	 */
	private int randomInRange(int max, int min) {
		return random.nextInt(max) + min;
	}

	private long computeNextTriggerTime() {
		Date now = new Date();
		Calendar calendar = Calendar.getInstance(Locale.getDefault());
		// set random hour of day.
		calendar.set(Calendar.HOUR_OF_DAY, randomInRange(11, 1));
		calendar.set(Calendar.MINUTE, randomInRange(58, 1));
		calendar.set(Calendar.SECOND, randomInRange(58, 1));
		calendar.set(Calendar.MILLISECOND, 0);
		Date nextTime = calendar.getTime();

		// Example: at 15:00 a drawn 03:20:10 is already past, so adding 12 hours gives 15:20:10
		// today. At 23:50 a drawn 09:05:30 becomes 21:05:30, which is still past, so it moves to
		// the next day.
		if (nextTime.before(now)) {
			calendar.add(Calendar.HOUR_OF_DAY, 12);
			if (calendar.getTime().before(now)) {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		}

		return calendar.getTimeInMillis();
	}

	@Override
	protected long getTriggerTime() {
		return computeNextTriggerTime();
	}

	@Override
	protected long getInterval() {
		return 3600000L * 22;
	}
}
