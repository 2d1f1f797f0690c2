package com.lansavik.general.utils;

import android.util.Log;

import com.e.a.b;

/**
 * 提供统一的EventBus管理
 * 
 * 
 */
public final class BusProvider {

	public static final String TAG = "OTTO";

	public static b getInstance() {
		return BUS;
	}

	private BusProvider() {
	}

	private static final b BUS = new b();

	public static void register(Object o) {
		Log.d(TAG, "register " + o.getClass().getSimpleName());
		BUS.a(o);
	}

	public static void unregister(Object o) {
		Log.d(TAG, "unregister " + o.getClass().getSimpleName());
		BUS.b(o);
	}

	@Deprecated
	static public void safeRegister(Object o) {
		try {
			BUS.a(o);
		} catch (RuntimeException e) {
		}
	}

	@Deprecated
	static public void safeUnregister(Object o) {
		try {
			BUS.b(o);
		} catch (RuntimeException e) {
		}
	}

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
