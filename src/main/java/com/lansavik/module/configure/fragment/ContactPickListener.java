package com.lansavik.module.configure.fragment;

/**
 * item is null when the contact has no phone number or e-mail.
 */
public interface ContactPickListener {

    /**
     * 选中联系人后的回调
     *
     * @param id   选中的联系人id
     * @param item 联系人数据
     */
    public void onContactSelected(long id, ContactDataItem item);
}
