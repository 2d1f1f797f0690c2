/*
 * Switches a FrameLayout between its data view and three state views: loading, empty and error.
 * The data view is taken or inflated before any state view is added, so it stays child 0. Each
 * state view is inflated on first use, styled, added hidden, and kept for later calls. show()
 * records the new state, makes only the matching view VISIBLE and sets the other built views to
 * GONE. Taps on the empty or error view go through ReloadClick to the listener.
 */
package z.hol.loadingstate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a data view and shows in its place a loading, an empty or an error view. The data view
 * is the layout's own child, else the layout the DataView attribute names. The state views come
 * from lsLoadingView, lsEmptyView and lsErrorView (ls__inc_loading, ls__inc_empty,
 * ls__inc_error by default); their text goes to the view with id android:id/text1 and their icon
 * to android:id/icon. A tap on the empty or error view asks the {@link ReloadingListener} to load
 * again.
 */
public class LoadingStateLayout extends FrameLayout {

    public enum State {
        LOADING, EMPTY, ERROR, DATA
    }

    public interface ReloadingListener {
        void onErrorReloading();

        void onEmptyReloading();
    }

    private View dataView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Starts as DATA, so the data view shows until a state method is called, and setEmptyView
     * hides a new empty view at first.
     */
    private State state = State.DATA;
    private ReloadingListener reloadingListener;

    private int dataLayout;
    private int loadingLayout;
    private int emptyLayout;
    private int errorLayout;
    private CharSequence emptyText;
    private CharSequence errorText;
    private Drawable emptyIcon;
    private Drawable errorIcon;
    private Drawable stateBackground;
    private ColorStateList stateTextColor;
    private float stateTextSize;

    public LoadingStateLayout(Context context) {
        this(context, null);
    }

