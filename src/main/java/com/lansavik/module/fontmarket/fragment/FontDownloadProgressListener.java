/*
 * Turns SDK download callbacks for one font into FontDownloadEvent posts on the shared bus: 0 to
 * 100 for progress, 100 on completion, -2 on failure and -1 for the two single-id callbacks.
 */
package com.lansavik.module.fontmarket.fragment;

import com.lansavik.general.utils.BusProvider;
import com.lansavik.launcher.analytics.ParamJoiner;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.fontmarket.FontDownloadEvent;

class FontDownloadProgressListener implements com.torberio.fontsdk.c.a_2 {

    private int progress;

    @Override
    public void a(String id, long finished, long total) {
        // For 512 finished of 2048 total the percentage is 25; a later, lower report leaves 25
        // stored, so the posted value never goes down.
        if (progress < finished * 100 / total) {
            progress = Long.valueOf(finished * 100 / total).intValue();
        }
        BusProvider.getInstance().post(new FontDownloadEvent(id, progress));
    }

    @Override
    public void a(String s) {

    }

    @Override
    public void a(String id, String savePath) {
        BusProvider.getInstance().post(new FontDownloadEvent(id, 100));
        StatsReporter.getInstance().fontDownloadSuccess(id);
    }

    @Override
    public void a(String id, int code, String msg) {
        BusProvider.getInstance().post(new FontDownloadEvent(id, -2));
        StatsReporter.getInstance().fontDownloadFail(id, ParamJoiner.join("unkown", msg));
    }

    @Override
    public void b(String s) {
        BusProvider.getInstance().post(new FontDownloadEvent(s, -1));
    }

    @Override
    public void c(String s) {
        BusProvider.getInstance().post(new FontDownloadEvent(s, -1));
    }
}
