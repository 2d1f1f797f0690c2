/*
 * Empty package-private class with no fields, constructors or methods.
 */
package com.lansavik.baseui.view;

class Placeholder {
}
