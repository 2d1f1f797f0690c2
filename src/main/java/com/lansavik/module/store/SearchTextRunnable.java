/*
 * Delivers a submitted query to the activity's searchListener when the posted runnable runs; the
 * listener is read at that moment, not when the runnable is created.
 */
package com.lansavik.module.store;

class SearchTextRunnable implements Runnable {

    final BaseSearchActivity activity;
    final String query;

    SearchTextRunnable(BaseSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void run() {
        activity.searchListener.onChoose(query);
    }
}
