package com.lansavik.module;

/**
 * 模块标识接口.
 */
public interface Module { /* marker interface */ }
