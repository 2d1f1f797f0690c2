/*
 * Holds named integer identifiers for styles and themes, one public static final int per name. The
 * constants are listed by name, but their values do not rise in that order, and the run from
 * 2131492864 to 2131492925 has gaps. So no id can be worked out from a neighbour's. Each is a
 * constant variable, so code that reads one copies its value and must be rebuilt if it changes.
 */
package com.lansavik.module.configure;

public final class StyleResourceIds {
    public static final int BaseWpTheme = 2131492864;
    public static final int ButtonText = 2131492872;
    public static final int CardView = 2131492873;
    public static final int CardView_Dark = 2131492874;
    public static final int CardView_Light = 2131492875;
    public static final int CustomDialogText = 2131492877;
    public static final int CustomDialogText_Button = 2131492878;
    public static final int CustomDialogText_Title = 2131492879;
    /**
     * DefaultListView takes 2131492865, the second lowest value here, although it is listed after
     * CustomDialogText_Title at 2131492879.
     */
    public static final int DefaultListView = 2131492865;
    public static final int Loading = 2131492881;
    public static final int LoadingStateTheme = 2131492883;
    public static final int LoadingStateTheme_Wp = 2131492884;
    /**
     * Loading_Text is 2131492882, one above Loading, yet it sits after the LoadingStateTheme pair
     * at 2131492883 and 2131492884.
     */
    public static final int Loading_Text = 2131492882;
    public static final int MenuBarText = 2131492885;
    public static final int MenuButtonText = 2131492886;
    public static final int MenuListText = 2131492887;
    public static final int PopupAnimation = 2131492889;
    public static final int PopupAnimation_Contact = 2131492890;
    public static final int Rating = 2131492891;
    public static final int Rating_Small = 2131492892;
    public static final int Text = 2131492894;
    public static final int TextAppearance = 2131492895;
    public static final int ThemeTranslucent = 2131492896;
    public static final int WP8 = 2131492898;
    public static final int WP8_AlertDialog = 2131492899;
    public static final int WP8_Base_Theme = 2131492900;
    public static final int WP8_Preference = 2131492901;
    public static final int WP8_PreferenceButton = 2131492902;
    public static final int WP8_PreferenceCheckBox = 2131492903;
    public static final int WP8_PreferenceDescription = 2131492904;
    public static final int WP8_PreferenceDialog = 2131492905;
    public static final int WP8_PreferenceDialogPlus = 2131492906;
    public static final int WP8_PreferenceEditText = 2131492907;
    public static final int WP8_PreferenceImageChoose = 2131492908;
    public static final int WP8_PreferenceSeekBar = 2131492909;
    public static final int WP8_PreferenceSpinner = 2131492910;
    public static final int WP8_PreferenceSwitch = 2131492911;
    public static final int WP8_PreferenceTwoState = 2131492912;
    public static final int WP8_Theme = 2131492913;
    public static final int WpBarStyle = 2131492914;
    public static final int WpBarStyle_NoOverlay = 2131492915;
    public static final int WpButton = 2131492916;
    public static final int WpDefaultListView = 2131492917;
    /**
     * WpDialog, at 2131492867, is third lowest in the class despite its place near the end.
     */
    public static final int WpDialog = 2131492867;
    public static final int WpEditView = 2131492918;
    public static final int WpProgress = 2131492919;
    /**
     * No constant here holds 2131492920 or 2131492921, so WpSeekBar is not one above WpProgress.
     */
    public static final int WpSeekBar = 2131492922;
    public static final int WpTabIndicator = 2131492923;
    public static final int WpTheme = 2131492924;
    public static final int WpTheme_WpBarNoOverlay = 2131492925;
}
