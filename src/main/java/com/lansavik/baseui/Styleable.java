/*
 * Pairs each named attribute set with an int array of attribute identifiers and a run of int
 * constants that give each identifier's position in that array. The pairing is by name prefix:
 * CardView_cardElevation = 2 selects the third entry of CardView, 2130772007. A caller uses an
 * array together with the constants of the same prefix, so an array and its constants must change
 * together, and a constant paired with another array selects a different entry. In every array,
 * constants with the android_ prefix address entries in the 1684… range and the other constants
 * address entries in the 2130… range. Every member is static and the class keeps no other state.
 */
package com.lansavik.baseui;

/**
 * Styleable attribute arrays and the indices of their attributes.
 */

public final class Styleable {
    /**
     * Eleven identifiers, so the CardView_ indices run from 0 to 10. The entries rise by one from
     * 2130772005, and each index equals the value minus 2130772005; for example, cardCornerRadius
     * = 1 gives 2130772006.
     */
    public static final int CardView[] = {
            2130772005,
            2130772006,
            2130772007,
            2130772008,
            2130772009,
            2130772010,
            2130772011,
            2130772012,
            2130772013,
            2130772014,
            2130772015
    };

    /**
     * Indices follow entry order one to one, so inserting an entry mid-array shifts every later
     * entry, and each constant after it must grow by one. These are compile-time constant ints,
     * which Java copies into the code that uses them, so callers must be rebuilt after any value
     * changes.
     */
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 1;
    public static final int CardView_cardElevation = 2;
    public static final int CardView_cardMaxElevation = 3;
    public static final int CardView_cardUseCompatPadding = 4;
    public static final int CardView_cardPreventCornerOverlap = 5;
    public static final int CardView_contentPadding = 6;
    public static final int CardView_contentPaddingLeft = 7;
    public static final int CardView_contentPaddingRight = 8;
    public static final int CardView_contentPaddingTop = 9;
    public static final int CardView_contentPaddingBottom = 10;

    /**
     * Two entries: border_width reads 2130772016 at index 0 and border_color reads 2130772017 at
     * index 1.
     */
    public static final int CircleImageView[] = {
            2130772016,
            2130772017
    };

    public static final int CircleImageView_border_width = 0;
    public static final int CircleImageView_border_color = 1;

    /**
     * Nine entries: two from the lower range at the front, then seven consecutive ones from
     * 2130772018 to 2130772024, which the constants at indices 2 to 8 address in order.
     */
    public static final int CirclePageIndicator[] = {
            16842948,
            16842964,
            2130772018,
            2130772019,
            2130772020,
            2130772021,
            2130772022,
            2130772023,
            2130772024
    };

    /**
     * The two android_ constants take indices 0 and 1, the lower-range entries. The remaining
     * constants start at 2, so strokeWidth = 8 reads 2130772024, the last entry.
     */
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_android_background = 1;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    public static final int CirclePageIndicator_strokeWidth = 8;

    /**
     * Six consecutive identifiers, 16843250 through 16843255, indexed 0 to 5 in that order.
     */
    public static final int DialogPreference[] = {
    	    16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255
    };

    public static final int DialogPreference_android_dialogTitle = 0;
    public static final int DialogPreference_android_dialogMessage = 1;
    public static final int DialogPreference_android_dialogIcon = 2;
    public static final int DialogPreference_android_positiveButtonText = 3;
    public static final int DialogPreference_android_negativeButtonText = 4;
    public static final int DialogPreference_android_dialogLayout = 5;
    /**
     * Holds exactly the same six values in the same order as DialogPreference, and its constants
     * carry the same indices. Either set of constants therefore reads the same positions from
     * either array.
     */
    public static final int DialogPlusPreference[] = {
    	    16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255
    };

    public static final int DialogPlusPreference_android_dialogTitle = 0;
    public static final int DialogPlusPreference_android_dialogMessage = 1;
    public static final int DialogPlusPreference_android_dialogIcon = 2;
    public static final int DialogPlusPreference_android_positiveButtonText = 3;
    public static final int DialogPlusPreference_android_negativeButtonText = 4;
    public static final int DialogPlusPreference_android_dialogLayout = 5;

    /**
     * The first entry, 16842755, is also the sole entry of IntentCategory, so Extra_android_name
     * and IntentCategory_android_name both read index 0 and get the same identifier.
     */
    public static final int Extra[] = {
            16842755,
            16842788
    };

