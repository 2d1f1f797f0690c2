package com.lansavik.modules.ringstore.model;

/**
 * A stored sound as the settings read it back: its name and its file.
 */
public interface AppItem {

    String getName();

    String getFileSavePath();
}
