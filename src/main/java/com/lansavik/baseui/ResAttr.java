/*
 * A table of named int identifiers that other code refers to by name; the class holds them and has
 * no behavior. Most fields carry their value in the declaration, so they are compile-time
 * constants. The fifteen blank finals, such as WpStyle, get their values in the static block at
 * the end, which runs when the class is initialized.
 */
package com.lansavik.baseui;

public final class ResAttr
{
  /**
   * This field is initialized with a literal, so it is a compile-time constant and the Java
   * compiler copies its value into each class that uses it. A change made here reaches those
   * classes only after they are recompiled as well.
   */
  public static final int DataView = 2130772072;
  public static final int EmptyIcon = 2130772067;
  public static final int EmptyText = 2130772066;
  public static final int ErrorIcon = 2130772069;
  public static final int ErrorText = 2130772068;
  public static final int LoadingProgress = 2130772070;
  public static final int LoadingProgressDuration = 2130772071;
  /**
   * This is a blank final: with no initializer it is not a constant expression. Other classes
   * therefore read it from this class at run time, and it cannot serve as a case label in a
   * switch. Its value is set once in the static block.
   */
  public static final int WpStyle;
  public static final int alignmentMode = 2130772052;
  /**
   * This is also a blank final assigned in the static block. Giving it an initializer here as well
   * would fail to compile, since a final field may be assigned only once.
   */
  public static final int barButtonTextStyle;
  public static final int barIconTextStyle = 2130772181;
  public static final int barListItemStyle = 2130772183;
  public static final int barTitle = 2130772210;
  public static final int barTitleSize = 2130772209;
  public static final int barValue = 2130772211;
  public static final int border_color = 2130772017;
  public static final int border_width = 2130772016;
  /**
   * The preference style fields left without an initializer, from here down to
   * switchPreferenceStyle, follow the same blank-final pattern. Removing the matching assignment
   * from the static block leaves such a field definitely unassigned, and the class no longer
   * compiles.
   */
  public static final int buttonPreferenceStyle;
  public static final int cardBackgroundColor = 2130772005;
  public static final int cardCornerRadius = 2130772006;
  public static final int cardElevation = 2130772007;
  public static final int cardMaxElevation = 2130772008;
  public static final int cardPreventCornerOverlap = 2130772010;
  public static final int cardUseCompatPadding = 2130772009;
  public static final int centered = 2130772018;
  public static final int checkBoxPreferenceStyle;
  public static final int circleCrop = 2130772065;
  public static final int columnCount = 2130772050;
  public static final int columnOrderPreserved = 2130772054;
  public static final int contentPadding = 2130772011;
  public static final int contentPaddingBottom = 2130772015;
  public static final int contentPaddingLeft = 2130772012;
  public static final int contentPaddingRight = 2130772013;
  public static final int contentPaddingTop = 2130772014;
  public static final int contentTextSize = 2130772220;
  public static final int datePreferenceStyle = 2130771970;
  public static final int dependency = 2130771971;
  public static final int dependencyCondition = 2130772166;
  public static final int descriptionPreferenceStyle = 2130771972;
  public static final int dialogPlusPreferenceStyle = 2130771974;
  public static final int dialogPreferenceStyle;
  public static final int disableDescription = 2130771976;
  public static final int editTextPreferenceStyle;
  public static final int fillColor = 2130772019;
  public static final int haveColorView = 2130772216;
  public static final int haveWpBar = 2130772178;
  public static final int imageAspectRatio = 2130772064;
  public static final int imageAspectRatioAdjust = 2130772063;
  public static final int imageChoosePreferenceStyle;
  public static final int is24HourView = 2130771979;
  public static final int layoutManager = 2130772140;
  public static final int layout_column = 2130772058;
  public static final int layout_columnSpan = 2130772059;
  public static final int layout_columnWeight = 2130772060;
  public static final int layout_gravity = 2130772061;
  public static final int layout_row = 2130772055;
  public static final int layout_rowSpan = 2130772056;
  public static final int layout_rowWeight = 2130772057;
  public static final int link = 2130772111;
  public static final int loadingStateStyle = 2130772079;
  public static final int lsEmptyView = 2130772077;
  public static final int lsErrorView = 2130772078;
  public static final int lsLoadingView = 2130772076;
  public static final int lsStateBackground = 2130772073;
  public static final int lsStateTextColor = 2130772074;
  public static final int lsStateTextSize = 2130772075;
  public static final int max = 2130771980;
  public static final int min = 2130771981;
  public static final int numberPickerPreferenceStyle = 2130771982;
  public static final int orientation = 2130772048;
  public static final int pageColor = 2130772020;
  public static final int preferenceCategoryStyle;
  public static final int preferenceFragmentStyle = 2130771984;
  public static final int preferenceFrameLayoutStyle = 2130771985;
  public static final int preferenceInformationStyle = 2130771986;
  public static final int preferenceLayoutChild = 2130771987;
  public static final int preferencePanelStyle = 2130771988;
  public static final int preferenceScreenStyle;
  public static final int preferenceStyle;
  public static final int ptrAdapterViewBackground = 2130772137;
  public static final int ptrAnimationStyle = 2130772133;
  public static final int ptrDrawable = 2130772127;
  public static final int ptrDrawableBottom = 2130772139;
  public static final int ptrDrawableEnd = 2130772129;
  public static final int ptrDrawableStart = 2130772128;
  public static final int ptrDrawableTop = 2130772138;
  public static final int ptrHeaderBackground = 2130772122;
  public static final int ptrHeaderSubTextColor = 2130772124;
  public static final int ptrHeaderTextAppearance = 2130772131;
  public static final int ptrHeaderTextColor = 2130772123;
  public static final int ptrListViewExtrasEnabled = 2130772135;
  public static final int ptrMode = 2130772125;
  public static final int ptrOverScroll = 2130772130;
  public static final int ptrRefreshableViewBackground = 2130772121;
  public static final int ptrRotateDrawableWhilePulling = 2130772136;
  public static final int ptrScrollingWhileRefreshingEnabled = 2130772134;
  public static final int ptrShowIndicator = 2130772126;
  public static final int ptrSubHeaderTextAppearance = 2130772132;
  public static final int ptr_content = 2130772114;
  public static final int ptr_duration_to_close = 2130772117;
  public static final int ptr_duration_to_close_header = 2130772118;
  public static final int ptr_header = 2130772113;
  public static final int ptr_keep_header_when_refresh = 2130772120;
  public static final int ptr_pull_to_fresh = 2130772119;
  public static final int ptr_ratio_of_header_height_to_refresh = 2130772116;
  public static final int ptr_resistance = 2130772115;
  public static final int ptr_rotate_ani_time = 2130772112;
  public static final int radius = 2130772021;
  public static final int rdv_highlightAnimation = 2130772158;
  public static final int rdv_highlightAnimationPeakFrame = 2130772161;
  public static final int rdv_highlightColor = 2130772159;
  public static final int rdv_highlightMaxAlpha = 2130772160;
  public static final int rdv_rippleAnimationDuration = 2130772151;
  public static final int rdv_rippleAnimationFrames = 2130772152;
  public static final int rdv_rippleAnimationPeakFrame = 2130772153;
  public static final int rdv_rippleAnimationTrigger = 2130772150;
  public static final int rdv_rippleCentered = 2130772147;
  public static final int rdv_rippleColor = 2130772144;
  public static final int rdv_rippleMaxAlpha = 2130772146;
  public static final int rdv_ripplePadding = 2130772148;
  public static final int rdv_rippleRadius = 2130772149;
  public static final int rdv_rippleStyle = 2130772145;
  public static final int rdv_zoomAnimation = 2130772154;
  public static final int rdv_zoomAnimationDuration = 2130772157;
  public static final int rdv_zoomAnimationScale = 2130772156;
  public static final int rdv_zoomAnimationTrigger = 2130772155;
  public static final int reverseLayout = 2130772142;
  public static final int ringtonePreferenceStyle = 2130771991;
  public static final int rowCount = 2130772049;
  public static final int rowOrderPreserved = 2130772053;
  public static final int seekBarDialogPreferenceStyle = 2130771992;
  public static final int seekBarPreferenceStyle;
  public static final int showOnBar = 2130772177;
  public static final int snap = 2130772022;
  public static final int spanCount = 2130772141;
  public static final int spinnerPreferenceStyle;
  public static final int src = 2130772176;
  public static final int stackFromEnd = 2130772143;
  public static final int strokeColor = 2130772023;
  public static final int strokeWidth = 2130772024;
  public static final int switchPreferenceStyle;
  public static final int switchScreenPreferenceStyle = 2130771996;
  public static final int switcherContent = 2130772213;
  public static final int switcherContentSize = 2130772214;
  public static final int switcherTitle = 2130772212;
  public static final int switcherTitleSize = 2130772215;
  public static final int textContent = 2130772219;
  public static final int textPadding = 2130772185;
  public static final int textTitle = 2130772218;
  public static final int timePreferenceStyle = 2130771997;
  public static final int titleTextSize = 2130772221;
  public static final int useDefaultMargins = 2130772051;
  public static final int use_circle = 2130772175;
  public static final int viewColor = 2130772217;
  public static final int wp8Theme = 2130771999;
  /**
   * wpAlertDialogTheme and wpDialogTheme are blank finals too, and they are the last two fields
   * the static block assigns.
   */
  public static final int wpAlertDialogTheme;
  public static final int wpBarBgColor = 2130772180;
  public static final int wpBarOverlay = 2130772179;
  public static final int wpDialogTheme;
  public static final int wpListLayout = 2130772002;
  public static final int wpSelector = 2130772174;
  public static final int wpSwitchStyle = 2130772184;
  public static final int wrapSelectorWheel = 2130772003;
  public static final int yesNoPreferenceStyle = 2130772004;

  /**
   * The static block is the only place the blank finals receive values, and it assigns each of
   * them exactly once. It runs on the first active use of ResAttr. Reading a constant field from
   * another class does not trigger it, because that value was copied in at compile time, but
   * reading a blank final does.
   */
  static
  {
    WpStyle = 2130772173;
    barButtonTextStyle = 2130772182;
    buttonPreferenceStyle = 2130771968;
    checkBoxPreferenceStyle = 2130771969;
    dialogPreferenceStyle = 2130771975;
    editTextPreferenceStyle = 2130771977;
    imageChoosePreferenceStyle = 2130771978;
    preferenceCategoryStyle = 2130771983;
    preferenceScreenStyle = 2130771989;
    preferenceStyle = 2130771990;
    seekBarPreferenceStyle = 2130771993;
    spinnerPreferenceStyle = 2130771994;
    switchPreferenceStyle = 2130771995;
    wpAlertDialogTheme = 2130772000;
    wpDialogTheme = 2130772001;
  }
}