    public static final int Extra_android_name = 0;
    public static final int Extra_android_value = 1;

    /**
     * Seven entries, 2130772048 to 2130772054, addressed by the GridLayout_ indices 0 to 6.
     * GridLayout_Layout is a separate array whose constants start again at 0.
     */
    public static final int GridLayout[] = {
            2130772048,
            2130772049,
            2130772050,
            2130772051,
            2130772052,
            2130772053,
            2130772054
    };

    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_useDefaultMargins = 3;
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_columnOrderPreserved = 6;

    /**
     * Fourteen entries: seven from the lower range at indices 0 to 6, read by the android_layout_
     * constants, then seven consecutive ones from 2130772055 at indices 7 to 13. For example,
     * layout_columnSpan = 11 reads 2130772059.
     */
    public static final int GridLayout_Layout[] = {
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            2130772055,
            2130772056,
            2130772057,
            2130772058,
            2130772059,
            2130772060,
            2130772061
    };

    public static final int GridLayout_Layout_android_layout_width = 0;
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    /**
     * The constants without the android_ prefix start at 7, right after the last lower-range
     * entry. Each index equals the value minus 2130772048: layout_row = 7 pairs with 2130772055,
     * and layout_gravity = 13 pairs with 2130772061.
     */
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_Layout_layout_rowWeight = 9;
    public static final int GridLayout_Layout_layout_column = 10;
    public static final int GridLayout_Layout_layout_columnSpan = 11;
    public static final int GridLayout_Layout_layout_columnWeight = 12;
    public static final int GridLayout_Layout_layout_gravity = 13;

    /**
     * Five entries; each Intent_ constant reads the entry at its index, so Intent_android_data = 3
     * reads 16842798.
     */
    public static final int Intent[] = {
            16842785,
            16842790,
            16842797,
            16842798,
            16842799
    };

    public static final int Intent_android_targetPackage = 0;
    public static final int Intent_android_mimeType = 1;
    public static final int Intent_android_action = 2;
    public static final int Intent_android_data = 3;
    public static final int Intent_android_targetClass = 4;

    /**
     * A single entry, so IntentCategory_android_name = 0 is the only index inside this array; any
     * other index falls outside it.
     */
    public static final int IntentCategory[] = {
            16842755
    };

    public static final int IntentCategory_android_name = 0;

    /**
     * The two values match the first two entries of SpinnerPreference, and both sets of constants
     * give entries and entryValues the indices 0 and 1.
     */
    public static final int ListPreference[] = {
    	    16842930,
            16843256
    };

    public static final int ListPreference_android_entries = 0;
    public static final int ListPreference_android_entryValues = 1;

    /**
     * Three consecutive entries, 2130772063 to 2130772065, read by the three constants below at
     * indices 0 to 2.
     */
    public static final int LoadingImageView[] = {
            2130772063,
            2130772064,
            2130772065
    };

    /**
     * Whether to adjust the image aspect ratio.
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;

    /**
     * The image aspect ratio.
     */
    public static final int LoadingImageView_imageAspectRatio = 1;

    /**
     * Whether to crop the image to a circle.
     */
    public static final int LoadingImageView_circleCrop = 2;

    /**
     * Thirteen consecutive entries from 2130772066 to 2130772078, so the LoadingState_ indices run
     * 0 to 12 and each equals the value minus 2130772066; for example, lsErrorView = 12 reads
     * 2130772078.
     */
    public static final int LoadingState[] = {
            2130772066,
            2130772067,
            2130772068,
            2130772069,
            2130772070,
            2130772071,
            2130772072,
            2130772073,
            2130772074,
            2130772075,
            2130772076,
            2130772077,
            2130772078
    };

    /**
     * The first seven constants use capitalised names and the last six an ls prefix, but all of
     * them index one array in one unbroken sequence.
     */
    public static final int LoadingState_EmptyText = 0;
    public static final int LoadingState_EmptyIcon = 1;
    public static final int LoadingState_ErrorText = 2;
    public static final int LoadingState_ErrorIcon = 3;
    public static final int LoadingState_LoadingProgress = 4;
    public static final int LoadingState_LoadingProgressDuration = 5;
    public static final int LoadingState_DataView = 6;
    public static final int LoadingState_lsStateBackground = 7;
    public static final int LoadingState_lsStateTextColor = 8;
    public static final int LoadingState_lsStateTextSize = 9;
    /**
     * lsLoadingView, lsEmptyView and lsErrorView take indices 10 to 12, after the three ls style
     * entries at 7 to 9; adding an entry before them would shift all three.
     */
    public static final int LoadingState_lsLoadingView = 10;
    public static final int LoadingState_lsEmptyView = 11;
    public static final int LoadingState_lsErrorView = 12;

