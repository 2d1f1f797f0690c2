/*
 * httpmime's InputStreamBody under the obfuscated name the app uses. Hands on to the served
 * httpmime 4.5.14.
 */
package org.apache.a.a.a.a;

import org.apache.http.entity.mime.content.InputStreamBody;

import java.io.InputStream;

public class e extends InputStreamBody {

    public e(InputStream in, String filename) {
        super(in, filename);
    }
}
