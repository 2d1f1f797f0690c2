/*
 * Shows keyword strings as centred tiles for an AdapterView: each getView call builds a new
 * TextView with 18 sp white text, 8 dp padding and a random opaque background, and setItems swaps
 * the list and notifies observers.
 */
package com.lansavik.module.search.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.LocalDisplay;

import java.util.List;
import java.util.Random;

class KeywordAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * getCount, getItem and getKeyword all read this list, which the constructor requires to be
     * non-null.
     */
    List<String> items;
    List<String> filteredItems;
    private ColorStateList textColors;
    int padding;

    public KeywordAdapter(Context context, @NonNull List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        filteredItems = items;
        padding = LocalDisplay.dp2px(8);
        // Pressed text uses white combined with alpha 128, about half see-through; every other
        // state falls through to the empty state set and gets plain white.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{}
        };
        int[] colors = new int[]{
                ColorHelper.combineAlpha(128, Color.WHITE),
                Color.WHITE,
        };
        textColors = new ColorStateList(states, colors);
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getKeyword(position);
    }

    public String getKeyword(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the keyword, when
        // setItems changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = new TextView(context);
        tv.setText(getKeyword(position));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(textColors);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundColor(randomColor());
        return tv;
    }

    final Random random = new Random();

    /**
     * Alpha is fixed at 0xFF and red, green and blue each come from nextInt(0xFF), giving 0 to
     * 254, so every getView call picks a fresh colour, even when the same position is shown again.
     */
    public int randomColor(){
        return 0xFF000000 | random.nextInt(0xFF) << 16 | random.nextInt(0xFF) << 8 | random.nextInt(0xFF);
    }
}
