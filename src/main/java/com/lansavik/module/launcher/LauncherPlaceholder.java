/*
 * Empty class with no members or behavior.
 */
package com.lansavik.module.launcher;

class LauncherPlaceholder {
}
