/*
 * Pull-to-refresh library (small replacement): the header's label settings.
 */
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);
}
