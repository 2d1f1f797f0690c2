/*
 * A loading-state layout whose data view defaults to the ls__inc_listview layout, with an adapter
 * setter that works on that list.
 */
package z.hol.loadingstate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/** A loading-state layout whose data view is a list (ls__inc_listview unless DataView names one). */
public class SimpleAdapterViewWithLoadingState extends SimpleViewWithLoadingState {

    public SimpleAdapterViewWithLoadingState(Context context) {
        super(context);
    }

    public SimpleAdapterViewWithLoadingState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleAdapterViewWithLoadingState(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int defaultDataLayout() {
        return z.hol.loadingstate.R.layout.ls__inc_listview;
    }

    /**
     * getDataView inflates the data view if needed, so this works before a state call. The data
     * view must be an AbsListView, or the cast throws.
     */
    public void setAdapter(ListAdapter adapter) {
        ((AbsListView) getDataView()).setAdapter(adapter);
    }
}
