package com.lansavik.module.colorpicker;

/**
 * Receives the picked colour as one int, as Android colour values are.
 */
public interface OnColorSelectedListener {

    /**
     * 颜色选择完成
     *
     * @param color 颜色值.
     */
    void onColorSelected(int color);

}
