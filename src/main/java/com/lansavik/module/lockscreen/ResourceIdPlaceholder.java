package com.lansavik.module.lockscreen;

/**
 * 模块资源占位符
 */
public final class ResourceIdPlaceholder {
}
