/*
 * Base element that shows one image in its host's LockImageView, using a lazily created Picasso
 * instance. loadImage checks the host and view, reads the view's current size, and passes it to
 * loadInto, which subclasses can override. The circle flag switches loadInto to a half-size,
 * blurred request instead of a full-size center crop. buildPictureUri turns a picture name into a
 * data_file URI under the lock data directory.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.view.View;

import com.e.b.ImageLoader;
import com.lansavik.logging.Logger;
import com.lansavik.module.lockscreen.view.BlurTransformation;
import com.lansavik.module.lockscreen.view.ElementHost;
import com.lansavik.module.lockscreen.view.LockImageView;
import com.lansavik.modules.lock2.LockStorage;
import com.squareup.picasso.Picasso;

/**
 * 加载并显示单张图片的元素。
 */
public abstract class ImageElement extends LockElement {

    public static String buildPictureUri(String picture) {
        StringBuilder builder = new StringBuilder("data_file");
        builder.append("://")
                .append(LockStorage.lockDataSuffix)
                .append("picture/")
                .append(picture);
        return builder.toString();
    }

    private String imageUri;

    private boolean circle = false;

    private int imageWidth = 0;
    private int imageHeight = 0;

    private Picasso requestManager;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public boolean isCircle() {
        return circle;
    }

    public Picasso getRequestManager() {
        // The instance is built on first use from the host view's context, so a host must be
        // attached before the first call. Later calls reuse the same instance.
        if (requestManager == null) {
            requestManager = ImageLoader.with(getHost().getView().getContext());
        }

        return requestManager;
    }

    @Override
    public void loadImage() {
        ElementHost host = getHost();
        if (host == null) {
            return;
        }

        View v = host.getView();
        if (!(v instanceof LockImageView)) {
            return;
        }

        LockImageView imageView = (LockImageView) v;
        imageWidth = imageView.getWidth();
        imageHeight = imageView.getHeight();
        Logger.getModuleLogger().debug(getImageUri());

        // A view that has not been laid out yet reports 0 for width or height. In that case
        // nothing is loaded and only an error is logged, so loadImage has to be called again after
        // layout.
        if (imageWidth == 0 || imageHeight == 0) {
            Logger.getDefaultLogger().error("ImageElement with width 0 or height 0");
        } else {
            loadInto(imageView, imageWidth, imageHeight);
        }
    }

    protected void loadInto(LockImageView imageView, int width, int height) {
        if (circle) {
            getRequestManager().load(getImageUri())
                    .resize(width / 2, height / 2)
                    .centerCrop()
                    .transform(new BlurTransformation(20))
                    .into(imageView);
        } else {
            getRequestManager().load(getImageUri())
                    .resize(width, height)
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("．ImageElement{");
        sb.append(super.toString());
        sb.append("mImageUri='").append(imageUri).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
