/* Plain stand-in for the bridetia ad-wall SDK, which no registry serves: no ad network is reached, so the wall holds no ads. */
package com.bridetia.android.adwall;

/** A loaded ad wall. */
public class d {

	/** The click on the ad at the position; with no ads there is nothing to open. */
	public void a(int position) {
	}
}
