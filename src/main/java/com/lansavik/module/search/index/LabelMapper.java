package com.lansavik.module.search.index;

/**
 * Maps the letters of a reading to the phone keypad's digits (abc 2, def 3 … wxyz 9), so a
 * contact's label is what its name is dialled as; other chars stay as they are.
 */
class LabelMapper {
    private static final String KEYS = "22233344455566677778889999";

    static char map(char c) {
        char lower = Character.toLowerCase(c);
        return lower >= 'a' && lower <= 'z' ? KEYS.charAt(lower - 'a') : c;
    }
}
