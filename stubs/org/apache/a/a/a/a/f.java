/*
 * httpmime's StringBody under the obfuscated name the app uses. Hands on to the served httpmime
 * 4.5.14.
 */
package org.apache.a.a.a.a;

import org.apache.http.entity.mime.content.StringBody;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

@SuppressWarnings("deprecation")
public class f extends StringBody {

    public f(String text) throws UnsupportedEncodingException {
        super(text);
    }

    public f(String text, Charset charset) throws UnsupportedEncodingException {
        super(text, charset);
    }
}
