/*
 * Loads phone contacts into ContactItem objects for search: load starts a ContactLoadTask, which
 * runs queryContacts and passes the result to one ContactCallback. Rows are merged by contact id,
 * and PinyinUtils gives each contact name groups and a section key. The final list holds the
 * contacts whose first title character has a pinyin result in sorted order, with the remaining
 * contacts merged in by first letter. The task reads the listener field when it finishes.
 */
package com.lansavik.module.search.index;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Contacts.Photo;
import android.text.TextUtils;

import com.lansavik.module.search.bean.ContactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import z.hol.utils.ThreadUtils;

public class ContactIndexer {

    private static ContactIndexer instance;
    Context context;
    private ContentResolver resolver;
    private ContactLoadTask loadTask;
    ContactCallback listener;

    public ContactIndexer(Context context) {
        this.context = context;
        resolver = this.context.getContentResolver();
    }

    public static ContactIndexer getInstance(Context c) {
        // Only the first context is kept, and the constructor takes the resolver from it once.
        if (instance == null) {
            instance = new ContactIndexer(c);
        }
        return instance;
    }

    public void load() {
        if (!ThreadUtils.isAsyncTaskRunning(loadTask)) {
            loadTask = new ContactLoadTask(this);
            ThreadUtils.compatAsyncTaskExecute(loadTask);
        }
    }

    /**
     * If the query throws, whatever was collected before the failure is still sorted, merged and
     * returned.
     */
    final List<ContactItem> queryContacts(Context context) {
        List<ContactItem> items1 = new ArrayList<ContactItem>();
        Map<String, ContactItem> map1 = new HashMap<String, ContactItem>();

        List<ContactItem> items2 = new ArrayList<ContactItem>();
        Map<String, ContactItem> map2 = new HashMap<String, ContactItem>();

        List<ContactItem> items = new ArrayList<ContactItem>();
        // position is where the scan for the next non-pinyin contact starts in items, and
        // breakDone marks that an insertion point was found.
        int position = 0;
        boolean breakDone = false;

        Cursor cursor = null;
        String[] projection = new String[]{
                Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID
        };
        try {
            // The provider returns one row per phone number, ordered by its sort_key column, so a
            // contact with several numbers appears in several rows.
            cursor = resolver.query(Phone.CONTENT_URI, projection, null, null, "sort_key");
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(0);
                String name = cursor.getString(1);
                String number = cursor.getString(2);
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // A contact id already in either map only gains another phone number, so each
                // contact yields one item; for example, two rows for id 7 give one item with two
                // numbers.
                boolean added1 = map1.containsKey(contactId);
                boolean added2 = map2.containsKey(contactId);
                if (true == added1) {
                    ContactItem item = map1.get(contactId);
                    item.addPhone(number);
                    continue;
                }
                if (true == added2) {
                    ContactItem item = map2.get(contactId);
                    item.addPhone(number);
                    continue;
                }

                ContactItem item = new ContactItem(contactId, name, number);
                long icon = cursor.getLong(3);
                // A positive photo id gives the item a URI for the photo directory under the
                // contact's Contacts URI; a photo id of zero leaves uri unset.
                if (Long.valueOf(icon) > 0) {
                	long contactId_long = Long.parseLong(contactId);
                	Uri contactUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId_long);
                    item.uri = Uri.withAppendedPath(contactUri, Photo.CONTENT_DIRECTORY);
                }
                PinyinUtils.fillPinyin(item.getTitle(), item.getGroups());
                String pinyin = PinyinUtils.toPinyinString(item.getGroups()).toUpperCase();
                String sortName = toSectionKey(pinyin);
                item.setSortName(sortName);
                // The first title character picks the bucket: a true result from hasPinyin puts
                // the contact in map1, and anything else puts it in map2.
                if (true == PinyinUtils.hasPinyin(item.getTitle().charAt(0))) {
                    map1.put(contactId, item);
                    continue;
                }
                map2.put(contactId, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        items1.addAll(map1.values());
        Collections.sort(items1, ContactItem.ascendingOrder);
        items2.addAll(map2.values());
        Collections.sort(items2, ContactItem.ascendingOrder);
        // The scan below relies on both lists being sorted and on position only moving forward.
        // Example with first letters a, c and one non-pinyin contact starting with b: at j=0, 'a'
        // > 'b' is false; at j=1 the scan stops because 'c' > 'b'. position becomes 2, b is
        // inserted at index 1 giving a, b, c, and the next scan starts at c.
        items.addAll(items1);
        // Insert the contacts without pinyin names into the sorted list by first letter
        int size = items2.size();
        for (int i = 0; i < size; ++i) {
            String firstLetter2 = PinyinUtils.firstLetter(items2.get(i).getGroups());
            int itemNum1 = items.size();
            int j;
            loop:
            for (j = position + 0; j < itemNum1; ++j) {
                String firstLetter1 = PinyinUtils.firstLetter(items.get(j).getGroups());
                ++position;
                if (firstLetter1.charAt(0) > firstLetter2.charAt(0)) {
                    breakDone = true;
                    break loop;
                }
            }
            // When no item with a larger first letter is found, the contact is appended at the
            // end.
            if (j >= itemNum1) {
                ++position;
                breakDone = true;
            }
            if (true == breakDone) {
                items.add(j, items2.get(i));
                breakDone = false;
            }
        }
        return items;
    }

    /**
     * A key that does not start with an ASCII letter gets a '#' prefix; for example, "1A" becomes
     * "#1A". Null or empty input gives null.
     */
    private String toSectionKey(String pinyin) {
        String key = null;
        if ((pinyin != null) && (pinyin.length() > 0)) {
            key = pinyin;
            if (!(((pinyin.charAt(0) >= 'a') && (pinyin.charAt(0) <= 'z')) || ((pinyin
                    .charAt(0) >= 'A') && (pinyin.charAt(0) <= 'Z')))) {
                key = '#' + key;
            }
        }
        return key;
    }

    public void setListener(ContactCallback listener) {
        this.listener = listener;
    }


    public void cancel() {
        if (loadTask != null) {
            ThreadUtils.cancelAsyncTask(loadTask);
        }
    }
}
