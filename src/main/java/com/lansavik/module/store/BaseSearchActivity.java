/*
 * Base search screen. initViews inflates the page, lets the subclass configure the input, styles
 * it for a white or non-white background, and sends the Enter key, the search button and text
 * changes to the activity. It then installs a SearchReFragment tagged with searchType, and choices
 * made there come back through onChoose. submitSearch hides the keyboard, saves non-empty text
 * with searchType, calls onSearchSubmitted and posts the text to searchListener. Subclasses must
 * set searchListener, or a submit does nothing past hiding the keyboard.
 */
package com.lansavik.module.store;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.ColorRes;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.modules.popup.ChoiceListener;

public abstract class BaseSearchActivity extends BaseWpActivity
        implements ChoiceListener {

    protected EditText searchInput;
    protected ImageView searchButton;
    protected ChoiceListener searchListener;
    protected SearchReFragment searchFragment;
    protected String searchType;

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_search_page);

        searchInput = (EditText) findView(ResourceIds.search_key);
        setupSearchInput(searchInput);
        /** Change search input style **/
        if (ColorHelper.getInstance().getBackgroundColor() == Color.WHITE) {
            searchInput.setBackgroundResource(AppStoreDrawables.stroke_white);
            searchInput.setTextColor(getResources().getColor(ColorRes.white));
        } else {
            searchInput.setBackgroundResource(AppStoreDrawables.stroke_black);
            searchInput.setTextColor(getResources().getColor(android.R.color.black));
        }
        searchInput.setOnKeyListener(new SearchKeyListener(this));

        searchButton = (ImageView) findView(ResourceIds.ib_search);
        searchButton.setOnClickListener(new SearchClickListener(this));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // Runs last, after setupSearchInput, so a searchType set there is placed in the fragment's
        // arguments.
        isActive();
    }

    /**
     * 子类必须实现，设置搜索输入框
     *
     * @param view 搜索输入框
     */
    protected abstract void setupSearchInput(EditText view);

    @Override
    public void onChoose(String query) {
        // A chosen entry is written into the box, the cursor is moved to its end and the search is
        // submitted, so a pick acts like a typed query. An empty or null query skips the cursor
        // move.
        searchInput.setText(query);
        if(!TextUtils.isEmpty(query)){
            searchInput.setSelection(query.length());
        }
        submitSearch();
    }

    protected void submitSearch() {
        hideKeyboard(searchInput);
        String text = searchInput.getText().toString().trim();
        // Nothing is saved or sent when the trimmed text is empty, or when searchListener or
        // searchFragment is null.
        if (!TextUtils.isEmpty(text.trim()) && searchListener != null
                && searchFragment != null) {
            SearchReFragment.saveHistory(BaseSearchActivity.this, text, searchType);
            onSearchSubmitted();
            // The text is delivered through the input view's message queue, so
            // searchListener.onChoose runs after this method and onSearchSubmitted have returned.
            searchInput.post(new SearchTextRunnable(this, text));
        }
    }

    /**
     * 搜索请求已经提交
     */
    protected abstract void onSearchSubmitted();

    protected void isActive() {
        Bundle args = new Bundle();
        args.putString("search_type", searchType);
        // Fragment.instantiate attaches args as the fragment's arguments, so search_type is kept
        // when the framework re-creates the fragment.
        searchFragment = (SearchReFragment) Fragment.instantiate(this,
                SearchReFragment.class.getName(), args);
        searchFragment.setListener(this);
        replaceFragment(searchFragment);
    }

    protected void replaceFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved; in that case the change may not survive a restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ResourceIds.layout_container, fragment)
                .commitAllowingStateLoss();
    }
}
