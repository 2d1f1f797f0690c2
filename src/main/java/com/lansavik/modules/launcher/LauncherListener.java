/*
 * Registers and unregisters Refreshable callbacks with whatever implements it.
 */
package com.lansavik.modules.launcher;

public interface LauncherListener {

    void addListener(Refreshable listener);

    void removeListener(Refreshable listener);
}
