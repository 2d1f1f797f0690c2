/*
 * Stand-in: pinyin4j's output format under the renamed name the app uses; the same class as the
 * obfuscated c.a.a.a.b_2.
 */
package lib.pinyin.convert.format;

import c.a.a.a.b_2;

public class PinyinOutputFormat extends b_2 {
}
