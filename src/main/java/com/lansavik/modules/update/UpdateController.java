/*
 * Update controller: adds and removes UpdateListener callbacks, reads a version string and
 * triggers a refresh.
 */
package com.lansavik.modules.update;

/**
 * 自动更新控制器，用以对接自动更新模块
 *
 *
 */
public interface UpdateController {

    void addListener(UpdateListener l);

    void removeListener(UpdateListener l);

    String getVersion();

    void refresh();

}
