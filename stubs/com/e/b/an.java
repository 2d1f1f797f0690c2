/*
 * The image loader under its obfuscated name (com.e.b.an = Picasso): a thin class that hands on to
 * the served picasso 2.5.2. a(Context) gives the shared instance, the one com.e.b.ca builds with the
 * app's own URI schemes; a(...) starts a request.
 */
package com.e.b;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;

import java.io.File;

public class an {
    final Picasso picasso;

    public an(Picasso picasso) {
        this.picasso = picasso;
    }

    /** with: the app's shared loader, which knows its own schemes (see ca) */
    public static an a(Context context) {
        return ca.a(context);
    }

    public Picasso picasso() {
        return picasso;
    }

    /** load */
    public bd a(String uri) {
        return new bd(picasso.load(uri));
    }

    public bd a(Uri uri) {
        return new bd(picasso.load(uri));
    }

    public bd a(int resourceId) {
        return new bd(picasso.load(resourceId));
    }

    public bd a(File file) {
        return new bd(picasso.load(file));
    }
}
