/*
 * Click handler for the popup's avatar: it opens the contact's icon URI with a view intent and
 * then dismisses the popup.
 */
package com.lansavik.module.configure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.lansavik.logging.Logger;
import com.lansavik.modules.content.ContentGroup;

class ContactClickListener implements View.OnClickListener {

    final ContactPopup popup;
    final ContentGroup contact;

    ContactClickListener(ContactPopup popup, ContentGroup contact) {
        this.popup = popup;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(contact.iconUri);
        // A missing handler is caught and is logged only when logging is enabled, so the popup
        // still closes below.
        try {
            popup.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (Logger.isEnabled())
                Logger.getDefaultLogger().error("e = " + e);
        }
        popup.dismiss();
    }

}
