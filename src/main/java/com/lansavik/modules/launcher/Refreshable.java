/*
 * The single callback that LauncherListener registers and unregisters.
 */
package com.lansavik.modules.launcher;

public interface Refreshable {

    void refresh();
}
