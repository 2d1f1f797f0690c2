/*
 * Coordinates the lock module through a lazily created singleton. It launches the guide, style,
 * setup, verify and unlock screens, passing a lock_action extra that tells each screen which flow
 * it is in. It keeps the caller's Startable or Gate callback until finishAll clears it, and it
 * tracks registered activities so that finishAll can close them together. The chosen style passes
 * between screens through the static lockStyle. The saved style and the numeric password live in
 * SharedPreferences through PreferenceHelper, and gestures are kept by PatternStorage. A flow
 * stores its callback first, and the screens later read it back through the getters.
 */
package com.lansavik.module.lock.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lansavik.logging.Logger;
import com.lansavik.module.lock.activity.GestureLockActivity;
import com.lansavik.module.lock.activity.GestureUnlockActivity;
import com.lansavik.module.lock.activity.LockGuideActivity;
import com.lansavik.module.lock.activity.LockStylesActivity;
import com.lansavik.module.lock.activity.NumLockActivity;
import com.lansavik.modules.control.ControlConfig;
import com.lansavik.modules.throttle.Gate;
import com.lansavik.modules.throttle.Startable;

import java.util.LinkedList;
import java.util.List;

public class LockManager
{
	/**
	 * Created on the first getInstance call and reused after that; nothing resets it.
	 */
	private static LockManager instance;
	
	/**
	 * Values of the lock_action extra; the lock screens compare against them to choose their
	 * behaviour.
	 */
	public static final int SETUP_NEW	= 0;
	public static final int ACTION_LOCK	= 1;
	public static final int SETUP_CONFIRM = 2;
	public static final int ACTION_UNLOCK = 3;
	
	/**
	 * Values stored under password_style. All are positive, which isPasswordSet depends on,
	 * because -1 means that no style is set.
	 */
	public static final int PASSWORD_TYPE_NUM = 11;
	public static final int PASSWORD_TYPE_GESTURE = 12;
	public static final int PASSWORD_TYPE_NUM_ALT = 13;
    
    /**
     * Static, so every screen shares the style picked on the style screen. It starts at 0, which
     * matches no style, and ApplyLockSettingsTask sets it back to -1 once the choice has been
     * saved.
     */
    public static int lockStyle;
    
	public boolean enabled;
	
	// held strongly until finishAll: callers hand over callbacks that nothing else holds
	private Gate unlockCallback;
	private Startable lockCallback;
	
	/**
	 * Filled by registerActivity and walked by finishAll. An activity stays referenced until
	 * unregisterActivity removes it.
	 */
	private List<Activity> activities = new LinkedList<Activity>();
	
	public static LockManager getInstance()
	{
		if(instance==null)
		{
			instance = new LockManager();
		}
		return instance;
	}
	
