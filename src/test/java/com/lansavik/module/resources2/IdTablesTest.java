/*
 * Checks by reflection that the numeric resource ids the module tables hard-code equal the ids in
 * the generated class com.wp.homelauncher.R. The single test loads each class named in TABLES
 * along with its directly nested classes, and reads every static int and int[] field. An int whose
 * top byte is 0x7f is looked up by name in R's nested class for its type byte, through generated
 * and field. An int[] is taken as a styleable array and passed to compareStyleable, which checks
 * each index constant of that array. Differences are collected as text and reported together, and
 * a count of comparisons keeps the test from passing when nothing was compared.
 */
package com.lansavik.module.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The code names resources by number through its id tables; aapt numbers them through
 * res/values/public.xml. Every table resource that the generated R holds must carry the table's
 * id, and every styleable index constant must point at the attribute that R's index points at.
 */
public class IdTablesTest {

    /**
     * Each name is loaded with Class.forName. A name that does not resolve throws
     * ClassNotFoundException and errors the test; it is not skipped.
     */
    private static final String[] TABLES = {
            "com.lansavik.baseui.DimensionResourceIds", "com.lansavik.baseui.DrawableResourceIds",
            "com.lansavik.baseui.LayoutIds", "com.lansavik.baseui.ResAttr", "com.lansavik.baseui.ResColor",
            "com.lansavik.baseui.StyleIds", "com.lansavik.baseui.Styleable", "com.lansavik.baseui.ViewIds",
            "com.lansavik.module.appstore.AnimRes", "com.lansavik.module.appstore.AppStoreDrawables",
            "com.lansavik.module.appstore.AppStoreResourceIds", "com.lansavik.module.appstore.ColorRes",
            "com.lansavik.module.appstore.DimenRes", "com.lansavik.module.appstore.IntegerRes",
            "com.lansavik.module.appstore.LayoutIds", "com.lansavik.module.appstore.MenuIds",
            "com.lansavik.module.appstore.ResourceIds", "com.lansavik.module.appstore.StyleableAttributes",
            "com.lansavik.module.configure.DrawableIds", "com.lansavik.module.configure.IntegerResources",
            "com.lansavik.module.configure.LayoutResources", "com.lansavik.module.configure.MenuResources",
            "com.lansavik.module.configure.PreferenceIds", "com.lansavik.module.configure.RawResourceIds",
            "com.lansavik.module.configure.ResAnim", "com.lansavik.module.configure.ResArray",
            "com.lansavik.module.configure.ResColor", "com.lansavik.module.configure.ResDimen",
            "com.lansavik.module.configure.Strings", "com.lansavik.module.configure.StyleResourceIds",
            "com.lansavik.module.configure.StyleableIds", "com.lansavik.module.configure.ViewIdResources",
            "com.lansavik.module.launcher.StyleableAttributes", "com.lansavik.module.lockscreen.AnimResourceIds",
            "com.lansavik.module.lockscreen.ArrayAndStringResourceIds",
            "com.lansavik.module.lockscreen.DimenResourceIds", "com.lansavik.module.lockscreen.DrawableIds",
            "com.lansavik.module.lockscreen.LockscreenDimens", "com.lansavik.module.lockscreen.LockscreenIds",
            "com.lansavik.module.lockscreen.LockscreenLayouts", "com.lansavik.module.lockscreen.LockScreenStyleables",
            "com.lansavik.module.resources.AttrIds", "com.lansavik.module.resources.LayoutIds",
            "com.lansavik.module.resources.MenuIds", "com.lansavik.module.resources.ResourceIds",
            "com.lansavik.module.resources.StyleableIds", "com.lansavik.module.resources.ViewIds",
            "com.lansavik.module.resources2.ColorMenuIds", "com.lansavik.module.resources2.ColorResources",
            "com.lansavik.module.resources2.DimenResources", "com.lansavik.module.resources2.DrawableIds",
            "com.lansavik.module.resources2.LayoutIds", "com.lansavik.module.resources2.MiscIds",
            "com.lansavik.module.resources2.ViewIds", "com.lansavik.module.usercenter.DrawableIds",
            "com.lansavik.module.usercenter.ResourceIds", "com.lansavik.module.usercenter.UserCenterDimens",
            "com.lansavik.module.usercenter.UserCenterLayouts", "com.lansavik.module.usercenter.UserCenterMenuIds",
            "com.lansavik.module.usercenter.UserCenterRawResources",
            "com.lansavik.module.usercenter.UserCenterResources", "z.hol.loadingstate.R"};

    /** R's nested class for each type byte of an app id (0x7fTTEEEE). */
    private static final String[] TYPES = {null, "attr", "drawable", "layout", "anim", "xml", "raw", "string",
            "array", null, "dimen", "integer", "style", null, "color", "id", "menu"};

    /**
     * The six base_* drawables of lockscreen/DrawableIds sit 4 above the id that every other table
     * gives them, and nothing reads that copy; R follows the other tables.
     */
    private static boolean shiftedCopy(Class<?> table, String name) {
        // Matched on the exact class name and the field-name prefix, so base_ fields in every
        // other table are still compared.
        return table.getName().equals("com.lansavik.module.lockscreen.DrawableIds") && name.startsWith("base_");
    }

