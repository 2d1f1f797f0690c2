/*
 * Stand-in: the outside debug log com.common.log.Logger under another renamed name.
 */
package com.logutil.core;

public class LogUtil extends com.common.log.Logger {
}
