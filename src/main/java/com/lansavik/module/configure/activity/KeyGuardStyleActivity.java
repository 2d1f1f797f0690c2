package com.lansavik.module.configure.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.j;
import com.handmark.pulltorefresh.library.l;
import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.adapter.KeyguardStyleAdapter;
import com.lansavik.module.configure.bean.FileItem;
import com.lansavik.modules.lock2.LockPackageReceiver;
import com.lansavik.modules.lock2.LockStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

public class KeyGuardStyleActivity extends BaseWpActivity
        implements AdapterView.OnItemClickListener, j, l<GridView> {

    /**
     * Created on the first updateAdapter call; later calls replace or append its items instead of
     * building a new adapter.
     */
    KeyguardStyleAdapter styleAdapter;

    private ArrayList<FileItem> styles = new ArrayList<>();
    private SimpleViewWithLoadingState loadingView;
    private PullToRefreshGridView gridView;
    private LockPackageReceiver styleLoader;

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_keyguard_style);
        setTitle(Strings.configure_keyguard_style);
        loadingView = (SimpleViewWithLoadingState)findView(ViewIdResources.list);
        gridView = (PullToRefreshGridView) loadingView.getDataView();
        gridView.setOnItemClickListener(this);
        gridView.setOnRefreshListener(this);
        gridView.setOnLastItemVisibleListener(this);
        loadStyles();
    }

    private void loadStyles() {
        // Clearing first means a reload rebuilds the list instead of appending a second copy.
        styles.clear();
        styles.add(createAssetStyle(getString(Strings.configure_keyguard_wp8), "lock_wp8.zip"));
        styles.add(createAssetStyle(getString(Strings.configure_keyguard_iphone), "lock_iphone7.zip"));
        styles.add(createAssetStyle(getString(Strings.configure_keyguard_android), "lock_android5.zip"));
        // When the lock directory is unavailable, only the three built-in styles are listed.
        if (LockStorage.ensureLockDir()) {
            File[] files = new File(LockStorage.lockPath).listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, which
            // would otherwise break the loop.
            if (files != null) {
                for (File f : files) {
                    FileItem item = createFileStyle(f.getName(), f.getAbsolutePath());
                    styles.add(item);
                }
            }
        }
        // false replaces the adapter's items rather than appending them.
        updateAdapter(styles, false);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        styleLoader = new KeyGuardStyleReceiver(this, this);
        styleLoader.register();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (styleLoader != null) {
            styleLoader.unregister();
        }
    }

    /**
     * The thumbnail URI goes into the item's extra field, where the adapter can read it alongside
     * the package path.
     */
    FileItem createAssetStyle(String name, String asset) {
        FileItem item = new FileItem();
        item.setName(name);
        item.setFileSavePath(buildAssetPath(asset));
        item.setExtra(buildAssetThumbUri(asset));
        Logger.getVerboseLogger().debug(item.getExtra());
        return item;
    }

    FileItem createFileStyle(String name, String file) {
        FileItem item = new FileItem();
        item.setName(name);
        item.setFileSavePath(file);
        item.setExtra(buildFileThumbUri(file));
        Logger.getVerboseLogger().debug(item.getExtra());
        return item;
    }

    /**
     * "lock_wp8.zip" becomes "/android_asset/lock/lock_wp8.zip".
     */
    private String buildAssetPath(String asset) {
        StringBuilder sb = new StringBuilder("/");
        sb.append("android_asset").append("/lock/").append(asset);
        return sb.toString();
    }

    private String buildFileThumbUri(String file) {
        StringBuilder b = new StringBuilder("zip://");
        b.append(file).append("?q=").append("picture/").append("screen_thumb.jpg");
        return b.toString();
    }

    private String buildAssetThumbUri(String asset) {
        StringBuilder b = new StringBuilder("zip://");
        b.append("/").append("android_asset").append("/").append("lock")
                .append("/").append(asset).append("?q=").append("picture/").append("screen_thumb.jpg");
        return b.toString();
    }

    /**
     * update false swaps in data as the whole item set; true appends data to the items already
     * shown.
     */
    private void updateAdapter(List<FileItem> data, boolean update) {
        if (styleAdapter == null) {
            styleAdapter = new KeyguardStyleAdapter(this, data);
            gridView.setAdapter(styleAdapter);
        } else {
            if (!update) {
                styleAdapter.setItems(data);
            } else {
                styleAdapter.addItems(data);
            }
        }
        showEmptyIfNeeded();
    }

    /**
     * Switches the loading view to its empty state when there are no items; nothing here switches
     * it back.
     */
    public void showEmptyIfNeeded() {
        if (styleAdapter == null || styleAdapter.isEmpty()) {
            loadingView.empty();
        }
    }

    @Override
    public void a() {

    }

    /**
     * A pull-to-refresh does not rescan the lock directory; it only notifies the adapter about the
     * data it already holds.
     */
    @Override
    public void a(PullToRefreshBase<GridView> refresh) {
        styleAdapter.notifyDataSetChanged();
        gridView.j();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The null check skips positions the adapter has no item for, so no detail screen opens
        // for them.
        FileItem item = styleAdapter.getItem(position);
        if (item != null) {
            KeyguardStyleDetailActivity.startDetail(this, item);
        }
    }
}
