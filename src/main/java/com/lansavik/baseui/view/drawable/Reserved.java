/*
 * Empty package-private class declaring no fields, constructors or methods at all.
 */
package com.lansavik.baseui.view.drawable;

class Reserved {
}
