/*
 * Fills the index dialog's grid with one cell per index letter and a final icon cell. A letter
 * cell is enabled and drawn in the theme colour when the app list has a row titled with that
 * letter, and greyed out otherwise. The enabled flag goes into the view tag, which
 * LetterClickListener reads on tap to scroll the app list and close the dialog.
 */
package com.lansavik.module.launcher.applist;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.font.FontTextView;
import com.lansavik.general.utils.LocalDisplay;
import com.wp.homelauncher.R;

class IndexAdapter extends BaseAdapter {

    final int padding;
    final IndexDialog dialog;

    public IndexAdapter(IndexDialog dialog) {
        padding = LocalDisplay.dp2px(12);
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // 27 letters plus the icon cell make 28 cells, seven rows of the dialog's four columns.
        return dialog.indexLetters.length + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Positions 0 to 26 are letters; position 27 is the icon.
        boolean candidate = position < dialog.indexLetters.length;
        if (candidate) {
            TextView textView;
            // Only a TextView is reused, since the icon cell is an ImageView.
            if (convertView != null && convertView instanceof TextView) {
                textView = (TextView) convertView;
                view = textView;
            } else {
                view = textView = new FontTextView(dialog.context);
                // Square cells whose side is the smaller of the dialog's item width and height.
                int gridSize = Math.min(dialog.itemWidth, dialog.itemHeight);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(gridSize, gridSize);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(padding, padding, padding, padding);
                Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
                textView.setTypeface(typeface);
                textView.setTextSize(36f);
            }
            final char letter = dialog.indexLetters[position];
            textView.setText(String.valueOf(letter));
            // Pressed letters use alpha 128; the pressed state comes first because a
            // ColorStateList takes the first matching state and the empty set matches every state.
            if (dialog.adapter.hasIndex(letter)) {
                textView.setEnabled(true);
                int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}};
                int pressedColor = ColorHelper.combineAlpha(128, dialog.themeColor);
                int[] colors = new int[]{pressedColor, dialog.themeColor};
                ColorStateList color = new ColorStateList(states, colors);
                textView.setTextColor(color);
                textView.setTag(true);
            } else {
                textView.setEnabled(false);
                // Disabled letters are drawn at alpha 96.
                textView.setTextColor(ColorHelper.combineAlpha(96, dialog.themeColor));
                textView.setTag(false);
            }
            // A new listener on each bind, since a reused view may now show another letter.
            textView.setOnClickListener(new LetterClickListener(this, letter));
        } else {
            // The icon cell is built anew on each call and padded only at the top.
            int gridSize = Math.min(dialog.itemWidth, dialog.itemHeight);
            ImageView imageView = new ImageView(dialog.context);
            view = imageView;
            imageView.setImageResource(R.drawable.ic_index_ie);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(gridSize, gridSize);
            imageView.setLayoutParams(params);
            imageView.setPadding(0, padding, 0, 0);
        }
        return view;
    }
}
