/*
 * Stand-in: httpmime's StringBody under its obfuscated name (text/plain, US-ASCII unless a
 * charset is given). It hands on to org.apache.httpcomponents:httpmime 4.5.14.
 */
package org.apache.a.a.a.a;

import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.StringBody;

import java.nio.charset.Charset;

public class f extends StringBody {

	public f(String text) {
		this(text, Consts.ASCII);
	}

	public f(String text, Charset charset) {
		super(text, ContentType.create("text/plain", charset));
	}
}
