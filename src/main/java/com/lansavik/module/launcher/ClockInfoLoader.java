/*
 * Starts clock configuration loads and resolves clock paths to input streams; loadClockInfo
 * creates and executes a ClockConfigLoadTask, which calls back into openClockStream.
 */
package com.lansavik.module.launcher;

import android.content.Context;

import com.lansavik.module.launcher.view.cell.DigitalClockCellView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ClockInfoLoader {

    Context context;

    public ClockInfoLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public ClockConfigLoadTask loadClockInfo(String clockPath, DigitalClockCellView view) {
        ClockConfigLoadTask task = new ClockConfigLoadTask(this, clockPath, view);
        task.execute();
        return task;
    }

    static InputStream openClockStream(Context context, String clockPath) throws IOException {
        InputStream in = null;
        if (clockPath.startsWith("clock:///android_asset/")) {
            in = context.getAssets().open(clockPath.substring("clock:///android_asset/".length()));
        } else if (clockPath.startsWith("clock:///")) {
            in = new FileInputStream(clockPath.substring("clock:///".length()));
        }
        return in;
    }

}
