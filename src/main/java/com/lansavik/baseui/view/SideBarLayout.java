/*
 * Inflates a layout holding a SideBar and an index TextView into this FrameLayout and hands the
 * bar a SideBarTouchListener built with this layout. The index text starts fully transparent at a
 * tenth of its size. updateIndex copies the bar's last reported character into it, and the other
 * public methods pass a letter listener or theme colour straight to the bar.
 */
package com.lansavik.baseui.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.finder.ViewFinder;

public class SideBarLayout extends FrameLayout {

    private SideBar sideBar;

    TextView indexText;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_side_layout, this, true);

        indexText = (TextView) ViewFinder.find(this, ViewIds.side_index);
        sideBar = (SideBar) ViewFinder.find(this, ViewIds.side_bar);

        ViewCompat.setAlpha(indexText, 0.0f);
        ViewCompat.setScaleX(indexText, 0.1f);
        ViewCompat.setScaleY(indexText, 0.1f);

        // An OnTouchListener sees each event before the SideBar's own onTouchEvent, which only
        // runs if this listener returns false.
        sideBar.setOnTouchListener(new SideBarTouchListener(this));
    }

    public void updateIndex() {
        indexText.setText(String.valueOf(sideBar.getCurrentChar()));
    }

    public void setOnLetterChangedListener(OnCharInputListener listener) {
        sideBar.setOnTouchingLetterChangedListener(listener);
    }

    public void setThemeColor(int themeColor) {
        sideBar.onBackgroundColor(themeColor);
    }
}
