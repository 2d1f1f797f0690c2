/*
 * Wraps a FileEntry list in one object, storing and returning the same list reference without
 * copying.
 */
package com.lansavik.module.ringstore;

import com.lansavik.modules.file.model.FileEntry;

import java.util.ArrayList;

public class RingtoneListHolder {
    public ArrayList<FileEntry> items;

    public RingtoneListHolder(ArrayList<FileEntry> items) {
        this.items = items;
    }

    public ArrayList<FileEntry> getItems() {
        return items;
    }
}
