/*
 * Reads a download link reply. The envelope's status is copied onto the response, and on success
 * its data, read as a string, becomes the response data.
 */
package com.lansavik.module.resources;

import org.apache.http.Header;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.RequestListener;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;

import z.hol.gq.GsonQuick;

class PictureDownloadHandler extends LineResponseHandler {
    final PictureApi owner;

    PictureDownloadHandler(PictureApi owner, int taskId, RequestListener task) {
        super(taskId, task);
        this.owner = owner;
    }

    @Override
    public HttpResponse2 handleSuccess(int statusCode, Header[] headers, String responseString, HttpResponse2 response) {
        ApiResponse r = GsonQuick.toObject(responseString, ApiResponse.class);
        // The status is copied before the success check, so a failed reply still carries the
        // server's status. Only a body that does not parse leaves the status unset.
        if (r != null) {
            response.setStatus(r.getStatus());
        }
        if (ApiHelper.isSuccess(r)) {
            response.setData(r.getData().getAsString());
        }
        return response;
    }

}
