/*
 * Holds attribute-id arrays and index constants for a set of styleable groups. Each int[] field
 * lists the ids of one group, and each constant named Group_attr gives that attribute's position
 * in the array with exactly the same Group prefix. The arrays are filled once in the static
 * initializer, while the int constants are compile-time values that need no initializer. An index
 * is meaningful only against its own array and only while that array keeps its order.
 */
package com.lansavik.module.resources;

/**
 * Final, with only static members, so no instance is ever needed.
 */
public final class StyleableIds {
    /**
     * A blank final, assigned exactly once in the static block. Its 11 entries cover indexes 0 to
     * 10 used by the CardView_ constants.
     */
    public static final int[] CardView;
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 1;
    public static final int CardView_cardElevation = 2;
    public static final int CardView_cardMaxElevation = 3;
    /**
     * The constants are listed alphabetically, not by index: cardPreventCornerOverlap is 5 but
     * appears before cardUseCompatPadding at 4, so go by the value, never the line order.
     */
    public static final int CardView_cardPreventCornerOverlap = 5;
    public static final int CardView_cardUseCompatPadding = 4;
    public static final int CardView_contentPadding = 6;
    /**
     * 10 is the highest CardView index, and highest plus one gives the array length: 10 + 1 = 11.
     */
    public static final int CardView_contentPaddingBottom = 10;
    public static final int CardView_contentPaddingLeft = 7;
    public static final int CardView_contentPaddingRight = 8;
    public static final int CardView_contentPaddingTop = 9;
    /**
     * Two entries: border_width at 0 and border_color at 1, the reverse of the alphabetical
     * listing.
     */
    public static final int[] CircleImageView;
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * Nine entries; the two android_ attributes take slots 0 and 1, ahead of the seven custom ones
     * at 2 to 8.
     */
    public static final int[] CirclePageIndicator;
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;
    /**
     * Uses the same six indexes as DialogPreference, and the static block fills both arrays with
     * identical values, so each DialogPlusPreference_ constant equals its DialogPreference_
     * counterpart.
     */
    public static final int[] DialogPlusPreference;
    public static final int DialogPlusPreference_android_dialogIcon = 2;
    public static final int DialogPlusPreference_android_dialogLayout = 5;
    public static final int DialogPlusPreference_android_dialogMessage = 1;
    public static final int DialogPlusPreference_android_dialogTitle = 0;
    public static final int DialogPlusPreference_android_negativeButtonText = 4;
    public static final int DialogPlusPreference_android_positiveButtonText = 3;
    public static final int[] DialogPreference;
    public static final int DialogPreference_android_dialogIcon = 2;
    public static final int DialogPreference_android_dialogLayout = 5;
    public static final int DialogPreference_android_dialogMessage = 1;
    public static final int DialogPreference_android_dialogTitle = 0;
    public static final int DialogPreference_android_negativeButtonText = 4;
    public static final int DialogPreference_android_positiveButtonText = 3;
    /**
     * Extra_android_name at 0 holds the same value, 16842755, as IntentCategory_android_name at 0,
     * but in a separate array.
     */
    public static final int[] Extra;
    public static final int Extra_android_name = 0;
    public static final int Extra_android_value = 1;
    /**
     * GridLayout and GridLayout_Layout are separate arrays despite the shared prefix: GridLayout
     * has 7 entries (0 to 6), GridLayout_Layout has 14 (0 to 13).
     */
    public static final int[] GridLayout;
    public static final int[] GridLayout_Layout;
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_width = 0;
    /**
     * layout_column is 10, which is valid only in the 14-entry GridLayout_Layout array; applied to
     * the 7-entry GridLayout array it would be out of bounds.
     */
    public static final int GridLayout_Layout_layout_column = 10;
    public static final int GridLayout_Layout_layout_columnSpan = 11;
    public static final int GridLayout_Layout_layout_columnWeight = 12;
    public static final int GridLayout_Layout_layout_gravity = 13;
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_Layout_layout_rowWeight = 9;
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_columnOrderPreserved = 6;
    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_useDefaultMargins = 3;
    /**
     * Array order is targetPackage 0, mimeType 1, action 2, data 3, targetClass 4, not the
     * alphabetical order in which the constants are listed.
     */
    public static final int[] Intent;
    public static final int Intent_android_action = 2;
    public static final int Intent_android_data = 3;
    public static final int Intent_android_mimeType = 1;
    public static final int Intent_android_targetClass = 4;
    public static final int Intent_android_targetPackage = 0;
    public static final int[] IntentCategory;
    public static final int IntentCategory_android_name = 0;
    /**
     * entries and entryValues use the same two values, in the same order, as slots 0 and 1 of
     * SpinnerPreference.
     */
    public static final int[] ListPreference;
    public static final int ListPreference_android_entries = 0;
    public static final int ListPreference_android_entryValues = 1;
    public static final int[] LoadingImageView;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * LoadingState and LoadingStateTheme are distinct arrays. LoadingStateTheme_loadingStateStyle
     * at 0 indexes the one-entry LoadingStateTheme, not LoadingState.
     */
    public static final int[] LoadingState;
    public static final int[] LoadingStateTheme;
    public static final int LoadingStateTheme_loadingStateStyle = 0;
    /**
     * LoadingState uses every index from 0 to 12 with no gap, matching its 13 entries;
     * lsLoadingView, lsEmptyView and lsErrorView take the last three slots.
     */
    public static final int LoadingState_DataView = 6;
    public static final int LoadingState_EmptyIcon = 1;
    public static final int LoadingState_EmptyText = 0;
    public static final int LoadingState_ErrorIcon = 3;
    public static final int LoadingState_ErrorText = 2;
    public static final int LoadingState_LoadingProgress = 4;
    public static final int LoadingState_LoadingProgressDuration = 5;
    public static final int LoadingState_lsEmptyView = 11;
    public static final int LoadingState_lsErrorView = 12;
    public static final int LoadingState_lsLoadingView = 10;
    public static final int LoadingState_lsStateBackground = 7;
    public static final int LoadingState_lsStateTextColor = 8;
    public static final int LoadingState_lsStateTextSize = 9;
    /**
     * max is at 0 and min at 1, even though min sorts first by name; swapping the two would make
     * each read the other's value.
     */
    public static final int[] NumberPickerPreference;
    public static final int NumberPickerPreference_max = 0;
    public static final int NumberPickerPreference_min = 1;
    public static final int NumberPickerPreference_wrapSelectorWheel = 2;
    /**
     * The widest group, with 22 entries: 19 android_ attributes at 0 to 18, then dependency,
     * disableDescription and link at 19 to 21.
     */
    public static final int[] Preference;
    /**
     * PreferenceFrameLayout, PreferenceFrameLayout_Layout, PreferenceGroup and PreferenceHeader
     * each have their own array, so a Preference_ index does not apply to any of them.
     */
    public static final int[] PreferenceFrameLayout;
    public static final int[] PreferenceFrameLayout_Layout;
    public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;
    public static final int PreferenceFrameLayout_android_paddingBottom = 3;
    public static final int PreferenceFrameLayout_android_paddingLeft = 0;
    public static final int PreferenceFrameLayout_android_paddingRight = 2;
    public static final int PreferenceFrameLayout_android_paddingTop = 1;
    public static final int[] PreferenceGroup;
    public static final int PreferenceGroup_android_orderingFromXml = 0;
    /**
     * PreferenceHeader shares values with Preference at different positions: title is 2 here but 7
     * in Preference, and both slots hold 16843233, so indexes cannot be carried from one group to
     * the other.
     */
    public static final int[] PreferenceHeader;
    public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;
    public static final int PreferenceHeader_android_breadCrumbTitle = 5;
    public static final int PreferenceHeader_android_fragment = 4;
    public static final int PreferenceHeader_android_icon = 0;
    public static final int PreferenceHeader_android_id = 1;
    public static final int PreferenceHeader_android_summary = 3;
    public static final int PreferenceHeader_android_title = 2;
    /**
     * Preference_android_dependency (13) and Preference_dependency (19) are separate slots that
     * differ only in the android_ prefix; choosing the wrong one reads a different id.
     */
    public static final int Preference_android_breadCrumbTitle = 18;
    public static final int Preference_android_defaultValue = 14;
    public static final int Preference_android_dependency = 13;
    public static final int Preference_android_enabled = 2;
    public static final int Preference_android_fragment = 17;
    public static final int Preference_android_icon = 0;
    public static final int Preference_android_id = 3;
    public static final int Preference_android_key = 9;
    public static final int Preference_android_layout = 4;
    public static final int Preference_android_order = 11;
    public static final int Preference_android_persistent = 1;
    public static final int Preference_android_selectable = 8;
    public static final int Preference_android_shouldDisableView = 15;
    public static final int Preference_android_subtitle = 16;
    public static final int Preference_android_summary = 10;
    public static final int Preference_android_text = 5;
    public static final int Preference_android_title = 7;
    public static final int Preference_android_visible = 6;
    public static final int Preference_android_widgetLayout = 12;
    public static final int Preference_dependency = 19;
    public static final int Preference_disableDescription = 20;
    public static final int Preference_link = 21;
    /**
     * One entry, so the only valid index is 0.
     */
    public static final int[] PtrClassicHeader;
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /**
     * Eight entries, 0 to 7. header at 0 and content at 1 come first in array order, although they
     * sort later by name.
     */
    public static final int[] PtrFrameLayout;
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    /**
     * Nineteen entries with indexes 0 to 18; ptrRefreshableViewBackground at 0 is the lowest and
     * ptrDrawableBottom at 18 the highest.
     */
    public static final int[] PullToRefresh;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * RecyclerView_android_orientation at 0 holds 16842948, the same value as
     * CirclePageIndicator_android_orientation at 0 in that group's array.
     */
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * Three entries: ringtoneType 0, showDefault 1, showSilent 2.
     */
    public static final int[] RingtonePreference;
    public static final int RingtonePreference_android_ringtoneType = 0;
    public static final int RingtonePreference_android_showDefault = 1;
    public static final int RingtonePreference_android_showSilent = 2;
    /**
     * Eighteen entries, 0 to 17, with none skipped; the ripple, zoom and highlight attributes sit
     * in three runs at 0 to 9, 10 to 13 and 14 to 17.
     */
    public static final int[] RippleDecoratorView;
    public static final int RippleDecoratorView_rdv_highlightAnimation = 14;
    public static final int RippleDecoratorView_rdv_highlightAnimationPeakFrame = 17;
    public static final int RippleDecoratorView_rdv_highlightColor = 15;
    public static final int RippleDecoratorView_rdv_highlightMaxAlpha = 16;
    public static final int RippleDecoratorView_rdv_rippleAnimationDuration = 7;
    public static final int RippleDecoratorView_rdv_rippleAnimationFrames = 8;
    public static final int RippleDecoratorView_rdv_rippleAnimationPeakFrame = 9;
    public static final int RippleDecoratorView_rdv_rippleAnimationTrigger = 6;
    public static final int RippleDecoratorView_rdv_rippleCentered = 3;
    public static final int RippleDecoratorView_rdv_rippleColor = 0;
    public static final int RippleDecoratorView_rdv_rippleMaxAlpha = 2;
    public static final int RippleDecoratorView_rdv_ripplePadding = 4;
    public static final int RippleDecoratorView_rdv_rippleRadius = 5;
    public static final int RippleDecoratorView_rdv_rippleStyle = 1;
    public static final int RippleDecoratorView_rdv_zoomAnimation = 10;
    public static final int RippleDecoratorView_rdv_zoomAnimationDuration = 13;
    public static final int RippleDecoratorView_rdv_zoomAnimationScale = 12;
    public static final int RippleDecoratorView_rdv_zoomAnimationTrigger = 11;
    public static final int[] SeekBarPreference;
    public static final int SeekBarPreference_android_max = 0;
    /**
     * Repeats ListPreference's two values at 0 and 1. disableDescription at 2 holds 2130771976,
     * the same value as Preference_disableDescription at index 20.
     */
    public static final int[] SpinnerPreference;
    public static final int SpinnerPreference_android_entries = 0;
    public static final int SpinnerPreference_android_entryValues = 1;
    public static final int SpinnerPreference_dependencyCondition = 3;
    public static final int SpinnerPreference_disableDescription = 2;
    public static final int[] SwitchPreference;
    public static final int SwitchPreference_android_switchTextOff = 1;
    public static final int SwitchPreference_android_switchTextOn = 0;
    public static final int[] TimePreference;
    public static final int TimePreference_is24HourView = 0;
    /**
     * Three entries: summaryOn 0, summaryOff 1, disableDependentsState 2.
     */
    public static final int[] TwoStatePreference;
    public static final int TwoStatePreference_android_disableDependentsState = 2;
    public static final int TwoStatePreference_android_summaryOff = 1;
    public static final int TwoStatePreference_android_summaryOn = 0;
    /**
     * WPTheme_WpStyle indexes the one-entry WPTheme array; it is not an index into the WpStyle
     * array declared further down.
     */
    public static final int[] WPTheme;
    public static final int WPTheme_WpStyle = 0;
    public static final int[] WpDrawable;
    public static final int WpDrawable_wpSelector = 0;
    /**
     * use_circle is 0 and src is 1, so the alphabetical listing puts the higher index first.
     */
    public static final int[] WpImageView;
    public static final int WpImageView_src = 1;
    public static final int WpImageView_use_circle = 0;
    /**
     * Thirteen entries. title at 6 holds 16843233, which sits at index 7 in Preference and 2 in
     * PreferenceHeader, so each group needs its own constant.
     */
    public static final int[] WpMenuItem;
    public static final int WpMenuItem_android_actionLayout = 9;
    public static final int WpMenuItem_android_actionProviderClass = 11;
    public static final int WpMenuItem_android_actionViewClass = 10;
    public static final int WpMenuItem_android_enabled = 1;
    public static final int WpMenuItem_android_icon = 0;
    public static final int WpMenuItem_android_id = 2;
    public static final int WpMenuItem_android_menuCategory = 4;
    public static final int WpMenuItem_android_onClick = 8;
    public static final int WpMenuItem_android_orderInCategory = 5;
    public static final int WpMenuItem_android_title = 6;
    public static final int WpMenuItem_android_titleCondensed = 7;
    public static final int WpMenuItem_android_visible = 3;
    /**
     * showOnBar is the only attribute here without the android_ prefix, and it takes the last
     * slot, 12.
     */
    public static final int WpMenuItem_showOnBar = 12;
    /**
     * Six entries, from haveWpBar at 0 to barListItemStyle at 5.
     */
    public static final int[] WpStyle;
    public static final int WpStyle_barButtonTextStyle = 4;
    public static final int WpStyle_barIconTextStyle = 3;
    public static final int WpStyle_barListItemStyle = 5;
    public static final int WpStyle_haveWpBar = 0;
    public static final int WpStyle_wpBarBgColor = 2;
    public static final int WpStyle_wpBarOverlay = 1;
    public static final int[] WpSwitchStyle;
    public static final int WpSwitchStyle_wpSwitchStyle = 0;
    /**
     * One entry, so textPadding is 0.
     */
    public static final int[] checkbox_style;
    public static final int checkbox_style_textPadding = 0;
    /**
     * compound_bar, compound_switcher and compound_text each have their own array; the same index
     * number means a different slot in each group.
     */
    public static final int[] compound_bar;
    public static final int compound_bar_barTitle = 1;
    public static final int compound_bar_barTitleSize = 0;
    public static final int compound_bar_barValue = 2;
    public static final int[] compound_switcher;
    public static final int compound_switcher_switcherContent = 1;
    public static final int compound_switcher_switcherContentSize = 2;
    public static final int compound_switcher_switcherTitle = 0;
    public static final int compound_switcher_switcherTitleSize = 3;
    /**
     * Array order is haveColorView 0, viewColor 1, textTitle 2, textContent 3, contentTextSize 4,
     * titleTextSize 5; the listing below is alphabetical instead.
     */
    public static final int[] compound_text;
    public static final int compound_text_contentTextSize = 4;
    public static final int compound_text_haveColorView = 0;
    public static final int compound_text_textContent = 3;
    public static final int compound_text_textTitle = 2;
    public static final int compound_text_titleTextSize = 5;
    public static final int compound_text_viewColor = 1;

