/*
 * Each request goes through one path. A static get or post builds it with a resolved URL. send
 * stamps it with the stored headers, the user agent and any extra headers, then hands it to a pool
 * thread. That thread serves the handler's cache, or runs the request and sorts the reply into
 * deliverSuccess or deliverFailure, with notifyStart and notifyFinish around the work. The header
 * map is guarded by its own lock, and the lazily built client by the instance lock.
 */
package com.lansavik.general.base.http.line;

import android.content.Context;

import com.loopj.android.http.RequestParams;

import org.apache.http.Consts;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import z.hol.net.http.HttpDataFetch;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client: one instance, reached as HttpLine, HttpHelper, LineHttpClient,
 * HttpManager and HttpLineClient. Requests run asynchronously over Apache HttpClient; each one
 * carries the headers set so far (the login token, once set, goes out on every later request) and
 * the user agent, and every URL goes through ServerAddress.resolve. The handler parses the reply
 * and reports to its callback.
 */
public class HttpLine {

    /**
     * Created lazily under the class lock, so threads racing on first use get the same instance.
     */
    private static HttpLine instance;

    /**
     * Insertion-ordered, so headers are stamped onto requests in the order they were first added.
     */
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    /**
     * The cached pool gives each request its own thread when none is idle. Requests beyond the
     * connection limit for one route wait on a thread for a connection.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Volatile because it is set from any thread and read on pool threads in send.
     */
    private volatile String userAgent;
    private HttpClient httpClient;

    protected HttpLine() {
    }

    public static synchronized HttpLine getInstance() {
        if (instance == null) {
            instance = new HttpLine();
        }
        return instance;
    }

    public static HttpLine getClient() {
        return getInstance();
    }

    /** Adds a header to every later request; a header of that name set before is replaced. */
    public void addHeader(String name, String value) {
        synchronized (headers) {
            headers.put(name, value);
        }
    }

    public void putHeader(String name, String value) {
        addHeader(name, value);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * The client under the requests. It sends every request to the host that ServerAddress gives
     * for the request's own host.
     */
    public synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            // The sockets are made here: httpclient's own SSL factory does not load beside the
            // older org.apache.http.conn.ssl classes that Android carries.
            PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
                    RegistryBuilder.<ConnectionSocketFactory>create()
                            .register("http", PlainConnectionSocketFactory.getSocketFactory())
                            .register("https", new HttpDataFetch.TlsSocketFactory())
                            .build());
            // At most 8 pooled connections stay open to one route at a time.
            connections.setDefaultMaxPerRoute(8);
            httpClient = HttpClientBuilder.create()
                    .setConnectionManager(connections)
                    .setRoutePlanner(new DefaultRoutePlanner(null) {
                        @Override
                        public HttpRoute determineRoute(HttpHost host, HttpRequest request, HttpContext context)
                                throws HttpException {
                            // The route is planned for the host ServerAddress gives, while the
                            // request line keeps its own URL.
                            return super.determineRoute(HttpHost.create(ServerAddress.resolve(host.toURI())),
                                    request, context);
                        }
                    })
                    .build();
        }
        return httpClient;
    }

    public static void get(String url, RequestParams params, HttpLineResponseHandler handler) {
        get(url, params, null, handler);
    }

    public static void get(String url, RequestParams params, Header[] headers, HttpLineResponseHandler handler) {
        // An empty or absent parameter set leaves the URL as it is.
        String query = params == null ? "" : params.toString();
        if (query.length() > 0) {
            // The query joins any existing one: "list?page=1" with "size=20" becomes
            // "list?page=1&size=20", and "list" becomes "list?size=20".
            url += (url.indexOf('?') < 0 ? "?" : "&") + query;
        }
        // The URL is resolved after the query is appended, so resolve sees the full URL.
        getInstance().send(new HttpGet(ServerAddress.resolve(url)), headers, handler);
    }

    public static void getWithHeaders(String url, RequestParams params, Header[] headers,
            HttpLineResponseHandler handler) {
        get(url, params, headers, handler);
    }

    public static void request(String url, RequestParams params, HttpLineResponseHandler handler) {
        get(url, params, null, handler);
    }

    public static void post(String url, RequestParams params, HttpLineResponseHandler handler) {
        HttpPost post = new HttpPost(ServerAddress.resolve(url));
        if (params != null) {
            // Without parameters the POST goes out with no body.
            post.setEntity(new UrlEncodedFormEntity(params.getParamsList(), Consts.UTF_8));
        }
        getInstance().send(post, null, handler);
    }

    /** Posts a raw (JSON) body. */
    public static void post(Context context, String url, String body, HttpLineResponseHandler handler) {
        HttpPost post = new HttpPost(ServerAddress.resolve(url));
        // The body goes out as it is, with an application/json content type.
        post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        getInstance().send(post, null, handler);
    }

    private void send(final HttpRequestBase request, Header[] extra, final HttpLineResponseHandler handler) {
        // Holds the header lock while copying, so an addHeader on another thread cannot change the
        // map mid-loop.
        synchronized (headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.setHeader(header.getKey(), header.getValue());
            }
        }
        if (userAgent != null) {
            // Set after the stored headers, so it replaces a stored User-Agent, because setHeader
            // overwrites a header of the same name.
            request.setHeader("User-Agent", userAgent);
        }
        if (extra != null) {
            for (Header header : extra) {
                // Extra headers come last and override both, but a null header or null value is
                // skipped, so it cannot clear a stored one.
                if (header != null && header.getValue() != null) {
                    request.setHeader(header);
                }
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                handler.notifyStart();
                try {
                    // A handler that delivers from its cache stops the network call.
                    if (!handler.deliverCache()) {
                        execute(request, handler);
                    }
                } finally {
                    // In a finally block, so notifyFinish follows notifyStart even when delivery
                    // throws.
                    handler.notifyFinish();
                }
            }
        });
    }

    private void execute(HttpRequestBase request, HttpLineResponseHandler handler) {
        HttpResponse response;
        try {
            response = getHttpClient().execute(request);
        } catch (IOException e) {
            // A connection failure gives status 0 with no headers or body.
            handler.deliverFailure(0, null, null, e);
            return;
        }
        int status = response.getStatusLine().getStatusCode();
        Header[] replyHeaders = response.getAllHeaders();
        byte[] body = null;
        try {
            HttpEntity entity = response.getEntity();
            // A reply with no entity, such as 204, gives a null body. Reading the whole entity
            // also returns the pooled connection to the pool.
            body = entity == null ? null : EntityUtils.toByteArray(entity);
        } catch (IOException e) {
            // A failure while reading the body keeps the status and headers but passes no body.
            handler.deliverFailure(status, replyHeaders, null, e);
            return;
        }
        // Only 2xx counts as success; a 304 or 404 goes to failure with its body.
        if (status >= 200 && status < 300) {
            handler.deliverSuccess(status, replyHeaders, body);
        } else {
            // The error carries the status line text, for example "HTTP/1.1 404 Not Found".
            handler.deliverFailure(status, replyHeaders, body,
                    new IOException(response.getStatusLine().toString()));
        }
    }
}
