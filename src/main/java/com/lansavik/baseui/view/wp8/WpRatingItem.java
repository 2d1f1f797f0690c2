/*
 * One row of the rating summary. It inflates its item layout, shows its star level as text, and
 * fills a progress view with a horizontally clipped color whose visible width follows a level.
 * init calls ColorHelper.dispatchSecondaryColor with the row. The first ColorListener callback
 * creates the clip drawable and installs it; later callbacks only recolor it.
 */
package com.lansavik.baseui.view.wp8;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.baseui.view.drawable.DrawableStateBuilder;

public class WpRatingItem extends LinearLayout implements ColorListener {
    /**
     * Created in applyColor on the first color callback and installed as the progress view's
     * background; setProgress sets its level.
     */
    protected ClipDrawable levelDrawable;
    private View progressView;
    private TextView levelText;

    public WpRatingItem(Context context) {
        super(context);
        init(context);
    }


    public WpRatingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.base_wp_rating_box_item,
                this);
        levelText = (TextView) findViewById(ViewIds.txt_rating_level);
        progressView = findViewById(ViewIds.progress_view);
        ColorHelper.dispatchSecondaryColor(this);
    }

    void setRatingLevel(int level) {
        levelText.setText(String.valueOf(level));
    }

    void setProgress(int progress) {
        // ClipDrawable levels run from 0 to 10000, so the percent plus one is multiplied by 100:
        // 50 gives level 5100 and shows 51 percent of the width, and 0 still shows a 1 percent
        // sliver.
        levelDrawable.setLevel((progress + 1) * 100);
    }

    @Override
    public void onBackgroundColor(int color) {
        applyColor(color);
    }

    private void applyColor(int color) {
        if (levelDrawable == null) {
            // Gravity.START with HORIZONTAL clipping keeps the start edge and shows more width
            // from it as the level rises.
            levelDrawable = new ClipDrawable(new ColorDrawable(color), Gravity.START, ClipDrawable.HORIZONTAL);
            progressView.setBackgroundDrawable(levelDrawable);
        }
        // Runs on every callback, including the first, so a new drawable and an existing one get
        // their color the same way.
        DrawableStateBuilder.applyColor(levelDrawable, color);
    }

}
