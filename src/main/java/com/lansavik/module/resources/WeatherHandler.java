/*
 * Parses the whole reply body directly into a ConfigBundle, with no envelope, and sets it as the
 * response data. The raw body and the outcome are written to the debug log.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.launcher.model.ConfigBundle;

import z.hol.gq.GsonQuick;

class WeatherHandler extends LineResponseHandler {

    final WeatherApi owner;

    WeatherHandler(WeatherApi owner,int taskId, RequestListener task){
        super(taskId,task);
        this.owner = owner;
    }

    @Override
    public HttpResponse2 handleSuccess(int statusCode, Header[] headers, String responseString, HttpResponse2 response) {

        Logger.getDebugLogger().debug("responseString="+responseString);
        ConfigBundle weathers = GsonQuick.toObject(responseString, ConfigBundle.class);
        // A body that does not parse into an object is only logged, and the response is returned
        // with no data set.
        if (weathers != null) {
            Logger.getDebugLogger().debug("weathers="+weathers.getSecondaryConfig());
            response.setData(weathers);
        } else {
            Logger.getDebugLogger().debug("weathers==null");
        }
        return response;
    }
}
