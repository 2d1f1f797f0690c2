package com.lansavik.module.store.anim;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the store lists: the support library's add, remove and move animations, with
 * the durations the lists set.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
