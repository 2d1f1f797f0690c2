/*
 * The request builder under its obfuscated name (com.e.b.bd = RequestCreator): hands each call on
 * to picasso 2.5.2's RequestCreator. Targets are held strongly here while their request runs,
 * since Picasso keeps only a weak reference to them.
 */
package com.e.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

public class bd {
    private static final Map<bm, Target> TARGETS = new WeakHashMap<bm, Target>();

    final RequestCreator creator;

    bd(RequestCreator creator) {
        this.creator = creator;
    }

    /** placeholder */
    public bd a(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    /** noPlaceholder */
    public bd a() {
        creator.noPlaceholder();
        return this;
    }

    /** error */
    public bd b(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    /** resizeDimen */
    public bd a(int widthResId, int heightResId) {
        creator.resizeDimen(widthResId, heightResId);
        return this;
    }

    /** resize */
    public bd b(int width, int height) {
        creator.resize(width, height);
        return this;
    }

    /** centerCrop */
    public bd d() {
        creator.centerCrop();
        return this;
    }

    /** skipMemoryCache */
    @SuppressWarnings("deprecation")
    public bd f() {
        creator.skipMemoryCache();
        return this;
    }

    /** noFade */
    public bd g() {
        creator.noFade();
        return this;
    }

    /** transform */
    public bd a(final bp transformation) {
        creator.transform(new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                return transformation.a(source);
            }

            @Override
            public String key() {
                return transformation.b();
            }
        });
        return this;
    }

    /** get: blocks, so not on the main thread */
    public Bitmap h() throws IOException {
        return creator.get();
    }

    /** into */
    public void a(ImageView target) {
        creator.into(target);
    }

    public void a(ImageView target, final n callback) {
        creator.into(target, callback == null ? null : new Callback() {
            @Override
            public void onSuccess() {
                callback.a();
            }

            @Override
            public void onError() {
                callback.b();
            }
        });
    }

    public void a(final bm target) {
        Target t = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                target.a(bitmap, at.valueOf(from.name()));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                target.a(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                target.b(placeHolderDrawable);
            }
        };
        synchronized (TARGETS) {
            TARGETS.put(target, t);
        }
        creator.into(t);
    }
}
