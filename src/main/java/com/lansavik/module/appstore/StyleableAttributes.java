/*
 * Holds groups of attribute ids as int arrays, each paired with int constants that give the
 * position of one id inside the array whose name is their prefix. An element is reached by
 * indexing the array with one of its own constants: CardView_contentPaddingBottom is 10, so
 * CardView[10] yields 2130772015. The index constants are fixed at declaration. Every array, and
 * the one index field without an initializer, gets its value in the static block when the class is
 * first initialized. Nothing in the class changes them after that block runs; it only stores these
 * tables.
 */
package com.lansavik.module.appstore;

/**
 * Every member is static, so instances would carry no state. final blocks subclassing, and since
 * no constructor is declared, Java still supplies a public no-argument one.
 */
public final class StyleableAttributes {
    /**
     * Eleven slots, filled one by one in the static block. The CardView_ constants below cover
     * indices 0 to 10 with no gaps, so each slot has exactly one name.
     */
    public static final int[] CardView;
    /**
     * These values are compile-time constants, so Java copies them into any class compiled against
     * this one. If a position changes, those classes keep the old number until they are
     * recompiled.
     */
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 1;
    public static final int CardView_cardElevation = 2;
    public static final int CardView_cardMaxElevation = 3;
    /**
     * Declared before cardUseCompatPadding yet holds 5 against its 4. The group is declared in
     * name order, and only the value decides the slot, here CardView[5] = 2130772010.
     */
    public static final int CardView_cardPreventCornerOverlap = 5;
    public static final int CardView_cardUseCompatPadding = 4;
    public static final int CardView_contentPadding = 6;
    public static final int CardView_contentPaddingBottom = 10;
    public static final int CardView_contentPaddingLeft = 7;
    public static final int CardView_contentPaddingRight = 8;
    public static final int CardView_contentPaddingTop = 9;
    /**
     * Two entries: border_width reads index 0, 2130772016, and border_color reads index 1,
     * 2130772017, the reverse of their declaration order.
     */
    public static final int[] CircleImageView;
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * Nine entries. The two android_ constants, orientation 0 and background 1, point at the
     * smaller ids 16842948 and 16842964, and the other seven constants take indices 2 to 8.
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
     * Holds the same six values in the same order as DialogPreference below, and the two groups'
     * constants agree name for name. They are still two separate array objects.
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
     * Extra[0] is 16842755, the same id as IntentCategory[0]; both groups name that slot
     * android_name with index 0.
     */
    public static final int[] Extra;
    public static final int Extra_android_name = 0;
    public static final int Extra_android_value = 1;
    /**
     * Seven entries, indexed by the GridLayout_ constants whose values run 0 to 6. Constants
     * starting GridLayout_Layout_ belong instead to the fourteen-entry GridLayout_Layout array.
     * Indexing this shorter array with one of them, such as layout_gravity at 13, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] GridLayout;
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_width = 0;
    /**
     * The last four slots of GridLayout_Layout, 10 to 13; the row trio at 7, 8 and 9 is declared
     * after the array field.
     */
    public static final int GridLayout_Layout_layout_column = 10;
    public static final int GridLayout_Layout_layout_columnSpan = 11;
    public static final int GridLayout_Layout_layout_columnWeight = 12;
    public static final int GridLayout_Layout_layout_gravity = 13;
    /**
     * Fourteen entries. Indices 0 to 6 hold the smaller ids that the android_ constants point at,
     * and 7 to 13 hold the seven consecutive ids from 2130772055 to 2130772061.
     */
    public static final int[] GridLayout_Layout;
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
     * Five entries reached by the Intent_ constants further down. IntentCategory_android_name,
     * declared just below, indexes the one-element IntentCategory array instead.
     */
    public static final int[] Intent;
    public static final int IntentCategory_android_name = 0;
    public static final int[] IntentCategory;
    public static final int Intent_android_action = 2;
    public static final int Intent_android_data = 3;
    public static final int Intent_android_mimeType = 1;
    public static final int Intent_android_targetClass = 4;
    /**
     * Index 0 selects 16842785, the smallest of the five Intent ids.
     */
    public static final int Intent_android_targetPackage = 0;
    public static final int[] ListPreference;
    public static final int ListPreference_android_entries = 0;
    public static final int ListPreference_android_entryValues = 1;
    public static final int[] LoadingImageView;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * Thirteen consecutive ids, 2130772066 to 2130772078, so slot i holds 2130772066 plus i.
     * LoadingStateTheme_loadingStateStyle, declared next, indexes the single-element
     * LoadingStateTheme array, not this one.
     */
    public static final int[] LoadingState;
    public static final int LoadingStateTheme_loadingStateStyle = 0;
    public static final int[] LoadingStateTheme;
    public static final int LoadingState_DataView = 6;
    public static final int LoadingState_EmptyIcon = 1;
    public static final int LoadingState_EmptyText = 0;
    public static final int LoadingState_ErrorIcon = 3;
    public static final int LoadingState_ErrorText = 2;
    public static final int LoadingState_LoadingProgress = 4;
    public static final int LoadingState_LoadingProgressDuration = 5;
    /**
     * The ls-prefixed view constants take the last three slots, 10, 11 and 12; lsErrorView at 12
     * gives 2130772078.
     */
    public static final int LoadingState_lsEmptyView = 11;
    public static final int LoadingState_lsErrorView = 12;
    public static final int LoadingState_lsLoadingView = 10;
    public static final int LoadingState_lsStateBackground = 7;
    public static final int LoadingState_lsStateTextColor = 8;
    public static final int LoadingState_lsStateTextSize = 9;
    /**
     * Three ids that are not consecutive: max at 0 gives 2130771980, min at 1 gives 2130771981,
     * and wrapSelectorWheel at 2 gives 2130772003.
     */
    public static final int[] NumberPickerPreference;
    public static final int NumberPickerPreference_max = 0;
    public static final int NumberPickerPreference_min = 1;
    public static final int NumberPickerPreference_wrapSelectorWheel = 2;
    /**
     * Twenty-two consecutive ids from 2130772089, so slot i holds 2130772089 plus i.
     * unselected_padding_bottom, index 21, gives 2130772110, the last one.
     */
    public static final int[] PagerIndicator;
    public static final int PagerIndicator_padding_bottom = 13;
    public static final int PagerIndicator_padding_left = 10;
    public static final int PagerIndicator_padding_right = 11;
    public static final int PagerIndicator_padding_top = 12;
    public static final int PagerIndicator_selected_color = 2;
    public static final int PagerIndicator_selected_drawable = 4;
    public static final int PagerIndicator_selected_height = 7;
    public static final int PagerIndicator_selected_padding_bottom = 17;
    public static final int PagerIndicator_selected_padding_left = 14;
    public static final int PagerIndicator_selected_padding_right = 15;
    public static final int PagerIndicator_selected_padding_top = 16;
    public static final int PagerIndicator_selected_width = 6;
    public static final int PagerIndicator_shape = 1;
    public static final int PagerIndicator_unselected_color = 3;
    public static final int PagerIndicator_unselected_drawable = 5;
    public static final int PagerIndicator_unselected_height = 9;
    public static final int PagerIndicator_unselected_padding_bottom = 21;
    public static final int PagerIndicator_unselected_padding_left = 18;
    public static final int PagerIndicator_unselected_padding_right = 19;
    public static final int PagerIndicator_unselected_padding_top = 20;
    public static final int PagerIndicator_unselected_width = 8;
    public static final int PagerIndicator_visibility = 0;
    /**
     * Twenty-two entries: the android_ constants take 0 to 18 and the other three take 19 to 21.
     * Preference_android_dependency and Preference_dependency are two different slots, 13 holding
     * 16843244 and 19 holding 2130771971.
     */
    public static final int[] Preference;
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
    /**
     * Slot 20 holds 2130771976, which also sits in SpinnerPreference at index 2 under
     * SpinnerPreference_disableDescription. The same id therefore needs a different index in each
     * array.
     */
    public static final int Preference_disableDescription = 20;
    public static final int Preference_link = 21;
    public static final int[] PreferenceFrameLayout;
    public static final int[] PreferenceFrameLayout_Layout;
    /**
     * Index 0 of the one-element PreferenceFrameLayout_Layout array.
     * PreferenceFrameLayout_android_paddingLeft is also 0 but addresses the four-element
     * PreferenceFrameLayout array, so the value alone does not tell which array to use.
     */
    public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;
    public static final int PreferenceFrameLayout_android_paddingBottom = 3;
    public static final int PreferenceFrameLayout_android_paddingLeft = 0;
    public static final int PreferenceFrameLayout_android_paddingRight = 2;
    public static final int PreferenceFrameLayout_android_paddingTop = 1;
    public static final int[] PreferenceGroup;
    public static final int PreferenceGroup_android_orderingFromXml = 0;
    /**
     * Shares ids with Preference and WpMenuItem at different positions. 16843233 is index 2 here
     * under PreferenceHeader_android_title, index 7 in Preference and index 6 in WpMenuItem, so a
     * constant from one group does not locate the same id in another.
     */
    public static final int[] PreferenceHeader;
    public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;
    public static final int PreferenceHeader_android_breadCrumbTitle = 5;
    public static final int PreferenceHeader_android_fragment = 4;
    public static final int PreferenceHeader_android_icon = 0;
    public static final int PreferenceHeader_android_id = 1;
    public static final int PreferenceHeader_android_summary = 3;
    public static final int PreferenceHeader_android_title = 2;
    public static final int[] PtrClassicHeader;
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /**
     * Eight consecutive ids from 2130772113; ptr_resistance, index 2, gives 2130772115.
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
     * Nineteen consecutive ids from 2130772121 to 2130772139. ptrDrawableBottom at 18 reads the
     * last, and ptrRefreshableViewBackground at 0 reads the first.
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
     * Index 0 holds 16842948, the same id as CirclePageIndicator[0], and both groups call that
     * slot android_orientation. The other four constants take 1 to 4.
     */
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    public static final int[] RingtonePreference;
    public static final int RingtonePreference_android_ringtoneType = 0;
    public static final int RingtonePreference_android_showDefault = 1;
    public static final int RingtonePreference_android_showSilent = 2;
    /**
     * Eighteen consecutive ids from 2130772144; highlightAnimationPeakFrame, index 17, gives
     * 2130772161, the last slot.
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
    public static final int[] SliderLayout;
    public static final int SliderLayout_auto_cycle = 1;
    public static final int SliderLayout_indicator_visibility = 0;
    public static final int SliderLayout_pager_animation = 2;
    public static final int SliderLayout_pager_animation_span = 3;
    /**
     * Indices 0 and 1 hold the same two ids as ListPreference, 16842930 and 16843256, under the
     * same names. Slots 2 and 3 add 2130771976 and 2130772166.
     */
    public static final int[] SpinnerPreference;
    public static final int SpinnerPreference_android_entries = 0;
    public static final int SpinnerPreference_android_entryValues = 1;
    public static final int SpinnerPreference_dependencyCondition = 3;
    public static final int SpinnerPreference_disableDescription = 2;
    public static final int[] SquareTextView;
    /**
     * A blank final with no initializer, so the static block must assign it exactly once before
     * the class is ready. Because it is not a compile-time constant, callers read it from this
     * class at run time instead of copying the value in.
     */
    public static final int SquareTextView_widthHeightRatio;
    public static final int[] SwitchPreference;
    public static final int SwitchPreference_android_switchTextOff = 1;
    public static final int SwitchPreference_android_switchTextOn = 0;
    public static final int[] Themes;
    public static final int Themes_PagerIndicatorStyle = 1;
    public static final int Themes_SliderStyle = 0;
    public static final int[] TimePreference;
    public static final int TimePreference_is24HourView = 0;
    public static final int[] TwoStatePreference;
    public static final int TwoStatePreference_android_disableDependentsState = 2;
    public static final int TwoStatePreference_android_summaryOff = 1;
    public static final int TwoStatePreference_android_summaryOn = 0;
    /**
     * WPTheme_WpStyle indexes this one-element array, not the six-element WpStyle array declared
     * later, despite its name.
     */
    public static final int[] WPTheme;
    public static final int WPTheme_WpStyle = 0;
    public static final int[] WpDrawable;
    public static final int WpDrawable_wpSelector = 0;
    public static final int[] WpImageView;
    public static final int WpImageView_src = 1;
    public static final int WpImageView_use_circle = 0;
    /**
     * Thirteen entries: the android_ constants take 0 to 11, and showOnBar at 12 selects
     * 2130772177.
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
    public static final int WpMenuItem_showOnBar = 12;
    /**
     * Six consecutive ids, 2130772178 to 2130772183; haveWpBar at 0 reads the first and
     * barListItemStyle at 5 reads the last.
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
     * The lowercase groups declare their index constants before their arrays.
     * checkbox_style_textPadding, 0, indexes the one-element checkbox_style.
     */
    public static final int checkbox_style_textPadding = 0;
    public static final int compound_bar_barTitle = 1;
    public static final int compound_bar_barTitleSize = 0;
    public static final int compound_bar_barValue = 2;
    public static final int compound_switcher_switcherContent = 1;
    public static final int compound_switcher_switcherContentSize = 2;
    public static final int compound_switcher_switcherTitle = 0;
    public static final int compound_switcher_switcherTitleSize = 3;
    /**
     * compound_text has six entries, 2130772216 to 2130772221; contentTextSize at 4 gives
     * 2130772220 and titleTextSize at 5 gives 2130772221.
     */
    public static final int compound_text_contentTextSize = 4;
    public static final int compound_text_haveColorView = 0;
    public static final int compound_text_textContent = 3;
    public static final int compound_text_textTitle = 2;
    public static final int compound_text_titleTextSize = 5;
    public static final int compound_text_viewColor = 1;
    public static final int[] checkbox_style;
    public static final int[] compound_bar;
    public static final int[] compound_switcher;
    public static final int[] compound_text;

