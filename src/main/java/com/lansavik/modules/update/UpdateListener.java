/*
 * Receives either an update result, as a ConfigBundle with its request code, or an error code with
 * its message.
 */
package com.lansavik.modules.update;

import com.lansavik.modules.launcher.model.ConfigBundle;

public interface UpdateListener {

    // 更新接口
    public void onUpdate(ConfigBundle bundle, String requestCode);

    // 访问服务器失败
    public void onError(int errorCode, String msg);

}
