/*
 * A UI-less activity that fetches the launcher service from the module registry, starts its home
 * daemon from this activity when the service exists, then finishes at once.
 */
package com.lansavik.module.launcher;

import android.os.Bundle;

import com.lansavik.baseui.app.wp8.BaseWpActivity;
import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.modules.launcher.LauncherService;

public class HomeDaemonActivity extends BaseWpActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LauncherService service = (LauncherService) ModuleOperator.getModule("launcher",
				LauncherService.class);
		if (service != null) {
			service.startHomeDaemon(this);
		}
		
		finish();
	}
	
	@Override
	protected boolean shouldInit() {
		setWpStyleEnabled(false);
		return false;
	}

	@Override
	protected void initViews() {

	}
}
