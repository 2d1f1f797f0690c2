/*
 * Stand-in: pinyin4j's PinyinHelper under the renamed name the app uses; it hands on to
 * com.belerweb:pinyin4j 2.5.1.
 */
package lib.pinyin.convert;

import lib.pinyin.convert.format.PinyinOutputFormat;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinConverter {

	/** The readings of a Chinese character, or null for any other character. */
	public static String[] toPinyinArray(char ch, PinyinOutputFormat format)
			throws BadHanyuPinyinOutputFormatCombination {
		return PinyinHelper.toHanyuPinyinStringArray(ch, format.unwrap());
	}
}
