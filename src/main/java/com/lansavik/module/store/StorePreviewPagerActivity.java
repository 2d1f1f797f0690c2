/*
 * Full-screen pager of preview images, launched through start with a URL array and a starting
 * index. initViews logs the URLs when logging is on, fills the pager with one fragment per URL,
 * sets the counter for the first page, then installs PreviewPageListener before jumping to the
 * starting index. viewPager and indicatorView are package-private because the listener reads them.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.logging.Logger;

/**
 * 预览的管理器
 */
public class StorePreviewPagerActivity extends FragmentActivity {

    ViewPager viewPager;
    TextView indicatorView;
    private int currentIndex = 0;

    public static void start(Context context, int index, String[] urls) {
        Intent starter = new Intent(context, StorePreviewPagerActivity.class);
        starter.putExtra("image_urls", urls);
        starter.putExtra("image_index", index);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layout_store_preview_pager);
        initViews();
    }

    protected void initViews() {
        // Falls back to 0 when the extra is missing; ViewPager clamps an index past the last page
        // to the last one.
        currentIndex = getIntent().getIntExtra("image_index", 0);
        String[] urls = getIntent().getStringArrayExtra("image_urls");

        if (Logger.isEnabled()) {
            if (urls != null && urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    Logger.getDebugLogger().debug("url i" + i + "=" + urls[i]);
                }
            }
        }

        viewPager = (ViewPager) findViewById(ResourceIds.pager);
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(this,
                getSupportFragmentManager(), urls);
        viewPager.setAdapter(adapter);

        indicatorView = (TextView) findViewById(ResourceIds.indicator);
        // The counter first shows page 1 with the adapter's count, so a null URL array gives a
        // count of 0.
        String text = getString(AppStoreResourceIds.theme_viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicatorView.setText(text);

        viewPager.setOnPageChangeListener(new PreviewPageListener(this));
        // The listener is installed before this jump so that a non-zero index updates the counter.
        // For example, index 2 with four URLs selects the third page, and onPageSelected builds
        // the text from 3 and 4; index 0 changes nothing and keeps the first-page text.
        viewPager.setCurrentItem(currentIndex);
    }

}
