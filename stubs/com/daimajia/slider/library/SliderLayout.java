/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): SliderLayout: a pager of
 * slides that moves on by itself every duration ms while it is on screen, with a row of dots.
 * b() removes all slides, a(slide) adds one.
 */
package com.daimajia.slider.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daimajia.slider.library.b.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides sit in a plain pager with a row of plain dot views, and a cycle runnable reposts itself
 * while the view is attached; unlike the library, the pager does not loop without end, so moving
 * on from the last slide slides back to the first.
 */
public class SliderLayout extends FrameLayout {
    private final List<a_2> slides = new ArrayList<a_2>();
    private final ViewPager pager;
    private final LinearLayout indicator;
    private com.daimajia.slider.library.a.b_2 animation;
    private long duration = 4000;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            }
            postDelayed(this, duration);
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = slides.get(position).getView();
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(-1, -1));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(-2, -2, l.Center_Bottom.gravity));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
                View current = pager.getChildCount() > 0 ? pager.getFocusedChild() : null;
                if (animation != null && current != null) {
                    animation.onNextItemAppear(current);
                }
            }
        });
    }

    /** removeAllSliders */
    public void b() {
        slides.clear();
        changed();
    }

    /** addSlider */
    public void a(a_2 slide) {
        slides.add(slide);
        changed();
    }

    /**
     * The transformer is ignored in this stub, unlike the library, which sets the matching page
     * transformer on its pager.
     */
    public void setPresetTransformer(m transformer) {
    }

    public void setPresetIndicator(l position) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = position.gravity;
        indicator.setLayoutParams(lp);
    }

    public void setCustomAnimation(com.daimajia.slider.library.a.b_2 animation) {
        this.animation = animation;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        removeCallbacks(cycle);
        if (isAttachedToWindow()) {
            postDelayed(cycle, duration);
        }
    }

    private void changed() {
        adapter.notifyDataSetChanged();
        indicator.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            indicator.addView(dot, lp);
        }
        markDot(pager.getCurrentItem());
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : 0x88FFFFFF);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(cycle);
        postDelayed(cycle, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
