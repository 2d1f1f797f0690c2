/*
 * An empty holder class with no fields at all.
 */
package com.lansavik.module.appstore;

public final class AttrRes {
}
