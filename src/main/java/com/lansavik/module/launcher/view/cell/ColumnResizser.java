/*
 * Reflows launcher cell items after the grid loses columns, and provides a top-to-bottom,
 * left-to-right ordering for items and views. resizeColumns sorts a copy of the list, narrows and
 * wraps items that no longer fit, and pushes later items down. A second pass then moves each item
 * below any earlier item it overlaps. Items are changed in place, and the method reports whether
 * any row offset was applied.
 */
package com.lansavik.module.launcher.view.cell;

import android.graphics.Rect;

import com.lansavik.modules.launcher.model.CellItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ColumnResizser {

    /**
     * In effect a row-major order: a lower cellY always comes first, and on the same row a lower
     * cellX comes first. For example, (x=3,y=0) sorts before (x=0,y=1), and (x=1,y=2) sorts before
     * (x=2,y=2).
     */
    public static final Comparator<CellItem> itemOrder = new Comparator<CellItem>(){
        public int compare(CellItem lhs, CellItem rhs) {
            int lx = lhs.getCellX();
            int rx = rhs.getCellX();
            int ly = lhs.getCellY();
            int ry = rhs.getCellY();
            int out = 0;
            if (lx < rx) {
                out = ly <= ry ? -1 : 1;
            } else if (lx > rx) {
                out = ly < ry ? -1 : 1;
            } else {
                out = ly < ry ? -1 : (ly > ry ? 1 : 0);
            }
            return out;
        }
    };
    /**
     * 按照位置排序
     */
    public static final Comparator<CellView> viewOrder=new Comparator<CellView>() {
        @Override
        public int compare(CellView lhs, CellView rhs) {
            CellItem lhsItem = lhs.getCellItem();
            CellItem rhsItem = rhs.getCellItem();
            return itemOrder.compare(lhsItem, rhsItem);
        }
    };


    public static boolean resizeColumns(List<CellItem> items, int oldCellCounts, int newCellCounts) {
        boolean changed = false;
        // Runs only when the column count shrinks and the list is not empty; growing or equal
        // counts leave items untouched and return false.
        if (newCellCounts < oldCellCounts && items != null && !items.isEmpty()) {
            int delta;
            List<CellItem> hangingItems = new ArrayList<CellItem>(items);
            Collections.sort(hangingItems, itemOrder);
            int yMovedCount = 0;
            int size = hangingItems.size();
            for (int i = 0; i < size; i ++) {
                CellItem item = hangingItems.get(i);
                if (item.getSpanX() > newCellCounts) {
                    item.setSpanX(newCellCounts);
                }
                // An item that still overflows the right edge wraps to column 0, and its height
                // joins the running shift. With 4 columns, an item at x=2 with spanX 3 moves to
                // x=0, and it and every later item move down by its spanY.
                if (item.getCellX() + item.getSpanX() > newCellCounts) {
                    yMovedCount += item.getSpanY();
                    item.setCellX(0);
                }
                if (yMovedCount > 0) {
                    item.addCellY(yMovedCount);
                    if (!changed) {
                        changed = true;
                    }
                }
            }

            // The list is sorted again because the moves above changed the row order.
            Collections.sort(hangingItems, itemOrder);

            Rect bound1 = new Rect();
            Rect bound2 = new Rect();
            int sum = 0;

            // Each item first takes the total shift of earlier items, then moves further down by
            // the largest overlap with any earlier item. Bounds are in tenths of a cell, so an
            // overlap 10 units tall means one row.
            for (int i = 0; i < size; i ++) {
                CellItem source = hangingItems.get(i);
                int shiftCount = 0;
                if (sum > 0) {
                    source.addCellY(sum);
                }
                computeBounds(source, bound1);
                for (int j = 0; j < i; j ++) {
                    CellItem target = hangingItems.get(j);
                    computeBounds(target, bound2);
                    // Rect.intersect shrinks bound2 to the shared area, so its height is the
                    // overlap. Rects that only touch at an edge do not count. For example, rows
                    // 0-1 against rows 1-2 overlap by 10, which shifts the item down 1 row.
                    if (bound2.intersect(bound1)) {
                        delta = bound2.height() / 10;
                        if (shiftCount < delta) {
                            shiftCount = delta;
                        }
                    }
                }
                if (shiftCount > 0) {
                    sum += shiftCount;
                    source.addCellY(shiftCount);
                    if (!changed) {
                        changed = true;
                    }
                }
            }
        }


        return changed;
    }

    public static void computeBounds(CellItem item, Rect out) {
        out.left = item.getCellX() * 10;
        out.top = item.getCellY() * 10;
        out.right = out.left + item.getSpanX() * 10;
        out.bottom = out.top + item.getSpanY() * 10;
    }
}
