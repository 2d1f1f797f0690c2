/*
 * Caches a feedback row's time and content views, and records whether the row uses the system
 * layout.
 */
package com.lansavik.module.configure.adapter;

import android.widget.TextView;

/**
 * 用于缓存ListView里item的View对象的实例，减少重复调用findViewById的消耗
 */
class FeedbackViewHolder {

    public boolean isSystem = true;

    public TextView timeView;
    public TextView contentView;

}
