/*
 * Combines the Initializable and Module contracts into one type without adding any members of its
 * own.
 */
package com.lansavik.modules.base;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface BaseModule extends Initializable, Module {
}
