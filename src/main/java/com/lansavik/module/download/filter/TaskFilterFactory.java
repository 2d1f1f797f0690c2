package com.lansavik.module.download.filter;

/**
 * Builds the filter of a "type_filter_code": 0 (no code) for all tasks, 121 to 126 for one
 * resource type. Any other code is refused.
 */
public class TaskFilterFactory {

	public static TaskFilter create(int code) {
		if (code != 0 && (code < 121 || code > 126)) {
			throw new IllegalArgumentException("unknown task filter " + code);
		}
		return new TaskFilter(code);
	}
}
