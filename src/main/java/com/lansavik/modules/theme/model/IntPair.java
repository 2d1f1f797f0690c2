/*
 * Mutable width and height pair; both start at 0.
 */
package com.lansavik.modules.theme.model;

public class IntPair {

    public int width;
    public int height;

}