    public LoadingStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.loadingStateStyle);
    }

    public LoadingStateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is the default style attribute, so a theme's loadingStateStyle supplies any
        // value the XML leaves out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingState, defStyle, 0);
        try {
            // Subclasses choose the default by overriding defaultDataLayout. The value is used
            // only if the layout has no child after inflation.
            dataLayout = a.getResourceId(R.styleable.LoadingState_DataView, defaultDataLayout());
            loadingLayout = a.getResourceId(R.styleable.LoadingState_lsLoadingView, R.layout.ls__inc_loading);
            emptyLayout = a.getResourceId(R.styleable.LoadingState_lsEmptyView, R.layout.ls__inc_empty);
            errorLayout = a.getResourceId(R.styleable.LoadingState_lsErrorView, R.layout.ls__inc_error);
            emptyText = a.getText(R.styleable.LoadingState_EmptyText);
            errorText = a.getText(R.styleable.LoadingState_ErrorText);
            emptyIcon = a.getDrawable(R.styleable.LoadingState_EmptyIcon);
            errorIcon = a.getDrawable(R.styleable.LoadingState_ErrorIcon);
            stateBackground = a.getDrawable(R.styleable.LoadingState_lsStateBackground);
            stateTextColor = a.getColorStateList(R.styleable.LoadingState_lsStateTextColor);
            // 0 means "keep the text size of the state layout", since applyText sets the size only
            // when it is above 0.
            stateTextSize = a.getDimension(R.styleable.LoadingState_lsStateTextSize, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a getter throws.
            a.recycle();
        }
    }

    /** The layout of the data view when the DataView attribute names none. */
    protected int defaultDataLayout() {
        return R.layout.ls__inc_data_view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureDataView();
    }

    /**
     * Child 0 is taken as the data view. For example, a layout built in code with no children that
     * calls startLoading first gets its data view inflated here before the loading view is added,
     * not the loading view treated as data.
     */
    private void ensureDataView() {
        if (dataView == null) {
            if (getChildCount() > 0) {
                dataView = getChildAt(0);
            } else {
                // Inflated with this as parent but not attached, so it gets FrameLayout params,
                // and is then added by hand.
                dataView = LayoutInflater.from(getContext()).inflate(dataLayout, this, false);
                addView(dataView);
            }
        }
    }

    public View getDataView() {
        ensureDataView();
        return dataView;
    }

    public State getState() {
        return state;
    }

    public void setReloadingListener(ReloadingListener listener) {
        reloadingListener = listener;
    }

    /**
     * If the empty view is not built yet, the text is only stored, and empty() uses it later.
     */
    public void setEmptyText(CharSequence text) {
        emptyText = text;
        if (emptyView != null) {
            applyText(emptyView, text, emptyIcon);
        }
    }

    /** Shows the given view in place of the default empty view. */
    public void setEmptyView(View view) {
        // The old empty view leaves the children. The new one is added only when it has no parent,
        // because adding a view that already has one throws. Its click listener is replaced by the
        // empty reload.
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        if (view != null) {
            if (view.getParent() == null) {
                addView(view);
            }
            view.setVisibility(state == State.EMPTY ? VISIBLE : GONE);
            view.setOnClickListener(new ReloadClick(true));
        }
    }

    public void startLoading() {
        if (loadingView == null) {
            // The loading view has no icon, and its text always comes from the string resource.
            loadingView = stateView(loadingLayout, getResources().getText(R.string.loading_loading), null);
        }
        show(State.LOADING);
    }

    public void stopLoading() {
        show(State.DATA);
    }

    public void empty() {
        if (emptyView == null) {
            emptyView = stateView(emptyLayout, emptyText != null ? emptyText
                    : getResources().getText(R.string.loading_empty), emptyIcon);
            // The click listener is set only when the view is first built.
            emptyView.setOnClickListener(new ReloadClick(true));
        }
        show(State.EMPTY);
    }

    public void hideEmpty() {
        // Leaves only the EMPTY state; in LOADING or ERROR the call does nothing.
        if (state == State.EMPTY) {
            show(State.DATA);
        }
    }

    public void error() {
        if (errorView == null) {
            errorView = stateView(errorLayout, errorText != null ? errorText
                    : getResources().getText(R.string.loading_error), errorIcon);
            errorView.setOnClickListener(new ReloadClick(false));
        }
        show(State.ERROR);
    }

    private void show(State next) {
        state = next;
        // The data view must exist before the visibilities are set. Views not built yet (null) are
        // skipped by setShown.
        ensureDataView();
        setShown(dataView, next == State.DATA);
        setShown(loadingView, next == State.LOADING);
        setShown(emptyView, next == State.EMPTY);
        setShown(errorView, next == State.ERROR);
    }

    private static void setShown(View v, boolean shown) {
        if (v != null) {
            v.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private View stateView(int layout, CharSequence text, Drawable icon) {
        ensureDataView();
        View v = LayoutInflater.from(getContext()).inflate(layout, this, false);
        if (stateBackground != null) {
            // Each state view gets its own copy of the background from the constant state, so the
            // views do not share one drawable. Without a constant state, the same drawable is
            // used.
            v.setBackground(stateBackground.getConstantState() != null
                    ? stateBackground.getConstantState().newDrawable() : stateBackground);
        }
        applyText(v, text, icon);
        // Kept hidden until show() selects its state.
        v.setVisibility(GONE);
        addView(v);
        return v;
    }

    /**
     * A layout without text1 or icon simply skips that part. A null icon hides the ImageView, so
     * an error view with no ErrorIcon shows text only.
     */
    private void applyText(View v, CharSequence text, Drawable icon) {
        View t = v.findViewById(android.R.id.text1);
        if (t instanceof TextView) {
            TextView tv = (TextView) t;
            tv.setText(text);
            if (stateTextColor != null) {
                tv.setTextColor(stateTextColor);
            }
            if (stateTextSize > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, stateTextSize);
            }
        }
        View i = v.findViewById(android.R.id.icon);
        if (i instanceof ImageView) {
            ((ImageView) i).setImageDrawable(icon);
            i.setVisibility(icon != null ? VISIBLE : GONE);
        }
    }

    /**
     * empty true calls onEmptyReloading, false calls onErrorReloading. The listener is read at
     * click time, so one set after the view was built still gets taps.
     */
    private class ReloadClick implements OnClickListener {
        private final boolean empty;

        ReloadClick(boolean empty) {
            this.empty = empty;
        }

        @Override
        public void onClick(View v) {
            if (reloadingListener == null) {
                return;
            }
            if (empty) {
                reloadingListener.onEmptyReloading();
            } else {
                reloadingListener.onErrorReloading();
            }
        }
    }
}
