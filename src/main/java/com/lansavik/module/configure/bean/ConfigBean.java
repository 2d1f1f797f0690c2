/*
 * Plain holder of an enabled flag, a label and a timestamp.
 */
package com.lansavik.module.configure.bean;

/**
 * @title: 配置bean
 * 
 */
public class ConfigBean {
    public boolean enabled;
    public String label;
    public long timestamp;
}
