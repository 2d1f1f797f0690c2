/*
 * Package-private class with no members.
 */
package com.lansavik.plugin;

class PluginPlaceholder {
}
