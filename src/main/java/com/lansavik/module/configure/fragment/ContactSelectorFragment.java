/*
 * Contact picker screen. A RecyclerView inside a loading-state wrapper lists contacts, and a side
 * letter bar scrolls to the position stored for the typed character. onActivityCreated creates the
 * contact data source and starts the background loader, which delivers the list through
 * updateContacts. Choosing an entry goes through setCurrentContact, which loads that contact's
 * data. onContactSelected then returns a FastSelectedContact to the calling activity and finishes
 * it. onDestroyView cancels both the loader and the data source.
 */
package com.lansavik.module.configure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.OnCharInputListener;
import com.lansavik.baseui.view.SideBarLayout;
import com.lansavik.general.async.TaskUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.bean.FastSelectedContact;

import java.util.ArrayList;
import java.util.List;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public class ContactSelectorFragment extends BaseWpFragment implements OnCharInputListener, ContactPickListener {

    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_contact_select;
    }
    private SideBarLayout sideBar;
    ContactSelectorAdapter adapter;
    SimpleViewWithLoadingState loadingView;
    private ContactLoader loadTask;

    @Override
    protected void initData() {
        loadingView = (SimpleViewWithLoadingState) findTypedView(ViewIdResources.list);
        sideBar = (SideBarLayout) findTypedView(ViewIdResources.side_letter);
        recyclerView = (RecyclerView) loadingView.getDataView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts with an empty adapter so the list is attached before any data arrives.
        adapter = new ContactSelectorAdapter(this, getActivity(), new ArrayList<ContactEntry>(0));
        recyclerView.setAdapter(adapter);
        sideBar.setOnLetterChangedListener(this);
    }

    /**
     * Maps a typed character to a list position, with an initial capacity of 27.
     */
    SparseIntArray letterPositions = new SparseIntArray(27);

    @Override
    public void onCharTyped(char key) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A character with no entry gives -1; for example if 'M' maps to 12, typing 'M' scrolls to
        // row 12, while a missing character only logs, when logging is enabled.
        int position = letterPositions.get(key, -1);
        if (position >= 0) {
            manager.scrollToPosition(position);
            sideBar.updateIndex();
        } else {
            if(Logger.isEnabled()) {
                Logger.getSecondaryLogger().debug("letter no found; is " + key);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data source is created here, so onDestroyView depends on onActivityCreated having
        // run.
        dataSource = new ContactPicker(getWpActivity());
        dataSource.setListener(this);
        loadTask = new ContactLoader(this);
        loadTask.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels both so no load result arrives after the views are gone.
        TaskUtils.cancelTask(loadTask);
        dataSource.cancelLoading();
    }

    private ContactPicker dataSource;

    @Override
    public void onContactSelected(long contactId, ContactDataItem item) {
        // A null item is ignored. currentContact must already be set, as setCurrentContact does
        // before it starts the load.
        if(item != null) {
            FragmentActivity activity = getActivity();

            Intent data = new Intent();

            // The photo URI is passed on as a string, or null when the contact has none.
            String photoUri = currentContact.photoUri != null ? currentContact.photoUri.toString() : null;

            FastSelectedContact contact = new FastSelectedContact(currentContact.name, item.displayName, item.mimeType, contactId, item.contactId, photoUri);

            data.putExtra("contact", contact);

            // -1 is Activity.RESULT_OK; the contact travels as the "contact" extra.
            activity.setResult(-1, data);
            activity.finish();
        }
    }

    void updateContacts(List<ContactEntry> contacts) {
        // A null list leaves the adapter as it is; the else branch is the usual path because
        // initData already made an adapter.
        if (contacts != null) {
            if (adapter == null) {
                adapter = new ContactSelectorAdapter(this, getActivity(), contacts);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setItems(contacts);
            }
        }
        // The empty state shows when there is no adapter or it holds no items.
        if(adapter == null || adapter.isEmpty()) {
            loadingView.empty();
        }
    }

    private ContactEntry currentContact;

    void setCurrentContact(ContactEntry entry) {
        // The entry is set before the load starts because onContactSelected reads currentContact
        // when the result comes back.
        this.currentContact = entry;
        dataSource.loadContact(entry.contactId);
    }
}
