/*
 * Callback for SeekbarPreference progress changes, with a flag that marks changes made by the
 * user.
 */
package com.lansavik.baseui.view;

public interface OnSeekbarProgressListener {

    void onProgressChanged(SeekbarPreference pref, int progress, boolean fromUser);

}
