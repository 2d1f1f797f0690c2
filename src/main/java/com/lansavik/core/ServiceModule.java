package com.lansavik.core;

import com.lansavik.module.Module;

/**
 * A module that reports whether its initialisation has run.
 */
public interface ServiceModule extends Module {

    boolean isInitialized();
}
