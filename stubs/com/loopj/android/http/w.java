/*
 * Stand-in for android-async-http's RequestParams under its other obfuscated class name, w.
 */
package com.loopj.android.http;

public class w extends RequestParams {
}
