// Stand-in for the QQ (Tencent open) SDK's Tencent class under its obfuscated name. No QQ app or
// service is reachable here, so a login reports an error to its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class c_2 {

    private final String appId;

    private c_2(String appId) {
        this.appId = appId;
    }

    /** createInstance */
    public static c_2 a(String appId, Context context) {
        return new c_2(appId);
    }

    /** login */
    public int a(Activity activity, String scope, IUiListener listener) {
        listener.onError("QQ is not available");
        return -1;
    }

    /** onActivityResult: no QQ activity ever answers. */
    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
