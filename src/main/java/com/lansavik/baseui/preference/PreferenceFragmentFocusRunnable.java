/*
 * When run, reports the fragment's list view to itself as an available focusable view, so the list
 * can take focus.
 */
package com.lansavik.baseui.preference;

class PreferenceFragmentFocusRunnable implements Runnable {

    final PreferenceFragment fragment;

    PreferenceFragmentFocusRunnable(final PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.focusableViewAvailable(fragment.listView);
    }
}
