/*
 * Runs ContactIndexer.queryContacts on a background thread and hands the list to the owner's
 * listener in onPostExecute, on the main thread. queryContacts always returns a list, possibly
 * empty, and the listener field is read only at delivery, so it can be set after load is called.
 */
package com.lansavik.module.search.index;

import android.os.AsyncTask;

import com.lansavik.module.search.bean.ContactItem;

import java.util.List;

class ContactLoadTask extends AsyncTask<Void, Void, List<ContactItem>> {
    final ContactIndexer owner;

    public ContactLoadTask(ContactIndexer owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected List<ContactItem> doInBackground(Void... params) {
        return queryContacts(params);
    }

    protected List<ContactItem> queryContacts(Void... params) {
        return owner.queryContacts(owner.context);
    }

    @Override
    protected void onPostExecute(List<ContactItem> data) {
        deliverResult(data);
    }

    protected void deliverResult(List<ContactItem> data) {
        super.onPostExecute(data);
        if (owner.listener != null) {
            owner.listener.onContactsLoaded(data);
        }
    }
}
