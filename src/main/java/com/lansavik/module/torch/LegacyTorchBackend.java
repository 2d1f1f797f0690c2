/*
 * Turns the torch on by opening the default camera, setting torch flash mode and starting the
 * preview; off stops the preview and releases the camera.
 */
package com.lansavik.module.torch;

import android.hardware.Camera;

/**
 * The torch through the old Camera API: the back camera held open in FLASH_MODE_TORCH.
 */
@SuppressWarnings("deprecation")
class LegacyTorchBackend extends TorchBackend {
    private Camera camera;

    @Override
    boolean switchTorch(boolean on) {
        try {
            if (on) {
                // A second turnOn reuses the open camera and only reapplies the mode.
                if (camera == null) {
                    camera = Camera.open();
                }
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
                camera.startPreview();
            } else if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            return true;
        } catch (Exception e) {
            // False makes TorchBackend keep its previous state.
            return false;
        }
    }
}
