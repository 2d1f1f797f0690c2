/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.lansavik.module.configure.fragment;

class ContactSelectionStub {
}
