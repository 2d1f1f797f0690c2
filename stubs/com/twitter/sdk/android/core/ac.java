// Stand-in for the Twitter (Fabric) SDK's TwitterCore kit under its obfuscated name: it holds the
// auth config that Fabric (b.a.a.a.f) starts it with.
package com.twitter.sdk.android.core;

public class ac {

    final TwitterAuthConfig authConfig;

    public ac(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
