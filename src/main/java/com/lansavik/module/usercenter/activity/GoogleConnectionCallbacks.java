/*
 * Callbacks of the activity's Google API client, sharing its connecting flag and attempt counter:
 * a connection completes the GooglePlus login as googleAccountName, a suspension reconnects, and a
 * failure stores the result, counts the attempt and fails the login.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.lansavik.module.usercenter.models.LoginType;

/**
 * The Google client of the chosen account: connected, it signs in as that account; a failed
 * connection ends the login.
 */
class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    final LoginActivityNew activity;

    GoogleConnectionCallbacks(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        activity.googleConnecting = false;
        // Success resets the count, so later failures count again from zero.
        activity.googleConnectAttempts = 0;
        // The account name serves as both the user id and the display name; no app id, token or
        // picture is passed.
        SocialLogins.complete(activity, LoginType.GooglePlus, null, activity.googleAccountName, null,
                activity.googleAccountName, null);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        activity.googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        activity.googleConnectionResult = result;
        activity.googleConnecting = false;
        activity.googleConnectAttempts++;
        SocialLogins.fail(activity, LoginType.GooglePlus, "error " + result.getErrorCode());
    }
}
