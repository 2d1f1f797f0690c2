package com.lansavik.module.search.bean;

import java.util.Comparator;

/**
 * Orders ContactItem objects by sortName in ascending order, using ContactItem's shared
 * Chinese-locale collator; passing any other type to compare throws a ClassCastException.
 */
final class ContactAscNameComparator implements Comparator {
    public int compare(Object obj, Object another) {
        return compareAscending((ContactItem) obj, (ContactItem) another);
    }

    public int compareAscending(ContactItem lhs, ContactItem rhs) {
        return ContactItem.collator.compare(lhs.sortName, rhs.sortName);
    }
}
