/*
 * Search screen with a text field, a button and a popup presenter: Enter, the button and a string
 * passed to onChoose all lead to doSearch, which hides the keyboard and hands a non-blank keyword
 * to the PopupController as its label.
 */
package com.lansavik.module.search.ui;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.controller.SearchPresenter;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.popup.PopupController;

public class SimpleSearchActivity extends BaseWpActivity implements ChoiceListener {

    protected EditText searchInput;
    protected ImageView searchButton;
    PopupController popupController;

    @Override
    protected void initViews() {
        setContentView(LayoutIds.layout_search_simple_activity);
        // The window background is the inverted theme background at alpha 80, showing behind the
        // layout.
        int bg = ColorHelper.combineAlpha(80, ColorHelper.getInstance().getBackgroundInverted());
        getWindow().setBackgroundDrawable(new ColorDrawable(bg));
        searchInput = (EditText) findView(ResourceIds.search_key);
        searchButton = (ImageView) findView(ResourceIds.iv_search);
        searchInput.setOnKeyListener(new EnterKeyListener(this));

        searchButton = (ImageView) findView(ResourceIds.ib_search);
        searchButton.setOnClickListener(new SearchClickListener(this));
        TextWatcher watcher = new SearchTextWatcher(this);
        searchInput.addTextChangedListener(watcher);

        // The presenter is shown into layout_container with this activity as its ChoiceListener,
        // then dismissed right away.
        popupController = new SearchPresenter();
        popupController.show(this, getSupportFragmentManager(),this,ResourceIds.layout_container);
        popupController.dismiss();
    }

    @Override
    public void onChoose(String str) {
        // The cursor moves to the end of the inserted text; for an empty string the selection call
        // is skipped.
        searchInput.setText(str);
        if (!TextUtils.isEmpty(str)) {
            searchInput.setSelection(str.length());
        }
        doSearch();
    }

    final void doSearch() {
        hideKeyboard(searchInput);
        // A keyword made only of spaces trims to empty, so nothing reaches the presenter and only
        // the keyboard is hidden.
        String keyword = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword.trim())) {
            popupController.setLabel(keyword);
        }
    }

}
