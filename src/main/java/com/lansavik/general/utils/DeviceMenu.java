/*
 * Makes the window show an on-screen menu key on devices that have no hardware menu key, reaching
 * hidden Window members through reflection. showMenuKey is the entry point: it calls showMenu and
 * prints any failure instead of throwing it. On API 21 and later showMenu calls setNeedsMenuKey
 * through invoke; from API 14 up to 20 it reads the FLAG_NEEDS_MENU_KEY field by name and adds it
 * as a window flag. The invoke overloads find methods through getMethod, which searches up the
 * superclass chain.
 */
package com.lansavik.general.utils;

import android.app.Activity;
import android.support.v4.view.ViewConfigurationCompat;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DeviceMenu {
    /**
     * Tries declared methods first, then public ones, then repeats the search on the superclass;
     * returns null once the chain runs out without a match.
     */
    public Method getMethod(Class clazz, String name, Class[] param) {
        Method method = null;
        try {
            method = clazz.getDeclaredMethod(name, param);
        } catch (NoSuchMethodException e) {
            try {
                method = clazz.getMethod(name, param);
            } catch (NoSuchMethodException e1) {
                if (clazz.getSuperclass() != null) {
                    method = getMethod(clazz.getSuperclass(), name, param);
                }
            }
        }
        return method;
    }

    public Object invoke(Object obj, String name, Class[] param, Object[]
            args) {
        try {
            Method me = getMethod(obj.getClass(), name, param);
            // Needed because getDeclaredMethod can return private or package-private methods; a
            // null from getMethod fails here and is wrapped below.
            me.setAccessible(true);
            return me.invoke(obj, args);
        } catch (Exception e) {
            // Every reflective or invocation failure becomes an unchecked exception, which
            // showMenuKey catches and prints.
            throw new RuntimeException(e);
        }
    }

    public Object invoke(Object obj, String name, Class[] param) {
        return invoke(obj, name, param, new Object[0]);
    }

    public Object invoke(Object obj, String name) {
        return invoke(obj, name, new Class[0], new Object[0]);
    }

    public void showMenuKey(Activity mActivity) {
        try {
            showMenu(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示menu键
     */
    private void showMenu(Activity activity) throws IllegalAccessException, NoSuchFieldException {
        if (!ViewConfigurationCompat.hasPermanentMenuKey(ViewConfiguration.get(activity))) {
            Window window = activity.getWindow();
            if (Device.hasLollipopApi()) {
                // The argument is boxed to Integer and unboxed by Method.invoke to match the int
                // parameter type.
                invoke(window, "setNeedsMenuKey", new Class[]{int.class}, new Object[]{1});
            } else if (Device.hasIceCreamSandwich()) {
                // getInt(null) works because the flag is a static field; a missing field throws
                // NoSuchFieldException up to showMenuKey.
                window.addFlags(WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY").getInt(null));
            }
        }
    }
}
