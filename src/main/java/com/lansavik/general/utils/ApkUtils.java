/*
 * Wraps PackageManager and Intent calls for installing, uninstalling and launching other apps. It
 * also checks an installed version code against a wanted one and compares the signing signatures
 * of two PackageInfo objects. Install and uninstall only open system screens, where the user
 * finishes the action. Missing packages and failed launches become null, false or a flag value,
 * while startActivity errors in installApk and uninstallApk reach the caller.
 */
package com.lansavik.general.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.logging.debug.DebugLog;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ApkUtils {

    /**
     * 未安装
     */
    public static final int FLAG_UNINSTALLED = 0;

    /**
     * 安装旧版本
     */
    public static final int FLAG_LOW_VERSION_INSTALLED = 1;

    /**
     * 安装同版本
     */
    public static final int FLAG_SAME_INSTALLED = 2;

    /**
     * 启动安装界面
     *
     * @param context
     * @param apkFileName
     */
    public static void installApk(Context context, String apkFileName) {
        File result = new File(apkFileName);
        Intent i = new Intent();
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // installer.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        // The package-archive MIME type routes this VIEW intent to the system installer, with the
        // path passed as a file URI.
        i.setDataAndType(Uri.fromFile(result), "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * 获取安装app的intent
     *
     * @param context
     * @param apkFileName
     * @return
     */
    public static Intent getInstallApkIntent(Context context, String apkFileName) {
        // Builds the same intent as installApk without starting it, so the caller decides when and
        // how to start it.
        File result = new File(apkFileName);
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(result), "application/vnd.android.package-archive");
        return i;
    }

    /**
     * 卸载应用程序
     *
     * @param context
     * @param packageName
     */
    public static void uninstallApk(Context context, String packageName) {
        Uri packageUri = Uri.parse("package:" + packageName);
        // This intent carries no NEW_TASK flag, so the context must be able to start activities
        // directly.
        Intent i = new Intent(Intent.ACTION_DELETE, packageUri);
        context.startActivity(i);
    }

    /**
     * 得到是否已经安装了应用
     *
     * @param context
     * @param packageName
     * @param needVersionCode
     * @param needDowngrade   是否需要降级
     * @return
     */
    public static int isApkNeedInstall(Context context, String packageName, int needVersionCode, boolean needDowngrade) {
        // FLAG_UNINSTALLED when the package is missing. With needVersionCode 7, an installed 5
        // gives FLAG_LOW_VERSION_INSTALLED, and an installed 9 gives it only when needDowngrade is
        // true. An installed 7, or 9 without needDowngrade, gives FLAG_SAME_INSTALLED.
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // 得到安装后的应用
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 全部都没装
            return FLAG_UNINSTALLED;                           //未安装
        }

        //比要安装的版本低
        if (pi != null && (pi.versionCode < needVersionCode || (needDowngrade && pi.versionCode > needVersionCode))) {
            return FLAG_LOW_VERSION_INSTALLED;       //安装旧版本
        }
        // 全部都装过
        return FLAG_SAME_INSTALLED;                //安装同版本
    }

    /**
     * 根据包名获取应用的启动intent
     *
     * @param context
     * @param packageName
     * @return
     */
    public static Intent getNativeAppIntent(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = null;
        try {
            // Null when the package is not installed or has no launcher entry; exceptions are
            // logged and also give null.
            intent = pm.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * 根据包名启动应用
     *
     * @param packageName
     * @param context
     * @return
     */
    public static boolean launchNativeApp(String packageName, Context context) {
        // True only when an intent exists and startActivity did not throw.
        Intent intent = getNativeAppIntent(packageName, context);
        if (intent != null) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 比较两个应用的签名hashcode是否一致
     *
     * @return 是否相同
     */
    public static boolean compareSignature(PackageInfo p1, PackageInfo p2) {
        // Both objects must carry signature data, or p1's set is empty and the result is false; a
        // null argument also gives false. The hash products are only logged, because equality is
        // decided by comparing signature sets, so order and duplicates do not matter.
        boolean b = true;
        if (p1 != null && p2 != null) {
            int hash1 = getSignatureHash(p1.signatures);
            int hash2 = getSignatureHash(p2.signatures);
            DebugLog.debug(DebugLog.TAG, "signature hash: " + hash1 + " --- " + hash2);
            if (toSignatureSet(p1.signatures).isEmpty()
                    || !toSignatureSet(p1.signatures).equals(toSignatureSet(p2.signatures)))
                b = false;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Null becomes an empty set, and duplicate signatures collapse into one entry.
     */
    private static Set<Signature> toSignatureSet(Signature[] signatures) {
        Set<Signature> set = new HashSet<Signature>();
        if (signatures != null) {
            Collections.addAll(set, signatures);
        }
        return set;
    }

    /**
     * Multiplies the hash codes together, with 0 meaning not yet set. Hash codes 3 and 5 give 15,
     * null or empty input gives 0, and large products wrap around in int.
     */
    private static int getSignatureHash(Signature[] signatures) {
        int hash = 0;
        if (signatures != null) {
            for (Signature sg : signatures) {
                // Prints each signature's hex character string to standard output.
                System.out.println(sg.toCharsString());
                if (0 == hash) {
                    hash = sg.hashCode();
                } else {
                    hash *= sg.hashCode();
                }
            }
        }
        return hash;
    }

    /**
     * apk 文件转成 PackageInfo
     *
     * @param context
     * @param apk     文件path
     * @return
     */
    public static PackageInfo getApkInfoFromFile(Context context, String apk) {
        File file = new File(apk);
        // Only an existing regular file is parsed; a missing path or a directory gives null.
        if (file.exists() && file.isFile()) {
            PackageManager pm = context.getPackageManager();
            // Flags 0 fetches basic fields only, without signatures; the call itself returns null
            // for an archive it cannot parse.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apk, 0);
            return packageInfo;
        }
        return null;
    }
}
