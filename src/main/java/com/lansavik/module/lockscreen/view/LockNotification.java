/*
 * Builds the lock-screen notification panel: a LockListView plus a clear-all button, inflated and
 * wired together by create(). After each rebuild the list reports through onResult. That call
 * reloads the button icon for the current background and shows the button only when rows exist.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.e.b.ImageLoader;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.module.lockscreen.LockscreenIds;
import com.lansavik.module.lockscreen.LockscreenLayouts;
import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.ImageElement;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.squareup.picasso.Picasso;

public class LockNotification extends LinearLayout implements LockResultCallback, ElementHost {
    private LockElement element;
    private ImageView clearAllButton;
    private LockListView listView;

    public LockNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockNotification(Context context) {
        super(context);
    }

    /**
     * This is the only path that sets element, listView and clearAllButton; views made by the two
     * constructors keep them null. The list gets this panel as its callback and gets the caller's
     * context for its KeyguardActivity checks.
     */
    public static LockNotification create(Context context, LockElement element, ViewGroup parent) {
        LockNotification view =
                (LockNotification) LayoutInflater.from(context)
                        .inflate(LockscreenLayouts.layout_notification_list, parent, false);
        view.element = element;
        view.listView = (LockListView) view.findViewById(LockscreenIds.notification_list);
        view.clearAllButton = (ImageView) view.findViewById(LockscreenIds.img_clear_all);
        view.listView.setCallBack(view);
        view.listView.setContext(context);
        view.loadDeleteIcon();
        view.clearAllButton.setOnClickListener(new NotificationClickListener(view));
        return view;
    }

    @Override
    public IElement getElement() {
        return element;
    }

    @Override
    public LockLayout.LayoutParams getLockLayoutParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return (params instanceof LockLayout.LayoutParams) ? (LockLayout.LayoutParams) params : null;
    }

    @Override
    public View getView() {
        return this;
    }

    public void refresh() {
        loadDeleteIcon();
        listView.refreshView();
    }

    @Override
    public void updateElement() {

    }

    final void hideClearAll() {
        // INVISIBLE keeps the button's space. The list then marks all its notifications timed out
        // and rebuilds, which calls onResult again when the list has a source.
        clearAllButton.setVisibility(View.INVISIBLE);
        listView.deleteAll();
    }

    private void loadDeleteIcon() {
        Picasso creator = ImageLoader.with(listView.getContext());
        // Picks the _b icon on a bright background and the plain icon otherwise, both resized to a
        // 34dp square.
        if (LightBackgroundProcessor.isBrightBackground()) {
            creator.load(ImageElement.buildPictureUri(
                    "ic_lockscreen_notification_delete_b.png"))
                    .resize(LocalDisplay.dp2px(34.0F), LocalDisplay.dp2px(34.0F))
                    .into(clearAllButton);
        } else {
            creator.load(ImageElement.buildPictureUri(
                    "ic_lockscreen_notification_delete.png"))
                    .resize(LocalDisplay.dp2px(34.0F), LocalDisplay.dp2px(34.0F))
                    .into(clearAllButton);
        }
    }

    @Override
    public void onResult(boolean hasItems) {
        loadDeleteIcon();
        // INVISIBLE rather than GONE, so hiding the button does not shift the layout.
        clearAllButton.setVisibility(hasItems ? VISIBLE : INVISIBLE);
    }
}
