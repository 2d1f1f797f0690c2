package com.lansavik.baseui.view.swipelist;

/**
 * Told when a row was swiped off the list.
 */
public interface OnItemDeletedListener {
    void onItemDeleted(SwipeToDeleteListView parent, int position);
}
