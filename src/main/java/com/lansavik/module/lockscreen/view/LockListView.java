/*
 * Shows lock-screen notifications from the injected LockNotificationService as a swipe-to-delete
 * list. While attached, the view listens to the service and to a local NOTIFICATION_CHANGE
 * broadcast. Each rebuild filters the notifications, resizes or hides the list, and reports
 * through LockResultCallback whether any rows remain. Swiping a row away or calling deleteAll
 * marks notifications as timed out at the source. Selecting a row remembers it weakly, so that
 * dismiss() can launch its PendingIntent.
 */
package com.lansavik.module.lockscreen.view;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lansavik.baseui.view.swipelist.OnItemDeletedListener;
import com.lansavik.baseui.view.swipelist.OnItemIntentListener;
import com.lansavik.baseui.view.swipelist.SwipeToDeleteListView;
import com.lansavik.general.utils.LocalDisplay;
import com.lansavik.logging.Logger;
import com.lansavik.module.impl.Inject;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.lansavik.module.lockscreen.bean.element.NotificationElement;
import com.lansavik.module.lockscreen.service.WindowDismissListener;
import com.lansavik.modules.lock.LockNotificationListener;
import com.lansavik.modules.lock.LockNotificationService;
import com.lansavik.modules.lock.notification.LockNotification2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LockListView extends SwipeToDeleteListView
        implements AdapterView.OnItemClickListener, OnItemDeletedListener, OnItemIntentListener, WindowDismissListener,
        ElementHost, LockNotificationListener {
    private LockElement element;
    private NotificationReceiver receiver;
    /**
     * This is set through setContext and kept apart from getContext(). Only this context is
     * checked for being a KeyguardActivity, so until it is set those checks do nothing.
     */
    private Context context;
    /**
     * Assigned by ModuleOperator.injectFields in the constructor, from the module named appList.
     */
    @Inject(moduleName = "appList")
    private LockNotificationService notificationSource;
    boolean connected;
    /**
     * Held weakly, so remembering a selected row does not keep its notification alive.
     * launchPendingIntent does nothing once the reference is cleared.
     */
    private WeakReference<LockNotification2> lastItem;

    public void setCallBack(LockResultCallback callBack) {
        this.callBack = callBack;
    }

    private LockResultCallback callBack = null;

    public LockListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockListView(Context ctx, AttributeSet attr, int defStyle) {
        super(ctx, attr, defStyle);
        // Injection comes first, so notificationSource is set before the rest of the constructor
        // runs. The list acts as its own click, delete and intent listener.
        ModuleOperator.injectFields(this);
        setCacheColorHint(Color.TRANSPARENT);
        receiver = new NotificationReceiver(this);
        setOnItemClickListener(this);
        setOnItemDeletedListener(this);
        setOnItemIntentListener(this);
    }

    public void setContext(Context context) {
        this.context = context;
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

    public void refreshView() {
        setDraggedMessageColorBlack(LightBackgroundProcessor.isBrightBackground());
        refreshNotifications(getContext());
    }

    @Override
    public void updateElement() {
        refreshView();
    }

    @Override
    protected void onAttachedToWindow() {
        Logger.getInstance().debug();
        super.onAttachedToWindow();
        // The list refreshes before registering with the source, so the first list comes from a
        // direct read rather than from an event.
        updateElement();
        notificationSource.addListener(this);
        IntentFilter filter = new IntentFilter("com.lansavik.module.lockscreen.NOTIFICATION_CHANGE");
        // The receiver is registered only while attached, and it refreshes only while connected is true.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        connected = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        notificationSource.removeListener(this);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        Logger.getInstance().debug();
        connected = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onItemDeleted(SwipeToDeleteListView parent, int position) {
        // Only the NotificationAdapter installed by refreshNotifications is handled; with any
        // other adapter, a swipe has no effect.
        if (getAdapter() instanceof NotificationElement.NotificationAdapter) {
            NotificationElement.NotificationAdapter ad =
                    (NotificationElement.NotificationAdapter) getAdapter();
            LockNotification2 item = ad.getNotificationAt(position);
            if (item != null && notificationSource != null) {
                // The source is told by id first. Then the row is removed from the adapter
                // directly, without a full rebuild.
                notificationSource.hasTimedOut(item.getId());
            }
            ad.removeItem(position);
        }
    }

    @Override
    public boolean shouldShow(LockNotification2 notification) {
        // Every notification is accepted here; refreshNotifications does the filtering by package
        // visibility.
        return true;
    }

    @Override
    public void onAdded(LockNotification2 notification) {
        // Each source callback only posts a runnable to the view's queue, so the list is not
        // touched inside the listener call.
        post(new ListScrollRunnable(this));
    }

    @Override
    public void onRemoved(LockNotification2 notification) {
        post(new ListRefreshRunnable(this));
    }

    @Override
    public void onUpdated(LockNotification2 notification) {
        post(new ListReloadRunnable(this));
    }

    void refreshNotifications(Context context) {
        // 格式化出未读消息列表
        List<LockNotification2> notifications = null;
        // Without a source, nothing changes: not the adapter, the visibility or the callback.
        if (notificationSource != null) {
            List<LockNotification2> tobeDraw = notificationSource.getNotifications();
            // New entries go to index 0, which reverses the source order: a source list [A, B, C]
            // with all packages visible becomes [C, B, A]. A notification from a hidden package is
            // only logged.
            notifications = new ArrayList<>(tobeDraw.size());
            Logger.getInstance().debug(tobeDraw.size());
            for (LockNotification2 lockNotification2 : tobeDraw) {
                if (notificationSource.getNotificationInfo(context, lockNotification2.getPackageName()).isVisible()) {
                    notifications.add(0, lockNotification2);
                } else {
                    Logger.getInstance()
                            .info(
                                    lockNotification2.getPackageName() + " >> " + lockNotification2
                            );
                }
            }
            Logger.getInstance().debug(notifications.size());
            // 根据未读消息列表数据项，是否显示出清除图标
            if (notifications.size() == 0) {
                // GONE takes the empty list out of layout. Here and in the branch below, the
                // keyguard background is updated only when a callback is set.
                setVisibility(GONE);
                if (callBack != null) {
                    callBack.onResult(false);
                    updateKeyguardVisibility(false);
                }
            } else {
                // 判断是否应该调整列表高度
                resizeToCount(notifications.size());
                setVisibility(VISIBLE);
                if (callBack != null) {
                    callBack.onResult(true);
                    updateKeyguardVisibility(true);
                }
            }
            setAdapter(new NotificationElement.NotificationAdapter(getContext(), notifications));
        }
    }

    /**
     * Clears every notification of the list from the source, then shows the list anew.
     */
    public void deleteAll() {
        // Walks from the last position to the first, marking each listed notification timed out.
        // The rebuild that follows reads the source again, whether or not anything was marked.
        if (notificationSource != null && getAdapter() instanceof NotificationElement.NotificationAdapter) {
            NotificationElement.NotificationAdapter ad = (NotificationElement.NotificationAdapter) getAdapter();
            for (int i = ad.getCount() - 1; i >= 0; i--) {
                notificationSource.hasTimedOut(ad.getNotificationAt(i).getId());
            }
        }
        refreshNotifications(getContext());
    }

    /**
     * Rows shown in black on a bright background, else in white.
     */
    public void setDraggedMessageColorBlack(boolean black) {
        // Only rows currently attached as children are recolored. The colors are opaque black and
        // opaque white.
        for (int i = 0; i < getChildCount(); i++) {
            Object tag = getChildAt(i).getTag();
            if (tag instanceof NotificationElement.NotificationAdapter.NoticeViewHolder) {
                ((NotificationElement.NotificationAdapter.NoticeViewHolder) tag).setTextColor(black ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
    }

    private void updateKeyguardVisibility(boolean visible) {
        // Sends background action 1 when rows are shown and -1 when the list is empty. Nothing
        // happens if the context is not a KeyguardActivity.
        if (context instanceof KeyguardActivity) {
            ((KeyguardActivity) context).applyBackgroundAction(visible ? 1 : -1, true);
        }
    }

    // Shows at most five rows and leaves 36dp of the parent free, once the parent has a height
    private void resizeToCount(int count) {
        int pHeight = ((View) getParent()).getHeight();
        int verticalSpace = LocalDisplay.dp2px(36.0F);
        int itemHeight = LocalDisplay.dp2px(64.0F);
        boolean re = false;
        // getHeight() is 0 before the first layout, so the first call always sets a height.
        int height = getHeight();
        if (count > 5) count = 5;
        if (height != itemHeight * count) {
            height = itemHeight * count;
            re = true;
        }
        // Example with 64dp rows: 7 notifications are capped to 5, giving 320dp. In a 300dp
        // parent, 320 + 36 exceeds 300, so the height becomes 264dp. A parent not yet laid out
        // reports 0 and skips this cap.
        if (pHeight > 0 && height + verticalSpace > pHeight) {
            height = pHeight - verticalSpace;
            re = true;
        }
        // Layout params are rewritten only when the height changes, which avoids a layout request
        // on every refresh.
        if (re) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = height;
            setLayoutParams(lp);
            requestLayout();
        }
    }

    /**
     * This inner class reads the connected flag through its own list reference but refreshes
     * through the enclosing instance. For the receiver built in the constructor, both refer to the
     * same list.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        final LockListView listView;

        public NotificationReceiver(LockListView listView) {
            this.listView = listView;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes with the broadcast's context, not the one from setContext.
            if (listView.connected)
                LockListView.this.refreshNotifications(context);
        }
    }

    private void launchPendingIntent() {
        try {
            // If selectItem never ran, lastItem is null. The exception thrown here is then caught
            // below and logged, like any other failure such as a cancelled PendingIntent.
            LockNotification2 notification = lastItem.get();
            if (notification != null) {
                PendingIntent pi = notification.getIntent();
                // The intent is started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is passed as both the flag mask and the flag values.
                getContext().getApplicationContext().startIntentSender(pi.getIntentSender(), null,
                        Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_NEW_TASK, 0);
            }
        } catch (Exception e) {
            Logger.getInstance().info(e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        launchPendingIntent();
    }

    @Override
    public void selectItem(int position) {
        if (getAdapter() instanceof NotificationElement.NotificationAdapter) {
            Object object = getAdapter().getItem(position);
            if (object instanceof LockNotification2) {
                // Remembers the row and registers this list as the unlock callback of a
                // KeyguardActivity context. Items that are not notifications are ignored.
                lastItem = new WeakReference<>((LockNotification2) object);
                if (context instanceof KeyguardActivity) {
                    ((KeyguardActivity) context).setUnlockCallback(this);
                }
            }
        }
    }
}
