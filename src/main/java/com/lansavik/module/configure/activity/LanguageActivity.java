/*
 * Shows a fixed list of interface languages, with an automatic option first, and handles a tap
 * through listener classes. initViews creates the LanguageHelper and fills the list. onCreate then
 * reads the stored language and falls back to the automatic option's label when none is saved. For
 * one channel id a bottom banner with a join-us message and action is shown. openLauncher sends a
 * close-all broadcast and initialises the launcher module, but only when that module is available.
 */
package com.lansavik.module.configure.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.baseui.view.BottomBannerBuilder;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.settings.LanguageHelper;
import com.lansavik.modules.launcher.LauncherModule;

import java.util.ArrayList;

public class LanguageActivity extends BaseWpPagerActivity {

    /**
     * Holds the stored language, or the automatic option's label when nothing is stored.
     */
    String selectedLanguage;
    LanguageHelper languageStore;
    ArrayList<String> languages = new ArrayList<>();
    private ListView languageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Strings.configure_fragment_desktop);
        // languageStore must already exist here; it is created in initViews.
        selectedLanguage = languageStore.getLanguage(this);
        // A null or empty stored value counts as "not set" and maps to the automatic entry.
        if (TextUtils.isEmpty(selectedLanguage)) {
            selectedLanguage = getString(Strings.configure_language_auto_type);
        }
    }

    @Override
    protected void initViews() {
        setContentView(LayoutResources.layout_select_language);
        languageList = (ListView) findView(ViewIdResources.list_options);
        // A ColorDrawable of 0 is fully transparent, so taps leave no selector highlight.
        languageList.setSelector(new ColorDrawable(0));
        // setOverScrollMode exists only from API level 9, hence the version guard.
        if (Build.VERSION.SDK_INT >= 9) {
            languageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        languageStore = new LanguageHelper();
        loadLanguages();
        showLanguages(languages);
        languageList.setOnItemClickListener(new LanguageItemClickListener(this));
        int channelId = ChannelUtils.getChannelId(this);
        // The banner is shown only when the app's channel id equals this value.
        if (channelId == 2020) {
            BottomBannerBuilder builder = new BottomBannerBuilder(this);
            builder.setParent((ViewGroup) findView(ViewIdResources.panel));
            builder.setMessage(Strings.configure_join_us_tips);
            builder.setAction(Strings.configure_join_us);
            builder.setListener(new LanguageCrowdinListener(this));
            builder.show();
        }
    }

    private void loadLanguages() {
        languages.clear();
        // Position 0 is the automatic option; the names after it are written in their own
        // language.
        languages.add(getString(Strings.configure_language_auto_type));
        languages.add("English");
        languages.add("中文（简体）");
        languages.add("中文（繁体）");
        languages.add("Deutsch");
        languages.add("Español");
        languages.add("Português");
        languages.add("Русский");
        languages.add("日本語");
        languages.add("한국의");
        languages.add("Türkçe");
        languages.add("Italiano");
        languages.add("Français");
        languages.add("Nederlands");
        languages.add("Suomi");
        languages.add("Polski");
        languages.add("ภาษาไทย");
        languages.add("български");
        languages.add("Српски");
        languages.add("Bahasa Indonesia");
        languages.add("हिंदी");
        languages.add("Tiếng Việt");
        languages.add("Svenska");
        languages.add("Dansk");
        languages.add("Čeština");
        languages.add("العربية");
        languages.add("Català");
        languages.add("Lietuvos");
        languages.add("Latviešu");
        languages.add("Hrvatski");
        languages.add("Magyar");
        languages.add("Malti");
        languages.add("Norsk Bokmål");
        languages.add("Român");
        languages.add("Slovenščina");
        languages.add("Slovenský");
        languages.add("Tagalog");
        languages.add("Український");
        languages.add("ελληνικά");
        languages.add("עברית");
        languages.add("Eesti");
    }

    public void showLanguages(ArrayList<String> langs) {
        // A null or empty list leaves the previous adapter, if any, in place.
        if (langs != null && langs.size() != 0) {
            languageList.setAdapter(new LanguageListAdapter(this, this, langs, LayoutResources.item_select_option, langs));
        }
    }

    final void openLauncher() {
        LauncherModule launcher = (LauncherModule) ModuleOperator.getModule("launcher", LauncherModule.class);
        if (launcher != null) {
            // The broadcast is sent only when the launcher module was found, just before the
            // launcher is initialised.
            sendCloseAllBroadcast(9527, 1);
            launcher.initialize(this);
        }
    }

}
