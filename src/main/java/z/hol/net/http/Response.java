package z.hol.net.http;

import java.io.UnsupportedEncodingException;

/** An HTTP reply read in full: its status and its body. */
public class Response {

	private final int statusCode;
	private final byte[] content;

	public Response(int statusCode, byte[] content) {
		this.statusCode = statusCode;
		this.content = content;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public byte[] getContent() {
		return content;
	}

	public String getUtf8ContentString() {
		if (content == null) {
			return null;
		}
		try {
			return new String(content, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}
