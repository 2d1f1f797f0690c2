/*
 * Request contract that returns an UpdateResult for a package name, a version code and a channel
 * id.
 */
package com.lansavik.modules.api;

import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.modules.api.update.UpdateResult;

public interface UpdateApi {
    UpdateResult checkUpdate(String packageName, int versionCode, int channelId, RequestLine line);
}
