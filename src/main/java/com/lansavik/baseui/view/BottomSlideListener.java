package com.lansavik.baseui.view;

/**
 * 滑动监听器
 */
public interface BottomSlideListener {

    /**
     * 滑动开始
     *
     * @param view 当前滑动的view
     */
    void onSlideStart(BottomSlideView view);

    /**
     * 滑动结束
     *
     * @param view 当前滑动的view
     */
    void onSlideEnd(BottomSlideView view);
}
