/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lansavik.module.configure.adapter;

class UnusedHolder {
}
