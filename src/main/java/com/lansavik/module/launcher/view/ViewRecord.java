/*
 * Point that also carries horizontal and vertical span holders; both default to the shared EMPTY
 * holder of 0 and return to it, with x and y reset to 0, on reset.
 */
package com.lansavik.module.launcher.view;

import android.graphics.Point;

public class ViewRecord extends Point {

    public static final ValueHolder EMPTY = new ValueHolder(0);
	public ValueHolder spanX = EMPTY;
	public ValueHolder spanY = EMPTY;

	public ViewRecord() {
	}

	public ViewRecord(int x, int y) {
		super(x, y);
	}

	public void reset() {
		x = 0;
		y = 0;
        spanX = EMPTY;
        spanY = EMPTY;
	}

    public static ValueHolder spanOf(int span) {
        return new ValueHolder(span);
    }
}
