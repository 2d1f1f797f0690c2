/*
 * Row holder for one contact number. Its call and sms buttons build an intent from the row item's
 * url, start it from the popup's activity and then close the popup.
 */
package com.lansavik.module.configure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.modules.content.ContentItem;

class ContactViewHolder extends BaseViewHolder implements View.OnClickListener {

    final ContactPopup popup;

    TextView nameText;
    ImageButton callButton, smsButton;

    public ContactViewHolder(ContactPopup popup, View itemView) {
        super(itemView);
        this.popup = popup;
        nameText = ViewFinder.findView(itemView, ViewIdResources.text);
        callButton = ViewFinder.findView(itemView, ViewIdResources.phone);
        smsButton = ViewFinder.findView(itemView, ViewIdResources.sms);
        callButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time and the item comes from the popup's shared adapter,
        // so it matches the list as currently bound.
        int position = getAdapterPosition();
        ContentItem item = popup.adapter.getItem(position);
        if (v == callButton) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // For url "12345" the data becomes tel:12345. ACTION_CALL dials directly and needs
            // call permission, so the broad catch also covers a refused start.
            intent.setData(Uri.parse("tel:" + item.url));
            try {
                popup.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == smsButton) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("sms:" + item.url));
            try {
                popup.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        popup.dismiss();
    }
}
