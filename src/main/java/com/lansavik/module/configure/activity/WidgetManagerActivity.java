/*
 * Hosts three pager pages for adding desktop items: cells, system widgets and shortcuts.
 * finishWithParent sets RESULT_OK and finishes this screen; when it is embedded in a
 * ConfigureActivity, that parent is finished too.
 */
package com.lansavik.module.configure.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.fragment.ShortCutFragment;
import com.lansavik.module.configure.fragment.SystemWidgetFragment;
import com.lansavik.module.configure.fragment.WpWidgetFragment;

public class WidgetManagerActivity extends BaseWpPagerActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.configure_fragment_desktop);
        addPage(Strings.configure_cell, new WpWidgetFragment(), null);
        addPage(Strings.configure_widget, new SystemWidgetFragment(), null);
        addPage(Strings.configure_shortcut, new ShortCutFragment(), null);

    }

    public void finishWithParent() {
        Activity activity = getParent();
        setResult(Activity.RESULT_OK);
        finish();
        // getParent is null unless this activity is embedded, and instanceof is false for null, so
        // a standalone screen closes only itself.
        if(activity instanceof ConfigureActivity){
            activity.finish();
        }
    }
}
