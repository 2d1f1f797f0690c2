/*
 * Lists the fonts on the device, with a default-font entry always first, and lets the user switch
 * the grid into multi-select mode. Each load reads the SDK's local list, passes it through
 * a_2.b().a, prepends the default entry and replaces the grid's items. A completed download seen
 * on the bus triggers another load. Normal mode uses CurrentFontAdapter with the apply listener;
 * selection mode swaps in MultiSelectFontAdapter with the select listener.
 */
package com.lansavik.module.fontmarket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.squareup.otto.Subscribe;
import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.fontmarket.FontDownloadEvent;
import com.lansavik.module.fontmarket.adapter.CurrentFontAdapter;
import com.lansavik.module.fontmarket.adapter.MultiSelectFontAdapter;
import com.torberio.fontsdk.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地字体列表
 */
public class LocalFontFragment extends BaseFontFragment {

	private boolean selectionMode = false;
	/**
	 * Holds the result of selectAll, clearSelection or toggleSelection, and tells the select-all
	 * menu item which of the first two to call next.
	 */
	boolean allSelected = false;
    List<com.torberio.fontsdk.a.a_2> fonts;
    MultiSelectFontAdapter selectionAdapter;
    private ClickPositionListener applyClickListener = new LocalFontClickListener(this);
    private ClickPositionListener selectListener = new LocalFontSelectListener(this);
    /**
     * Keeps repeated onDataReady calls from registering this fragment on the bus more than once.
     */
    private boolean busRegistered = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setMenuEnabled(false);
	}

    @Override
    public void onDataReady(@Nullable Bundle savedInstanceState) {
        super.onDataReady(savedInstanceState);
        adapter = new CurrentFontAdapter(getActivity(), new ArrayList<com.torberio.fontsdk.a.a_2>());
        ((CurrentFontAdapter) adapter).setClickListener(applyClickListener);
        pullToRefresh.getRefreshableView().setAdapter(adapter);
        pullToRefresh.getRefreshableView().removeOnItemTouchListener(touchListener);

        if (!busRegistered) {
            BusProvider.register(this);
            busRegistered = true;
        }
        loadFonts();
    }
	
	@Override
	public void onCreateMenu(Menu menu, MenuInflater inflater) {
		if(!selectionMode) {
			inflater.inflate(MenuIds.menu_font_download_manage, menu);
		} else {
			inflater.inflate(MenuIds.menu_ring_store_delete, menu);
		}
		super.onCreateMenu(menu, inflater);
	}
	
	@Override
	public boolean onItemSelected(MenuItem item) {
		int id = item.getItemId();
		if(id == ResourceIds.font_edit_manage) {
			selectionMode = true;
			if (selectionAdapter == null) {
				selectionAdapter = new MultiSelectFontAdapter(getWpActivity(), new ArrayList<com.torberio.fontsdk.a.a_2>());
            }
            // Before the first load fonts is null, so the adapter is not swapped, though selection
            // mode is still set.
            if (fonts != null) {
                selectionAdapter.setItems(fonts);
                pullToRefresh.getRefreshableView().setAdapter(selectionAdapter);
                selectionAdapter.setClickListener(selectListener);
            }
			getWpActivity().refreshMenu();
		} else if(id == ResourceIds.menu_select) {
			if(allSelected) {
				allSelected = selectionAdapter.clearSelection();
			} else {
				allSelected = selectionAdapter.selectAll();
			}
		} else if(id == ResourceIds.menu_delete) {
			
		}
		return super.onItemSelected(item);
	}

	@Override
	protected void loadData(boolean isRefresh) {
		loadFonts();
	}
	
	private void loadFonts() {
		List<com.torberio.fontsdk.a.a_2> mLocalFonts =  a_2.b().e();
		fonts = a_2.b().a(mLocalFonts);
        com.torberio.fontsdk.a.a_2 font = new com.torberio.fontsdk.a.a_2();
        // This entry gets -1 through b(int) and the default-font label; OnlineFontFragment treats
        // a font whose b() is -1 as ready to apply without a download.
        font.b(-1);
        font.a(getString(AppStoreResourceIds.font_default_font));
        font.c(true);
        // Inserted at index 0, so the grid's first position is the default entry and every SDK
        // font is shifted down by one.
        fonts.add(0, font);
        showFonts(fonts,true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        BusProvider.unregister(this);
	}

	@Subscribe
	public void onDownloadFinished(FontDownloadEvent event) {
		switch (event.getProgress()) {
		// Both a progress report that reaches 100 and the completion callback of
		// FontDownloadProgressListener post 100, so one download can trigger more than one reload.
		case 100:
			loadData(true);
			break;
		default:
			break;
		}
	}
}
