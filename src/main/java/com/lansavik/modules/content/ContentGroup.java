/*
 * Mutable group of content items with a title, icon and description; the item list is created on
 * the first add.
 */
package com.lansavik.modules.content;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup {

    public long id;
    public String title;
    public Uri iconUri;
    public String description;
    public List<ContentItem> items;

    public void addItem(ContentItem item) {
        // Null items are skipped, and the list starts with capacity 4 and grows as needed.
        if (item != null) {
            if (items == null) {
                items = new ArrayList<ContentItem>(4);
            }
            items.add(item);
        }
    }

    /**
     * Returns null until an item is added, unless items was assigned directly.
     */
    public List<ContentItem> getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public boolean isValid() {
        // Only positive ids count as valid, so 0 and negative ids do not.
        return id > 0L;
    }
}
