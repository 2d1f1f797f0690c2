/*
 * Holds the style values that every app list holder reads. init must run once before use: it
 * injects the config module, fixes the background colour and the pixel sizes from resources, then
 * calls refresh. refresh rereads the config-driven text and icon values and can be called again
 * later to pick up config changes.
 */
package com.lansavik.module.launcher.applist2;

import android.content.Context;

import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.apps.AppDisplayConfig;
import com.wp.homelauncher.R;

/**
 * Style values shared by the app list holders.
 */
public class StyleData {
    int color;
    int size;
    int strokeWidth;
    int textColor;
    int iconBg;
    int iconBgAlpha;
    int iconAlpha;

    @Inject(moduleName = "configure")
    private AppDisplayConfig configModule;

    protected StyleData() { }

    void init(Context context) {
        // This must come before refresh, which does nothing while configModule is null.
        ModuleOperator.injectFields(this);
        this.color = ColorHelper.getInstance().getBackgroundColor();
        this.size = context.getResources().getDimensionPixelSize(R.dimen.app_list_item_size);
        this.strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.shape_stroke_width);
        refresh();
    }

    public void refresh() {
        // Without a config module, every field set here keeps its earlier value, which is zero
        // before the first successful read.
        if(configModule != null) {
            ColorHelper helper = ColorHelper.getInstance();
            this.textColor = configModule.getSortOrder();
            this.iconAlpha = configModule.getTheme();
            this.iconBgAlpha = configModule.getIconSize();
            // The icon backing comes from ColorHelper's secondary colour when the config's
            // isAnimated flag is set, and otherwise from the config itself.
            if(configModule.isAnimated()) {
                this.iconBg = helper.getSecondaryColor();
            } else {
                this.iconBg = configModule.getColumnCount();
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("StyleData{");
        sb.append("color=").append(color);
        sb.append(", size=").append(size);
        sb.append(", stroke=").append(strokeWidth);
        sb.append(", textColor=").append(textColor);
        sb.append(", iconBg=").append(iconBg);
        sb.append(", iconBgAlpha=").append(iconBgAlpha);
        sb.append(", iconAlpha=").append(iconAlpha);
        sb.append(", mAppListConfigModule=").append(configModule);
        sb.append('}');
        return sb.toString();
    }
}
