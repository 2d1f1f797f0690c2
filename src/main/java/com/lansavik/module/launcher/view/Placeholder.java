/*
 * Empty package-private class with no fields or methods.
 */
package com.lansavik.module.launcher.view;

class Placeholder {

}
