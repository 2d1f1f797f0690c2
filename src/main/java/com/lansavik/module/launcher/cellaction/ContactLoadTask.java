/*
 * Loads one contact in the background into a ContentGroup and shows it in the owner's
 * ContactPopup, or shows an error toast when nothing valid came back. The first query reads id,
 * name, photo presence, phone flag and lookup key from Contacts. A second query on Data collects
 * the phone rows, primary first, but only when the contact has a phone number. onContactResult
 * clears owner.loadTask at the end, so ContactCellAction's next tap starts a fresh load.
 */
package com.lansavik.module.launcher.cellaction;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.general.async.BaseAsyncTask;
import com.lansavik.modules.content.ContentGroup;
import com.lansavik.modules.content.ContentItem;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.SingleContactCellItem;
import com.wp.homelauncher.R;

class ContactLoadTask extends BaseAsyncTask {
    private final CellItem item;
    final ContactCellAction owner;

    public ContactLoadTask(ContactCellAction owner, CellItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    protected Object doInBackground() {
        return loadContact();
    }

    /**
     * Fills the group as id = contact id, description = display name, title = photo URI string,
     * iconUri = lookup URI, items = phone numbers; returns null when the owner's activity is gone.
     */
    protected ContentGroup loadContact() {
        ContentGroup res = null;

        Activity activity = owner.getActivity();
        if (activity != null) {
            ContentResolver cr = activity.getContentResolver();

            // Selects by _id with the item's contact id; the projection order fixes the column
            // indices 0 to 4 read below.
            Cursor contact = cr.query(ContactsContract.Contacts.CONTENT_URI, new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.PHOTO_ID,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER,
                    ContactsContract.Contacts.LOOKUP_KEY},"_id=?",
                    new String[]{String.valueOf(SingleContactCellItem.getContactId(item))}, null);

            boolean hasPhone = false;
            ContentGroup tmpGroup = new ContentGroup();
            if (contact != null) {
                try {
                    if (contact.moveToFirst()) {
                        tmpGroup.id = contact.getLong(0);
                        tmpGroup.description = contact.getString(1);

                        // A null HAS_PHONE_NUMBER counts as no phone, so the phone query is
                        // skipped for such contacts.
                        hasPhone = !contact.isNull(3) && contact.getInt(3) != 0;
                        if (!contact.isNull(2)) {
                            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, tmpGroup.id);
                            Uri contactPhotoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                            tmpGroup.title = contactPhotoUri.toString();
                        }

                        String lookupKey = contact.getString(4);
                        Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                        tmpGroup.iconUri = lookupUri;
                    }
                } finally {
                    // Closed in finally so the cursor is released even if a column read throws.
                    contact.close();
                }
            }

            // Without a phone the group is returned as filled so far, possibly with only defaults
            // when no row matched; onContactResult's isValid check decides what happens.
            if (!hasPhone) {
                res = tmpGroup;
            } else {
                // Sorted by IS_PRIMARY descending so the primary number is added to the group
                // first.
                Cursor phones = cr.query(ContactsContract.Data.CONTENT_URI, new String[]{
                            ContactsContract.Data._ID,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                },
                        ContactsContract.Data.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
                        new String[]{String.valueOf(SingleContactCellItem.getContactId(item)), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE},
                        ContactsContract.CommonDataKinds.Phone.IS_PRIMARY + " DESC"
                );

                if (phones != null) {
                    try {
                        while (phones.moveToNext()) {
                            ContentItem item = new ContentItem();
                            item.id = phones.getLong(0);
                            item.url = phones.getString(1);
                            // Each phone entry carries the phone MIME type in name and the number
                            // itself in url.
                            item.name = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
                            tmpGroup.addItem(item);
                        }
                    } finally {
                        phones.close();
                    }
                }

                if (item != null) {
                    res = tmpGroup;
                }
            }
        }

        return res;
    }

    @Override
    protected void onPostExecute(Object data, Exception e) {
        // data is null when the owner's activity was gone during loading, which onContactResult
        // turns into the error toast.
        onContactResult((ContentGroup) data, e);
    }

    protected void onContactResult(ContentGroup data, Exception e) {
        super.onPostExecute(data, e);
        if (data == null || !data.isValid()) {
            WpToast.createToast(owner.getActivity(), R.string.launcher_load_contact_error, Toast.LENGTH_SHORT).show();
        } else {
            owner.contactMenu.show(data);
        }
        // Cleared on both paths so ContactCellAction does not try to cancel a task that has
        // already finished.
        owner.loadTask = null;
    }
}
