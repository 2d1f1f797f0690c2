/*
 * Icon picker that shows one page at a time in a single container. stackIndex 0 is the common icon
 * grid, 1 is a SearchReFragment for icon keywords and 2 is the results grid, each fragment tagged
 * with String.valueOf(stackIndex). search() sends a keyword query with tag 51 and moves to the
 * results page, and onLoadResult feeds each returned page into the fragment tagged "2".
 * onLastItemVisible requests the next page through the StepCounter. goBack steps the index down
 * and, below 0, either clears the grid selection or closes.
 */
package com.lansavik.module.launcher.celledit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.lansavik.baseui.app.SearchReFragment;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.view.OnDimensionListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.popup.ChoiceListener;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.wp8.util.StepCounter;
import com.wp.homelauncher.R;

import org.apache.http.Header;

public class CustomIconSelectActivity extends BaseWpActivity implements
		PullToRefreshBase.OnLastItemVisibleListener,
		OnDimensionListener, ChoiceListener {

	private EditText searchInput;
	private ImageView searchButton;
	private String lastKeyword;
	private SearchReFragment searchFragment;
	@Inject(moduleName = "api")
	private ApiProvider apiService;
	/**
	 * Ranges over 0 to 2 when a page is shown; it must match the fragment tag because lookups use
	 * String.valueOf of it.
	 */
	int stackIndex = 0;
	/**
	 * A new counter is created for each new search. It advances after each non-empty page and has
	 * its limit reset on an empty page.
	 */
	private StepCounter pager = new StepCounter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void initViews() {

		setContentView(R.layout.layout_search_page);
		setTitle(R.string.launcher_select_icon);
		// Injection must happen before search or paging use apiService.
		ModuleOperator.injectFields(this);

		searchButton = (ImageView) findView(R.id.ib_search);
		searchButton.setOnClickListener(new CustomIconClickListener(this));
		searchInput = (EditText) findView(R.id.search_key);
		searchInput.setHintTextColor(getResources().getColor(R.color.gray));
		searchInput.setHint(R.string.global_input_keyword);
		// The input's border and text color are picked to contrast with the inverted background.
		if (ColorHelper.getInstance().getBackgroundInverted() == Color.WHITE) {
			searchInput.setBackgroundResource(R.drawable.stroke_black);
			searchInput.setTextColor(getResources().getColor(android.R.color.black));
		} else {
			searchInput.setBackgroundResource(R.drawable.stroke_white);
			searchInput.setTextColor(getResources().getColor(android.R.color.white));
		}

		searchInput.setOnKeyListener(new EnterKeyListener(this));
		searchInput.setOnFocusChangeListener(new FocusChangeListener(this));
		SearchTextWatcher watcher = new SearchTextWatcher(this);
		searchInput.addTextChangedListener(watcher);
		showFragment(CommonIconFragment.class, 0);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event counts, so holding the key doesn't walk through several pages.
		if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
			goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Going back from results (2) shows the search page (1), and from there the common grid (0).
	 * Below 0, a selected icon on the grid is cleared and the index is restored to 0 instead of
	 * closing. Moving between pages also empties the input.
	 */
	public void goBack() {
		int stackIndex = --this.stackIndex;
		if (stackIndex < 0) {
			CommonIconFragment f = (CommonIconFragment) getSupportFragmentManager()
					.findFragmentByTag(String.valueOf(0));
			if (f != null && f.hasSelection() > 0) {
				f.clearSelection();
				this.stackIndex = 0;
			} else {
				finish();
			}
		} else {
			searchInput.setText("");
			searchInput.clearFocus();
			showCurrentPage();
		}
	}

	@Override
	public void onLoadError(int tag, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
		switch (tag) {
		case 51:
			// A failed search pops the fragment back stack.
			getSupportFragmentManager().popBackStack();
			break;
		}
	}

	@Override
	public void onLoadResult(int tag, int statusCode, Header[] headers, HttpResponse2 response) {
		switch (tag) {
		case 51:
			if (ApiHelper.isPresent(response)) {
				// Results go to the fragment tagged "2"; if it is gone, the page is dropped with a
				// log line.
				ResultIconFragment result = (ResultIconFragment) getSupportFragmentManager()
						.findFragmentByTag(String.valueOf(2));
				PageResult link = (PageResult) response.getData();
				if (result == null) {
					Logger.getDevLogger().error("fragment == null");
					return;
				}

				if (!link.isEmpty()) {
					Logger.getMainLogger().debug("!themes.isDataEmpty()");
					// The list is replaced when totalCount equals 1 and appended otherwise.
					result.showIcons(link.items, link.totalCount == 1);
					pager.increment();
				} else {
					Logger.getMainLogger().debug("themes.isDataEmpty()");
					result.showEmptyIfNone();
					pager.resetLimit();
				}
			}

			break;
		}

	}

	final void showCurrentPage() {
		switch (stackIndex) {
		case 0:
			showFragment(CommonIconFragment.class, 0);
			break;
		case 1:
			Bundle extra = new Bundle();
			extra.putString("search_type", "icon");
			// Page 1 gets a new SearchReFragment each time, set to icon search with this activity
			// as its ChoiceListener.
			searchFragment = (SearchReFragment) Fragment.instantiate(this, SearchReFragment.class.getName(), extra);
			searchFragment.setListener(this);
			replaceFragment(searchFragment, 1);
			break;
		case 2:
			showFragment(ResultIconFragment.class, 2);
			break;
		default:
			break;
		}
	}

	private void showFragment(Class c, int stackIndex) {
		replaceFragment(Fragment.instantiate(this, c.getName()), stackIndex);
	}

	private void replaceFragment(Fragment fragment, int stackIndex) {
		// commitAllowingStateLoss lets the switch happen even after state was saved. The
		// ReloadRunnable is posted to the input's message queue, so it runs on the UI thread after
		// this call returns.
		getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, fragment, String.valueOf(stackIndex))
				.commitAllowingStateLoss();
		searchInput.post(new ReloadRunnable(this));
	}

	/**
	 * Hides the keyboard and then needs a network check to pass. A search runs only for a
	 * non-empty trimmed key, and on the results page only when the key differs from lastKeyword.
	 * For example, repeating "cat" there does nothing while "dog" starts over. A new search resets
	 * paging, requests page 0 sorted by "hot", shows results and saves the key to history.
	 */
	final void search() {
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		if (checkNetworkRes(R.string.global_net_error)) {
			searchInput.clearFocus();
			String key = searchInput.getText().toString().trim();
			boolean search = stackIndex != 2 || !key.equals(lastKeyword);
			if (key.length() > 0 && search) {
				lastKeyword = key;
				pager = new StepCounter();
				if (apiService != null) {
					apiService.getLauncherApi().searchIcons(key, "hot", 0, getResponseHandler());
				}
				stackIndex = 2;
				showFragment(ResultIconFragment.class, 2);
				SearchReFragment.saveHistory(this, key, "icon");
			}
		}
	}

	@Override
	public void onPositionChanged(int x, int y) {
		Message message = Message.obtain();
		message.arg1 = x;
		message.arg2 = y;
	}

	@Override
	public void onChoose(String key) {
		searchInput.setText(key);
		searchInput.setSelection(key.length());
		search();
	}

	@Override
	public void onLastItemVisible() {
		// Further pages use lastKeyword rather than the current input, so edits not yet searched
		// don't change the paging.
		if (pager.hasMore() && apiService != null) {
			apiService.getLauncherApi().searchIcons(
					lastKeyword,
					"hot",
					pager.getNext(),
					getResponseHandler());
		}
	}

}
