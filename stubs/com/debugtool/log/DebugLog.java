/*
 * Stand-in: the outside debug log com.common.log.Logger under another renamed name.
 */
package com.debugtool.log;

public class DebugLog extends com.common.log.Logger {
}
