/*
 * Shows a full-window dialog with a four-column grid of index letters over a translucent backdrop,
 * used to jump within the app list. The constructor builds the layout at once. IndexAdapter reads
 * the letters, cell size, theme colour and app-list adapter from this dialog, and
 * LetterClickListener scrolls its RecyclerView and dismisses it.
 */
package com.lansavik.module.launcher.applist;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.lansavik.baseui.view.drawable.AlphaListener;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.launcher.animation.AnimationSetBuilder;

public class IndexDialog extends Dialog implements AlphaListener {

    /**
     * '#' then A to Z, 27 entries; grid position i shows indexLetters[i].
     */
    final char[] indexLetters = {'#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J',
            'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    int itemWidth;
    /**
     * Set only through onBorderColor; IndexAdapter colours the letters with it.
     */
    int themeColor;
    int itemHeight;
    Context context;
    RecyclerView recyclerView;
    AppListAdapter2 adapter;

    public IndexDialog(Context context, int theme, RecyclerView recyclerView, AppListAdapter2 adapter) {
        super(context, theme);
        ColorHelper.dispatchBackgroundColor(this);
        this.context = context;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        buildLayout();
    }

    private void buildLayout() {
        FrameLayout container = new FrameLayout(context);
        // Backdrop is the inverted background colour at alpha 229 of 255.
        container.setBackgroundColor(ColorHelper.combineAlpha(229, ColorHelper.getInstance().getBackgroundInverted()));
        GridView view = new GridView(context);
        FrameLayout.LayoutParams containerLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Four 50dp columns inside a 264dp-wide container centred in the window.
        view.setColumnWidth(LocalDisplay.dp2px(50));
        view.setNumColumns(4);
        containerLayout.width = LocalDisplay.dp2px(264);
        view.setGravity(Gravity.CENTER);
        view.setVerticalScrollBarEnabled(false);
        ListAdapter adapter = new IndexAdapter(this);
        LayoutAnimationController animationController = new AnimationSetBuilder()
                .withDuration(100).build();
        view.setLayoutAnimation(animationController);
        view.setAdapter(adapter);
        container.addView(view, containerLayout);
        setContentView(container);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        params.x = 0;
        params.y = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Both 64dp; IndexAdapter uses the smaller as the side of each square cell.
        itemWidth = itemHeight = LocalDisplay.dp2px(64);
    }

    public void onIndexSelected(int position) {
    }

    @Override
    public void onBorderColor(int color) {
        themeColor = color;
    }
}
