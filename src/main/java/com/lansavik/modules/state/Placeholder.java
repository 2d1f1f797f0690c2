package com.lansavik.modules.state;

/**
 * Declares no members and has only the implicit no-argument constructor.
 */
public class Placeholder {
}
