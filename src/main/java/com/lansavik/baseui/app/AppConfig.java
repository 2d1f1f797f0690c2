/*
 * Process-wide static settings for logging, debug, caching, data format and test mode, kept as
 * mutable public fields. The private constructor keeps the class from being instantiated.
 */
package com.lansavik.baseui.app;

public class AppConfig {
    /**
     * 包名
     */
    public static final String PACKAGE_NAME = AppConfig.class.getPackage().getName();

    /**
     * 日志是否开启
     */
    public static boolean isLogEnabled = false;

    public static boolean isDebug = false;

    /**
     * 是否开启缓存
     */
    public static boolean isCacheEnabled = true;

    /**
     * 数据格式
     */
    public static DataFormat format = DataFormat.XML;

    /**
     * 测试模式
     */
    public static boolean isTestMode = false;

    private AppConfig() {
    }
}
