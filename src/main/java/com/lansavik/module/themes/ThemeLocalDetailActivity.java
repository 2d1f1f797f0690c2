/*
 * Opens a pager screen for one local theme file, titled with the file name, holding a single
 * ThemeLocalDetailFragment that receives the same path.
 */
package com.lansavik.module.themes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.general.utils.DeviceMenu;
import com.lansavik.module.appstore.AppStoreResourceIds;

import java.io.File;

/**
 * 本地皮肤详情 Activity
 *
 */
public class ThemeLocalDetailActivity extends BaseWpPagerActivity {

    /**
     * 启动本地皮肤详细界面
     *
     * @param context
     * @param themePath
     */
    public static void start(Context context, String themePath) {
        // A null context starts nothing.
        if (context != null) {
            Intent starter = new Intent(context, ThemeLocalDetailActivity.class);
            starter.putExtra("localThemePath",
                    themePath);
            context.startActivity(starter);
        }
    }

    private String localThemePath;

    @Override
    protected void initViews() {
        super.initViews();
        localThemePath = getIntent().getStringExtra(
                "localThemePath");
        // The title is the text between the last separator and the last dot: "themes/blue.zip"
        // gives "blue". The path needs a dot after its last separator.
        setTitle(localThemePath.substring(
                localThemePath.lastIndexOf(File.separator) + 1,
                localThemePath.lastIndexOf(".")));
        Bundle args = new Bundle();
        args.putString("localThemePath",
                localThemePath);
        addPage(AppStoreResourceIds.global_summary, new ThemeLocalDetailFragment(), args);

        new DeviceMenu().showMenuKey(this);
    }

}
