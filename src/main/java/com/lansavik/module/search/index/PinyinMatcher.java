/*
 * Decides whether a typed constraint matches a name and records in matchList the characters of the
 * name that matched. It first tries a plain case-insensitive substring match, then matches against
 * the groups built by PinyinUtils.fillPinyin. For the group match, match runs the recursive,
 * backtracking matchFrom once from each group. matchFrom consumes the constraint from the front of
 * the shared remaining buffer and appends to the shared matchList, and it undoes both before it
 * tries another choice.
 */
package com.lansavik.module.search.index;

import android.annotation.SuppressLint;

import com.lansavik.module.search.bean.ContactDetail;
import com.lansavik.module.search.bean.ContactGroup;

import java.util.List;

@SuppressLint("DefaultLocale") public class PinyinMatcher {

    @SuppressLint("DefaultLocale") public static boolean match(
            List<ContactGroup> groups, String name, String constraint, StringBuffer matchList) {
        boolean matched = false;
        if (null == groups || null == constraint || null == matchList) {
            return matched;
        }
        StringBuffer buf = new StringBuffer();
        buf.delete(0, buf.length());
        matchList.delete(0, matchList.length());
        constraint = constraint.toLowerCase();
        String raw = name.toLowerCase();

        // Example: with name "Anna" and constraint "NN", both are lowercased, "nn" is found at
        // index 1, and matchList gets "nn" taken from the original name.
        int position = raw.indexOf(constraint);
        if (position > -1) {
            matchList.append(name.substring(position,
                    position + constraint.length()));
            return true;
        }

        int groupSize = groups.size();
        StringBuffer remaining = new StringBuffer();
        // Each group is tried as the starting point, with matchList and remaining reset for every
        // attempt, so a match may begin at any group; the first success wins.
        for (int i = 0; i < groupSize; ++i) {
            matchList.delete(0, matchList.length());
            remaining.delete(0, remaining.length());
            remaining.append(constraint);
            if (true == matchFrom(groups, i, 0, name, remaining, matchList)) {
                return true;
            }
        }
        return matched;
    }

