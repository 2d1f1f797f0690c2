/*
 * Supplies the dialog's list rows from a CharSequence array through ArrayAdapter, binding each
 * item's text to the given text view id; getView returns the inflated row unchanged.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class ChoiceAdapter extends ArrayAdapter<CharSequence> {
	final WpDialogBuilder owner;

	ChoiceAdapter(WpDialogBuilder context, Context context1, int resource,
			int textViewResourceId, CharSequence[] objects) {
		super(context1, resource, textViewResourceId, objects);
		this.owner = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		return view;
	}

}
