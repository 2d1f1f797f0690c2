/*
 * Empty public final class; it declares no fields or methods.
 */
package com.lansavik.module.resources;

public final class Placeholder {
}
