/*
 * Shows a five-level rating summary. setData takes counts per star level and computes the total
 * and the weighted average. It writes both into two text views and scales each row by its count
 * relative to the largest count. Construction inflates the layout and binds five WpRatingItem
 * rows, read from the last child to the first. The border color callback sets the box background
 * to the inverted color.
 */
package com.lansavik.baseui.view.wp8;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansavik.baseui.LayoutIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.baseui.ViewIds;
import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.baseui.view.drawable.ColorListener;
import com.lansavik.log.base.LogHelper;

import java.util.Arrays;

/**
 * WP风格的评分统计控件.<br>
 */
public class WpRatingBox extends LinearLayout implements ColorListener,AlphaListener {
    public WpRatingBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItems();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WpRatingBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItems();
    }

    public WpRatingBox(Context context) {
        // Chains to the two-argument constructor, so initItems runs for every constructor.
        this(context,null);
    }
    /**
     * 总共评价数量
     */
    int ratingCount = 0;
    /**
     * 平均分数
     */
    float averageRating = 0.0f;

    private void reset() {
        ratingCount = 0;
        averageRating = 0.0f;
    }

    /**
     * 设置数据
     * @param values [起始为一星,共5级]
     */
    public void setData(@NonNull int[] values) {
        // Totals are cleared first, so numbers from a previous call do not carry over, even when
        // the input is rejected.
        reset();
        int mMax = 0;
        if (null==values || values.length!=5) {
            LogHelper.getLogger().error("参数错误.");
        } else {
            int tempSum = 0;
            // Index i holds the count for i+1 stars. For counts 1,0,0,2,5 the total is 8, the
            // weighted sum is 1+8+25=34, the average is 4.25, and mMax is 5.
            for (int i = 0; i < 5; i++) {
                mMax = Math.max(mMax, values[i]);
                ratingCount += values[i];
                tempSum += values[i] * (i + 1);
            }
            // With no ratings the weighted sum is 0, and the average is set to 0 directly instead
            // of computing 0 divided by 0.
            averageRating = tempSum == 0 ? 0 : tempSum * 1.0f
                    / ratingCount;
        }
        if (LogHelper.isEnabled()) {
            String builder = String.format("评分情况:%s,总共%d人评价,平均分数%f",
                    Arrays.toString(values), ratingCount, averageRating);
            LogHelper.getLogger().info(builder);
        }

        TextView textView = (TextView) findViewById(ViewIds.txt_rating);
        TextView ratingTextView = (TextView) findViewById(ViewIds.txt_rating_count);
        textView.setText(String.valueOf(averageRating));
        Resources resources = getResources();
        // The rating count is formatted into the global_rating_box_count string resource.
        ratingTextView.setText(resources.getString(
                Strings.global_rating_box_count, ratingCount));
        int index = 0;
        while (index < 5) {
            // Each row is its count as a percent of the largest count, so the largest row gets
            // 100; counts 1,0,0,2,5 with mMax 5 give 20, 0, 0, 40 and 100.
            int percent = (int) (values[index] * 100f / mMax);
            if(LogHelper.isEnabled())
                LogHelper.getLogger().info("percent:"+percent);
            items[index].setProgress(percent);
            items[index].setRatingLevel(index + 1);
            index++;
        }
    }

    @Override
    public void onBackgroundColor(int color) {

    }

    @Override
    public void onBorderColor(int color) {
        // The background is the inverse of the border color, as computed by
        // ColorHelper.invertColor.
        setBackgroundColor(ColorHelper.invertColor(color));
    }

    /**
     * Indexed by star level minus one: items[0] is the one-star row.
     */
    WpRatingItem[] items;

    private void initItems() {
        LayoutInflater.from(getContext()).inflate(
                LayoutIds.base_wp_rating_box, this);
        items = new WpRatingItem[5];
        ViewGroup viewGroup = (ViewGroup) findViewById(ViewIds.layout_rating_items);
        int index = 0;
        while (index < 5) {
            try{
                // Children are read in reverse, so items[0] is the fifth child. A child of another
                // type, or a missing layout_rating_items group, throws a runtime exception that is
                // rethrown as IllegalStateException.
                items[index] = (WpRatingItem) viewGroup.getChildAt(4 - index);
            }catch (RuntimeException e){
                throw new IllegalStateException("wrong layout state.Error Code:0x14122516");
            }
            index++;
        }
    }

}
