/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.lansavik.module.themes;

class EmptyThemeHolder {
}
