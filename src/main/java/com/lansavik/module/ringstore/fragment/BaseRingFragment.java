/*
 * Base class for the ring list fragments. It injects the configure module, reads price, order and
 * ring type from the arguments, and keeps the selected ring for that type in a static field.
 * onDataReady sets downloadManager, so subclasses call super.onDataReady before anything that uses
 * it. Lists are laid out in a two-column grid.
 */
package com.lansavik.module.ringstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.store.BaseListFragment;
import com.lansavik.modules.apps.AppDetail;
import com.lansavik.modules.file.model.FileEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import z.hol.model.SimpleFile;
import z.hol.net.download.AbsDownloadManager;
import z.hol.net.download.file.FileDownloadManager;
import z.hol.net.download.file.FileDownloadTask;

public abstract class BaseRingFragment extends BaseListFragment {

    @Inject(moduleName = "configure")
    protected AppDetail configService;
    /**
     * Static, so every instance of every subclass shares it, and it holds the selection loaded
     * most recently.
     */
    protected static FileEntry selectedRing;
    protected FileDownloadManager downloadManager;
    protected ArrayList<FileEntry> ringList;
    protected String order = "new";
    protected int price;
    protected int ringType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects only the fields declared on BaseRingFragment; subclasses run their own injection
        // in onDataReady.
        ModuleOperator.injectFields(this, BaseRingFragment.class);
    }

    @Override
    protected void initData() {
        super.initData();
        createGridLayoutManager(2);
        setMenuEnabled(true);
    }

    /**
     * Keeps tasks whose status equals 3 and returns their SimpleFiles in task order; returns null
     * when the manager has no task list. The cast assumes each such task is a FileDownloadTask.
     */
    protected ArrayList<SimpleFile> getDownloadedFiles() {
        ArrayList<FileDownloadTask> completed = new ArrayList<>();
        List<AbsDownloadManager.Task> tasks = downloadManager.getTasks();
        if(null == tasks) return null;
        for (AbsDownloadManager.Task task : tasks) {
            int status = task.getStatus();
            if (status == 3) {
                completed.add((FileDownloadTask) task);
            }
        }
        ArrayList<SimpleFile> files = new ArrayList<>();
        for (FileDownloadTask task : completed) {
            files.add(task.getSimpeFile());
        }
        return files;
    }

    @Override
    public void onDataReady(@Nullable Bundle data) {
        super.onDataReady(data);
        downloadManager = FileDownloadManager.getInstance(getActivity());
        Bundle bundle = getArguments();
        if(null != bundle) {
            // Missing keys give -1 for price, null for order (replacing the "new" default) and 0
            // for ringType.
            price = bundle.getInt("ring_price", -1);
            order = bundle.getString("ring_order");
            ringType = bundle.getInt("com.lansavik.modules.ringstore.RING_TYPE");
        }
        if(null != configService) {
            // Only ring types 343 and 454 load a selection; any other type keeps the static value
            // set earlier.
            if(ringType == 343) {
                selectedRing = configService.getAppItem(343);
            } else if(ringType == 454) {
                selectedRing = configService.getAppItem(454);
            }
        }
        pullToRefresh.getRefreshableView().removeOnItemTouchListener(touchListener);
    }

    public abstract boolean handleBack();

    protected boolean isRingFileExisting(FileEntry file) {
        String path = file.getFileSavePath();
        return new File(path).exists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != downloadManager) {
            downloadManager = null;
        }
    }
}
