/*
 * One grid cell holding a thumbnail and a checkable mark. A click anywhere on the cell toggles the
 * mark and reports the new state to the adapter by adapter position.
 */
package com.lansavik.launcher.image.selector;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.lansavik.baseui.adapter.BaseViewHolder;
import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.drawable.CheckedColorDrawable;
import com.lansavik.module.R;

class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {

    ImageView imageView;
    CheckedTextView checkBox;
    private ImageSelectorAdapter adapter;

    public ImageViewHolder(View rootView, ImageSelectorAdapter adapter) {
        super(rootView);
        final Resources res = rootView.getResources();
        this.adapter = adapter;
        imageView = (ImageView) ViewFinder.find(rootView, R.id.image);

        checkBox = (CheckedTextView) ViewFinder.find(rootView, R.id.check);
        // The check mark is the layer_stroke_check layers wrapped in a CheckedColorDrawable.
        checkBox.setCheckMarkDrawable(new CheckedColorDrawable((LayerDrawable) res.getDrawable(R.drawable.layer_stroke_check)));

        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Toggled first so the state passed to the adapter is the one now shown; the false flag
        // skips a rebind of this already-updated cell.
        checkBox.toggle();

        adapter.setSelected(getAdapterPosition(), checkBox.isChecked(), false);
    }
}
