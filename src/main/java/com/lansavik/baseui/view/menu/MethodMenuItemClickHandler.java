/*
 * Calls a public method named by android:onClick on the owner object, passing the clicked item.
 * The method is resolved once in the constructor. On click, a primitive boolean result is returned
 * as is, and any other return type counts as handled.
 */
package com.lansavik.baseui.view.menu;

import android.view.InflateException;

import java.lang.reflect.Method;

class MethodMenuItemClickHandler implements OnMenuItemClickListener {
    /**
     * getMethod with these types matches only public methods, inherited ones included, whose
     * single parameter is exactly MenuItem.
     */
    private static final Class<?>[] PARAM_TYPES = {MenuItem.class};

    private Object target;
    private Method method;

    public MethodMenuItemClickHandler(Object target, String methodName) {
        this.target = target;
        final Class<?> targetClass = target.getClass();
        try {
            this.method = targetClass.getMethod(methodName, PARAM_TYPES);
        } catch (Exception e) {
            InflateException ex = new InflateException(
                    "Couldn't resolve menu item onClick handler " + methodName +
                            " in class " + targetClass.getName());
            ex.initCause(e);
            throw ex;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // Boolean.TYPE is primitive boolean; a method declared to return the boxed Boolean
            // takes the else branch and reports true.
            if (method.getReturnType() == Boolean.TYPE) {
                return (Boolean) method.invoke(target, item);
            } else {
                method.invoke(target, item);
                return true;
            }
        } catch (Exception e) {
            // Reflection errors, and exceptions thrown inside the handler (wrapped by invoke),
            // come out unchecked.
            throw new RuntimeException(e);
        }
    }
}
