/*
 * Filters loaded contacts for a search query by name, pinyin or phone number and hands the matches
 * to SearchManager. loadContacts registers this controller with the ContactIndexer singleton,
 * which delivers contacts through onContactsLoaded, and it also creates filteredContacts, so
 * filterContacts must not run before it. Filtering only happens while the manager's config reports
 * expanded.
 */
package com.lansavik.module.search.controller;

import android.text.TextUtils;

import com.lansavik.module.search.bean.ContactItem;
import com.lansavik.module.search.index.ContactCallback;
import com.lansavik.module.search.index.ContactIndexer;
import com.lansavik.module.search.index.PinyinMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 联系人搜索控制器
 */
public class ContactSearchController extends SearchControllerBase implements ContactCallback {
    private List<ContactItem> contacts = null;
    private List<ContactItem> filteredContacts = null;
    private List<ContactItem> defaultContacts = Collections.emptyList();

    public ContactSearchController(SearchManager manager) {
        super(manager);
    }

    public void loadContacts() {
        ContactIndexer contacts = ContactIndexer.getInstance(this.context);
        contacts.setListener(this);
        contacts.load();
        this.filteredContacts = new ArrayList<>();
    }


    public void filterContacts(String keywords) {
        // getConfig throws IllegalStateException if the configure module was not injected.
        if (this.manager.getConfig().isExpanded()) {
            // The manager keeps this same list object from updateContacts, so clearing it also
            // empties results the manager holds through that list, even when the checks below skip
            // the update.
            this.filteredContacts.clear();
            if (!TextUtils.isEmpty(keywords) && this.contacts != null) {
                for (ContactItem contact : this.contacts) {
                    this.addIfMatches(keywords, contact);
                }

                this.manager.updateContacts(this.filteredContacts);
            }
        }
    }

    @Override
    public void onContactsLoaded(List<ContactItem> contacts) {
        this.contacts = contacts;
    }

    private void addIfMatches(String keywords, ContactItem contact) {
        String name = contact.getTitle();
        StringBuffer matchKeywords = new StringBuffer();
        if (name.contains(keywords) ||
                PinyinMatcher.match(contact.getGroups(), name, keywords, matchKeywords) ||
                this.matchesKeywordList(contact, keywords)) {
            filteredContacts.add(contact);
        }

    }

    /**
     * Returns true as soon as any phone contains the query as a substring, e.g. "380" in "13800",
     * and false when phones is null or nothing matches.
     */
    private boolean matchesKeywordList(ContactItem contact, String query) {
        List<String> phones = contact.getPhones();
        if (phones != null) {
            Iterator iterator = phones.iterator();
            String phone;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                phone = (String) iterator.next();
            } while (!phone.contains(query));
            return true;
        } else {
            return false;
        }
    }
}
