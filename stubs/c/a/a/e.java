/*
 * Stand-in: pinyin4j's PinyinHelper under its obfuscated name; a(char, format) =
 * toHanyuPinyinStringArray. It hands on to com.belerweb:pinyin4j 2.5.1.
 */
package c.a.a;

import c.a.a.a.b_2;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class e {

	/** The readings of a Chinese character, or null for any other character. */
	public static String[] a(char ch, b_2 format) throws BadHanyuPinyinOutputFormatCombination {
		String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch, format.unwrap());
		// The served 2.5.1 gives an empty array where the callers test for null.
		return readings == null || readings.length == 0 ? null : readings;
	}
}
