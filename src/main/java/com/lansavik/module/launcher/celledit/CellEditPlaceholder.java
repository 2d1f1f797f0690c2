/*
 * Empty package-private class with no fields or methods.
 */
package com.lansavik.module.launcher.celledit;

class CellEditPlaceholder {
}
