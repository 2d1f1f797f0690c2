/*
 * Requests a configuration bundle for one city id. It adds an Accept-Language header to the shared
 * client, sends saveId as cityid, logs the parameters and lets WeatherHandler parse the reply for
 * the callback. The method returns null at once.
 */
package com.lansavik.module.resources;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.LineHttpClient;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.general.utils.Util;
import com.lansavik.modules.api.ShortcutApi;
import com.lansavik.modules.launcher.model.ConfigBundle;

public class WeatherApi implements ShortcutApi {

    private Context context;

    public WeatherApi(Context context){
        this.context = context;
    }

    @Override
    public ConfigBundle getShortcut(String saveId, RequestLine callback) {
        LineHttpClient.getInstance().addHeader("Accept-Language", Util.getLanguageAndCountry());
        RequestParams params = ThemeServiceImpl.newRequestParams();
        // saveId is sent unchanged as the city id value.
        params.b("cityid",saveId);
        Logger.getDebugLogger().debug("params="+params.toString());
        LineHttpClient.get("http://data.info-host.example/weather/get", params,
                new WeatherHandler(this, 53, callback));
        return null;

    }

}
