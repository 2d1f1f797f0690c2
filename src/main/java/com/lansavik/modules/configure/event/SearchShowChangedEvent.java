package com.lansavik.modules.configure.event;

import com.lansavik.modules.state.Placeholder;

/**
 * Posted on the bus when the search box is shown or hidden; subscribers take it as a Placeholder.
 */
public class SearchShowChangedEvent extends Placeholder {
}
