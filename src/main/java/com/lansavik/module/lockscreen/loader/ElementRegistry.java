/*
 * Holds the parsed lock screen elements, keyed mostly by class name. Parsers fill it through
 * putElement. Readers use getElement, which creates and stores a default instance, flagged as
 * auto-created, when none of the right type exists. getOrderedElements lists the background and
 * unlock elements first, then the rest.
 */
package com.lansavik.module.lockscreen.loader;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lansavik.module.lockscreen.bean.element.IElement;
import com.lansavik.module.lockscreen.bean.element.LockBackground;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.LockTime;
import com.lansavik.module.lockscreen.bean.element.UnlockMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ElementRegistry {

    /**
     * Keys are fully qualified class names. For shortcuts the key is the class name plus the
     * shortcut id, so several shortcuts can coexist.
     */
    Map<String, IElement> elements;

    public ElementRegistry() {
        elements = new HashMap<>(30);
    }

    public LockTime.HourUnit getHourUnit() {
        return getOrCreate(LockTime.HourUnit.class);
    }

    /**
     * Never returns null, because a missing element is created on demand.
     */
    @NonNull
    public <T extends IElement> T getElement(Class<T> clazz) {
        return getOrCreate(clazz);
    }

    /**
     * A shortcut's key is the id followed by getShortcutId(). Example: the LockShortcut class name
     * with shortcut id 2 gives that name ending in "2". Any other element stored under the same id
     * replaces the earlier one.
     */
    public void putElement(String id, IElement element) {
        if (LockShortcut.class.isInstance(element)) {
            id = id + ((LockShortcut) element).getShortcutId();
        }
        elements.put(id, element);
    }

    @NonNull
    <T extends IElement> T getOrCreate(Class<T> clazz) {
        try {
            String key = clazz.getName();
            T e = findElement(key);
            if (e == null || !clazz.isInstance(e)) {
                e = clazz.newInstance();
                e.setAutoCreated(true);
                elements.put(key, e);
            }
            return e;
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    @Nullable
    public <T extends IElement> T findElement(String key) {
        // This is an unchecked cast: a caller asking for the wrong type gets a ClassCastException
        // at its own call site, not here.
        return (T) elements.get(key);
    }

    /**
     * If background or unlock was never stored, a null takes its slot at the head of the list. The
     * remaining elements follow HashMap iteration order, not insertion order.
     */
    public List<IElement> getOrderedElements() {
        IElement background = findElement(LockBackground.class.getName());
        IElement unlock = findElement(UnlockMethod.class.getName());
        List<IElement> all = new ArrayList<IElement>(elements.size());
        all.add(background);
        all.add(unlock);
        for (IElement e : elements.values()) {
            if (e != background && e != unlock) {
                all.add(e);
            }
        }
        return all;
    }

    /**
     * Keeps the same map object, so a registry handed out earlier stays valid after clearing.
     */
    public void clear() {
        if (elements != null && !elements.isEmpty()) {
            elements.clear();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LockElements{\n");
        Iterator<IElement> it = elements.values().iterator();
        while (it.hasNext()) {
            IElement e = it.next();
            builder.append(e.getClass().getSimpleName());
            builder.append(e.toString()).append("\n");

        }
        return builder.append('}').toString();
    }
}
