/*
 * Holds one sound entry's value and display name, together with the owning activity.
 */
package com.lansavik.module.configure.activity;

public class SoundItem {

    final SoundSelectActivity activity;

    public int value;
    public String name;

    public SoundItem(SoundSelectActivity activity) {
        this.activity = activity;
    }

}
