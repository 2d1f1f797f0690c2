/*
 * Stand-in: the outside debug log com.common.log.Logger under another renamed name.
 */
package com.logging.util;

public class Logger extends com.common.log.Logger {
}
