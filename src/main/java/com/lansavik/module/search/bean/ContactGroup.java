/*
 * Mutable group of ContactDetail entries with a checked flag and a position; until they are set,
 * checked is false and position is -1.
 */
package com.lansavik.module.search.bean;

import java.util.ArrayList;
import java.util.List;

public class ContactGroup {
    private boolean checked = false;
    private int position = -1;
    private List<ContactDetail> entries = new ArrayList();

    public ContactGroup() {
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean value) {
        this.checked = value;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    /**
     * Returns the live list, so callers add or remove entries in place.
     */
    public List<ContactDetail> getEntries() {
        return this.entries;
    }
}
