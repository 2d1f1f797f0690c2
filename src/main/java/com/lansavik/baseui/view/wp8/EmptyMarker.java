/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansavik.baseui.view.wp8;

class EmptyMarker {
}
