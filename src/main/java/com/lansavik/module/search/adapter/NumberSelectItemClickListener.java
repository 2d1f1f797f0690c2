/*
 * Handles a tap in the contact number picker. It tints the tapped row's number with the secondary
 * theme color, reads the number from that row's map, and dials or messages it according to the
 * stored click type.
 */
package com.lansavik.module.search.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.appstore.ResourceIds;

import java.util.HashMap;
import java.util.List;

class NumberSelectItemClickListener implements AdapterView.OnItemClickListener {

    final ContactViewHolder owner;
    final ContactClickType clickType;
    final List numbers;

    NumberSelectItemClickListener(ContactViewHolder owner,
                                  List numbers, ContactClickType type) {
        this.owner = owner;
        this.numbers = numbers;
        this.clickType = type;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes the same list the SimpleAdapter shows, so the map belongs to the tapped row.
        HashMap<String, String> map = (HashMap<String, String>) numbers.get(i);
        TextView number = (TextView) view.findViewById(ResourceIds.number);
        int color = ColorHelper.getInstance().getSecondaryColor();
        // The tint changes only this row view, marking the number that was picked.
        number.setTextColor(color);
        String num = map.get("number");
        if (clickType == ContactClickType.CALL_CLICK) {
            owner.dial(num);
        } else {
            owner.sendSms(num);
        }
    }
}
