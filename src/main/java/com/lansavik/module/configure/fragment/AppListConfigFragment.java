/*
 * Preference screen for the app list's look and access. Font color and icon background color are
 * chosen in an external color picker activity, started with request codes 1 and 2 and read back in
 * onActivityResult. Two seek bars edit background and foreground alpha, shown as the complement of
 * the stored value. Other entries open the hide-app list and toggle search hiding, both going
 * through the lock module when a password or lock policy is on. Values are stored through the
 * injected configure module, and after a store or a color pick a new ToggleState is posted on the
 * bus.
 */
package com.lansavik.module.configure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;

import com.lansavik.baseui.preference.OnPreferenceChangeListener;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.SeekBarPreference;
import com.lansavik.baseui.preference.SwitchPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.view.SpanUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.BusProvider;
import com.lansavik.logging.Logger;
import com.lansavik.module.configure.PreferenceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.state.ToggleState;
import com.lansavik.modules.control.ControlProvider;
import com.lansavik.modules.control.ControlService;
import com.lansavik.modules.launcher.model.AppInfo;
import com.lansavik.modules.lock.LockModule;
import com.lansavik.modules.shortcut.ShortcutProvider;

public class AppListConfigFragment extends PreferenceFragment implements OnPreferenceChangeListener, OnPreferenceKeyListener {

	@Inject(moduleName = "lock")
	private ControlProvider lockService;
	/**
	 * Session from the lock provider; it stays null when the lock module is not injected.
	 */
	private ControlService lockSession;

	@Inject(moduleName = "appList")
	LockModule appListService;

	@Inject(moduleName = "configure")
	private AppPreferences configSettings;

	@Inject(moduleName = "configure")
	private AppDisplayConfig configService;

	@Inject(moduleName = "ColorPicker")
	private ShortcutProvider colorPickerService;

	private SwitchPreference hideAppSwitch;

	@Override
	public BasePreferenceStore getPreferenceConfig() {
		return (BasePreferenceStore) configService;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (lockService != null) {
			lockSession = lockService.getService(getWpActivity());
		}
		addPreferencesFromResource(PreferenceIds.pref_applist);

		// Without the config store or the color picker, the screen stops after loading its
		// preferences, with no listeners, summaries or seek bar values set.
		if (configService == null || colorPickerService == null) {
			return;
		}

		applyChangeListener(this);

		// The font color is read through getSortOrder and written back through setSortOrder in
		// onActivityResult.
		int fontColor = configService.getSortOrder();
		String fontColorLabel = colorPickerService.getShortcutLabel(getActivity(), fontColor);
		updateFontColorSummary(fontColor, fontColorLabel);

		// The icon background color is read through getColumnCount and written through
		// setColumnCount.
		int shadow = configService.getColumnCount();
		String shadowLabel = colorPickerService.getShortcutLabel(getActivity(), shadow);
		updateIconBgColorSummary(shadow, shadowLabel);

		int bgAlpha = configService.getIconSize();
		int fgAlpha = configService.getTheme();

		// Kept in a field so onPreferenceKey and setHideAppEnabled can read and set its checked
		// state.
		hideAppSwitch = (SwitchPreference) findPreference("appList.search_hide_app");

		SeekBarPreference bgSeekBar = (SeekBarPreference) findPreferenceById(ViewIdResources.seekbar_bg_alpha);
		SeekBarPreference fgSeekBar = (SeekBarPreference) findPreferenceById(ViewIdResources.seekbar_fg_alpha);

		bgSeekBar.setOnPreferenceChangeListener(this);
		fgSeekBar.setOnPreferenceChangeListener(this);


		// Seek bars show the complement of the stored alpha, and onPreferenceChange complements
		// again before writing, so the store keeps the inverse.
		updateSeekBar(bgSeekBar, ColorHelper.complementAlpha(bgAlpha), Strings.configure_background_transparency);
		updateSeekBar(fgSeekBar, ColorHelper.complementAlpha(fgAlpha), Strings.configure_foreground_transparency);

	}

	/**
	 * The summary shows the progress as a percent, formatted into the given string resource.
	 */
	private void updateSeekBar(SeekBarPreference seek, int progress, int resourceId) {
		seek.setProgress(progress);
		seek.setSummary(getString(resourceId, ColorHelper.alphaToPercent(progress)));
	}


	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Only the two alpha seek bars are handled; every preference, handled or not, gets true
		// back.
		final int id = preference.getId();
		if (id == ViewIdResources.seekbar_bg_alpha) {
			int value = (int) newValue;
			updateSeekBar((SeekBarPreference) preference, value, Strings.configure_background_transparency);
			configService.setTheme(ColorHelper.complementAlpha(value));
		} else if (id == ViewIdResources.seekbar_fg_alpha) {
			int value = (int) newValue;
			updateSeekBar((SeekBarPreference) preference, value, Strings.configure_foreground_transparency);
			configService.setIconSize(ColorHelper.complementAlpha(value));
		}

