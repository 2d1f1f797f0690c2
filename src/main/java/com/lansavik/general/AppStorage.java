package com.lansavik.general;

import android.os.Environment;

import java.io.File;

/**
 * The app's root on external storage. ROOT_DIR, STORAGE_ROOT and rootPath have no trailing
 * separator; basePath, baseDir and rootDir have one.
 */
public class AppStorage {

	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String STORAGE_ROOT = ROOT_DIR;
	public static final String rootPath = ROOT_DIR;
	public static final String basePath = ROOT_DIR + File.separator;
	public static final String baseDir = basePath;
	public static final String rootDir = basePath;

	public static boolean isMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isAvailable() {
		return isMounted();
	}

	public static boolean isStorageAvailable() {
		return isMounted();
	}
}
