/*
 * Lists the ring files already on the device and lets the user play one, set one, or switch to a
 * delete mode. loadData asks RingManager to load from the downloaded files. The result comes back
 * as a RingtoneListHolder bus event, which fills ringAdapter and deleteAdapter when it exists.
 * Delete mode swaps the RecyclerView adapter and the menu, and handleBack swaps both back. The bus
 * and the download UI handler are registered in onCreateView and released in onDestroyView.
 */
package com.lansavik.module.ringstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.ringstore.RingtoneListHolder;
import com.lansavik.module.ringstore.activity.RingFragmentHost;
import com.lansavik.module.ringstore.adapter.RingtoneListAdapter;
import com.lansavik.module.ringstore.adapter.RingtoneSelectAdapter;
import com.lansavik.module.ringstore.manager.RingManager;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.download.DownloadModule;
import com.lansavik.modules.file.model.FileEntry;
import com.lansavik.modules.lock2.LockScreenController;

import java.util.ArrayList;

import z.hol.net.download.AbsDownloadManager;

public class LocalRingFragment extends BaseRingFragment {

    @Inject(moduleName = "configure")
    protected AppDetail configRef;
    @Inject(moduleName = "download")
    private DownloadModule downloadService;
    protected RingFragmentHost host;
    RingtoneListAdapter ringAdapter;
    RingtoneSelectAdapter deleteAdapter;
    private boolean deleteMode = false;
    private boolean selectAll = true;
    /**
     * These listeners read ringList and ringAdapter from this fragment, so they act on the list
     * set by the latest event.
     */
    private ClickPositionListener itemClickListener = new LocalRingPlayListener(this);
    private ClickPositionListener setRingListener = new LocalRingSetListener(this);
    private ClickPositionListener deleteListener = new LocalRingItemClickListener(this);
    private AbsDownloadManager.DownloadUIHandler downloadUiHandler = new LocalRingDownloadHandler(this);

    @Subscribe
    public void onEvent(RingtoneListHolder holder) {
        // The default ring is added before the empty check, and the stored selection is marked
        // only on a non-empty list.
        ringList = holder.getItems();
        ringList = RingManager.addDefaultRing(getHostActivity(), ringList);
        if (ringList != null && !ringList.isEmpty()) {
            ringList = RingManager.markSelected(selectedRing, ringList);
            loadingStateLayout.stopLoading();
            pullToRefresh.j();
            ringAdapter.setItems(ringList);
            // The whole local list arrives in one event, so paging is marked finished whether or
            // not the list is empty.
            pageState.setNoMore();
            if(null != deleteAdapter) {
                deleteAdapter.setItems(ringList);
            }
        } else {
            ringAdapter.clear();
            pullToRefresh.j();
            loadingStateLayout.empty();
            pageState.setNoMore();
            if(null != deleteAdapter) {
                deleteAdapter.clear();
            }
        }
    }

    @Override
    public boolean handleBack() {
        boolean handle = false;
        // Back is consumed only in delete mode. It restores ringAdapter, marks the stored
        // selection again, clears the delete selections and rebuilds the menu.
        if (deleteMode) {
            handle = true;
            deleteMode = false;
            pullToRefresh.getRefreshableView().setAdapter(ringAdapter);
            if (ringList != null) {
                ringAdapter.clearSelection();
                ringList = RingManager.markSelected(selectedRing, ringList);
                ringAdapter.setItems(ringList);
                deleteAdapter.clearSelectedPaths();
            }
            getHostActivity().refreshMenu();
        }
        return handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking the host here makes a wrong activity fail at creation, before onResume uses
        // host.
        if (!(getActivity() instanceof RingFragmentHost)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            host = (RingFragmentHost) getActivity();
        }
    }

    @Override
    public void onDataReady(@Nullable Bundle data) {
        super.onDataReady(data);
        // Needs super.onDataReady to have set downloadManager. The adapter is built only once; a
        // later call with a non-empty adapter keeps the current list and does not reload.
        ModuleOperator.injectFields(this);
        downloadManager.registUIHandler(downloadUiHandler);
        if (BaseRecyclerAdapter.isNullOrEmpty(ringAdapter)) {
            resetPage();
            ringAdapter = new RingtoneListAdapter(getActivity(), new ArrayList<FileEntry>());
            ringAdapter.setPlayClickListener(itemClickListener);
            ringAdapter.setCardClickListener(setRingListener);
            pullToRefresh.getRefreshableView().setAdapter(ringAdapter);
            loadData(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BusProvider.getInstance().register(this);
        if (null != downloadManager) {
            downloadManager.registUIHandler(downloadUiHandler);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != ringList) {
            // Reloads only when RingManager's local count differs from the shown size: for
            // example, 5 shown with 6 local calls loadData(true). Before the first event ringList
            // is null, so nothing reloads.
            if(RingManager.getLocalCount() != ringList.size()) {
                loadData(true);
            }
        }
        host.setCurrentFragment(this);
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        if (!deleteMode) {
            menuInflater.inflate(MenuIds.menu_ring_store, menu);
        } else {
            menuInflater.inflate(MenuIds.menu_ring_store_delete, menu);
        }
        super.onCreateMenu(menu, menuInflater);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ResourceIds.menu_download_manager) {
            if (null != downloadService) {
                // The download-manager item starts the download module with 126.
                downloadService.startDownload(getHostActivity(), 126);
            }
        } else if (id == ResourceIds.menu_delete_show) {
            deleteMode = true;
            // Created once, with the selection current at that moment, and reused afterwards.
            if (null == deleteAdapter) {
                deleteAdapter = new RingtoneSelectAdapter(getHostActivity(), new ArrayList<FileEntry>(), selectedRing);
            }
            // With no list loaded yet, delete mode and the delete menu still turn on, but the
            // delete adapter is not attached.
            if (ringList != null) {
                deleteAdapter.setItems(ringList);
                deleteAdapter.clearSelection();
                deleteAdapter.setClickListener(deleteListener);
                pullToRefresh.getRefreshableView().setAdapter(deleteAdapter);
            }
            getHostActivity().refreshMenu();
        } else if (id == ResourceIds.menu_select) {
            selectAll = deleteAdapter.selectAll(selectAll);
        } else if (id == ResourceIds.menu_delete) {
            // A return of 0 shows the empty state; the lock screen is refreshed after every
            // delete.
            int num = deleteAdapter.deleteSelected();
            if (num == 0) {
                loadingStateLayout.empty();
            }
            refreshLockScreen();
        }
        return super.onItemSelected(item);
    }

    @Override
    protected void loadData(boolean refresh) {
        // The spinner shows only while the adapter is empty; a refresh over a visible list loads
        // without it.
        if (BaseRecyclerAdapter.isNullOrEmpty(ringAdapter)) {
            loadingStateLayout.startLoading();
        }
        RingManager.startLoad(getDownloadedFiles());
    }

    /**
     * Also called by LocalRingSetListener. Does nothing when the lockscreen module is absent.
     */
    final void refreshLockScreen() {
        LockScreenController ctrl = (LockScreenController) ModuleOperator.getModule("lockscreen", LockScreenController.class);
        if (null != ctrl) {
            ctrl.lock();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bus and handler registration in onCreateView.
        BusProvider.getInstance().unregister(this);
        if (null != downloadManager) {
            downloadManager.unregistUIHandler(downloadUiHandler);
        }
    }
}
