/*
 * Holds int identifiers for animation resources as constants sharing the prefix 0x7f04. Values
 * rise in listed order but skip indices, so entries are not consecutive.
 */
package com.lansavik.module.configure;

public final class ResAnim {

	public static final int alpha_decrease = 0x7f040000;
	public static final int alpha_increase = 0x7f040001;
	public static final int contact_popup_int = 0x7f040002;
	public static final int contact_popup_out = 0x7f040003;
	public static final int fade_in_center = 0x7f040006;
	public static final int fade_out_center = 0x7f040007;
	
	/**
	 * Index 0x0009 follows 0x0007; no constant here uses 0x0008.
	 */
	public static final int interpolator_cycle = 0x7f040009;
	public static final int shake_x = 0x7f04000f;
	public static final int slide_in_bottom = 0x7f040010;
	
	public static final int slide_in_from_bottom = 0x7f040011;
	
	public static final int slide_in_from_top = 0x7f040012;
	
	public static final int slide_in_top = 0x7f040013;
	public static final int slide_out_bottom = 0x7f040014;
	public static final int slide_out_to_bottom = 0x7f040015;
	public static final int slide_out_to_top = 0x7f040016;
	public static final int slide_out_top = 0x7f040017;
	public static final int zoom_in = 0x7f04001b;
	public static final int zoom_out = 0x7f04001c;
}
