/*
 * List adapter for the dialog that asks which phone number or e-mail of a contact to use; each row
 * shows only the item's display name.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.module.configure.LayoutResources;

import java.util.List;

class ContactChoiceAdapter extends BaseListAdapter<ContactDataItem> {
    public ContactChoiceAdapter(Context context, List<ContactDataItem> items) {
        super(context, items);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactChoiceViewHolder holder = null;
        // A new row is inflated and its holder is stored as the view's tag. A recycled row reuses
        // that tag, so only rows this adapter built may come back here.
        if (convertView == null) {
            holder = new ContactChoiceViewHolder(this);
            convertView = inflater.inflate(LayoutResources.item_contact_select, parent, false);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactChoiceViewHolder) convertView.getTag();
        }

        ContactDataItem item = items.get(position);
        holder.text.setText(item.displayName);
        return convertView;
    }
}
