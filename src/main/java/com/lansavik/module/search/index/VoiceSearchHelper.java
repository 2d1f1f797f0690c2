/*
 * Starts a free-form speech recognition request with request code 1. When no recogniser is
 * installed, the ActivityNotFoundException is caught and a short error toast is shown instead.
 */
package com.lansavik.module.search.index;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import com.lansavik.module.appstore.AppStoreResourceIds;

/**
 * Starts the system speech recogniser; SearchActivity reads its results under request 1.
 */
public class VoiceSearchHelper {

    public static void start(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // The recognised text comes back in the calling activity's onActivityResult under this
            // code.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, AppStoreResourceIds.global_unknown_error, Toast.LENGTH_SHORT).show();
        }
    }
}
