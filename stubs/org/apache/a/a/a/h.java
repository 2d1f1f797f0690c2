/*
 * httpmime's MultipartEntity under the obfuscated name the app uses; a(name, body) is addPart.
 * Hands on to the served httpmime 4.5.14.
 */
package org.apache.a.a.a;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

@SuppressWarnings("deprecation")
public class h extends MultipartEntity {

    public void a(String name, ContentBody body) {
        addPart(name, body);
    }
}
