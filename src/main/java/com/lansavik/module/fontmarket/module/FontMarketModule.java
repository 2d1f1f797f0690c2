/*
 * Font market module, used through AvailabilityChecker. initModule sets up the font SDK once
 * against the application, with directories under AppStorage.rootDir, and isAvailable tests the
 * feature by launching FontMarketActivity.
 */
package com.lansavik.module.fontmarket.module;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lansavik.general.AppStorage;
import com.lansavik.module.fontmarket.activity.FontMarketActivity;
import com.lansavik.modules.checker.AvailabilityChecker;
import com.lansavik.modules.checker.errors.CheckerException;
import com.torberio.fontsdk.a_2;

/**
 * 字体功能模块
 */
public class FontMarketModule implements AvailabilityChecker {

    /**
     * Set on the first successful initModule. Once it is set, later calls return false and do not
     * touch the SDK again.
     */
    private Application mApplication;

    @Override
    public boolean initModule(Context context) {
        if (mApplication == null) {
            if (context == null) throw new CheckerException("context is null");
            // Only an Application instance passes; null or any other context throws
            // CheckerException before any SDK call.
            if (!(context instanceof Application)) {
                throw new CheckerException("context is not an application");
            }
            mApplication = (Application) context.getApplicationContext();
            a_2.a(mApplication, "YOUR_FONT_SDK_APP_KEY", null);
            a_2.b().c(AppStorage.rootDir + "font/");
            a_2.b().d(AppStorage.rootDir + "font/cache/");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        Intent intent = new Intent(context, FontMarketActivity.class);
        boolean result;
        try {
            // Returns true whenever startActivity does not throw, so a successful check also opens
            // the screen; any exception is printed and yields false.
            context.startActivity(intent);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }
}
