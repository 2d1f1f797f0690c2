/*
 * Loads the cell list for GalleryEditFragment in the background. onPreExecute starts the
 * fragment's loading view, doInBackground builds the list, and onPostExecute stops the loading
 * view and stores the list. The list holds one leading entry built from an empty string, followed
 * by one entry per excluded package that the configurer reports.
 */
package com.lansavik.module.launcher.celledit;

import com.lansavik.general.async.BaseAsyncTask;

import java.util.ArrayList;
import java.util.List;

class LoadCellsTask extends BaseAsyncTask {

    final GalleryEditFragment fragment;

    LoadCellsTask(GalleryEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPostExecute(Object result, Exception error) {
        onCellsLoaded((List<GalleryPic>) result, error);
    }

    @Override
    protected Object doInBackground() {
        return buildCells();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        fragment.loadingView.startLoading();
    }

    protected List<GalleryPic> buildCells() {
        List<GalleryPic> cells = new ArrayList<GalleryPic>();
        cells.add(new GalleryPic(""));
        if (fragment.configurer != null) {
            String[] list = fragment.configurer.getExcludedPackages();
            // A null array adds nothing and leaves just the leading entry.
            for (int i = 0; list != null && i < list.length; i++) {
                cells.add(new GalleryPic(list[i]));
            }
        }
        return cells;
    }

    protected void onCellsLoaded(List<GalleryPic> cells, Exception error) {
        // The base post-execute handling runs first, before the fragment is updated.
        super.onPostExecute(cells, error);
        fragment.loadingView.stopLoading();
        fragment.pics = cells;
        // The adapter is created and attached only on the first load; later loads replace
        // fragment.pics but leave the existing adapter holding its original list.
        if (fragment.adapter == null) {
            fragment.adapter = new GalleryAdapter(fragment, fragment.getActivity(), cells);
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

}
