package com.lansavik.modules.sync;

import android.content.Context;
import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

/**
 * Sync module contract, extending both Initializable and Module like PluginModule.
 */
public interface SyncModule extends Initializable, Module {

    int getPendingCount();

    void sync();

    void clearCache();

    default boolean init(Context context) {
        return init3(context);
    }
}
