/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. The update listener (l):
 * a(status, response); status 0 = an update, 1 = none.
 */
package com.umeng.update;

public interface l {
    void a(int status, p response);
}
