// Stand-in for the Weibo SDK's AuthInfo under its obfuscated name (a sign-in service that no
// registry serves): the app key, redirect URL and scope.
package com.sina.weibo.sdk.a;

import android.content.Context;

public class a_2 {

    final String appKey;
    final String redirectUrl;
    final String scope;

    public a_2(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
