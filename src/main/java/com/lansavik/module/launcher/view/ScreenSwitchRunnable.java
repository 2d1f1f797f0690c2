/*
 * Scrolls the drag controller's CellLayout by the stored amount: direction 0 calls scrollUpBy, any
 * other value calls scrollDownBy, and scrollState is reset to 0 afterwards. setScrollParams must
 * be called before posting; with no CellLayout nothing happens.
 */
package com.lansavik.module.launcher.view;

class ScreenSwitchRunnable implements Runnable {

	final DragController controller;
	private int direction;
	private int screen;

	ScreenSwitchRunnable(DragController controller) {
		this.controller = controller;
	}

	public void run() {
		if (controller.cellLayout != null) {
			if (direction == 0) {
				controller.cellLayout.scrollUpBy(screen);
				controller.scrollState = 0;
			} else {
				controller.cellLayout.scrollDownBy(screen);
				controller.scrollState = 0;
			}
		}
	}

	void setScrollParams(int direction, int screen) {
		this.direction = direction;
		this.screen = screen;
	}
}
