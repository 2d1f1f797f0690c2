package com.lansavik.modules.apps;

/**
 * Defines the scope of applications.
 */
public enum AppScope {
    /** System app */
    SYSTEM,

    /** User app */
    USER,

    /** All apps includes system and user */
    ALL
}
