/*
 * Tilts a view in 3D toward the region where it was touched, using a Camera to rotate it about the
 * X and Y axes. The touch point gives a sign for each axis according to which quarter of the view
 * it falls in. initialize sizes the tilt by the view's width and sets the pivot.
 * applyTransformation then rotates from flat to full tilt, or back when reverse is set; a touch in
 * the middle slightly shrinks or restores the view instead.
 */
package com.lansavik.module.launcher.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 使用3D效果的旋转动画
 */
public class Flip3dAnimation extends Animation {

    private final boolean reverse;
    private float touchX;
    private float touchY;

    private int width;
    private int height;
    private float pivotX;
    private float pivotY;

    private float scale;
    private int signX;
    private int signY;

    private Camera camera;

    public Flip3dAnimation(float touchX, float touchY, boolean reverse) {

        this.touchX = touchX;
        this.touchY = touchY;
        this.reverse = reverse;

        camera = new Camera();
    }

    @Override
    public void initialize(int width, int height,
                           int parentWidth, int parentHeight) {

        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;

        // Narrower views tilt more: width 200 gives 1.5×1.2 = 1.8, width 120 gives 2.5×1.4 = 3.5,
        // widths over 300 give 1 and widths of 100 or less give 4.
        scale = 300.0f / width;
        if(scale < 1.0f) {
            scale = 1.0f;
        } else if(scale < 2.0f) {
            scale *= 1.2f;
        } else if(scale < 3.0f) {
            scale *= 1.4f;
        } else {
            scale = 4.0f;
        }
        updatePivot();
    }

    public void updatePivot() {

        signX = computeSign(width, touchX);
        signY = computeSign(height, touchY);

        // A corner touch (both signs non-zero) pivots about the centre; otherwise the pivot sits
        // on the edge opposite the touch, so signX -1 gives pivotX = width and signX 0 gives
        // width/2.
        if (signX * signY != 0) {
            pivotX = width / 2;
            pivotY = height / 2;
        } else {
            pivotX = (width * (-signX  + 1)) / 2;
            pivotY = (height * (-signY + 1)) / 2;
        }
    }

    private int computeSign(int size, float touch) {

        // Splits the axis into quarters: below size/4 gives -1, below 3*size/4 gives 0, otherwise
        // 1; for example, size 100 and touch 80 give 1.
        if(touch < size / 4)
            return -1;
        else if(touch < 3 * size / 4)
            return 0;
        else
            return 1;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        final Matrix matrix = t.getMatrix();
        // save and restore keep this shared Camera's rotations from piling up across frames.
        camera.save();

        if(reverse) {
            // In reverse, the angle runs from the full 3*scale degrees back to zero.
            camera.rotateY(3 * signX * scale * (1.0f -  interpolatedTime));
            camera.rotateX(-3 * signY * scale * (1.0f -  interpolatedTime));
        } else {
            camera.rotateY(3 * signX * scale * interpolatedTime);
            camera.rotateX(-3 * signY * scale * interpolatedTime);
        }
        camera.getMatrix(matrix);
        camera.restore();

        // A centre touch gives no rotation, so the view instead scales between 100% and 97%.
        if(signX == 0 && signY == 0) {
            if(reverse) {
                matrix.postScale(0.97f + 0.03f * interpolatedTime, 0.97f + 0.03f * interpolatedTime);
            } else {
                matrix.postScale(1.0f - 0.03f * interpolatedTime, 1.0f - 0.03f * interpolatedTime);
            }
        }

        // Translating by minus the pivot before, and by the pivot after, makes the rotation and
        // scale act around the pivot instead of the top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
