/*
 * Binds a group row, which is a round index badge showing the group's title above a flow grid of
 * app icons. bindStyle builds the badge drawables once from the shared StyleData. Each bind then
 * recolours them, picks a badge and refills the grid with icon holders borrowed from the
 * ViewHolderPool supplied by the factory. bindStyle must run before bind, because bind uses style
 * and groupBackground.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lansavik.baseui.finder.ViewFinder;
import com.lansavik.baseui.view.GridFlowLayout;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.launcher.applist.AppListItem;
import com.lansavik.modules.launcher.model.AppInfo;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.List;

public class AppGroupHolder extends AppHolder {

    private List<AppHolder> holders;
    private ViewHolderPool pool;

    TextView indexView;
    GridFlowLayout appGrid;

    /**
     * Both badge variants share this drawable, since layeredBackground draws it beneath the tinted
     * bitmap, so the setColor in bind recolours either badge.
     */
    GradientDrawable groupBackground;
    private Drawable layeredBackground;

    public AppGroupHolder(View rootView, ViewHolderPool pool) {
        super(rootView);
        this.indexView = (TextView) ViewFinder.find(rootView, R.id.app_index);
        this.appGrid = (GridFlowLayout) ViewFinder.find(rootView, R.id.grid_apps);
        this.pool = pool;
        holders = new ArrayList<AppHolder>(20);
    }

    @Override
    protected void bindStyle(StyleData style) {
        this.style = style;
        groupBackground = new GradientDrawable();
        groupBackground.setShape(GradientDrawable.OVAL);
        indexView.setGravity(Gravity.CENTER);

        Resources resources = rootView.getResources();
        Drawable bitmap = resources.getDrawable(R.drawable.bitmap_history_group);
        if (bitmap != null) {
            bitmap.setColorFilter(style.textColor, PorterDuff.Mode.SRC_IN);
        }
        layeredBackground = new LayerDrawable(new Drawable[]{groupBackground, bitmap});
    }

    @Override
    public void bind(AppListItem item) {

        final Context context = indexView.getContext();
        final AppGroupItem app = (AppGroupItem) item;

        // The badge fill is the style colour combined with alpha 0x33, which is 51 of 255.
        int bg = ColorHelper.combineAlpha(0x33, style.color);
        groupBackground.setColor(bg);
        indexView.setTextColor(style.textColor);

        // getTitle trims, so a title of "~" or " ~ " shows the bitmap badge with no text. Any
        // other title, for example "A", is shown as text on the plain oval.
        if (app.getTitle().equals("~")) {
            indexView.setBackgroundDrawable(layeredBackground);
            indexView.setText("");
        } else {
            indexView.setText(app.getTitle());
            indexView.setBackgroundDrawable(groupBackground);
        }

        // 清空所有icon
        appGrid.removeAllViews();
        // The list is cleared along with the grid, so getHolders holds only this bind's holders,
        // in the order of app.apps.
        holders.clear();
        for (AppInfo a : app.apps) {

            // The result is cast to AppItemHolder, so only AppItemHolder instances may be recycled
            // into this pool. When the pool is empty a fresh one is inflated.
            AppItemHolder holder = (AppItemHolder) pool.obtain(context, appGrid);
            appGrid.addView(holder.rootView);
            holder.rootView.setOnClickListener(new AppGroupClickListener(this, context, a));
            // Style is bound before the item because AppItemHolder.bind reads style.size and
            // style.textColor.
            holder.bindStyle(style);
            holder.bind(new AppInfoItem(a));

            // todo 外面需要不再使用的时候管理pool
            holders.add(holder);
        }
    }

    /**
     * The live list, not a copy. It holds the holders appended by the latest bind.
     */
    public List<AppHolder> getHolders() {
        return holders;
    }
}
