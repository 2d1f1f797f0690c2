/*
 * Empty package-private class with no members and no behaviour.
 */
package com.lansavik.module.configure.fragment;

class Placeholder {
}
