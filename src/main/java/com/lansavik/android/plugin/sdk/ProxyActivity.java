package com.lansavik.android.plugin.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lansavik.android.plugin.sdk.utils.PluginUtils;

import java.lang.reflect.Method;

/**
 * Hosts an activity class of a plugin APK that is not installed: the class named by the extra
 * "pluginClass" (else the APK's first activity) is loaded from the file given by "pluginApkPath"
 * through a PluginClassLoader, handed this activity by its setProxy(Activity, String), and driven
 * through its lifecycle methods.
 */
public class ProxyActivity extends Activity {

	private static final String TAG = "ProxyActivity";
	private Object plugin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String apkPath = getIntent().getStringExtra("pluginApkPath");
		String className = getIntent().getStringExtra("pluginClass");
		if (TextUtils.isEmpty(apkPath)) {
			finish();
			return;
		}
		if (TextUtils.isEmpty(className)) {
			className = PluginUtils.getLauncherActivity(this, apkPath);
		}
		try {
			ClassLoader loader = PluginClassLoader.getClassLoader(apkPath, this, getClassLoader());
			plugin = loader.loadClass(className).newInstance();
			Method setProxy = plugin.getClass().getMethod("setProxy", Activity.class, String.class);
			setProxy.invoke(plugin, this, apkPath);
			call("onCreate", Bundle.class, savedInstanceState);
		} catch (Exception e) {
			Log.e(TAG, "cannot load " + className + " from " + apkPath, e);
			plugin = null;
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		call("onStart", null, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		call("onResume", null, null);
	}

	@Override
	protected void onPause() {
		call("onPause", null, null);
		super.onPause();
	}

	@Override
	protected void onStop() {
		call("onStop", null, null);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		call("onDestroy", null, null);
		super.onDestroy();
	}

	private void call(String name, Class<?> argType, Object arg) {
		if (plugin == null) {
			return;
		}
		try {
			Method m = findMethod(plugin.getClass(), name, argType);
			m.setAccessible(true);
			if (argType == null) {
				m.invoke(plugin);
			} else {
				m.invoke(plugin, arg);
			}
		} catch (Exception e) {
			Log.e(TAG, name + " of the plugin failed", e);
		}
	}

	private static Method findMethod(Class<?> cls, String name, Class<?> argType)
			throws NoSuchMethodException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				return argType == null ? c.getDeclaredMethod(name)
						: c.getDeclaredMethod(name, argType);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(name);
	}
}
