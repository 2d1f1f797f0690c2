/*
 * Scrolls SelectAppActivity's list so that the first app for the chosen side-bar character sits at
 * the top. A space scrolls back to the first row.
 */
package com.lansavik.module.app.applist;

import android.support.v7.widget.LinearLayoutManager;

import com.lansavik.baseui.view.OnCharInputListener;
import com.lansavik.baseui.view.SideBarLayout;

/**
 * 侧边栏字符监听器。
 *
 * 监听侧边栏选择的字符并滚动应用列表中相应的行。
 *
 * */
class SideBarLetterListener implements OnCharInputListener {

    /** 关联的应用选择页面 */
    final SelectAppActivity selectActivity;

    /** 关联的侧边栏 */
    final com.lansavik.baseui.view.SideBarLayout sideBar;

    /**
     * 构造一个侧边栏字符监听器。
     *
     * @param activity 关联的应用选择页面。
     * @param sideBar 触发此事件的侧边栏。
     * */
    SideBarLetterListener(SelectAppActivity activity, SideBarLayout sideBar) {
        this.selectActivity = activity;
        this.sideBar = sideBar;
    }

    @Override
    public void onCharTyped(char c) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) selectActivity.recyclerView
                .getLayoutManager();
        // findPositionById returns -1 when nothing matches, and then neither the scroll nor the
        // side-bar index update happens. For example, 'C' found at index 7 puts row 7 at the top.
        int index = selectActivity.findPositionById(c);
        if (index != -1) {
            layoutManager.scrollToPositionWithOffset(index, 0);
            sideBar.updateIndex();
        }

        if (c == ' ') {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }
}
