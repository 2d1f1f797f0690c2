package com.lansavik.module.torch;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.lansavik.module.torch.Api21TorchBackend;
import com.lansavik.module.torch.LegacyTorchBackend;
import com.lansavik.module.torch.TorchBackend;
import com.lansavik.modules.sync.SyncModule;

public class TorchController implements SyncModule {
    TorchBackend backend;
    private final ExecutorService torchExecutor = Executors.newSingleThreadExecutor();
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
    public boolean initModule(Context context) {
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
     * Turns the torch on in the background. Requests run one at a time on a single worker, in
     * the order they were made.
     */
    @Override
    public synchronized void sync() {
        torchExecutor.execute(new TorchOnThread(this, "torch"));
    }

    /**
     * Turns the torch off in the background, on the same worker as sync().
     */
    @Override
    public synchronized void clearCache() {
        torchExecutor.execute(new TorchOffThread(this, "torch"));
    }
}
