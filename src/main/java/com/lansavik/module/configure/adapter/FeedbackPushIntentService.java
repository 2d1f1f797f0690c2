package com.lansavik.module.configure.adapter;

import android.app.IntentService;
import android.content.Intent;

import com.umeng.fb.a_2;

/**
 * Receives the feedback push messages; a message means a new reply, so the conversation is
 * synchronised.
 */
public class FeedbackPushIntentService extends IntentService {

    public FeedbackPushIntentService() {
        super("FeedbackPushIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new a_2(this).c();
    }
}
