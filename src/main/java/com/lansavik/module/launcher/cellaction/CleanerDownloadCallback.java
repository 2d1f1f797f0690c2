/*
 * Receives the update-check response started by CleanerPluginCellAction. When the result carries a
 * hash, it hands the hash, version code and url to DownloadManager under the "wpcleaner" key.
 * Otherwise it shows the cleaner error toast. On request failure the same message is shown with
 * the error code appended.
 */
package com.lansavik.module.launcher.cellaction;

import android.text.TextUtils;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpToast;
import com.lansavik.general.base.http.line.HttpCallback;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.api.update.UpdateResult;
import com.lansavik.plugin.DownloadManager;
import com.wp.homelauncher.R;

import org.apache.http.Header;

class CleanerDownloadCallback extends HttpCallback {

    final CleanerPluginCellAction owner;

    CleanerDownloadCallback(CleanerPluginCellAction owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, int errorCode, Header[] headers, HttpResponse2 response) {
        // When ApiHelper.isPresent is false, the success callback neither downloads nor shows a
        // toast.
        if (ApiHelper.isPresent(response)) {
            UpdateResult updateResult = (UpdateResult) response.getData();
            if (updateResult != null && !TextUtils.isEmpty(updateResult.getHash())) {
                DownloadManager.getInstance(owner.getActivity()).startDownload("wpcleaner",
                        updateResult.getHash(), updateResult.getVersionCode(), updateResult.getUrl());
            } else {
                WpToast.createToast(owner.getActivity(),
                        owner.getActivity().getString(R.string.plugins_get_plugin_error_cleaner),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(int i, int errorCode, Header[] headers, HttpResponse2 response, Throwable throwable) {
        // The code is concatenated directly onto the message, so code 404 shows the error string
        // immediately followed by "404" with no separator.
        WpToast.createToast(owner.getActivity(),
                owner.getActivity().getString(R.string.plugins_get_plugin_error_cleaner) + errorCode,
                Toast.LENGTH_SHORT).show();
    }
}
