package com.lansavik.module.torch;

import android.content.Context;
import android.os.Build;

import com.lansavik.module.torch.Api21TorchBackend;
import com.lansavik.module.torch.LegacyTorchBackend;
import com.lansavik.module.torch.TorchBackend;
import com.lansavik.modules.sync.SyncModule;

public class TorchController implements SyncModule {
    TorchBackend backend;
    TorchController(){
        // SDK 21 and above get Api21TorchBackend; older releases get LegacyTorchBackend. backend
        // is therefore non-null after construction.
        if (Build.VERSION.SDK_INT >= 21) {
            backend = new Api21TorchBackend();
        } else {
            backend = new LegacyTorchBackend();
        }
    }
    @Override
    public boolean init3(Context context) {
        // Returns false only if backend has been set to null after construction; otherwise it
        // initialises the backend and reports success.
        if (backend != null) {
            backend.init(context);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports the backend's getState() value through the pending-count slot of SyncModule.
     */
    @Override
    public synchronized int getPendingCount() {
        return backend.getState();
    }

    /**
     * Turns the torch on in a new thread. The lock guards only the thread start, not the backend
     * call, so back-to-back calls can run turnOn and turnOff concurrently.
     */
    @Override
    public synchronized void sync() {
        new TorchOnThread(this, "torch").start();
    }

    /**
     * Turns the torch off in a new thread, with the same locking as sync().
     */
    @Override
    public synchronized void clearCache() {
        new TorchOffThread(this, "torch").start();
    }
}
