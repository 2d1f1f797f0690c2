/*
 * Sorts File objects newest first by last-modified time. compare casts both arguments to File and
 * passes them to compareByModified.
 */
package com.lansavik.module.wallpaper.fragment;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

class FileDateComparator implements Comparator {
	final LocalPaperFragment fragment;

	FileDateComparator(LocalPaperFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareByModified((File) obj1, (File) obj2);
	}

	public int compareByModified(File f1, File f2) {
		Date date1 = (new Date(f1.lastModified()));
		Date date2 = (new Date(f2.lastModified()));
		// The order is reversed to put newer files first. With f1 at time 200 and f2 at time 100,
		// date2.compareTo(date1) is negative, so f1 sorts ahead.
		return date2.compareTo(date1);
	}
}
