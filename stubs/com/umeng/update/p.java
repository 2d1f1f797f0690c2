/*
 * Stand-in for Umeng's update SDK: an update answer; a = version, b = update log.
 */
package com.umeng.update;

public class p {
    public String a;
    public String b;
}
