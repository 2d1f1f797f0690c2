/*
 * Otto event carrying a list of wallpaper items. AbsPaperListFragment.producePaperData builds it
 * from a new list filled with its adapter's items, so later changes to the adapter's list do not
 * alter the event.
 */
package com.lansavik.module.wallpaper.event;

import com.lansavik.modules.wallpaper.item.WallpaperItem;

import java.util.List;

/**
 * 壁纸列表数据变化事件
 *
 */
public class PaperDataChangeEvent {

    /**
     * 图片列表数据
     */
    private List<WallpaperItem> paperInfoList;

    /**
     * 构造器
     *
     * @param paperInfoList
     *         图片列表数据
     */
    public PaperDataChangeEvent(List<WallpaperItem> paperInfoList) {
        this.paperInfoList = paperInfoList;
    }

    public List<WallpaperItem> getPaperInfoList() {
        return paperInfoList;
    }

    @Override
    public String toString() {
        return "PaperDataChangeEvent{" +
                "mPaperInfoList.size() =" + paperInfoList.size() +
                '}';
    }
}
