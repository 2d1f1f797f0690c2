/*
 * Declares no members, so it holds no identifiers and offers nothing to call.
 */
package com.lansavik.baseui;

public final class ResMisc {
}