    static {
        // One local reference is reused: each step allocates a fresh array, fills it and stores it
        // in its field before ids moves to the next new array, so no two fields share an array
        // object.
        int[] ids = new int[11];
        ids[0] = 2130772005;
        ids[1] = 2130772006;
        ids[2] = 2130772007;
        ids[3] = 2130772008;
        ids[4] = 2130772009;
        ids[5] = 2130772010;
        ids[6] = 2130772011;
        ids[7] = 2130772012;
        ids[8] = 2130772013;
        ids[9] = 2130772014;
        ids[10] = 2130772015;
        // Every array field is assigned exactly once in this block, as a blank static final
        // requires; assigning one twice or leaving one out would not compile.
        CardView = ids;
        ids = new int[2];
        ids[0] = 2130772016;
        ids[1] = 2130772017;
        CircleImageView = ids;
        // Within each array the values run in ascending order, e.g. 16842948 < 16842964 <
        // 2130772018. A new id belongs at its sorted slot, and every index constant at or after
        // that slot then grows by one.
        ids = new int[9];
        ids[0] = 16842948;
        ids[1] = 16842964;
        ids[2] = 2130772018;
        ids[3] = 2130772019;
        ids[4] = 2130772020;
        ids[5] = 2130772021;
        ids[6] = 2130772022;
        ids[7] = 2130772023;
        ids[8] = 2130772024;
        CirclePageIndicator = ids;
        ids = new int[6];
        ids[0] = 16843250;
        ids[1] = 16843251;
        ids[2] = 16843252;
        ids[3] = 16843253;
        ids[4] = 16843254;
        ids[5] = 16843255;
        DialogPlusPreference = ids;
        // Filled with the same six values as DialogPlusPreference, but as a separate array.
        ids = new int[6];
        ids[0] = 16843250;
        ids[1] = 16843251;
        ids[2] = 16843252;
        ids[3] = 16843253;
        ids[4] = 16843254;
        ids[5] = 16843255;
        DialogPreference = ids;
        ids = new int[2];
        ids[0] = 16842755;
        ids[1] = 16842788;
        Extra = ids;
        ids = new int[7];
        ids[0] = 2130772048;
        ids[1] = 2130772049;
        ids[2] = 2130772050;
        ids[3] = 2130772051;
        ids[4] = 2130772052;
        ids[5] = 2130772053;
        ids[6] = 2130772054;
        GridLayout = ids;
        // Slots 0 to 6 hold the seven android_ values and slots 7 to 13 the custom ones, matching
        // layout_row at 7 through layout_gravity at 13.
        ids = new int[14];
        ids[0] = 16842996;
        ids[1] = 16842997;
        ids[2] = 16842998;
        ids[3] = 16842999;
        ids[4] = 16843000;
        ids[5] = 16843001;
        ids[6] = 16843002;
        ids[7] = 2130772055;
        ids[8] = 2130772056;
        ids[9] = 2130772057;
        ids[10] = 2130772058;
        ids[11] = 2130772059;
        ids[12] = 2130772060;
        ids[13] = 2130772061;
        GridLayout_Layout = ids;
        ids = new int[5];
        ids[0] = 16842785;
        ids[1] = 16842790;
        ids[2] = 16842797;
        ids[3] = 16842798;
        ids[4] = 16842799;
        Intent = ids;
        ids = new int[1];
        ids[0] = 16842755;
        IntentCategory = ids;
        ids = new int[2];
        ids[0] = 16842930;
        ids[1] = 16843256;
        ListPreference = ids;
        ids = new int[3];
        ids[0] = 2130772063;
        ids[1] = 2130772064;
        ids[2] = 2130772065;
        LoadingImageView = ids;
        // Thirteen consecutive values fill LoadingState indexes 0 to 12.
        ids = new int[13];
        ids[0] = 2130772066;
        ids[1] = 2130772067;
        ids[2] = 2130772068;
        ids[3] = 2130772069;
        ids[4] = 2130772070;
        ids[5] = 2130772071;
        ids[6] = 2130772072;
        ids[7] = 2130772073;
        ids[8] = 2130772074;
        ids[9] = 2130772075;
        ids[10] = 2130772076;
        ids[11] = 2130772077;
        ids[12] = 2130772078;
        LoadingState = ids;
        ids = new int[1];
        ids[0] = 2130772079;
        LoadingStateTheme = ids;
        ids = new int[3];
        ids[0] = 2130771980;
        ids[1] = 2130771981;
        ids[2] = 2130772003;
        NumberPickerPreference = ids;
        // Size 22 is the highest Preference_ index, 21 (Preference_link), plus one. Slots 19 to 21
        // hold the three custom values after the 19 android_ values.
        ids = new int[22];
        ids[0] = 16842754;
        ids[1] = 16842765;
        ids[2] = 16842766;
        ids[3] = 16842960;
        ids[4] = 16842994;
        ids[5] = 16843087;
        ids[6] = 16843156;
        ids[7] = 16843233;
        ids[8] = 16843238;
        ids[9] = 16843240;
        ids[10] = 16843241;
        ids[11] = 16843242;
        ids[12] = 16843243;
        ids[13] = 16843244;
        ids[14] = 16843245;
        ids[15] = 16843246;
        ids[16] = 16843473;
        ids[17] = 16843491;
        ids[18] = 16843523;
        ids[19] = 2130771971;
        ids[20] = 2130771976;
        ids[21] = 2130772111;
        Preference = ids;
        ids = new int[4];
        ids[0] = 16842966;
        ids[1] = 16842967;
        ids[2] = 16842968;
        ids[3] = 16842969;
        PreferenceFrameLayout = ids;
        ids = new int[1];
        ids[0] = 16844078;
        PreferenceFrameLayout_Layout = ids;
        ids = new int[1];
        ids[0] = 16843239;
        PreferenceGroup = ids;
        // Six of these seven values also appear in Preference, at its positions 0, 3, 7, 10, 17
        // and 18, but here they sit at 0 to 5; slot 6 is found only in this group.
        ids = new int[7];
        ids[0] = 16842754;
        ids[1] = 16842960;
        ids[2] = 16843233;
        ids[3] = 16843241;
        ids[4] = 16843491;
        ids[5] = 16843523;
        ids[6] = 16843524;
        PreferenceHeader = ids;
        ids = new int[1];
        ids[0] = 2130772112;
        PtrClassicHeader = ids;
        ids = new int[8];
        ids[0] = 2130772113;
        ids[1] = 2130772114;
        ids[2] = 2130772115;
        ids[3] = 2130772116;
        ids[4] = 2130772117;
        ids[5] = 2130772118;
        ids[6] = 2130772119;
        ids[7] = 2130772120;
        PtrFrameLayout = ids;
        // Nineteen values for PullToRefresh indexes 0 to 18.
        ids = new int[19];
        ids[0] = 2130772121;
        ids[1] = 2130772122;
        ids[2] = 2130772123;
        ids[3] = 2130772124;
        ids[4] = 2130772125;
        ids[5] = 2130772126;
        ids[6] = 2130772127;
        ids[7] = 2130772128;
        ids[8] = 2130772129;
        ids[9] = 2130772130;
        ids[10] = 2130772131;
        ids[11] = 2130772132;
        ids[12] = 2130772133;
        ids[13] = 2130772134;
        ids[14] = 2130772135;
        ids[15] = 2130772136;
        ids[16] = 2130772137;
        ids[17] = 2130772138;
        ids[18] = 2130772139;
        PullToRefresh = ids;
        ids = new int[5];
        ids[0] = 16842948;
        ids[1] = 2130772140;
        ids[2] = 2130772141;
        ids[3] = 2130772142;
        ids[4] = 2130772143;
        RecyclerView = ids;
        ids = new int[3];
        ids[0] = 16843257;
        ids[1] = 16843258;
        ids[2] = 16843259;
        RingtonePreference = ids;
        // Eighteen values, matching the highest RippleDecoratorView index, 17, plus one.
        ids = new int[18];
        ids[0] = 2130772144;
        ids[1] = 2130772145;
        ids[2] = 2130772146;
        ids[3] = 2130772147;
        ids[4] = 2130772148;
        ids[5] = 2130772149;
        ids[6] = 2130772150;
        ids[7] = 2130772151;
        ids[8] = 2130772152;
        ids[9] = 2130772153;
        ids[10] = 2130772154;
        ids[11] = 2130772155;
        ids[12] = 2130772156;
        ids[13] = 2130772157;
        ids[14] = 2130772158;
        ids[15] = 2130772159;
        ids[16] = 2130772160;
        ids[17] = 2130772161;
        RippleDecoratorView = ids;
        ids = new int[1];
        ids[0] = 16843062;
        SeekBarPreference = ids;
        // Slots 0 and 1 match ListPreference and slot 2 matches Preference slot 20; only slot 3 is
        // unique to this group.
        ids = new int[4];
        ids[0] = 16842930;
        ids[1] = 16843256;
        ids[2] = 2130771976;
        ids[3] = 2130772166;
        SpinnerPreference = ids;
        ids = new int[2];
        ids[0] = 16843627;
        ids[1] = 16843628;
        SwitchPreference = ids;
        ids = new int[1];
        ids[0] = 2130771979;
        TimePreference = ids;
        ids = new int[3];
        ids[0] = 16843247;
        ids[1] = 16843248;
        ids[2] = 16843249;
        TwoStatePreference = ids;
        ids = new int[1];
        ids[0] = 2130772173;
        WPTheme = ids;
        ids = new int[1];
        ids[0] = 2130772174;
        WpDrawable = ids;
        ids = new int[2];
        ids[0] = 2130772175;
        ids[1] = 2130772176;
        WpImageView = ids;
        // Slots 0 to 11 hold android_ values, several shared with Preference at other positions.
        // Slot 12 is the value behind WpMenuItem_showOnBar.
        ids = new int[13];
        ids[0] = 16842754;
        ids[1] = 16842766;
        ids[2] = 16842960;
        ids[3] = 16843156;
        ids[4] = 16843230;
        ids[5] = 16843231;
        ids[6] = 16843233;
        ids[7] = 16843234;
        ids[8] = 16843375;
        ids[9] = 16843515;
        ids[10] = 16843516;
        ids[11] = 16843657;
        ids[12] = 2130772177;
        WpMenuItem = ids;
        ids = new int[6];
        ids[0] = 2130772178;
        ids[1] = 2130772179;
        ids[2] = 2130772180;
        ids[3] = 2130772181;
        ids[4] = 2130772182;
        ids[5] = 2130772183;
        WpStyle = ids;
        ids = new int[1];
        ids[0] = 2130772184;
        WpSwitchStyle = ids;
        ids = new int[1];
        ids[0] = 2130772185;
        checkbox_style = ids;
        ids = new int[3];
        ids[0] = 2130772209;
        ids[1] = 2130772210;
        ids[2] = 2130772211;
        compound_bar = ids;
        ids = new int[4];
        ids[0] = 2130772212;
        ids[1] = 2130772213;
        ids[2] = 2130772214;
        ids[3] = 2130772215;
        compound_switcher = ids;
        ids = new int[6];
        ids[0] = 2130772216;
        ids[1] = 2130772217;
        ids[2] = 2130772218;
        ids[3] = 2130772219;
        ids[4] = 2130772220;
        ids[5] = 2130772221;
        // After this line every array field is non-null. Reading any int[] field runs this block
        // first, whereas the int index constants are compile-time constants that Java copies into
        // callers, so reading them does not load the class.
        compound_text = ids;
    }
}
