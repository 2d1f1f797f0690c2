/*
 * Stand-in: pinyin4j's HanyuPinyinOutputFormat under its obfuscated name, with a(c_2) =
 * setToneType. It wraps com.belerweb:pinyin4j 2.5.1's final class.
 */
package c.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class b_2 {

	final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	public void a(c_2 toneType) {
		format.setToneType(toneType.type);
	}

	public HanyuPinyinOutputFormat unwrap() {
		return format;
	}
}
