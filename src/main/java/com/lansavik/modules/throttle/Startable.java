/*
 * Start and stop pair for components that have a running phase.
 */
package com.lansavik.modules.throttle;

public interface Startable {

    void start();

    void stop();
}
