/*
 * Tells ContactViewHolder whether the chosen number is dialed or messaged.
 */
package com.lansavik.module.search.adapter;

public enum ContactClickType {
    SMS_CLICK,
    CALL_CLICK,
}
