/*
 * Background task that unpacks a lock screen configuration zip, taken from the app assets or a
 * file path, reloads the shared LockConfigManager, and broadcasts the outcome. runInBackground
 * runs loadConfig, whose Boolean becomes the result that onResult passes, with any error, to
 * sendLoadResult. The local result broadcast is always sent. A global package-changed broadcast
 * follows it only on success.
 */
package com.lansavik.module.lockscreen.task;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v4.content.LocalBroadcastManager;

import com.lansavik.general.async.ResultTask;
import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.loader.ConfigZipExtractor;
import com.lansavik.module.lockscreen.loader.LockConfigManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class ConfigLoadTask extends ResultTask {

    LockConfigManager elementStore;
    Context appContext;

    String path;

    private boolean fromAsset;
    private String assetPath;

    private boolean notifyOnLoad = true;

    public ConfigLoadTask(Context context, String path) {
        this.path = path;

        if (path.startsWith("/android_asset/")) {
            fromAsset = true;
            // Example: "/android_asset/lock/a.zip" loses its first 15 characters ("android_asset"
            // plus two slashes) and becomes "lock/a.zip", the relative form that AssetManager.open
            // takes.
            assetPath = path.substring("android_asset".length() + 2);
        } else {
            fromAsset = false;
        }

        this.appContext = context.getApplicationContext();
        elementStore = LockConfigManager.getInstance(context);
    }

    public void setNotifyOnLoad(boolean notifyOnLoad) {
        this.notifyOnLoad = notifyOnLoad;
    }

    @Override
    protected Object runInBackground(Object[] args) {
        return loadConfig((Void[])args);
    }

    @Override
    protected void onResult(Object result, Exception error) {
        sendLoadResult((Boolean) result, error);
    }

    protected Boolean loadConfig(Void... params) {
        ConfigZipExtractor extractor;
        if (fromAsset) {
            AssetManager assetManager = appContext.getAssets();
            InputStream is;
            try {
                is = assetManager.open(assetPath);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            extractor = ConfigZipExtractor.fromStream(is);
        } else {
            File config = new File(path);
            if (!config.exists()) {
                Logger.getModuleLogger().error("\u6587\u4ef6\u4e0d\u5b58\u5728");
                return false;
            }
            extractor = ConfigZipExtractor.fromPath(path);
        }

        // Extraction runs before load. An IO or XML parse error from either step is logged and
        // ends the task with false.
        try {
            extractor.extract();
            elementStore.load();
        } catch (IOException | XmlPullParserException e) {
            Logger.getModuleLogger().logException(e);
            return false;
        }

        return true;
    }

    protected void sendLoadResult(Boolean aBoolean, Exception error) {
        Intent intent = new Intent("com.lansavik.module.lockscreen.ACTION_LOAD_ELEMENTS");
        intent.putExtra("extra_load_elements_result", aBoolean);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(appContext);
        manager.sendBroadcast(intent);

        // A null result counts as failure here, so the global broadcast is sent only for true.
        if (aBoolean != null && aBoolean) {
            Intent packageIntent = new Intent("com.lansavik.module.lockscreen.ACTION_LOCK_PACKAGE_CHANGED");
            appContext.sendBroadcast(packageIntent);
        }
    }

}
