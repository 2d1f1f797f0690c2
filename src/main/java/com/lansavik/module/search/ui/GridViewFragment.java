/*
 * Shows one page of up to ten local apps in a grid and launches the app that is tapped. The apps
 * come from the "page" and "data" arguments. initData finds the grid and sets this fragment as its
 * click and touch listener. onActivityCreated then cuts out the page and sets the adapter, so
 * gridView must already be set by then. Touches ask the hosting SearchActivity to hide the soft
 * keyboard.
 */
package com.lansavik.module.search.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lansavik.baseui.app.BaseFragment;
import com.lansavik.general.utils.ApkUtils;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.search.adapter.LocalAppListAdapter;
import com.lansavik.module.search.bean.LocalAppInfo;
import com.lansavik.module.search.view.InnerScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class GridViewFragment extends BaseFragment implements View.OnTouchListener, AdapterView.OnItemClickListener {
    private LocalAppListAdapter adapter;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The keyboard is hidden only when the host is SearchActivity. Returning false leaves the
        // touch to the grid, so scrolling and clicks still work.
        if(context instanceof SearchActivity)
            ((SearchActivity)context).isActive();
        return false;
    }

    private Context context;


    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_gridview;
    }

    @Override
    protected void initData() {
        findViews();
        setListeners();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        int currentPage = bundle.getInt("page");
        List<LocalAppInfo> data = bundle.getParcelableArrayList("data");
        // Without data the grid gets no adapter and stays empty.
        if(data == null)
            return;
        context = getActivity();
        // each page shows ten apps
        List<LocalAppInfo> appInfos = new ArrayList<>(10);
        int count = 10;
        // Pages count from 1. For example, page 2 gives start 10, so the items at indexes 10 to 19
        // are kept. A last page may hold fewer than ten.
        int start = (currentPage - 1) * count;
        int i = 0;
        for (LocalAppInfo appInfo : data) {
            int n = count + start;
            if (i >= start && i < n) {
                appInfos.add(appInfo);
            }
            i++;
        }
        adapter = new LocalAppListAdapter(context, appInfos);
        gridView.setAdapter(adapter);
    }

    private void findViews()
    {
        gridView = (InnerScrollGridView) findTypedView(ResourceIds.gv_apps);
    }

    private void setListeners()
    {
        gridView.setOnItemClickListener(this);
        gridView.setOnTouchListener(this);
    }
    InnerScrollGridView gridView;
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's page of items, not the full data list.
        ApkUtils.launchNativeApp(adapter.items.get(position).appInfo.packageName, context);
    }
}
