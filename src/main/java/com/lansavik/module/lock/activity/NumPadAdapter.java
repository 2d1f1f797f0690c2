/*
 * Builds each keypad cell for NumLockActivity from the label list, inflating the layout passed in
 * for the active style and reusing recycled views. The back and del labels get only an icon
 * background; other non-empty labels get 24sp text in ColorHelper's background color plus an input
 * background. Drawables are chosen by the activity's styleType (11 or 13) and textColor (white or
 * black), and other combinations leave the layout's default background. Each button gets a new
 * NumPadClickListener carrying its label, which routes the tap back into the activity.
 */
package com.lansavik.module.lock.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.ViewIdResources;

import java.util.List;

class NumPadAdapter extends ArrayAdapter<String> {

    final NumLockActivity activity;
    /**
     * Layout resource inflated for each new cell; the same resource is also handed to
     * ArrayAdapter.
     */
    private int itemLayoutRes;

    NumPadAdapter(NumLockActivity activity, Context context, int res, List<String> list) {
        super(context, res, list);
        this.activity = activity;
        this.itemLayoutRes = res;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (itemView == null) {
            // Inflated without attaching to the parent, because the GridView adds the returned
            // view itself.
            itemView = LayoutInflater.from(activity).inflate(itemLayoutRes, parent, false);
        }

        // The label comes from the list built by NumLockActivity, so it is a digit, back or del.
        String label = getItem(position);

        Button button = (Button) itemView.findViewById(ViewIdResources.lock_button);

        if ("back".equals(label)) {
            if (activity.styleType == 11) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_wp_back_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_wp_back_w);
                }
            } else if (activity.styleType == 13) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_ios_back_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_ios_back_w);
                }
            }
        } else if ("del".equals(label)) {
            if (activity.styleType == 11) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_wp_delete_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_wp_delete_w);
                }
            } else if (activity.styleType == 13) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_ios_delete_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_ios_delete_w);
                }
            }
        } else if (!TextUtils.isEmpty(label)) {
            button.setText(label);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // The text color comes from the same ColorHelper value the activity reads into
            // textColor.
            button.setTextColor(ColorHelper.getInstance().getBackgroundColor());
            if (activity.styleType == 11) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_wp_input_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_wp_input_w);
                }
            } else if (activity.styleType == 13) {
                if (activity.textColor == Color.WHITE) {
                    button.setBackgroundResource(DrawableIds.selector_ios_input_b);
                } else if (activity.textColor == Color.BLACK) {
                    button.setBackgroundResource(DrawableIds.selector_ios_input_w);
                }
            }
        }

        // A new listener is made on each bind, so a recycled button always carries the label for
        // its current position.
        button.setOnClickListener(new NumPadClickListener(this, label));

        return itemView;
    }
}
