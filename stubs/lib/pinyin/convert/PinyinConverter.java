/*
 * Stand-in: pinyin4j's PinyinHelper under the renamed name the app uses; the same as the
 * obfuscated c.a.a.e, handing on to com.belerweb:pinyin4j 2.5.1.
 */
package lib.pinyin.convert;

import c.a.a.e;
import lib.pinyin.convert.format.PinyinOutputFormat;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {

	/** The readings of a Chinese character, or null for any other character. */
	public static String[] toPinyinArray(char ch, PinyinOutputFormat format)
			throws BadHanyuPinyinOutputFormatCombination {
		return e.a(ch, format);
	}
}
