// Stand-in for the Twitter SDK's TwitterAuthClient under its obfuscated name. No Twitter app or
// service is reachable here, so authorizing fails at once.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;

public class n {

    /** authorize */
    public void a(Activity activity, Callback callback) {
        callback.failure(new Exception("Twitter is not available"));
    }

    /** onActivityResult: no Twitter activity ever answers. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
