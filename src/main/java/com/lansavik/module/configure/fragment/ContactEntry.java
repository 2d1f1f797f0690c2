/*
 * A contact row, or a section-letter row when contactId is not positive.
 */
package com.lansavik.module.configure.fragment;

import android.net.Uri;

/**
 * 联系人实体
 */
class ContactEntry {
    //联系人名
    String name;
    //联系人ID
    long contactId;
    //联系人头像uri
    Uri photoUri;
    char sectionLetter;
    boolean starred;
    String label;
}
