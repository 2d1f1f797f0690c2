/*
 * List adapter for a grid of LinkInfo icons. Each row shows the link's name and an icon loaded
 * from its URL, or the default icon when the URL is empty. A mark is shown when the row's position
 * equals the fragment's selectedPosition.
 */
package com.lansavik.module.launcher.celledit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.modules.launcher.model.LinkInfo;
import com.squareup.picasso.Picasso;
import com.wp.homelauncher.R;

import java.util.List;

public class IconSelectAdapter extends BaseListAdapter<LinkInfo> {

    final CommonIconFragment fragment;
    private Picasso imageLoader;

    public IconSelectAdapter(CommonIconFragment fragment, Context context, List data) {
        super(context, data);
        this.fragment = fragment;
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they carry no identity across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconViewHolder holder;
        // Views are inflated only for new rows. Recycled rows reuse the IconViewHolder stored as
        // the view's tag, so setTag here must stay paired with getTag below.
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_icon_select, parent, false);
            holder = new IconViewHolder(this);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (IconViewHolder) convertView.getTag();
        }

        // Selection is read from the fragment at bind time, so after selectedPosition changes the
        // list must be redrawn for the mark to move.
        boolean selected = fragment.selectedPosition == position;
        holder.selectedMark.setVisibility(selected ? View.VISIBLE : View.GONE);
        LinkInfo info = getItem(position);
        holder.name.setText(info.getName());
        if (!TextUtils.isEmpty(info.getUrl())) {
            // The default icon serves as the placeholder while the URL loads. The empty-URL branch
            // loads that same drawable resized to the middle cell icon size.
            imageLoader.load(info.getUrl())
                    .placeholder(R.drawable.ic_icon_default)
                    .into(holder.icon);
        } else {
            imageLoader.load(R.drawable.ic_icon_default)
                    .resizeDimen(R.dimen.cell_icon_resize_middle, R.dimen.cell_icon_resize_middle)
                    .into(holder.icon);
        }
        return convertView;
    }
}