    /**
     * One entry; loadingStateStyle reads 2130772079 at index 0, the value right after the last
     * LoadingState entry.
     */
    public static final int LoadingStateTheme[] = {
    	    2130772079
    };

    public static final int LoadingStateTheme_loadingStateStyle = 0;

    /**
     * Three entries that are not consecutive: 2130771980 and 2130771981 at indices 0 and 1, then
     * 2130772003 at index 2 for wrapSelectorWheel.
     */
    public static final int NumberPickerPreference[] = {
            2130771980,
            2130771981,
            2130772003
    };

    public static final int NumberPickerPreference_max = 0;
    public static final int NumberPickerPreference_min = 1;
    public static final int NumberPickerPreference_wrapSelectorWheel = 2;

    /**
     * Four consecutive entries, 16842966 to 16842969, read by the padding constants in left, top,
     * right, bottom order.
     */
    public static final int PreferenceFrameLayout[] = {
            16842966,
            16842967,
            16842968,
            16842969
    };

    public static final int PreferenceFrameLayout_android_paddingLeft = 0;
    public static final int PreferenceFrameLayout_android_paddingTop = 1;
    public static final int PreferenceFrameLayout_android_paddingRight = 2;
    public static final int PreferenceFrameLayout_android_paddingBottom = 3;

    /**
     * A separate one-entry array. Its constant also equals 0 but reads 16844078 here, whereas
     * index 0 of PreferenceFrameLayout holds 16842966.
     */
    public static final int PreferenceFrameLayout_Layout[] = {
            16844078
    };

    public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;

    /**
     * One entry, 16843239, read with index 0.
     */
    public static final int PreferenceGroup[] = {
            16843239
    };

    public static final int PreferenceGroup_android_orderingFromXml = 0;

    /**
     * Seven entries, six of which also appear in Preference at other positions: 16842754,
     * 16842960, 16843233, 16843241, 16843491 and 16843523. So PreferenceHeader_android_title is 2
     * while Preference_android_title is 7, and the two sets of constants cannot be swapped.
     */
    public static final int PreferenceHeader[] = {
            16842754,
            16842960,
            16843233,
            16843241,
            16843491,
            16843523,
            16843524
    };

    public static final int PreferenceHeader_android_icon = 0;
    public static final int PreferenceHeader_android_id = 1;
    public static final int PreferenceHeader_android_title = 2;
    public static final int PreferenceHeader_android_summary = 3;
    public static final int PreferenceHeader_android_fragment = 4;
    public static final int PreferenceHeader_android_breadCrumbTitle = 5;
    public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;

    /**
     * Twenty-two entries: nineteen from the lower range at indices 0 to 18, then 2130771971,
     * 2130771976 and 2130772111 at indices 19 to 21.
     */
    public static final int Preference[] = {
            16842754,
            16842765,
            16842766,
            16842960,
            16842994,
            16843087,
            16843156,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843473,
            16843491,
            16843523,
            2130771971,
            2130771976,
            2130772111
    };

    /**
     * Every index must stay below 22, the array length; Preference_link = 21 reads the last entry,
     * 2130772111.
     */
    public static final int Preference_android_icon = 0;
    public static final int Preference_android_persistent = 1;
    public static final int Preference_android_enabled = 2;
    public static final int Preference_android_id = 3;
    public static final int Preference_android_layout = 4;
    public static final int Preference_android_text = 5;
    public static final int Preference_android_visible = 6;
    public static final int Preference_android_title = 7;
    public static final int Preference_android_selectable = 8;
    public static final int Preference_android_key = 9;
    public static final int Preference_android_summary = 10;
    public static final int Preference_android_order = 11;
    public static final int Preference_android_widgetLayout = 12;
    public static final int Preference_android_dependency = 13;
    public static final int Preference_android_defaultValue = 14;
    public static final int Preference_android_shouldDisableView = 15;
    public static final int Preference_android_subtitle = 16;
    public static final int Preference_android_fragment = 17;
    public static final int Preference_android_breadCrumbTitle = 18;
    /**
     * Preference_dependency (19) and Preference_android_dependency (13) are separate entries with
     * different values, 2130771971 and 16843244, so the constant must be chosen by the entry it is
     * meant to read.
     */
    public static final int Preference_dependency = 19;
    /**
     * The value at this index, 2130771976, is also entry 2 of SpinnerPreference, which
     * SpinnerPreference_disableDescription = 2 reads.
     */
    public static final int Preference_disableDescription = 20;
    public static final int Preference_link = 21;

