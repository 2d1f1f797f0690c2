/*
 * Gallery editing screen: a three-column grid whose entry 0 acts as the add button and whose later
 * entries are chosen pictures. A tap on entry 0, or the choose menu item, starts the image
 * selector. Its results return through onActivityResult as onImagesLoaded or the single-image
 * callback; both add GalleryPic items and then call updateSelectedPaths, which passes every path
 * after entry 0 to configurer.setExcludedPackages. A long press or the manage menu item toggles
 * edit mode, in which taps toggle selection and the delete or clear-all items change pics.
 * onDataReady creates the image loader and then starts LoadCellsTask.
 */
package com.lansavik.module.launcher.celledit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.general.async.TaskUtils;
import com.lansavik.launcher.image.ChooserHelper;
import com.lansavik.launcher.image.selector.GridSpacingItemDecoration;
import com.lansavik.launcher.image.selector.ImageListCallback;
import com.lansavik.launcher.image.selector.ImageSelectorHelper;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.ImageUriCache;
import com.lansavik.modules.apps.AppPreferences;
import com.squareup.picasso.Picasso;
import com.wp.homelauncher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public class GalleryEditFragment extends BaseWpFragment implements com.b.a.a.e, ImageListCallback {

    RecyclerView recyclerView;
    GalleryAdapter adapter;
    SimpleViewWithLoadingState loadingView;
    Picasso imageLoader;
    /**
     * Shared with GalleryAdapter.removePositions and updateSelectedPaths. Entry 0 is kept by
     * clearPicsExceptFirst and skipped when paths are stored.
     */
    List<GalleryPic> pics;

    private ChooserHelper imagePicker;
    private LoadCellsTask loadTask;
    /**
     * Changed only through setEditMode, which also clears the selection on exit and redraws the
     * menu.
     */
    private boolean editMode = false;

    /**
     * Filled by ModuleOperator.injectFields in onCreate; it may stay null, which
     * updateSelectedPaths checks.
     */
    @Inject(moduleName = "configure")
    AppPreferences configurer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any later lifecycle step can reach configurer.
        ModuleOperator.injectFields(this);
        setMenuEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_gallery_edit;
    }

    @Override
    protected void initData() {
        loadingView = (SimpleViewWithLoadingState) findTypedView(R.id.list);
        recyclerView = (RecyclerView) loadingView.getDataView();
        recyclerView.setHasFixedSize(true);

        // Three columns, and the spacing decoration is given the same span count so that gaps
        // match the grid.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(manager.getSpanCount()));
    }

    public boolean onPicLongClick(int position) {
        // Entry 0 never starts edit mode. A long press elsewhere toggles the mode and, when the
        // mode turns on, selects the pressed item. Returning true consumes the long press.
        if (position > 0) {
            setEditMode(!editMode);
            if (editMode) {
                adapter.setSelected(position, true, true);
            }
            return true;
        }
        return false;
    }

    public void onPicClick(int position) {
        // Entry 0 always opens the selector. Other taps only toggle selection in edit mode and are
        // ignored otherwise.
        if (position == 0) {
            pickImage();
        } else if (editMode && adapter != null) {
            adapter.toggleSelected(position, true);
        }
    }

    public boolean exitEditMode() {
        if (editMode) {
            setEditMode(false);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the mode actually changes. Leaving the mode clears all selections
     * before showMenu redraws the menu, so onPrepareMenu sees the new mode.
     */
    public boolean setEditMode(boolean edit) {
        if (editMode != edit) {
            editMode = edit;
            if (!editMode) {
                adapter.setAllSelected(false);
            }
            getWpActivity().showMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_cell_gallery, menu);
    }

    @Override
    public boolean onPrepareMenu(Menu menu) {
        // The three items flip as a group with editMode, so every mode change needs a menu
        // refresh, which setEditMode provides.
        if (editMode) {
            menu.getItem(R.id.menu_manage_pic).setCheckable(false);
            menu.getItem(R.id.menu_pic_delete).setCheckable(true);
            menu.getItem(R.id.menu_clear_all).setCheckable(true);
        } else {
            menu.getItem(R.id.menu_manage_pic).setCheckable(true);
            menu.getItem(R.id.menu_pic_delete).setCheckable(false);
            menu.getItem(R.id.menu_clear_all).setCheckable(false);
        }
        return super.onPrepareMenu(menu);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_manage_pic:
                setEditMode(true);
                break;
            case R.id.menu_pic_delete:
                deleteSelected();
                break;
            case R.id.menu_clear_all:
                clearPicsExceptFirst();
                break;
            case R.id.menu_choose:
                pickImage();
                break;
            default:
                break;
        }
        return super.onItemSelected(item);
    }

    /**
     * Keeps entry 0 and drops the rest. pics.get(0) throws on an empty list, so entry 0 must
     * exist.
     */
    private void clearPicsExceptFirst() {
        GalleryPic first = pics.get(0);
        pics.clear();
        pics.add(first);
        adapter.notifyDataSetChanged();
        updateSelectedPaths();
        if (editMode) {
            setEditMode(false);
        }
    }

    public void deleteSelected() {
        // With no selection, delete just leaves edit mode instead of showing an empty
        // confirmation.
        int[] positions = adapter.getSelectedPositions();
        if(null != positions && positions.length > 0){
            confirmDelete(positions);
        } else {
            setEditMode(false);
        }
    }

    private void confirmDelete(int[] positions) {
        WpDialogBuilder builder = new WpDialogBuilder(getActivity());
        builder.setTitle(R.string.global_dialog_title);
        builder.setMessage(R.string.launcher_cell_msg_gallery_delete);
        // Cancel has no listener, so pics and the selection stay as they were.
        builder.setNegativeButton(R.string.global_cancel, null);
        builder.setPositiveButton(R.string.global_ok, new GalleryDeleteClickListener(this, positions));
        builder.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The picker is created once and reused. restoreState runs either way and receives null on
        // a fresh start.
        if (imagePicker == null) {
            imagePicker = new ChooserHelper(this);
            imagePicker.setListener(this);
        }
        imagePicker.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imagePicker != null) {
            imagePicker.saveState(outState);
        }
    }

    @Override
    public void onDataReady(@Nullable Bundle lastSaved) {
        super.onDataReady(lastSaved);
        // The loader must exist before loadPics, because binding an item calls
        // fragment.imageLoader.
        imageLoader = ImageLoader.with(getActivity());
        loadPics();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is gone, the shared image URI cache is told to reload its images so that
        // they reflect this screen's edits.
        ImageUriCache.getInstance(getActivity()).reloadImages();
    }

    /**
     * The path-only callback is ignored; only the image callback below adds a picture.
     */
    @Override
    public void a(String path) {
    }

    @Override
    public void a(com.b.a.a.b_2 image) {
        if (null != image) {
            String path = image.a();
            Uri uri;
            if (path.startsWith("file://") || path.startsWith("content://")) {
                uri = Uri.parse(path);
            } else {
                uri = Uri.fromFile(new File(path));
            }

            GalleryPic pic = new GalleryPic(uri.toString());
            // The add is posted through recyclerView so it runs later on the view's thread;
            // AddPicRunnable checks again that the adapter exists.
            recyclerView.post(new AddPicRunnable(this, pic));
        }
    }

    @Override
    public void onImagesLoaded(List<String> paths) {
        // Ignored when the adapter is not ready or the list is null or empty.
        if (null != adapter && null != paths && !paths.isEmpty()) {
            ArrayList<GalleryPic> items = new ArrayList<GalleryPic>(paths.size());
            for (String p : paths) {
                items.add(new GalleryPic(p));
            }
            adapter.addItems(items);
            updateSelectedPaths();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector helper sees the result first; only a result it does not handle is passed to
        // the chooser.
        if (!ImageSelectorHelper.handleResult(getActivity(), this, requestCode, resultCode, data)) {
            if (null != imagePicker) {
                imagePicker.onChooserResult(requestCode, resultCode, data);
            }
        }
    }

    public void pickImage() {
        // checkStorage is given 50*1024 = 51200. If it returns false, nothing starts and edit mode
        // is left as it is.
        if (getWpActivity().checkStorage(50*1024)) {
            ImageSelectorHelper.startSelector(this);
            if (editMode) {
                setEditMode(false);
            }
        }
    }

    final void updateSelectedPaths() {
        int size = pics.size();
        String[] paths;
        // Entry 0 is skipped: with pics [add, a, b], size is 3 and paths becomes [a.path, b.path].
        // A size of 0 or 1 gives an empty array.
        if (size > 1) {
            paths = new String[size - 1];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = pics.get(i + 1).path;
            }
        } else {
            paths = new String[0];
        }

        if (null != configurer) {
            configurer.setExcludedPackages(paths);
        }
    }

    private void loadPics() {
        // The loading state is shown on every call, but a new LoadCellsTask starts only when the
        // previous one is not running, so two loads never overlap.
        loadingView.startLoading();
        if (!TaskUtils.isRunning(loadTask)) {
            loadTask = new LoadCellsTask(this);
            loadTask.start();
        }
    }
}
