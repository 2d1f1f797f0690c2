/*
 * Compares two character sequences char by char after lowercasing each char, then by length.
 */
package com.lansavik.baseui.util;

/**
 * String Comparator
 *
 */
public class StringComparator {

    public static int compareIgnoreCase(CharSequence str1, CharSequence str2) {
        int off1 = 0;
        int off2 = 0;
        int count1 = str1.length();
        int count2 = str2.length();
        int limit = Math.min(count1, count2);
        while (limit-- > 0) {
            char c1 = Character.toLowerCase(str1.charAt(off1++));
            char c2 = Character.toLowerCase(str2.charAt(off2++));
            if (c1 != c2) {
                // The difference is between lowercase values, e.g. "Apple" vs "banana" gives 'a' -
                // 'b' = -1.
                return c1 - c2;
            }
        }
        // With an equal prefix the shorter sorts first, e.g. "ab" vs "ABC" gives 2 - 3 = -1.
        return count1 - count2;
    }
}
