package com.lansavik.baseui.util;

/**
 * Flag utilities
 *
 */
public class FlagUtils {

    /**
     * 判断一个整数中是否包含特定的标志
     *
     * @param flags 整数
     * @param flag 标志
     * @return 是否包含
     */
    public static boolean hasFlag(int flags, int flag) {
        // True only if every bit of flag is set, e.g. flags 0b0110 has 0b0010 but not 0b0011; a
        // flag of 0 is always true.
        return (flags & flag) == flag;
    }
}
