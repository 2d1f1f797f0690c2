/*
 * Lets code that works on a ChildViewProvider read a CellLayout's children by index through
 * getChildAt.
 */
package com.lansavik.module.launcher.view;

import android.view.View;

class CellLayoutChildProvider implements ChildViewProvider {

	final CellLayout layout;

	CellLayoutChildProvider(CellLayout cellLayout) {
		layout = cellLayout;
	}

	public View getChildView(int ndx) {
		return layout.getChildAt(ndx);
	}
}
