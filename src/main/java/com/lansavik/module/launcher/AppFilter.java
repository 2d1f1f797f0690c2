/*
 * Declares a predicate over component names and builds one by reflection from a given class
 * through its no-argument constructor.
 */
package com.lansavik.module.launcher;

import android.content.ComponentName;
import android.util.Log;

public abstract class AppFilter
{
public abstract boolean accept(ComponentName paramComponentName);
  
/**
 * Returns null when filterClass is null or instantiation throws; failures are logged or printed,
 * never rethrown.
 */
public static AppFilter create(Class<?> filterClass)
{
  AppFilter localAppFilter = null;
  try
  {
    if (filterClass != null) {
      localAppFilter = (AppFilter)filterClass.newInstance();
    }
  }
  catch (InstantiationException e)
  {
    Log.e("AppFilter", "Bad AppFilter class", e);
  }
  catch (IllegalAccessException e)
  {
    Log.e("AppFilter", "Bad AppFilter class", e);
  }
  catch (ClassCastException e)
  {
    Log.e("AppFilter", "Bad AppFilter class", e);
  } catch (Exception e) {
	e.printStackTrace();
}
  return localAppFilter;
}
}
