/*
 * Adapter that inflates one button per key string and styles it by the owner's lockStyle: "back"
 * and "del" get icon selectors, and other non-empty keys show their text. Under style 13, digit
 * keys send touches to the owner and record their background views in numberViews; back, del and
 * every key in other styles get a KeyClickListener.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.lansavik.module.lockscreen.DrawableIds;
import com.lansavik.module.lockscreen.LockscreenIds;

import java.util.List;

class KeypadAdapter extends ArrayAdapter<String> {

    final NumLockView owner;
    private int layoutResId;
    
    KeypadAdapter(NumLockView numlockview, Context context, int resource, List<String> list) {
        super(context, resource, list);
        owner = numlockview;
        layoutResId = resource;
    }

    @Override
    @SuppressWarnings("deprecation")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Reuses a recycled convertView when one is given; listeners are attached again below on
        // each call.
        if(view == null)
            view = LayoutInflater.from(owner.context).inflate(layoutResId, parent, false);
        String key = getItem(position);
        Button Button = (Button)view.findViewById(LockscreenIds.lock_button);
        if(owner.lockStyle == 13)
            view.setTag(-1, key);
        if("back".equals(key)) {
            if(owner.lockStyle == 11) {
                Button.setBackgroundResource(DrawableIds.selector_wp_back_b);
            } else if(owner.lockStyle == 13) {
                Button.setBackgroundResource(DrawableIds.selector_ios_back_b);
            }
        } else if("del".equals(key)) {
            if(owner.lockStyle == 11) {
                Button.setBackgroundResource(DrawableIds.selector_wp_delete_b);
            } else if(owner.lockStyle == 13) {
                Button.setBackgroundResource(DrawableIds.selector_ios_delete_b);
            }
        } else if(!TextUtils.isEmpty(key)) {
            Button.setText(key);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 24sp; color -1 is opaque white.
            Button.setTextSize(2, 24F);
            Button.setTextColor(-1);
            if(owner.lockStyle == 11) {
                Button.setBackgroundResource(DrawableIds.selector_wp_input_b);
            } else if(owner.lockStyle == 13) {
                // Records the view only when this position is the next child being added, as on
                // the first layout pass; the key must parse as an integer index, e.g. "5" fills
                // numberViews[5].
                if(parent.getChildCount() == position)
                    owner.numberViews[Integer.valueOf(key).intValue()] = view.findViewById(LockscreenIds.lock_button_background);
                Button.setBackgroundResource(0);
            }
        }
        if(owner.lockStyle == 13 && !"back".equals(key) && !"del".equals(key))
            Button.setOnTouchListener(owner);
        // Style 13 digits rely only on the owner's touch handling, so they get no click handler
        // here.
        if("back".equals(key) || "del".equals(key) || owner.lockStyle != 13)
            Button.setOnClickListener(new KeyClickListener(this, key));
        return view;
    }
}
