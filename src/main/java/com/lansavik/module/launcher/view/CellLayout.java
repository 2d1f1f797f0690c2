/*
 * Lays out CellView children on a vertically scrolling grid of square cells, where each cell's
 * column, row and span come from its LayoutParams and its CellItem. onMeasure derives the block
 * size from the width, bounds and gap, and onLayout turns grid positions into pixels and works out
 * row count, content height and the scroll limit. One folder at a time can be expanded inline: its
 * children become extra child views that sit below the folder's row between two divider views, and
 * later rows are pushed down. Drops, moves and removals go through a two-stage reflow:
 * computeShift pushes overlapped cells down, computeShifts records how many empty rows above each
 * cell to collapse, and applyShiftRecords or applyFolderShifts moves and animates the cells.
 * Changed views collect in pendingViews and are reported to the listener by flushPendingViews,
 * which runs after each change outside edit mode and when edit mode ends.
 */
package com.lansavik.module.launcher.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import com.framework.log.DebugLog;
import com.lansavik.module.launcher.animation.Flip3dAnimation;
import com.lansavik.module.launcher.view.cell.CellConfig;
import com.lansavik.module.launcher.view.cell.CellView;
import com.lansavik.module.launcher.view.cell.ColumnResizser;
import com.lansavik.module.launcher.view.cell.FolderAddClickListener;
import com.lansavik.module.launcher.view.cell.FolderCellView;
import com.lansavik.module.launcher.view.cell.FolderDividerView;
import com.lansavik.module.launcher.view.cell.VirtualCellView;
import com.lansavik.module.launcher.view.cell.WidgetCellView;
import com.lansavik.modules.launcher.model.BitMasks;
import com.lansavik.modules.launcher.model.CellItem;
import com.lansavik.modules.launcher.model.CellTypes;
import com.lansavik.modules.launcher.model.FolderItem;
import com.wp.homelauncher.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Implements ScrollStateListener so a parent can forward scroll start and end, and CellConfig so
 * text alpha, foreground alpha and the 1x1 title setting fan out to every child that also
 * implements it.
 */
public class CellLayout extends ViewGroup implements ScrollStateListener, CellConfig {

    /**
     * Bits kept in stateFlags and changed only through setFlag. Edit mode makes
     * onInterceptTouchEvent take every gesture, skips the long-press check and defers
     * flushPendingViews until it is left.
     */
    private static final int FLAG_EDIT_MODE = 1 << 0;

    /**
     * When clear, animateCellMove returns false at once and starts no flips.
     */
    private static final int FLAG_LAUNCH_ANIMATION_ENABLED = 1 << 1;

    /**
     * While set, scheduleAutoUpturn posts autoUpturnRunnable 4000 ms after scrolling ends.
     */
    private static final int FLAG_SINGLE_CELL_UPTURN_ENABLE = 1 << 2;

    /**
     * Duration in milliseconds passed to the scroller by animateScrollTo.
     */
    private static final long NORMAL_SCROLL_MILLS = 500;

    /**
     * Duration in milliseconds for the scroller steps started by scrollDownBy and scrollUpBy.
     */
    private static final long LONG_SCROLL_MILLS = 600;

    /**
     * Pixel margins around the grid. All four start at the celllayout_bound_divider dimension and
     * later change through setBounds. boundLeft and boundRight shrink the width shared by the
     * columns, and boundTop moves every row down.
     */
    private int boundTop = 0;

    int boundLeft = 0;

    int boundRight = 0;

    private int boundBottom = 0;

    /**
     * Extra space above and below the grid. The top value is added to every cell's top edge, and
     * both values are added to the content height in onLayout.
     */
    private int contentOffsetTop = 0;

    private int contentOffsetBottom = 0;

    /**
     * Pixel gap between neighbouring cells in both directions, so a cell spanning n blocks is n *
     * cellBlockWidth + (n - 1) * cellGap long on that axis.
     */
    private int cellGap = 0;

    /**
     * Rows in use. onLayout recomputes it, folder rows included, and so do recomputeRowCount and
     * applyShiftRecords. getLineUsageMap sizes its array from it, so marks on rows beyond it are
     * dropped.
     */
    private int cellRowCount;

    /**
     * Starts from the cell_columns integer resource. setCellColumnsCount can change it only to 4
     * or 6.
     */
    private int cellColumns;

    /**
     * Side of one square cell in pixels, set in onMeasure. Example: width 1080, bounds 12, gap 8,
     * 4 columns gives (1080 - 12 - 12 - 3 * 8) / 4 = 258.
     */
    int cellBlockWidth = 0;

    /**
     * Content height from the last onLayout: rows, gaps, margins, content offsets and divider
     * space. It can exceed the view height.
     */
    private int totalHeight;

    /**
     * Grid rows in view, filled in by updateVisibleRange. openFolder uses lastVisibleRow to decide
     * whether to post a scroll, and animateCellMove uses both to skip off-screen cells.
     */
    int firstVisibleRow = 0;

    int lastVisibleRow = 0;

    /**
     * Rows that fit in the view height, from onLayout, with half a gap counted per row.
     */
    private int visibleRowCount = 0;

    /**
     * Largest scroll offset a drag can reach: content height minus view height. It is zero when
     * the content fits, because onLayout takes the larger of the two heights first.
     */
    private int maxScrollY;

    /**
     * Becomes 1 in onScrollEnd and 0 in onScrollStart. Both methods check it first, so children
     * get one notification per change of state, and addView uses it to bring a new child into the
     * same state.
     */
    private int editState = 0;

    private int stateFlags = 0;

    /**
     * Scratch rectangle reused by findChildAt and dropOnCell on every call.
     */
    private Rect tempRect = new Rect();

    /**
     * Child under the finger at ACTION_DOWN. dispatchSetPressed sends pressed state only to this
     * view and clears the field on release. When it is null on release, the tap counts as a
     * blank-area click.
     */
    private View pressedView = null;

    /**
     * Runs animated scrolls and flings. computeScroll applies its current Y each frame.
     */
    private ScrollerCompat scroller;

    /**
     * Handles content pulled past 0 or maxScrollY. dragBy takes finger movement beyond an edge,
     * snapBack returns to range, and continueScroll drives it once the scroller is idle.
     */
    private VerticalScrollHelper scrollHelper;

    /**
     * One record per laid-out item, index-aligned with getChildAt for the main grid or with the
     * folder child provider for an open folder. Each record's spanY points at a shared ValueHolder
     * whose value is the row change that applyShiftRecords or applyFolderShifts adds.
     */
    private ArrayList<ViewRecord> viewRecords = new ArrayList<ViewRecord>();

    /**
     * Children running a flip started by animateCellMove, keyed by child index. clearAnimations
     * resets them and empties this map.
     */
    private SparseArrayCompat<CellView> animatingViews = new SparseArrayCompat<CellView>();

    /**
     * Runs the per-cell flip animations that animateCellMove starts.
     */
    CellAnimator folderDragHelper;

    /**
     * Set by animateCellMove and cleared by clearAnimations. While it is set, onTouchEvent returns
     * false at once, so no touch is handled during the flips.
     */
    boolean animating = false;

    /**
     * Set when vertical travel since ACTION_DOWN reaches touchSlop, and cleared on the next down,
     * up or cancel. While it is set, onInterceptTouchEvent takes every move, and onLayout and
     * computeScroll do not snap back.
     */
    private boolean scrolling = false;

    /**
     * Views whose grid position changed since the last flush. It is a set, so a view moved several
     * times is reported once.
     */
    private HashSet<CellView> pendingViews = new HashSet<CellView>(64);

    private int minFlingVelocity;

    private int maxFlingVelocity;

    private int touchSlop;

    /**
     * Posted by scheduleAutoUpturn and removed by cancelAutoUpturn.
     */
    private Runnable autoUpturnRunnable = new RandomCellHighlighter(this);

    /**
     * Posted by postScrollEnd, and only while onScrollAdjustListener is set.
     */
    private Runnable scrollEndRunnable = new ScrollEndRunnable(this);

    /**
     * Created on the first startLongPressCheck and reused for later presses.
     */
    private PressCheckRunnable pressCheckRunnable;

    /**
     * ACTION_DOWN position in view coordinates, without scroll. It drives the slop test, the click
     * and long-click hit tests, and the pivot of the press flip.
     */
    private float touchDownX;

    private float touchDownY;

    /**
     * Previous move position. Each ACTION_MOVE scrolls by the distance from it, not from the down
     * point.
     */
    private float lastTouchX;

    private float lastTouchY;

    /**
     * The expanded folder's view and its item. setOpenedFolder sets both together or clears both
     * together.
     */
    private CellView openedFolder;

    private CellItem openedFolderItem;

    private final int initialColumns = 3;

    /**
     * Last value given to setShow1x1Title. addView applies it to children added later.
     */
    private boolean show1x1Title = false;

    StateChangeListener onScrollAdjustListener;

    private FolderAddClickListener folderAddClickListener;

    private ViewPositionListener onItemClickListener;

    private CellEventListener onCellViewChangedListener;

    private CellLayoutChangeListener onBlankAreaClickListener;

    private ViewPredicate onItemLongClickListener;

    /**
     * Picks the wobble direction in createWobbleParams.
     */
    Random random;

    /**
     * Scratch matrix and transformation reused by drawChild for every child on every frame.
     */
    private Matrix tempMatrix;

    private Transformation tempTransformation;

    /**
     * Top-space animation started by onEditModeChanged. It is cancelled when edit mode changes
     * again or the view is detached.
     */
    LayoutOffsetAnimator currentAnimation = null;

    /**
     * Copies of boundTop and boundRight, refreshed in init and setBounds. onEditModeChanged
     * measures the edit-mode top space against savedBoundTop.
     */
    private int savedBoundTop = 0;

    private int savedBoundRight = 0;

    /**
     * Top space wanted in edit mode. When savedBoundTop is smaller, onEditModeChanged animates the
     * difference.
     */
    private int editScalePadding = 28;

    /**
     * Extra rows that cells under an open folder move down on top of the folder extent, so they
     * also clear any cell that straddles the folder's bottom edge. openFolder computes it.
     */
    private int folderRowOffset = 0;

    /**
     * Divider height and padding. folderDividerTotal is height plus both paddings, for example 40
     * + 2 * 10 = 60 px, and onLayout reserves two of these while a folder is open.
     */
    private int folderDividerHeight = 0;

    private int folderDividerPadding = 0;

    int folderDividerTotal = 0;

    /**
     * Views made for the open folder's children, kept in folder child order. applyFolderShifts
     * walks this list in step with viewRecords.
     */
    ArrayList<CellView> folderCells = new ArrayList<CellView>();

    /**
     * Holds the folder that receives dropped cells, together with their views, until
     * commitFolderDrop or applyFolderChanges consumes them.
     */
    private FolderDropHandler folderDropState = new FolderDropHandler(this);

    /**
     * Two divider views reused across folder openings. Index 0 sits at the folder's bottom edge
     * with a title and the add-click listener; index 1 sits below the folder's children with no
     * title.
     */
    private FolderDividerView[] folderDividers = new FolderDividerView[] { null, null };

    /**
     * Map a record index to a child view for computeShifts: dragLineSource for the main grid and
     * dropLineSource for the open folder's children, which reflowFolderCells also uses.
     */
    private ChildViewProvider dragLineSource = new CellLayoutChildProvider(this);

    private ChildViewProvider dropLineSource = new FolderCellChildProvider(this);

    private Rect tempHitRect = new Rect();

    /**
     * Shared holders that records point at. emptyRecord collects how far cells under or inside the
     * placed cell move down. shiftRecord holds the deepest overlap from a cell above, and it is
     * given to the placed cell itself. clearShiftRecords sets both to zero.
     */
    private ValueHolder emptyRecord = ViewRecord.spanOf(0);

    private ValueHolder shiftRecord = ViewRecord.spanOf(0);