    private static boolean matchFrom(List<ContactGroup> groups, int groupIndex,
                                     int entryIndex, String raw, StringBuffer remaining,
                                     StringBuffer matchList) {
        boolean matched = false;
        if (null == groups || null == raw || null == remaining || null == matchList) {
            return matched;
        }
        // An empty remaining buffer means earlier groups consumed every constraint character,
        // which is the success condition of the recursion.
        String cmp = remaining.toString();
        if (cmp.length() <= 0) {
            matched = true;
            return matched;
        }
        if (groupIndex >= groups.size()) {
            return matched;
        }
        ContactGroup group = groups.get(groupIndex);
        if (entryIndex >= group.getEntries().size()) {
            return matched;
        }
        List<ContactDetail> entries = group.getEntries();
        ContactDetail entry = entries.get(entryIndex);
        // A checked group stands for the single character at getPosition, so any match through it
        // appends exactly that one character.
        if (group.isChecked()) {
            // First option, where the constraint uses only the initial letter of this entry: with
            // entries "zhang" then "san" and constraint "zs", 'z' is consumed here and 's' in the
            // next group, matching both characters.
            if (true == cmp.startsWith(String.valueOf(entry.getNumber().charAt(
                    0)))) {
                remaining.delete(0, 1);
                matchList.append(raw.charAt(group.getPosition()));
                if (true == matchFrom(groups, groupIndex + 1, 0, raw,
                        remaining, matchList)) {
                    return true;
                }
                // Puts back the consumed letter and removes the appended character, so the next
                // option starts from the same state.
                remaining.insert(0, entry.getNumber().charAt(0));
                matchList.deleteCharAt(matchList.length() - 1);
            }
            // Second option: the rest of the constraint is a prefix of this entry, for example
            // "zha" against "zhang", and the match ends here.
            if (true == entry.getNumber().startsWith(cmp)) {
                matchList.append(raw.charAt(group.getPosition()));
                remaining.delete(0, remaining.length());
                matched = true;
                return matched;
            }
            // Third option: the constraint begins with the whole entry and continues into the next
            // group. The next entry of this group is tried only when this option does not apply.
            if (true == cmp.startsWith(entry.getNumber())) {
                remaining.delete(0, entry.getNumber().length());
                matchList.append(raw.charAt(group.getPosition()));
                if (true == matchFrom(groups, groupIndex + 1, 0, raw,
                        remaining, matchList)) {
                    return true;
                }
                remaining.insert(0, entry.getNumber());
                matchList.deleteCharAt(matchList.length() - 1);
            } else {
                matched = matchFrom(groups, groupIndex, entryIndex + 1, raw,
                        remaining, matchList);
                if (true == matched) {
                    return matched;
                }
            }
        } else {
            // An unchecked group's entry is its lowercased run starting at getPosition, so the
            // matched text is taken from the name at the same offsets.
            if (true == entry.getNumber().startsWith(cmp)) {
                matchList.append(raw.substring(0 + group.getPosition(),
                        0 + group.getPosition() + cmp.length()));
                remaining.delete(0, remaining.length());
                matched = true;
                return matched;
            }
            if (true == cmp.startsWith(entry.getNumber())) {
                remaining.delete(0, entry.getNumber().length());
                matchList.append(raw.substring(0 + group.getPosition(), 0
                        + group.getPosition() + entry.getNumber().length()));
                if (true == matchFrom(groups, groupIndex + 1, 0, raw,
                        remaining, matchList)) {
                    return true;
                }
                remaining.insert(0, entry.getNumber());
                matchList.delete(matchList.length()
                        - entry.getNumber().length(), matchList.length());
            } else {
                // Only when nothing has matched yet, that is at the starting group, may the match
                // begin inside the run instead of at its first character.
                if (matchList.length() <= 0) {
                    String number = entry.getNumber();
                    int position = -1;
                    // When the constraint is found anywhere inside the run, the match ends; for
                    // example, with run "abcd" and constraint "bc", the name's characters at
                    // offsets 1 to 2 of the run are appended.
                    if (true == number.contains(cmp)) {
                        position = number.indexOf(cmp);
                        matchList.append(raw.substring(position
                                + group.getPosition(), position
                                + group.getPosition() + cmp.length()));
                        remaining.delete(0, remaining.length());
                        matched = true;
                        return matched;
                    }
                    int entrySize = number.length();
                    // Otherwise, each suffix of the run that the constraint starts with is tried
                    // as the start, continuing into the next group; for example, with run "ab" and
                    // constraint "bx", suffix "b" is consumed and "x" is sought from the next
                    // group.
                    for (int i = 0; i < entrySize; ++i) {
                        String seg = number.substring(i);
                        if (true == cmp.startsWith(seg)) {
                            remaining.delete(0, seg.length());
                            matchList
                                    .append(raw.substring(group.getPosition() + i, group.getPosition()
                                            + i + seg.length()));
                            if (true == matchFrom(groups, groupIndex + 1, 0,
                                    raw, remaining, matchList)) {
                                return true;
                            }
                            remaining.insert(0, entry.getNumber().substring(i));
                            matchList.delete(matchList.length() - seg.length(),
                                    matchList.length());
                        }
                    }
                    matched = matchFrom(groups, groupIndex, entryIndex + 1,
                            raw, remaining, matchList);
                    if (true == matched) {
                        return matched;
                    }
                } else {
                    // Once some text has matched, the match cannot start inside this run, so only
                    // the next entry of the group is tried.
                    matched = matchFrom(groups, groupIndex, entryIndex + 1,
                            raw, remaining, matchList);
                    if (true == matched) {
                        return matched;
                    }
                }
            }
        }
        return matched;
    }
}
