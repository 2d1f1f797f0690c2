/*
 * Receives the clicked row's view, its PopupItem and its position in the list.
 */
package com.lansavik.module.launcher.view;

import android.view.View;

public interface OnItemSelectListener {

	public void onItemSelected(View view, PopupItem item, int position);
}
