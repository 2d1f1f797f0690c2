/*
 * Read-only selection state of a list entry: its position, plus selectable, checked and expanded
 * flags.
 */
package com.lansavik.modules.apps;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AppSelectionState extends Initializable, Module {
    boolean isSelectable();

    boolean isChecked();

    boolean isExpanded();

    int getPosition();
}
