/*
 * Reads the special config on a background thread and hands it to SpecialManager.parse. A
 * downloaded file named "special" in the app's files directory is preferred; otherwise the bundled
 * asset of the same name is used. Either source is wrapped in an XInputStream. If parsing throws,
 * the downloaded file is deleted, so the next run falls back to the asset.
 */
package com.lansavik.module.launcher.special;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import z.hol.io.xio.XInputStream;

class ParseThread extends Thread {
    final SpecialManager owner;

    ParseThread(SpecialManager specialManager) {
        this.owner = specialManager;
    }

    @Override
    public void run() {

        InputStream is = null;

        if (owner.configFile.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(owner.configFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            is = new XInputStream(fis);
        } else {
            // Reached only when no downloaded config file exists. If the asset cannot be opened,
            // is stays null and no parse happens.
            AssetManager am = owner.context.getAssets();
            if (am != null) {
                try {
                    InputStream s = am.open("special");
                    is = new XInputStream(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (is != null) {
            try {
                owner.parse(is);
            } catch (Exception e) {
                e.printStackTrace();
                // Deleting the file makes the next ParseThread fall back to the bundled asset.
                if (owner.configFile != null && owner.configFile.exists()) {
                    owner.configFile.delete();
                }
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // Cleared on every path, including when no stream was opened, so a later execute() can
        // start a new parse.
        owner.parsing = false;
    }
}
