/*
 * Shows the FAQ: initData fills the layout's text view with a raw HTML resource rendered through
 * Html.fromHtml.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.util.RawResourceReader;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.RawResourceIds;
import com.lansavik.module.configure.ViewIdResources;

public class FaqFragment extends BaseWpFragment {
    @Override
    protected int getLayoutId() {
        return LayoutResources.layout_faq;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        TextView faqContent = (TextView) findTypedView(ViewIdResources.faq_content);
        faqContent.setText(Html.fromHtml(RawResourceReader.readRawResource(getActivity(), RawResourceIds.faq)));
    }
}
