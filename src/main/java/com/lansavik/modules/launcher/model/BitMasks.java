/*
 * Static helpers that read or replace bits 0–7 or bits 8–15 of an int and leave every other bit as
 * it was, with the replacing done by mergeBits.
 */
package com.lansavik.modules.launcher.model;

/**
 * 位掩码辅助用法类
 */
public final class BitMasks {

    private static final int BYTE_MASK = 0xFF;

    public static int lowByte(int value) {
        return value & BYTE_MASK;
    }

    public static int withLowByte(int dest, int v) {
        return mergeBits(dest, v, BYTE_MASK);
    }

    public static int highByte(int value) {
        // The byte is not shifted down, so 0x1234 gives 0x1200.
        return value & (BYTE_MASK << 8);
    }

    public static int withHighByte(int dest, int v) {
        // v must already sit in bits 8–15: withHighByte(0, 0x12) gives 0, while withHighByte(0,
        // 0x1200) gives 0x1200.
        return mergeBits(dest, v, BYTE_MASK << 8);
    }

    /**
     * 创建并返回默认的组成值
     */
    public static int defaultValue() {
        // Both low bytes are cleared on 0x1000000, so the result is 0x1000000.
        return withHighByte(withLowByte(0x1000000, 0), 0);
    }

    /**
     * 返回一个数, 它的 <i>mask</i>位来自 <i>b</i>, 其他位来自于 <i>a</i>.
     */
    private static int mergeBits(int a, int b, int mask) {
        return (a & ~mask) | (b & mask);
    }
}
