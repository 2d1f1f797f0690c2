/*
 * Formats that AppConfig.format can select; XML is the default there.
 */
package com.lansavik.baseui.app;

public enum  DataFormat{
    JSON, XML
}
