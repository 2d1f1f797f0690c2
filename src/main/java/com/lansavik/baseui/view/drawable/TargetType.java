/*
 * Selects what DrawableStateBuilder shows for the pressed state: the color layer for Image, the
 * whole layer drawable for Button.
 */
package com.lansavik.baseui.view.drawable;

enum TargetType {
    Image,
    Button
}
