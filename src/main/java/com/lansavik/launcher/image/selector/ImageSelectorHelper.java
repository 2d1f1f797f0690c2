/*
 * Connects a fragment to ImageSelectorActivity and carries the chosen image paths back through a
 * private app file named img_selector rather than through the result intent. startSelector uses
 * request code 2398, and handleResult reacts only to that code with RESULT_OK, loading the saved
 * list in a SavedListLoadTask that hands it to the callback. saveSelectedImages writes the list as
 * UTF-8 JSON and loadSelectedImages reads it back; both turn Gson I/O and syntax errors into
 * IOException.
 */
package com.lansavik.launcher.image.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonWriter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;

import z.hol.gq.GsonQuick;

public class ImageSelectorHelper {

    public static void startSelector(Fragment f) {
        Intent intent = createIntent(f.getActivity());
        f.startActivityForResult(intent, 2398);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ImageSelectorActivity.class);
    }

    /**
     * Returns true for a successful 2398 result even with a null callback, so the caller treats it
     * as handled; other codes or results return false.
     */
    public static boolean handleResult(Context context, ImageListCallback callback, int requestCode, int resultCode, Intent data) {
        if(requestCode == 2398 && resultCode == Activity.RESULT_OK) {
            if(callback != null) {
                new SavedListLoadTask(context, callback).execute();
            }
            return true;
        }
        return false;
    }

    public static void saveSelectedImages(Context context, List<String> selectedImages) throws IOException {
        String internalFile = "img_selector";
        // MODE_PRIVATE replaces any earlier list rather than appending to it.
        FileOutputStream os = context.openFileOutput(internalFile, Context.MODE_PRIVATE);
        Gson gson = GsonQuick.getGson();
        JsonWriter writer = null;

        try {
            writer = new JsonWriter(new OutputStreamWriter(os, "utf-8"));
            gson.toJson(selectedImages, new SaveListType().getType(), writer);
        } catch (JsonIOException e) {
            throw new IOException(e);
        } finally {
            try {
                if(writer != null) {
                    // The writer is flushed before the stream is closed so buffered characters
                    // reach the file; errors while closing are only printed.
                    writer.flush();
                    writer.close();
                }
                os.flush();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<String> loadSelectedImages(Context context) throws IOException {
        String internalFile = "img_selector";
        // Throws FileNotFoundException, an IOException, when no list has been saved yet.
        FileInputStream is = context.openFileInput(internalFile);
        Gson gson = GsonQuick.getGson();
        InputStreamReader reader = null;

        List<String> result;
        JsonParseException error;
        try {
            try {
                reader = new InputStreamReader(is, "utf-8");
                result = gson.fromJson(reader, new LoadListType().getType());
            } catch (JsonIOException | JsonSyntaxException e) {
                error = e;
                error.printStackTrace();
                throw new IOException(error);
            }
        } finally {
            try {
                // The reader and stream are closed whatever happened above; close failures are
                // printed, not thrown.
                if(reader != null) {
                    reader.close();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

}
