/*
 * Entry point for choosing a phone number or e-mail of a contact: loadContact starts a
 * ContactLoadTask, which calls back into onContactResolved or straight to the listener.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.general.async.TaskHelper;

public class ContactPicker {

    private ContactLoadTask loadTask;
    ContactPickListener listener;
    BaseWpActivity activity;

    public ContactPicker(BaseWpActivity activity) {
        this.activity = activity;
    }

    public void setListener(ContactPickListener listener) {
        this.listener = listener;
    }

    public void cancelLoading() {
        TaskHelper.cancel(loadTask);
    }

    /**
     * Looks up the contact's phone numbers and e-mails; the chosen one reaches the listener.
     */
    public void loadContact(long contactId) {
        // Cancels the previous task, if there is one, before replacing it.
        cancelLoading();
        loadTask = new ContactLoadTask();
        // helper and contactId must be set before start, because onPrepare and the query read
        // them.
        loadTask.helper = this;
        loadTask.contactId = contactId;
        loadTask.start();
    }

    final void onContactResolved(long contactId, ContactDataItem item) {
        // item must be non-null here; both callers pass a loaded row.
        WpToast.createToast(activity,
                item.displayName,
                0)
                .show();

        if (listener != null) {
            listener.onContactSelected(contactId, item);
        }
    }
}