    public CellLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Every constructor funnels here. The divider sizes must be read before
     * updateFolderDividerSpace, and the scroll thresholds come from the platform's scaled
     * ViewConfiguration values.
     */
    private void init(Context context, AttributeSet attrs) {
        folderDragHelper = new CellAnimator(this);
        random = new Random();
        tempMatrix = new Matrix();
        tempTransformation = new Transformation();
        scroller = ScrollerCompat.create(context, new DecelerateInterpolator(0.75f));
        scrollHelper = new VerticalScrollHelper(this);
        cellColumns = loadCellColumns();
        Resources res = getResources();
        boundLeft = res.getDimensionPixelSize(R.dimen.celllayout_bound_divider);
        // All four margins start equal, and the saved copies are taken afterwards so the edit-mode
        // top-space calculation starts from these values.
        boundRight = boundTop = boundBottom = boundLeft;
        savedBoundTop = boundTop;
        savedBoundRight = boundRight;
        editScalePadding = res.getDimensionPixelSize(R.dimen.celllayout_edit_scale_padding);
        folderDividerHeight = res.getDimensionPixelSize(R.dimen.celllayout_folder_divider);
        folderDividerPadding = res.getDimensionPixelSize(R.dimen.celllayout_folder_divider_padding);
        cellGap = res.getDimensionPixelSize(R.dimen.cell_divider);
        updateFolderDividerSpace();
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Must run whenever divider height or padding changes, because layout, hit testing and row
     * offsets read only the combined total.
     */
    private void updateFolderDividerSpace() {
        folderDividerTotal = folderDividerHeight + folderDividerPadding * 2;
    }

    public int loadCellColumns() {
        return getResources().getInteger(R.integer.cell_columns);
    }

    /**
     * Sets or clears the given bits in stateFlags and leaves the others as they are.
     */
    final void setFlag(int mask, boolean value) {
        if (value) stateFlags |= mask;
        else stateFlags &= ~mask;
    }

    final boolean hasFlag(int mask) {
        return (stateFlags & mask) != 0;
    }

    /**
     * Only 4 or 6 columns are accepted; any other count returns with no change. Items are
     * re-placed in both the main grid and every folder, and the listener hears about whichever set
     * moved.
     */
    public void setCellColumnsCount(int count) {
        if (count != 4 && count != 6) {
            return;
        }
        if (cellColumns != count) {
            int oldc = cellColumns;
            cellColumns = count;
            // Closing the folder first takes its child views out of the layout, so the loop below
            // collects only top-level cells and their items.
            closeOpenedFolder();
            final int size = getChildCount();
            ArrayList<CellItem> mainItems = new ArrayList<CellItem>(size);
            ArrayList<CellItem> folders = new ArrayList<CellItem>();
            for (int i = 0; i < size; i++) {
                CellItem item = ((CellView) getChildAt(i)).getCellItem();
                mainItems.add(item);
                if (item.isFolder()) {
                    folders.add(item);
                }
            }
            boolean mainMoved = ColumnResizser.resizeColumns(mainItems, oldc, cellColumns);
            boolean childMoved = false;
            if (folders != null && !folders.isEmpty()) {
                final int fc = folders.size();
                for (int i = 0; i < fc; i++) {
                    CellItem item = folders.get(i);
                    if (item.getChildCount() > 0) {
                        // Folder children are re-placed inside their own folder grid using the
                        // same old and new column counts.
                        final boolean moved = ColumnResizser.resizeColumns(item.getChildren(), oldc, cellColumns);
                        childMoved = childMoved || moved;
                    }
                }
            }
            // Moved folder children are reported and each folder recomputes its layout from the
            // new positions.
            if (childMoved) {
                for (CellItem item : folders) {
                    FolderItem folder = (FolderItem) item;
                    if (folder.getChildCount() > 0) {
                        notifyCellsChanged(folder.getChildren());
                        folder.refreshLayout();
                    }
                }
            }
            // The resizer writes new positions into the items, so LayoutParams are read back from
            // them before the row count is rebuilt and any emptied rows are collapsed with
            // animation.
            if (mainMoved) {
                refreshCellLayoutParams();
                recomputeRowCount();
                computeShifts(false);
                applyShiftRecords(true);
                notifyCellsChanged(mainItems);
            } else {
                // Even with no moves, the block width depends on the column count, so a new
                // measure and layout pass is still needed.
                requestLayout();
            }
        }
    }

    public int getTotalHeight() {
        return totalHeight;
    }

    /**
     * A negative argument leaves that side as it is. The saved copies follow the new values, so
     * later edit-mode transitions measure from the current top margin.
     */
    public void setBounds(int left, int top, int right, int bottom) {
        boolean equals = boundLeft == left && boundTop == top && boundRight == right && boundBottom == bottom;
        if (!equals) {
            // Layout is skipped only when every bound is negative (left unchanged).
            boolean skipLayout = true;
            if (left >= 0) {
                boundLeft = left;
                skipLayout = false;
            }
            if (top >= 0) {
                boundTop = top;
                skipLayout = false;
            }
            if (right >= 0) {
                boundRight = right;
                skipLayout = false;
            }
            if (bottom >= 0) {
                boundBottom = bottom;
                skipLayout = false;
            }
            savedBoundTop = boundTop;
            savedBoundRight = boundRight;
            if (!skipLayout) {
                requestLayout();
            }
        }
    }

    /**
     * Requests layout only when one of the two offsets actually changes.
     */
    public void setContentOffset(int top, int bottom) {
        boolean requestLayout = false;
        if (contentOffsetTop != top) {
            contentOffsetTop = top;
            requestLayout = true;
        }
        if (contentOffsetBottom != bottom) {
            contentOffsetBottom = bottom;
            requestLayout = true;
        }
        if (requestLayout) {
            requestLayout();
        }
    }

    public int getBoundLeft() {
        return boundLeft;
    }

    public int getBoundTop() {
        return boundTop;
    }

    public int getBoundRight() {
        return boundRight;
    }

    public int getBoundBottom() {
        return boundBottom;
    }

    /**
     * A new gap changes every cell's pixel size and position, so a full layout is requested.
     */
    public void setCellPadding(int cellPadding) {
        if (cellGap != cellPadding) {
            cellGap = cellPadding;
            updateFolderDividerSpace();
            requestLayout();
        }
    }

    public int getCellColumns() {
        return cellColumns;
    }

    public int getCellRowCount() {
        return cellRowCount;
    }

    public int getCellBlockWidth() {
        return cellBlockWidth;
    }

    public void setFolderAddClickListener(FolderAddClickListener l) {
        folderAddClickListener = l;
    }

    public void setOnScrollAdjustListener(StateChangeListener listener) {
        this.onScrollAdjustListener = listener;
    }

    public void setOnItemClickListener(ViewPositionListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ViewPredicate listener) {
        onItemLongClickListener = listener;
    }

    public void setOnBlankAreaClickListener(CellLayoutChangeListener listener) {
        onBlankAreaClickListener = listener;
    }

    public void setOnCellViewChangedListener(CellEventListener l) {
        onCellViewChangedListener = l;
    }

    /**
     * These helpers route layout events to CellEventListener callbacks: notifyCellAdded to
     * onCellLongClick, notifyCellRemoved to onCellClick, notifyCellsChanged to onCellsLoaded and
     * notifyFolderChanged to onFolderClick. Each does nothing when no listener is set.
     */
    protected void notifyCellAdded(CellView view, CellItem item) {
        if (onCellViewChangedListener != null) onCellViewChangedListener.onCellLongClick(view, item);
    }

    protected void notifyCellRemoved(CellView view, CellItem item) {
        if (onCellViewChangedListener != null) onCellViewChangedListener.onCellClick(view, item);
    }

    protected void notifyCellsChanged(List<CellItem> cellItems) {
        if (onCellViewChangedListener != null) onCellViewChangedListener.onCellsLoaded(cellItems);
    }

    protected void notifyFolderChanged(FolderCellView view, FolderItem item) {
        if (onCellViewChangedListener != null) onCellViewChangedListener.onFolderClick(view, item);
    }

    /**
     * Every child added, folder children and dividers included, is brought into the current scroll
     * state and title setting, so views created after setShow1x1Title or onScrollEnd match the
     * ones already present.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ScrollStateListener) {
            if (isInEditState()) ((ScrollStateListener) child).onScrollEnd();
            else ((ScrollStateListener) child).onScrollStart();
        }
        if (child instanceof CellConfig) {
            ((CellConfig) child).setShow1x1Title(show1x1Title);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both specs must be EXACTLY, otherwise getExactMeasureSize throws. The layout never sizes
        // itself from its content.
        setMeasuredDimension(getExactMeasureSize(widthMeasureSpec), getExactMeasureSize(heightMeasureSpec));
        final int selfWidth = getMeasuredWidth();
        final int selfHeight = getMeasuredHeight();
        // Width left after both margins and the gaps between columns, split evenly. Integer
        // division drops any leftover pixels at the right side.
        cellBlockWidth = (selfWidth - boundLeft - boundRight - (cellColumns - 1) * cellGap) / cellColumns;
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            measureCell(getChildAt(i));
        }
    }

    /**
     * Normal cells get an exact size from their spans. Example with block 258 and gap 8: spanX 2
     * gives 2 * 258 + 8 = 524 px. Fixed cells go to measureVirtualCell.
     */
    private void measureCell(View child) {
        CellView cv = (CellView) child;
        if (cv.isFixed()) {
            measureVirtualCell((VirtualCellView) cv);
            return;
        }
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        int childWidth = params.spanX * cellBlockWidth;
        int childHeight = params.spanY * cellBlockWidth;
        int blankWidth = (params.spanX - 1) * cellGap;
        int blankHeight = (params.spanY - 1) * cellGap;
        params.width = childWidth + blankWidth;
        params.height = childHeight + blankHeight;
        int widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    /**
     * Only FolderDividerView has a measuring rule; other fixed cells are not measured here.
     */
    private void measureVirtualCell(VirtualCellView child) {
        if (child instanceof FolderDividerView) {
            measureFolderDivider((FolderDividerView) child);
        }
    }

    /**
     * A divider fills the width between the left and right margins and has the fixed divider
     * height.
     */
    private void measureFolderDivider(FolderDividerView child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        params.width = getMeasuredWidth() - boundLeft - boundRight;
        params.height = folderDividerHeight;
        int widthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }

    /**
     * Uses the same size rule as measureCell but writes only width and height into the params
     * without measuring. relayoutCell and the shift methods call it before layoutCell so the
     * bounds match new spans.
     */
    public LayoutParams updateLayoutSize(LayoutParams params) {
        int childWidth = params.spanX * cellBlockWidth;
        int childHeight = params.spanY * cellBlockWidth;
        int blankWidth = (params.spanX - 1) * cellGap;
        int blankHeight = (params.spanY - 1) * cellGap;
        params.width = childWidth + blankWidth;
        params.height = childHeight + blankHeight;
        return params;
    }

    /**
     * Rejects any mode other than EXACTLY with an IllegalStateException.
     */
    private int getExactMeasureSize(int measureSpec) {
        final int mode = MeasureSpec.getMode(measureSpec);
        final int size = MeasureSpec.getSize(measureSpec);
        if (mode != MeasureSpec.EXACTLY) throw new IllegalStateException("CellLayout can only be used in EXACTLY mode.");
        return size;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the edit-mode top-space animation when the view leaves the window.
        if (currentAnimation != null) {
            currentAnimation.cancel();
        }
    }

    /**
     * Lays out every child and rebuilds the numbers that scrolling depends on: cellRowCount,
     * totalHeight, visibleRowCount and maxScrollY. The scroll helper gets the new bounds each
     * pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int size = getChildCount();
        final boolean folderOpen = isFolderOpen();
        int totalRows = 0;
        for (int i = 0; i < size; i++) {
            final CellView child = (CellView) getChildAt(i);
            final LayoutParams params = (LayoutParams) child.getLayoutParams();
            final CellItem item = child.getCellItem();
            // While a folder is open, its child cells are placed relative to the folder, so they
            // are left out of the row count; the folder's rows are added below as one block.
            if (!child.isFixed() && (!folderOpen || !item.isContainerValid())) {
                int cellRows = params.cellY + params.getSpanY();
                if (cellRows > totalRows) totalRows = cellRows;
            }
            layoutCell(child, params);
        }
        int folderHeight = 0;
        if (folderOpen) {
            FolderItem folder = (FolderItem) openedFolderItem;
            final int extentY = folder.getExtent();
            // Rows added by an open folder: the rows that straddling cells need plus the folder
            // extent.
            final int rows = folderRowOffset + extentY;
            totalRows += rows;
            // Pixel space for both dividers, which are not grid rows.
            folderHeight += (folderDividerTotal << 1);
        }
        cellRowCount = totalRows;
        // Number of gaps between rows; the max keeps it at zero for an empty grid. Example: 5
        // rows, block 258, gap 8 gives 4 * 8 + 5 * 258 = 1322 px of cells.
        final int blankWidth = Math.max(cellRowCount - 1, 0);
        final int cellsHeight = blankWidth * cellGap + cellRowCount * cellBlockWidth;
        final int headHeight = boundTop + boundBottom + contentOffsetTop + contentOffsetBottom + 0;
        final int layoutHeight = cellsHeight + headHeight + folderHeight;
        final int viewHeight = getMeasuredHeight();
        totalHeight = layoutHeight;
        // Example: height 1920, block 258, gap 8 gives ceil(1920 / 262) = 8 rows.
        visibleRowCount = (int) Math.ceil((float) getHeight() / (cellBlockWidth + (cellGap >> 1)));
        final int scrollHeight = Math.max(layoutHeight, viewHeight);
        maxScrollY = scrollHeight - viewHeight;
        scrollHelper.setScrollBounds(0, maxScrollY);
        // During a finger drag, snapping back waits until the gesture ends.
        if (!scrolling) refreshScrollOffset();
    }

    /**
     * Takes the lowest bottom edge over all children, fixed ones and folder children included,
     * unlike onLayout, which leaves these out.
     */
    public void recomputeRowCount() {
        final int count = getChildCount();
        int totalRows = 0;
        for (int i = 0; i < count; i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            final int row = params.cellY + params.getSpanY();
            if (row > totalRows) totalRows = row;
        }
        cellRowCount = totalRows;
    }

    /**
     * The items hold the positions; each child's params are copied from its item, then a layout is
     * requested.
     */
    public void refreshCellLayoutParams() {
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            final CellView child = (CellView) getChildAt(i);
            final CellItem item = child.getCellItem();
            final LayoutParams params = child.getCellLayoutParams();
            if (params != null) {
                params.setCellPosition(item.getCellX(), item.getCellY());
                params.setCellSpan(item.getSpanX(), item.getSpanY());
            }
        }
        requestLayout();
    }

    /**
     * Converts a cell's grid position to pixels and lays it out at the size already held in
     * params.width and params.height.
     */
    private void layoutCell(View child, LayoutParams params) {
        final int padding = cellGap;
        boolean folderOpen = openedFolder != null;
        CellView cv = (CellView) child;
        if (cv.isFixed()) {
            layoutVirtualCell((VirtualCellView) cv);
            return;
        }
        CellItem item = cv.getCellItem();
        // A column range outside 0..cellColumns sends the cell to column 0 in both the item and
        // the params. Example with 4 columns: cellX 3 and spanX 2 give a right edge of 5, so the
        // cell moves to column 0.
        if (params.cellX < 0 || params.getRightEdge() > cellColumns) {
            item.setCellX(0);
            params.cellX = item.getCellX();
        }
        if (item == null) return;
        int cellX = params.cellX;
        int cellY = params.cellY;
        int offset = 0;
        if (folderOpen && item != openedFolderItem) {
            FolderItem folder = (FolderItem) openedFolderItem;
            int folderHeight = folder.getExtent();
            int topY = folder.getCellY() + folder.getSpanY();
            int foldToy = topY + cellY;
            // Folder children sit below the folder; cells under the folder move below its expanded area.
            if (item.isContainerValid()) {
                cellY = foldToy;
                offset = folderDividerTotal - padding;
            } else if (cellY < topY) {
                if (params.getBottomEdge() <= topY) {
                } else {
                    cellY += folderHeight + folderRowOffset;
                    // Cells below the folder get both dividers' space minus two gaps. Example:
                    // divider total 60 and gap 8 give 104 px, while folder children above get 60 -
                    // 8 = 52 px.
                    offset = -padding * 2 + (folderDividerTotal << 1);
                }
            } else {
                cellY += folderHeight + folderRowOffset;
                offset = -padding * 2 + (folderDividerTotal << 1);
            }
        }
        // Example: cellX 2, gap 8, block 258, boundLeft 12 gives 16 + 516 + 12 = 544 px.
        int l = cellX * padding + cellX * cellBlockWidth + boundLeft;
        int t = cellY * padding + cellY * cellBlockWidth + boundTop + contentOffsetTop + offset;
        int r = l + params.width;
        int b = t + params.height;
        child.layout(l, t, r, b);
    }

    private void layoutVirtualCell(VirtualCellView child) {
        if (child instanceof FolderDividerView) {
            layoutFolderDivider((FolderDividerView) child);
        }
    }

    /**
     * Divider params are read again from the open folder on every layout, so the dividers follow
     * the folder if it moves. Divider 0 sits at the folder's bottom edge and divider 1 sits the
     * folder extent plus one divider further down.
     */
    private void layoutFolderDivider(FolderDividerView child) {
        CellItem item = (FolderItem) child.getCellItem();
        if (item != null) {
            FolderItem folder = (FolderItem) openedFolderItem;
            LayoutParams params = child.getCellLayoutParams();
            params.readFromItem(folder);
            int cellY = params.getBottomEdge();
            int offset = 0;
            if (child == folderDividers[1]) {
                offset = folderDividerTotal - cellGap;
                cellY += folder.getExtent();
            }
            // Top edge of the row, minus one gap so the divider starts inside the gap above it,
            // plus its own top padding.
            int t = cellY * cellGap + cellY * cellBlockWidth - cellGap + boundTop + contentOffsetTop + folderDividerPadding + offset;
            int l = boundLeft;
            int r = l + params.width;
            int b = t + params.height;
            child.layout(l, t, r, b);
        }
    }

    private CellView createCellView(CellItem item) {
        return CellViewFactory.createCellView(getContext(), item);
    }

    /**
     * Adds the view only if it has no parent yet. If addView throws, the view is taken out again
     * and an error cell for the same item is added in its place, and the result stays false. True
     * means the given view itself was added.
     */
    boolean addCellView(CellView child) {
        boolean added = false;
        if (child != null && child.getParent() == null) {
            try {
                addView(child);
                added = true;
            } catch (Exception e) {
                e.printStackTrace();
                removeView(child);
                addView(CellViewFactory.createErrorCell(getContext(), child.getCellItem()));
            }
        }
        return added;
    }

    /**
     * Closes any other open folder, then expands this one. With no children, it is only recorded
     * as open and a layout is requested. Otherwise its child views and both dividers are added,
     * and a scroll runnable is posted when the expanded area ends beyond the visible rows.
     */
    public void openFolder(CellView cellView) {
        if (openedFolder != cellView && cellView != null) {
            if (openedFolder != null) {
                closeOpenedFolder();
            }
            setOpenedFolder(cellView);
            FolderItem folder = (FolderItem) openedFolderItem;
            List<CellItem> children = folder.getChildren();
            if (children == null || children.isEmpty()) {
            } else {
                int size = getChildCount();
                int rows = 0;
                int offsetY = folder.getCellY() + folder.getSpanY();
                for (int i = 0; i < size; i++) {
                    CellView child = (CellView) getChildAt(i);
                    if (child != cellView) {
                        CellItem item = child.getCellItem();
                        int bottomRow = item.getCellY() + item.getSpanY();
                        // Finds cells that start above the folder's bottom row and extend past it.
                        // Example: folder at row 2 with spanY 2 ends at row 4, and a cell at row 3
                        // with spanY 2 needs 4 - 3 = 1 extra row.
                        if (bottomRow > offsetY && item.getCellY() < offsetY) {
                            int offset = offsetY - item.getCellY();
                            if (offset > rows) rows = offset;
                        }
                    }
                }
                folderRowOffset = rows;
                for (CellItem item : children) {
                    CellView child = createCellView(item);
                    if (child == null) continue;
                    addFolderCell(child);
                }
                int[] dividers = new int[] { 0, 1 };
                // Both dividers take their params from a copy of the folder item, so later changes
                // to their item do not touch the folder itself.
                FolderItem empty = new FolderItem(openedFolderItem);
                for (int i = 0; i < dividers.length; i++) {
                    FolderDividerView child = getFolderDivider(dividers[i], empty);
                    LayoutParams params = new LayoutParams();
                    params.readFromItem(empty);
                    child.setLayoutParams(params);
                    addCellView(child);
                    child.scheduleUpdate();
                }
                ((FolderCellView) cellView).setOpened(true);
                updateVisibleRange();
                int offsetRow = offsetY + folder.getExtent();
                // The row just past the expanded area is checked against both the last visible row
                // and the visible row count before the runnable is posted, so it runs after the
                // current message.
                if (offsetRow > lastVisibleRow && offsetRow > visibleRowCount) {
                    post(new CellLayoutScrollRunnable(this, folder.getExtent()));
                }
            }
            requestLayout();
        }
    }

    public void addFolderCell(CellView child) {
        folderCells.add(child);
        addCellView(child);
    }

    /**
     * Creates each divider on first use and keeps it. Index 1 is created without a title. Index 0
     * gets the add-click listener on every call, so a listener set later still reaches it. Indexes
     * other than 0 and 1 throw.
     */
    private FolderDividerView getFolderDivider(int i, CellItem item) {
        if (i < 0 || i >= folderDividers.length) throw new ArrayIndexOutOfBoundsException("Folder divider view count is " + folderDividers.length + ", but you want index of " + i);
        FolderDividerView vw = folderDividers[i];
        if (vw == null) {
            vw = new FolderDividerView(getContext(), item);
            folderDividers[i] = vw;
            vw.initViews();
            if (i == 1) {
                vw.setShowTitle(false);
            }
        } else {
            vw.setCellItem(item);
        }
        if (i == 0) vw.setAddClickListener(folderAddClickListener);
        return vw;
    }

    /**
     * Returns null for a bad index or for a divider that is not currently attached to this layout.
     */
    public FolderDividerView getVisibleFolderDivider(int i) {
        FolderDividerView view = null;
        if (i >= 0 && i < folderDividers.length) {
            view = folderDividers[i];
            boolean visible = view != null && view.getParent() != null;
            if (!visible) view = null;
        }
        return view;
    }

    /**
     * Works only on the currently open folder and returns false otherwise. Child views whose item
     * is no longer in a container are kept as ordinary cells; the rest, and both dividers, are
     * removed.
     */
    public boolean closeFolder(CellView cellView) {
        boolean closed = false;
        if (cellView != null && cellView == openedFolder) {
            int size = folderCells.size();
            for (int i = 0; i < size; i++) {
                CellView folder = folderCells.get(i);
                CellItem item = folder.getCellItem();
                if (!item.isContainerValid()) {
                    continue;
                }
                removeView(folder);
            }
            removeView(folderDividers[0]);
            removeView(folderDividers[1]);
            folderCells.clear();
            // Drops any removal animations still pending for the views just removed.
            clearDisappearingChildren();
            setOpenedFolder(null);
            FolderCellView fcv = (FolderCellView) cellView;
            fcv.setOpened(false);
            closed = true;
            requestLayout();
        }
        return closed;
    }

    public boolean closeOpenedFolder() {
        return closeFolder(openedFolder);
    }

    /**
     * Opens when the view is not the open folder and closes when it is. The result is true
     * whenever an open was requested, even if openFolder then did nothing.
     */
    public boolean toggleFolder(CellView cellView) {
        final boolean opened;
        if (openedFolder != cellView) {
            opened = true;
            openFolder(cellView);
        } else {
            opened = false;
            closeFolder(cellView);
        }
        return opened;
    }

    /**
     * Puts the source cell into the folder. The first child goes to (0, 0); later ones take the
     * spot findFreeSpace picks in the folder's usage map. The source view leaves the layout and
     * waits in folderDropState. With needRelayout, emptied rows collapse with animation. Returns
     * false when the folder's item is not a FolderItem.
     */
    public boolean addItemToFolder(CellView source, FolderCellView folder, boolean needRelayout) {
        boolean ret = false;
        CellItem pItem = folder.getCellItem();
        CellItem cItem = source.getCellItem();
        if (pItem instanceof FolderItem) {
            FolderItem folderItem = (FolderItem) pItem;
            if (folderItem.getChildCount() == 0) {
                cItem.setCellX(0);
                cItem.setCellY(0);
            } else {
                int[] lines = buildUsageMap(folderItem.getChildren(), folderItem.getExtent());
                int[] freeCell = new int[2];
                findFreeSpace(lines, cItem.getSpanX(), cItem.getSpanY(), freeCell);
                cItem.setCellX(freeCell[0]);
                cItem.setCellY(freeCell[1]);
            }
            folderItem.addChild(cItem);
            folderDropState.setFolder(folder);
            folderDropState.addPendingCell(source);
            if (source.getParent() != null) {
                removeView(source);
            }
            if (needRelayout) {
                requestLayout();
                computeShifts(false);
                applyShiftRecords(true);
                requestLayout();
            }
            // Outside edit mode, changes are reported at once; in edit mode they wait until
            // setCellEditMode(false).
            if (!isEditMode()) flushPendingViews();
            ret = true;
        }
        return ret;
    }

    /**
     * Takes the source cell's item out of the target folder. An emptied folder is removed from the
     * grid, and if that folder is open its remaining children are reflowed or it is closed.
     * Returns false only for a null argument.
     */
    public boolean mergeIntoFolder(CellView target, CellView source) {
        boolean success = false;
        if (target != null && source != null) {
            FolderItem container = (FolderItem) target.getCellItem();
            CellItem cell = source.getCellItem();
            container.removeChild(cell, true);
            boolean folderEmpty = container.getChildCount() == 0;
            if (folderEmpty) {
                removeCell(target);
            }
            if (target == openedFolder) {
                folderCells.remove(source);
                if (source.getParent() != null) {
                    removeView(source);
                }
                if (!folderEmpty) {
                    reflowFolderCells(null);
                    requestLayout();
                } else {
                    closeFolder(target);
                }
            }
            target.scheduleUpdate();
            success = true;
        }
        return success;
    }

    /**
     * Passing null also empties folderCells, so the child view list never outlives the open
     * folder.
     */
    protected void setOpenedFolder(CellView openedFolder) {
        if (openedFolder != null) {
            this.openedFolder = openedFolder;
            this.openedFolderItem = this.openedFolder.getCellItem();
        } else {
            this.openedFolder = null;
            this.openedFolderItem = null;
            folderCells.clear();
        }
    }

    public FolderCellView getOpenedFolder() {
        return (FolderCellView) openedFolder;
    }

    public boolean isFolderOpen() {
        return openedFolder != null;
    }

    /**
     * Also cancels this layout's own delayed long-press check and the long press of every child.
     */
    @Override
    public void cancelLongPress() {
        super.cancelLongPress();
        cancelLongPressCheck();
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            child.cancelLongPress();
        }
    }

