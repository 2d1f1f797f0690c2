/*
 * CellItem that owns a list of child items. Adding a child sets the child's container to this
 * folder's cellId and raises extent, the largest cellY + spanY among the children; removing one
 * sets its container to -1 and recomputes extent only when asked. The cellId should be set before
 * children are added, because addChild copies its current value, and refreshChildren applies it
 * again later. The add, remove and container-assigning methods are synchronized, but
 * recalculateExtent and getExtent are not.
 */
package com.lansavik.modules.launcher.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录项目, 持有子项目列表.
 */
public class FolderItem extends CellItem {

    /**
     * Starts at 0; it grows in addChild and does not shrink until recalculateExtent runs.
     */
    private int extent;

    /**
     * The children list comes from item by reference, and extent stays 0 until recalculateExtent
     * or refreshLayout runs.
     */
    public FolderItem(CellItem item) {
        super(item);
    }

    public FolderItem() {
    }

    @Override
    public boolean isFolder() {
        return true;
    }

    /** 分配所有子项目到该目录 */
    public synchronized void assignContainerToChildren() {
        // A null or empty list leaves nothing to do.
        if(children == null || children.isEmpty())
            return;

        int cellId = getCellId();
        for(CellItem cellItem : children)
            cellItem.setContainer(cellId);
    }

    public synchronized void addChildren(List<CellItem> newChildren) {
        for(CellItem child : newChildren)
            addChild(child);
    }

    public synchronized void addChild(CellItem child) {
        if(children == null)
            children = new ArrayList<CellItem>();
        child.setContainer(getCellId());
        // Example: a child with cellY 2 and spanY 3 raises extent to 5 if it was lower.
        final int top = child.getCellY() + child.getSpanY();
        if(top > extent)
            extent = top;
        children.add(child);
    }

    public synchronized void removeChild(CellItem child, boolean recalculateExtent) {
        if(children == null)
            children = new ArrayList<CellItem>();
        // CellItem does not override equals, so remove matches by identity; the child's container
        // is reset to -1 even when it was not in the list.
        children.remove(child);
        child.setContainer(-1);
        if(recalculateExtent)
            recalculateExtent();
    }

    /** 返回子项目中最大的 cellY + spanY 值 */
    public int getExtent() {
        return extent;
    }

    public void recalculateExtent() {
        // A null or empty list gives extent 0.
        if(children == null || children.isEmpty()) {
            extent = 0;
            return;
        }

        int r = 0;
        for(CellItem child : children) {
            final int top = child.getCellY() + child.getSpanY();
            if(top > r)
                r = top;
        }
        extent = r;
    }

    public void addItem(CellItem child, boolean recalculateExtent) {
        addChild(child);
    }

    public void notifyItemsChanged() {
        recalculateExtent();
    }

    public void refreshLayout() {
        recalculateExtent();
    }

    /** Gives the children set through setChildren this folder as container. */
    public void refreshChildren() {
        assignContainerToChildren();
    }
}
