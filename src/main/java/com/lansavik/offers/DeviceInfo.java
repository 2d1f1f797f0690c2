/*
 * Gathers device and app properties for the offer request and keeps them in one shared instance.
 * Most values are loaded on their first request and cached after that. The getters that take a
 * context fetch from the Android framework, while language and country are read again from the
 * default Locale on every call. getUniqueId also sets doNotTrack, so isDoNotTrack reports true
 * only after getUniqueId has run while no advertising id was set.
 */
package com.lansavik.offers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class DeviceInfo {

    private static final String TAG = DeviceInfo.class.getSimpleName();
    private static DeviceInfo sInstance;

    private String randomId;
    private String appVersion;
    private String networkOperator;
    private String userAgent;
    private String androidId;

    private volatile String advId;

    private String mraidFlag;

    private boolean networkOperatorChecked = false;
    private boolean doNotTrack;

    private DeviceInfo() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static DeviceInfo getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceInfo();
        }
        return sInstance;
    }


    String getAdvId() {
        return advId;
    }

    public String getLanguage() {
        return Locale.getDefault().toString();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getAppVersion(Context context) {
        // A null appVersion means the value has not been loaded yet. Once loaded, the value is
        // kept for the life of the instance, including the fallback.
        if (appVersion == null) {
            loadAppVersion(context);
        }
        return appVersion;
    }

    private void loadAppVersion(Context context) {
        // With no context, or when the package name is not found, the version falls back to "0.0".
        if (context == null) {
            appVersion = "0.0";
        } else {
            try {
                appVersion = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                appVersion = "0.0";
            }
        }
    }

    public String getMraidFlag() {
        if (mraidFlag == null) {
            checkMraid();
        }
        return mraidFlag;
    }

    /**
     * The flag starts at "1" and drops to "0" only if the class named below cannot be loaded. It
     * therefore reports whether that class is on the classpath.
     */
    private void checkMraid() {
        mraidFlag = "1";
        try {
            Class.forName("net.batmobi.MraidView");
        } catch (ClassNotFoundException e) {
            mraidFlag = "0";
        }
    }

    public String getOrientation(Context context) {
        // Returns "" for a null context. Any orientation other than landscape, including
        // undefined, is reported as "portrait".
        return context == null ? "" : Configuration.ORIENTATION_LANDSCAPE == context.getResources()
                .getConfiguration().orientation ? "landscape" : "portrait";
    }

    public String getUniqueId() {
        String vt = advId;
        // When advId is null or empty, doNotTrack is set and a random id is returned in its place.
        if (TextUtils.isEmpty(vt)) {
            doNotTrack = true;
            if (randomId == null) {
                // The random double's bit pattern is written in hex, created once and reused for
                // every later call. For example, 0.5 has the bits 0x3FE0000000000000, which gives
                // "3fe0000000000000".
                randomId = Long.toHexString(Double.doubleToLongBits(Math.random()));
            }
            vt = randomId;
        }
        return vt;
    }

    public String getNetworkOperator(Context context) {
        // The separate flag records that loading has already run. A null operator is therefore
        // cached too, instead of being looked up again on every call.
        if (!networkOperatorChecked) {
            loadNetworkOperator(context);
        }
        return networkOperator;
    }

    private void loadNetworkOperator(Context context) {
        if (context == null) {
            networkOperatorChecked = true;
        } else {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                networkOperatorChecked = true;
            } else {
                networkOperator = tm.getNetworkOperator();
                // An empty operator string becomes null, so callers need only test for null to
                // skip the value.
                if (networkOperator.isEmpty()) {
                    networkOperator = null;
                }
                networkOperatorChecked = true;
            }
        }
    }

    private void loadUserAgent(Context context) {
        // The context argument is not read; the value comes from the http.agent system property.
        // If that property is null, getUserAgent tries again on its next call.
        userAgent = System.getProperty("http.agent");
    }

    private void loadAndroidId(Context context) {
        this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isDoNotTrack() {
        return doNotTrack;
    }

    public String getUserAgent(Context context) {
        if (userAgent == null) {
            loadUserAgent(context);
        }
        return userAgent;
    }

    public String getAndroidId(Context context) {
        // The id is looked up on first request. If the lookup returns null, it is repeated on the
        // next call.
        if (androidId == null) {
            loadAndroidId(context);
        }
        return androidId;
    }

    public int getDeviceType(Context context) {
        // A screen size bucket of large or larger counts as a tablet. For example,
        // SCREENLAYOUT_SIZE_NORMAL (2) is below SCREENLAYOUT_SIZE_LARGE (3), so a normal-size
        // screen yields 1.
        boolean isTablet = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        return isTablet ? 2 : 1;
    }
}
