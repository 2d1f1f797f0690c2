/*
 * Wraps one mutable int; every holder of the same instance sees each other's writes.
 */
package com.lansavik.module.launcher.view;

public class ValueHolder {

	ValueHolder(int initialValue) {
		value = initialValue;
	}

	public int value;
}
