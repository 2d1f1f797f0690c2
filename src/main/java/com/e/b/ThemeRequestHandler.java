/*
 * Serves Picasso requests whose URI scheme is "theme". It splits the rest of the URI at its last
 * '#' into a theme path and a preview type, asks ThemeLoader for that preview bitmap, and reports
 * it as loaded from disk. A missing preview, or any other failure, reaches Picasso as an
 * IOException.
 */
package com.e.b;

import android.graphics.Bitmap;

import com.lansavik.module.cache.ThemeLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

/**
 * Loads theme://{theme file}#{preview type} through the theme loader's preview.
 */
public class ThemeRequestHandler extends RequestHandler {

    @Override
    public boolean canHandleRequest(Request data) {
        return data.uri != null && "theme".equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        String s = request.uri.toString().substring("theme://".length());
        int hash = s.lastIndexOf('#');
        String path = hash < 0 ? s : s.substring(0, hash);
        String type = hash < 0 ? null : s.substring(hash + 1);
        try {
            Bitmap preview = ThemeLoader.getInstance().loadPreview(path, type);
            if (preview == null) {
                throw new IOException("no preview " + type + " in " + path);
            }
            return new Result(preview, Picasso.LoadedFrom.DISK);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
