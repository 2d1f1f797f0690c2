/*
 * Three menu values, where menu_keyguard_detail alone is a blank final set in the static block.
 */
package com.lansavik.module.configure;

/**
 * Menu resource constants.
 */
public final class MenuResources {
	public static final int menu_feedback_commit = 2131755015;

	public static final int menu_keyguard_detail;

	public static final int menu_save_config = 2131755025;

	static {
		menu_keyguard_detail = 2131755019;

	}
}
