/*
 * Shows one zoomable preview image. newInstance stores the URL in the arguments, onCreate reads it
 * back, and initData binds the views, attaches PhotoViewAttacher with a tap-to-close listener and
 * starts the image load with a placeholder. PreviewLoadCallback and PreviewTapListener use the
 * package-private photoViewAttacher and progressView fields, so both are set before the load
 * starts.
 */
package com.lansavik.module.store;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.e.b.ImageLoader;
import com.lansavik.baseui.app.BaseFragment;
import com.lansavik.module.appstore.AppStoreDrawables;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.module.appstore.ResourceIds;
import com.lansavik.logging.Logger;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 预览单独一张的片段
 */
public class StorePreviewFragment extends BaseFragment {

    private String imageUrl;
    private ImageView imageView;
    PhotoViewAttacher photoViewAttacher;
    View progressView;

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_store_image_preview;
    }

    /**
     * The URL travels in the arguments rather than a field, so it survives when the pager's state
     * adapter re-creates the fragment.
     */
    public static Fragment newInstance(Context context, String imageUrl) {
        final Fragment f = new StorePreviewFragment();
        final Bundle args = new Bundle();
        args.putString("image_urls", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments imageUrl stays null, and that null is what initData passes to the
        // loader.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("image_urls");
            if (Logger.isEnabled()) {
                Logger.getDebugLogger().debug("mImageUrl = " + imageUrl);
            }
        }
    }

    @Override
    protected void initData() {
        imageView = (ImageView) findView(ResourceIds.imgv);
        progressView = findTypedView(ResourceIds.progress_img);
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnViewTapListener(new PreviewTapListener(this));
        // noFade shows the image without a fade-in; the callback hides the progress view on either
        // outcome.
        ImageLoader.with(getActivity()).load(imageUrl).placeholder(AppStoreDrawables.pic_default).noFade().into(imageView, new PreviewLoadCallback(this));
    }
}
