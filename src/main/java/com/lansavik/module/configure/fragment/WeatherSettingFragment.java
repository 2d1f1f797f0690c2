/*
 * Weather settings screen backed by the injected "configure" AppPreferences store, with refreshes
 * sent to the controller of the injected "weather" UpdateProvider. onCreate makes the auto-locate
 * and city entries unselectable on restricted channels, and on other channels shows a dialog when
 * the default locale is not zh_CN. Pressing the city entry starts CitySelectActivity with request
 * code 102. The result stores either the chosen city or the auto-locate label with number "0",
 * sets weather.auto_lock_enable to match, and triggers a refresh.
 */
package com.lansavik.module.configure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lansavik.baseui.preference.ButtonPreference;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.module.impl.Inject;
import com.lansavik.general.ChannelUtils;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.configure.activity.CitySelectActivity;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.content.CityInfo;
import com.lansavik.modules.update.UpdateProvider;

import java.util.Locale;

public class WeatherSettingFragment extends PreferenceFragment
        implements OnPreferenceKeyListener {

    @Inject(moduleName = "configure")
    private AppPreferences configureModel;

    @Inject(moduleName = "weather")
    private UpdateProvider weatherModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(PreferenceIds.pref_weather);
        // Restricted channels get both entries disabled and never see the locale dialog.
        boolean b = ChannelUtils.isRestricted(getActivity());
        if(b){
            findPreferenceById(
                    ViewIdResources.pre_auto_locate).setSelectable(false);
            findPreferenceById(
                    ViewIdResources.select_city).setSelectable(false);
        }
        // The whole locale string is compared, so zh_TW or a bare zh also get the dialog; only
        // zh_CN, in any letter case, skips it.
        if(!b && !Locale.getDefault().toString().equalsIgnoreCase("zh_CN")) {
            //非中文区不支持天气
            new WpDialogBuilder(getActivity())
                    .setTitle(Strings.global_dialog_title)
                    .setMessage(Strings.configure_weather_not_available)
                    .setPositiveButton(Strings.global_ok, new WeatherSettingDialogListener(this))
                    .create().show();
        }
        // The city button text starts out as the value of configureModel.getBackgroundPath().
        setCityName(configureModel.getBackgroundPath());
        applyChangeListener(this);
    }

    @Override
    public void onStored(BasePreferenceStore store, String key, Object value) {

        // Any stored change to weather.auto_lock_enable triggers a controller refresh.
        if (TextUtils.equals(key, "weather.auto_lock_enable")) {
            weatherModel.getController(getActivity()).refresh();
        }
    }

    @Override
    public boolean onPreferenceKey(Preference preference, int keyCode) {
        // Only the city entry reacts, by opening the city picker; true is returned for every key.
        if (preference.getId() == ViewIdResources.select_city) {
            this.bindPreferenceScreen();
        }
        return true;
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        return (BasePreferenceStore) configureModel;
    }

    private void setCityName(String cityName) {
        // Assumes the select_city entry is a ButtonPreference.
        ButtonPreference cityPreference = (ButtonPreference) findPreferenceById(ViewIdResources.select_city);
        cityPreference.setButtonText(cityName);
    }

    /** Weather is not offered here: the city is left empty, with the auto-locate number. */
    void clearCity() {
        setCityName("");
        configureModel.setCustomLabel("0", "");
    }

    private void bindPreferenceScreen() {

        Intent intent = new Intent(getWpActivity(),
                CitySelectActivity.class);
        // Request code 102 must match the check in onActivityResult.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 102 are required, so a cancelled pick leaves the stored
        // city unchanged.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 102) {

            // A missing intent, a missing CITY extra and a city numbered "0" all end up in the
            // auto-locate branch.
            CityInfo cityInfo = null;
            if (data != null) {
                cityInfo = (CityInfo) data.getSerializableExtra("CITY");
            }

            if (cityInfo != null && !"0".equals(cityInfo.getNumber())) {

                Logger.getDefault().debug(cityInfo);

                setCityName(cityInfo.getName());

                // For example, a city numbered 123 and named Oslo is shown as the button text,
                // stored as that number and name pair, and weather.auto_lock_enable is switched
                // off.
                configureModel.setCustomLabel(cityInfo.getNumber(), cityInfo.getName());

                ((BasePreferenceStore) configureModel).putValue(getActivity(), "weather.auto_lock_enable", Boolean.valueOf(false));
            } else {
                // Auto-locate shows and stores the localized label with number "0" and switches
                // weather.auto_lock_enable on.
                String autoLocate = getString(Strings.configure_auto_locate);
                setCityName(autoLocate);

                configureModel.setCustomLabel("0", autoLocate);
                ((BasePreferenceStore) configureModel).putValue(getActivity(), "weather.auto_lock_enable", Boolean.valueOf(true));
            }

            // Runs after either branch has stored its values.
            weatherModel.getController(getActivity()).refresh();
        }
    }
}
