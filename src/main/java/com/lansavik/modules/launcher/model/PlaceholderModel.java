/*
 * Empty package-private class with no fields or methods.
 */
package com.lansavik.modules.launcher.model;

class PlaceholderModel {}
