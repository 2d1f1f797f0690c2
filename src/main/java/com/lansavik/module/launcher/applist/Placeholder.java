/*
 * Empty class with no fields or methods, visible only in this package.
 */
package com.lansavik.module.launcher.applist;

class Placeholder {
}
