/*
 * Drives edit-mode dragging of cells on a CellLayout. A floating drag view shows a bitmap snapshot
 * of the picked cell while the real cell is hidden, and the grid is asked which cell lies under
 * the drag view. startDrag enters edit mode, snapshots the cell, picks which overlay buttons to
 * show and places the overlay over the cell. handleTouch then turns move events into overlay
 * moves, grid lookups and screen-switch scheduling near the top or bottom edge; on release it
 * handles a button click, a folder opening, a drop, or leaving edit mode. setCellLayout and
 * attachView must run before startDrag, because the grid and the drag view are used there without
 * null checks. One Handler carries the delayed tasks for the idle auto-exit, scroll adjustment and
 * screen switching, and those tasks read and write this object's package-level fields.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lansavik.baseui.view.wp8.WpDialog;
import com.lansavik.baseui.view.wp8.WpDialogBuilder;
import com.lansavik.launcher.analytics.StatsReporter;
import com.lansavik.module.launcher.LauncherAppState;
import com.lansavik.module.launcher.MirrorDrawable;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.FolderItem;
import com.wp.homelauncher.R;

public class DragController implements StateChangeListener {

    /**
     * Also read by ActionClickListener, which checks whether it implements CellViewAction before
     * routing an edit click.
     */
    Context context;

    private IBinder windowToken;
    private FrameLayout mirrorPanel;
    private View mirrorView;

    /**
     * Overlay inflated once by attachView and reused afterwards; it is GONE whenever no drag is
     * shown.
     */
    View dragView;
    private ControlLayout dragLayout;

    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private InputMethodManager inputMethodManager;

    /**
     * Slots 0 to 2 hold the edit, delete and size buttons that were made visible for the current
     * cell, so setActionsVisible toggles only those; the shown code writes no other slot.
     */
    private View[] actionViews = new View[4];

    CellLayout cellLayout;
    private Bitmap mirrorBitmap;

    private boolean inEditMode;

    // 历史触摸坐标(绝对坐标)
    private int touchX;
    private int touchY;
    /**
     * Point from which the next move is measured; resetTouchState sets it to -1, which
     * handleActionClick reads as no recorded press.
     */
    private float downX;
    private float downY;

    /**
     * Finger position minus the overlay's top-left at press time, so the overlay keeps the same
     * grab point while it moves; -1 means not yet recorded.
     */
    private int offsetX;
    private int offsetY;

    private int touchSlop;
    private boolean dragged;
    CellView draggedCell;
    /**
     * True from a press until the first move event; a release with it still true and no button hit
     * ends edit mode.
     */
    private boolean tapPending;

    Rect dragViewRect = new Rect();
    private Rect tempRect = new Rect();
    Rect cellRect = new Rect();

    /**
     * True when the dragged item's container is valid. The opened folder is left open only in that
     * case, and only then can the drag be merged through mergeIntoFolder.
     */
    private boolean fixedCell = false;
    /**
     * When true, commitDrop skips the animated re-add and calls finishDragging instead.
     */
    boolean dropping = false;

    /**
     * Posted 500 ms after the target row changes; each new row restarts the delay.
     */
    private DropTargetRunnable autoScrollTask = new DropTargetRunnable(this);

    /**
     * 0 while no screen switch is pending, 1 once onLongPress has scheduled one; it is set back to
     * 0 when the finger leaves the edge zones.
     */
    int scrollState = 0;

    private Handler handler;
    private ScreenSwitchRunnable longPressTask = new ScreenSwitchRunnable(this);

    /**
     * Open folder-delete dialog, dismissed when edit mode exits; FolderDeleteListener clears it on
     * confirm.
     */
    WpDialog confirmDialog = null;

    /**
     * When set and containing the touch point, the edge screen-switch checks in handleTouch are
     * skipped.
     */
    private RectF hitArea;

    /**
     * Set while the grid relays out; move events are ignored until ResetSettleTask clears it.
     */
    boolean settling = false;
    private Runnable settleResetTask = new ResetSettleTask(this);

    /**
     * Column and row last seen for the dragged cell; a change of row schedules the scroll
     * adjustment.
     */
    private int cellOrigin[];
    /**
     * Output buffer reused by findCellNear in canDropIntoFolder.
     */
    private int dropPosition[] = new int[] {0,0};

    private View.OnClickListener actionClickListener = new ActionClickListener(this);

    private Runnable finishEditTask = new FinishEditTask(this);

    /**
     * touchSlop is the platform's scaled distance a finger must travel before a move counts as a
     * drag; the offsets start at -1, so the first drag records them.
     */
    public DragController(Context context) {
        this.context = context;
        handler = new Handler();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        cellOrigin = new int[2];
        resetOffsets();
    }

    /**
     * The first call inflates the overlay without attaching it (hence false), adds it, wires its
     * buttons and hides it. Later calls only move the same view into the new container, keeping
     * its listeners and state.
     */
    public void attachView(ViewGroup container) {

        if (dragView != null) {
            ViewGroup parent = (ViewGroup) dragView.getParent();
            if (parent != null)
                parent.removeView(dragView);
            container.addView(dragView);
            return;
        }

        dragView = LayoutInflater.from(context).inflate(R.layout.layout_drag_views, container, false);
        if (dragView instanceof ControlLayout) {
            dragLayout = (ControlLayout) dragView;
        }
        mirrorView = dragView.findViewById(R.id.drag_mirror);
        container.addView(dragView);
        setDragView(dragView);
    }

    /**
     * Padding of the overlay when it is a ControlLayout, used to line the overlay's content up
     * with the cell; 0 otherwise.
     */
    public int getPaddingOffset() {
        return dragLayout != null ? dragLayout.getPaddingOffset() : 0;
    }

    public boolean isEditing() {
        return inEditMode;
    }

    /**
     * Each call restarts the 30-second idle timer.
     */
    public void enterEditMode() {
        inEditMode = true;
        cellLayout.setCellEditMode(true);
        scheduleAutoCollapse();
    }

    public void startDrag(CellView cell) {
        enterEditMode();

        // A cell whose item has a valid container keeps the opened folder; any other cell closes
        // it first.
        boolean fixed = cell.getCellItem().isContainerValid();
        if (!fixed) {
            cellLayout.closeOpenedFolder();
        }
        fixedCell = fixed;
        resetTouchState();
        // Emptying the slots means only the buttons shown again below will be toggled later.
        clearActionViews();

        // The previous drag's cell is made visible again before it is replaced.
        if (draggedCell != null) {
            draggedCell.setInCellEditMode(false);
            draggedCell.setVisibility(View.VISIBLE);
        }

        draggedCell = cell;
        // The snapshot is taken before the cell is hidden further down.
        Bitmap bitmap = createViewBitmap((View)draggedCell);
        if (bitmap == null) {
            return;
        }

        draggedCell.setInCellEditMode(true);

        // Hide input keyboard
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);

        dragView.clearAnimation();
        dragView.setVisibility(View.VISIBLE);

        // The edit button appears only for selectable cells, and the delete button only for cells
        // that accept drops.
        int visibility = draggedCell.isSelectable() ? View.VISIBLE : View.GONE;
        View editBtn = dragView.findViewById(R.id.drag_edit);
        editBtn.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            actionViews[0] = editBtn;

        visibility = draggedCell.canAcceptDrop() ? View.VISIBLE : View.GONE;
        View deleteBtn = dragView.findViewById(R.id.drag_del);
        deleteBtn.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            actionViews[1] = deleteBtn;

        // A level of -1 hides the size button; otherwise its image level shows the current level,
        // which cycleCellSize steps through 0 to 2.
        int sizeLevel = draggedCell.getSizeLevel();
        ImageView levelBtn = (ImageView) dragView.findViewById(R.id.drag_level);
        if (sizeLevel == -1) {
            levelBtn.setVisibility(View.GONE);
        } else {
            levelBtn.setVisibility(View.VISIBLE);
            levelBtn.setImageLevel(sizeLevel);
            actionViews[2] = levelBtn;
        }

        setMirrorBitmap(bitmap);

        // The hit rect is in the grid's scrolled content coordinates, so subtracting scrollY gives
        // the on-screen position, and the padding offset compensates for the overlay's padding.
        // Example: top 900, scrollY 600 and offset 10 give topMargin 290.
        draggedCell.getHitRect(tempRect);
        int left = tempRect.left;
        int top = tempRect.top - cellLayout.getScrollY();

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        CellLayout.LayoutParams lp2 = (CellLayout.LayoutParams) draggedCell.getLayoutParams();
        lp1.width = lp2.width;
        lp1.height = lp2.height;
        lp1.leftMargin = left - getPaddingOffset();
        lp1.topMargin = top - getPaddingOffset();
        clampToBounds(lp1);
        dragView.setLayoutParams(lp1);

        // Hiding the real cell leaves only the mirror visible while it moves.
        draggedCell.setVisibility(View.GONE);

        cellOrigin[0] = lp2.cellX;
        cellOrigin[1] = lp2.cellY;

        // Registers for grid relayouts so onStateChanged can snap the overlay back onto the cell.
        cellLayout.setOnScrollAdjustListener(this);
    }

    /**
     * Snaps the overlay onto the cell and blocks moves. Each call pushes the reset 120 ms further,
     * so settling lasts until 120 ms after the last change.
     */
    @Override
    public void onStateChanged() {
        if (draggedCell != null) {
            settling = true;
            updateDragPosition();

            if (cellLayout != null) {
                cellLayout.removeCallbacks(settleResetTask);
                cellLayout.postDelayed(settleResetTask, 120);
            }
        }
    }

    /**
     * Same placement as in startDrag, so the overlay follows the cell after the grid moves it.
     */
    private void updateDragPosition() {
        draggedCell.getHitRect(tempRect);
        int left = tempRect.left;
        int top = tempRect.top - cellLayout.getScrollY();

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        CellLayout.LayoutParams lp2 = (CellLayout.LayoutParams) draggedCell.getLayoutParams();
        lp1.width = lp2.width;
        lp1.height = lp2.height;
        lp1.leftMargin = left - getPaddingOffset();
        lp1.topMargin = top - getPaddingOffset();
        clampToBounds(lp1);
        dragView.setLayoutParams(lp1);
    }

    /**
     * Restarts the 30-second timer after which FinishEditTask leaves edit mode.
     */
    private void scheduleAutoCollapse() {
        handler.removeCallbacks(finishEditTask);
        handler.postDelayed(finishEditTask, 30 * 1000);
    }

    /**
     * When asked, the background is removed before the old snapshot is recycled, so the view does
     * not keep drawing it.
     */
    private void clearMirror(boolean clearBackground) {
        if (clearBackground) {
            View view = dragView.findViewById(R.id.drag_mirror);
            view.setBackgroundResource(0);
        }

        if (mirrorBitmap != null) {
            if (!mirrorBitmap.isRecycled()) {
                mirrorBitmap.recycle();
            }
            mirrorBitmap = null;
        }
    }

    /**
     * A null bitmap is ignored and the current mirror stays.
     */
    void setMirrorBitmap(Bitmap bm) {
        if (bm != null) {
            clearMirror(true);
            View view = dragView.findViewById(R.id.drag_mirror);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setBackground(new MirrorDrawable(bm));
            } else {
                view.setBackgroundDrawable(new MirrorDrawable(bm));
            }
            mirrorBitmap = bm;
        }
    }


    /**
     * x and y are touch coordinates. For the user's own touch, the grab offset is subtracted so
     * the overlay stays in the same place under the finger. The overlay's top-left plus the
     * padding offset, together with the mirror's size, is passed to findCellAt.
     */
    private void moveDragView(int x, int y, boolean isSelfTouch) {

        dragView.clearAnimation();

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        lp.topMargin = y;
        lp.leftMargin = x;
        if (isSelfTouch) {
            lp.topMargin -= offsetY;
            lp.leftMargin -= offsetX;
        }
        dragView.setLayoutParams(lp);

        if (isSelfTouch && draggedCell != null) {

            int cellXY[] = new int[2];

            CellItem cell = draggedCell.getCellItem();
            int spanX = cell.getSpanX();
            int spanY = cell.getSpanY();
            int left = lp.leftMargin + getPaddingOffset();
            int top = lp.topMargin + getPaddingOffset();

            int cachedWidth = mirrorView.getWidth();
            int cachedHeight = mirrorView.getHeight();

            // cellXY receives the column and row under the overlay.
            cellLayout.findCellAt(left, top, cachedWidth, cachedHeight, spanX, fixedCell, cellXY);
            if (fixedCell) {
                // When the opened folder is left, the cell goes through mergeIntoFolder, the
                // folder closes, and the move is replayed at the last touch point as an ordinary
                // drag.
                if (canDropIntoFolder(spanX)) {
                    FolderCellView folder = cellLayout.getOpenedFolder();
                    cellLayout.mergeIntoFolder(folder, draggedCell);
                    cellLayout.closeOpenedFolder();

                    fixedCell = false;
                    dropping = false;

                    moveDragView(touchX, touchY, isSelfTouch);
                    return;
                }


                // A row above the top is clamped to row 0.
                if (cellXY[1] < 0) {
                    cellXY[1] = 0;
                }
            } else if (!cell.isContainerValid() && draggedCell.getParent() == null) {
                cell.setCellX(cellXY[0]);
                cell.setCellY(cellXY[1]);
                draggedCell.getCellLayoutParams().setCellPosition(cellXY[0], cellXY[1]);
                cellLayout.addCellView(draggedCell);
            }
            autoScrollTask.setDropTarget(left, top, spanX, spanY, x, y, isSelfTouch);

            // Only a row change schedules the adjustment; horizontal moves within the same row do
            // not.
            if (cellOrigin[1] != cellXY[1]) {
                scheduleScrollAdjust();
                cellOrigin[0] = cellXY[0];
                cellOrigin[1] = cellXY[1];
            }
        }

        scheduleAutoCollapse();
    }

    /**
     * True when the row found near the touch point is outside the opened folder's extent. Example:
     * with extent 3, rows -1 and 3 return true and row 1 returns false.
     */
    private boolean canDropIntoFolder(int spanX) {
        FolderCellView folder = cellLayout.getOpenedFolder();
        if (folder == null) {
            return false;
        }

        cellLayout.findCellNear(spanX, fixedCell, touchX, touchY, dropPosition);
        FolderItem item = (FolderItem) folder.getCellItem();
        int extent = item.getExtent();

        return dropPosition[1] < 0 || dropPosition[1] >= extent;
    }

    private void scheduleScrollAdjust() {
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, 500);
    }

    private void cancelScrollAdjust() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * Horizontal only: keeps the overlay within the grid width, widened by the padding offset on
     * each side. Example: width 1080, offset 10 and an overlay 300 wide at leftMargin 800 ends at
     * 1100, past 1090, so leftMargin becomes 790.
     */
    private void clampToBounds(RelativeLayout.LayoutParams lp) {

        int offset = getPaddingOffset();

        if (lp.leftMargin < -offset) {
            lp.leftMargin = -offset;
        } else if (lp.leftMargin + lp.width > cellLayout.getWidth() + offset) {
            lp.leftMargin = (cellLayout.getWidth() - lp.width) + offset;
        }
    }

    /**
     * Temporarily enables the drawing cache on a transparent background and builds a bitmap from
     * it. Returns null for a null view, a missing cache or an out-of-memory error.
     */
    Bitmap createViewBitmap(View v) {
        Bitmap bitmap = null;

        if (v != null) {

            v.clearFocus();
            v.setPressed(false);

            boolean willNotCache = v.willNotCacheDrawing();
            v.setWillNotCacheDrawing(false);

            int color = v.getDrawingCacheBackgroundColor();
            v.setDrawingCacheBackgroundColor(0);

            // A cache built with a non-zero background is thrown away, so the rebuilt cache uses
            // the transparent one.
            if (color != 0) {
                v.destroyDrawingCache();
            }

            v.buildDrawingCache();

            Bitmap cache = v.getDrawingCache();
            if (cache == null) {
                Log.e("DragController", "failed getViewBitmap(" + v + ")",
                        new RuntimeException());
            } else {
                try {
                    bitmap = Bitmap.createBitmap(cache);
                } catch (OutOfMemoryError e) {
                }

                // Restore the view
                v.destroyDrawingCache();
                v.setWillNotCacheDrawing(willNotCache);
                v.setDrawingCacheBackgroundColor(color);
            }
        }

        return bitmap;
    }

    /**
     * Level 0 gives a 1x1 span, level 1 gives 4x2 and level 2 gives 2x2. The span is applied to
     * the item and its layout params, the cell is laid out again, the overlay is resized, and the
     * grid moves the cell from its old size. Returns whether the item's cell key changed.
     */
    private boolean resizeCell(int level, CellView cell) {

        Point librarySize = new Point();
        switch (level) {
            case 0:
                librarySize.set(1, 1);
                break;
            case 1:
                librarySize.set(4, 2);
                break;
            case 2:
                librarySize.set(2, 2);
                break;
        }

        CellItem item = cell.getCellItem();
        int cellKey = item.getCellKey();
        item.setSpanX(librarySize.x);
        item.setSpanY(librarySize.y);

        CellLayout.LayoutParams cellParams = (CellLayout.LayoutParams) cell.getLayoutParams();
        Point oldSize = new Point(cellParams.spanX, cellParams.spanY);
        cellParams.setCellSpan(item.getSpanX(), item.getSpanY());
        cellLayout.relayoutCell(cell, cellParams);

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        lp1.width = cellParams.width;
        lp1.height = cellParams.height;
        dragView.setLayoutParams(lp1);
        dragView.getHitRect(dragViewRect);

        cellLayout.moveCell(cell, oldSize.x, oldSize.y);

        return cellKey != item.getCellKey();
    }

    /**
     * Consumes every key event while in edit mode without looking at it.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        return inEditMode;
    }

    /**
     * Shows the cell again only if it is still attached; edit mode stays on.
     */
    public void endDrag() {
        if (draggedCell != null && draggedCell.getParent() != null) {
            draggedCell.setVisibility(View.VISIBLE);
        }
        draggedCell = null;

        if (dragView != null) {
            dragView.clearAnimation();
            dragView.setVisibility(View.GONE);
        }

        clearMirror(true);
    }

    public void finishEdit() {
        tapPending = false;
        exitEditMode();
    }

    // 退出编辑模式
    private void exitEditMode() {

        // Grid state is changed only when edit mode was on; the button slots and the dialog are
        // cleared either way.
        if (inEditMode) {
            inEditMode = false;
            fixedCell = false;

            if (draggedCell != null && draggedCell.getParent() != null) {
                draggedCell.setVisibility(View.VISIBLE);
            }
            draggedCell = null;

            if (dragView != null) {
                dragView.clearAnimation();
                dragView.setVisibility(View.GONE);
            }

            clearMirror(true);

            cellLayout.setCellEditMode(false);
            // Stops relayouts from snapping an overlay that is now hidden.
            cellLayout.setOnScrollAdjustListener(null);
        }

        clearActionViews();

        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    private void clearActionViews() {
        for (int i = 0; i < actionViews.length; ++i) {
            actionViews[i] = null;
        }
    }

    /**
     * Only buttons recorded for the current cell are touched, so buttons hidden for that cell stay
     * hidden.
     */
    private void setActionsVisible(boolean visible) {

        int v = visible ? View.VISIBLE : View.GONE;

        for (int i = 0; i < actionViews.length; ++i) {
            View view = actionViews[i];
            if (view != null) {
                view.setVisibility(v);
            }
        }
    }

    /**
     * 0.85 alpha while the mirror moves, opaque otherwise.
     */
    private void setMirrorAlpha(boolean translucent) {
        if (dragView != null) {
            View view = dragView.findViewById(R.id.drag_mirror);
            if (view != null) {
                if (translucent)
                    ViewCompat.setAlpha(view, 0.85f);
                else
                    ViewCompat.setAlpha(view, 1.0f);
            }
        }
    }

    /**
     * Intercepts only in edit mode with a dragged cell. A press outside the visible overlay ends
     * the drag and lets the press through to the grid.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        if (action == MotionEvent.ACTION_DOWN) {
            // Update DisplayMetrics
            updateDisplayMetrics();
        }

        boolean intercept = inEditMode;
        if (draggedCell == null)
            intercept = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (dragView == null) {
                    break;
                }

                if (dragView.getVisibility() == View.GONE) {
                    intercept = false;
                    break;
                }

                // 点击拖动区域外时结束拖动，此时返回false，响应点击事件
                dragView.getHitRect(dragViewRect);
                if (!dragViewRect.contains(x, y)) {
                    endDrag();
                    intercept = false;
                }
                break;
        }

        return intercept;
    }

    /**
     * Returns true while a cell is dragged; nothing is handled outside edit mode.
     */
    public boolean handleTouch(MotionEvent ev) {

        boolean handled = false;
        if (inEditMode) {
            View parent = cellLayout;

            int action = ev.getAction();
            int x = (int)ev.getX();
            int y = (int)ev.getY();

            touchX = x;
            touchY = y;

            handled = draggedCell != null;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    settling = false;
                    dragged = false;
                    
                    tapPending = true;

                    downX = x;
                    downY = y;

                    // 移动Cell时，记录起始位置相对于Cell所在的Rect的位移
                    recordTouchOffset(x, y);

                    setMirrorAlpha(false);
                    setActionsVisible(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (draggedCell == null) {
                        break;
                    }

                    // While the grid is settling, moves are reported as unhandled.
                    if (settling) {
                        return false;
                    }

                    int deltaX = (int) (x - downX);
                    int deltaY = (int) (y - downY);
                    tapPending = false;
                    // A move counts only beyond the slop from the last applied point, and
                    // downX/downY then advance to it. Example with slop 8: a press at 100, then
                    // 105, is ignored; at 110 the overlay moves and 110 becomes the new base.
                    if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {

                        dragged = true;

                        // The offsets are still -1 when the press-time recording fell outside the
                        // overlay.
                        if (offsetX <= -1 || offsetY <= -1) {
                            // 移动Cell时，记录起始位置相对于Cell所在的Rect的位移
                            recordTouchOffset(x, y);
                        }

                        moveDragView(x, y, true);
                        setMirrorAlpha(true);
                        setActionsVisible(false);

                        downX = x;
                        downY = y;

                        // Within 65 pixels of the top, when the cell is not in row 0, or of the
                        // bottom, when rows remain below it, a screen switch is scheduled;
                        // elsewhere a pending one is cancelled.
                        boolean outOfScreen = hitArea != null ? hitArea.contains(x, y) : false;
                        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) draggedCell.getLayoutParams();
                        if(!outOfScreen && lp.cellY != 0 && y < 65) {
                            onLongPress(0, lp.height);
                        } else if (!outOfScreen && (lp.cellY + lp.spanY < cellLayout.getCellRowCount()) && y > (parent.getHeight() - 65)) {
                            onLongPress(1, lp.height);
                        } else if (scrollState == 1) {
                            scrollState = 0;
                            cancelLongPress();
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    cancelScrollAdjust();
                    cancelLongPress();
                    setMirrorAlpha(false);
                    setActionsVisible(true);

                    // A release without a drag is a tap. An action button under the press point
                    // wins, then a tapped folder opens; otherwise an untouched tap ends edit mode.
                    if (!dragged) {
                        if (handleActionClick()) {
                            // do nothing
                        } else if (draggedCell instanceof FolderCellView) {
                            FolderCellView folder = (FolderCellView) draggedCell;
                            endDrag();
                            cellLayout.openFolder(folder);
                        } else if (tapPending) {
                            finishEdit();
                        }
                    } else if (draggedCell != null) {
                        commitDrop();
                    }

                    dragged = false;
                    resetTouchState();
                    break;

                // A cancelled gesture leaves edit mode.
                case MotionEvent.ACTION_CANCEL:
                    finishEdit();
                    setMirrorAlpha(false);
                    setActionsVisible(true);

                    dragged = false;
                    resetTouchState();
                    break;
            }
        }

        return handled;
    }

    /**
     * The normal path re-adds the cell at the overlay's position and records the cell's rectangle.
     * It then posts the return animation to the cell's queue.
     */
    private void commitDrop() {
        if (!dropping) {
            dragView.getHitRect(dragViewRect);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) draggedCell.getLayoutParams();
            cellLayout.addCellViewAnimated(draggedCell, dragViewRect.left, dragViewRect.top,
                    lp.spanX, lp.spanY, false);
            draggedCell.getHitRect(cellRect);
            draggedCell.post(new AnimateReturnTask(this));
        } else {
            finishDragging();
        }
    }

    /**
     * Clears the edit flag directly rather than through exitEditMode, then has the grid apply
     * folder changes.
     */
    private void finishDragging() {
        endDrag();
        inEditMode = false;
        cellLayout.applyFolderChanges();
    }

    /**
     * Snaps the overlay to the cell's on-screen position, then plays an 80 ms translation from the
     * old offset back to zero. Example: a start centre of 500 and an end centre of 420 give deltaX
     * 80, so the animation starts at -80, where the overlay was.
     */
    void animateReturn(View dragView, Rect start, Rect end) {
        int deltaX = start.centerX() - end.centerX();
        int deltaY = start.centerY() - end.centerY() - cellLayout.getScrollY();

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.dragView.getLayoutParams();
        lp.topMargin = start.top - cellLayout.getScrollY() - getPaddingOffset();
        lp.leftMargin = start.left - getPaddingOffset();
        this.dragView.requestLayout();

        TranslateAnimation a = new TranslateAnimation(-deltaX, 0, -deltaY, 0);
        a.setDuration(80);
        a.setFillAfter(false);
        dragView.startAnimation(a);
    }

    // 记录触摸位置到View的区域的偏移量
    private void recordTouchOffset(int x, int y) {
        dragView.getHitRect(dragViewRect);
        offsetX = x - dragViewRect.left;
        offsetY = y - dragViewRect.top;
        // A press more than a pixel left of or above the overlay leaves the offsets unrecorded.
        if (offsetX < -1 || offsetY < -1) {
            resetOffsets();
        }
    }

    private void resetOffsets() {
        offsetX = -1;
        offsetY = -1;
    }

    private void resetTouchState() {
        resetOffsets();
        settling = false;
        dropping = false;
        downX = -1;
        downY = -1;
    }

    /**
     * Tests the press point against the edit, delete and size buttons, in that order, and clicks
     * the first hit. Each button's rect is shifted by the overlay position stored in dragViewRect
     * at press time.
     */
    private boolean handleActionClick() {

        boolean clicked = true;

        if (downX < 0 || downY < 0) {
            clicked = false;
        } else {

            View button = dragView.findViewById(R.id.drag_edit);

            int x = (int)downX;
            int y = (int)downY;

            if (button != null && button.getVisibility() != View.GONE) {
                button.getHitRect(tempRect);
                tempRect.offset(dragViewRect.left, dragViewRect.top);
                if (tempRect.contains(x, y)) {
                    button.performClick();
                    return true;
                }
            }

            button = dragView.findViewById(R.id.drag_del);
            if (button != null && button.getVisibility() != View.GONE) {
                button.getHitRect(tempRect);
                tempRect.offset(dragViewRect.left, dragViewRect.top);
                if (tempRect.contains(x, y)) {
                    button.performClick();
                    return true;
                }
            }

            button = dragView.findViewById(R.id.drag_level);
            if (button != null && button.getVisibility() != View.GONE) {
                button.getHitRect(tempRect);
                tempRect.offset(dragViewRect.left, dragViewRect.top);
                if (tempRect.contains(x, y)) {
                    button.performClick();
                    return true;
                }
            }

            clicked = false;
        }

        return clicked;
    }

    @SuppressWarnings("deprecation")
	private void updateDisplayMetrics() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Hides the overlay and sends all three buttons to one listener, which acts on draggedCell.
     */
    private void setDragView(View view) {
        dragView = view;
        if (dragView != null) {
            dragView.setVisibility(View.GONE);
            dragView.findViewById(R.id.drag_edit).setOnClickListener(actionClickListener);
            dragView.findViewById(R.id.drag_del).setOnClickListener(actionClickListener);
            dragView.findViewById(R.id.drag_level).setOnClickListener(actionClickListener);
            mirrorPanel = (FrameLayout)dragView.findViewById(R.id.mirror_panel);
        }
    }

    public void setCellLayout(CellLayout cellLayout) {
        this.cellLayout = cellLayout;
    }

    /**
     * Reports the deletion, and ends the drag only if the grid removed the cell.
     */
    void deleteCell(CellView cell) {
        StatsReporter.getInstance().tileDelete(cell.getCellItem().getTag());
        if (cellLayout.removeCell(cell)) {
            endDrag();
        }
    }

    /**
     * With confirm, this only shows the dialog, whose positive button calls back with false.
     * Without confirm, it deletes the folder cell and passes any children to the launcher model
     * when the app state exists.
     */
    void removeFolder(FolderCellView cell, boolean confirm) {
        if (!confirm) {
            FolderItem folder = (FolderItem)cell.getCellItem();
            deleteCell(cell);
            if (folder.getChildCount() > 0) {
                LauncherAppState app = LauncherAppState.getInstance();
                if (app != null) {
                    app.getLauncherModel().addItems(folder
                            .getChildren());
                }
            }
        } else {
            WpDialogBuilder builder = new WpDialogBuilder(context);
            builder.setTitle(R.string.global_dialog_title);
            builder.setMessage(R.string.launcher_dialog_msg_delete_folder);
            builder.setNegativeButton(R.string.global_cancel, null);
            builder.setPositiveButton(R.string.global_continue, new FolderDeleteListener(this, cell));
            confirmDialog = builder.show();
        }
    }

    /**
     * The button's image level is the current level and moves up by one modulo 3, so 2 becomes 0;
     * levels outside 0 to 2 return false. The mirror is captured again 50 ms later, after the cell
     * redraws, and a changed cell key commits the drop.
     */
    boolean cycleCellSize(ImageView view, CellView cell) {
        Drawable drawable = view.getDrawable();
        int lv = drawable.getLevel();

        if (lv < 0 || lv > 2)
            return false;

        boolean resized = resizeCell(++lv % 3, cell);
        view.setImageLevel(cell.getSizeLevel());

        cell.scheduleUpdate();
        cell.postDelayed(new MirrorCellTask(this, cell), 50);

        View dragView = this.dragView;
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) dragView.getLayoutParams();
        clampToBounds(layout);
        dragView.setLayoutParams(layout);

        if (resized) {
            commitDrop();
        }

        return true;
    }


    /**
     * whichScreen 0 is the top edge and 1 the bottom; only a request made while idle schedules the
     * switch, 500 ms later.
     */
    public void onLongPress(int whichScreen, int cellHeight) {
        if (scrollState == 0) {
            scrollState = 1;
            scheduleLongPress(whichScreen, cellHeight);
        }
    }

    public void scheduleLongPress(int whichScreen, int cellHeight) {
        if (handler != null) {
            if (longPressTask == null) {
                longPressTask = new ScreenSwitchRunnable(this);
            }
            longPressTask.setScrollParams(whichScreen, cellHeight);
            handler.postDelayed(longPressTask, 500);
        }
    }

    public void cancelLongPress() {
        if (handler != null && longPressTask != null) {
            handler.removeCallbacks(longPressTask);
        }
    }
}
