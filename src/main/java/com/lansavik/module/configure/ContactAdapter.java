/*
 * Recycler adapter for the contact popup's list. Each row is inflated from the popup item layout
 * and shows one ContentItem's url. Each holder keeps the popup so its buttons can act on it.
 */
package com.lansavik.module.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.modules.content.ContentItem;

import java.util.List;

class ContactAdapter extends BaseRecyclerAdapter<ContactViewHolder, ContentItem> {

    final ContactPopup popup;

    public ContactAdapter(ContactPopup popup, Context context, List<ContentItem> items) {
        super(context, items);
        this.popup = popup;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = inflater.inflate(LayoutResources.item_contact_popup, parent, false);
        return new ContactViewHolder(popup, v);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        ContentItem item = items.get(position);
        holder.nameText.setText(item.url);
    }

}
