/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansavik.launcher.image.selector;

class Placeholder {

}
