package com.lansavik.modules.state;

/**
 * The search-box event under this name; declares no members.
 */
public class Placeholder extends com.lansavik.modules.apps.state.Placeholder {
}
