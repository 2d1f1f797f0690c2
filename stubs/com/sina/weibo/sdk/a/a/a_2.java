// Stand-in for the Weibo SDK's SsoHandler under its obfuscated name. No Weibo app or service is
// reachable here, so authorizing reports an exception to the listener.
package com.sina.weibo.sdk.a.a;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.WeiboAuthListener;

public class a_2 {

    public a_2(Activity activity, com.sina.weibo.sdk.a.a_2 authInfo) {
    }

    /** authorize */
    public void a(WeiboAuthListener listener) {
        listener.onWeiboException(new Exception("Weibo is not available"));
    }

    /** authorizeCallBack: no Weibo activity ever answers. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
