/*
 * Creates a PaperDetailFragment for each page, passing one image URI under "extra_image_uri". It
 * works in one of two modes: a URI array, as LocalPaperDetailActivity uses, or a WallpaperItem
 * list whose getExtra gives each URI. The array wins whenever it is non-null, in both getItem and
 * getCount.
 */
package com.lansavik.module.wallpaper.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lansavik.module.wallpaper.fragment.PaperDetailFragment;
import com.lansavik.modules.wallpaper.item.WallpaperItem;

import java.util.List;

public class WallpaperPagerAdapter extends FragmentPagerAdapter {

    private List<WallpaperItem> papers;
    private Context context;
    private String[] urls;

    public WallpaperPagerAdapter(Context context, FragmentManager fm, @NonNull List<WallpaperItem> papers) {
        super(fm);
        this.papers = papers;
        this.context = context;
    }

    public WallpaperPagerAdapter(Context context, FragmentManager fm, @NonNull String[] urls) {
        super(fm);
        this.urls = urls;
        this.context = context;
    }

    /**
     * Swaps the list that list mode reads; it has no effect while urls is set.
     */
    public void setPapers (List<WallpaperItem> papers){
        this.papers = papers;
    }

    public WallpaperItem getPaper (int position){
        return papers.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        String uri = null;
        // A position past the data gives a null URI instead of failing: with three papers,
        // position 3 yields a fragment whose extra_image_uri is null.
        if (urls == null){
            if (papers == null || papers.size() <= position)
                uri = null;
            else
                uri = papers.get(position).getExtra();
        } else if (urls.length > position){
            uri = urls[position];
        }
        Bundle args = new Bundle();
        args.putString("extra_image_uri", uri);
        Fragment fragment = Fragment.instantiate(context, PaperDetailFragment.class.getName(), args);
        return fragment;
    }

    @Override
    public int getCount() {
        return urls != null ? urls.length : papers.size();
    }
}
