/*
 * Commits SharedPreferences edits through apply when Editor has that method. The method is looked
 * up once by reflection into a static field. It falls back to commit when the lookup failed or
 * when invoking apply throws one of the caught reflection exceptions.
 */
package com.lansavik.module.app.filter;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EditorCompat {
   private static final Method applyMethod = findApplyMethod();
   
   private static Method findApplyMethod()
   {
       Method m = null;
       try {
           m = SharedPreferences.Editor.class.getMethod("apply");
       } catch (NoSuchMethodException ex) {
       }
       return m;
   }

   public static void applyEditor(SharedPreferences.Editor e)
   {
       try {
           if (applyMethod != null) {
               applyMethod.invoke(e);
               return;
           }
       } catch (IllegalArgumentException ex) {
       } catch (IllegalAccessException ex) {
       } catch (InvocationTargetException ex) {
       }
       // This line is reached only when apply did not return normally, so the edit is still
       // written.
       e.commit();
   }
}