    /**
     * The x argument is ignored because the layout scrolls only vertically. Any fling or
     * overscroll in progress is stopped before the new scroll starts.
     */
    public void animateScrollTo(int x, int y) {
        scroller.abortAnimation();
        scrollHelper.stopScroll();
        final int sy = getScrollY();
        int dy = y - sy;
        scroller.startScroll(0, sy, 0, dy, (int) NORMAL_SCROLL_MILLS);
        invalidate();
    }

    /**
     * Allows 12 px past each end, from -12 to maxScrollY + 12. Velocity is negated because a
     * downward finger, which has positive velocity, lowers scrollY.
     */
    private void flingScroll(float velocityY) {
        final int sy = getScrollY();
        final int over = 0;
        final int x = 0;
        final int y = sy;
        final int validOver = over + 12;
        final int maxScroll = maxScrollY + validOver;
        scroller.fling(x, y, 0, -(int) velocityY, 0, 0, -validOver, maxScroll);
        invalidate();
    }

    public boolean isEditMode() {
        return (stateFlags & FLAG_EDIT_MODE) != 0;
    }

    /**
     * onEditModeChanged runs only when the mode actually changes.
     */
    public void setCellEditMode(boolean in) {
        if (isEditMode() != in) {
            setFlag(FLAG_EDIT_MODE, in);
            onEditModeChanged(isEditMode());
            invalidate();
        }
    }

