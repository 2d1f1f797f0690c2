package com.lansavik.module.lockscreen.bean.element;

/**
 * The list of the notifications that arrived while locked (shown by LockNotification).
 */
public class NotificationElement extends LockElement {
}