    /**
     * One entry, 2130772112, read by the constant below with index 0.
     */
    public static final int PtrClassicHeader[] = {
            2130772112
    };
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;

    /**
     * Eight consecutive entries, 2130772113 to 2130772120. Each PtrFrameLayout_ index equals the
     * value minus 2130772113, so ptr_keep_header_when_refresh = 7 reads 2130772120.
     */
    public static final int PtrFrameLayout[] = {
            2130772113,
            2130772114,
            2130772115,
            2130772116,
            2130772117,
            2130772118,
            2130772119,
            2130772120
    };
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;

    /**
     * Nineteen consecutive entries, 2130772121 to 2130772139, addressed by indices 0 to 18.
     */
    public static final int PullToRefresh[] = {
            2130772121,
            2130772122,
            2130772123,
            2130772124,
            2130772125,
            2130772126,
            2130772127,
            2130772128,
            2130772129,
            2130772130,
            2130772131,
            2130772132,
            2130772133,
            2130772134,
            2130772135,
            2130772136,
            2130772137,
            2130772138,
            2130772139
    };
    /**
     * Index and entry line up one to one: ptrMode = 4 reads 2130772125, and ptrDrawableBottom = 18
     * reads the last entry, 2130772139.
     */
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrMode = 4;
    public static final int PullToRefresh_ptrShowIndicator = 5;
    public static final int PullToRefresh_ptrDrawable = 6;
    public static final int PullToRefresh_ptrDrawableStart = 7;
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    public static final int PullToRefresh_ptrOverScroll = 9;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    public static final int PullToRefresh_ptrDrawableTop = 17;
    public static final int PullToRefresh_ptrDrawableBottom = 18;

    /**
     * Five entries. Java allows the trailing comma after the last value and adds no element for
     * it, so the length stays 5 and the indices run 0 to 4.
     */
    public static final int RecyclerView[] = {
            16842948,
            2130772140,
            2130772141,
            2130772142,
            2130772143,
    };

    /**
     * android_orientation reads 16842948, the same value that
     * CirclePageIndicator_android_orientation reads at index 0 of its own array.
     */
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_stackFromEnd = 4;

    /**
     * Three consecutive entries, 16843257 to 16843259, at indices 0 to 2.
     */
    public static final int RingtonePreference[] = {
            16843257,
            16843258,
            16843259
    };

    public static final int RingtonePreference_android_ringtoneType = 0;
    public static final int RingtonePreference_android_showDefault = 1;
    public static final int RingtonePreference_android_showSilent = 2;

    /**
     * Eighteen consecutive entries from 2130772144 to 2130772161, so the RippleDecoratorView_
     * indices below run 0 to 17, each being the value minus 2130772144; for example,
     * highlightAnimationPeakFrame = 17 reads 2130772161.
     */
    public static final int RippleDecoratorView[] = {
            2130772144,
            2130772145,
            2130772146,
            2130772147,
            2130772148,
            2130772149,
            2130772150,
            2130772151,
            2130772152,
            2130772153,
            2130772154,
            2130772155,
            2130772156,
            2130772157,
            2130772158,
            2130772159,
            2130772160,
            2130772161
    };

