package com.lansavik.baseui.view;

import android.view.View;

/**
 * 底部banner的监听器
 */
public interface BottomBannerListener {

    /**
     * 关闭
     *
     * @return 如果返回false，默认执行关闭操作
     */
    boolean onClose(View view);

    /**
     * 操作
     *
     * @return 如果返回false，默认执行关闭操作
     */
    boolean onAction(View view);
}
