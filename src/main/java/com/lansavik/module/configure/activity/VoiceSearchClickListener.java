/*
 * Starts the platform's free-form speech recogniser for result from its host activity, and shows a
 * generic error toast when no installed activity handles recognition.
 */
package com.lansavik.module.configure.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.lansavik.module.configure.Strings;

/**
 * Starts speech recognition for the city search; CitySelectActivity reads the result under
 * request 1.
 */
class VoiceSearchClickListener implements View.OnClickListener {

    final CitySelectActivity activity;

    VoiceSearchClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            // Request code 1 has to stay equal to the code the city screen checks for the
            // recognised text.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // Reached on devices without a recogniser; the click then only shows the message.
            activity.showToastResId(Strings.global_unknown_error);
        }
    }
}
