package com.lansavik.general.async;

/** {@link TaskUtils} under another name. */
public class AsyncTasks extends TaskUtils {
}
