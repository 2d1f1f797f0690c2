/*
 * Discover entry point built on ReadyModule: both open and openDiscover return isReady(context),
 * so each gives exactly the same result.
 */
package com.lansavik.modules.discover;

import android.content.Context;
import com.lansavik.module.ReadyModule;

public interface DiscoverProvider extends ReadyModule {

    /** Opens the discover screen, as isReady does. */
    default boolean open(Context context) {
        return isReady(context);
    }

    default boolean openDiscover(Context context) {
        return isReady(context);
    }
}
