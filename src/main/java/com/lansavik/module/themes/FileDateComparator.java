/*
 * Comparator used by the local theme scan to order the theme files it finds.
 */
package com.lansavik.module.themes;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders files by last modification time, newest first.
 */
class FileDateComparator implements Comparator {

    final LocalThemeScanTask task;

    FileDateComparator(LocalThemeScanTask task){
        this.task = task;
    }

    @Override
    public int compare(Object object, Object object2) {
        // Both arguments must be File objects; anything else fails the cast.
        return compareModified((File) object, (File) object2);
    }

    public int compareModified(File f1, File f2) {
        Date d1 = new Date(f1.lastModified());
        Date d2 = new Date(f2.lastModified());
        // Swapping the operands gives descending order: a file modified at 2000 ms sorts before
        // one modified at 1000 ms, and equal times compare as 0.
        return d2.compareTo(d1);
    }
}
