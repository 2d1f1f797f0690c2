/*
 * Stand-in for Umeng's update SDK: the update-check listener, a(status, answer) = onUpdateReturned
 * (0 update, 1 no update).
 */
package com.umeng.update;

public interface l {
    void a(int status, p update);
}
