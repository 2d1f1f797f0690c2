/*
 * Sync module contract: a count of pending items, a sync trigger and cache clearing.
 */
package com.lansavik.modules.sync;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface SyncModule extends Initializable, Module {

    int getPendingCount();

    void sync();

    void clearCache();

}
