/*
 * Stand-in: httpmime's InputStreamBody under its obfuscated name. It hands on to
 * org.apache.httpcomponents:httpmime 4.5.14.
 */
package org.apache.a.a.a.a;

import org.apache.http.entity.mime.content.InputStreamBody;

import java.io.InputStream;

public class e extends InputStreamBody {

	public e(InputStream in, String fileName) {
		super(in, fileName);
	}
}
