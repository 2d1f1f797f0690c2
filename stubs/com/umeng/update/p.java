/*
 * Plain stand-in for the analytics vendor's update SDK (called under obfuscated names): there is no
 * update server, so a check always answers "no update" and nothing is downloaded. UpdateResponse (p):
 * b = the release notes.
 */
package com.umeng.update;

public class p {
    public boolean a;
    public String b;
}
