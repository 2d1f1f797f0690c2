/*
 * Named int identifiers for colors, held as static fields; the class has no behavior. Every field
 * except progress_bg is a compile-time constant, and the compiler copies those values into the
 * classes that use them.
 */
package com.lansavik.baseui;

public final class ResColor
{
  public static final int black_overlay = 2131623945;

  public static final int card_shadow = 2131623949;

  public static final int cardview_dark_background = 2131623950;

  public static final int cardview_light_background = 2131623951;

  public static final int cardview_shadow_end_color = 2131623952;

  public static final int cardview_shadow_start_color = 2131623953;

  public static final int color_scrollbar_thumb = 2131624133;

  public static final int common_action_bar_splitter = 2131624151;

  public static final int common_signin_btn_dark_text_default = 2131624152;

  public static final int common_signin_btn_dark_text_disabled = 2131624153;

  public static final int common_signin_btn_dark_text_focused = 2131624154;

  public static final int common_signin_btn_dark_text_pressed = 2131624155;

  public static final int common_signin_btn_default_background = 2131624156;

  public static final int common_signin_btn_light_text_default = 2131624157;

  public static final int common_signin_btn_light_text_disabled = 2131624158;

  public static final int common_signin_btn_light_text_focused = 2131624159;

  public static final int common_signin_btn_light_text_pressed = 2131624160;

  public static final int common_signin_btn_text_dark = 2131624230;

  public static final int common_signin_btn_text_light = 2131624231;

  public static final int default_color = 2131624161;

  public static final int gray = 2131624171;

  public static final int item_fg_color = 2131624173;

  public static final int md_grey_300 = 2131624175;

  public static final int notification_style1_button_text_color = 2131624177;

  public static final int notification_style1_message_text_color = 2131624178;

  public static final int notification_style1_time_text_color = 2131624179;

  public static final int notification_style1_title_text_color = 2131624180;

  public static final int overlay_light = 2131624181;

  public static final int primary = 2131624186;

  /**
   * progress_bg is left without an initializer and set in the static block. Its value is therefore
   * read from this class at run time rather than copied in at compile time, and it cannot be used
   * as a switch case label.
   */
  public static final int progress_bg;

  public static final int secondary = 2131624195;

  public static final int transparency = 2131624203;

  public static final int white = 2131624228;

  public static final int white_overlay = 2131624229;

  /**
   * The static block runs on class initialization and assigns progress_bg exactly once, as a final
   * field requires. Dropping this assignment would leave the field unassigned and fail
   * compilation.
   */
  static
  {
    progress_bg = 2131624187;
  }
}
