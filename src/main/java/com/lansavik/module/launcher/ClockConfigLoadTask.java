/*
 * Loads a clock dial configuration from a zip archive in the background and hands the result to a
 * clock cell view. readConfig opens the archive through ClockInfoLoader.openClockStream, parses
 * its config.json entry with Gson into a DialConfig and wraps it in a ClockInfoHolder.
 * onPostExecute then passes the holder to deliverClockInfo. The view is held weakly, so a view
 * discarded before loading ends is simply not updated.
 */
package com.lansavik.module.launcher;

import com.google.gson.Gson;
import com.lansavik.module.launcher.view.cell.DigitalClockCellView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import z.hol.gq.GsonQuick;

import com.lansavik.modules.launcher.model.DialConfig;

public class ClockConfigLoadTask extends com.lansavik.general.async.SimpleTask {

    final ClockInfoLoader loader;
    private WeakReference<DigitalClockCellView> viewRef;
    private String path;

    ClockConfigLoadTask(ClockInfoLoader loader, String clockPath, DigitalClockCellView view) {
        this.loader = loader;
        this.path = clockPath;
        viewRef = new WeakReference<DigitalClockCellView>(view);
    }

    @Override
    protected Object doInBackground() throws IOException {
        ClockInfoHolder clockInfo = readConfig();
        return clockInfo;
    }

    protected ClockInfoHolder readConfig() throws IOException {
        ClockInfoHolder info = null;

        DialConfig config = null;
        InputStream in = null;
        // An open failure is only printed; in stays null, and the method returns null instead of
        // throwing.
        try {
            in = ClockInfoLoader.openClockStream(loader.context, path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (in != null) {
            ZipInputStream zipInputStream = new ZipInputStream(in);
            try {
                ZipEntry entry;
                while ((entry = zipInputStream.getNextEntry()) != null) {
                    String configFileName = "config.json";
                    // Only an entry named exactly config.json at the archive root matches; the
                    // reader consumes just that entry's data, and the loop stops after it.
                    if (configFileName.equals(entry.getName())) {
                        Gson gson = GsonQuick.getGson();
                        try {
                            config = gson.fromJson(new InputStreamReader(zipInputStream), DialConfig.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            } finally {
                zipInputStream.close();
            }
        }

        if (config != null) {
            info = new ClockInfoHolder(path, config);
            // Paths with the asset prefix are flagged so holders from bundled assets can be told
            // apart from file-based ones.
            if (path.startsWith("clock:///android_asset/")) {
                info.setFromAsset(true);
            }
        }
        return info;
    }

    @Override
    protected void onPostExecute(Object result, Exception error) {
        deliverClockInfo((ClockInfoHolder) result, error);
    }

    protected void deliverClockInfo(ClockInfoHolder holder, Exception exception) {
        super.onPostExecute(holder, exception);
        DigitalClockCellView view = viewRef.get();
        if (view != null && holder != null) {
            view.setClockInfo(holder);
        }
    }
}
