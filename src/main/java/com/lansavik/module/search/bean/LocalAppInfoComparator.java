/*
 * Orders LocalAppInfo objects by sort key, with "@" before every other key and "#" after every
 * other key; both keys must be non-null.
 */
package com.lansavik.module.search.bean;

import java.util.Comparator;

public class LocalAppInfoComparator implements Comparator {
    public int compare(Object obj, Object another) {
        return compareItems((LocalAppInfo) obj, (LocalAppInfo) another);
    }

    public int compareItems(LocalAppInfo lhs, LocalAppInfo rhs) {
        if (lhs.getSortKey().equals(rhs.getSortKey())) {
            return 0;
        }
        // E.g. "@" vs "A" gives -1, "A" vs "#" gives -1 and "#" vs "@" gives 1; any other pair
        // falls back to plain String order.
        return (lhs.getSortKey().equals("@") || rhs.getSortKey().equals("#")) ?
                -1 : (lhs.getSortKey().equals("#") || rhs.getSortKey().equals("@")) ?
                1 : lhs.getSortKey().compareTo(rhs.getSortKey());
    }
}
