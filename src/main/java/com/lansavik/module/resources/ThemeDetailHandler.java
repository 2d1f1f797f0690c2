/*
 * Logs the raw upload reply, then packs it into an IntPair. The pair's width holds the response
 * status and its height holds the response code, on top of whatever the data field parsed into.
 */
package com.lansavik.module.resources;

import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.LineCallback;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.LineResult;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.theme.model.IntPair;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class ThemeDetailHandler extends LineResponseHandler {

    final ThemeServiceImpl owner;

    ThemeDetailHandler(ThemeServiceImpl owner, int invocationType, LineCallback callback) {
        super(invocationType, callback);
        this.owner = owner;
    }

    @Override
    public LineResult parseResponse(int statusCode, Header[] headers,
            String responseString, LineResult result) {
        Logger.getResponseLogger().info(responseString);
        // The passed-in result is replaced with a new one, so nothing the caller set on it
        // survives.
        result = newResult();
        ApiResponse response = GsonQuick.toObject(responseString, ApiResponse.class);
        IntPair pair = null;
        if (response != null) {
        	pair = GsonQuick.toObject(response.getData(), IntPair.class);
            // If the data part yields no IntPair, an empty one is created so status and code still
            // reach the caller. Only a null ApiResponse leaves the result without data.
            if (pair == null) {
            	pair = new IntPair();
            }
            // These assignments overwrite any width and height parsed from the data.
            pair.width = response.getStatus();
            pair.height = response.getCode();
            result.setData(pair);
        }
        return result;
    }

}
