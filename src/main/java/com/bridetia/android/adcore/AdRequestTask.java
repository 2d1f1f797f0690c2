/*
 * Runs an HTTP GET for an ad URL in the background: doInBackground passes its parameters to
 * requestAds, which sends a request to the first URL only after prepareClient succeeds, then
 * releases the client in finally even when the call throws.
 */
package com.bridetia.android.adcore;

import android.util.Log;

import java.util.List;

import org.apache.http.client.methods.HttpGet;

public final class AdRequestTask extends HttpClientTask {
    
    @Override
    protected Object doInBackground(Object... params) {
        
        return requestAds((String[]) params);
    }
    
    protected List<AdInfo> requestAds(String... params) {
        
        HttpGet request = new HttpGet(params[0]);
        if (prepareClient()) {
            try {
                httpClient.execute(request);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("BrideTia", "Exception caught while loading ad: " + e);
            } finally {
                releaseClient();
            }
        }
        return null;
    }
}
