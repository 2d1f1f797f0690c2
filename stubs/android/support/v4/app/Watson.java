/*
 * Stand-in for the action-bar library's FragmentActivity subclass ("Watson") that the app's
 * BaseActivity extends; no registry serves it. Written from its callers: it runs the WP menu
 * hooks of the activity, then those of each added, shown BaseMenuFragment whose menu is enabled
 * and visible, and ORs the results (the fragments' defaults return false). Of a pager's pages
 * only the current one counts as shown.
 */
package android.support.v4.app;

import com.lansavik.baseui.app.BaseMenuFragment;
import com.lansavik.baseui.view.menu.Menu;
import com.lansavik.baseui.view.menu.MenuInflater;
import com.lansavik.baseui.view.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public abstract class Watson extends FragmentActivity {

    public abstract boolean onCreateWpMenu(Menu menu, MenuInflater inflater);

    public abstract boolean onPrepareWpMenu(Menu menu);

    public abstract boolean onWpItemSelected(MenuItem item);

    public abstract MenuInflater getWpMenuInflater();

    /** False drops and hides the menu. */
    public boolean createPanelMenu(Menu menu) {
        boolean show = onCreateWpMenu(menu, getWpMenuInflater());
        for (BaseMenuFragment f : menuFragments()) {
            show |= f.onPrepare(menu);
        }
        return show;
    }

    /** False hides the bar. */
    public boolean preparePanel(Menu menu) {
        boolean show = onPrepareWpMenu(menu);
        for (BaseMenuFragment f : menuFragments()) {
            show |= f.onPreShow(menu);
        }
        return show;
    }

    public boolean performWpItemSelected(MenuItem item) {
        if (onWpItemSelected(item)) {
            return true;
        }
        for (BaseMenuFragment f : menuFragments()) {
            if (f.onItemPrepare(item)) {
                return true;
            }
        }
        return false;
    }

    private List<BaseMenuFragment> menuFragments() {
        List<BaseMenuFragment> out = new ArrayList<BaseMenuFragment>();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseMenuFragment && f.isAdded() && !f.isHidden()) {
                BaseMenuFragment mf = (BaseMenuFragment) f;
                if (mf.cancelRequests() && mf.isWpMenuVisible() && isCurrentPage(mf)) {
                    out.add(mf);
                }
            }
        }
        return out;
    }

    /** False for a pager's page (tagged "android:switcher:pager id:position") that is not the current one. */
    private boolean isCurrentPage(Fragment f) {
        String[] tag = String.valueOf(f.getTag()).split(":");
        if (tag.length == 4 && tag[0].equals("android") && tag[1].equals("switcher")) {
            android.view.View pager = findViewById(Integer.parseInt(tag[2]));
            if (pager instanceof android.support.v4.view.ViewPager) {
                return Long.parseLong(tag[3]) == ((android.support.v4.view.ViewPager) pager).getCurrentItem();
            }
        }
        return true;
    }
}
