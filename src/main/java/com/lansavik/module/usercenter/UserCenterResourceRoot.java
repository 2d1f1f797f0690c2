/*
 * Declares an empty final class with no fields or methods.
 */
package com.lansavik.module.usercenter;

public final class UserCenterResourceRoot {

}
