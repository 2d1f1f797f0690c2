/*
 * Hosts the configuration screens as four pager pages: general, keyguard, app list and more. Only
 * the general page receives the launching intent's extras, which are null when the intent carries
 * none; the other pages get null arguments.
 */
package com.lansavik.module.configure.activity;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpPagerActivity;
import com.lansavik.module.configure.Strings;
import com.lansavik.module.configure.fragment.AppListConfigFragment;
import com.lansavik.module.configure.fragment.DesktopFragment;
import com.lansavik.module.configure.fragment.KeyguardConfigFragment;
import com.lansavik.module.configure.fragment.MoreFragment;

public class ConfigureActivity extends BaseWpPagerActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(Strings.configure_fragment_desktop);
		Bundle bundle = getIntent().getExtras();
		addPage(Strings.configure_general, new DesktopFragment(), bundle);
		addPage(Strings.configure_keyguard, new KeyguardConfigFragment(), null);
		addPage(Strings.configure_applist, new AppListConfigFragment(), null);
		addPage(Strings.configure_more, new MoreFragment(), null);
	}

}
