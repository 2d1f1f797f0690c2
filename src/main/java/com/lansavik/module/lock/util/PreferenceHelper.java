/*
 * Typed read and write helpers over the private user_center SharedPreferences file. The editor or
 * getter is chosen by the value's simple class name.
 */
package com.lansavik.module.lock.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences帮助类
 */
public class PreferenceHelper
{
	
	/**
	 * Only Integer, Boolean, String, Float and Long values are written. A null value does nothing,
	 * and any other type still commits an editor with no changes.
	 */
	public static void putPreference(Context context, String inkey, Object object)
	{
		if (object != null)
		{
			String sClass = object.getClass().getSimpleName();
			SharedPreferences sp = context.getSharedPreferences("user_center", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			if ("Integer".equals(sClass))
			{
				editor.putInt(inkey, (Integer) object);
			}
			else if ("Boolean".equals(sClass))
			{
				editor.putBoolean(inkey, (Boolean) object);
			}
			else if ("String".equals(sClass))
			{
				editor.putString(inkey, (String) object);
			}
			else if ("Float".equals(sClass))
			{
				editor.putFloat(inkey, (Float) object);
			}
			else if ("Long".equals(sClass))
			{
				editor.putLong(inkey, (Long) object);
			}
			// commit writes synchronously and returns whether it succeeded; that result is
			// discarded here.
			editor.commit();
		}
	}
	
	/**
	 * The default's class picks the getter, so the default must be non-null and the stored value
	 * must have the same type. For example, getPreference(ctx, "password_style", -1) uses getInt
	 * and returns an Integer. Unsupported default types return null.
	 */
	public static Object getPreference(Context context, String key, Object defaultObject)
	{
		String sClass = defaultObject.getClass().getSimpleName();
		SharedPreferences sharedPreferences = context.getSharedPreferences("user_center", Context.MODE_PRIVATE);
		if ("Integer".equals(sClass))
		{
			return sharedPreferences.getInt(key, (Integer) defaultObject);
		}
		else if ("Boolean".equals(sClass))
		{
			return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
		}
		else if ("String".equals(sClass))
		{
			return sharedPreferences.getString(key, (String) defaultObject);
		}
		else if ("Float".equals(sClass))
		{
			return sharedPreferences.getFloat(key, (Float) defaultObject);
		}
		else if ("Long".equals(sClass))
		{
			return sharedPreferences.getLong(key, (Long) defaultObject);
		}
		
		return null;
	}
}
