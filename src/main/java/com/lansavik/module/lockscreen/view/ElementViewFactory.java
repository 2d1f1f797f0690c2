/*
 * Builds the lock-screen view for one LockElement. Notification elements are created by
 * LockNotification. Every other element is mapped by its exact class to an image view, a text view
 * or, by default, a virtual view, each built by reflection through a (Context, LockElement)
 * constructor cached per view class. The result gets layout params carrying the element's size and
 * the element itself, and may be wrapped in a vertical LockLinearLayout as tall as the element's
 * container height.
 */
package com.lansavik.module.lockscreen.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lansavik.module.lockscreen.bean.element.LinearLayoutElement;
import com.lansavik.module.lockscreen.bean.element.LockBackground;
import com.lansavik.module.lockscreen.bean.element.LockBattery;
import com.lansavik.module.lockscreen.bean.element.LockCalendar;
import com.lansavik.module.lockscreen.bean.element.LockElement;
import com.lansavik.module.lockscreen.bean.element.LockShortcut;
import com.lansavik.module.lockscreen.bean.element.LockTime;
import com.lansavik.module.lockscreen.bean.element.LockWeather;
import com.lansavik.module.lockscreen.bean.element.NotificationElement;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;

public final class ElementViewFactory {

    /**
     * Maps each view class to its reflected (Context, LockElement) constructor; instantiateView
     * fills it lazily and evicts a class whose construction fails, and being static it is shared
     * by all calls.
     */
    private static final HashMap<Class<?>, Constructor> constructorCache = new HashMap<Class<?>, Constructor>();
    /**
     * Element classes drawn as LockImageView; contains compares classes exactly, so a subclass of
     * a listed type is not matched and falls through to the virtual view.
     */
    private static final HashSet<Class<?>> imageElementTypes = new HashSet<Class<?>>();
    /**
     * Element classes drawn as LockTextView, matched by exact class in the same way.
     */
    private static final HashSet<Class<?>> textElementTypes = new HashSet<Class<?>>();

    static {
        imageElementTypes.add(LockTime.HourUnit.class);
        imageElementTypes.add(LockTime.HourDecade.class);
        imageElementTypes.add(LockTime.MinuteUnit.class);
        imageElementTypes.add(LockTime.MinuteDecade.class);
        imageElementTypes.add(LockTime.TimeDivider.class);
        imageElementTypes.add(LockTime.AmPm.class);
        imageElementTypes.add(LockWeather.WeatherStateImage.class);
        imageElementTypes.add(LockBattery.BatteryStateIcon.class);
        imageElementTypes.add(LockBackground.class);
        imageElementTypes.add(LockShortcut.class);
        

        textElementTypes.add(LockCalendar.GreCalendar.class);
        textElementTypes.add(LockCalendar.LunarCalendar.class);
        textElementTypes.add(LockCalendar.Week.class);
        textElementTypes.add(LockWeather.Location.class);
        textElementTypes.add(LockWeather.Temperature.class);
        textElementTypes.add(LockWeather.WeatherStateText.class);
        textElementTypes.add(LockWeather.Pm25Description.class);
        textElementTypes.add(LockWeather.Pm25Value.class);
        textElementTypes.add(LockBattery.BatteryPercentText.class);
        textElementTypes.add(LockBattery.ChargeStateText.class);
    }

    /**
     * Returns the view for element, or null when reflection fails; element must be non-null
     * because its class is read first.
     */
    public static View createView(Context context, LockElement element) {
        final Class<? extends LockElement> elementType = element.getClass();
        View lockView = null;
        // isInstance accepts any NotificationElement subclass, unlike the exact-class set lookups
        // below.
        if (NotificationElement.class.isInstance(element)) {
            lockView = LockNotification.create(context, element, null);
        } else {
            if (imageElementTypes.contains(elementType)) {
                lockView = instantiateView(LockImageView.class, context, element);
            } else if (textElementTypes.contains(elementType)) {
                lockView = instantiateView(LockTextView.class, context, element);
            } else {
                lockView = instantiateView(LockVirtualView.class, context, element);
            }
        }
        if (lockView != null) {
            // Size comes from getWidth and getHeight, and the element itself rides along in the
            // params.
            final LockLayout.LayoutParams layoutParams = new LockLayout.LayoutParams(element.getWidth(), element.getHeight());
            layoutParams.setElement(element);
            lockView.setLayoutParams(layoutParams);
            // Wrap the view in a vertical container when the element asks for a container height
            if (element.getContainerHeight() > 0 && element.getWidth() > 0) {
                // The wrapper copies position, width, align and visibility from the element but
                // uses containerHeight as its height; e.g. width 200 and container height 300 give
                // a 200 by 300 vertical column holding the view at its own size.
                LinearLayoutElement llElement = new LinearLayoutElement();
                llElement.setLeft(element.getLeft()); //left
                llElement.setTop(element.getTop()); //top
                llElement.setGravity(0);
                llElement.setWidth(element.getWidth());
                llElement.setHeight(element.getContainerHeight());
                llElement.setAlign(element.getAlign());
                llElement.setVisibility(element.getVisibility());
                LockLinearLayout wrapper = new LockLinearLayout(context, llElement);
                final LockLayout.LayoutParams wrapLP = new LockLayout.LayoutParams(llElement.getWidth(), element.getContainerHeight());
                wrapLP.setElement(llElement);
                wrapper.setLayoutParams(wrapLP);
                wrapper.setOrientation(LinearLayout.VERTICAL);
                wrapper.addView(lockView);
                // From here the wrapper, not the element's own view, is what the caller receives
                // and adds.
                lockView = wrapper;
            }
        } else {
            // Logs the element class when no view could be built; null is returned.
            com.framework.util.Logger.log(new String[]{"lockFactory", "can not gen lock." + elementType});
        }
        return lockView;
    }

    /**
     * Looks up or reflects the view class's (Context, LockElement) constructor and invokes it,
     * returning null after printing the stack trace on any failure.
     */
    private static View instantiateView(final Class<? extends View> viewClass, final Context context, final LockElement element) {
        View view = null;
        Constructor constructor = constructorCache.get(viewClass);
        if (constructor == null) {
            try {
                constructor = viewClass.getDeclaredConstructor(Context.class, LockElement.class);
            } catch (final NoSuchMethodException e) {
                e.printStackTrace();
            }
            // A missing constructor is not cached, so the next call reflects again.
            if (constructor == null) {
                return view;
            }
            constructorCache.put(viewClass, constructor);
        }
        try {
            view = (View) constructor.newInstance(context, element);
        } catch (final InstantiationException e) {
            e.printStackTrace();
            // Evicting on failure forces a fresh lookup next time; the two catches below do the
            // same.
            constructorCache.remove(viewClass);
            view = null;
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
            constructorCache.remove(viewClass);
            view = null;
        } catch (final InvocationTargetException e) {
            e.printStackTrace();
            constructorCache.remove(viewClass);
            view = null;
        }
        return view;
    }

}
