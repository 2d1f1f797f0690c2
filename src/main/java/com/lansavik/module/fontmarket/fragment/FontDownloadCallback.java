/*
 * Receives the SDK's online font list for OnlineFontFragment: a null result shows the empty state,
 * while a list is passed through a_2.b().a, appended to the grid and the page counter advanced;
 * the string callback shows a load error.
 */
package com.lansavik.module.fontmarket.fragment;

import com.torberio.fontsdk.c.c_2;
import com.torberio.fontsdk.a_2;

import java.util.List;

class FontDownloadCallback implements c_2 {

    final OnlineFontFragment fragment;

    FontDownloadCallback(OnlineFontFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        if (o == null) {
            fragment.showEmpty();
        } else {
            List<com.torberio.fontsdk.a.a_2> items = a_2.b().a((List<com.torberio.fontsdk.a.a_2>) o);
            fragment.showFonts(items, false);
            fragment.pageState.nextPage();
        }
    }

    @Override
    public void a(String s) {
        fragment.showLoadError();
    }
}
