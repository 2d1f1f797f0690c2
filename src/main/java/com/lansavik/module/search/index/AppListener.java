/*
 * Callback that receives the sorted, non-null app list built by AppLoadTask.
 */
package com.lansavik.module.search.index;

import com.lansavik.module.search.bean.LocalAppInfo;

import java.util.List;

public interface AppListener {
    void onAppsLoaded(List<LocalAppInfo> items);
}
