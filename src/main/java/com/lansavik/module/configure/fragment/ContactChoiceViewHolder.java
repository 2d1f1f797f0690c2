/*
 * Holds the icon and text views of one contact-method row; bindViews must run before text is read.
 */
package com.lansavik.module.configure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.configure.ViewIdResources;

class ContactChoiceViewHolder {
    ImageView icon;
    TextView text;

    /**
     * Looks up both views by id inside the given row.
     */
    public void bindViews(View rootView) {
        icon = (ImageView) ViewFinder.find(rootView, ViewIdResources.icon);
        text = (TextView) ViewFinder.find(rootView, ViewIdResources.text);
    }

    final ContactChoiceAdapter adapter;

    ContactChoiceViewHolder(ContactChoiceAdapter adapter) {
        this.adapter = adapter;
    }
}
