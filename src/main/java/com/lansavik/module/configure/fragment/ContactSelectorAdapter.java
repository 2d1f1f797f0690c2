/*
 * Recycler adapter for the contact selector list, which mixes contact rows and section-letter
 * rows. getItemViewType splits them by contactId, createHolder inflates a matching layout, and
 * bindHolder fills in the avatar and name. Avatars load through one Picasso instance made per
 * adapter, and each holder gets the fragment so taps can reach it.
 */
package com.lansavik.module.configure.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.squareup.picasso.Picasso;

import java.util.List;

class ContactSelectorAdapter extends BaseRecyclerAdapter {

    final ContactSelectorFragment fragment;
    private Picasso avatarLoader;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((ContactSelectorViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public ContactSelectorAdapter(ContactSelectorFragment fragment, Context context, List<ContactEntry> items) {
        super(context, items);
        this.fragment = fragment;
        avatarLoader = ImageLoader.with(context);
    }

    @Override
    public int getItemViewType(int position) {
        ContactEntry item = (ContactEntry) items.get(position);
        // A positive contactId marks a contact row (type 0); zero or a negative value marks a
        // letter row (type 1), so contactId 0 gives 1.
        return item.contactId > 0 ? 0 : 1;
    }

    public ContactSelectorViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView;
        boolean isLetter;

        if (viewType == 0) {
            rootView = inflater.inflate(LayoutResources.item_contact_select, parent, false);
            isLetter = false;
        } else {
            rootView = inflater.inflate(LayoutResources.item_contact_letter, parent, false);
            // Letter rows are built without a click listener.
            isLetter = true;
        }

        ContactSelectorViewHolder holder = new ContactSelectorViewHolder(fragment, rootView, isLetter);
        return holder;
    }

    public void bindHolder(ContactSelectorViewHolder holder, int position) {
        ContactEntry item = (ContactEntry) items.get(position);
        // Skipped when the holder found no avatar view.
        if (holder.avatar != null) {
            if (item.photoUri != null) {
                // Loads the photo at 40 by 40 dp and shows the default avatar while it loads.
                ImageLoader.resizeDp(avatarLoader.load(item.photoUri), 40, 40)
                        .placeholder(DrawableIds.ic_contact_avatar)
                        .into(holder.avatar);
            } else {
                // Setting the default here also replaces any image left over from a recycled row.
                holder.avatar.setImageResource(DrawableIds.ic_contact_avatar);
            }
        }

        if (!TextUtils.isEmpty(item.name)) {
            holder.nameView.setText(item.name);
        } else {
            // An empty or null name shows the unnamed-contact text.
            holder.nameView.setText(Strings.config_contact_unnamed);
        }
    }
}
