/*
 * One logged stat event, kept in the store file and turned into a JSON payload by StatReporter.
 */
package com.lansavik.shua.stats;

import java.io.Serializable;
import java.util.Map;

public class StatRecord implements Serializable {

	public long recordId;

	public int version;
	public String logType;
	public String subType;
	public int code;
	public String tag;
	public String extraData;
	public long timestamp;

	public Map<String, String> params;
}
