/*
 * Fills each theme list row from a ThemeItem. The first time a row view is needed, it is inflated
 * and a ThemeViewHolder is cached in its tag; every call then reloads the screenshot through
 * Picasso and rewrites the name, price and download count. The mode set by setMode decides whether
 * price and download count are shown. items, inflater and context come from BaseListAdapter.
 */
package com.lansavik.module.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.e.b.ImageLoader;
import com.lansavik.baseui.adapter.BaseListAdapter;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.usercenter.DrawableIds;
import com.lansavik.module.usercenter.UserCenterDimens;
import com.lansavik.module.usercenter.UserCenterLayouts;
import com.lansavik.module.configure.Strings;
import com.lansavik.modules.apps.AppManager;
import com.lansavik.modules.theme.model.ThemeItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ThemeAdapter extends BaseListAdapter<ThemeItem> {

    /**
     * Stays -1 until setMode is called, which falls into the branch that shows price and download
     * count.
     */
    private int mode = -1;
    private Picasso imageLoader;

	public ThemeAdapter(Context context, List<ThemeItem> objects) {
		super(context, objects);
        imageLoader = ImageLoader.with(context);
        AppManager appManager = (AppManager) ModuleOperator.getModule("configure", AppManager.class);
	}

    /**
     * Nothing is redrawn here; the new mode applies to rows as getView next binds them.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = inflater.inflate(UserCenterLayouts.item_user_theme, parent,false);
            ThemeViewHolder h = new ThemeViewHolder(this);
            h.bindViews(convertView);
            convertView.setTag(h);
        }
        ThemeViewHolder holder = (ThemeViewHolder) convertView.getTag();
		ThemeItem item = items.get(position);

        if(item.hasSubtitle()){
            imageLoader.load(item.getSubtitle()).placeholder(DrawableIds.pic_default).resizeDimen(UserCenterDimens.screen_width_small,UserCenterDimens.screen_height_small).into(holder.screenshot);
        }else{
            // Loading the placeholder itself replaces any screenshot left on a recycled view.
            imageLoader.load(DrawableIds.pic_default).into(holder.screenshot);
        }

		holder.nameView.setText(item.getName());
		if(item.isFree()){
			holder.priceView.setText(Strings.global_free);
		}else{
			holder.priceView.setText(item.levelText() + context.getString(Strings.global_gold_coin));
		}
		holder.downloadTimesView.setText(context.getString(Strings.global_download_times, item.getCount()));
		
		// 模式 0 和 2 下不显示价格与下载次数
		if(mode == 2 || mode == 0){
			holder.priceView.setVisibility(View.GONE);
			holder.downloadTimesView.setVisibility(View.GONE);
		}else{
			// Reset to visible because a recycled view may have been hidden while bound in mode 0
			// or 2.
			holder.priceView.setVisibility(View.VISIBLE); 
			holder.downloadTimesView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

}
