/*
 * Shows a paged grid of themes for the stored user, with pull-down refresh, load-more at the end,
 * and reloads from the loading-state view or when the network returns. Subclasses implement
 * fetchData to send the request. The answer comes back through onRequestSuccess or
 * onRequestFailure, which hand rows to updateList and advance pagingState. resetList must run
 * before a fresh first-page fetch, so that pagingState restarts and the next success replaces the
 * adapter's items instead of appending to them. If no user is found in users.db, the hosting
 * activity is finished before any request is sent.
 */
package com.lansavik.module.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.i;
import com.handmark.pulltorefresh.library.j;
import com.handmark.pulltorefresh.library.l;
import com.lansavik.baseui.app.Refreshable;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.logging.Logger;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.usercenter.ResourceIds;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.usercenter.UserCenterMenuIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.usercenter.adapter.ThemeAdapter;
import com.lansavik.module.usercenter.util.UserPrefs;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.ApiProvider;
import com.lansavik.modules.coin.model.UserInfo;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;
import com.lansavik.modules.wp8.util.StepCounter;

import java.util.List;

import org.apache.http.Header;

import z.hol.loadingstate.LoadingStateLayout;
import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public abstract class AbsThemeListFragment extends BaseWpFragment implements
		OnItemClickListener, j,
		l<GridView>, Refreshable, LoadingStateLayout.ReloadingListener {

	protected SimpleViewWithLoadingState loadingView;

	@Inject(moduleName = "api")
	protected ApiProvider api;
	@Inject(moduleName = "themes")
	protected ThemeActions themeManager;

	private PullToRefreshGridView gridView;
	private ThemeAdapter adapter;
	/**
	 * Page cursor shared by every fetch path: resetList restarts it, each non-empty success
	 * increments it, and getCurrentPage exposes its next value to subclasses.
	 */
	private StepCounter pagingState = new StepCounter();
	/**
	 * Holds the network state last seen by refresh, starting from the check in onCreate; refresh
	 * reloads only when this is false and the network is now up.
	 */
	private boolean firstLoad = true;

	protected UserInfo user;

	/**
	 * Time of the last successful response, used for the "minutes ago" or "seconds ago" label on
	 * pull-down.
	 */
	protected long lastUpdateTime = 0L;

	/**
	 * Set by subclasses and passed to the adapter as its mode; the values 0 and 2 also turn off
	 * applying a theme on click.
	 */
	protected int listType = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Inject fields api and themeManager; before this call both are null.
		ModuleOperator.injectFields(this, AbsThemeListFragment.class);
		setHasMenu(true);
		BusProvider.register(this);
		getWpActivity().addListener(this);
		firstLoad = getWpActivity().checkNetwork(false);
		lastUpdateTime = System.currentTimeMillis();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BusProvider.unregister(this);
		getWpActivity().removeListener(this);
	}

	@Override
	protected int getLayoutId() {
		return UserCenterLayouts.layout_favourite;
	}

	@Override
	protected void initData() {
		this.loadingView = (SimpleViewWithLoadingState) findTypedView(ResourceIds.list);
		this.gridView = (PullToRefreshGridView) this.loadingView.getDataView();

		gridView.setOnItemClickListener(this);
		gridView.setOnRefreshListener(this);
		gridView.setOnLastItemVisibleListener(this);

	}

	@Override
	public void onDataReady(@Nullable Bundle savedInstanceState) {
		super.onDataReady(savedInstanceState);
		String id = (String) UserPrefs.getPref(getWpActivity(),
				"USER_ID", "");
		// A missing or empty id skips the lookup and leaves user null.
		if (id != null && id.length() > 0) {
			com.c.b.a.a_2 finalDb = com.c.b.a_2.a(getWpActivity(), "users.db");
			if (finalDb != null) {
				user = finalDb.a(id, UserInfo.class);
			}
		}

		// Without a user nothing is loaded and the activity is closed.
		if (user == null) {
			finishActivity();
			return;
		}
		// An adapter that already holds items keeps them; only a missing or empty list triggers
		// the first-page load.
		if (this.adapter == null || adapter.isEmpty()) {
			this.loadingView.startLoading();
			resetList();
			fetchData(true);
		}
	}

	@Override
	public void onCreateMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(UserCenterMenuIds.menu_share, menu);
		super.onCreateMenu(menu, inflater);
	}

	@Override
	public boolean onItemSelected(MenuItem item) {
		if (item.getItemId() == ResourceIds.menu_share) {
			if (this.themeManager != null) {
				 themeManager.isThemeApplied(getWpActivity(), 0);
			}
		}
		return super.onItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Items in list types 0 and 2 are not applied; the default -1 applies them.
		if (listType != 0 && listType != 2 && adapter != null) {
			ThemeItem item = adapter.getItem(position);
			if (item != null && this.themeManager != null) {
				themeManager.applyTheme(getWpActivity(), item);
			}
		}
	}

	// 滑动到最后一项时加载更多
	@Override
	public void a() {
		// Loads the next page only while gridView.i() is false and the counter reports more pages.
		if (!gridView.i()
				&& pagingState.hasMore()) {
			gridView.setFootRefreshing(true);
			fetchData(true);
		}
	}

	@Override
	public void a(PullToRefreshBase<GridView> refreshView) {
		// 下拉刷新页面
		if (refreshView.getCurrentMode() == i.PULL_FROM_START) {
			// Paging is reset before the fetch so the response replaces the list.
			refreshView.k();
			resetList();
			fetchData(true);
			long now = System.currentTimeMillis();
			// Elapsed time since lastUpdateTime picks the label: 150000 ms gives 2 and the minutes
			// text, while 45000 ms gives 0, so the seconds text with 45 is shown instead.
			int minutes = (int) (now - lastUpdateTime) / 1000 / 60;
			if (minutes > 0) {
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
						getString(Strings.global_minutes_ago, minutes));
			} else {
				refreshView
						.getLoadingLayoutProxy()
						.setLastUpdatedLabel(
								getString(
										Strings.global_seconds_ago,
										((int) (now - lastUpdateTime) / 1000)));
			}
		} else if (refreshView.getCurrentMode() == i.PULL_FROM_END) {
			// 上拉加载更多
			if (pagingState.hasMore()) {
				refreshView.setFootRefreshing(true);
				fetchData(false);
			} else {
				refreshView.j();
			}
			a();
		}
	}

	/**
	 * Clears the items and restarts paging; callers follow it with fetchData, so the next success
	 * counts as a restart.
	 */
	public void resetList() {
		pagingState.restart();
		if (adapter != null) {
			adapter.clear();
		}
	}

	/**
	 * Implemented by subclasses; every call here passes true except the pull-from-end path, which
	 * passes false.
	 */
	protected abstract void fetchData(boolean showLoading);

	@Override
	public void onErrorReloading() {
		fetchData(true);
	}

	@Override
	public void onEmptyReloading() {
		onErrorReloading();
	}

	@Override
	public void refresh() {
		BaseWpActivity context = getWpActivity();
		if (context != null && loadingView != null) {
			boolean networkUp = context.checkNetwork(false);
			// Reacts only to a change from no network to network. For example, a fragment created
			// offline has firstLoad false; a refresh with the network up then reloads if the view
			// shows EMPTY or ERROR and sets firstLoad true, so later refreshes with the network
			// still up do nothing.
			if (networkUp && !firstLoad) {
				if (Logger.isEnabled()) {
					Logger.getDefault().debug("onNetWorkChange");
				}
				// 网络恢复重新加载
				LoadingStateLayout.State currentState = loadingView.getState();
				if (currentState == LoadingStateLayout.State.EMPTY || currentState == LoadingStateLayout.State.ERROR) {
					loadingView.startLoading();
					resetList();
					fetchData(true);
				}
				firstLoad = true;
			} else {
				// Remembers the current state so a later switch to online is noticed.
				firstLoad = networkUp;
			}
		}
	}

	public void showEmptyIfNeeded() {
		if (adapter == null || adapter.isEmpty()) {
			this.loadingView.empty();
		}
	}

	/**
	 * Page number for subclasses to request next.
	 */
	public int getCurrentPage() {
		return this.pagingState.getNext();
	}

	private void updateList(List<ThemeItem> rows, boolean restarted) {
		// 如果是第一次刷新
		if (adapter == null) {
			adapter = new ThemeAdapter(getActivity(), rows);
			adapter.setMode(listType);
			gridView.setAdapter(adapter);
		} else {
			if (!restarted) {
				adapter.addItems(rows);
			} else {
				// 如果是重新加载
				adapter.setItems(rows);
			}
		}

		showEmptyIfNeeded();

	}

	@Override
	public void onStateChanged(int state) {
		super.onStateChanged(state);
		// In state 3 the loading view is shown only when no items are displayed.
		if (state == 3) {
			if (adapter == null || adapter.isEmpty()) {
				this.loadingView.startLoading();
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onRequestSuccess(int status, int code, Header[] headers,
			HttpResponse2 response) {
		super.onRequestSuccess(status, code, headers, response);
		this.loadingView.stopLoading();
		if (gridView.i()) {
			gridView.j();
		}
		// A response that fails ApiHelper.isPresent only stops the loading view; paging and the
		// list stay as they were.
		if (ApiHelper.isPresent(response)) {
			lastUpdateTime = System.currentTimeMillis();
			PageResult result = (PageResult) response
					.getData();
			if (!result.isEmpty()) {
				// Read before increment, so the first page after resetList replaces the list and
				// later pages append.
				boolean restarted = pagingState.isRestarted();
				updateList(result.items, restarted);
				// 如果请求成功，就对当前页面加1
				pagingState.increment();
			} else {
				// An empty page keeps the current items, shows the empty view if there are none,
				// and calls resetLimit on the counter.
				showEmptyIfNeeded();
				pagingState.resetLimit();
			}
		}

	}

	@Override
	public void onRequestFailure(int status, int code, Header[] headers,
			HttpResponse2 response, Throwable error) {
		super.onRequestFailure(status, code, headers, response, error);
		if (gridView.i()) {
			gridView.j();
		}
		// Existing items stay visible on failure; the error view appears only for an empty list.
		if (adapter == null || adapter.isEmpty()) {
			this.loadingView.error();
		}
	}

}
