/*
 * Shows a fixed detail page for the built-in default theme, with no network calls. openDetail
 * opens it as the single page of a CommonPagerActivity. initData fills constant values, hides the
 * sections that do not apply, and lists two bundled asset screenshots. Tapping a screenshot opens
 * the full-screen preview, and the apply menu item hands off to the themes module's store.
 */
package com.lansavik.module.themes;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.MenuIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.store.CommonPagerActivity;
import com.lansavik.module.store.PageInfo;
import com.lansavik.module.store.StorePreviewPagerActivity;
import com.lansavik.module.themes.adapter.ScreenshotAdapter;
import com.lansavik.modules.theme.ThemeActions;

import java.util.ArrayList;
import java.util.List;

public class ThemeDefaultDetailFragment extends BaseWpFragment implements AdapterView.OnItemClickListener {
    private GridView screenshotGrid;
    /**
     * Two asset URLs. The same list feeds the grid adapter and the preview pager, so positions
     * line up.
     */
    private List<String> screenshotUrls;

    public static void openDetail(Context context) {
        // The page is identified by the fragment's class name and carries no arguments.
        PageInfo page = new PageInfo(context.getString(AppStoreResourceIds.global_summary),
                ThemeDefaultDetailFragment.class.getName(), null);
        CommonPagerActivity.start(context, context.getString(AppStoreResourceIds.theme_default), new PageInfo[]{page});
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_theme_detail2;
    }

    @Override
    protected void initData() {
        setMenuEnabled(true);
        ModuleOperator.injectFields(this);

        TextView titleView = (TextView) findTypedView(ResourceIds.title);
        TextView authorView = (TextView) findTypedView(ResourceIds.author);
        TextView sizeView = (TextView) findTypedView(ResourceIds.size);
        titleView.setText(AppStoreResourceIds.theme_default);
        authorView.setText(AppStoreResourceIds.application_name);
        // The size is a fixed display string, not measured from the assets.
        sizeView.setText("0.8MB");
        findTypedView(ResourceIds.price).setVisibility(View.GONE);
        findTypedView(ResourceIds.notice).setVisibility(View.GONE);
        findTypedView(ResourceIds.description).setVisibility(View.GONE);
        findTypedView(ResourceIds.feedback).setVisibility(View.GONE);
        findTypedView(ResourceIds.comments).setVisibility(View.GONE);
        screenshotGrid = (GridView) findTypedView(ResourceIds.screen);
        screenshotUrls = new ArrayList<String>(2);
        screenshotUrls.add("file:///android_asset/pic/pic_default.jpg");
        screenshotUrls.add("file:///android_asset/pic/pic_default_wallpaper.jpg");
        screenshotGrid.setOnItemClickListener(this);
        screenshotGrid.setAdapter(new ScreenshotAdapter(getActivity(), screenshotUrls));
        ((RatingBar)findTypedView(ResourceIds.rating)).setRating(5);

        findTypedView(ResourceIds.agreement).setOnClickListener(new HelpLinkClickListener(this));
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        super.onCreateMenu(menu, inflater);
        inflater.inflate(MenuIds.menu_theme_local_detail, menu);
    }

    @Override
    public boolean onPrepareMenu(Menu menu) {
        // For the default theme, sharing is disabled and the delete item is made non-checkable
        // before the menu shows.
        menu.getItem(ResourceIds.menu_share).setEnabled(false);
        menu.getItem(ResourceIds.menu_delete).setCheckable(false);
        return super.onPrepareMenu(menu);
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.menu_apply) {
            // The themes module is looked up at runtime, and the tap does nothing if it is
            // unavailable.
            ThemeActions module = (ThemeActions) ModuleOperator.getModule("themes", ThemeActions.class);
            if (module != null) module.openStore(getActivity());
        }
        return super.onItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        // The grid position i becomes the preview's starting index in the full URL array.
        StorePreviewPagerActivity.start(getActivity(), i, screenshotUrls.toArray(new String[screenshotUrls.size()]));
    }
}
