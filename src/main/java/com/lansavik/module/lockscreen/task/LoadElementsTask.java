/*
 * Background task that reloads the shared LockConfigManager from the element configuration already
 * present in the app's files directory. When it finishes, it broadcasts a true or false result
 * locally, using the same action and extra as ConfigLoadTask.
 */
package com.lansavik.module.lockscreen.task;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.lansavik.general.async.AsyncTask2;
import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.loader.LockConfigManager;
import com.lansavik.modules.lock2.LockStorage;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 加载锁屏元素配置，并广播加载结果。
 */
public class LoadElementsTask extends AsyncTask2<Void, Void, Boolean> {

    Context context;

    LockConfigManager elementStore;

    public LoadElementsTask(Context context) {
        this.context = context;
        elementStore = LockConfigManager.getInstance(context);

    }

    @Override
    protected Boolean doInBackground(Void... params) {

        // The existence check only covers config/screen_elements.xml under the files directory
        // plus the lock data suffix. If that file is missing, the task returns false without
        // calling load.
        String configPath = context.getFilesDir().getAbsolutePath()
                + LockStorage.lockDataSuffix + "config/screen_elements.xml";

        File config = new File(configPath);
        if (!config.exists()) {
            Logger.getModuleLogger().error("\u6587\u4ef6\u4e0d\u5b58\u5728");
            return false;
        }

        try {
            elementStore.load();
        } catch (IOException | XmlPullParserException e) {
            Logger.getModuleLogger().logException(e);
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // Unlike ConfigLoadTask, this task sends no package-changed broadcast, even on success.
        Intent intent = new Intent("com.lansavik.module.lockscreen.ACTION_LOAD_ELEMENTS");
        intent.putExtra("extra_load_elements_result", aBoolean);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.sendBroadcast(intent);
    }

}
