package z.hol.loadingstate.view;

import android.content.Context;
import android.util.AttributeSet;

import z.hol.loadingstate.LoadingStateLayout;

/** A {@link LoadingStateLayout} to be declared in a layout, around any data view. */
public class SimpleViewWithLoadingState extends LoadingStateLayout {

    public SimpleViewWithLoadingState(Context context) {
        super(context);
    }

    public SimpleViewWithLoadingState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleViewWithLoadingState(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