	/**
	 * Stores the callback before the launch, so that later setup screens can fetch it with
	 * getLockCallback. FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start the guide,
	 * and CLEAR_TOP removes any screens above an existing guide.
	 */
	public void startGuide(Context context,Startable runnable)
	{
		lockCallback = runnable;
		Intent intent = new Intent(context,LockGuideActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
	/**
	 * Adds no NEW_TASK flag, and Android refuses that from a plain application context, so callers
	 * pass an activity.
	 */
	public void startStyles(Context context,int action)
	{
		Intent intent = new Intent(context,LockStylesActivity.class);
		intent.putExtra("lock_action", action);
		context.startActivity(intent);
	}
	
	/**
	 * Starts setup for the style in lockStyle. Any other value, including the initial 0 and the
	 * reset value -1, does nothing.
	 */
	public void startLockSetup(Context context)
	{
		switch (lockStyle) {
		case PASSWORD_TYPE_GESTURE:
			// Empties the stored gesture before the user draws a new one.
			PatternStorage patternStorage = new PatternStorage(context);
			patternStorage.clearPattern();
			Intent intent = new Intent(context,GestureLockActivity.class);
			intent.putExtra("lock_action", SETUP_NEW);
			context.startActivity(intent);
			break;

		case PASSWORD_TYPE_NUM:
		case PASSWORD_TYPE_NUM_ALT:
			Intent intentNum = new Intent(context,NumLockActivity.class);
			intentNum.putExtra("lock_action", SETUP_NEW);
			context.startActivity(intentNum);
			break;
		default:
			break;
		}
	}
	
	public Gate getUnlockCallback()
	{
		return unlockCallback;
	}
	
	public Startable getLockCallback()
	{
		return lockCallback;
	}

	/**
	 * When no password is saved, this only logs an error, and the callback is not stored. A
	 * non-null config is forwarded as the uiConfig extra.
	 */
	public void startUnlock(Context context,Gate callback,ControlConfig config)
	{
		if(!isPasswordSet(context))
		{
			Logger.getInstance().error("Password is invalid");
			return ;
		}
		// Stored before the screen starts, so that GestureUnlockListener can reach it through
		// getUnlockCallback.
		unlockCallback = callback;
		int passwordStyle = getPasswordStyle(context);
		switch (passwordStyle) {
		case PASSWORD_TYPE_NUM:
		case PASSWORD_TYPE_NUM_ALT:
			Intent intent = new Intent(context,NumLockActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("lock_action", ACTION_UNLOCK);
			if(config!=null)
			{
				intent.putExtra("uiConfig", config);
			}
			context.startActivity(intent);
			break;
		case PASSWORD_TYPE_GESTURE:
			Intent intentGesture = new Intent(context,GestureUnlockActivity.class);
			intentGesture.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentGesture.putExtra("lock_action", ACTION_UNLOCK);
			if(config!=null)
			{
				intentGesture.putExtra("uiConfig", config);
			}
			context.startActivity(intentGesture);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 验证密码
	 */
	public void startVerify(Context context,Startable runnable)
	{
		if(!isPasswordSet(context))
		{
			Logger.getInstance().error("Password is invalid");
			return ;
		}
		// Same guard as startUnlock, but this flow uses ACTION_LOCK and keeps a Startable, which
		// ApplyLockSettingsTask later stops.
		lockCallback = runnable;
		int passwordStyle = getPasswordStyle(context);
		switch (passwordStyle) {
		case PASSWORD_TYPE_NUM:
		case PASSWORD_TYPE_NUM_ALT:
			Intent intent = new Intent(context,NumLockActivity.class);
			intent.putExtra("lock_action", ACTION_LOCK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			break;
		case PASSWORD_TYPE_GESTURE:
			Intent intentGesture = new Intent(context,GestureUnlockActivity.class);
			intentGesture.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intentGesture.putExtra("lock_action", ACTION_LOCK);
			context.startActivity(intentGesture);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 修改密码
	 */
	public void startChange(Context context)
	{
		// Chooses the screen from lockStyle rather than from the saved style. Unlike
		// startLockSetup, it leaves the stored gesture in place.
		switch (lockStyle) {
		case PASSWORD_TYPE_GESTURE:
			Intent intent = new Intent(context,GestureLockActivity.class);
			intent.putExtra("lock_action", SETUP_CONFIRM);
			context.startActivity(intent);
			break;

		case PASSWORD_TYPE_NUM:
		case PASSWORD_TYPE_NUM_ALT:
			Intent intentNum = new Intent(context,NumLockActivity.class);
			intentNum.putExtra("lock_action", SETUP_CONFIRM);
			context.startActivity(intentNum);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 是否已设置密码
	 */
	public boolean isPasswordSet(Context context)
	{
		// Relies on every valid style being positive, so a missing key, which reads as the default
		// -1, counts as unset.
		return getPasswordStyle(context) > 0;
	}
	
	/**
	 * 获取密码类型
	 */
	public int getPasswordStyle(Context context)
	{
		// The Integer default -1 makes PreferenceHelper use getInt. The toString and parseInt
		// round trip then turns the returned Object back into an int.
		String style = PreferenceHelper.getPreference(context, "password_style", -1).toString();
		return Integer.parseInt(style);
	}
	
	/**
	 * 获取数字密码
	 */
	public String getNumPassword(Context context)
	{
		String password = PreferenceHelper.getPreference(context, "num_password", "").toString();
		return password;
	}
	
	/**
	 * 保存密码类型
	 */
	public void setPasswordStyle(Context context,int style)
	{
		// Any other value is ignored, so an unknown style never overwrites the saved one.
		if(style == PASSWORD_TYPE_NUM || style == PASSWORD_TYPE_GESTURE ||
				style == PASSWORD_TYPE_NUM_ALT)
		{
			PreferenceHelper.putPreference(context, "password_style", style);
		}
	}
	
	/**
	 * 保存数字的密码
	 */
	public void setNumPassword(Context context,String npassword)
	{
		// Null or empty input is ignored, which is why resetPassword writes the empty string
		// directly.
		if(!TextUtils.isEmpty(npassword))
		{
			PreferenceHelper.putPreference(context, "num_password", npassword);
		}
	}
	
	public void clearPasswordStyle(Context context)
	{
		PreferenceHelper.putPreference(context, "password_style", -1);
	}
	
	/**
	 * 重置密码
	 */
	public boolean resetPassword(Context context)
	{
		// Clears the style, then the numeric password, then the gesture file. It reports success
		// by checking that the style now reads as unset: -1 gives true.
		clearPasswordStyle(context);
		PreferenceHelper.putPreference(context, "num_password", "");
		PatternStorage patternStorage = new PatternStorage(context);
		patternStorage.clearPattern();
		return getPasswordStyle(context) > 0 == false;
	}
	
	/**
	 * LinkedList allows duplicates, so registering an activity twice adds it twice, while
	 * unregisterActivity removes only one entry.
	 */
	public void registerActivity(Activity activity){
		activities.add(activity);
	}
	
	public void unregisterActivity(Activity activity){
		activities.remove(activity);
	}
	
	/**
	 * Drops both callbacks first, so the getters return null even if finishing an activity fails.
	 */
	public void finishAll(){
		unlockCallback = null;
		lockCallback = null;
		// Any exception ends the loop and is printed. The list itself is not emptied here.
		try {
			for (Activity activity : activities) {
				if(activity != null){
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
