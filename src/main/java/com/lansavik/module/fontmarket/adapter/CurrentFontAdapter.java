/*
 * Binds a_2 items into FontViewHolder rows and marks the row matching currentId as applied. Items
 * whose b() is -1 hide the size and show their c() text in the default typeface. Other items show
 * the formatted g() size and load their preview through FontListAdapter.loadPreview. Every row
 * hides the download icon and sends card taps to one shared ClickPositionListener, tagged with the
 * row's position.
 */
package com.lansavik.module.fontmarket.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.general.utils.Formatter;
import com.lansavik.module.appstore.ResourceIds;
import com.torberio.fontsdk.a.a_2;

import java.util.List;

public class CurrentFontAdapter extends FontListAdapter {

    private ClickPositionListener clickListener;

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public CurrentFontAdapter(Context context, List<a_2> values) {
        super(context, values);
    }

    public void setClickListener(ClickPositionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindItem(FontViewHolder holder, int position) {
        final a_2 fontConfig = getItem(position);
        holder.nameText.setText(fontConfig.c());
        if (fontConfig.b() == -1) {//系统字体
            holder.sizeText.setVisibility(View.INVISIBLE);
            holder.previewText.setTypeface(Typeface.DEFAULT);
            holder.previewText.setText(fontConfig.c());
        } else {
            holder.sizeText.setVisibility(View.VISIBLE);
            holder.sizeText.setText(Formatter.formatFileSize(fontConfig.g(), true, null));
            loadPreview(fontConfig, holder.previewText);

        }
        holder.downloadIcon.setVisibility(View.GONE);
        // The applied mark needs a matching currentId and either q() true or the -1 item; when
        // shown, the icon's layers are tinted with the captured color.
        if (currentId == fontConfig.b() && (fontConfig.q() || fontConfig.b() == -1)) {
            holder.appliedIcon.setVisibility(View.VISIBLE);
            LayerDrawable drawable = (LayerDrawable) holder.appliedIcon.getBackground();
            viewHelper.captureColor().applyToLayers(drawable, ResourceIds.drawable_color);
        } else {
            holder.appliedIcon.setVisibility(View.GONE);
        }

        holder.cardView.setOnClickListener(clickListener);
        ClickPositionListener.setPosition(holder.cardView, position);
    }
}