    public void setEnableLaunchAnimation(boolean enable) {
        setFlag(FLAG_LAUNCH_ANIMATION_ENABLED, enable);
    }

    public boolean isLaunchAnimationEnabled() {
        return hasFlag(FLAG_LAUNCH_ANIMATION_ENABLED);
    }

    /**
     * Uses the centre of a one-block square whose top-left corner is (x, y). Example: (300, 500)
     * with block 258 gives (429, 629).
     */
    public boolean findCellAt(int x, int y, int width, int height, int spanX, final boolean checkFolder, int[] co) {
        tempHitRect.left = x;
        tempHitRect.top = y;
        tempHitRect.right = tempHitRect.left + cellBlockWidth;
        tempHitRect.bottom = tempHitRect.top + cellBlockWidth;
        return findCellNear(spanX, checkFolder, tempHitRect.centerX(), tempHitRect.centerY(), co);
    }

    /**
     * Turns a view point into a grid cell whose origin is at or before the point, clamped so spanX
     * columns fit. Returns true when the row had to be clamped into 0..cellRowCount. co receives
     * column and row.
     */
    public boolean findCellNear(int spanX, final boolean checkFolder, int x, int y, int[] co) {
        boolean adjusted = false;
        final int offY = getScrollY();
        y += offY;
        final int oy = y;
        final int ox = x;
        x -= boundLeft;
        y -= boundTop;
        y -= contentOffsetTop;
        // This first guess ignores gaps, so it can land past the point; the loop corrects it.
        // Example: block 258, gap 8, boundLeft 12, x 800: 788 / 258 = 3, column 3 starts at 810 >
        // 800, so column 2 (544) is chosen.
        int cellX = x / cellBlockWidth;
        int cellY = y / cellBlockWidth;
        cellX = cellX < 0 ? 0 : (cellX > cellColumns - spanX ? cellColumns - spanX : cellX);
        final boolean validOnFolder = isFolderOpen();
        final int validOffset = !validOnFolder ? 0 : folderDividerTotal;
        // With a folder open, each row origin is shifted by one divider minus a gap to match
        // layoutCell.
        final int validOffsetY = !validOnFolder ? 0 : -cellGap;
        boolean findX = false;
        boolean findY = false;
        // Step back until the cell origin is not past the touch point.
        do {
            final int oly = cellBlockWidth * cellY;
            final int olx = cellBlockWidth * cellX;
            final int dy = cellY * cellGap + oly + boundTop + contentOffsetTop + validOffsetY + validOffset;
            final int dx = cellX * cellGap + olx + boundLeft;
            if (cellX == 0) findX = true;
            else if (dx > ox) cellX--;
            else findX = true;
            if (dy > oy) cellY--;
            else findY = true;
        } while (!findY || !findX);
        if (cellY < 0) {
            cellY = 0;
            adjusted = true;
        } else if (cellY > cellRowCount) {
            cellY = cellRowCount;
            adjusted = true;
        }
        co[0] = cellX;
        co[1] = cellY;
        // For folder children the row becomes relative to the folder's bottom edge, and it is
        // negative above the folder.
        if (checkFolder && openedFolderItem != null) {
            FolderItem folder = (FolderItem) openedFolderItem;
            final int dr = co[1] - (folder.getSpanY() + folder.getCellY());
            co[1] = dr;
        }
        return adjusted;
    }

    /**
     * The scroller comes first; once it is idle, the overscroll helper continues and a scroll-end
     * is posted. When both are idle, the content is snapped back unless a drag is in progress.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            final int mx = scroller.getCurrX();
            final int my = scroller.getCurrY();
            // Only the Y value is applied; the scroller's X is read but not used.
            scrollTo(0, my);
            invalidate();
        } else if (scrollHelper.continueScroll()) {
            invalidate();
            postScrollEnd();
        } else {
            if (!scrolling) {
                refreshScrollOffset();
            }
            // In edit mode the layout keeps redrawing every frame, so the wobble in drawChild
            // advances.
            if (hasFlag(FLAG_EDIT_MODE)) {
                invalidate();
            }
        }
    }

    /**
     * Makes the protected getWindowAttachCount available to other classes in this package.
     */
    final int windowAttachCount() {
        return getWindowAttachCount();
    }

    final void postScrollEnd() {
        if (onScrollAdjustListener != null) post(scrollEndRunnable);
    }

