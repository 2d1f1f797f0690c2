package com.lansavik.module.launcher.view.cell;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * One tile. Its size comes from picWidth and picHeight, not from its layout params.
 */
class ContactCellView$ContactPicView extends ImageView implements ContactCellView$OnSwitchNextCallback {
    final ContactCellView owner;
    int picWidth;
    int picHeight;
    private ContactCellView$PicSwitchAnimation switchAnimation;

    public ContactCellView$ContactPicView(ContactCellView cellView, Context context)
    {
        super(context);
        this.picWidth = 0;
        this.picHeight = 0;
        this.owner = cellView;
        this.switchAnimation = new ContactCellView$PicSwitchAnimation(cellView, this);
        this.setScaleType(ScaleType.FIT_XY);
        return;
    }

    public void hidePic()
    {
        this.switchAnimation.hide(this);
        return;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is forced to the tile size whatever the measure specs are.
        this.setMeasuredDimension(this.picWidth, this.picHeight);
        return;
    }

    /**
     * Does nothing, so image swaps on a tile never cause a relayout.
     */
    public void requestLayout()
    {
        return;
    }

    public void stopAnimation()
    {
        this.clearAnimation();
        return;
    }

    /**
     * Called when the hide animation ends. It loads a contact photo about 70% of the time when the
     * cache returns one, otherwise a random placeholder shade. Then it plays the show animation.
     */
    public void switchNext()
    {
        boolean pickPhoto = this.owner.shouldPickPhoto();
        int photoLoaded = 0;
        if (pickPhoto) {
            Uri photoUri = this.owner.photoSource.nextPhotoUri();
            if (photoUri != null) {
                this.owner.imageLoader2.load(photoUri).noFade().resize(this.owner.picWidth, this.owner.picHeight).into(this);
                photoLoaded = 1;
            }
        }
        if (photoLoaded == 0) {
            int index = this.owner.random.nextInt(3);
            this.setImageDrawable(this.owner.placeholderDrawables[index]);
        }
        this.switchAnimation.show(this);
        return;
    }
}
