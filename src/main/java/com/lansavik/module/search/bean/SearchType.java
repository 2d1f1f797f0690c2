/*
 * Kinds of contact match; ContactItem starts every contact at SearchByNull.
 */
package com.lansavik.module.search.bean;

public enum SearchType {
    SearchByNull,
    SearchByName,
    SearchByPhoneNumber
}