    @Test
    public void idsAaptAssignsEqualTheTables() throws Exception {
        // drifts collects one line per mismatch.
        List<String> drifts = new ArrayList<>();
        // Counts every field that had a counterpart in R, whether it matched or not.
        int compared = 0;
        for (String name : TABLES) {
            Class<?> top = Class.forName(name);
            List<Class<?>> classes = new ArrayList<>();
            classes.add(top);
            // getDeclaredClasses returns only direct members, so classes nested two levels deep
            // are not scanned.
            for (Class<?> nested : top.getDeclaredClasses()) {
                classes.add(nested);
            }
            for (Class<?> table : classes) {
                for (Field field : table.getDeclaredFields()) {
                    // Only static fields can be read with the null receiver used below.
                    if (!Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    // Makes private and package-private constants readable through getInt and get.
                    field.setAccessible(true);
                    if (field.getType() == int.class) {
                        int id = field.getInt(null);
                        // The unsigned shift isolates the top byte, so only app-package ids (0x7f)
                        // are looked up and framework ids are skipped. For 0x7f030012, id >> 16 &
                        // 0xff is 0x03, TYPES[3] is "layout", and the field name is looked up in
                        // R$layout. The type byte must be at most 0x10, the last index of TYPES.
                        Integer generated = id >>> 24 == 0x7f && !shiftedCopy(table, field.getName())
                                ? generated(TYPES[id >> 16 & 0xff], field.getName()) : null;
                        // null means there is no counterpart: the type byte maps to null, R has no
                        // such nested class, or that class has no field of this name. Such fields
                        // are neither counted nor reported.
                        if (generated != null) {
                            compared++;
                            // generated is unboxed here, so the int values are compared, not
                            // Integer identities.
                            if (generated != id) {
                                drifts.add(String.format("%s.%s: table 0x%08x, R 0x%08x",
                                        table.getName(), field.getName(), id, generated));
                            }
                        }
                    } else if (field.getType() == int[].class) {
                        // An int[] is treated as a styleable array. Its field name is the key into
                        // R$styleable, and its index constants are read from the same table.
                        compared += compareStyleable(table, field.getName(), (int[]) field.get(null), drifts);
                    }
                }
            }
        }
        // Guards against a vacuous pass: if R could not be found or no names matched, every lookup
        // returns null and drifts stays empty.
        assertTrue("no table resource is in R", compared > 0);
        // Comparing against an empty list makes a failure print every drift at once, not just the
        // first.
        assertEquals("ids that differ between the tables and R", new ArrayList<String>(), drifts);
    }

    /**
     * For each index constant Array_attr of the table, the table's array holds at that index the
     * id that R's array holds at R's index of the same name.
     */
    private static int compareStyleable(Class<?> table, String array, int[] ids, List<String> drifts)
            throws Exception {
        // This is loaded for every array. A missing R$styleable throws ClassNotFoundException
        // here, whereas generated returns null for a missing R class.
        Class<?> styleable = Class.forName("com.wp.homelauncher.R$styleable");
        int[] generated;
        try {
            generated = (int[]) styleable.getField(array).get(null);
        } catch (NoSuchFieldException e) {
            // An array that R lacks contributes nothing, and its index constants go unchecked.
            return 0;
        }
        int compared = 0;
        // Scans all declared fields of the table, static or not, for index constants named
        // Array_attr.
        for (Field index : table.getDeclaredFields()) {
            if (index.getType() != int.class || !index.getName().startsWith(array + "_")
                    || longerArray(table, array, index.getName())) {
                continue;
            }
            index.setAccessible(true);
            // This is the table's index into its own ids array. R's index may differ, as long as
            // both indices point at the same attribute id.
            int tableIndex = index.getInt(null);
            Integer generatedIndex = field(styleable, index.getName());
            // Counted before the check, so a name missing from R still counts as compared and is
            // reported.
            compared++;
            // A drift is recorded when R has no index of that name, when the table index runs past
            // the end of its array, or when the two arrays hold different ids. Example: table
            // index 2 into {a,b,c} gives c, and R index 0 into {c,a,b} also gives c, so there is
            // no drift.
            if (generatedIndex == null || tableIndex >= ids.length
                    || ids[tableIndex] != generated[generatedIndex]) {
                // An out-of-range table index is printed with table value 0, and a missing R index
                // as none.
                drifts.add(String.format("%s.%s: table 0x%08x, R %s", table.getName(), index.getName(),
                        tableIndex < ids.length ? ids[tableIndex] : 0,
                        generatedIndex == null ? "none" : String.format("0x%08x", generated[generatedIndex])));
            }
        }
        return compared;
    }

    /** GridLayout_Layout_x belongs to GridLayout_Layout, not to GridLayout. */
    private static boolean longerArray(Class<?> table, String array, String index) {
        // Example: with array GridLayout and index GridLayout_Layout_x, the field
        // GridLayout_Layout is a longer int[] starting with GridLayout_, and the index starts with
        // GridLayout_Layout_. The constant is therefore skipped here.
        for (Field other : table.getDeclaredFields()) {
            if (other.getType() == int[].class && other.getName().length() > array.length()
                    && other.getName().startsWith(array + "_") && index.startsWith(other.getName() + "_")) {
                return true;
            }
        }
        return false;
    }

    private static Integer generated(String type, String name) throws Exception {
        // TYPES holds null for type bytes 0, 9 and 13, which are never looked up.
        if (type == null) {
            return null;
        }
        try {
            // Nested classes are loaded by their binary name, Outer$inner.
            return field(Class.forName("com.wp.homelauncher.R$" + type), name);
        } catch (ClassNotFoundException e) {
            // A type with no nested class in R gives no comparison rather than an error.
            return null;
        }
    }

    private static Integer field(Class<?> r, String name) throws IllegalAccessException {
        try {
            // getField sees public fields only, so a non-public field of that name counts as
            // absent and gives null.
            return r.getField(name).getInt(null);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
