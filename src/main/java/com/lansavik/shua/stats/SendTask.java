/*
 * Runnable posted on StatManager's handler that starts a send pass through doSend.
 */
package com.lansavik.shua.stats;

class SendTask implements Runnable {

	final StatManager owner;

	SendTask(StatManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.doSend();
	}
}
