/*
 * Click handler for the contact-method dialog: it passes the tapped item to the picker with the
 * loader's contact id, then closes the dialog.
 */
package com.lansavik.module.configure.fragment;

import android.content.DialogInterface;

class ContactChoiceListener implements DialogInterface.OnClickListener {

    final ContactLoadTask loader;
    final ContactChoiceAdapter adapter;

    ContactChoiceListener(ContactLoadTask loadTask, ContactChoiceAdapter adapter) {
        this.loader = loadTask;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row's index in the adapter.
        ContactDataItem item = adapter.getItem(which);
        loader.helper.onContactResolved(loader.contactId, item);
        dialogInterface.dismiss();
    }
}
