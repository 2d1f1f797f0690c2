/*
 * Starts an ad fetch for a controller: it reads the request URL, cancels any fetch task the
 * controller still holds, stores a new AdFetchTask in its place and runs it on TaskExecutor with
 * the URL as its only parameter.
 */
package com.bridetia.android.adcore;

import android.util.Log;

import java.lang.ref.SoftReference;

import com.bridetia.android.adcore.util.TaskExecutor;

public final class AdLoader implements AdLoadable {
    
    private final SoftReference<AdViewController> controllerRef;
    
    public AdLoader(AdViewController adViewController) {
        
        // A soft reference lets the loader point at the controller without keeping it strongly
        // reachable.
        controllerRef = new SoftReference<AdViewController>(adViewController);
    }
    
    @Override
    public void load() {
        
        String url = controllerRef.get().adRequest.getUrl();
        Log.d("BrideTia", "start to load ad url=" + url);
        
        // Make sure we aren't in the middle of loading an ad.
        if (controllerRef.get().fetchTask != null) {
            controllerRef.get().fetchTask.cancel(true);
        }
        controllerRef.get().fetchTask = new AdFetchTask(controllerRef.get());
        try {
            TaskExecutor.execute(controllerRef.get().fetchTask, new String[]{url});
        } catch (Exception e) {
            Log.d("AdViewController", "Error executing AdFetchTask", e);
        }
        
    }
}
