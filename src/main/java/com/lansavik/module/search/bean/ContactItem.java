/*
 * Search result for one contact, holding its id, name, phone numbers, the groups used for pinyin
 * matching and a sort name. The static block builds a Chinese-locale collator that both name
 * comparators share, so sorting follows Chinese collation of sortName. When addPhone receives a
 * number not yet listed, it also creates a sibling ContactItem for that number, so one contact can
 * yield several entries.
 */
package com.lansavik.module.search.bean;

import android.net.Uri;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ContactItem implements SearchItem {
    public Uri uri;
    private String id;
    private String title;
    private List<String> phones;
    private List<ContactGroup> groups;
    private StringBuffer searchKeywords;
    String sortName;
    private List<ContactItem> siblings;
    private SearchType searchType;
    private boolean starred;
    private boolean enabled;
    private boolean visible;
    private boolean expanded;
    /**
     * Collator implements Comparator<Object>; the field is package-private so the comparator
     * classes in this package can reach it.
     */
    static Comparator<Object> collator;
    public static Comparator<ContactItem> descendingOrder;
    public static Comparator<ContactItem> ascendingOrder;

    static {
        collator = Collator.getInstance(Locale.CHINA);
        descendingOrder = new ContactDescNameComparator();
        ascendingOrder = new ContactAscNameComparator();
    }

    /**
     * Starts with a one-element phone list, no groups and no siblings, search type SearchByNull,
     * visible, and neither starred, enabled nor expanded.
     */
    public ContactItem(String contactId, String name, String contactPhone) {
        this.id = contactId;
        this.title = name;
        this.setPhones(new ArrayList<String>());
        this.getPhones().add(contactPhone);
        this.setGroups(new ArrayList<ContactGroup>());
        this.setSearchType(SearchType.SearchByNull);
        this.searchKeywords = new StringBuffer();
        this.searchKeywords.delete(0, this.searchKeywords.length());
        this.setSiblings(new ArrayList<ContactItem>());
        this.setStarred(false);
        this.setEnabled(false);
        this.setVisible(true);
        this.setExpanded(false);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public List<ContactGroup> getGroups() {
        return this.groups;
    }

    public void setGroups(List<ContactGroup> groups) {
        if (groups.size() > 0) {
        }
        this.groups = groups;
    }

    /**
     * Returns the first phone, or null when the list is null or empty.
     */
    public String getPrimaryPhone() {
        return this.phones != null && this.phones.size() >= 1 ? this.phones.get(0) : null;
    }

    public List<String> getPhones() {
        return this.phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    /**
     * Adds phone only if no equal string is already listed; e.g. with ["123"], adding "123"
     * changes nothing, while adding "456" gives ["123","456"] plus one sibling whose primary phone
     * is "456".
     */
    public void addPhone(String phone) {
        if (this.phones == null) {
            this.phones = new ArrayList();
        }

        int i;
        for (i = 0; i < this.phones.size() && !this.phones.get(i).equals(phone); ++i) {
        }

        if (i >= this.phones.size()) {
            this.phones.add(phone);
            // The sibling copies id, title and sortName and shares this contact's groups list by
            // reference; it is created enabled and expanded, and this contact is also marked
            // expanded.
            ContactItem contact = new ContactItem(this.id, this.title, phone);
            contact.setSortName(this.sortName);
            contact.setGroups(this.groups);
            contact.setEnabled(true);
            contact.setExpanded(true);
            this.siblings.add(contact);
            this.setExpanded(true);
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    public void setSortName(String name) {
        this.sortName = name;
    }

    public void setSearchType(SearchType type) {
        this.searchType = type;
    }

    public void setSiblings(List<ContactItem> items) {
        this.siblings = items;
    }

    public void setStarred(boolean enabled) {
        this.starred = enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean enabled) {
        this.visible = enabled;
    }

    public void setExpanded(boolean enabled) {
        this.expanded = enabled;
    }
}
