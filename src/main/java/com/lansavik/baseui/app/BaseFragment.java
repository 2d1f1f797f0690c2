/*
 * Base fragment that inflates its layout once and reuses that root view whenever the fragment's
 * view is recreated, so setup code can tell a fresh inflation from a reuse. onCreateView sets
 * viewCreated only when it inflates; onViewCreated then always calls onViewReady but initData only
 * for a fresh view, and onActivityCreated likewise always calls onPrepare but onDataReady only for
 * a fresh view. Hidden-state changes are routed to onShow and onHide, and the toast and
 * view-lookup helpers return quietly when there is no activity or no root view.
 */
package com.lansavik.baseui.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lansavik.baseui.view.wp8.WpToast;

import java.util.LinkedList;

/**
 * Fragment基础类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 保存InflateView的View对象，以实现重用
     */
    private View rootView;
    private boolean initialized = true;
    private LinkedList<Fragment> childFragments;
    private boolean viewCreated = false;

    public View getRootView() {
        return rootView;
    }

    /**
     * 设置布局Id
     */
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = null;
        // A cached view may still be attached to the container from the previous view lifecycle;
        // it is detached first because a view that has a parent cannot be added to another one.
        if (rootView != null) {
            // false marks a reuse, so initData and onDataReady are skipped for this view.
            viewCreated = false;
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }

            result = rootView;

        } else {

            int id = getLayoutId();
            // A layout id of 0 or less inflates nothing: rootView stays null, null is returned,
            // and the next call tries to inflate again.
            if (id > 0) {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                rootView = inflater.inflate(id, container, false);
            }
            viewCreated = true;
            result = rootView;
        }

        return result;
    }

    boolean hiddenFlag = false;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewReady runs for every view creation, including reuses of the cached root.
        onViewReady();

        if (viewCreated) {
            initData();
        }


    }

    protected void onViewReady(){

    }

    protected abstract void initData();

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {

            return false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (childFragments != null) {
            childFragments.clear();
            childFragments = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPrepare runs each time; onDataReady only after a fresh inflation, following the
        // initData call already made in onViewCreated.
        onPrepare(savedInstanceState);

        if(viewCreated){
            onDataReady(savedInstanceState);
        }
    }

    protected void onPrepare(@Nullable Bundle savedInstanceState) {

    }

    public void onDataReady(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show or hide transactions, not when the fragment is first
        // added, so onShow is not called for a fragment that starts visible.
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public View findView(@IdRes int id) {
        // Returns null before the first successful inflation or when the id is not in the layout.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public <T extends View> T findTypedView(@IdRes int id) {
        // Unchecked cast; a wrong type fails at the caller's assignment.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity; the toast is then dropped.
        if (activity != null)
            WpToast.createToast(activity, msg, Toast.LENGTH_SHORT).show();

    }


    /**
     * 显示Toast
     */
    public void showToastResId(@StringRes int stringId) {
        FragmentActivity activity = getActivity();
        if (activity != null)
            WpToast.createToast(activity, stringId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs an attached activity, since getActivity() is dereferenced directly.
     */
    private void hideKeyboardDirect(View v) {
        ((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void hideKeyboardSmart(View v) {
        FragmentActivity activity = getActivity();
        // Both branches hide the keyboard with flag 0 through the input method service; the
        // BaseActivity path reuses that activity's helper.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideKeyboard(v);
        } else {
            hideKeyboardDirect(v);
        }


    }
}
