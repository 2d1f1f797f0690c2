/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.lansavik.module.launcher.view;

class EmptyPlaceholder {
}
