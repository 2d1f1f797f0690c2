/*
 * Empty package-private class with no members or behaviour here.
 */
package com.lansavik.baseui.app;

class Holder {
}