    /**
     * snapBack reports whether it moved the content, and a redraw is requested only then.
     */
    public void refreshScrollOffset() {
        boolean scrolled = scrollHelper.snapBack();
        if (scrolled) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled = false;
        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();
        final int maskedAction = action & MotionEvent.ACTION_MASK;
        // Once a drag is under way, every move is taken from the children.
        if (maskedAction == MotionEvent.ACTION_MOVE && scrolling) {
            handled = true;
            return handled;
        }
        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                lastTouchX = x;
                lastTouchY = y;
                scrolling = false;
                break;
            // Crossing the slop only sets scrolling and returns false, so interception starts with
            // the next move.
            case MotionEvent.ACTION_MOVE:
                final float dy = y - touchDownY;
                if (Math.abs(dy) >= touchSlop) {
                    scrolling = true;
                }
                return handled;
            case MotionEvent.ACTION_UP:
                scrolling = false;
                break;
            default:
                break;
        }
        // Edit mode takes every down and up, so children never get taps directly; onTouchEvent
        // does its own hit testing.
        if (scrolling || isEditMode()) {
            handled = true;
        } else {
            handled = super.onInterceptTouchEvent(ev);
        }
        return handled;
    }

    /**
     * Obtained on the first touch event and kept for later gestures.
     */
    private VelocityTracker velocityTracker;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        // Any new touch stops a running fling and any overscroll motion.
        if (!scroller.isFinished()) scroller.abortAnimation();
        scrollHelper.stopScroll();
        velocityTracker.addMovement(ev);
        final int action = ev.getAction();
        final float x = ev.getX();
        final float y = ev.getY();
        final int index = MotionEventCompat.getActionIndex(ev);
        // Returning false here, even on ACTION_DOWN, means this view gets nothing more from the
        // gesture while flips run.
        if (animating) {
            return handled;
        }
        handled = true;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                lastTouchX = x;
                lastTouchY = y;
                if (!isEditMode()) {
                    // The long-press check is armed only outside edit mode.
                    startLongPressCheck();
                }
                pressedView = findChildAt((int) x, (int) y, true);
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final int dy = (int) (y - lastTouchY);
                lastTouchX = x;
                lastTouchY = y;
                final int sy = getScrollY();
                final int asy = Math.abs(sy);
                final float ady = y - touchDownY;
                // Past the slop, the press is cancelled and the parent is asked not to intercept,
                // so the drag stays here.
                if (Math.abs(ady) >= touchSlop) {
                    scrolling = true;
                    cancelLongPressCheck();
                    setPressed(false);
                    ViewParent vp = getParent();
                    if (vp != null) vp.requestDisallowInterceptTouchEvent(true);
                }
                boolean hitEdge = false;
                boolean scrollTouch = false;
                // A finger moving down scrolls toward the top but stops at 0. Example: scrollY 30
                // and dy 50 give max(-30, -50) = -30. At 0, the rest goes to the overscroll
                // helper.
                if (dy > 0) {
                    if (sy > 0) {
                        final int od = -sy;
                        final int iod = -dy;
                        final int dd = Math.max(od, iod);
                        scrollBy(0, dd);
                    } else {
                        hitEdge = true;
                        scrollTouch = scrollHelper.dragBy(-dy);
                    }
                } else if (dy < 0) {
                    // A finger moving up scrolls toward the bottom up to the room left. Example:
                    // maxScrollY 500, scrollY 480, dy -50 give min(20, 50) = 20.
                    if (asy < maxScrollY) {
                        final int over = maxScrollY - asy;
                        final int idy = -dy;
                        final int dd = Math.min(over, idy);
                        scrollBy(0, dd);
                    } else {
                        hitEdge = true;
                        scrollTouch = scrollHelper.dragBy(-dy);
                    }
                }
                if ((!hitEdge && dy != 0) || scrollTouch) invalidate();
                break;
            case MotionEvent.ACTION_UP:
                cancelLongPressCheck();
                VelocityTracker vt = velocityTracker;
                // Velocity in pixels per second, capped at the system maximum.
                vt.computeCurrentVelocity(1000, maxFlingVelocity);
                final float xv = vt.getXVelocity();
                final float yv = vt.getYVelocity();
                boolean yFling = Math.abs(yv) > Math.abs(xv);
                // The press is still set only if the finger never passed the slop, so this is a
                // tap. A tap on empty space runs both the blank-area handler and the item-click
                // path.
                if (isPressed()) {
                    if (pressedView == null) {
                        handleBlankClick();
                    }
                    setPressed(false);
                    handleItemClick();
                }
                // A fling needs vertical speed larger than horizontal speed, above the system
                // minimum, with the content not pulled past an edge; otherwise the content snaps
                // back.
                if (!yFling || !((Math.abs(yv) > minFlingVelocity)) || scrollHelper.isOutOfBounds()) {
                    refreshScrollOffset();
                } else {
                    if (yv < 0) {
                        flingScroll(yv);
                    } else {
                        flingScroll(yv);
                    }
                }
                scrolling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isPressed()) setPressed(false);
                scrolling = false;
                break;
        }
        return handled;
    }

    /**
     * Reports the down position as the blank-area click point, and such a tap also leaves edit
     * mode.
     */
    protected void handleBlankClick() {
        if (onBlankAreaClickListener != null) onBlankAreaClickListener.onCellLayoutChanged(this, (int) touchDownX, (int) touchDownY);
        if (isEditMode()) setCellEditMode(false);
    }

    /**
     * Any running top-space animation is cancelled first. The extra top space is animated only
     * when savedBoundTop is below editScalePadding. Example: 12 and 28 give 16 px on entry and
     * savedBoundTop - boundLeft on exit. Leaving also flushes pending views and takes children out
     * of edit mode.
     */
    protected void onEditModeChanged(boolean editModel) {
        LayoutOffsetAnimator animation = currentAnimation;
        currentAnimation = null;
        if (animation != null) {
            animation.cancel();
        }
        final boolean sbar = (savedBoundTop - editScalePadding) < 0;
        if (!editModel) {
            flushPendingViews();
            setCellViewInEditMode(false);
            if (sbar) {
                int measure = savedBoundTop - boundLeft;
                LayoutOffsetAnimator newAnim = new LayoutOffsetAnimator(this, 0, measure, true);
                newAnim.start();
                currentAnimation = newAnim;
            }
        } else if (sbar) {
            int measure = editScalePadding - savedBoundTop;
            LayoutOffsetAnimator newAnim = new LayoutOffsetAnimator(this, 0, measure, false);
            newAnim.start();
            currentAnimation = newAnim;
        }
    }

    /**
     * Sets the edit-mode state of each child; every child is cast to CellView.
     */
    protected void setCellViewInEditMode(boolean inEditMode) {
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            ((CellView) getChildAt(i)).setInCellEditMode(inEditMode);
        }
    }

    /**
     * Reports each pending view through onCellClick, then empties the set even with no listener,
     * so changes made without a listener are not reported later.
     */
    protected void flushPendingViews() {
        if (onCellViewChangedListener != null) {
            for (CellView view : pendingViews) {
                onCellViewChangedListener.onCellClick(view, view.getCellItem());
            }
        }
        pendingViews.clear();
    }

    protected void addPendingView(CellView view) {
        pendingViews.add(view);
    }

    protected void removePendingView(CellView view) {
        pendingViews.remove(view);
    }

    /**
     * Hit-tests the down position, not the release point, then calls the child's performClick.
     * Listener coordinates are relative to the child's top-left in content space. Fixed cells such
     * as dividers are only logged.
     */
    protected void handleItemClick() {
        if (onItemClickListener != null) {
            View outView = findChildAt((int) touchDownX, (int) touchDownY, true);
            if (outView != null) {
                outView.performClick();
                final int outX = (int) (touchDownX - outView.getLeft());
                final int outY = (int) (touchDownY - outView.getTop() + getScrollY());
                if (outView instanceof CellView && ((CellView) outView).isFixed()) {
                    DebugLog.print("CellLayout", "click item virtaul view");
                } else {
                    onItemClickListener.onPositionChanged(outView, outX, outY);
                }
            } else {
                DebugLog.print("CellLayout", "click item view, but it is null!!");
            }
        }
    }

    /**
     * Same hit test as a click, using performLongClick. If the listener accepts, the press is
     * cleared so the coming release does not also count as a click.
     */
    protected void handleItemLongClick() {
        if (onItemLongClickListener != null) {
            View outView = findChildAt((int) touchDownX, (int) touchDownY, true);
            if (outView != null) {
                outView.performLongClick();
                if (outView instanceof CellView && ((CellView) outView).isFixed()) {
                    DebugLog.printAll(new String[] { "CellLayout", "long click virtual view" });
                } else {
                    boolean accepted = onItemLongClickListener.accept(outView);
                    if (accepted) {
                        setPressed(false);
                    }
                }
            } else {
                DebugLog.printAll(new String[] { "CellLayout", "click item view, but it is null!!" });
            }
        }
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Pressed state goes only to the child under the finger rather than to all children. Each
        // change starts a 50 ms flip pivoted at the touch point inside that child.
        if (pressedView != null) {
            pressedView.setPressed(pressed);
            if (shouldAnimatePress()) {
                final int ox = (int) (touchDownX - pressedView.getLeft());
                final int oy = (int) (touchDownY - pressedView.getTop() + getScrollY());
                final Flip3dAnimation flip = new Flip3dAnimation(ox, oy, !pressed);
                flip.setDuration(50);
                flip.setFillAfter(true);
                flip.setInterpolator(new AccelerateInterpolator());
                pressedView.startAnimation(flip);
            }
        }
        if (!pressed) pressedView = null;
    }

    /**
     * Adds the scroll to y because hit rects are in content coordinates; x needs nothing because
     * there is no horizontal scroll. The first child in index order that contains the point wins.
     * With ignoreVisibility false, GONE children are skipped.
     */
    public View findChildAt(int x, int y, boolean ignoreVisibility) {
        y += getScrollY();
        final int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child == null || !ignoreVisibility && child.getVisibility() == View.GONE) {
                continue;
            }
            child.getHitRect(tempRect);
            if (tempRect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Records the attach count before posting, and waits twice the system long-press timeout.
     */
    private void startLongPressCheck() {
        if (pressCheckRunnable == null) pressCheckRunnable = new PressCheckRunnable(this);
        pressCheckRunnable.recordAttachCount();
        postDelayed(pressCheckRunnable, ViewConfiguration.getLongPressTimeout() * 2);
    }

    private void cancelLongPressCheck() {
        if (pressCheckRunnable != null) removeCallbacks(pressCheckRunnable);
    }

    /**
     * Press flips are always on here; subclasses may override this method.
     */
    public boolean shouldAnimatePress() {
        return true;
    }

    public boolean isInEditState() {
        return editState == 1;
    }

    /**
     * Leaving the settled state notifies scroll-aware children and cancels the auto upturn; it
     * does nothing if the layout is already unsettled.
     */
    @Override
    public void onScrollStart() {
        if (isInEditState()) {
            editState = 0;
            int size = getChildCount();
            for (int i = 0; i < size; i++) {
                View child = getChildAt(i);
                if (child instanceof ScrollStateListener) {
                    ScrollStateListener l = (ScrollStateListener) child;
                    l.onScrollStart();
                }
            }
            cancelAutoUpturn();
        }
    }

    /**
     * Entering the settled state notifies children, refreshes the visible row range and schedules
     * the auto upturn, in that order, so the upturn runs on current rows.
     */
    @Override
    public void onScrollEnd() {
        if (!isInEditState()) {
            editState = 1;
            int size = getChildCount();
            for (int i = 0; i < size; i++) {
                View child = getChildAt(i);
                if (child instanceof ScrollStateListener) {
                    ScrollStateListener l = (ScrollStateListener) child;
                    l.onScrollEnd();
                }
            }
            updateVisibleRange();
            scheduleAutoUpturn();
        }
    }

    /**
     * Places the view at the grid cell under (x, y), reflows around it and requests layout; the
     * row shift that placeCellAndGetShift returns is dropped.
     */
    public void addCellViewAnimated(CellView view, int x, int y, int w, int h, boolean findNewPosition) {
        placeCellAndGetShift(view, x, y, w, h, findNewPosition);
        requestLayout();
    }

    /**
     * Decides whether dropping source on target makes or grows a folder. Null sources, folders,
     * widgets and widget targets are refused. A source already inside a container returns true
     * with no change, and a target inside a container is refused.
     */
    public boolean dropOnCell(CellView source, CellView target, int x, int y) {
        boolean success = false;
        if (source == null || (source instanceof FolderCellView) || (source instanceof WidgetCellView) || target instanceof WidgetCellView) {
            return success;
        }
        CellItem sourceItem = source.getCellItem();
        if (sourceItem.isContainerValid()) {
            success = true;
            return success;
        }
        y += getScrollY();
        target.getHitRect(tempRect);
        // Only the middle half of the target accepts the drop.
        int quetor = Math.round(tempRect.height() / 4f);
        tempRect.top += quetor;
        tempRect.bottom -= quetor;
        if (!tempRect.contains(x, y)) {
            return success;
        }
        CellItem targetItem = target.getCellItem();
        if (targetItem.isContainerValid()) {
            return success;
        }
        if (target instanceof FolderCellView) {
            FolderCellView fcv = (FolderCellView) target;
            addItemToFolder(source, fcv, true);
            fcv.scheduleUpdate();
        } else {
            createFolderFromCells(source, target);
        }
        success = true;
        return success;
    }

    /**
     * Builds a 2x2 folder item from a copy of the target's item at the target's position, adds its
     * view and moves both cells into it. How the grid reflows after that depends on the target's
     * span key and column.
     */
    private void createFolderFromCells(CellView source, CellView target) {
        LayoutParams lp = target.getCellLayoutParams();
        CellItem targetItem = target.getCellItem();
        FolderItem newFolder = new FolderItem(targetItem);
        newFolder.setCellType(CellTypes.withFlags(3));
        newFolder.setSpanX(2);
        newFolder.setSpanY(2);
        newFolder.setGravity(BitMasks.defaultValue());
        newFolder.setTitle("");
        newFolder.setAppName(getResources().getString(R.string.launcher_cell_folder));
        newFolder.setPackedColor(0xffffff);
        newFolder.setEnabled(0);
        newFolder.setCellId(getFolderTypeId());
        newFolder.setCellX(lp.cellX);
        newFolder.setCellY(lp.cellY);
        newFolder.setIconRes(null);
        CellView fv = createCellView(newFolder);
        if (fv != null && !(target instanceof FolderCellView)) {
            FolderCellView fcv = (FolderCellView) fv;
            if (addCellView(fcv)) {
                // Snapshot of the target item taken before addItemToFolder moves it to folder
                // coordinates.
                CellItem tar = new CellItem(targetItem);
                addItemToFolder(target, fcv, false);
                addItemToFolder(source, fcv, false);
                boolean flat = tar.getSpanKey() == 7480;
                // True when a 2-wide folder would not fit from the target's column. Example with 4
                // columns: cellX 3 is past 4 - 2.
                boolean onEdge = tar.getCellX() > cellColumns - 2;
                // Either only emptied rows collapse, or the folder is placed again and cells
                // around it are pushed down, then emptied rows collapse.
                if (flat && !onEdge) {
                    computeShifts(false);
                    applyShiftRecords(true);
                    requestLayout();
                } else {
                    LayoutParams nlp = fcv.getCellLayoutParams();
                    relayoutCell(fcv, nlp);
                    reflowAroundCell(fcv);
                }
            }
        }
    }

    /**
     * Fixed id given to folders made by createFolderFromCells; applyFolderChanges checks for this
     * same id.
     */
    public int getFolderTypeId() {
        return -10531;
    }

    /**
     * Runs commitToFolder for the pending folder. With no pending views it returns false.
     * Otherwise the pending set is copied before the commit, the folder view is removed when more
     * than one view was pending, cells whose cell key is 0 move to the folder's position, and all
     * pending views are added back.
     */
    public boolean commitFolderDrop() {
        boolean handled = false;
        if (folderDropState.hasFolder()) {
            Set<CellView> cells = folderDropState.pendingCells;
            if (cells.isEmpty()) {
                folderDropState.commitToFolder();
            } else {
                HashSet<CellView> pending = new HashSet<CellView>(cells);
                FolderCellView folder = folderDropState.folder;
                folderDropState.commitToFolder();
                if (pending.size() > 1) removeView(folder);
                for (CellView cv : pending) {
                    CellItem childCellItem = cv.getCellItem();
                    final int cellType = childCellItem.getCellKey();
                    if (cellType == 0) {
                        CellItem folderCellItem = folder.getCellItem();
                        childCellItem.setCellX(folderCellItem.getCellX());
                        childCellItem.setCellY(folderCellItem.getCellY());
                        LayoutParams lp = cv.getCellLayoutParams();
                        if (lp != null) lp.readFromItem(childCellItem);
                        relayoutCell(cv, null);
                    }
                    // addCellView skips views that still have a parent, so re-adding is harmless
                    // for those.
                    addCellView(cv);
                }
                folder.scheduleUpdate();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Consumes the pending folder drop. A folder with the id from getFolderTypeId is reported as a
     * whole; otherwise each dropped cell is reported through notifyCellRemoved. The set is copied
     * before reset so the loop still sees it.
     */
    public void applyFolderChanges() {
        if (folderDropState.hasFolder()) {
            FolderCellView folderCellView = folderDropState.folder;
            HashSet<CellView> folderCells = new HashSet<CellView>(folderDropState.pendingCells);
            folderDropState.reset();
            FolderItem folderItem = (FolderItem) folderCellView.getCellItem();
            boolean isNew = folderItem.getCellId() == -10531;
            if (isNew) {
                notifyFolderChanged(folderCellView, folderItem);
            } else {
                for (CellView cv : folderCells) {
                    notifyCellRemoved(cv, cv.getCellItem());
                }
            }
        }
    }

    /**
     * Clamped to maxScrollY and does nothing when already there. Example: scrollY 400, max 500,
     * request 300 gives a 100 px scroll.
     */
    public void scrollDownBy(int sy) {
        final int scrollY = getScrollY();
        if (scrollY == maxScrollY) return;
        int my = scrollY + sy;
        my = Math.min(my, maxScrollY);
        sy = my - scrollY;
        scroller.startScroll(0, scrollY, 0, sy, (int) LONG_SCROLL_MILLS);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Clamped so scrollY does not go below 0, and does nothing at the top.
     */
    public void scrollUpBy(int sy) {
        final int scrollY = getScrollY();
        if (scrollY == 0) return;
        int my = Math.min(sy, scrollY);
        my = -my;
        scroller.startScroll(0, scrollY, 0, my, (int) LONG_SCROLL_MILLS);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Marks the view pending, then reflows either the main grid or the open folder depending on
     * whether its item is inside a container; tx and ty are not read.
     */
    public void moveCell(CellView cellView, int tx, int ty) {
        addPendingView(cellView);
        CellItem cellItem = cellView.getCellItem();
        if (!cellItem.isContainerValid()) reflowAroundCell(cellView);
        else reflowFolderCells(cellView);
        requestLayout();
    }

    /**
     * Returns false only for null. While a folder is open, a top-level non-folder cell is not
     * removed: the folder closes and a highlight runnable is posted. Otherwise the view is removed
     * and reported; a folder child also leaves the open folder, and emptied rows collapse unless a
     * folder child was removed with a folder still open.
     */
    public boolean removeCell(CellView cellView) {
        boolean removed = true;
        if (cellView != null) {
            CellItem item = cellView.getCellItem();
            boolean fid = item.isContainerValid();
            boolean fo = item.isFolder();
            if (!fid && !fo && isFolderOpen()) {
                closeOpenedFolder();
                post(new CellViewHighlightRunnable(this, cellView));
                return removed;
            }
            removeView(cellView);
            requestLayout();
            removePendingView(cellView);
            notifyCellAdded(cellView, item);
            if (fid) mergeIntoFolder(openedFolder, cellView);
            if (!fid || openedFolder == null) {
                computeShifts(false);
                applyShiftRecords(true);
            }
            requestLayout();
            if (!isEditMode()) flushPendingViews();
        } else removed = false;
        return removed;
    }

    /**
     * Moves the cell to the grid cell under (x, y) and reflows around it. Returns the row change.
     * Example: old row 2 and new row 5 give 3. Folder children use folder-relative rows clamped at
     * 0, and the folder recomputes its layout before and after the reflow.
     */
    private int placeCellAndGetShift(CellView child, int x, int y, int w, int h, boolean findNewPosition) {
        if (child == null) {
            return 0;
        }
        CellItem item = child.getCellItem();
        if (item == null) {
            return 0;
        }
        final boolean validOnFolder = item.isContainerValid();
        final LayoutParams childLp = (LayoutParams) child.getLayoutParams();
        int cellW = childLp.width;
        int cellH = childLp.height;
        int[] co = new int[2];
        findCellAt(x, y, cellW, cellH, item.getSpanX(), validOnFolder, co);
        if (validOnFolder && openedFolderItem != null) {
            if (co[1] < 0) co[1] = 0;
        }
        int oldY = item.getCellY();
        int shift = co[1] - oldY;
        item.setCellX(co[0]);
        item.setCellY(co[1]);
        childLp.readFromItem(item);
        relayoutCell(child, childLp);
        addPendingView(child);
        if (validOnFolder && openedFolderItem != null) {
            FolderItem folderItem = (FolderItem) openedFolderItem;
            folderItem.refreshLayout();
            reflowFolderCells(child);
            folderItem.refreshLayout();
        } else {
            reflowAroundCell(child);
        }
        return shift;
    }

    /**
     * Applies new cell params without a measure pass: the size is recomputed from the spans and
     * the view is positioned at once. Throws when neither the argument nor the view has params.
     */
    public void relayoutCell(CellView child, LayoutParams lp) {
        if (lp == null) {
            lp = child.getCellLayoutParams();
            if (lp == null) {
                throw new IllegalArgumentException("can not find LayoutParam in CellView.");
            }
        }
        updateLayoutSize(lp);
        layoutCell(child, lp);
    }

    /**
     * The order matters: overlapped cells are pushed down first without animation, and only then
     * are empty rows found and collapsed with animation, so the collapse sees the pushed
     * positions.
     */
    public void reflowAroundCell(CellView child) {
        reflowLayout(child);
        applyShiftRecords(false);
        computeShifts(false);
        applyShiftRecords(true);
    }

    /**
     * With a child, pushes overlapped folder children down; with null, only collapses empty folder
     * rows. Records follow the folder's child count and order.
     */
    private void reflowFolderCells(CellView child) {
        if (child != null) {
            int size = openedFolderItem.getChildCount();
            ensureRecordCount(size);
            clearShiftRecords();
            for (int i = 0; i < size; i++) {
                CellView cv = (CellView) dropLineSource.getChildView(i);
                if (cv != null && cv != child) {
                    computeShift(child, cv, i);
                } else {
                    viewRecords.get(i).spanY = shiftRecord;
                }
            }
            // If the placed cell was itself pushed down by an overlap from above, everything
            // pushed below it moves that much further.
            if (shiftRecord.value > 0) emptyRecord.value += shiftRecord.value;
            applyFolderShifts(false);
        }
        computeShifts(true);
        applyFolderShifts(true);
    }

    private void clearShiftRecords() {
        emptyRecord.value = 0;
        shiftRecord.value = 0;
    }

    /**
     * Fills one record per child with the push-down each needs for the placed cell. The placed
     * cell's record points at shiftRecord.
     */
    private void reflowLayout(CellView child) {
        int size = getChildCount();
        ensureRecordCount(size);
        clearShiftRecords();
        for (int i = 0; i < size; i++) {
            CellView cv = (CellView) getChildAt(i);
            if (cv != null && cv != child) {
                computeShift(child, cv, i);
            } else {
                viewRecords.get(i).spanY = shiftRecord;
            }
        }
        if (shiftRecord.value > 0) emptyRecord.value += shiftRecord.value;
    }

    /**
     * Grows or shrinks viewRecords to size, removing from the end, then resets every record. A
     * size of 0 leaves the list length alone but still resets records. Returns size.
     */
    private int ensureRecordCount(int size) {
        if (size > 0 && viewRecords.size() != size) {
            int curSize = viewRecords.size();
            int reseted = size - curSize;
            int abs = Math.abs(reseted);
            if (reseted > 0) {
                for (int i = 0; i < abs; i++) viewRecords.add(new ViewRecord());
            } else if (reseted < 0) {
                for (int i = curSize; i > size; i--) viewRecords.remove(i - 1);
            }
        }
        try {
            Iterator<ViewRecord> iterator = viewRecords.iterator();
            while (iterator.hasNext()) {
                ViewRecord r = iterator.next();
                if (r == null) continue;
                r.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // Decides how far a cell has to move down to make room for the placed cell.
    private void computeShift(CellView child, CellView bypass, int i) {
        LayoutParams lp = child.getCellLayoutParams();
        LayoutParams bp = bypass.getCellLayoutParams();
        ViewRecord r = viewRecords.get(i);
        r.spanY = ViewRecord.EMPTY;
        final int bottom = lp.getBottomEdge();
        final int rectOfSize = lp.spanY;
        final int right = lp.getRightEdge();
        final int bypassLeft = bp.cellX;
        final int absRight = bypassLeft - right;
        // True when the column ranges intersect, which here means the other cell starts left of
        // the placed cell's right edge and ends right of its left edge.
        final boolean overlapX = absRight < 0 && Math.abs(absRight) < (bp.spanX + lp.spanX);
        final int bypassTop = bp.cellY;
        int absBottom = bypassTop - bottom;
        absBottom = Math.abs(absBottom);
        // Cells starting at or below the placed cell's bottom share the common push-down.
        if (bypassTop >= bottom) {
            r.spanY = emptyRecord;
        } else if (absBottom >= (bp.spanY + lp.spanY)) {
            r.spanY = ViewRecord.EMPTY;
        } else if (overlapX) {
            // When the other cell starts at or above the placed cell's top, the overlap is
            // measured from its bottom edge instead and comes out negative.
            if (absBottom >= rectOfSize) absBottom = lp.cellY - bp.getBottomEdge();
            if (absBottom < 0) {
                absBottom = -absBottom;
                // A cell above reaching into the placed cell pushes the placed cell down. Example:
                // placed rows 2-3 and other rows 1-2 give an overlap of 1, so the placed cell
                // moves to row 3.
                if (absBottom > shiftRecord.value) shiftRecord.value = absBottom;
            } else {
                // A cell starting inside the placed cell must clear its bottom. Example: placed
                // rows 2-3 and other at row 3 give 1 row.
                if (absBottom > emptyRecord.value) emptyRecord.value = absBottom;
                r.spanY = emptyRecord;
            }
        }
    }

    // Records, for each cell, how many empty rows above it should be collapsed.
    private boolean computeShifts(boolean onFolder) {
        // The folder variant needs an open folder; without one it returns false and records
        // nothing.
        if (onFolder && openedFolderItem == null) return false;
        final int size;
        final FolderItem folderItem;
        if (!onFolder) {
            size = getChildCount();
            folderItem = null;
        } else {
            folderItem = (FolderItem) openedFolderItem;
            size = folderItem.getChildCount();
        }
        if (viewRecords == null || viewRecords.isEmpty() || viewRecords.size() != size) ensureRecordCount(size);
        clearShiftRecords();
        final int[] lines = !onFolder ? getLineUsageMap() : buildUsageMap(folderItem.getChildren(), folderItem.getExtent());
        final int lineLength = lines.length;
        SparseArrayCompat<ValueHolder> spanMap = new SparseArrayCompat<ValueHolder>(4);
        int span = 0;
        // Each free row maps to minus the number of free rows up to and including it. Example:
        // rows used, free, used, free, used give {1: -1, 3: -2}.
        for (int i = 0; i < lineLength; i++) {
            if (isLineFree(lines, i)) {
                span--;
                spanMap.put(i, ViewRecord.spanOf(span));
            }
        }
        final int spanCount = spanMap.size();
        // With no free rows nothing collapses and false is returned.
        if (spanCount == 0) {
            return false;
        }
        final int first = spanMap.keyAt(0);
        final int last = spanMap.keyAt(spanCount - 1);
        ValueHolder third = spanMap.valueAt(spanCount - 1);
        ChildViewProvider pcv = !onFolder ? dragLineSource : dropLineSource;
        for (int i = 0; i < size; i++) {
            final CellView cv = (CellView) pcv.getChildView(i);
            final ViewRecord cr = viewRecords.get(i);
            cr.reset();
            if (cv == null) continue;
            final LayoutParams lp = cv.getCellLayoutParams();
            final int top = lp.cellY;
            // Cells below the last free row move up by all free rows. Example: row 4 gets -2 and
            // ends at row 2.
            if (top > last) {
                cr.spanY = third;
            } else if (top > first) {
                ValueHolder h = null;
                for (int j = 0; j < spanCount; j++) {
                    int k = spanMap.keyAt(j);
                    if (k > top) {
                        h = spanMap.valueAt(j - 1);
                        break;
                    }
                }
                if (h != null) cr.spanY = h;
            }
        }
        return true;
    }

    /**
     * Sets the column bit on the given row; rows outside the map are ignored. An int row limits
     * the grid to 32 columns.
     */
    private void markCell(int[] lines, int spanY, int spanX) {
        if (spanY >= 0 && spanY < lines.length) lines[spanY] |= 1 << spanX;
    }

    private boolean isLineFree(int[] lines, int line) {
        return lines[line] == 0;
    }

    private boolean isCellMarked(int[] lines, int line, int span) {
        return (lines[line] & (1 << span)) != 0;
    }

    /**
     * Adds each child's recorded row change to its item, re-lays it out and marks it pending. With
     * rebuild, the move is animated. cellRowCount is then rebuilt from every child's bottom edge.
     */
    private void applyShiftRecords(boolean rebuild) {
        int maxRow = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final CellView cellView = (CellView) getChildAt(i);
            final CellItem item = cellView.getCellItem();
            final LayoutParams params = cellView.getCellLayoutParams();
            // Children beyond the record list count toward the row total but are not moved.
            final ViewRecord rec = 0 <= i && i < viewRecords.size() ? viewRecords.get(i) : null;
            if (rec != null && rec.spanY != ViewRecord.EMPTY) {
                if (rec.spanY.value == 0) {
                } else {
                    item.addCellY(rec.spanY.value);
                    params.setCellPosition(item.getCellX(), item.getCellY());
                    params.setCellSpan(item.getSpanX(), item.getSpanY());
                    updateLayoutSize(params);
                    layoutCell(cellView, params);
                    if (rebuild) {
                        animateCellSlideIn(cellView, 0, rec.spanY.value);
                    }
                    rec.reset();
                    addPendingView(cellView);
                }
            }
            int spanY = params.cellY + params.getSpanY();
            maxRow = spanY > maxRow ? spanY : maxRow;
        }
        cellRowCount = maxRow;
    }

    /**
     * Folder counterpart of applyShiftRecords. It walks folderCells and viewRecords together up to
     * the folder's child count, skipping indexes either list lacks, then the folder recomputes its
     * layout.
     */
    private void applyFolderShifts(boolean rebuild) {
        if (openedFolderItem != null) {
            final int count = openedFolderItem.getChildCount();
            for (int i = 0; i < count; i++) {
                if (0 <= i && i < folderCells.size()) {
                    final CellView cellView = folderCells.get(i);
                    final CellItem item = cellView.getCellItem();
                    final LayoutParams params = cellView.getCellLayoutParams();
                    if (0 <= i && i < viewRecords.size()) {
                        final ViewRecord rec = viewRecords.get(i);
                        if (rec.spanY == ViewRecord.EMPTY) {
                            continue;
                        }
                        if (rec.spanY.value == 0) {
                            continue;
                        }
                        item.addCellY(rec.spanY.value);
                        params.setCellPosition(item.getCellX(), item.getCellY());
                        params.setCellSpan(item.getSpanX(), item.getSpanY());
                        updateLayoutSize(params);
                        layoutCell(cellView, params);
                        if (rebuild) {
                            animateCellSlideIn(cellView, 0, rec.spanY.value);
                        }
                        rec.reset();
                        addPendingView(cellView);
                    }
                }
            }
            ((FolderItem) openedFolderItem).refreshLayout();
        }
    }

    /**
     * Turns a pixel size into a span. Widgets get the smallest span whose blocks plus gaps cover
     * the size. Example: 600 px with block 258 and gap 8 grows from 2 (524 px) to 3 (790 px).
     * Width is capped at the column count; widget height is not capped.
     */
    public int[] computeSpanFromPixels(int w, int h, boolean isWidget) {
        int spanX, spanY;
        int[] spans = new int[] { 1, 1 };
        float xhh = 1f;
        float yww = 1f;
        int columnCount = getCellColumns();
        if (isWidget) {
            spanX = w / cellBlockWidth;
            spanY = h / cellBlockWidth;
            while (w > (spanX * cellBlockWidth) + ((spanX - 1) * cellGap)) {
                spanX++;
            }
            spanX = Math.min(spanX, columnCount);
            while (h > spanY * cellBlockWidth + ((spanY - 1) * cellGap)) {
                spanY++;
            }
        } else {
            float xratio = (float) w / (float) cellBlockWidth;
            float yratio = (float) h / (float) cellBlockWidth;
            // Above 4 columns, non-widget sizes are scaled up and given at least 2 rows. Example:
            // a one-block square in 6 columns becomes ceil(1.25) by ceil(1.35), that is 2x2, while
            // in 4 columns it stays 1x1.
            if (columnCount > 4) {
                xhh = 1.25f;
                yww = 1.35f;
                spans[1] = 2;
            }
            spanX = (int) Math.ceil(xhh * xratio);
            spanY = (int) Math.ceil(yww * yratio);
            spanX = Math.min(spanX, columnCount);
            spanY = Math.max(spans[1], spanY);
            spanY = Math.min(spanY, getCellColumns());
        }
        spans[0] = spanX;
        spans[1] = spanY;
        return spans;
    }

    // Scans rows upward from the last one for xSpan free columns at a stable start column.
    public boolean findFreeSpace(int[] lines, int xSpan, int ySpan, int[] location) {
        // The result is the topmost row of that column-aligned run. Returns false only when
        // location or lines is unusable; otherwise location is always written.
        if (location != null && location.length >= 2 && lines != null) {
            int startX = -1;
            int startY = -1;
            int freeCount = 0;
            int lastLine = lines.length - 1;
            int colSize = cellColumns;
            for (int cY = lines.length - 1; cY >= 0; cY--) {
                int line = lines[cY];
                freeCount = 0;
                int colStart = startX;
                for (int cX = 0; cX < colSize; cX++) {
                    boolean marked = isCellMarked(lines, cY, cX);
                    if (marked) {
                        freeCount = 0;
                    } else {
                        freeCount++;
                    }
                    // Takes the first run of xSpan free columns in the row from the left. Example:
                    // row 0b0011 in 4 columns with xSpan 2 starts at column 2.
                    if (freeCount == xSpan) {
                        colStart = cX - freeCount + 1;
                        break;
                    }
                }
                int offFreeCount = freeCount;
                if (freeCount != xSpan) offFreeCount = 0;
                // Above the last row, a run at a different column ends the search, so the found
                // space is one column range.
                if (cY != lastLine && startX != colStart) break;
                if (offFreeCount > 0) {
                    startX = colStart;
                    startY = cY;
                } else {
                    startX = colStart;
                    break;
                }
            }
            // When even the last row has no room, the result is the row after the map at column 0.
            // Example: rows 0b0011 and 0b0011 with xSpan 2 give (2, 0).
            startY = startY == -1 ? lines.length : startY;
            startX = startX == -1 ? 0 : startX;
            location[0] = startX;
            location[1] = startY;
            return true;
        }
        return false;
    }

    public boolean findFreeSpaceInMap(int xSpan, int ySpan, int[] location) {
        if (location != null && location.length >= 2) {
            final int[] lines = getLineUsageMap();
            return findFreeSpace(lines, xSpan, ySpan, location);
        }
        return false;
    }

    /**
     * One bit per occupied column in each row, built from current params of non-fixed children and
     * sized by cellRowCount.
     */
    private int[] getLineUsageMap() {
        int[] lines = new int[cellRowCount];
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final CellView childView = (CellView) getChildAt(i);
            if (childView.isFixed()) continue;
            final LayoutParams params = childView.getCellLayoutParams();
            final int spanY = params.cellY;
            for (int cy = 0; cy < params.spanY; cy++) {
                for (int cx = 0; cx < params.spanX; cx++) {
                    markCell(lines, spanY + cy, params.cellX + cx);
                }
            }
        }
        return lines;
    }

    /**
     * Same map built from item positions, for folder children within the folder's row capacity.
     */
    private int[] buildUsageMap(List<CellItem> children, int yCapacity) {
        int[] lines = new int[yCapacity];
        int count = children != null ? children.size() : 0;
        for (int i = 0; i < count; i++) {
            CellItem item = children.get(i);
            int spanY = item.getCellY();
            for (int cy = 0; cy < item.getSpanY(); cy++) {
                for (int cx = 0; cx < item.getSpanX(); cx++) {
                    markCell(lines, spanY + cy, item.getCellX() + cx);
                }
            }
        }
        return lines;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long time) {
        boolean didMore = true;
        // Invisible children are skipped and report true. Outside edit mode, and for fixed cells,
        // drawing is left to ViewGroup.
        if (child.getVisibility() != View.VISIBLE) {
        } else if (!isEditMode()) {
            didMore = super.drawChild(canvas, child, time);
        } else {
            CellView cv = (CellView) child;
            if (cv.isFixed()) {
                didMore = super.drawChild(canvas, child, time);
            } else {
                CellItem item = cv.getCellItem();
                Matrix matrix = tempMatrix;
                matrix.reset();
                // The wobble matrix is concatenated inside a save/restore pair so it affects only
                // this child.
                final int state = canvas.save();
                prepareDrawing(canvas, cellBlockWidth, 0f, true);
                Transformation t = tempTransformation;
                t.clear();
                boolean transformed = applyWobbleIfEditing(cv, t);
                if (transformed) canvas.concat(t.getMatrix());
                didMore = super.drawChild(canvas, child, time);
                canvas.restoreToCount(state);
            }
        }
        return didMore;
    }

    private void prepareDrawing(Canvas c, int width, float dx, boolean horizontal) {
    }

    /**
     * Skipped until the block width is known. Example: top 600, block 258, gap 8 starts at 600 /
     * 258 = 2, and row 2 begins at 532 ≤ 600, so the first row is 2.
     */
    private void updateVisibleRange() {
        if (cellBlockWidth > 0) {
            int top = getScrollY() + boundTop;
            top += contentOffsetTop;
            int bottom = top + getHeight();
            int perW = cellBlockWidth;
            int prr = top / perW;
            for (int i = prr; ; i--) {
                int er = i * perW + cellGap * i;
                if (er <= top) {
                    prr = i;
                    break;
                }
            }
            // Example: bottom 2520 gives 2520 / 258 + 1 = 10, and row 10 begins 140 px past the
            // bottom, which is less than one block, so the last row is 10.
            int dx = bottom / perW + 1;
            for (int i = dx; ; i--) {
                int rx = i * perW + cellGap * i - bottom;
                if (rx < 0 || rx < perW) {
                    dx = i;
                    break;
                }
            }
            firstVisibleRow = prr;
            lastVisibleRow = dx;
        }
    }

    /**
     * Cancels first so at most one upturn is pending, then posts it after 4 seconds only while the
     * feature is enabled.
     */
    public void scheduleAutoUpturn() {
        cancelAutoUpturn();
        if (isSingleCellUpturnEnabled()) {
            final long delayed = 4000;
            postDelayed(autoUpturnRunnable, delayed);
        }
    }

    public void cancelAutoUpturn() {
        removeCallbacks(autoUpturnRunnable);
    }

    /**
     * Schedules or cancels the upturn to match the new flag.
     */
    public void setSingleCellUpturnEnable(boolean enable) {
        setFlag(FLAG_SINGLE_CELL_UPTURN_ENABLE, enable);
        if (isSingleCellUpturnEnabled()) scheduleAutoUpturn();
        else cancelAutoUpturn();
    }

    public boolean isSingleCellUpturnEnabled() {
        return hasFlag(FLAG_SINGLE_CELL_UPTURN_ENABLE);
    }

    /**
     * Returns false without animating when launch animation is off. Otherwise every child
     * overlapping the visible rows, or every child when a folder is open, flips. Only the moved
     * cell carries onFinish, and animating stays set until clearAnimations.
     */
    public boolean animateCellMove(CellView cellView, Runnable onFinish) {
        boolean handled = false;
        if (!isLaunchAnimationEnabled()) {
            return handled;
        } else {
            handled = true;
        }
        updateVisibleRange();
        CellItem cellItem = cellView.getCellItem();
        final int froCY = getCellRowOf(cellItem);
        final int froCX = cellView.getCellLayoutParams().cellX;
        final int column = getCellColumns();
        folderDragHelper.setRange(firstVisibleRow, lastVisibleRow, froCY, froCX, column);
        final int size = getChildCount();
        final boolean validOnFolder = isFolderOpen();
        for (int i = 0; i < size; i++) {
            CellView child = (CellView) getChildAt(i);
            CellItem item = child.getCellItem();
            int row = getCellRowOf(item);
            boolean bottomVisible = validOnFolder || row + item.getSpanY() >= firstVisibleRow;
            boolean topVisible = validOnFolder || row <= lastVisibleRow;
            if (!bottomVisible || !topVisible) continue;
            LayoutActionRunnable r = (child != cellView) ? null : new LayoutActionRunnable(this, onFinish);
            folderDragHelper.animateFlip(child, r);
            if (!animating) animating = true;
            animatingViews.put(i, child);
        }
        return handled;
    }

    /**
     * Absolute grid row of an item. Folder children are offset by the open folder's bottom edge.
     * Example: folder at row 1 with spanY 2 puts child row 0 at row 3. With no open folder, the
     * stored row is returned.
     */
    public int getCellRowOf(CellItem item) {
        int stackedRow;
        if (!item.isContainerValid()) {
            stackedRow = item.getCellY();
        } else if (openedFolderItem != null) {
            final int extentY = openedFolderItem.getSpanY() + openedFolderItem.getCellY();
            stackedRow = extentY + item.getCellY();
        } else {
            stackedRow = item.getCellY();
        }
        return stackedRow;
    }

    /**
     * Listeners are detached before each animation is cleared, and each view is made visible
     * again. animating is reset even when the map is empty.
     */
    public void clearAnimations() {
        final int size = animatingViews.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                CellView cv = animatingViews.valueAt(i);
                Animation a = cv.getAnimation();
                if (a != null) {
                    a.setAnimationListener(null);
                }
                cv.clearAnimation();
                cv.setVisibility(View.VISIBLE);
            }
            animatingViews.clear();
        }
        animating = false;
        clearDisappearingChildren();
    }

    /**
     * Returns whether a wobble was written, and drawChild concatenates the matrix only when it
     * was.
     */
    public boolean applyWobbleIfEditing(View cv, Transformation t) {
        final boolean isw = isEditMode();
        if (isw) applyWobbleTransform(cv, t);
        return isw;
    }

    // Per-view wobble state in the tag: {x from, x to, y from, y to, step, reversing}.
    private void applyWobbleTransform(View cv, Transformation t) {
        float offsetX = 0f, offsetY = 0f, v = 0f;
        float[] values = (float[]) cv.getTag(R.id.tag_1);
        final int width = cv.getWidth();
        final int height = cv.getHeight();
        if (values == null) {
            values = createWobbleParams((float) (width * 0.05 + 1.0), (float) (height * 0.05 + 1.0));
            cv.setTag(R.id.tag_1, values);
        }
        // Offset moves from the start value toward the target by 2% per step. Example: a 200 px
        // wide view has amplitude 200 * 0.05 + 1 = 11, so step 25 gives 5.5 px.
        offsetX = (float) (values[0] + (values[1] - values[0]) * 0.02 * values[4]);
        offsetY = (float) (values[2] + (values[3] - values[2]) * 0.02 * values[4]);
        // Counts up until 0.01 times the step equals 1, then counts down. Once the step drops
        // below 0 the tag is cleared, so the next frame draws new random parameters.
        if (values[5] == 0f) {
            values[4] = values[4] + 1;
            v = 0.01f * values[4];
            if (v == 1) values[5] = 1;
            cv.setTag(R.id.tag_1, values);
        } else {
            values[4] = values[4] - 1;
            if (values[4] < 0f) cv.setTag(R.id.tag_1, null);
            else cv.setTag(R.id.tag_1, values);
        }
        int l = cv.getLeft(), t2 = cv.getTop();
        Matrix m = t.getMatrix();
        // Scales to 90% around the view's centre in parent coordinates, then adds the wobble
        // offset.
        m.setScale(0.9f, 0.9f);
        m.postTranslate(offsetX, offsetY);
        m.preTranslate(-width / 2 - l, -height / 2 - t2);
        m.postTranslate(width / 2 + l, height / 2 + t2);
    }

    /**
     * Chooses one of seven target patterns from a non-negative remainder of a random int. Both
     * start offsets are 0, so each cycle begins at rest.
     */
    private float[] createWobbleParams(float randomOffsetX, float randomOffsetY) {
        int deg = random.nextInt();
        deg = Math.abs(deg % 7);
        float[] values = new float[6];
        switch (deg) {
            case 0:
                values[0] = 0f;
                values[1] = -randomOffsetY;
                values[2] = 0f;
                values[3] = randomOffsetX;
                break;
            case 1:
                values[0] = 0f;
                values[1] = -randomOffsetY;
                values[2] = 0f;
                values[3] = 0f;
                break;
            case 2:
                values[0] = 0f;
                values[1] = -randomOffsetY;
                values[2] = 0f;
                values[3] = -randomOffsetX;
                break;
            case 3:
                values[0] = 0f;
                values[1] = 0f;
                values[2] = 0f;
                values[3] = -randomOffsetX;
                break;
            case 4:
                values[0] = 0f;
                values[1] = randomOffsetY;
                values[2] = 0f;
                values[3] = -randomOffsetX;
                break;
            case 5:
                values[0] = 0f;
                values[1] = randomOffsetY;
                values[2] = 0f;
                values[3] = 0f;
                break;
            case 6:
                values[0] = 0f;
                values[1] = randomOffsetY;
                values[2] = 0f;
                values[3] = randomOffsetX;
                break;
            case 7:
                values[0] = 0f;
                values[1] = 0f;
                values[2] = 0f;
                values[3] = randomOffsetX;
                break;
            default:
                break;
        }
        values[4] = 1f;
        values[5] = 0f;
        return values;
    }

    /**
     * Starts the view shifted by the row change and slides it into place over 100 ms. Positive
     * changes start it above, negative ones below. Example: 2 rows with block 258 and gap 8 give
     * 524 px. The x argument is not read.
     */
    private void animateCellSlideIn(CellView view, int x, int y) {
        float dy = (float) (y * cellBlockWidth + (y - 1) * cellGap);
        TranslateAnimation animation = new TranslateAnimation(0, 0, -dy, 0);
        animation.setFillEnabled(false);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Sets the background alpha colour of every CellView child.
     */
    public void setBackgroundAlphaColor(int color) {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child instanceof CellView) {
                ((CellView) child).setBackgroundAlphaColor(color);
            }
        }
    }

    @Override
    public void setTextAlpha(int alpha) {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child instanceof CellConfig) {
                ((CellConfig) child).setTextAlpha(alpha);
            }
        }
    }

    @Override
    public void setForegroundAlpha(int alpha) {
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child instanceof CellConfig) {
                ((CellConfig) child).setForegroundAlpha(alpha);
            }
        }
    }

    /**
     * Stores the flag for future children and applies it to each current one.
     */
    @Override
    public void setShow1x1Title(boolean b) {
        show1x1Title = b;
        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            if (child instanceof CellConfig) {
                ((CellConfig) child).setShow1x1Title(b);
            }
        }
    }

    /**
     * Pending views are cleared before leaving edit mode, so nothing is reported for the views
     * about to be removed.
     */
    public void resetLayout() {
        pendingViews.clear();
        animatingViews.clear();
        if (isEditMode()) {
            setCellEditMode(false);
        }
        setOpenedFolder(null);
        folderCells.clear();
        removeAllViews();
        clearDisappearingChildren();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams();
    }

    /**
     * Any other params type is replaced with defaults, so such a child starts at cell (0, 0) with
     * a 1x1 span.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams();
    }

    /**
     * Grid position and span in cells. The pixel width and height start at 0 and are filled in by
     * measureCell or updateLayoutSize.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public int cellX = 0;

        public int cellY = 0;

        public int spanX = 1;

        public int spanY = 1;

        public LayoutParams() {
            super(0, 0);
        }

        public LayoutParams(int cellX, int cellY) {
            super(0, 0);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = 1;
            this.spanY = 1;
        }

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            super(0, 0);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }

        public void setCellPosition(int cellX, int cellY) {
            this.cellX = cellX;
            this.cellY = cellY;
        }

        public void setCellSpan(int spanX, int spanY) {
            this.spanX = spanX;
            this.spanY = spanY;
        }

        public void readFromItem(CellItem item) {
            cellX = item.getCellX();
            cellY = item.getCellY();
            spanX = item.getSpanX();
            spanY = item.getSpanY();
        }

        public int getSpanY() {
            return spanY;
        }

        /**
         * Exclusive bottom row. Example: cellY 2 and spanY 2 give 4, the first row below the cell.
         */
        public int getBottomEdge() {
            return cellY + spanY;
        }

        public int getRightEdge() {
            return cellX + spanX;
        }

        @Override
        public String toString() {
            return "LayoutParams{" + "cellX=" + cellX + ", cellY=" + cellY + ", spanX=" + spanX + ", spanY=" + spanY + '}';
        }
    }
}
