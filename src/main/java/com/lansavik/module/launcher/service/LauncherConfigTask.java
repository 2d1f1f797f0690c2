/*
 * Runnable that the service posts to the launcher's UI thread; it starts the launcher's app
 * observer when a config update fires.
 */
package com.lansavik.module.launcher.service;

import com.lansavik.module.launcher.WpLauncher;

class LauncherConfigTask implements Runnable {

    final WorkService service;
    final WpLauncher launcher;

    LauncherConfigTask(WorkService service, WpLauncher launcher) {
        this.service = service;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.startAppObserver();
    }
}
