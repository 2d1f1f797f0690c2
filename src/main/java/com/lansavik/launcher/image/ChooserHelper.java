/*
 * Drives ImageChooser from an activity or a fragment host. chooseImage, chooseAndCrop and
 * captureAndCrop request types 291, 400 and 402, and onChooserResult passes the matching results
 * back to the chooser. Outcomes reach the caller through a ChooserListenerBridge, which records
 * lastPath and forwards to the listener given to setListener. saveState and restoreState keep the
 * type and media path in a Bundle, so that a result arriving after the chooser was lost can
 * rebuild it. restoreState must run before onChooserResult for that to work.
 */
package com.lansavik.launcher.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.b.a.a.e;

public class ChooserHelper {

    private final Activity activity;
    private final Fragment fragment;
    e listener;
    private ImageChooser chooser;
    /**
     * Stays -1 until a request is made, and -1 is what saveState writes if nothing was chosen.
     */
    private int chooserType = -1;
    private String mediaPath;
    private e internalListener = new ChooserListenerBridge(this);
    String lastPath;

    public ChooserHelper(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ChooserHelper(Fragment frag) {
        this.fragment = frag;
        this.activity = null;
    }

    /**
     * Reuses the current chooser only when it was built for the same type; otherwise a fresh one
     * replaces it, so crop options and the listener set on the old one are lost and must be set
     * again after this call.
     */
    private void ensureChooser(int type) {
        if (chooser == null) {
            if (activity != null) {
                chooser = new ImageChooser(activity, type, "Pictures/chooser", false);
            } else if (fragment != null) {
                chooser = new ImageChooser(fragment, type, "Pictures/chooser", false);
            }

            chooserType = type;
        } else if (chooserType != type) {
            if (activity != null) {
                chooser = new ImageChooser(activity, type, "Pictures/chooser", false);
            } else if (fragment != null) {
                chooser = new ImageChooser(fragment, type, "Pictures/chooser", false);
            }
            chooserType = type;
        } else {
            chooserType = type;
        }
    }

    public void setListener(e listener) {
        this.listener = listener;
    }

    public void chooseImage() {
        ensureChooser(291);
        // The listener is set before b() because b() throws when it is missing; that exception is
        // caught below and only printed.
        chooser.a(internalListener);
        try {
            // b() returns null for a plain pick, so mediaPath becomes null here; for
            // captureAndCrop it returns the capture file path instead.
            String file = chooser.b();
            mediaPath = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void chooseAndCrop(int ouputX, int ouputY) {
        ensureChooser(400);
        chooser.a(internalListener);
        // Set after ensureChooser, since a replaced chooser starts without crop options; ouputX
        // and ouputY become aspectX and aspectY.
        chooser.setCropOptions(true, ouputX, ouputY);
        try {
            String file = chooser.b();
            mediaPath = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void captureAndCrop(int ouputX, int ouputY) {
        ensureChooser(402);
        chooser.a(internalListener);
        chooser.setCropOptions(true, ouputX, ouputY);
        try {
            String file = chooser.b();
            mediaPath = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onChooserResult(int requestCode, int resultCode, Intent data) {
        boolean result;
        // 401 is the crop step's own request code. Any non-OK result returns false, and nothing
        // reaches the listener.
        if (resultCode == Activity.RESULT_OK && (requestCode == 291
                || requestCode == 294
                || requestCode == 400
                || requestCode == 402
                || requestCode == 401)) {
            if (chooser == null) {
                restoreChooser();
            }
            this.chooser.a(requestCode, data);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public void saveState(Bundle outState) {
        if (outState != null) {
            outState.putInt("chooser_type", chooserType);
            outState.putString("media_path", mediaPath);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            if (savedInstanceState.containsKey("chooser_type")) {
                this.chooserType = savedInstanceState.getInt("chooser_type");
            }

            if (savedInstanceState.containsKey("media_path")) {
                mediaPath = savedInstanceState.getString("media_path");
            }
        }
    }

    private void restoreChooser() {
        ensureChooser(chooserType);
        chooser.a(mediaPath);
    }
}
