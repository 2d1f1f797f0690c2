/*
 * Wraps AdActivity.close in a Runnable so it can be passed wherever a Runnable is accepted.
 */
package com.bridetia.android.adcore;

class CloseRunnable implements Runnable {
    final AdActivity adActivity;

    CloseRunnable(AdActivity adActivity) {
        this.adActivity = adActivity;
    }
    
    @Override
    public void run() {
        
        adActivity.close();
    }
}
