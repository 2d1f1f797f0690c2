/*
 * Shortens a count into text with a Chinese unit suffix. formatCount scales the value down through
 * a chain of thresholds, picks a CountSuffix and formats the scaled value with zero or two
 * decimals. The optional FormattedCount receives the raw number, the text before the suffix and
 * the suffix.
 */
package com.lansavik.general.utils;

public class CountFormatter {

	/**
	 * 格式化数字显示
	 * 
	 * @param number
	 *            要格式化的数字
	 * @param integerOnly
	 *            计算结果是否只显示整数
	 * @param formatted_out
	 *            格式化数字的结果，调用的可以自定义实现自己想要的格式
	 * @return 返回格式化后的字符串
	 */
	public static String formatCount(long number, boolean integerOnly,
			FormattedCount formatted_out) {

		// Float keeps the scaling simple but holds only about seven significant digits of large
		// counts.
		float value = number;
		CountSuffix suffix = CountSuffix.NO_NEED;
		String formatted_text;

		if (0 == number) {
			formatted_text = "0";
		} else {
			// Each step divides while the value is still too large: 12345 goes through 123.45 and
			// 12.345 to 1.2345 with TEN_THOUSAND, and 3,000,000 ends at 3 with MILLION.
			if (value > 99) {
				// 10^2
				suffix = CountSuffix.HUNDRED;
				value /= 100;
			}
			if (value > 9) {
				// 10^3
				suffix = CountSuffix.THOUSAND;
				value /= 10;
			}
			if (value > 9) {
				// 10^4
				suffix = CountSuffix.TEN_THOUSAND;
				value /= 10;
			}
			if (value > 99) {
				// 10^6
				suffix = CountSuffix.MILLION;
				value /= 100;
			}
			if (value > 9) {
				// 10^8
				suffix = CountSuffix.HUNDRED_MILLION;
				value /= 100;
			}
			if (value > 9) {
				// 10^9
				suffix = CountSuffix.BILLION;
				value /= 10;
			}
			// 带字面零的单位不接小数，把零并回数值
			if (!integerOnly) {
				// E.g. 250 reaches 2.5 with HUNDRED and is folded back to 250 with no suffix; 3
				// with MILLION becomes 300 with TEN_THOUSAND.
				switch (suffix) {
				case HUNDRED: value *= 100; suffix = CountSuffix.NO_NEED; break;
				case THOUSAND: value *= 1000; suffix = CountSuffix.NO_NEED; break;
				case MILLION: value *= 100; suffix = CountSuffix.TEN_THOUSAND; break;
				case BILLION: value *= 10; suffix = CountSuffix.HUNDRED_MILLION; break;
				default: break;
				}
			}
			// 显示小数 也许仅需要整数显示
			if (value < 1) {
				formatted_text = String.format("%.2f", value);
			} else if (value < 10) {
				if (integerOnly) {
					// %.0f rounds half up, so 250 with integerOnly reaches 2.5 with HUNDRED,
					// prints 3 and returns 300.
					formatted_text = String.format("%.0f", value);
				} else {
					// String.format uses the default locale, so the decimal mark may be a comma.
					formatted_text = String.format("%.2f", value);
				}
			} else if (value < 100) {
				if (integerOnly) {
					formatted_text = String.format("%.0f", value);
				} else {
					formatted_text = String.format("%.2f", value);
				}
			} else {
				// At 100 or more the value is printed without decimals, e.g. 300 before the
				// TEN_THOUSAND suffix.
				formatted_text = String.format("%.0f", value);
			}
		}

		// formatted_out may be null when only the returned string is needed.
		if (null != formatted_out) {
			formatted_out.number = number;
			formatted_out.value = formatted_text;
			formatted_out.suffix = suffix;
		}

		// For 12345 this returns 1.23万, or 1万 with integerOnly.
		return formatted_text + suffix.toString();
	}

	/**
	 * 数字单位，万 亿 之类的
	 * 
	 * 
	 */
	public enum CountSuffix {
		NO_NEED(""),
		HUNDRED("00"),
		THOUSAND("000"),
		TEN_THOUSAND("万"),
		MILLION("00万"),
		HUNDRED_MILLION("亿"),
		BILLION("0亿");

		/**
		 * Text appended after the number, which can itself contain literal zeros.
		 */
		private final String mSuffix;

		CountSuffix(String suffix) {
			mSuffix = suffix;
		}

		public String toString() {
			return mSuffix;
		}
	}

	/**
	 * 格式化后的数量
	 * 
	 * 
	 */
	public static final class FormattedCount {

		long number;
		String value;
		CountSuffix suffix;

		public FormattedCount(long number, String value, CountSuffix suffix) {
			this.number = number;
			this.value = value;
			this.suffix = suffix;
		}

		/**
		 * 用来做计算的原始数字
		 * 
		 * @return
		 */
		public long getNumber() {
			return number;
		}

		/**
		 * 展示给用户的值
		 * 
		 * @return
		 */
		public String getValue() {
			return value;
		}

		/**
		 * 数字单位
		 * 
		 * @return
		 */
		public CountSuffix getSuffix() {
			return suffix;
		}
	}
}
