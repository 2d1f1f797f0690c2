/*
 * Closes the ad activity when the back key reaches the view it is attached to, and consumes that
 * key; every other key returns false and keeps its normal handling.
 */
package com.bridetia.android.adcore;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final AdActivity    adActivity;
    
    BackKeyListener(AdActivity adActivity) {
        this.adActivity = adActivity;
    }
    
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        
        boolean result = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            adActivity.close();
            result = true;
            break;
        default:
            break;
        }
        return result;
    }
}
