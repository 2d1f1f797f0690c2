package com.lansavik.modules.plugin;

/**
 * 插件状态
 *
 *
 */
public interface PluginStatus {

    /** 安装 */
    public boolean isInstalled();

    /** 使能 */
    public boolean isEnabled();

    /** 运行 */
    public boolean isRunning();

    /** 可更新 */
    public boolean isUpdatable();
}
