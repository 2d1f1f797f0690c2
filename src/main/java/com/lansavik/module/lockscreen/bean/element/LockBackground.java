package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.view.LightBackgroundProcessor;
import com.lansavik.module.lockscreen.view.LockImageView;

/**
 * The lock screen's background picture: the theme's own, or the wallpaper the user chose. In the
 * alternate state (an unlock pad is shown) it is drawn blurred. Each plain load measures the
 * picture's brightness (LightBackgroundProcessor), which then refreshes the other elements.
 */
public class LockBackground extends ImageElement {

    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        return context != null ? context : appContext;
    }

    /**
     * A file path or an image uri.
     */
    public void setImage(String image) {
        setImageUri(image != null && image.startsWith("/") ? "file://" + image : image);
    }

    public String getImage() {
        return getImageUri();
    }

    public boolean isAlternate() {
        return isCircle();
    }

    public void setAlternate(boolean alternate) {
        setCircle(alternate);
    }

    @Override
    protected void loadInto(LockImageView imageView, int width, int height) {
        // The PIN and pattern pads show the same picture, blurred.
        if (imageView.getContext() instanceof KeyguardActivity) {
            ((KeyguardActivity) imageView.getContext()).updatePasswordState(getImageUri(), width, height);
        }
        if (isAlternate()) {
            super.loadInto(imageView, width, height);
        } else {
            getRequestManager().load(getImageUri())
                    .resize(width, height)
                    .centerCrop()
                    .transform(new LightBackgroundProcessor())
                    .into(imageView);
        }
    }
}
