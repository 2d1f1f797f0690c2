// Stand-in for Google Play services' Plus entry under its obfuscated member names: c is the API,
// d the profile scope (see GoogleApiClient).
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Plus {

    public static final Api c = new Api("Plus.API");

    public static final Scope d = new Scope("https://www.googleapis.com/auth/plus.login");

    private Plus() {
    }
}
