/*
 * Supplies the guide pager with one full-page image per entry in a fixed list of drawables. Each
 * page is an ImageView created in instantiateItem and removed again in destroyItem. The image is
 * loaded through the shared Picasso instance at a size capped by the screen.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.module.configure.DrawableIds;
import com.squareup.picasso.Picasso;

class GuidePagerAdapter extends PagerAdapter {

    final GuideActivity activity;
    private Context context;
    private int[] pictureIds;
    private Picasso imageLoader;
    private Point screenSize;

    public GuidePagerAdapter(GuideActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Page count and order follow this array; adding a drawable here adds a page.
        this.pictureIds = new int[]{DrawableIds.pic_folder_tips_1, DrawableIds.pic_folder_tips_2,
                DrawableIds.pic_folder_tips_3};
        imageLoader = ImageLoader.with(this.context);
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        screenSize = new Point();
        // Caps the decode size at 480 by 800 pixels. For example, a 1080x1920 display gives
        // 480x800, while a 320x480 display keeps 320x480.
        screenSize.x = Math.min(dm.widthPixels, 480);
        screenSize.y = Math.min(dm.heightPixels, 800);
    }

    @Override
    public int getCount() {
        return pictureIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so identity comparison is
        // enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        imageView.setLayoutParams(params);
        // FIT_XY stretches the resized bitmap to fill the page, so the image's aspect ratio is not
        // kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(false);
        container.addView(imageView);
        // The view is added to the container before loading starts, and Picasso fills it in when
        // the image is ready.
        imageLoader.load(pictureIds[position]).resize(screenSize.x, screenSize.y).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed, which matches what instantiateItem returns.
        if (object instanceof View) {
            View v = (View) object;
            container.removeView(v);
        }
    }

}
