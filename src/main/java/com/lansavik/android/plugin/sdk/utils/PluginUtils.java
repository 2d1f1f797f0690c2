/*
 * Reads package metadata straight from an APK file at a filesystem path, without installing it,
 * using PackageManager.getPackageArchiveInfo. getPackageInfo is the shared entry point. The icon,
 * label and activity helpers each call it and return null when it yields no PackageInfo.
 */
package com.lansavik.android.plugin.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class PluginUtils
{
  public static PackageInfo getPackageInfo(Context context, String path)
  {
	PackageManager pm = context.getPackageManager();
	PackageInfo pi = null;
	// Any exception while parsing is printed and swallowed, so a missing or unreadable file
	// reaches callers only as a null result.
	try {
	  // GET_ACTIVITIES | GET_SERVICES
	  pi = pm.getPackageArchiveInfo(path, 0x05);
	} catch (Exception e) {
	  e.printStackTrace();
	}
	return pi;
  }

  public static Drawable getAppIcon(Context context, String path)
  {
	PackageInfo packageInfo = getPackageInfo(context, path);
	Drawable icon;
	if (null == packageInfo) {
	  icon = null;
	}
	else
	{
	  ApplicationInfo applicationInfo = packageInfo.applicationInfo;
	  // Pointing both source paths at the archive lets the package manager load the icon and label
	  // resources from that file. getAppLabel repeats the same step before reading the label.
	  if (Build.VERSION.SDK_INT >= 8)
	  {
		applicationInfo.sourceDir = path;
		applicationInfo.publicSourceDir = path;
	  }
	  icon = context.getPackageManager().getApplicationIcon(applicationInfo);
	}
	return icon;
  }

  public static CharSequence getAppLabel(Context context, String path)
  {
	PackageInfo packageInfo = getPackageInfo(context, path);
	CharSequence label;
	if (null == packageInfo) {
	  label = null;
	}
	else
	{
	  ApplicationInfo applicationInfo = packageInfo.applicationInfo;
	  if (Build.VERSION.SDK_INT >= 8)
	  {
		applicationInfo.sourceDir = path;
		applicationInfo.publicSourceDir = path;
	  }
	  label = context.getPackageManager().getApplicationLabel(applicationInfo);
	}
	return label;
  }

  public static String getLauncherActivity(Context context, String path)
  {
	String activityName;
	PackageInfo packageInfo = getPackageInfo(context, path);
	// Null is returned when the archive declares no activities, as well as when it cannot be read
	// at all.
	if ((packageInfo == null) || (packageInfo.activities == null) || (packageInfo.activities.length == 0))
	{
	  activityName = null;
	}
	else
	{
	  // The first entry of the activities array is taken as is; no intent filter is examined.
	  String firstActivity = packageInfo.activities[0].name;
	  activityName = firstActivity;
	}
	return activityName;
  }
}
