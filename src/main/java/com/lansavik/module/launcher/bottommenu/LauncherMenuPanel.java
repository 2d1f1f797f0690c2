/*
 * Builds the app-list bottom menu with four entries, whose ids 1 to 4 are handled by
 * MenuItemClickListener. As in the desktop menu, createView runs from the base constructor and
 * finds the grid; initMenuItems then injects the modules and attaches the adapter.
 * requestHideAppAccess decides whether the hide-apps screen opens at once or only after an unlock
 * through the lock module's ControlService. In the unlock case, UnlockCallback.onReset opens the
 * screen.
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
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.control.callback.ControlCallback;
import com.lansavik.modules.lock.LockModule;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.List;

public class LauncherMenuPanel extends BasePopupPanel {

    @Inject(moduleName = "appList")
    LockModule appList;

    /**
     * No initializer, so the reference set by createView during super() is kept.
     */
    private GridView gridView;

    @Inject(moduleName = "configure")
    AppManager configModule;
    List<MenuEntry> menuItems;
    /**
     * Still null when bindViews runs from the super constructor; onShow applies it again.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new MenuItemClickListener(this);

    public LauncherMenuPanel(Activity activity) {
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
        LayoutAnimationController lac = new AnimationSetBuilder().withDuration(200L).build();
        // Unlike the desktop menu, this panel sets the layout animation immediately.
        gridView.setLayoutAnimation(lac);
    }

    private void initMenuItems() {
        ModuleOperator.injectFields(this);
        menuItems = new ArrayList<MenuEntry>();
        // Ids 1 to 4 sit at positions 0 to 3; the click listener reads entries by position and
        // switches on id.
        menuItems.add(new MenuEntry(1, R.drawable.ic_list_changing_style,
                getActivity().getString(R.string.launcher_menu_switch)));
        menuItems.add(new MenuEntry(2, R.drawable.ic_list_sequence,
                getActivity().getString(R.string.launcher_menu_sort)));
        menuItems.add(new MenuEntry(3, R.drawable.ic_list_hide_app,
                getActivity().getString(R.string.launcher_menu_hide)));
        menuItems.add(new MenuEntry(4, R.drawable.ic_list_settings,
                getActivity().getString(R.string.launcher_menu_list_setting)));
        MenuAdapter adapter = new MenuAdapter(getActivity(), menuItems);
        gridView.setAdapter(adapter);
        gridView.setClickable(true);
    }

    @Override
    protected void onShow() {
        gridView.setFocusable(true);
        gridView.setOnItemClickListener(itemClickListener);
        gridView.startLayoutAnimation();
    }

    /**
     * Opens the hide-apps screen through appList directly in every case but one: "configure"
     * yields AppPreferences with an enabled lock policy, "lock" yields a ControlProvider, and its
     * service is non-null and connected. In that case it binds an UnlockCallback with limit 0, and
     * the screen opens from its onReset. If appList is null, nothing happens.
     */
    final void requestHideAppAccess() {
        Activity activity = getActivity();
        if (appList != null) {
            AppPreferences pref = (AppPreferences) ModuleOperator.getModule("configure",
                    AppPreferences.class);
            // A missing preferences module is treated the same as a disabled lock policy.
            if (pref == null) {
                appList.launchApp(activity, activity.getString(R.string.launcher_menu_hide));
            } else {
                if (!pref.getLockPolicy().isEnabled()) {
                    appList.launchApp(activity, activity.getString(R.string.launcher_menu_hide));
                } else {
                    ControlProvider lockModule = (ControlProvider) ModuleOperator
                            .getModule("lock", ControlProvider.class);
                    if (lockModule == null) {
                        appList.launchApp(activity, activity.getString(R.string.launcher_menu_hide));
                    } else {
                        ControlService service = lockModule.getService(activity);
                        // Without a service there is nothing to unlock with, so the screen opens directly.
                        if (service != null) {
                            // A disconnected service falls back to opening the screen directly
                            // rather than waiting for a connection.
                            if (service.isConnected()) {
                                ControlCallback cb = new UnlockCallback(this, 0, activity);
                                service.bind(cb, null);
                            } else {
                                appList.launchApp(activity,
                                        activity.getString(R.string.launcher_menu_hide));
                            }
                        } else {
                            appList.launchApp(activity,
                                    activity.getString(R.string.launcher_menu_hide));
                        }
                    }
                }
            }
        }
    }

}
