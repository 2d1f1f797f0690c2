/*
 * Filename filter that rejects names ending in .zdt and accepts all others. The match is
 * case-sensitive, so a.ZDT is accepted.
 */
package com.lansavik.module.wallpaper.fragment;

import java.io.File;
import java.io.FilenameFilter;

class ZdtFilenameFilter implements FilenameFilter {
	final LocalPaperFragment fragment;

	ZdtFilenameFilter(LocalPaperFragment fragment) {
		this.fragment = (fragment);
	}

	@Override
	public boolean accept(File file, String s) {
		return !s.endsWith(".zdt");
	}
}
