/*
 * Static checks and a flag helper for type values. The checks compare the whole argument, so
 * callers should pass a bare type ID such as getCellTypeId(); a flagged value like withFlags(5) =
 * 0x38005 matches none of the listed IDs.
 */
package com.lansavik.modules.launcher.model;

/** 项目类型值的辅助方法 */
public final class CellTypes {

    /**
     * 检查项目类型是否支持移动操作. 类型 5, 6 和 17 返回 {@literal false}.
     */
    public static boolean isMovable(final int includeFlags) {
        return includeFlags != 6 && includeFlags != 5 && includeFlags != 17;
    }

    /**
     * 检查项目类型是否支持dock操作. 下列类型返回 {@literal false}.
     */
    public static boolean isDockable(final int includeFlags) {
        return includeFlags != 7 && includeFlags != 128 && includeFlags != 32 && includeFlags != 129
                && includeFlags != 37 && includeFlags != 2 && includeFlags != 8 && includeFlags != 9
                && includeFlags != 36 && includeFlags != 1 && includeFlags != 3 && includeFlags != 40
                && includeFlags != 41;
    }

    /** 为类型ID附加标志位 0x8000, 0x10000 和 0x20000 */
    public static int withFlags(int data) {
        // Example: withFlags(2) gives 0x38002, and getCellTypeId on that result gives 2 again.
        return 0x20000 | data | 0x8000 | 0x10000;
    }
}
