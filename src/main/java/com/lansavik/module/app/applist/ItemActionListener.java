/*
 * Callback pair for taps and long presses on a list position.
 */
package com.lansavik.module.app.applist;

import android.view.View;

interface ItemActionListener {
    public void onItemClick(View view, int position);
    public void onItemLongClick(View view, int position);
}
