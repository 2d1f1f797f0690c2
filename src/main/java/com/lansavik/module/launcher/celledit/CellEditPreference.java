/*
 * Public preference store type that adds nothing to CallbackPreferenceStore and takes all its
 * behaviour from it.
 */
package com.lansavik.module.launcher.celledit;

import com.lansavik.baseui.preference.a.CallbackPreferenceStore;

public class CellEditPreference extends CallbackPreferenceStore {

}
