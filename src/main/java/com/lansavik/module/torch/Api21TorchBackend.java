/*
 * Switches the torch on the first camera that reports a flash, caching the CameraManager;
 * TorchBackend turns a true result into the new state.
 */
package com.lansavik.module.torch;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The torch through CameraManager.setTorchMode, on the first camera that has a flash.
 */
@TargetApi(23)
class Api21TorchBackend extends TorchBackend {
    private CameraManager cameraManager;

    @Override
    boolean switchTorch(boolean on) {
        try {
            if (cameraManager == null) {
                // context comes from TorchBackend.init, so init must run first; otherwise this
                // throws inside the try and the call returns false.
                cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            }
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraManager.setTorchMode(id, on);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // Reached when no camera has a flash or any call threw, so the caller keeps its old state.
        return false;
    }
}
