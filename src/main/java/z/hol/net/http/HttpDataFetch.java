/*
 * Fetches HTTP replies by GET or POST through Apache HttpClient and returns the status code and
 * whole body as a Response. httpGet and httpPost build the request, putting parameters on the
 * query string or in a UTF-8 form body. execute then makes a fresh client from getNewHttpClient
 * for that one call, tries it up to retries + 1 times, and closes the client. That client is a
 * pooled client inside ResolvingClient, which rewrites each request's URI through
 * ServerAddress.resolve before sending, and it uses TlsSocketFactory for https.
 */
package z.hol.net.http;

import com.lansavik.general.base.http.line.ServerAddress;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Plain HTTP GET and POST that read the whole reply. Every URL goes through
 * {@link ServerAddress#resolve(String)}.
 */
public class HttpDataFetch {

	/**
	 * Serves as both the connect and the socket read timeout for each try: 20000 ms is 20 seconds.
	 */
	private static final int TIMEOUT_MILLIS = 20000;

	/**
	 * @param retries further tries after a failed connection
	 * @return the reply, or null when no reply came
	 */
	public Response httpGet(int retries, String url, List<NameValuePair> params) {
		if (params != null && !params.isEmpty()) {
			url += (url.indexOf('?') < 0 ? "?" : "&") + URLEncodedUtils.format(params, "UTF-8");
		}
		return execute(retries, new HttpGet(url));
	}

	/**
	 * @param form true sends the parameters as a form body, false on the query string
	 */
	public Response httpPost(int retries, String url, List<NameValuePair> params, boolean form) {
		HttpPost post;
		// An empty but non-null list still gets an empty form entity here.
		if (form || params == null || params.isEmpty()) {
			post = new HttpPost(url);
			if (params != null) {
				post.setEntity(new UrlEncodedFormEntity(params, org.apache.http.Consts.UTF_8));
			}
		} else {
			post = new HttpPost(url + (url.indexOf('?') < 0 ? "?" : "&") + URLEncodedUtils.format(params, "UTF-8"));
		}
		return execute(retries, post);
	}

	private Response execute(int retries, HttpUriRequest request) {
		CloseableHttpClient client = getNewHttpClient();
		try {
			// retries 0 gives one attempt and retries 2 gives up to three; a negative value makes
			// no attempt and returns null.
			for (int i = 0; i <= retries; i++) {
				try {
					CloseableHttpResponse res = client.execute(request);
					try {
						// The body is read fully before the response is closed, and a reply
						// without an entity gives a null body. Any status code, error codes
						// included, returns a Response and ends the loop.
						byte[] body = res.getEntity() == null ? null : EntityUtils.toByteArray(res.getEntity());
						return new Response(res.getStatusLine().getStatusCode(), body);
					} finally {
						res.close();
					}
				} catch (IOException e) {
					// tried again while retries remain
				}
			}
			// Reached only when every try threw an IOException.
			return null;
		} finally {
			try {
				// A close failure is ignored so that it cannot hide the result.
				client.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static List<NameValuePair> createNameValuePairs(String[] names, String[] values) {
		// Names and values are paired by index, so values must be at least as long as names.
		List<NameValuePair> list = new ArrayList<NameValuePair>(names.length);
		for (int i = 0; i < names.length; i++) {
			list.add(new BasicNameValuePair(names[i], values[i]));
		}
		return list;
	}

	/**
	 * A client with the app's timeouts that sends each request to its resolved address. Its TLS
	 * sockets come from the platform (Android's own older org.apache.http.conn.ssl classes shadow
	 * httpclient's SSLConnectionSocketFactory).
	 */
	public static CloseableHttpClient getNewHttpClient() {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT_MILLIS)
				.setSocketTimeout(TIMEOUT_MILLIS).build();
		Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory>create()
				.register("http", PlainConnectionSocketFactory.getSocketFactory())
				.register("https", new TlsSocketFactory()).build();
		return new ResolvingClient(HttpClients.custom().setDefaultRequestConfig(config)
				.setConnectionManager(new PoolingHttpClientConnectionManager(sockets)).build());
	}

	/** TLS sockets from the platform's default SSLSocketFactory. */
	public static class TlsSocketFactory implements LayeredConnectionSocketFactory {

		private final SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();

		@Override
		public Socket createSocket(HttpContext context) throws IOException {
			// Returns an unconnected socket; connectSocket connects it before TLS is layered on.
			return new Socket();
		}

		@Override
		public Socket connectSocket(int timeout, Socket socket, HttpHost host, InetSocketAddress remote,
				InetSocketAddress local, HttpContext context) throws IOException {
			Socket sock = socket != null ? socket : createSocket(context);
			if (local != null) {
				sock.bind(local);
			}
			sock.connect(remote, timeout);
			// Passes the host name rather than the remote address, so the TLS layer and the name
			// check work with the name.
			return createLayeredSocket(sock, host.getHostName(), remote.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context)
				throws IOException {
			// With autoClose set to true, closing the TLS socket also closes the plain socket
			// beneath it.
			SSLSocket ssl = (SSLSocket) factory.createSocket(socket, target, port, true);
			ssl.startHandshake();
			// The handshake has to finish first so that the session holds the peer's certificates
			// for the verifier. On a mismatch the socket is closed and an exception is thrown.
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(target, ssl.getSession())) {
				ssl.close();
				throw new javax.net.ssl.SSLPeerUnverifiedException("host name not verified: " + target);
			}
			return ssl;
		}
	}

	/** Hands each request on with its URL resolved through ServerAddress. */
	static class ResolvingClient extends CloseableHttpClient {

		private final CloseableHttpClient client;

		ResolvingClient(CloseableHttpClient client) {
			this.client = client;
		}

		@Override
		protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context)
				throws IOException, ClientProtocolException {
			HttpRequestWrapper wrapper = HttpRequestWrapper.wrap(request, target);
			try {
				URI uri = wrapper.getURI();
				// A relative URI is first made absolute against target, so resolve always receives
				// a full URL.
				if (!uri.isAbsolute() && target != null) {
					uri = URIUtils.rewriteURI(uri, target);
				}
				URI resolved = URI.create(ServerAddress.resolve(uri.toString()));
				wrapper.setURI(resolved);
				// The host is taken from the resolved URI, so the request goes to whatever host
				// resolve returned.
				return client.execute(URIUtils.extractHost(resolved), wrapper, context);
			} catch (java.net.URISyntaxException e) {
				// ClientProtocolException is an IOException, so execute's loop counts a bad URI as
				// a failed try.
				throw new ClientProtocolException(e);
			}
		}

		@Override
		public void close() throws IOException {
			client.close();
		}

		@Override
		@Deprecated
		public HttpParams getParams() {
			return client.getParams();
		}

		@Override
		@Deprecated
		public ClientConnectionManager getConnectionManager() {
			return client.getConnectionManager();
		}
	}
}
