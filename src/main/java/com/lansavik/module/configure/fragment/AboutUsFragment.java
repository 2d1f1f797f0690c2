/*
 * Shows the about screen: a version line made from the app name, the package version name and a
 * channel metadata value, and a body rendered from an HTML raw resource with clickable,
 * theme-colored links.
 */
package com.lansavik.module.configure.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.lansavik.baseui.app.wp8.BaseWpFragment;
import com.lansavik.baseui.util.RawResourceReader;
import com.lansavik.baseui.view.drawable.ColorHelper;
import com.lansavik.general.ChannelUtils;
import com.lansavik.module.configure.LayoutResources;
import com.lansavik.module.configure.RawResourceIds;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.ViewIdResources;
import com.lansavik.module.impl.ModuleOperator;

import z.hol.utils.android.PkgUtils;

/**
 * 关于我们的
 * 放的一个fragment
 */
public class AboutUsFragment extends BaseWpFragment {


	@Override
	protected int getLayoutId() {
		return LayoutResources.layout_aboutus;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hands this fragment to the module system for field injection.
		ModuleOperator.injectFields(this);
	}
	/**
	 * 初始化
	 */
	@Override
	protected void initData() {
		TextView versionTextView = (TextView) findTypedView(ViewIdResources.version);
		//获取版本号
		String version = " v" + PkgUtils.getVersionName(getActivity()) + "(20150710_" + ChannelUtils.getMetaValue(getWpActivity(), "xinyi_id", 1000) + ")";
		// The application name comes first, so the line reads like "<name> v1.2(…)".
		versionTextView.setText(getString(Strings.application_name) + version);
		
		//设置内容部分
		TextView contentTextView = (TextView) findTypedView(ViewIdResources.aboutus_content);
		String html = RawResourceReader.readRawResource(getActivity(), RawResourceIds.about);
		Spanned spannedHtml = Html.fromHtml(html);
		//设置超链接
		final AboutUsLinkMovementMethod movementMethod = new AboutUsLinkMovementMethod(this);
		// Html.fromHtml turns anchors into link spans, and a TextView only reacts to taps on them
		// once a movement method is installed; this one is given the fragment so it can act on the
		// click.
		contentTextView.setMovementMethod(movementMethod);
		//设置内容文本
		contentTextView.setText(spannedHtml);
		// Link color follows the theme's secondary color.
		contentTextView.setLinkTextColor(ColorHelper.getInstance().getSecondaryColor());
	}

}
