/*
 * Creates a service for a context; ServiceLocator instantiates implementations through their
 * no-argument constructor.
 */
package com.lansavik.baseui.app;

import android.content.Context;

public interface ServiceFactory<T> {

    T createService(Context context);
}
