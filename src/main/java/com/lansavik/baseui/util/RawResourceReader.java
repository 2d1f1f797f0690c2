/*
 * Reads a whole raw resource into one string, returning null when the id is 0 or reading fails.
 */
package com.lansavik.baseui.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.util.Log;

import com.lansavik.logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Raw resource reader
 *
 */
public final class RawResourceReader {

    /**
     * Reads contents from a raw resource.
     *
     * @return raw resource contents
     */
    @Nullable
    public static String readRawResource(@NonNull Context context, @RawRes int resId) {
        String code = null;

        // Resource id 0 skips opening anything and returns null.
        if (resId != 0) {
            InputStream is = context.getResources().openRawResource(resId);
            // Decodes the bytes with the platform default charset.
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(reader);

            try {
                // On IOException code stays null; the error is logged only when logging is
                // enabled.
                code = TextStreams.readAll(bufferedReader);
            } catch (IOException e) {
                if (Logger.isEnabled()) {
                    Log.e("RawReader", "Failed to read raw resource: " + resId);
                }
            } finally {
                try {
                    // Closing the outermost reader also closes the wrapped stream; errors from
                    // close are ignored.
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return code;
    }
}
