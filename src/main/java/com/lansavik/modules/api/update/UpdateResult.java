/*
 * Parses an update check's JSON reply into a result holding an update state, the offered version,
 * its notes, a download URL and a hash. parseUpdateResult reads the data object using field names
 * from UpdateConfig. A newer remote version code can turn the update flag on. The state is then
 * set through the two setters in a fixed order.
 */
package com.lansavik.modules.api.update;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import z.hol.utils.android.PkgUtils;

public class UpdateResult {
    private String hash;
    /**
     * 0 when there is no update, 1 when one is available, and 2 when setForceUpdate received true;
     * only the two setters write it.
     */
    private int state;
    private String updateInfo;
    private String url;
    private int versionCode;
    private String versionName;

    public UpdateResult() {
        super();
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getHash() {
        return hash;
    }

    public static UpdateResult parseUpdateResult(Context context, String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        UpdateResult result;
        // With no data field, or a null one, the result has state 0 and every other field left at
        // its default.
        if (object.has("data") && !object.isNull("data")) {
            JSONObject data = object.optJSONObject("data");
            boolean update = data.optBoolean(UpdateConfig.keyUpdateAvailable, false);
            boolean force = data.optBoolean(UpdateConfig.keyForceUpdate, false);
            int code = data.optInt(UpdateConfig.keyVersionCode, -1);
            String name = data.optString(UpdateConfig.keyVersionName, (String) null);
            String html = data.optString("UpdateInfoHtml");
            // Unlike the opt calls, getString throws JSONException when DownUrl is missing, so
            // such a reply fails instead of producing a result.
            String url = data.getString("DownUrl");
            String hash = data.optString("Hash");
            // a remote version code above the installed one always counts as an update
            update = code != -1 && PkgUtils.getVersionCode(context) < code ? true : update;
            result = new UpdateResult();
            // Must come before setForceUpdate, because it overwrites state; reversing the calls
            // would turn a forced 2 back into 0 or 1.
            result.setUpdateAvailable(update);
            result.setForceUpdate(force);
            result.versionCode = code;
            result.versionName = name;
            result.updateInfo = html;
            result.url = url;
            result.hash = hash;
            return result;
        }
        result = new UpdateResult();
        result.setUpdateAvailable(false);
        return result;
    }

    public void setForceUpdate(boolean forceUpdate) {
        if (forceUpdate) state = 2;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        int state = updateAvailable ? 1 : 0;
        this.state = state;
    }

    @Override
    public String toString() {

        return "UpdateResult [mState=" + state + ", mVersionName=" + versionName + ", mVersionCode=" + versionCode
                + ", mUrl=" + url + ", mUpdateInfo=" + updateInfo + ", mHash=" + hash + "]";
    }
}
