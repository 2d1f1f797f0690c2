/*
 * Holds one fragment's preference screen and what surrounds it. inflateFromResource builds a
 * preference tree from xml by reflection, and setPreferences stores the screen that the find
 * methods and onPreferenceChanged then use. Registered dialogs are told in
 * dispatchActivityDestroy, after which the list is emptied.
 */
package com.lansavik.baseui.preference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Owns a fragment's preference screen: inflates it from a pref_* xml, finds its preferences,
 * passes row clicks to the host and closes open preference dialogs when the activity goes.
 */
public class PreferenceScreenManager {
    /**
     * Static, so one prefix for tag names without a dot serves every manager.
     */
    private static String defaultPackage = "";

    private final Activity activity;
    private final int firstRequestCode;
    private PreferenceFragment fragment;
    private String storage;
    private PreferenceScreen screen;
    private PreferenceFragmentHost treeClickListener;
    private final List<DialogRegistrar> dialogs = new ArrayList<DialogRegistrar>();

    public PreferenceScreenManager(Activity activity, int firstRequestCode) {
        this.activity = activity;
        this.firstRequestCode = firstRequestCode;
    }

    static void setDefaultPackage(String prefix) {
        defaultPackage = prefix;
    }

    public void setFragment(PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public PreferenceFragment getFragment() {
        return fragment;
    }

    /** The name of the store's shared preferences the screen shows. */
    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getStorage() {
        return storage;
    }

    /**
     * Reads the xml; its children go into root when one is given, else into a new screen made
     * from the xml's root element.
     */
    public PreferenceScreen inflateFromResource(Context context, int xmlResId, PreferenceScreen root) {
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // Open elements: the top is the parent of the next start tag, and each end tag pops
            // the element it closes.
            Deque<Preference> parents = new ArrayDeque<Preference>();
            PreferenceScreen result = root;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    // Only the outermost element gets here; when a root was passed in, that
                    // element is not instantiated and its children go into root.
                    if (parents.isEmpty()) {
                        if (result == null) {
                            result = (PreferenceScreen) create(context, parser.getName(), attrs);
                        }
                        result.attachToManager(this);
                        parents.push(result);
                        continue;
                    }
                    Preference p = create(context, parser.getName(), attrs);
                    ((ChildContainer) parents.peek()).addItem(p);
                    parents.push(p);
                } else if (type == XmlPullParser.END_TAG) {
                    parents.pop();
                }
            }
            // Runs once, after the whole tree is built; with no root passed and no element in the
            // document, result stays null and this is skipped.
            if (result != null) {
                result.onAttachedToHierarchy();
            }
            return result;
        } catch (InflateException e) {
            throw e;
        } catch (Exception e) {
            // Failures other than InflateException, such as a missing class or constructor, are
            // wrapped with the parser's position in the xml.
            InflateException ex = new InflateException(parser.getPositionDescription() + ": " + e);
            ex.initCause(e);
            throw ex;
        } finally {
            parser.close();
        }
    }

    private Preference create(Context context, String name, AttributeSet attrs) throws Exception {
        // Names holding a dot are loaded as written; others get the package prefix first.
        String className = name.indexOf('.') < 0 ? defaultPackage + name : name;
        Class<? extends Preference> clazz = context.getClassLoader().loadClass(className).asSubclass(Preference.class);
        // Each class named in the xml needs a public constructor taking Context and AttributeSet.
        Constructor<? extends Preference> c = clazz.getConstructor(Context.class, AttributeSet.class);
        return c.newInstance(context, attrs);
    }

    public PreferenceScreen getPreferenceScreen() {
        return screen;
    }

    /** True when the screen changed. */
    public boolean setPreferences(PreferenceScreen preferenceScreen) {
        // Reference comparison: passing the same screen again returns false and changes nothing.
        if (preferenceScreen != screen) {
            screen = preferenceScreen;
            return true;
        }
        return false;
    }

    public Preference findPreference(CharSequence key) {
        // Both finds return null until a screen is set.
        return screen == null ? null : screen.findPreference(key);
    }

    public Preference findPreferenceById(int resId) {
        return screen == null ? null : screen.findPreferenceById(resId);
    }

    void onPreferenceChanged() {
        if (screen != null) {
            screen.onContentChanged();
        }
    }

    public void setOnPreferenceTreeClickListener(PreferenceFragmentHost listener) {
        treeClickListener = listener;
    }

    PreferenceFragmentHost getOnPreferenceTreeClickListener() {
        return treeClickListener;
    }

    void registerDialog(DialogRegistrar dialog) {
        // A dialog registered twice is kept once, so it is told once.
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    void unregisterDialog(DialogRegistrar dialog) {
        dialogs.remove(dialog);
    }

    /**
     * Destroy listeners share the dialog list.
     */
    void registerOnActivityDestroyListener(DialogRegistrar listener) {
        registerDialog(listener);
    }

    void unregisterOnActivityDestroyListener(DialogRegistrar listener) {
        unregisterDialog(listener);
    }

    /** No preference here starts an activity for a result, so there is nothing to hand on. */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dispatchActivityStop() {
    }

    public void dispatchActivityDestroy() {
        // Loops over a copy so a dialog may unregister itself from onActivityDestroy; clearing
        // afterwards means each registration is told at most once.
        for (DialogRegistrar d : new ArrayList<DialogRegistrar>(dialogs)) {
            d.onActivityDestroy();
        }
        dialogs.clear();
    }
}