    /**
     * <p>The color of a ripple.
     */
    public static final int RippleDecoratorView_rdv_rippleColor = 0;
    /**
     * <p>The style of a ripple.
     */
    public static final int RippleDecoratorView_rdv_rippleStyle = 1;
    /**
     * <p>The maximum alpha of a ripple.
     */
    public static final int RippleDecoratorView_rdv_rippleMaxAlpha = 2;
    /**
     * <p>Whether a ripple should be centered.
     */
    public static final int RippleDecoratorView_rdv_rippleCentered = 3;
    /**
     * <p>The padding of a ripple.
     */
    public static final int RippleDecoratorView_rdv_ripplePadding = 4;
    /**
     * <p>The radius of a ripple.
     */
    public static final int RippleDecoratorView_rdv_rippleRadius = 5;
    /**
     * <p>The variant how ripple animation should be triggered.
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationTrigger = 6;
    /**
     * <p>The duration of the ripple animation.
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationDuration = 7;
    /**
     * <p>The number of ripple animation frames.
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationFrames = 8;
    /**
     * <p>The peak frame of the ripple animation.
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationPeakFrame = 9;
    /**
     * <p>Whether the zoom animation is enabled.
     */
    public static final int RippleDecoratorView_rdv_zoomAnimation = 10;
    /**
     * <p>The variant how zoom animation should be triggered.
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationTrigger = 11;
    /**
     * <p>The scale of the child in zooming animation.
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationScale = 12;
    /**
     * <p>The duration of the zoom animation.
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationDuration = 13;
    /**
     * <p>Whether the highlight animation is enabled.
     */
    public static final int RippleDecoratorView_rdv_highlightAnimation = 14;
    /**
     * <p>The color of the highlight.
     */
    public static final int RippleDecoratorView_rdv_highlightColor = 15;
    /**
     * <p>The maximum alpha of the highlight.
     */
    public static final int RippleDecoratorView_rdv_highlightMaxAlpha = 16;
    /**
     * <p>The peak frame of the highlight animation.
     */
    public static final int RippleDecoratorView_rdv_highlightAnimationPeakFrame = 17;

    /**
     * One entry. SeekBarPreference_android_max = 0 reads 16843062, while
     * NumberPickerPreference_max reads 2130771980 at index 0 of its own array.
     */
    public static final int SeekBarPreference[] = {
            16843062
    };

    public static final int SeekBarPreference_android_max = 0;

    /**
     * Four entries mixing both ranges: two lower-range ones shared with ListPreference at indices
     * 0 and 1, then 2130771976 and 2130772166 at indices 2 and 3.
     */
    public static final int SpinnerPreference[] = {
    	    16842930,
            16843256,
            2130771976,
            2130772166
    };

    public static final int SpinnerPreference_android_entries = 0;
    public static final int SpinnerPreference_android_entryValues = 1;
    public static final int SpinnerPreference_disableDescription = 2;
    public static final int SpinnerPreference_dependencyCondition = 3;

    /**
     * Two consecutive entries, 16843627 and 16843628, read by the on-text and off-text constants
     * at indices 0 and 1.
     */
    public static final int SwitchPreference[] = {
    	    16843627,
            16843628
    };

    public static final int SwitchPreference_android_switchTextOn = 0;
    public static final int SwitchPreference_android_switchTextOff = 1;

    /**
     * One entry, 2130771979, read with index 0.
     */
    public static final int TimePreference[] = {
            2130771979
    };

    public static final int TimePreference_is24HourView = 0;
    /**
     * Three consecutive entries, 16843247 to 16843249; summaryOn, summaryOff and
     * disableDependentsState read indices 0, 1 and 2.
     */
    public static final int TwoStatePreference[] = {
    	    16843247,
            16843248,
            16843249
    };

    public static final int TwoStatePreference_android_summaryOn = 0;
    public static final int TwoStatePreference_android_summaryOff = 1;
    public static final int TwoStatePreference_android_disableDependentsState = 2;

    /**
     * WPTheme, with a capital P, holds one entry, 2130772173, read by WPTheme_WpStyle. WpStyle,
     * with a lowercase p, is a separate six-entry array further down.
     */
    public static final int WPTheme[] = {
            2130772173
    };

    public static final int WPTheme_WpStyle = 0;

    /**
     * One entry, 2130772174, at index 0.
     */
    public static final int WpDrawable[] = {
            2130772174
    };

    public static final int WpDrawable_wpSelector = 0;

    /**
     * Two entries, 2130772175 at index 0 and 2130772176 at index 1, read by the two constants that
     * follow.
     */
    public static final int WpImageView[] = {
            2130772175,
            2130772176
    };

    /**
     * <p>是否是圆形
     */
    public static final int WpImageView_use_circle = 0;

    /**
     * <p>动态图片设置src
     */
    public static final int WpImageView_src = 1;

    /**
     * Thirteen entries: twelve lower-range ones at indices 0 to 11, then 2130772177 at index 12
     * for showOnBar.
     */
    public static final int WpMenuItem[] = {
            16842754,
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843375,
            16843515,
            16843516,
            16843657,
            2130772177
    };

