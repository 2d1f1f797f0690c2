/*
 * Builds the desktop bottom menu: eight entries in a grid, each mapped to an injected module
 * action by DesktopMenuItemClickListener. Construction order matters. The base constructor calls
 * createView, which finds the grid and queues its layout animation. Then initMenuItems injects the
 * module fields, fills menuItems and attaches the adapter. onShow restarts the grid's layout
 * animation each time the popup opens.
 */
package com.lansavik.module.launcher.bottommenu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.launcher.animation.AnimationSetBuilder;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.coin.CoinManager;
import com.lansavik.modules.plugin.api.PluginModule;
import com.lansavik.modules.theme.ThemeActions;
import com.lansavik.modules.wallpaper.WallpaperModule;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.List;

public class DesktopMenuPanel extends BasePopupPanel {

    @Inject(moduleName = "wallpaper")
    WallpaperModule wallpaperModule;

    @Inject(moduleName = "themes")
    ThemeActions themeModule;

    @Inject(moduleName = "configure")
    AppManager configModule;

    @Inject(moduleName = "toolbox")
    PluginModule toolboxModule;

    @Inject(moduleName = "usercenter")
    CoinManager userCenterModule;

    /**
     * Declared without an initializer, so the value assigned during createView, which runs inside
     * the super constructor, is not overwritten afterwards.
     */
    GridView gridView;

    List<MenuEntry> menuItems;

    /**
     * This initializer runs only after super() returns, so the field is still null while
     * createView binds the grid; onShow sets the listener again for that reason.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new DesktopMenuItemClickListener(this);

    public DesktopMenuPanel(Activity activity) {
        super(activity);
        initMenuItems();
    }

    @Override
    public View createView() {
        Activity activity = getActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_bottom_menu_launcher, null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        gridView = (GridView) ViewFinder.findView(view, R.id.list);
        gridView.setOnItemClickListener(itemClickListener);
        final LayoutAnimationController lac = new AnimationSetBuilder().withDuration(200L).build();
        // The layout animation is applied 64 ms later through LayoutAnimationRunnable rather than
        // at once.
        gridView.postDelayed(new LayoutAnimationRunnable(this, lac), 64);
    }

    /**
     * Ids double as list positions because initMenuItems adds entries in id order; for example,
     * position 3 in the grid is MENU_ITEM_WALLPAPER.
     */
    static final int MENU_ITEM_EDIT = 0;
    static final int MENU_ITEM_ADD_WIDGET = 1;
    static final int MENU_ITEM_THEME = 2;
    static final int MENU_ITEM_WALLPAPER = 3;
    static final int MENU_ITEM_DESK_CONFIGURE = 4;
    static final int MENU_ITEM_KEYGUARD_CONFIGURE = 5;
    static final int MENU_ITEM_SETTING = 6;
    static final int MENU_ITEM_MY_PROFILE = 7;

    private void initMenuItems() {
        // Injection has to happen before any click can reach the modules, and this is the first
        // point that runs after the super constructor.
        ModuleOperator.injectFields(this);
        menuItems = new ArrayList<MenuEntry>();
        menuItems.add(new MenuEntry(MENU_ITEM_EDIT, R.drawable.ic_menu_edit,
                getActivity().getString(R.string.launcher_menu_edit_mode)));
        menuItems.add(new MenuEntry(MENU_ITEM_ADD_WIDGET, R.drawable.ic_menu_add_wdiget,
                getActivity().getString(R.string.launcher_menu_add_cell)));
        menuItems.add(new MenuEntry(MENU_ITEM_THEME, R.drawable.ic_menu_theme,
                getActivity().getString(R.string.launcher_menu_theme_store)));
        menuItems.add(new MenuEntry(MENU_ITEM_WALLPAPER, R.drawable.ic_menu_wallpaper,
                getActivity().getString(R.string.launcher_menu_wallpaper)));
        menuItems.add(new MenuEntry(MENU_ITEM_DESK_CONFIGURE, R.drawable.ic_menu_launcher_edit,
                getActivity().getString(R.string.launcher_menu_desk_configure)));
        menuItems.add(new MenuEntry(MENU_ITEM_KEYGUARD_CONFIGURE, R.drawable.ic_menu_unlock,
                getActivity().getString(R.string.launcher_menu_keyguard_configure)));
        menuItems.add(new MenuEntry(MENU_ITEM_SETTING, R.drawable.ic_menu_setting,
                getActivity().getString(R.string.launcher_menu_system_setting)));
        menuItems.add(new MenuEntry(MENU_ITEM_MY_PROFILE, R.drawable.ic_menu_personal,
                getActivity().getString(R.string.usercenter_module_name)));
        MenuAdapter adapter = new MenuAdapter(getActivity(), menuItems);
        // gridView was set by createView during super(), so it is non-null here.
        gridView.setAdapter(adapter);
        gridView.setClickable(true);
    }

    @Override
    protected void onShow() {
        gridView.setFocusable(true);
        gridView.setOnItemClickListener(itemClickListener);
        // Replays the grid's layout animation on every show.
        gridView.startLayoutAnimation();
    }

}
