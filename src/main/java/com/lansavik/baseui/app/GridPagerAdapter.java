/*
 * Splits the hot keyword list into pages of eight. Each page is a new
 * SearchReFragment.GridFragment that gets its slice in a "keyWords" argument and the parent
 * fragment's ChoiceListener.
 */
package com.lansavik.baseui.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

class GridPagerAdapter extends FragmentPagerAdapter {
        List<String> keywords;
        final SearchReFragment fragment;

        public GridPagerAdapter(SearchReFragment fragment, FragmentManager fm, List keyWords) {
            super(fm);
            this.fragment = fragment;
            keywords = keyWords;
        }

        @Override
        public Fragment getItem(int position) {
            // Page p covers indexes p*8 up to (p+1)*8, with the end capped at the list size. With
            // 19 keywords, page 2 gets indexes 16 to 18.
            int start = position * 8;
            int end = (position + 1) * 8;
            end = keywords.size() < end ? keywords.size() : end;
            List<String> partKeyWords = keywords.subList(start, end);
            Bundle bundle = new Bundle();
            String[] keywordsArray = new String[partKeyWords.size()];
            int cnt = 0;
            for (String keyword : partKeyWords) {
                keywordsArray[cnt++] = keyword;
            }
            bundle.putStringArray("keyWords", keywordsArray);
            SearchReFragment.GridFragment gridFragment = (SearchReFragment.GridFragment)
                    Fragment.instantiate(fragment.getActivity(),
                            SearchReFragment.GridFragment.class.getName(), bundle);
            // The listener is a plain field, not part of the arguments bundle, so only this
            // instance receives it.
            gridFragment.clickListener = fragment.listener;
            return gridFragment;
        }

        @Override
        public int getCount() {
            // The page count is the keyword count divided by 8, rounded up. 19 keywords give
            // ceil(2.375) = 3 pages, and 0 keywords give 0 pages.
            float a = 1.0f * keywords.size() / 8;
            return (int) Math.ceil(a);
        }
    }
