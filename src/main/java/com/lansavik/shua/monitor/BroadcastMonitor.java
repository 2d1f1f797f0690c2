/*
 * Base for monitors that listen to one broadcast. The constructor builds a MonitorReceiver and the
 * subclass's IntentFilter. register and unregister attach or detach the receiver on the stored
 * Context, and a flag makes repeated calls do nothing. Each broadcast goes to the callback when
 * one is set, otherwise to the subclass's onReceive.
 */
package com.lansavik.shua.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 以广播为监听对象的基类
 *
 *
 */
public abstract class BroadcastMonitor {

    private Context context;

    private boolean registered = false;

    private BroadcastReceiver receiver;
    private IntentFilter filter;

    ReceiverCallback callback;

    public BroadcastMonitor(Context context) {
        this.context = context;
        // createFilter runs from this constructor, before subclass fields are assigned, so
        // overrides must not depend on them.
        initReceiver();
    }

    /** 初始化广播 */
    protected void initReceiver() {
        receiver = new MonitorReceiver(this);
        filter = createFilter();
    }

    /** 注册监听者 */
    public void register() {
        if (!registered) {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    /** 解绑监听者 */
    public void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public Context getContext() {
        return context;
    }

    /** 创建过滤器，注意子类可以设置filter的属性 */
    protected abstract IntentFilter createFilter();

    /** 接收广播的回调函数，供子类实现 */
    public abstract void onReceive(Context context, Intent intent);

}
