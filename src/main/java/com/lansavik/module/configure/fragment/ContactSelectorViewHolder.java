/*
 * Holder for one contact selector row; on contact rows, a tap passes the row's entry to the
 * fragment as the current contact.
 */
package com.lansavik.module.configure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.configure.ViewIdResources;

class ContactSelectorViewHolder extends BaseViewHolder implements View.OnClickListener {
    ImageView avatar;
    TextView nameView;

    public ContactSelectorViewHolder(ContactSelectorFragment fragment, View view, boolean isLetter) {
        super(view);
        this.fragment = fragment;

        avatar = (ImageView) ViewFinder.find(view, ViewIdResources.icon);
        nameView = (TextView) ViewFinder.find(view, ViewIdResources.text);

        if (!isLetter) {
            // Letter rows get no listener, so tapping them does nothing.
            rootView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so the lookup follows any moves since binding; a
        // null item is ignored.
        ContactEntry item = (ContactEntry) fragment.adapter.getItem(getAdapterPosition());
        if (item != null) {
            fragment.setCurrentContact(item);
        }
    }

    final ContactSelectorFragment fragment;
}
