/* Plain stand-in for the bridetia ad-wall SDK, which no registry serves: no ad network is reached, so the wall holds no ads. */
package com.bridetia.android.adwall;

import java.util.HashMap;
import java.util.List;

/** Receives the ads of the wall, one map of fields per ad. */
public interface i {

	void a(List<HashMap<String, String>> ads);
}
