package com.lansavik.shua.util.device;

/**
 * 设备标识, 同 com.lansavik.shua.stats.util.DeviceIds.
 */
public class DeviceIds extends com.lansavik.shua.stats.util.DeviceIds {
}
