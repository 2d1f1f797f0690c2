/*
 * Turns the raw payload of an offer request into a list of Offer objects. The list is stored on
 * the response object passed in by the HTTP layer.
 */
package com.lansavik.offers;

import com.lansavik.general.base.http.line.HttpLineCallback;
import com.lansavik.general.base.http.line.HttpLineResponseHandler;
import com.lansavik.general.base.http.line.HttpResponse2;

import java.util.List;

import org.apache.http.Header;

import z.hol.gq.GsonQuick;

class OfferResponseHandler extends HttpLineResponseHandler {

    final OfferLoader loader;

    OfferResponseHandler(OfferLoader loader, int basePushMessageType,
            HttpLineCallback handler) {
        super(basePushMessageType, handler);
        this.loader = loader;
    }

    @Override
    public HttpResponse2 parseResponse(int statusCode, Header[] headers,
            String payload, HttpResponse2 resp) {

        // A payload that does not map to OfferResponse yields null here, which the check below
        // handles.
        OfferResponse offerResponse = GsonQuick.toObject(payload, OfferResponse.class);

        // Data is set only when the parse succeeds, respCode is 200 and the offers convert to a
        // list. In every other case resp is returned just as it was received.
        if (offerResponse != null
                && offerResponse.respCode == 200) {

            //pick offers from response, and pack into list
            List<Offer> offers = GsonQuick.toList(offerResponse.offers, Offer.class);
            if (offers != null) {
                resp.setData(offers);
            }
        }

        return resp;
    }
}
