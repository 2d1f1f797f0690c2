/*
 * A serializable pair of a display name and an ARGB color for one built-in swatch, filled in
 * through its setters.
 */
package com.lansavik.module.colorpicker;

import java.io.Serializable;

class ColorItem implements Serializable {

    private String name;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int colorValue) {
        this.color = colorValue;
    }

}
