/*
 * Grid cell holder for one gallery picture. It finds the image and check views once and forwards
 * clicks and long clicks to the fragment with its adapter position. On bind it loads the picture,
 * or the add icon for an empty path, and sets the check state.
 */
package com.lansavik.module.launcher.celledit;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.CheckedColorDrawable;
import com.wp.homelauncher.R;

class GalleryItemViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {

    final GalleryEditFragment fragment;

    ImageView picView;
    CheckedTextView checkBox;

    public GalleryItemViewHolder(GalleryEditFragment fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;

        Resources r = itemView.getResources();
        picView = (ImageView) ViewFinder.findView(itemView, R.id.gallery_item);
        checkBox = (CheckedTextView) ViewFinder.findView(itemView, R.id.check);

        // The check mark is a CheckedColorDrawable wrapping the stroke layer drawable, set once
        // per holder rather than on every bind.
        CheckedColorDrawable drawable = new CheckedColorDrawable(
                (LayerDrawable) r.getDrawable(R.drawable.layer_stroke_check)
        );
        checkBox.setCheckMarkDrawable(drawable);
    }

    @Override
    public void onClick(View v) {
        // The fragment chooses the action from the holder's current adapter position, not from the
        // position at bind time.
        fragment.onPicClick(getAdapterPosition());
    }

    @Override
    public boolean onLongClick(View v) {
        return fragment.onPicLongClick(getAdapterPosition());
    }

    public void bind(GalleryPic pic, boolean selected) {
        // Listeners are set again on each bind; they are always this same holder.
        rootView.setOnClickListener(this);
        rootView.setOnLongClickListener(this);

        if (null != pic) {
            // A failed load shows the failure drawable; loaded images are center-cropped to the
            // square gallery icon size.
            if (!TextUtils.isEmpty(pic.path)) {
                fragment.imageLoader.load(pic.path)
                        .error(R.drawable.pic_failed)
                        .resizeDimen(R.dimen.gallery_icon_size, R.dimen.gallery_icon_size)
                        .centerCrop().into(picView);
            } else {
                picView.setImageResource(R.drawable.ic_widget_add_prv);
            }
        }

        // The check state is set even when pic is null, so a recycled view never keeps an old
        // check.
        checkBox.setChecked(selected);
    }
}
