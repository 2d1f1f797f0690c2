/*
 * Shared base for the font list adapters: it inflates item_font_list rows into FontViewHolder,
 * keeps the currentId used to mark the applied font, and loads typeface previews. loadPreview uses
 * the file at l() when it exists. Otherwise it sets the default typeface and hands a
 * FontLoadCallback to the font SDK, whose a(path, Typeface) method calls loadPreview again.
 */
package com.lansavik.module.fontmarket.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.baseui.adapter.BaseRecyclerAdapter;
import com.lansavik.baseui.view.drawable.ColorApplier;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.appstore.LayoutIds;
import com.lansavik.modules.apps.AppPreferences;
import com.torberio.fontsdk.a.a_2;

import java.io.File;
import java.util.List;

public abstract class FontListAdapter extends BaseRecyclerAdapter<FontViewHolder, a_2> {

    private AppPreferences config;
    /**
     * -1 until a value is set, and it stays -1 if the "configure" module is not found.
     */
    protected int currentId = -1;
    protected ColorApplier viewHelper;

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    protected FontListAdapter(Context context, List<a_2> values) {
        super(context, values);

        config = ModuleOperator.getModule("configure", AppPreferences.class);
        if (config != null) {
            currentId = config.getIconSize();
        }

        viewHelper = new ColorApplier();
    }

    /**
     * 设置当前字体
     */
    public void setCurrentId(int value) {
        currentId = value;
        // Every row is rebound, because the applied mark can move from any row to any other.
        notifyDataSetChanged();
    }

    public int getCurrentId() {
        return currentId;
    }

    public FontViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(
                        LayoutIds.item_font_list,
                        parent,
                        false);

        return new FontViewHolder(itemView);
    }

    /**
     * 设置字体预览, 字体文件不存在时先由字体SDK加载
     *
     * @param fontConfig config
     * @param textView   textView
     * @return 当前字体已经下载
     */
    protected boolean loadPreview(final a_2 fontConfig, final TextView textView) {
        // Returns true whenever the file exists, even when creating the typeface fails and the
        // default is shown; false means only that a load was requested.
        if (new File(fontConfig.l()).exists()) {// 字体已存在
            try {
                textView.setTypeface(Typeface.createFromFile(new File(fontConfig.l())));
                textView.setText(fontConfig.c());
                return true;

            } catch (Exception e) {
                e.printStackTrace();
                textView.setTypeface(Typeface.DEFAULT);
                return true;
            }
        }
        textView.setTypeface(Typeface.DEFAULT);
        com.torberio.fontsdk.a_2.b().a(new FontLoadCallback(FontListAdapter.this, fontConfig, textView), fontConfig);
        return false;
    }

}
