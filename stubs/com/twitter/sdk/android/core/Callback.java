// Stand-in for the Twitter SDK's sign-in callback: success with the user's name, id and token, or
// failure.
package com.twitter.sdk.android.core;

public interface Callback {

    void success(String userName, long userId, String token);

    void failure(Exception e);
}
