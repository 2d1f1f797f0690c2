/*
 * Lets a context supply services by name, so ServiceLocator can bypass that context's
 * getSystemService.
 */
package com.lansavik.baseui.app;

public interface SystemServiceProvider {

    Object getServiceByName(String name);
}
