/*
 * Callback for a received broadcast's context and intent, used in place of onEvent.
 */
package com.lansavik.modules.event.receiver;

import android.content.Context;
import android.content.Intent;

public interface IntentListener {

	void onIntent(Context context, Intent intent);
}
