/*
 * Grid of common icons for picking a cell icon, loaded through the injected api with tag 52 and
 * shown in a loading-state view. Clicking a cell stores selectedPosition and redraws the adapter.
 * The choose menu item acts as OK, returning the icon's url as "icon_path", when something is
 * selected, and otherwise finishes with RESULT_OK and no data. noChoose records which of these the
 * next choose press does and is kept in step by onPrepareMenu, clearSelection and onItemClick.
 * CustomIconSelectActivity uses hasSelection and clearSelection to decide what back does on its
 * first page.
 */
package com.lansavik.module.launcher.celledit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lansavik.baseui.app.BaseMenuActivity;
import com.lansavik.baseui.app.BaseMenuFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.wp.homelauncher.R;

import java.util.List;

import org.apache.http.Header;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public class CommonIconFragment extends BaseMenuFragment implements AdapterView.OnItemClickListener {

	/**
	 * True means the choose item finishes without a path; false means it returns the selected
	 * icon's url.
	 */
	protected boolean noChoose;
	protected GridView gridView;
	protected SimpleViewWithLoadingState loadingView;
	protected IconSelectAdapter adapter;
	@Inject(moduleName = "api")
	private ApiProvider apiService;
	/**
	 * -1 means nothing is selected; any value from 0 up is an adapter position.
	 */
	int selectedPosition = -1;
	private TextView resultTip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMenuEnabled(true);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_icon_list;
	}

	@Override
	protected void initData() {
		// Injection must precede onDataReady, which reads apiService.
		ModuleOperator.injectFields(this);
		loadingView = findTypedView(R.id.grid_icon_list);

		PullToRefreshGridView refreshGrid = (PullToRefreshGridView) loadingView.getDataView();
		gridView = refreshGrid.getRefreshableView();
		gridView.setOnItemClickListener(this);
		resultTip = findTypedView(R.id.tv_result_tip);
	}

	@Override
	public void onDataReady(@Nullable Bundle savedInstanceState) {
		super.onDataReady(savedInstanceState);
		loadingView.setEmptyText(getString(R.string.global_search_result_null));
		// Loading starts even when apiService is null, in which case no request is sent.
		loadingView.startLoading();
		if (apiService != null) {
			apiService.getLauncherApi().loadCommonIcons(getResponseHandler());
		}
		setTipText(getString(R.string.launcher_common_icons));
	}

	public void showIcons(List<LinkInfo> icons) {
		showIcons(icons, false);
	}

	/**
	 * The first call builds the adapter from the list. Later calls swap the list when replace is
	 * true and otherwise append only non-empty lists. For example, a first page of 20 icons
	 * creates the adapter and a second page of 20 with replace false makes 40. Ending with an
	 * empty adapter switches the view to its empty state.
	 */
	public void showIcons(List<LinkInfo> icons, boolean replace) {
		loadingView.stopLoading();
		if (adapter == null) {
			adapter = new IconSelectAdapter(this, getActivity(), icons);
			gridView.setAdapter(adapter);
		} else if (replace) {
			adapter.setItems(icons);
		} else if (!icons.isEmpty()) {
			adapter.addItems(icons);
		}

		if (adapter != null && adapter.isEmpty()) {
			loadingView.empty();
		}
	}

	public void showEmptyIfNone() {
		// Also hides the result tip, so an empty search shows only the empty text.
		if (adapter == null || adapter.isEmpty()) {
			loadingView.empty();
			resultTip.setVisibility(View.GONE);
		}
	}

	protected void setTipText(String tipText) {
		if (resultTip != null) {
			resultTip.setText(tipText);
		}
	}

	public void clearSelection() {
		// Callers reach this only after a click has set a selection, so the adapter exists. The
		// menu is shown again so its title can revert.
		selectedPosition = -1;
		adapter.notifyDataSetChanged();
		noChoose = true;
		getMenuActivity().showMenu();
	}

	// 1 when an icon is selected, otherwise 0
	protected int hasSelection() {
		return selectedPosition >= 0 ? 1 : 0;
	}

	protected int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public void onCreateMenu(Menu menu, MenuInflater inflater) {
		super.onCreateMenu(menu, inflater);
		if (menu.getItem(R.id.menu_choose) == null) {
			inflater.inflate(R.menu.menu_cell_icon_choose, menu);
		}
	}

	@Override
	public boolean onPrepareMenu(Menu menu) {
		MenuItem item = menu.getItem(R.id.menu_choose);

		// With a selection the item reads OK; otherwise it offers choosing a local icon and the
		// press finishes without a path.
		if (gridView != null && hasSelection() > 0) {

			noChoose = false;
			item.setTitle(getString(R.string.global_ok));
		} else {
			noChoose = true;
			item.setTitle(getString(R.string.launcher_select_local));
		}

		return super.onPrepareMenu(menu);
	}

	@Override
	public boolean onItemSelected(MenuItem item) {

		final int id = item.getItemId();
		if (id == R.id.menu_choose) {
			if (noChoose) {
				getMenuActivity().setResult(Activity.RESULT_OK);
				getMenuActivity().finish();
			} else {
				int selectedPosition = getSelectedPosition();
				// Uses the adapter item at the stored position, so the selection must still be
				// valid for the current list.
				finishWithPath(adapter.getItem(selectedPosition).getUrl());
			}
			return true;
		} else if (id == R.id.menu_cancel) {
			// Cancel walks back through the host activity's page stack when the host is
			// CustomIconSelectActivity.
			BaseMenuActivity activity = getMenuActivity();
			if (activity instanceof CustomIconSelectActivity) {
				((CustomIconSelectActivity) activity).goBack();
			}
			return true;
		}
		return super.onItemSelected(item);
	}

	protected void finishWithPath(String filePath) {
		Intent result = new Intent();
		result.putExtra("icon_path", filePath);
		getMenuActivity().setResult(Activity.RESULT_OK, result);
		getMenuActivity().finish();
	}

	@Override
	public void onLoadResult(int tag, int statusCode, Header[] headers, HttpResponse2 response) {
		switch (tag) {
		// Tag 52 is the common icon request; icons are shown only when ApiHelper.isPresent accepts
		// the response.
		case 52:
			loadingView.stopLoading();
			if (ApiHelper.isPresent(response)) {
				List<LinkInfo> icons = (List<LinkInfo>) response.getData();
				showIcons(icons);
			}
			break;
		}
	}

	@Override
	public void onLoadError(int tag, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
		switch (tag) {
		case 52:
			// A failed load switches the view into its error state.
			loadingView.stopLoading();
			loadingView.error();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logger.getDevLogger().debug("mNoChoose: " + noChoose);

		// Every click replaces the selection, but the menu is shown only on the first click while
		// noChoose is set.
		selectedPosition = position;
		adapter.notifyDataSetChanged();

		if (noChoose) {
			noChoose = false;
			getMenuActivity().showMenu();
		}
	}
}
