/*
 * Declares an empty package-private class with no members.
 */
package com.lansavik.general.config;

class ConfigStub {
}
