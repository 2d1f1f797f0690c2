package com.lansavik.general.async;

/** {@link TaskUtils} under another name. */
public class TaskHelper extends TaskUtils {
}
