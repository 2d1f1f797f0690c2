/*
 * Image slider library (AndroidImageSlider, called under obfuscated names; small replacement so
 * that its resources and timer threads are not needed): BaseSliderView (b.a_2): one
 * slide's image url, description, scale type, click listener and extras bundle (g()).
 */
package com.daimajia.slider.library.b;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public abstract class a_2 {
    protected final Context context;
    private final Bundle bundle = new Bundle();
    protected String description;
    protected String url;
    protected g scaleType = g.Fit;
    protected f listener;

    protected a_2(Context context) {
        this.context = context;
    }

    /** description */
    public a_2 a(String description) {
        this.description = description;
        return this;
    }

    /** image url */
    public a_2 b(String url) {
        this.url = url;
        return this;
    }

    /** scale type */
    public a_2 a(g scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** click listener */
    public a_2 a(f listener) {
        this.listener = listener;
        return this;
    }

    /** the slide's extras */
    public Bundle g() {
        return bundle;
    }

    public abstract View getView();

    protected void bindImage(View slide, ImageView image) {
        final a_2 self = this;
        slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(self);
                }
            }
        });
        if (url == null) {
            return;
        }
        RequestCreator request = Picasso.with(context).load(url);
        switch (scaleType) {
            case Fit:
                request.fit();
                break;
            case CenterCrop:
                request.fit().centerCrop();
                break;
            case CenterInside:
                request.fit().centerInside();
                break;
            default:
                break;
        }
        request.into(image);
    }
}
