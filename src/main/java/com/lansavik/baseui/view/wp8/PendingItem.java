/*
 * Holds a pager page's container, real position and object while its destruction is deferred.
 */
package com.lansavik.baseui.view.wp8;

import android.view.ViewGroup;

class PendingItem {
	ViewGroup parent;
	int position;
	Object object;

	public PendingItem(ViewGroup viewGroup, int position, Object object) {
		parent = viewGroup;
		this.position = position;
		this.object = object;
	}

}
