package com.bridetia.android.adcore;

public interface AdLoadable {
    /**
     * Start loading the Ad.
     */
    void load();
}
