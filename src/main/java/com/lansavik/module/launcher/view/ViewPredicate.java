/*
 * Boolean test on a single View; true means accept.
 */
package com.lansavik.module.launcher.view;

import android.view.View;

public interface ViewPredicate {

    boolean accept(View view);
}
