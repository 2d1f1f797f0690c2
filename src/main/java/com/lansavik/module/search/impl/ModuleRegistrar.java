package com.lansavik.module.search.impl;

import com.lansavik.module.search.entry.SearchModuleRegistrar;

/**
 * The name WpApplication applies the search registrar under; the registration is SearchModuleRegistrar's.
 */
public class ModuleRegistrar extends SearchModuleRegistrar {
}
