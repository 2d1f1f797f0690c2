/*
 * Callback contract for row taps and long presses, given the row view and its adapter position.
 */
package com.lansavik.module.app.filter;

import android.view.View;

interface AppItemListener {

	public void onItemClick(View view, int position);

	public void onItemLongClick(View view, int position);

}
