/*
 * Holds a single named int id as a compile-time constant.
 */
package com.lansavik.module.resources;

/**
 * 资源自动生成类
 *
 */
public final class MenuIds {

	public static final int menu_hide_app = 2131755017;


	public MenuIds() {
	}
}
