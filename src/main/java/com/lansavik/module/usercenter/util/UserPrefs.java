/*
 * Reads and writes single values in the private user_center preferences file, choosing the typed
 * SharedPreferences call from the value's simple class name. Only Integer, Boolean, String, Float
 * and Long are handled, and every write is committed synchronously.
 */
package com.lansavik.module.usercenter.util;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {

    /**
     * 清空用户中心的Preference配置
     */
    public static void clearPrefs(Context context){
        SharedPreferences pref = context.getSharedPreferences("user_center",Context.MODE_PRIVATE);
        SharedPreferences.Editor sctach = pref.edit();
        // Removes every key in user_center, including USER_ID.
        sctach.clear();
        sctach.commit();
    }

    public static void putPref(Context context, String sfg_key, Object sfg_value){
        // A null value writes nothing; a value of any other type, such as a Double, commits an
        // edit with no change.
        if(sfg_value != null){
            String type = sfg_value.getClass().getSimpleName();
            SharedPreferences pref = context.getSharedPreferences("user_center",Context.MODE_PRIVATE);
            SharedPreferences.Editor sctach = pref.edit();
            if("Integer".equals(type)){
                sctach.putInt(sfg_key, (Integer)sfg_value);
            }else if("Boolean".equals(type)){
                sctach.putBoolean(sfg_key, (Boolean)sfg_value);
            }else if("String".equals(type)){
                sctach.putString(sfg_key, (String)sfg_value);
            }else if("Float".equals(type)){
                sctach.putFloat(sfg_key,(Float)sfg_value);
            }else if("Long".equals(type)){
                sctach.putLong(sfg_key,(Long)sfg_value);
            }
            sctach.commit();
        }
    }

    public static Object getPref(Context context, String sfg_key, Object defValue){
        // defValue must be non-null because its class picks the getter. Unsupported types return
        // null, and a key stored under another type makes the typed getter throw
        // ClassCastException.
        String type = defValue.getClass().getSimpleName();
        Object value = null;
        SharedPreferences pref = context.getSharedPreferences("user_center", Context.MODE_PRIVATE);
        if("Integer".equals(type)){
            value = pref.getInt(sfg_key, (Integer)defValue);
        }else if("Boolean".equals(type)){
            value = pref.getBoolean(sfg_key, (Boolean)defValue);
        }else if("String".equals(type)){
            value = pref.getString(sfg_key, (String)defValue);
        }else if("Float".equals(type)){
            value = pref.getFloat(sfg_key, (Float)defValue);
        }else if("Long".equals(type)){
            value = pref.getLong(sfg_key, (Long)defValue);
        }
        return value;
    }
}
