/*
 * Declares an empty final class with no fields or methods, and no subclass can add any.
 */
package com.lansavik.module.resources2;

public final class AttrResources
{
}
