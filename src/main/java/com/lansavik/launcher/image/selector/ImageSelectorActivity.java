/*
 * Lets the user check images in a three-column grid and confirm them with an OK menu item that is
 * enabled only while something is checked. onCreate starts the image load through isActive(), and
 * onDestroy cancels it. OK runs a SaveImagesTask, and finishWithResult closes the screen with
 * RESULT_OK or RESULT_CANCELED, which ImageSelectorHelper.handleResult checks under request code
 * 2398.
 */
package com.lansavik.launcher.image.selector;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.general.async.AsyncUtils;
import com.lansavik.module.R;

import java.util.ArrayList;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public class ImageSelectorActivity extends BaseWpActivity implements SelectionListener {

    private ImageQueryTask loadTask;
    SimpleViewWithLoadingState loadingView;
    RecyclerView recyclerView;
    ImageSelectorAdapter adapter;
    private SaveImagesTask saveTask;

    private boolean hasSelection = false;

    @Override
    protected boolean shouldInit() {
        return super.shouldInit();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.layout_image_selector);
        loadingView = (SimpleViewWithLoadingState) ViewFinder.find(this, R.id.list);
        loadingView.setEmptyText(getText(R.string.tools_image_selector_empty));
        recyclerView = (RecyclerView) loadingView.getDataView();
        recyclerView.setHasFixedSize(false);
        // The spacing decoration takes the same span count, 3, so both follow the grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(manager.getSpanCount()));
        // The adapter starts empty, so its selection map gets the default capacity of 16.
        adapter = new ImageSelectorAdapter(activity, new ArrayList<ImageItem>());
        adapter.setSelectionListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.tools_title_image_selector));
        isActive();
    }

    @Override
    public void onSelectionChanged(int position, boolean selected) {
        // The count covers every stored entry. The menu is refreshed only when the count crosses
        // zero, as from 0 to 1 or 1 to 0, not from 1 to 2.
        int selectedCount = 0;
        if(adapter != null) {
            selectedCount = adapter.getSelectedCount();
        }

        if(hasSelection != selectedCount > 0) {
            hasSelection = selectedCount > 0 ? true : false;
            refreshMenu();
        }
    }

    @Override
    public boolean onCreateWpMenu(Menu menu, MenuInflater inflater) {
        // Inflated only once, so repeated calls do not add a second OK item; its enabled state
        // follows hasSelection at that moment.
        if((menu.getItem(R.id.menu_ok) == null)) {
            inflater.inflate(R.menu.menu_image_selected, menu);
            MenuItem item = menu.getItem(R.id.menu_ok);
            item.setEnabled(hasSelection);
        }
        return true;
    }

    @Override
    public boolean onWpItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_ok) {
            saveSelection();
        }
        return true;
    }

    private void saveSelection() {
        // A save already running is not started twice, for example on a double tap of OK.
        if (!AsyncUtils.isRunning(saveTask)) {
            saveTask = new SaveImagesTask(this);
            saveTask.execute();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the load so it stops scanning rows.
        AsyncUtils.cancel(loadTask);
    }

    void finishWithResult(boolean modified) {
        if(modified) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    protected void isActive() {
        // A new loader starts only when none is running.
        if(!AsyncUtils.isRunning(loadTask)) {
            loadTask = new ImageListLoader(this, this);
            loadTask.execute();
        }
    }

}
