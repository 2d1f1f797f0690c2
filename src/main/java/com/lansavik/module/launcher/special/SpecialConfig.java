package com.lansavik.module.launcher.special;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 映射Json字符串的配置对象
 * <p/>
 */
public class SpecialConfig {

    /**
     * 用于匹配的key
     */
    @SerializedName("key")
    String key;

    /**
     * 启动目标的配置项目，Package或URI，用 { SpecialItem.value }表示
     */
    @SerializedName("launch")
    List<SpecialItem> launchItems;

    /**
     * 下载地址配置项目
     */
    @SerializedName("down")
    List<SpecialItem> downItems;
}
