/*
 * Declares an empty final class holding no resource constants.
 */
package com.lansavik.module.configure;

public final class ResEmpty {
}
