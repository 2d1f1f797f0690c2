/*
 * Stand-in: httpmime's MultipartEntity under its obfuscated name, with a(name, body) = addPart.
 * It hands on to org.apache.httpcomponents:httpmime 4.5.14.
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
