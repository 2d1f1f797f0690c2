package com.lansavik.baseui.finder;

import android.app.Activity;
import android.view.View;

/**
 * View finder
 *
 */
public class ViewFinder {

    /**
     * Finds a view with specified id from a parent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        // The cast is unchecked, so a wrong type argument only fails with ClassCastException where
        // the caller uses the result.
        return (T) parent.findViewById(id);
    }

    /**
     * Finds a view with specified id from an activity.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        // Unchecked cast, as above; null when the activity has no view with this id.
        return (T) activity.findViewById(id);
    }

    /**
     * The name most callers use for findView.
     */
    public static <T extends View> T find(View parent, int id) {
        return findView(parent, id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return findView(activity, id);
    }
}
