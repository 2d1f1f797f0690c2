/*
 * Declares a callback receiving a clicked view and its position.
 */
package com.lansavik.baseui.view.wp8;

import android.view.View;

public interface OnPositionClickListener {

	void onPositionClick(View v, int position);
}