    static {
        // Runs once, when the class is initialized, before any of the arrays can be read. The
        // blank final index is set first. Every array then lists its ids in ascending numeric
        // order, and the index constants follow that order, not their declaration order.
        SquareTextView_widthHeightRatio = 0;
        SquareTextView = new int[]{2130771998};
        // Same result as an array literal: a new eleven-slot array whose elements are then
        // assigned from index 0 to 10 with the consecutive ids 2130772005 to 2130772015.
        CardView = new int[11];
        CardView[0] = 2130772005;
        CardView[1] = 2130772006;
        CardView[2] = 2130772007;
        CardView[3] = 2130772008;
        CardView[4] = 2130772009;
        CardView[5] = 2130772010;
        CardView[6] = 2130772011;
        CardView[7] = 2130772012;
        CardView[8] = 2130772013;
        CardView[9] = 2130772014;
        CardView[10] = 2130772015;
        CircleImageView = new int[]{2130772016, 2130772017};
        CirclePageIndicator = new int[]{16842948, 16842964, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024};
        DialogPlusPreference = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255};
        // A separate array built from the same six ids as DialogPlusPreference, so the two are
        // equal element by element but are not the same object.
        DialogPreference = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255};
        Extra = new int[]{16842755, 16842788};
        GridLayout = new int[]{2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054};
        GridLayout_Layout = new int[]{16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061};
        Intent = new int[]{16842785, 16842790, 16842797, 16842798, 16842799};
        IntentCategory = new int[]{16842755};
        ListPreference = new int[]{16842930, 16843256};
        LoadingImageView = new int[]{2130772063, 2130772064, 2130772065};
        LoadingState = new int[]{2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078};
        LoadingStateTheme = new int[]{2130772079};
        NumberPickerPreference = new int[]{2130771980, 2130771981, 2130772003};
        PagerIndicator = new int[]{2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110};
        // Ascending order puts the nineteen smaller ids first, matching the android_ constants at
        // 0 to 18, and the three larger ones last.
        Preference = new int[]{16842754, 16842765, 16842766, 16842960, 16842994, 16843087, 16843156, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843473, 16843491, 16843523, 2130771971, 2130771976, 2130772111};
        PreferenceFrameLayout = new int[]{16842966, 16842967, 16842968, 16842969};
        PreferenceFrameLayout_Layout = new int[]{16844078};
        PreferenceGroup = new int[]{16843239};
        PreferenceHeader = new int[]{16842754, 16842960, 16843233, 16843241, 16843491, 16843523, 16843524};
        PtrClassicHeader = new int[]{2130772112};
        PtrFrameLayout = new int[]{2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120};
        PullToRefresh = new int[]{2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139};
        RecyclerView = new int[]{16842948, 2130772140, 2130772141, 2130772142, 2130772143};
        RingtonePreference = new int[]{16843257, 16843258, 16843259};
        RippleDecoratorView = new int[]{2130772144, 2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160, 2130772161};
        SeekBarPreference = new int[]{16843062};
        SliderLayout = new int[]{2130772162, 2130772163, 2130772164, 2130772165};
        SpinnerPreference = new int[]{16842930, 16843256, 2130771976, 2130772166};
        SwitchPreference = new int[]{16843627, 16843628};
        Themes = new int[]{2130772171, 2130772172};
        TimePreference = new int[]{2130771979};
        TwoStatePreference = new int[]{16843247, 16843248, 16843249};
        WPTheme = new int[]{2130772173};
        WpDrawable = new int[]{2130772174};
        WpImageView = new int[]{2130772175, 2130772176};
        // Its first id, 16842754, also opens Preference and PreferenceHeader, each time under an
        // android_icon constant of 0.
        WpMenuItem = new int[]{16842754, 16842766, 16842960, 16843156, 16843230, 16843231, 16843233, 16843234, 16843375, 16843515, 16843516, 16843657, 2130772177};
        WpStyle = new int[]{2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183};
        WpSwitchStyle = new int[]{2130772184};
        checkbox_style = new int[]{2130772185};
        compound_bar = new int[]{2130772209, 2130772210, 2130772211};
        compound_switcher = new int[]{2130772212, 2130772213, 2130772214, 2130772215};
        // The last array assigned. With it, every array field has been set once, so no array field
        // is left null after initialization.
        compound_text = new int[]{2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221};
    }
}
