package com.lansavik.module.themes;

import android.view.View;

class LocalDetailClickListener implements View.OnClickListener {

    final ThemeLocalDetailFragment fragment;

    LocalDetailClickListener(ThemeLocalDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Opening the feedback page needs a configure. Without one the click does nothing.
        if (fragment.configure != null) {
            fragment.configure.stop(fragment.getWpActivity());
        }
    }
}
