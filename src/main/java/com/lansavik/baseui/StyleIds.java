/*
 * Maps style names to fixed int identifiers through public static final fields and nothing else.
 * Most of the fields are constant expressions that are inlined into readers at compile time. Eight
 * are blank finals filled in by the static initializer, so they are read from this class at run
 * time. Fields are ordered by name, not by number: DefaultListView at 2131492865 sits below
 * ButtonText at 2131492872 in value.
 */
package com.lansavik.baseui;

public final class StyleIds {
    public static final int BaseWpTheme = 2131492864;
    public static final int ButtonText = 2131492872;
    public static final int CardView = 2131492873;
    public static final int CardView_Dark = 2131492874;
    public static final int CardView_Light = 2131492875;
    public static final int CustomDialogText = 2131492877;
    public static final int CustomDialogText_Button = 2131492878;
    public static final int CustomDialogText_Title = 2131492879;
    /**
     * Out of numeric order with its neighbours, so callers must refer to styles by field name and
     * not by position or by a numeric range.
     */
    public static final int DefaultListView = 2131492865;
    public static final int Loading = 2131492881;
    public static final int LoadingStateTheme = 2131492883;
    public static final int LoadingStateTheme_Wp = 2131492884;
    public static final int Loading_Text = 2131492882;
    public static final int MenuBarText = 2131492885;
    public static final int MenuButtonText = 2131492886;
    public static final int MenuListText = 2131492887;
    public static final int PopupAnimation = 2131492889;
    public static final int Rating = 2131492891;
    public static final int Rating_Small = 2131492892;
    public static final int Text = 2131492894;
    public static final int TextAppearance = 2131492895;
    public static final int ThemeTranslucent = 2131492896;
    public static final int WP8 = 2131492898;
    public static final int WP8_AlertDialog;
    public static final int WP8_Base_Theme = 2131492900;
    public static final int WP8_Preference;
    public static final int WP8_PreferenceButton = 2131492902;
    public static final int WP8_PreferenceCheckBox = 2131492903;
    public static final int WP8_PreferenceDescription = 2131492904;
    public static final int WP8_PreferenceDialog;
    public static final int WP8_PreferenceDialogPlus = 2131492906;
    public static final int WP8_PreferenceEditText = 2131492907;
    public static final int WP8_PreferenceImageChoose = 2131492908;
    public static final int WP8_PreferenceSeekBar = 2131492909;
    public static final int WP8_PreferenceSpinner = 2131492910;
    public static final int WP8_PreferenceSwitch;
    public static final int WP8_PreferenceTwoState;
    public static final int WP8_Theme;
    public static final int WpBarStyle = 2131492914;
    public static final int WpBarStyle_NoOverlay = 2131492915;
    public static final int WpButton = 2131492916;
    public static final int WpDefaultListView = 2131492917;
    /**
     * WpDialog takes 2131492867 in the static block, far below the neighbouring Wp styles near
     * 2131492916. As a blank final it also can't be a switch case label.
     */
    public static final int WpDialog;
    public static final int WpEditView = 2131492918;
    public static final int WpProgress = 2131492919;
    public static final int WpSeekBar = 2131492922;
    public static final int WpTabIndicator;
    public static final int WpTheme = 2131492924;
    public static final int WpTheme_WpBarNoOverlay = 2131492925;

    static {
        WP8_AlertDialog = 2131492899;
        WP8_Preference = 2131492901;
        WP8_PreferenceDialog = 2131492905;
        WP8_PreferenceSwitch = 2131492911;
        WP8_PreferenceTwoState = 2131492912;
        WP8_Theme = 2131492913;
        WpDialog = 2131492867;
        WpTabIndicator = 2131492923;
    }
}
