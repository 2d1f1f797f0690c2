/*
 * Preference screen for the text settings of the editing copy held by CellEditActivity. A lazily
 * built CellEditPreference store asks populate for the starting values and reports each edit back
 * through onStored, which writes it into cellItem. The text color comes from an injected picker
 * activity started with request code 1212, and its result lands in onActivityResult. The alpha
 * preference holds the complement of the stored byte, so populate and onStored both convert it.
 */
package com.lansavik.module.launcher.celledit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansavik.baseui.preference.EditTextPreference;
import com.lansavik.baseui.preference.OnPreferenceKeyListener;
import com.lansavik.baseui.preference.Preference;
import com.lansavik.baseui.preference.PreferenceFragment;
import com.lansavik.baseui.preference.SeekBarPreference;
import com.lansavik.baseui.preference.SwitchPreference;
import com.lansavik.baseui.preference.a.BasePreferenceStore;
import com.lansavik.baseui.preference.a.MapCallback;
import com.lansavik.baseui.view.SpanUtils;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.apps.AppPreferences;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.shortcut.ShortcutProvider;
import com.wp.homelauncher.R;

import java.util.Map;

public class CellTextEditFragment extends PreferenceFragment implements MapCallback, OnPreferenceKeyListener {

    private CellEditPreference preferenceStore;
    private CellItem cellItem;
    private EditTextPreference titlePref;
    private Preference colorPref;
    private SeekBarPreference alphaPref;
    private SwitchPreference displayPref;
    /**
     * Filled by ModuleOperator.injectFields in onCreate and may remain null. Every use checks for
     * null and then skips the feature.
     */
    @Inject(moduleName = "ColorPicker")
    private ShortcutProvider colorPicker;

    @Inject(moduleName = "configure")
    private AppManager configureHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CellEditActivity activity = CellEditActivity.getInstance();
        if (activity == null) {
            finishActivity();
            return;
        }
        // Injection runs before onActivityCreated and the key handlers read colorPicker and
        // configureHelper.
        ModuleOperator.injectFields(this);
        cellItem = activity.getEditingItem();
        addPreferencesFromResource(R.xml.preference_cell_edit_text);
        applyChangeListener(this);
    }

    @Override
    public BasePreferenceStore getPreferenceConfig() {
        if (preferenceStore == null) {
            preferenceStore = new CellEditPreference();
            preferenceStore.addCallback((MapCallback) this);
        }
        return preferenceStore;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (cellItem == null) {
            finishActivity();
            return;
        }
        titlePref = (EditTextPreference) findPreference("cell_title");
        colorPref = findPreference("text_color");
        alphaPref = (SeekBarPreference) findPreference("text_alpha");
        displayPref = (SwitchPreference) findPreference("text_display");

        // The color summary is filled only when a picker module is present.
        if (colorPicker != null) {
            int color = cellItem.getTextColor();
            String colorName = colorPicker.getShortcutLabel(getActivity(), color);
            setColorSummary(color, colorName);
        }

        // The summary is derived from the stored byte2 with the inverse percent conversion, while
        // onStored builds it from the preference's own value.
        String alphaName = getString(R.string.configure_text_transparency,
            ColorHelper.alphaToPercentInverse(cellItem.getByte2()));
        alphaPref.setSummary(alphaName);

    }

    /**
     * Shows a hint on the display switch for cells one span wide when animation is disabled and
     * clears it otherwise. It runs on resume and after the display switch changes.
     */
    private void bindPreferenceScreen() {
        if (configureHelper != null) {
            AppPreferences pres = configureHelper.getPreferences();
            if (cellItem.getSpanX() == 1 && !pres.isAnimationEnabled()) {
                displayPref.setHint(getString(R.string.launcher_cell_edit_text_1x1_tip));
            } else {
                displayPref.setHint(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bindPreferenceScreen();
    }

    @Override
    public boolean onPreferenceKey(Preference pref, int keyCode) {
        switch (pref.getKey()) {
            case "text_display":
                // Only key code 1 on the display switch reaches configureHelper.pause.
                if (keyCode == 1 && configureHelper != null) {
                    configureHelper.pause(getActivity());
                }
                break;

            case "text_color":
                // Choosing the color row launches the picker; its answer arrives in
                // onActivityResult.
                ensureListView();
                break;

            default:

        }

        // Every key is reported as handled, whichever preference it came from.
        return true;
    }

    @Override
    public void onStored(BasePreferenceStore config, String key, Object newValue) {
        switch (key) {
            case "cell_title":
                cellItem.setTitle((String) newValue);
                break;

            case "text_gravity":
                // The list preference stores gravity as a string. It is merged into cellItem's
                // gravity with BitMasks.withHighByte, and populate reads it back with
                // BitMasks.highByte, so the preference sees only that part.
                int gravity = Integer.parseInt((String) newValue);
                int highByte = BitMasks.withHighByte(cellItem.getGravity(), gravity);
                cellItem.setGravity(highByte);
                break;

            case "text_display":
                boolean enable = (Boolean) newValue;
                // The switch's boolean becomes 1 or 0; the hint is then re-evaluated.
                cellItem.setEnabled(enable ? 1 : 0);
                bindPreferenceScreen();
                break;

            case "text_alpha":
                int a = (Integer) newValue;
                String alphaText = getString(R.string.configure_text_transparency, ColorHelper.alphaToPercent(a));
                alphaPref.setSummary(alphaText);
                // The value is complemented before it is stored in byte2. populate complements
                // byte2 again when handing it back, so the slider and the item stay in step.
                a = ColorHelper.complementAlpha(a);
                cellItem.setByte2(a);
                break;

            default:

        }
    }

    @Override
    public void populate(Map<String, Object> out) {
        boolean enabled = cellItem.isEnabled();
        String title = cellItem.getTitle();
        if (title == null) {
            title = "";
        }
        int gravity = BitMasks.highByte(cellItem.getGravity());

        out.put("text_display", enabled);
        out.put("cell_title", title);
        out.put("text_gravity", String.valueOf(gravity));
        out.put("text_alpha", ColorHelper.complementAlpha(cellItem.getByte2()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker result is handled. A color of 0 is treated as no choice, so an all-zero
        // ARGB value is never applied.
        if (requestCode == 1212) {
            if (resultCode == Activity.RESULT_OK) {
                int color = data.getIntExtra("result_color_value", 0);
                if (color != 0) {
                    cellItem.setTextColor(color);
                    String shortcutId = data.getStringExtra("ColorPicker");
                    setColorSummary(color, shortcutId);
                }
            }
        }
    }

    public void setColorSummary(int color, String name) {
        Preference pref = findPreference("text_color");
        // The summary is ":" plus the hex color, a space and the name, which may print as "null"
        // when no name came back. applyColorSpans then styles it.
        String summary = ":" + ColorHelper.toHexString(color) + " " + name;
        pref.setSummary(SpanUtils.applyColorSpans(getActivity(), summary));
    }

    private void ensureListView() {
        // Without a picker module, choosing a color does nothing.
        if (colorPicker == null) {
            return;
        }
        Intent it = colorPicker.getShortcutIntent(getActivity(), false);
        startActivityForResult(it, 1212);
    }

}
