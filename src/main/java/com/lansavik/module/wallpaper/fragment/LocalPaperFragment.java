/*
 * Grid of wallpaper image files stored on the device. initData binds the grid and registers a
 * local broadcast receiver. onActivityCreated reads the type, sets two or three columns and calls
 * loadPaperList, which turns the filtered, sorted files of the wallpaper or keyguard directory
 * into URI strings for the adapter. Sending "update_local_paper_list" through sendUpdateBroadcast,
 * as WallpaperNavigatorImpl.init does, asks a registered fragment to reload.
 */
package com.lansavik.module.wallpaper.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.logging.Logger;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.wallpaper.activity.LocalPaperDetailActivity;
import com.lansavik.modules.wallpaper.WallpaperStorage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import z.hol.loadingstate.view.SimpleViewWithLoadingState;

/**
 * 本地壁纸列表界面
 *
 */
public class LocalPaperFragment  extends BaseWpFragment implements AdapterView.OnItemClickListener {

	/**
	 * 当前壁纸类型
	 */
	private int paperType = 122;
	
	private SimpleViewWithLoadingState contentView;
	private PaperListAdapter adapter;

	/**
	 * Registered in initData and unregistered in onDestroy, so it only hears updates between those
	 * two calls.
	 */
	private BroadcastReceiver updateReceiver = new LocalPaperReceiver(this);
	
	Picasso localPaperManager;
	
	/**
	 * Both are used only in listPaperFiles: imageFilter decides which files are listed and
	 * fileComparator sets their order.
	 */
	private Comparator<File> fileComparator=new FileDateComparator(this);
	
	private FilenameFilter imageFilter=new ZdtFilenameFilter(this);

    /**
     * LocalBroadcastManager delivers only within this process, to receivers registered for the
     * same action string.
     */
    public static void sendUpdateBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("update_local_paper_list"));
    }

	@Override
	protected int getLayoutId() {
		return LayoutIds.layout_paper_grid;
	}

	@Override
	protected void initData() {
		localPaperManager = ImageLoader.with(getActivity());
		contentView=(SimpleViewWithLoadingState) findTypedView(ResourceIds.list);

		contentView.setEmptyText(getString(AppStoreResourceIds.wallpaper_local_empty));
		((GridView) contentView.getDataView()).setOnItemClickListener(this);

		IntentFilter filter = new IntentFilter("update_local_paper_list");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                updateReceiver, filter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Bundle args = getArguments();
		// Without a "type" argument the type stays 122, which means the wallpaper directory and
		// two columns.
		if (args != null && args.containsKey("type")) {
			paperType = args.getInt("type",
					122);
			Logger.getDebugLogger().debug("mPaperType = " + paperType);
		}
        GridView gridView = ((GridView) contentView.getDataView());
        if(isDefaultType()){
            gridView.setNumColumns(2);
        }else{
            gridView.setNumColumns(3);
        }
		loadPaperList();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	final boolean isDefaultType() {
		return paperType == 122;
	}

	final void loadPaperList() {
		Logger.getMainLogger().trace();
		String[] paths = listPaperFiles();
		// Null means the directory could not be ensured or listed; null and an empty array both
		// show the empty view, and the adapter still receives the value.
		if (paths == null || paths.length == 0) {
			Logger.getMainLogger().error(
					"SD卡未挂载or暂无本地壁纸");
			contentView.empty();
		}else{
			contentView.hideEmpty();
		}
		// The adapter is created once; later reloads give it the new paths and refresh the grid.
		if (adapter == null) {
			adapter = new PaperListAdapter(this, paths);
			((GridView) contentView.getDataView()).setAdapter(adapter);
		} else {
			adapter.setPaths(paths);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 获取文件列表
	 * 
	 * @return 文件列表
	 */
	public String[] listPaperFiles() {
		File dir;
		boolean dirExists;
		// Type 122 reads the wallpaper directory and any other type the keyguard directory; the
		// ensure call must report the directory present before it is listed.
		if (isDefaultType()) {
			dir = new File(WallpaperStorage.wallpaperDir);
			dirExists = WallpaperStorage.ensureWallpaperDir();
		} else {
			dir = new File(WallpaperStorage.keyguardPaperDir);
			dirExists = WallpaperStorage.ensureKeyguardPaperDir();
		}
		if (!dirExists) {
			Logger.getMainLogger().error("error create dir");
			return null;
		} else {
			File[] listed = dir.listFiles(imageFilter);
			if (listed == null) {
				return null;
			}
			List<File> files = Arrays.asList(listed);
			Collections.sort(files, fileComparator);
			String[] paths = new String[files.size()];

			int i = 0;
			for (File file : files) {
				// Each entry is a file URI string, e.g. /sdcard/p/a.jpg becomes
				// "file:/sdcard/p/a.jpg", kept in sorted order.
				paths[i] = file.toURI().toString();
				i++;
			}
			Logger.getMainLogger().debug(Arrays.toString(paths));
			return paths;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		// The click position indexes the adapter's paths, so the detail screen gets the same array
		// and order as the grid.
		LocalPaperDetailActivity.start(getActivity(), pos, paperType,
				adapter.paths);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity())
                .unregisterReceiver(updateReceiver);
	}

}
