/*
 * Forwards chooser results and error messages to owner.listener when one is set, first storing the
 * result's a() value, or null for a null result, in owner.lastPath.
 */
package com.lansavik.launcher.image;

import com.b.a.a.e;

class ChooserListenerBridge implements e {
	final ChooserHelper owner;

	ChooserListenerBridge(ChooserHelper owner) {
		this.owner = owner;
	}

	@Override
	public void a(com.b.a.a.b_2 image) {
		if (image != null) {
			owner.lastPath = image.a();
		} else {
			owner.lastPath = null;
		}
		if (owner.listener != null) {
			owner.listener.a(image);
		}
	}

	@Override
	public void a(String error) {
		if (owner.listener != null) {
			owner.listener.a(error);
		}
	}
}
