/*
 * Turns a name into a list of ContactGroup objects used for search matching and sorting, and
 * builds strings from those groups. fillPinyin walks the lowercased name. Each character for which
 * c.a.a.e.a returns a non-null array becomes a checked group whose entries come from that array.
 * Consecutive characters with a null result are collected into one unchecked group holding the
 * run. toPinyinString, firstLetter and toSectionKey read these groups to build sort keys and
 * section letters.
 */
package com.lansavik.module.search.index;

import android.annotation.SuppressLint;

import com.lansavik.module.search.bean.ContactDetail;
import com.lansavik.module.search.bean.ContactGroup;

import java.util.List;

@SuppressLint("DefaultLocale") public class PinyinUtils {
	private static c.a.a.a.b_2 pinyinFormat;

	static {
		pinyinFormat = new c.a.a.a.b_2();
	}

	public static void fillPinyin(String name, List<ContactGroup> groups) {
		if (null == name || null == groups) {
			return;
		}
		name = name.toLowerCase();
		if (pinyinFormat == null) {
			pinyinFormat = new c.a.a.a.b_2();
		}
		pinyinFormat.a(c.a.a.a.c_2.b);
		int nameSize = name.length();
		StringBuffer buf = new StringBuffer();
		String[] pinyins = null;
		ContactGroup rawGroup = null;
		boolean newRaw = true;
		int position = -1;
		for (int i = 0; i < nameSize; i++) {
			char nameChar = name.charAt(i);
			try {
				pinyins = c.a.a.e.a(nameChar, pinyinFormat);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// newRaw true means no run is open; the first character with a null result opens a run
			// and records its start in position.
			if (null == pinyins) {
				if (true == newRaw) {
					newRaw = false;
					rawGroup = new ContactGroup();
					buf.delete(0, buf.length());
					position = i;
				}
				buf.append(nameChar);
				continue;
			} else {
				// A character with a result closes any open run, so the run is added before this
				// character's own group and group order follows the name. For example, "ab"
				// followed by one such character gives an unchecked group "ab" at 0, then a
				// checked group at 2.
				if (false == newRaw) {
					newRaw = true;
					addSegment(groups, rawGroup, false, buf.toString(),
							new String[] { buf.toString() }, position);
					buf.delete(0, buf.length());
				}
			}
			ContactGroup pinyinGroup = new ContactGroup();
			addSegment(groups, pinyinGroup, true, String.valueOf(nameChar),
					pinyins, i);
			position = i;
		}
		// A run still open at the end of the name is added here; otherwise the trailing characters
		// would have no group.
		if (false == newRaw) {
			addSegment(groups, rawGroup, false, buf.toString(),
					new String[] { buf.toString() }, position);
			buf.delete(0, buf.length());
		}
	}

	/**
	 * Returns the first character of the first group's first entry, or null when any of these is
	 * missing or empty.
	 */
	public static String firstLetter(List<ContactGroup> groups) {
		String firstAlpha = null;
		if (null != groups && groups.size() > 0) {
			List<ContactDetail> entries = groups.get(0).getEntries();
			if ((null != entries) && (entries.size() > 0)) {
				String number = entries.get(0).getNumber();
				if ((null != number) && (number.length() > 0)) {
					firstAlpha = String.valueOf(number.charAt(0));
				}
			}
		}
		return firstAlpha;
	}

	/**
	 * A checked group contributes its first entry and then the original character, and an
	 * unchecked group contributes its run, each followed by a space; a run "ab" then a checked
	 * group with entry "x" for character c gives "ab x c ". Null or empty input yields null.
	 */
	public static String toPinyinString(List<ContactGroup> entries) {
		StringBuffer buf = new StringBuffer();
		buf.delete(0, buf.length());
		String pinyin = null;
		if (entries != null && entries.size() > 0) {
			for (ContactGroup ContactGroup : entries) {
				if (ContactGroup.isChecked()) {
					buf.append(ContactGroup.getEntries().get(0).getNumber())
							.append(" ");
					buf.append(ContactGroup.getEntries().get(0).getName())
							.append(" ");
				} else {
					buf.append(ContactGroup.getEntries().get(0).getName())
							.append(" ");
				}
			}
			pinyin = buf.toString();
		}
		return pinyin;
	}

	/**
	 * Returns true when c.a.a.e.a returns a non-null array for the character; an exception counts
	 * as false.
	 */
	public static boolean hasPinyin(char character1) {
		String[] pinyin = null;
		try {
			pinyin = c.a.a.e.a(character1, pinyinFormat);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (null == pinyin) {
			return false;
		} else {
			return true;
		}
	}

	private static void addSegment(List<ContactGroup> groups,
			ContactGroup group, boolean checked, String raw,
			String[] pinyinSegments, int position) {
		if (null == groups || null == group) {
			return;
		}
		if (null == raw || null == pinyinSegments) {
			return;
		}
		fillSegment(group, checked, raw, pinyinSegments, position);
		groups.add(group);
	}

	private static void fillSegment(ContactGroup group, boolean checked,
			String raw, String[] pinyinSegments, int position) {
		if (null == group || null == raw || null == pinyinSegments) {
			return;
		}
		int pinyinSegSize = pinyinSegments.length;
		group.setChecked(checked);
		group.setPosition(position);
		// When a checked group has several entries, entries with the same number are added only
		// once, in the order first seen. Single-entry and unchecked groups take the array as
		// given.
		if (true == checked && pinyinSegSize > 1) {
			ContactDetail entry = new ContactDetail();
			fillToken(entry, raw, pinyinSegments[0]);
			group.getEntries().add(entry);
			for (int i = 1; i < pinyinSegSize; ++i) {
				int entrySize = group.getEntries().size();
				int j = 0;
				for (j = 0; j < entrySize; ++j) {
					if (group.getEntries().get(j).getNumber()
							.equals(pinyinSegments[i]))
						break;
				}
				if (j == entrySize) {
					entry = new ContactDetail();
					fillToken(entry, raw, pinyinSegments[i]);
					group.getEntries().add(entry);
				}
			}
		} else {
			for (int i = 0; i < pinyinSegSize; ++i) {
				ContactDetail entry = new ContactDetail();
				fillToken(entry, raw, pinyinSegments[i]);
				group.getEntries().add(entry);
			}
		}
	}

	private static void fillToken(ContactDetail entry, String raw,
			String pinyinSegment) {
		if (null == entry || null == raw || null == pinyinSegment) {
			return;
		}
		// name holds the source text, number the text that is matched, and label the number's
		// characters each passed through LabelMapper.map.
		entry.setName(new String(raw));
		entry.setNumber(new String(pinyinSegment));
		int segSize = pinyinSegment.length();
		StringBuffer buf = new StringBuffer();
		buf.delete(0, buf.length());
		for (int i = 0; i < segSize; ++i) {
			buf.append(LabelMapper.map(pinyinSegment.charAt(i)));
		}
		entry.setLabel(new String(buf.toString()));
		buf.delete(0, buf.length());
	}

	/**
	 * A key that does not start with an ASCII letter gets a '#' prefix; for example, "ZHANG "
	 * stays as it is and "9A" becomes "#9A". Null or empty input gives null.
	 */
	public static String toSectionKey(String pinyin) {
		String key = null;
		if ((pinyin != null) && (pinyin.length() > 0)) {
			key = pinyin;
			if (!(((pinyin.charAt(0) >= 'a') && (pinyin.charAt(0) <= 'z')) || ((pinyin
					.charAt(0) >= 'A') && (pinyin.charAt(0) <= 'Z')))) {
				key = '#' + key;
			}
		}
		return key;
	}
}
