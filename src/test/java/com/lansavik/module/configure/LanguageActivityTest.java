/*
 * Picks a language from the language list and checks four things: the activity finishes, the
 * choice is stored, it maps to a Locale, and the activity's resources switch to it.
 */
package com.lansavik.module.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.lansavik.module.configure.activity.LanguageActivity;
import com.lansavik.module.configure.settings.LanguageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void chosenLanguageIsStoredAndGivesItsLocale() {
        Context app = RuntimeEnvironment.getApplication();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(ViewIdResources.list_options);
        // row 4 is Deutsch
        assertEquals("Deutsch", list.getAdapter().getItem(4));

        // A null view is enough because the click goes straight to the list's item listener.
        list.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // A fresh LanguageHelper reads the choice back from the context, so the value must have
        // been persisted and not merely kept in the activity.
        LanguageHelper helper = new LanguageHelper();
        assertEquals("Deutsch", helper.getLanguage(app));
        assertEquals(Locale.GERMAN, helper.toLocale(helper.getLanguage(app)));
        // Configuration.locale shows that the activity's own resources switched to German.
        assertEquals(Locale.GERMAN, activity.getResources().getConfiguration().locale);
    }
}
