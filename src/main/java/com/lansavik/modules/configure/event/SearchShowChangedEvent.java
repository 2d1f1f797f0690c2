package com.lansavik.modules.configure.event;

/**
 * Posted on the event bus when the search settings change what the search screen shows.
 */
public class SearchShowChangedEvent {
}
