/*
 * Background task that reads one contact's phone numbers and e-mail addresses and hands the result
 * to its ContactPicker. onPrepare shows a non-cancelable progress dialog, doWork runs the query,
 * and onResult ends in onContactsLoaded, which closes that dialog. No rows give a null item, one
 * row resolves directly, and several rows open a chooser dialog. helper and contactId must be set
 * before the task starts.
 */
package com.lansavik.module.configure.fragment;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.baseui.view.wp8.WpProgressDialog;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.general.async.BaseTask;

import java.util.ArrayList;
import java.util.List;

class ContactLoadTask extends BaseTask {

    private WpProgressDialog progressDialog;
    long contactId;

    ContactPicker helper;

    @Override
    protected void onResult(Object result, Exception exception) {
        List<ContactDataItem> contactItems = (List<ContactDataItem>) result;
        onContactsLoaded(contactItems, exception);
    }

    @Override
    protected Object doWork() {
        return queryContacts();
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        progressDialog = new WpProgressDialog(helper.activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected List<ContactDataItem> queryContacts() {
        // The column indexes below follow this order: 0 is the data row id, 1 the MIME type, 2 the
        // number or address.
        String[] projection = {"_id", "mimetype", "data1"};
        // Sorting by MIME type descending puts phone_v2 rows before email_v2 rows, since 'p' sorts
        // after 'e'.
        Cursor query = helper.activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI
                , projection
                , "contact_id=? AND (mimetype=? OR mimetype=?)"
                , new String[]{String.valueOf(contactId), "vnd.android.cursor.item/phone_v2", "vnd.android.cursor.item/email_v2"}
                , "mimetype DESC");

        // Stays null when the resolver returns no cursor, which onContactsLoaded reports as a load
        // error.
        List<ContactDataItem> items = null;
        if (query != null) {
            items = new ArrayList<ContactDataItem>(query.getCount());
            try {
                while (query.moveToNext()) {
                    ContactDataItem item = new ContactDataItem();
                    // This is the data row id, not the contact id; callers pass contactId
                    // separately.
                    item.contactId = query.getLong(0);
                    item.displayName = query.getString(2);
                    item.mimeType = query.getString(1);
                    items.add(item);
                }
            } finally {
                // Closed even if reading a row throws.
                query.close();
            }
        }

        return items;
    }

    protected void onContactsLoaded(List<ContactDataItem> contactItems, Exception exception) {
        super.onResult(contactItems, exception);
        // The dialog from onPrepare is dismissed before any branch runs, so every outcome leaves
        // it closed.
        progressDialog.dismiss();

        if (contactItems == null) {
            WpToast.createToast(helper.activity,
                    "加载异常",
                    0)
                    .show();
            return;
        } else if (contactItems.isEmpty()) {
            WpToast.createToast(helper.activity,
                    "没有联系方式",
                    0)
                    .show();
            if (helper.listener != null) {
                // When there are no contact methods, the listener still hears about the contact,
                // with a null item, and onContactResolved is bypassed.
                helper.listener.onContactSelected(contactId, null);
            }
            return;
        } else if (contactItems.size() == 1) {
            helper.onContactResolved(contactId, contactItems.get(0));
            return;
        }

        // More than one phone number or e-mail: let the user pick one
        WpDialogBuilder builder = new WpDialogBuilder(helper.activity);
        builder.setTitle("请选择一种联系方式");

        ContactChoiceAdapter adapter = new ContactChoiceAdapter(helper.activity, contactItems);
        builder.setAdapter(adapter, new ContactChoiceListener(this, adapter));
        builder.show();
    }
}
