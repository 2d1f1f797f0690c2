package com.lansavik.module.search.bean;

import java.util.Comparator;

/**
 * Orders ContactItem objects by sortName in descending order by swapping the operands given to
 * ContactItem's shared Chinese-locale collator.
 */
final class ContactDescNameComparator implements Comparator {
    public int compare(Object obj, Object another) {
        return compareDescending((ContactItem) obj, (ContactItem) another);
    }

    public int compareDescending(ContactItem lhs, ContactItem rhs) {
        return ContactItem.collator.compare(rhs.sortName, lhs.sortName);
    }
}
