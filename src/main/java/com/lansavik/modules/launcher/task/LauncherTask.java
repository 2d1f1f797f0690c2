/*
 * Single-method task contract. PREFIX_LENGTH is the length of '#pkg;', which is 5, and it is
 * implicitly public, static and final.
 */
package com.lansavik.modules.launcher.task;

public interface LauncherTask {

    static int PREFIX_LENGTH = "#pkg;".length();

    void execute();
}
