/*
 * Callback that receives a progress value together with its total.
 */
package com.lansavik.modules.plugin.api;

public interface ProgressListener {

    void onProgress(int progress, int total);

}
