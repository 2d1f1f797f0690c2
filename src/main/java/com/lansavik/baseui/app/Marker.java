package com.lansavik.baseui.app;

/**
 * Empty package-private class with no members or behaviour here.
 */
class Marker {
}
