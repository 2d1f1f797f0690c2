/*
 * Holds one shared loader that builds the offer request URL once, in its constructor. It sends
 * that URL through HttpLineClient each time requestOffers is called. Every request therefore
 * reuses the same query string, including its request_id timestamp.
 */
package com.lansavik.offers;

import android.content.Context;

import com.lansavik.general.base.http.line.HttpLineCallback;
import com.lansavik.general.base.http.line.HttpLineClient;

import java.util.List;

public class OfferLoader {

    private static OfferLoader instance;

    private Context context;
    private String url;

    public static OfferLoader getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to a shorter-lived context such as an Activity.
            instance = new OfferLoader(context.getApplicationContext());
        }
        return instance;
    }

    OfferLoader(Context context) {
        this.context = context;
        url = new OfferUrlBuilder(this.context).buildUrl("YOUR_BATMOBI_TOKEN");
    }

    /**
     * request offers
     * @param responseHandler receives the parsed offers
     * @return always null, the offers are delivered through the handler
     */
    public List<Offer> requestOffers(HttpLineCallback responseHandler) {
        // OfferResponseHandler does the parsing and is also given the caller's callback.
        HttpLineClient.request(url, null
                , new OfferResponseHandler(this, 65523, responseHandler)
        );
        return null;
    }
}
