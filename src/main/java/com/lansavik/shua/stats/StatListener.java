package com.lansavik.shua.stats;

/**
 * Callback that StatManager invokes after every send pass, both online and offline.
 */
public interface StatListener {

	void onFlush(StatManager manager);

}
