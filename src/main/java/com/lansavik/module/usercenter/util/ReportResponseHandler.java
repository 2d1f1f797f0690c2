/*
 * Turns a reporting reply into toast text. A successful ApiResponse whose data parses to a
 * TaskProgress with more than zero coins has its content set to the message, a plus sign, the coin
 * count and the coins label; any other reply is returned unchanged.
 */
package com.lansavik.module.usercenter.util;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.LineResponseHandler;
import com.lansavik.general.base.http.line.ParsingResponseHandler;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiResponse;
import com.lansavik.modules.coin.model.TaskProgress;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class ReportResponseHandler extends ParsingResponseHandler {

    /**
     * The success message given to ReportClient.report, placed before the plus sign.
     */
    final String prefix;
    final ReportClient reporter;

    ReportResponseHandler(ReportClient reporter,int requestCode, LineResponseHandler handler,String prefix) {
        super(requestCode, handler);
        this.reporter = reporter;
        this.prefix = prefix;
    }
    @Override
    public HttpResponse2 parse(int requestId, Header[] headers, String body, HttpResponse2 result) {
        ApiResponse response = GsonQuick.toObject(body,ApiResponse.class);
        if(ApiHelper.isSuccess(response)){
            int addCoins = GsonQuick.toObject(response.getData(), TaskProgress.class).getCoins();
            if(addCoins > 0){
                // Example: message "Shared" and 5 coins give "Shared+5" followed by the
                // uc_coins_text string.
                body = prefix+"+"+addCoins+reporter.context.getString(Strings.uc_coins_text);
                result.setContent(body.toString());
            }
        }
        return result;
    }

    @Override
    public HttpResponse2 parseFailure(int requestId, Header[] headers, String body, Throwable throwable) {
        return super.parseFailure(requestId, headers, body, throwable);
    }
}
