package com.lansavik.module.lockscreen.bean.element;

/**
 * Maps a tag name of screen_elements.xml to its element class, or null when unknown.
 */
public interface IElementGroup {

    Class<? extends IElement> getElementClass(String name);
}
