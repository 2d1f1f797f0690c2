/*
 * Shows a full-screen guide as a ViewPager with white text tips laid over it and a next button.
 * onCreate reads the screen size and density before building the tip table, because createTip
 * turns screen fractions and dp widths into pixels. On each page change the old tip views are
 * removed from guideContainer and the new page's tips are added at absolute margins. The button
 * steps forward one page at a time and finishes the activity on the last page.
 */
package com.lansavik.module.configure.activity;

import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;

import java.util.ArrayList;

public class GuideActivity extends BaseWpActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Display density used to scale tip widths from dp to pixels.
     */
    private float density;
    private Point screenSize;

    private Button nextButton;
    private ViewPager viewPager;
    /**
     * One array per page index, with two slots each; a null slot means that position shows no tip.
     */
    private ArrayList<OptionItem[]> pageTips;
    private RelativeLayout guideContainer;
    /**
     * TextViews currently added to guideContainer, kept so onPageSelected can remove exactly these
     * and nothing else.
     */
    private ArrayList<View> tipViews;
    private GuidePagerAdapter pagerAdapter;
    

    @Override
    protected boolean shouldInit() {
        setWpStyleEnabled(false);
        return true;
    }

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_guide);
        guideContainer = (RelativeLayout) ViewFinder.findView(this, ViewIdResources.guide_panel);
        viewPager = (ViewPager) ViewFinder.findView(this, ViewIdResources.wp_pager);
        viewPager.setOnPageChangeListener(this);
        nextButton = (Button) ViewFinder.findView(this, ViewIdResources.next);
        nextButton.setOnClickListener(this);
        nextButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        density = dm.density;
        screenSize = new Point(dm.widthPixels, dm.heightPixels);
        // Must come after density and screenSize are set, since each createTip call reads them.
        isActive();
        pagerAdapter = new GuidePagerAdapter(this, activity);
        viewPager.setAdapter(pagerAdapter);
        // post queues the runnable on the UI thread, so it runs only after onCreate has returned.
        viewPager.post(new GuideDelayRunnable(this));
    }

    private void isActive() {
        // These are only starting capacities; three pages of tips are added below.
        tipViews = new ArrayList<>(4);
        pageTips = new ArrayList<>(8);
        pageTips.add(new OptionItem[]{
                createTip(174, 0.03f, 0.30f, getString(Strings.launcher_guide_folder1)),
                createTip(174, 0.50f, 0.76f, getString(Strings.launcher_guide_folder2))
        });
        pageTips.add(new OptionItem[]{
                createTip(174, 0.20f, 0.40f, getString(Strings.launcher_guide_folder3)),
                null
        });

        pageTips.add(new OptionItem[]{
                createTip(134, 0.58f, 0.39f, getString(Strings.launcher_guide_folder4)),
                null
        });
    }

    /**
     * On a 1080x1920 screen with density 3, createTip(174, 0.03f, 0.30f, …) gives x = 32, y = 576
     * and width = 522 pixels; the casts truncate fractions.
     */
    private OptionItem createTip(int imgWId, float postionXFactor, float postionYFactor, CharSequence text) {
        int x = (int) (screenSize.x * postionXFactor);
        int y = (int) (screenSize.y * postionYFactor);
        int imgW = (int) (imgWId * density);
        return new OptionItem(imgW, x, y, text);
    }

    @Override
    public void onPageScrolled(int id, float v, int i2) {

    }

    @Override
    public void onPageSelected(int id) {
        // Clears the previous page's tips first, so tips never pile up when the user swipes back
        // and forth.
        if (!tipViews.isEmpty()) {
            for (View v : tipViews) {
                guideContainer.removeView(v);
            }
            tipViews.clear();
        }
        // The last page relabels the button because onClick finishes the activity there instead of
        // paging.
        if (id == pagerAdapter.getCount() - 1) {
            nextButton.setText(getString(Strings.setting_try_now));
        } else {
            nextButton.setText(getString(Strings.setting_next_step));

        }
        showTips(id);
    }

    final void showTips(int pagePosition) {
        // pagePosition must be below pageTips.size(), three here, or get throws; the pager should
        // therefore have no more pages than the tip table.
        OptionItem[] tips = pageTips.get(pagePosition);
        for (int i = 0; i < tips.length; i++) {
            OptionItem tp = tips[i];
            if (tp != null) {
                TextView tv = new TextView(activity);
                tv.setTextSize(14);
                tv.setTextColor(0xffffffff);
                tv.setText(tp.summary);
                // iconRes is read as the tip width in pixels, titleRes as the left margin and
                // summaryRes as the top margin, all relative to the container's top-left corner.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(tp.iconRes, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tv.setLayoutParams(params);
                // The margins are set on the same params object already attached to tv, so they
                // still apply when the view is added.
                params.leftMargin = tp.titleRes;
                params.topMargin = tp.summaryRes;
                guideContainer.addView(tv);
                tipViews.add(tv);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int count = pagerAdapter.getCount();
        int cIndex = viewPager.getCurrentItem();
        // Every page but the last moves on with a smooth scroll; on the last page the tap ends the
        // guide.
        if (cIndex < count - 1) {
            viewPager.setCurrentItem(++cIndex, true);
        } else {
            finish();
        }
    }

}
