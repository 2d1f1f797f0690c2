/*
 * Exercises the font market through two tests. The first writes a font file under the app storage
 * root, picks it from the market list and confirms the dialog. It then checks that the desktop
 * settings hold the file's absolute path and display name. The second sends a font-change
 * broadcast whose right the SDK never issued and checks that the stored typeface path stays as it
 * was. The click helper walks a view tree depth first and clicks the first TextView with matching
 * text, which is how the dialog's continue button is found without its id.
 */
package com.lansavik.module.fontmarket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.general.AppStorage;
import com.lansavik.module.appstore.AppStoreResourceIds;
import com.lansavik.module.appstore.AppStoreTest;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.module.configure.settings.DesktopSettings;
import com.lansavik.module.fontmarket.activity.FontMarketActivity;
import com.lansavik.module.fontmarket.adapter.FontListAdapter;
import com.torberio.common.util.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The font market with the modules WpApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class FontMarketTest {

    @Test
    public void aLocalFontApplies() throws Exception {
        // The market lists this file by its name without the extension, "Serif".
        File font = new File(AppStorage.rootDir + "font/Serif.ttf");
        font.getParentFile().mkdirs();
        // Only the file's presence and name matter to the assertions below; its content is not
        // checked.
        Files.write(font.toPath(), new byte[] {0, 1, 0, 0});

        Activity activity = Robolectric.buildActivity(FontMarketActivity.class).setup().get();
        // The system font first, then the font on disk.
        RecyclerView list = AppStoreTest.waitForList(activity, FontListAdapter.class, 2);
        // Row 0 is the system font, so index 1 is the font on disk; the row's global_view is the
        // part that takes the click.
        View card = list.getChildAt(1).findViewById(ResourceIds.global_view);
        assertEquals("Serif", ((TextView) card.findViewById(ResourceIds.font_name)).getText().toString());
        card.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's button is matched by its displayed string through click, not by an
        // id.
        click(confirm.getWindow().getDecorView(), activity.getString(AppStoreResourceIds.font_download_continue));
        AppStoreTest.settle();

        DesktopSettings settings = (DesktopSettings) DesktopSettings.getInstance();
        // The path and the display name are stored under two separate keys, and both are checked.
        assertEquals(font.getAbsolutePath(), settings.getValue("typeface.path"));
        assertEquals("Serif", settings.getValue("typeface.name"));
    }

    @Test
    public void aFontChangeWithoutValidRightsChangesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        DesktopSettings settings = (DesktopSettings) DesktopSettings.getInstance();
        // The snapshot may be null; assertEquals compares nulls too, so the test only requires the
        // value to be unchanged.
        Object before = settings.getValue("typeface.path");
        // A token the SDK never issued, with the signature and config made to match it.
        String pkg = app.getPackageName();
        // The intent is addressed to this app's package, so only the app's own receivers can take
        // it.
        Intent change = new Intent("com.torberio.fontsdk.change").setPackage(pkg)
                .putExtra("appkey", "key").putExtra("right", "forged")
                .putExtra("MD5", SignUtils.md5("key" + pkg + "forged"))
                .putExtra("json", "{\"uuid\":\"forged\"}");
        // Exactly one receiver must match the action, so the broadcast is known to reach something
        // before the test asserts that nothing changed.
        assertEquals(1, shadowOf(app).getReceiversForIntent(change).size());
        app.sendBroadcast(change);
        AppStoreTest.settle();
        assertEquals(before, settings.getValue("typeface.path"));
    }

    /**
     * Depth-first search that returns true at the first match, so later matching views are never
     * clicked; text must not be null, since equals is called on it.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
