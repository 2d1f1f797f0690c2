/*
 * Record of one pager tab: its tag, title, argument bundle and fragment, plus the fragment's class
 * so a new instance can be built if the fragment reference is set to null.
 */
package com.lansavik.baseui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
    private final String tag;
    final Class<?> fragmentClass;
    Fragment fragment;
    final Bundle arguments;
    CharSequence title;

    TabInfo(String tag, Fragment fragment, CharSequence title, Bundle args) {
        this.tag = tag;
        this.fragmentClass = fragment.getClass();
        this.fragment = fragment;
        this.arguments = args;
        this.title = title;
        // The given fragment receives the same bundle that is later used to rebuild it.
        this.fragment.setArguments(arguments);
    }
}
