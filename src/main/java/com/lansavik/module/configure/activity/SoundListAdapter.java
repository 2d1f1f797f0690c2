/*
 * Binds the sound list rows. It highlights the selected row, shows a play button on every row
 * except the first, and loads each row's sound into the activity's SoundPool the first time that
 * row is bound. The play button passes the row position to SoundPlayClickListener, which plays the
 * matching pooled sound.
 */
package com.lansavik.module.configure.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansavik.baseui.adapter.ClickPositionListener;
import com.lansavik.baseui.adapter.CommonViewHolder;
import com.lansavik.baseui.adapter.LayoutListAdapter;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.configure.DrawableIds;
import com.lansavik.module.configure.ViewIdResources;

import java.util.List;

class SoundListAdapter extends LayoutListAdapter<SoundItem> {

    final SoundSelectActivity activity;

    SoundListAdapter(SoundSelectActivity activity, Context context, List<SoundItem> values, int resource) {
        super(context, values, resource);
        this.activity = activity;
    }

    @Override
    public void bindView(int position, CommonViewHolder holder, SoundItem item) {
        TextView name = (TextView) holder.findView(ViewIdResources.ring_name);
        name.setText(item.name);

        // The color is set in both branches so that a recycled row does not keep a stale
        // highlight.
        if (activity.selectedPosition == position) {
            name.setTextColor(ColorHelper.getInstance().getSecondaryColor());
        } else {
            name.setTextColor(ColorHelper.getInstance().getBackgroundColor());
        }

        ImageView ringPlay = (ImageView) holder.findView(ViewIdResources.ring_play);
        // Row 0 means no sound, so its listener is cleared; otherwise a recycled row would keep a
        // play listener from another row.
        if (position == 0) {
            ringPlay.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_ringtone_none));
            ringPlay.setOnClickListener(null);
        } else {
            ringPlay.setImageDrawable(activity.getResources().getDrawable(DrawableIds.ic_ringtone));
            // Stores the row position on the view so that SoundPlayClickListener can read it back
            // on click.
            ClickPositionListener.setPosition(ringPlay, position);
            // load the sound lazily the first time its row is shown
            if (activity.soundIds[position - 1] < 1) {
                // soundIds and soundResIds are offset by one from the row position. The id that
                // load returns is stored, so later binds skip the load.
                activity.soundIds[position - 1] = activity.soundPool.load(getContext(), SoundSelectActivity.soundResIds[position - 1], 1);
            }
            ringPlay.setOnClickListener(new SoundPlayClickListener(this));
        }
    }

}