		return true;
	}

	@Override
	public void onStored(BasePreferenceStore store, String name, Object value) {
		// Any stored value posts a fresh ToggleState so listeners on the bus can refresh.
		BusProvider.getInstance().post(bindPreferenceScreen());
	}

	@Override
	public boolean onPreferenceKey(Preference preference, int key) {
		// Only clickable preferences are consumed; an unknown key maps to -1, does nothing, and
		// still returns true.
		boolean isKeyFindable = false;
		if (preference.isClickable()) {
			final String name = preference.getKey();
			Logger.getPrimaryLogger().debug(name + ":" + key);
			FragmentActivity activity = getActivity();

			int action;
			// The key name is first mapped to an action code, then the code is dispatched.
			switch (name) {
				case "appList.hide_app":
					action = 0;
					break;
				case "appList.font_color":
					action = 1;
					break;
				case "appList.icon_bg_color":
					action = 2;
					break;
				case "appList.search_hide_app":
					action = 3;
					break;
				default:
					action = -1;
					break;
			}

			switch (action) {
				case 0:
					postBindPreferences();
					break;
				case 1:
					if (colorPickerService != null) {
						Intent intent = colorPickerService.getShortcutIntent(activity);
						// Request code 1 tells onActivityResult the pick is the font color; 2
						// below marks the icon background color.
						startActivityForResult(intent, 1);
					}
					break;
				case 2:
					if (colorPickerService != null) {
						Intent intent = colorPickerService.getShortcutIntent(activity);
						startActivityForResult(intent, 2);
					}
					break;
				case 3:
					// Passes the switch's current checked state on to the lock check.
					toggleHideAppWithLock(hideAppSwitch.isChecked());
					break;
				default:
					break;
			}
			isKeyFindable = true;
		}

		return isKeyFindable;
	}

	/**
	 * Writes the value to the store and updates the switch; it does nothing when the switch was
	 * never found because onCreate returned early.
	 */
	void setHideAppEnabled(boolean checked) {
		if (null != hideAppSwitch) {
			getPreferenceConfig().putValue(getActivity(), "appList.search_hide_app", checked);
			hideAppSwitch.setChecked(checked);
		}
	}

	/**
	 * Returns the stored "password.enable" value when it is a Boolean; it gives false when the
	 * store is missing, the key is absent or the value has another type.
	 */
	private boolean ensureListView() {
		boolean result = false;

		if (null != configSettings) {
			Object lockEnabled = ((BasePreferenceStore)configSettings).getValue("password.enable");
			if (null != lockEnabled && lockEnabled instanceof Boolean) {
				result = (boolean) lockEnabled;
			}
		}

		return result;
	}

	private void toggleHideAppWithLock(boolean checked) {
		// Only with the password enabled does the lock session get a callback carrying the wanted
		// state; otherwise nothing changes.
		if (ensureListView()) {
			lockSession.bind(new AppListSwitchCallback(this, 0, checked), null);
		}
	}

	/**
	 * Opens the hide-app list titled with the app-hide string. It goes through the lock session
	 * only when the lock policy is on and a connected session exists. It launches directly when
	 * there is no store, the lock is off, the lock module is missing or the session is not
	 * connected, and it does nothing when the app list module or the session is null.
	 */
	private void postBindPreferences() {
		FragmentActivity activity = getActivity();
		String text = getString(Strings.configure_app_hide);
		if (appListService != null) {
			AppPreferences store = (AppPreferences) ModuleOperator.getModule("configure", AppPreferences.class);
			if(store == null) {
				appListService.launchApp(activity, text);
				return;
			}
			boolean lock = store.getLockPolicy().isLockEnabled();
			if (lock) {
				ControlProvider m = (ControlProvider) ModuleOperator.getModule("lock", ControlProvider.class);
				if(m != null) {
					ControlService session = m.getService(activity);
					if (session != null) {
						if (!session.isConnected()) {
							appListService.launchApp(activity, text);
						} else {
							session.bind(new AppListActionCallback(this, 0, activity, text), null);
						}
					}
				} else {
					appListService.launchApp(activity, text);
				}
			} else {
				appListService.launchApp(activity, text);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so cancelled picks are ignored.
		if (resultCode == -1) {
			if (requestCode == 100 && data != null) {
				Parcelable parcelable = data.getParcelableExtra("selectAppRESULT");
				if (parcelable != null) {
					AppInfo.FastAppInfo fastAppInfo = (AppInfo.FastAppInfo) parcelable;
				}
			} else if (requestCode == 1 || requestCode == 2) {
				// The fixed color is the fallback when the picker returns no color extra.
				int c = data.getIntExtra("result_color_value", 0xff8cc318);
				String label = data.getStringExtra("ColorPicker");

				// The summary is updated before the new color is stored.
				switch (requestCode) {
					case 1:
						updateFontColorSummary(c, label);
						configService.setSortOrder(c);
						break;
					case 2:
						updateIconBgColorSummary(c, label);
						configService.setColumnCount(c);
						break;
				}

				BusProvider.getInstance().post(bindPreferenceScreen());
			}
		}
	}

	public void updateFontColorSummary(int c, String label) {
		Preference p = findPreference("appList.font_color");
		// The summary text is ":" + hex string + " " + label, for example ":<hex> Red" for label
		// "Red", then colored by SpanUtils.
		String value = ":" + ColorHelper.toHexString(c) + " " + label;
		p.setSummary(SpanUtils.applyColorSpans(getActivity(), value));
	}

	public void updateIconBgColorSummary(int c, String label) {
		Preference p = findPreference("appList.icon_bg_color");
		String value = ":" + ColorHelper.toHexString(c) + " " + label;
		p.setSummary(SpanUtils.applyColorSpans(getActivity(), value));
	}

	public ToggleState bindPreferenceScreen() {
		// Each call returns a new ToggleState, used as the bus event.
		return new ToggleState();
	}
}
