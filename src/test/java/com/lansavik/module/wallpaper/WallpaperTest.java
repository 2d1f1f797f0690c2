package com.lansavik.module.wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.download.impl.DownloadRegistrar;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.usercenter.api.UserCenterModule;
import com.lansavik.module.wallpaper.activity.WallPaperActivity;
import com.lansavik.module.wallpaper.adapter.PaperListAdapter;
import com.lansavik.module.wallpaper.module.WallpaperModuleRegistrar;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The wallpaper store against the local server, with the modules WpApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStoreTest.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppStoreTest.stopServer();
    }

    @Before
    public void registerModules() {
        ModuleOperator.applyRegistrar(new UserCenterModule());
        ModuleOperator.applyRegistrar(new DownloadRegistrar());
        ModuleOperator.applyRegistrar(new com.lansavik.module.configure.settings.ServiceRegistrar());
        ModuleOperator.applyRegistrar(new WallpaperModuleRegistrar());
        ModuleOperator.getRegistry().initModules(RuntimeEnvironment.getApplication());
    }

    private RecyclerView hotFreeList(Activity activity) {
        ((android.support.v4.view.ViewPager) activity.findViewById(com.wp.homelauncher.R.id.wp_pager)).setCurrentItem(1);
        return AppStoreTest.waitForList(activity, PaperListAdapter.class, 1);
    }

    @Test
    public void hotFreeTabListsTheServersPapers() {
        Activity activity = Robolectric.buildActivity(WallPaperActivity.class,
                new Intent().putExtra("type", 122)).setup().get();
        RecyclerView list = hotFreeList(activity);
        // The free papers, most downloaded first.
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(ResourceIds.name)).getText().toString();
        }
        assertEquals(Arrays.asList("Blue Haze", "Red Field", "Grey Stone"), Arrays.asList(names));
    }
}
