/*
 * Callback that receives the contact list built by ContactIndexer.queryContacts after a load.
 */
package com.lansavik.module.search.index;

import com.lansavik.module.search.bean.ContactItem;

import java.util.List;

public interface ContactCallback {
    void onContactsLoaded(List<ContactItem> contactItems);
}
