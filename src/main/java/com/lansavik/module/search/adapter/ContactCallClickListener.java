/*
 * Forwards a tap on a contact's call button to ContactViewHolder.dispatchClick as a CALL_CLICK.
 * That method dials directly or first offers a choice of numbers.
 */
package com.lansavik.module.search.adapter;

import android.view.View;

import com.lansavik.module.search.bean.ContactItem;

class ContactCallClickListener implements View.OnClickListener {

    final ContactViewHolder owner;
    final ContactItem contact;

    ContactCallClickListener(ContactViewHolder owner, ContactItem contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        owner.dispatchClick(contact, ContactClickType.CALL_CLICK);
    }
}
