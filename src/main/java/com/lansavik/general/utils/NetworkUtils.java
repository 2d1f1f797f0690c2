/*
 * Reads the connection state from the system services. getNetworkType reports whether the active
 * network is Wi-Fi or mobile, and isNetworkConnected builds on it. getMobileNetType maps the
 * telephony radio type of an available network to 2G, 3G or 4G buckets. showNetworkSettings opens
 * the Wi-Fi settings screen.
 */
package com.lansavik.general.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Function: 网络工具。<br>
 */
public final class NetworkUtils {

    /**
     * 网络未连接
     */
    public static final int TYPE_UNKNOWN = -1;

    /**
     * 当前为移动网络
     */
    public static final int TYPE_MOBILE = 0;

    /**
     * 当前是WIFI网络
     */
    public static final int TYPE_WIFI = 1;

    /**
     * These codes belong to getMobileNetType and are separate from the TYPE_ constants, so the
     * value 0 means mobile there but no network here.
     */
    public static final int NETWORK_TYPE_NO = 0;
    public static final int NETWORK_TYPE_2G = 1;
    public static final int NETWORK_TYPE_3G = 2;
    public static final int NETWORK_TYPE_4G = 3;
    public static final int NETWORK_TYPE_UNKNOWN = 4;

    /**
     * 获取网络连接类型
     *
     * @param context 上下文
     * @return TYPE_UNKNOWN - 网络未连接 ； TYPE_MOBILE - 移动网络 ； TYPE_WIFI - WIFI网络
     */
    public static int getNetworkType(Context context) {
        // A null context is rejected up front rather than failing inside getSystemService.
        if (context == null)
            throw new NullPointerException();

        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network, which leaves the answer at TYPE_UNKNOWN.
        NetworkInfo info = connectivity.getActiveNetworkInfo();

        int ret = TYPE_UNKNOWN;

        if (info != null) {
            // Any active network type other than Wi-Fi or mobile, such as Ethernet, also stays
            // TYPE_UNKNOWN and so counts as not connected.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                ret = TYPE_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                ret = TYPE_MOBILE;
            }
        }
        return ret;
    }

    /**
     * 当前有网络连接
     *
     * @param context 上下文
     * @return true - 网络已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // True only for an active Wi-Fi or mobile network; it checks only that such a network is
        // active.
        return getNetworkType(context) != TYPE_UNKNOWN;
    }

    public static boolean showNetworkSettings(Context context) {
        boolean ret = false;
        final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        try {
            // startActivity may throw, for example when no activity handles the settings action;
            // that is reported as false rather than passed to the caller.
            context.startActivity(intent);
            ret = true;
        } catch (Exception e) {
            ret = false;
        }
        return ret;
    }

    /**
     * 获取网络类型
     *
     * @param $context 上下文
     * @return 0 - NETWORK_TYPE_NO ； 1 - NETWORK_TYPE_2G ； 2 - NETWORK_TYPE_3G ； 3 -
     * NETWORK_TYPE_4G ； 4 - NETWORK_TYPE_UNKNOWN
     */
    public static int getMobileNetType(Context $context) {
        // Unlike getNetworkType, a null context here is not checked.
        int $typeId = NETWORK_TYPE_NO;
        ConnectivityManager $connectivityManager = (ConnectivityManager) $context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo $networkInfo = $connectivityManager.getActiveNetworkInfo();
        // Only an available active network reaches the telephony lookup; otherwise the result is
        // NETWORK_TYPE_NO.
        if ($networkInfo == null || !$networkInfo.isAvailable()) {
            return $typeId;
        }
        TelephonyManager $teleManager = (TelephonyManager) $context.getSystemService(Context.TELEPHONY_SERVICE);
        // The radio type comes from TelephonyManager even when the active network is Wi-Fi, so on
        // Wi-Fi this reports whatever the mobile radio is using.
        switch ($teleManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
                $typeId = NETWORK_TYPE_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                $typeId = NETWORK_TYPE_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                $typeId = NETWORK_TYPE_2G;
                break;
            // The telephony unknown code maps to NETWORK_TYPE_UNKNOWN (4), not to NETWORK_TYPE_NO.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                $typeId = NETWORK_TYPE_UNKNOWN;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                $typeId = NETWORK_TYPE_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                $typeId = NETWORK_TYPE_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                $typeId = NETWORK_TYPE_3G;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                $typeId = NETWORK_TYPE_4G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                $typeId = NETWORK_TYPE_3G;
                break;
            // Radio types not listed above, including newer ones, also fall into
            // NETWORK_TYPE_UNKNOWN.
            default:
                $typeId = NETWORK_TYPE_UNKNOWN;
                break;
        }
        return $typeId;
    }
}
