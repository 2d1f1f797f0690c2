package com.lansavik.modules.apps.state;

/**
 * Bus event telling that the search box setting changed; com.lansavik.modules.state.Placeholder
 * and SearchShowChangedEvent are its other names.
 */
public class Placeholder {
}
