// Stand-in for the Weibo SDK's auth listener.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onWeiboException(Exception e);

    void onCancel();
}
