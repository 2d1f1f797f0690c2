package com.lansavik.modules.discover;

import com.lansavik.module.ReadyModule;

/**
 * Declares nothing beyond ReadyModule; it exists as a distinct module type.
 */
public interface DiscoverProvider extends ReadyModule {

}
