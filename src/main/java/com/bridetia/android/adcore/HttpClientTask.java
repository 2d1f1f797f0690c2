package com.bridetia.android.adcore;

import android.os.AsyncTask;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.CloseableHttpClient;

import java.io.IOException;

import z.hol.net.http.HttpDataFetch;

/**
 * A background task that holds an HTTP client from prepareClient to releaseClient. The client
 * sends each request through the server-address setting.
 */
public abstract class HttpClientTask extends AsyncTask<Object, Void, Object> {

    protected HttpClient httpClient;

    protected boolean prepareClient() {
        if (httpClient == null) {
            httpClient = HttpDataFetch.getNewHttpClient();
        }
        return true;
    }

    protected void releaseClient() {
        if (httpClient instanceof CloseableHttpClient) {
            try {
                ((CloseableHttpClient) httpClient).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        httpClient = null;
    }
}
