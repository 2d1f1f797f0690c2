/*
 * One phone or e-mail row of a contact, filled by ContactLoadTask.
 */
package com.lansavik.module.configure.fragment;

public class ContactDataItem {
    //联系号码ID
    long contactId;
    //联系号码名称
    String displayName;
    //联系号码类型
    String mimeType;
}