    public static final int WpMenuItem_android_icon = 0;
    public static final int WpMenuItem_android_enabled = 1;
    public static final int WpMenuItem_android_id = 2;
    public static final int WpMenuItem_android_visible = 3;
    public static final int WpMenuItem_android_menuCategory = 4;
    public static final int WpMenuItem_android_orderInCategory = 5;
    public static final int WpMenuItem_android_title = 6;
    /**
     * The constants here are not declared in index order: onClick (8) comes before titleCondensed
     * (7). Only the numbers matter, so onClick reads 16843375 and titleCondensed reads 16843234,
     * and changing either number alone makes it read the other's entry.
     */
    public static final int WpMenuItem_android_onClick = 8;
    public static final int WpMenuItem_android_titleCondensed = 7;
    public static final int WpMenuItem_android_actionLayout = 9;
    public static final int WpMenuItem_android_actionViewClass = 10;
    public static final int WpMenuItem_android_actionProviderClass = 11;
    public static final int WpMenuItem_showOnBar = 12;

    /**
     * Six consecutive entries from 2130772178 to 2130772183. Each WpStyle_ index is the value
     * minus 2130772178, so barListItemStyle = 5 reads 2130772183.
     */
    public static final int WpStyle[] = {
            2130772178,
            2130772179,
            2130772180,
            2130772181,
            2130772182,
            2130772183
    };

    public static final int WpStyle_haveWpBar = 0;
    public static final int WpStyle_wpBarOverlay = 1;
    public static final int WpStyle_wpBarBgColor = 2;
    public static final int WpStyle_barIconTextStyle = 3;
    public static final int WpStyle_barButtonTextStyle = 4;
    public static final int WpStyle_barListItemStyle = 5;

    /**
     * One entry, 2130772184, read by wpSwitchStyle at index 0.
     */
    public static final int WpSwitchStyle[] = {
            2130772184
    };

    public static final int WpSwitchStyle_wpSwitchStyle = 0;

    /**
     * A lowercase-named array with one entry, 2130772185, which checkbox_style_textPadding = 0
     * reads.
     */
    public static final int checkbox_style[] = {
            2130772185
    };

    public static final int checkbox_style_textPadding = 0;
    /**
     * Four consecutive entries, 2130772212 to 2130772215, read in order by the constants below at
     * indices 0 to 3.
     */
    public static final int compound_switcher[] = {
            2130772212,
            2130772213,
            2130772214,
            2130772215
    };

    /**
     * <p>Switcher的标题文字
     */
    public static final int compound_switcher_switcherTitle = 0;

    /**
     * <p>Switcher右面的文字
     */
    public static final int compound_switcher_switcherContent = 1;

    /**
     * <p>Switcher右面的文字字体大小
     */
    public static final int compound_switcher_switcherContentSize = 2;

    /**
     * <p>Switcher的标题文字的字体大小
     */
    public static final int compound_switcher_switcherTitleSize = 3;

    /**
     * Six consecutive entries from 2130772216 to 2130772221; for example,
     * compound_text_titleTextSize = 5 reads 2130772221.
     */
    public static final int compound_text[] = {
            2130772216,
            2130772217,
            2130772218,
            2130772219,
            2130772220,
            2130772221
    };

    /**
     * <p>用来标记是否有ColorView
     */
    public static final int compound_text_haveColorView = 0;

    /**
     * <p>ColorView 的颜色字符串对应的key
     */
    public static final int compound_text_viewColor = 1;

    /**
     * <p>Title文字
     */
    public static final int compound_text_textTitle = 2;

    /**
     * <p>Content 文字
     */
    public static final int compound_text_textContent = 3;

    /**
     * <p>Content 文字字体大小
     */
    public static final int compound_text_contentTextSize = 4;

    /**
     * <p>Title 文字字体大小
     */
    public static final int compound_text_titleTextSize = 5;
    /**
     * Three entries, 2130772209 to 2130772211. Their values fall below those of compound_switcher
     * although this array is declared later, because declaration order has no effect on any value
     * or index.
     */
    public static final int compound_bar[] = {
            2130772209,
            2130772210,
            2130772211
    };

    /**
     * <p>标题字体大小
     */
    public static final int compound_bar_barTitleSize = 0;

    /**
     * <p>标题
     */
    public static final int compound_bar_barTitle = 1;

    /**
     * <p>可显示的值
     */
    public static final int compound_bar_barValue = 2;


   	
}
