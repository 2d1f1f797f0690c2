/*
 * Holds one process-wide Otto Bus and registers or unregisters subscribers on it, logging each
 * call under the OTTO tag. The deprecated safe variants skip the log and swallow any
 * RuntimeException the bus throws, such as on unregistering an object that was never registered.
 */
package com.lansavik.general.utils;

import android.util.Log;

import com.squareup.otto.Bus;

/**
 * 提供统一的EventBus管理
 * 
 * 
 */
public final class BusProvider {

	public static final String TAG = "OTTO";

	public static Bus getInstance() {
		return BUS;
	}

	private BusProvider() {
	}

	/**
	 * Otto's default constructor makes the bus insist on being used from the main thread.
	 */
	private static final Bus BUS = new Bus();

	public static void register(Object o) {
		Log.d(TAG, "register " + o.getClass().getSimpleName());
		BUS.register(o);
	}

	public static void unregister(Object o) {
		Log.d(TAG, "unregister " + o.getClass().getSimpleName());
		BUS.unregister(o);
	}

	@Deprecated
	static public void safeRegister(Object o) {
		try {
			BUS.register(o);
		} catch (RuntimeException e) {
		}
	}

	@Deprecated
	static public void safeUnregister(Object o) {
		try {
			BUS.unregister(o);
		} catch (RuntimeException e) {
		}
	}

	/**
	 * Each call returns a new BaseEvent, even for equal flags.
	 */
	public static BaseEvent getBaseEvent(int flag) {
		return new BaseEvent(flag);
	}

	public static class BaseEvent {

		int mFlag;

		public BaseEvent(int flag){
			this.mFlag = flag;
		}
		
		public int getFlag(){
			return mFlag;
		}
	}
}
