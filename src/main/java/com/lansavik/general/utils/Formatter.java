package com.lansavik.general.utils;

import java.util.Locale;

/** Byte counts as text: 512B, 1.5KB, 12.3MB, 1.02GB. */
public class Formatter {

	/**
	 * @param shortForm one decimal at most instead of two
	 * @param out when not null, receives the number and the unit apart
	 */
	public static String formatFileSize(long bytes, boolean shortForm, FormattedSize out) {
		float value = bytes;
		String unit = "B";
		if (value > 900) {
			unit = "KB";
			value /= 1024;
		}
		if (value > 900) {
			unit = "MB";
			value /= 1024;
		}
		if (value > 900) {
			unit = "GB";
			value /= 1024;
		}
		String number;
		if (unit.equals("B")) {
			number = String.valueOf(bytes);
		} else if (value < 1 || !shortForm && value < 100) {
			number = String.format(Locale.US, "%.2f", value);
		} else if (value < 10 || !shortForm) {
			number = String.format(Locale.US, "%.1f", value);
		} else {
			number = String.format(Locale.US, "%.0f", value);
		}
		if (out != null) {
			out.size = bytes;
			out.unit = unit;
			out.value = number + unit;
		}
		return number + unit;
	}

	/** A formatted size: the bytes, the unit and the text with its unit. */
	public static class FormattedSize {
		long size;
		String unit;
		String value;

		public FormattedSize(long size, String unit, String value) {
			this.size = size;
			this.unit = unit;
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public String getUnit() {
			return unit;
		}
	}
}
