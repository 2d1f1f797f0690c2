/*
 * Holds one lock-screen element's layout values and links the element to the ElementHost whose
 * view shows it. The layout values are size, position, alignment bits, container height and a
 * weather-hidden y. Visibility is kept in a field and pushed to the host view whenever one exists,
 * so it can be set before or after bindView. Attach listeners are collected without duplicates and
 * told of attach and detach through onAttached and onDetached. loadImage, reset and perform do
 * nothing here, and update only asks the host to redraw.
 */
package com.lansavik.module.lockscreen.bean.element;

import android.content.Context;
import android.view.View;

import com.lansavik.module.lockscreen.activity.KeyguardActivity;
import com.lansavik.module.lockscreen.view.ElementHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Position, size and visibility of an element, and the view (host) that shows it.
 */
public abstract class LockElement implements IElement {

    private boolean autoCreated;
    /**
     * Width, height, containerHeight and hideWeatherY stay -1 until their setters are called.
     */
    private int width = -1;
    private int height = -1;
    private int containerHeight = -1;
    private int left;
    private int top;
    private int align;
    private int hideWeatherY = -1;
    private int visibility = View.VISIBLE;
    private ElementHost host;
    private final List<IElement.OnAttachStateChangedListener> attachListeners =
            new ArrayList<IElement.OnAttachStateChangedListener>();

    public boolean isAutoCreated() {
        return autoCreated;
    }

    @Override
    public void setAutoCreated(boolean autoCreated) {
        this.autoCreated = autoCreated;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // The maximum height is stored as containerHeight and read back with getContainerHeight.
        containerHeight = maxHeight;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    @Override
    public void setX(int x) {
        // setX and setY write the same fields as setLeft and setTop.
        left = x;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    @Override
    public void setY(int y) {
        top = y;
    }

    public int getHideWeatherY() {
        return hideWeatherY;
    }

    @Override
    public void setHideWeatherY(int hideWeatherY) {
        this.hideWeatherY = hideWeatherY;
    }

    /**
     * Gravity bits: left 1, top 2, right 4, bottom 8, center_horizontal 16, center_vertical 32.
     */
    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    @Override
    public void setGravity(int gravity) {
        align = gravity;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        // The value is stored first, so a later bindView still applies it when no view exists yet.
        this.visibility = visibility;
        if (host != null && host.getView() != null) {
            host.getView().setVisibility(visibility);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Hidden means GONE, not INVISIBLE.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void bindView(ElementHost host) {
        this.host = host;
        // host must not be null here. The stored visibility is replayed onto the newly bound view.
        if (host.getView() != null) {
            host.getView().setVisibility(visibility);
        }
    }

    public ElementHost getHost() {
        return host;
    }

    @Override
    public Context getContext() {
        // Returns null while no host is bound or the host has no view.
        return host == null || host.getView() == null ? null : host.getView().getContext();
    }

    @Override
    public void addOnAttachStateChangedListener(IElement.OnAttachStateChangedListener listener) {
        // Duplicates are ignored, so each listener is called once per event.
        if (!attachListeners.contains(listener)) {
            attachListeners.add(listener);
        }
    }

    public void onAttached() {
        // Iterating over a copy lets a listener add listeners during the callback without a
        // ConcurrentModificationException.
        for (IElement.OnAttachStateChangedListener l : new ArrayList<IElement.OnAttachStateChangedListener>(attachListeners)) {
            l.onAttachStateChanged(this, true);
        }
    }

    public void onDetached() {
        for (IElement.OnAttachStateChangedListener l : new ArrayList<IElement.OnAttachStateChangedListener>(attachListeners)) {
            l.onAttachStateChanged(this, false);
        }
    }

    /**
     * Shows the element's current state in its view.
     */
    public void loadImage() {
    }

    /**
     * Drops what the view shows, before a reload.
     */
    public void reset() {
    }

    /**
     * Asks the view to show the element again.
     */
    public void update() {
        if (host != null) {
            // Nothing happens before bindView.
            host.updateElement();
        }
    }

    @Override
    public void perform(KeyguardActivity activity) {
    }

    @Override
    public String toString() {
        // A fresh element prints "{w=-1, h=-1, x=0, y=0, align=0} ", with a trailing space.
        return "{w=" + width + ", h=" + height + ", x=" + left + ", y=" + top + ", align=" + align + "} ";
    }
}
