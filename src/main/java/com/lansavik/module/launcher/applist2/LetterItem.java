/*
 * A single-character header item. View type 5 selects LetterHolder, and it never matches a search
 * keyword.
 */
package com.lansavik.module.launcher.applist2;

import com.lansavik.module.launcher.applist.AppListItem;

public class LetterItem implements AppListItem {

    private char letter;

    public LetterItem(char letter) {
        this.letter = letter;
    }

    @Override
    public String getTitle() {
        return String.valueOf(letter);
    }

    @Override
    public int getViewType() {
        return 5;
    }

    @Override
    public boolean matches(String keyword) {
        return false;
    }
}
