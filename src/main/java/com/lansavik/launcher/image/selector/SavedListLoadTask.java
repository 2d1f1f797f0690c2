/*
 * Reads the saved selection list off the main thread and passes it to an ImageListCallback. The
 * context and callback are held weakly. If the context is gone the load yields null, and if the
 * callback is gone nothing is delivered.
 */
package com.lansavik.launcher.image.selector;

import android.app.Activity;
import android.content.Context;

import com.lansavik.general.async.BaseAsyncTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

class SavedListLoadTask extends BaseAsyncTask {
    private WeakReference<Context> contextRef;
    private WeakReference<ImageListCallback> listenerRef;
    private boolean isActivity = false;

    public SavedListLoadTask(Context context, ImageListCallback listener) {
        contextRef = new WeakReference<>(context);
        listenerRef = new WeakReference<>(listener);
        isActivity = Activity.class.isInstance(context);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground() {
        return loadSavedList();
    }

    protected List<String> loadSavedList() {
        Context context = contextRef.get();
        if(context == null) {
            return null;
        }

        List<String> result = null;
        try {
            result = ImageSelectorHelper.loadSelectedImages(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result, Exception error) {
        deliverResult((List<String>) result, error);
    }

    protected void deliverResult(List<String> result, Exception error) {
        // The base post-execute step runs before the callback is called.
        super.onPostExecute(result, error);
        ImageListCallback callback = listenerRef.get();

        if(callback != null) {
            callback.onImagesLoaded(result);
        }
    }
}
