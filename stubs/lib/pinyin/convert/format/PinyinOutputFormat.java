/*
 * Stand-in: the pinyin output format under the renamed name the app uses; it wraps pinyin4j's
 * HanyuPinyinOutputFormat (com.belerweb:pinyin4j 2.5.1), whose class is final.
 */
package lib.pinyin.convert.format;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class PinyinOutputFormat {

	final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public HanyuPinyinOutputFormat unwrap() {
		return format;
	}
}
