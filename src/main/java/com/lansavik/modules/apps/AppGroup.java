/*
 * Read-only view of an app group: its name and size, and whether it is folded, hidden, editable or
 * selectable.
 */
package com.lansavik.modules.apps;

import com.lansavik.module.Initializable;
import com.lansavik.module.Module;

public interface AppGroup extends Initializable, Module {
    String getGroupName();

    boolean isFolded();

    int getGroupSize();

    boolean isEditable();

    boolean isHidden();

    boolean isSelectable();
}
