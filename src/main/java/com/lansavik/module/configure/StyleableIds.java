/*
 * Each table pairs an int array with index constants named after it. A value is read as
 * Table[Table_attr], for example CardView[CardView_cardElevation], which is CardView[2], which is
 * 2130772007. Index constants are listed by name, not by index, and each must stay below the
 * length of its own array. Tables are independent. The same id can sit at different positions in
 * two arrays, so an index is only meaningful against the array its prefix names.
 */
package com.lansavik.module.configure;

/**
 * Styleable attribute tables: each array lists attribute resource ids, and each
 * int constant is an index into the matching array.
 */
public final class StyleableIds {
    
    /**
     * Eleven ids read by indices 0 to 10. Ids run in ascending order, so inserting one in the
     * middle shifts every later position, and each constant pointing past it would have to move
     * too.
     */
    public static final int[] CardView = {
        2130772005, 2130772006, 2130772007, 2130772008,
        2130772009, 2130772010, 2130772011, 2130772012,
        2130772013, 2130772014, 2130772015
    };
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 1;
    public static final int CardView_cardElevation = 2;
    public static final int CardView_cardMaxElevation = 3;
    /**
     * Index 5 is declared before index 4 because constants follow name order.
     * cardPreventCornerOverlap reads CardView[5], which is 2130772010, while cardUseCompatPadding
     * reads CardView[4], which is 2130772009.
     */
    public static final int CardView_cardPreventCornerOverlap = 5;
    public static final int CardView_cardUseCompatPadding = 4;
    public static final int CardView_contentPadding = 6;
    /**
     * The four side paddings take the last four slots: Left 7, Right 8, Top 9, Bottom 10. So
     * contentPaddingBottom reads the final entry, 2130772015.
     */
    public static final int CardView_contentPaddingBottom = 10;
    public static final int CardView_contentPaddingLeft = 7;
    public static final int CardView_contentPaddingRight = 8;
    public static final int CardView_contentPaddingTop = 9;
    /**
     * Two entries, read in reverse of declaration order: border_width is index 0 (2130772016) and
     * border_color is index 1 (2130772017).
     */
    public static final int[] CircleImageView = {
            2130772016, 2130772017
        };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * Nine ids. android_orientation reads index 0 (16842948) and android_background reads
         * index 1 (16842964). The seven other names take indices 2 to 8, so strokeWidth reads the
         * last entry, 2130772024.
         */
        public static final int[] CirclePageIndicator = {
            16842948, 16842964, 2130772018, 2130772019,
            2130772020, 2130772021, 2130772022, 2130772023,
            2130772024
        };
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
         * Holds the same six ids in the same order as DialogPreference below, and its constants
         * carry the same index values. Either table's index therefore reads matching ids from both
         * arrays.
         */
        public static final int[] DialogPlusPreference = {
            16843250, 16843251, 16843252, 16843253,
            16843254, 16843255
        };
        public static final int DialogPlusPreference_android_dialogIcon = 2;
        public static final int DialogPlusPreference_android_dialogLayout = 5;
        public static final int DialogPlusPreference_android_dialogMessage = 1;
        public static final int DialogPlusPreference_android_dialogTitle = 0;
        public static final int DialogPlusPreference_android_negativeButtonText = 4;
        public static final int DialogPlusPreference_android_positiveButtonText = 3;
        /**
         * dialogTitle reads index 0 (16843250) and dialogLayout reads the last slot, index 5
         * (16843255).
         */
        public static final int[] DialogPreference = {
            16843250, 16843251, 16843252, 16843253,
            16843254, 16843255
        };
        public static final int DialogPreference_android_dialogIcon = 2;
        public static final int DialogPreference_android_dialogLayout = 5;
        public static final int DialogPreference_android_dialogMessage = 1;
        public static final int DialogPreference_android_dialogTitle = 0;
        public static final int DialogPreference_android_negativeButtonText = 4;
        public static final int DialogPreference_android_positiveButtonText = 3;
        /**
         * Extra[Extra_android_name] and IntentCategory[IntentCategory_android_name] both yield
         * 16842755, even though they come from separate arrays.
         */
        public static final int[] Extra = {
            16842755, 16842788
        };
        public static final int Extra_android_name = 0;
        public static final int Extra_android_value = 1;
        /**
         * Seven container ids, read by the GridLayout_ constants without Layout in their names
         * (indices 0 to 6). The GridLayout_Layout_ constants index the separate fourteen-entry
         * GridLayout_Layout array declared below, not this one.
         */
        public static final int[] GridLayout = {
            2130772048, 2130772049, 2130772050, 2130772051,
            2130772052, 2130772053, 2130772054
        };
        public static final int GridLayout_Layout_android_layout_height = 1;
        public static final int GridLayout_Layout_android_layout_margin = 2;
        public static final int GridLayout_Layout_android_layout_marginBottom = 6;
        public static final int GridLayout_Layout_android_layout_marginLeft = 3;
        public static final int GridLayout_Layout_android_layout_marginRight = 5;
        public static final int GridLayout_Layout_android_layout_marginTop = 4;
        public static final int GridLayout_Layout_android_layout_width = 0;
        /**
         * Indices 7 to 13 are only valid against GridLayout_Layout; against the seven-entry
         * GridLayout array they would be out of bounds. For example,
         * GridLayout_Layout[GridLayout_Layout_layout_column] is GridLayout_Layout[10], which is
         * 2130772058.
         */
        public static final int GridLayout_Layout_layout_column = 10;
        public static final int GridLayout_Layout_layout_columnSpan = 11;
        public static final int GridLayout_Layout_layout_columnWeight = 12;
        public static final int GridLayout_Layout_layout_gravity = 13;
        public static final int GridLayout_Layout_layout_row = 7;
        public static final int GridLayout_Layout_layout_rowSpan = 8;
        public static final int GridLayout_Layout_layout_rowWeight = 9;
        /**
         * Container indices run: orientation 0, rowCount 1, columnCount 2, useDefaultMargins 3,
         * alignmentMode 4, rowOrderPreserved 5, columnOrderPreserved 6. So alignmentMode reads
         * GridLayout[4], which is 2130772052.
         */
        public static final int GridLayout_alignmentMode = 4;
        public static final int GridLayout_columnCount = 2;
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_orientation = 0;
        public static final int GridLayout_rowCount = 1;
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 3;
        /**
         * The first seven entries back the android_layout_ width, height and margin constants (0
         * to 6). The last seven back row, rowSpan, rowWeight, column, columnSpan, columnWeight and
         * gravity (7 to 13), so gravity reads 2130772061.
         */
        public static final int[] GridLayout_Layout = {
            16842996, 16842997, 16842998, 16842999,
            16843000, 16843001, 16843002, 2130772055,
            2130772056, 2130772057, 2130772058, 2130772059,
            2130772060, 2130772061
        };
        /**
         * Five ids. targetPackage reads index 0 (16842785) and targetClass reads the last slot,
         * index 4 (16842799).
         */
        public static final int[] Intent = {
            16842785, 16842790, 16842797, 16842798,
            16842799
        };
        public static final int Intent_android_action = 2;
        public static final int Intent_android_data = 3;
        public static final int Intent_android_mimeType = 1;
        public static final int Intent_android_targetClass = 4;
        public static final int Intent_android_targetPackage = 0;
        public static final int[] IntentCategory = {
            16842755
        };
        public static final int IntentCategory_android_name = 0;
        /**
         * entries reads index 0 (16842930) and entryValues reads index 1 (16843256).
         * SpinnerPreference starts with the same two ids at the same indices.
         */
        public static final int[] ListPreference = {
            16842930, 16843256
        };
        public static final int ListPreference_android_entries = 0;
        public static final int ListPreference_android_entryValues = 1;
        /**
         * Three ids. imageAspectRatioAdjust reads index 0 (2130772063) and circleCrop reads index
         * 2 (2130772065).
         */
        public static final int[] LoadingImageView = {
            2130772063, 2130772064, 2130772065
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
         * Thirteen ids read by indices 0 to 12. Names starting with a capital letter take 0 to 6,
         * and the ls-prefixed names take 7 to 12. lsErrorView reads LoadingState[12], the final
         * entry, 2130772078.
         */
        public static final int[] LoadingState = {
            2130772066, 2130772067, 2130772068, 2130772069,
            2130772070, 2130772071, 2130772072, 2130772073,
            2130772074, 2130772075, 2130772076, 2130772077,
            2130772078
        };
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
         * A one-entry table, so its only valid index is 0.
         */
        public static final int[] LoadingStateTheme = {
            2130772079
        };
        public static final int LoadingStateTheme_loadingStateStyle = 0;
        /**
         * Nine ids. aspect reads index 0 (2130772080) and arrowRedUp reads the last slot, index 8
         * (2130772088).
         */
        public static final int[] LockPatternView = {
            2130772080, 2130772081, 2130772082, 2130772083,
            2130772084, 2130772085, 2130772086, 2130772087,
            2130772088
        };
        public static final int LockPatternView_arrowGreenUp = 7;
        public static final int LockPatternView_arrowRedUp = 8;
        public static final int LockPatternView_aspect = 0;
        public static final int LockPatternView_btnNormal = 2;
        public static final int LockPatternView_btnTouched = 3;
        public static final int LockPatternView_circleGreen = 5;
        public static final int LockPatternView_circleNormal = 4;
        public static final int LockPatternView_circleRed = 6;
        public static final int LockPatternView_line = 1;
        /**
         * max reads index 0 (2130771980) and min reads index 1 (2130771981). wrapSelectorWheel
         * reads index 2 (2130772003).
         */
        public static final int[] NumberPickerPreference = {
            2130771980, 2130771981, 2130772003
        };
        public static final int NumberPickerPreference_max = 0;
        public static final int NumberPickerPreference_min = 1;
        public static final int NumberPickerPreference_wrapSelectorWheel = 2;
        /**
         * Twenty-two ids, indices 0 to 21. The nineteen android_ constants take 0 to 18, and
         * dependency, disableDescription and link take 19 to 21. So Preference[Preference_link] is
         * Preference[21], which is 2130772111.
         */
        public static final int[] Preference = {
            16842754, 16842765, 16842766, 16842960,
            16842994, 16843087, 16843156, 16843233,
            16843238, 16843240, 16843241, 16843242,
            16843243, 16843244, 16843245, 16843246,
            16843473, 16843491, 16843523, 2130771971,
            2130771976, 2130772111
        };
        public static final int Preference_android_breadCrumbTitle = 18;
        public static final int Preference_android_defaultValue = 14;
        /**
         * Preference_android_dependency (13) and Preference_dependency (19) are distinct indices
         * reading different ids, 16843244 and 2130771971.
         */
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
         * Index 20 reads 2130771976, the same id SpinnerPreference holds at index 2. The two
         * constants differ because each one indexes its own array.
         */
        public static final int Preference_disableDescription = 20;
        public static final int Preference_link = 21;
        /**
         * Four ids indexed by the padding constants: Left 0, Top 1, Right 2, Bottom 3. The Layout
         * variant below is a separate one-entry array whose only index is 0.
         */
        public static final int[] PreferenceFrameLayout = {
            16842966, 16842967, 16842968, 16842969
        };
        public static final int[] PreferenceFrameLayout_Layout = {
            16844078
        };
        public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;
        public static final int PreferenceFrameLayout_android_paddingBottom = 3;
        public static final int PreferenceFrameLayout_android_paddingLeft = 0;
        public static final int PreferenceFrameLayout_android_paddingRight = 2;
        public static final int PreferenceFrameLayout_android_paddingTop = 1;
        /**
         * A one-entry table read only by index 0 (16843239).
         */
        public static final int[] PreferenceGroup = {
            16843239
        };
        public static final int PreferenceGroup_android_orderingFromXml = 0;
        /**
         * Seven ids. title reads index 2 here (16843233), while Preference holds that same id at
         * index 7. Constants must not be swapped between the two tables, even though both arrays
         * start with 16842754.
         */
        public static final int[] PreferenceHeader = {
            16842754, 16842960, 16843233, 16843241,
            16843491, 16843523, 16843524
        };
        public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;
        public static final int PreferenceHeader_android_breadCrumbTitle = 5;
        public static final int PreferenceHeader_android_fragment = 4;
        public static final int PreferenceHeader_android_icon = 0;
        public static final int PreferenceHeader_android_id = 1;
        public static final int PreferenceHeader_android_summary = 3;
        public static final int PreferenceHeader_android_title = 2;
        /**
         * A one-entry table read only by index 0 (2130772112).
         */
        public static final int[] PtrClassicHeader = {
            2130772112
        };
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        /**
         * Eight ids. header and content read indices 0 and 1 (2130772113 and 2130772114), and
         * keep_header_when_refresh at 7 reads the last entry, 2130772120.
         */
        public static final int[] PtrFrameLayout = {
            2130772113, 2130772114, 2130772115, 2130772116,
            2130772117, 2130772118, 2130772119, 2130772120
        };
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        /**
         * Nineteen ids, indices 0 to 18. The drawable constants are spread out: ptrDrawable 6,
         * Start 7, End 8, Top 17, Bottom 18. So ptrDrawableBottom reads PullToRefresh[18], which
         * is 2130772139.
         */
        public static final int[] PullToRefresh = {
            2130772121, 2130772122, 2130772123, 2130772124,
            2130772125, 2130772126, 2130772127, 2130772128,
            2130772129, 2130772130, 2130772131, 2130772132,
            2130772133, 2130772134, 2130772135, 2130772136,
            2130772137, 2130772138, 2130772139
        };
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
         * android_orientation at index 0 reads 16842948, the same id CirclePageIndicator holds at
         * its index 0. layoutManager 1, spanCount 2, reverseLayout 3 and stackFromEnd 4 fill the
         * rest.
         */
        public static final int[] RecyclerView = {
            16842948, 2130772140, 2130772141, 2130772142,
            2130772143
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        /**
         * Three ids: ringtoneType 0 (16843257), showDefault 1, showSilent 2 (16843259).
         */
        public static final int[] RingtonePreference = {
            16843257, 16843258, 16843259
        };
        public static final int RingtonePreference_android_ringtoneType = 0;
        public static final int RingtonePreference_android_showDefault = 1;
        public static final int RingtonePreference_android_showSilent = 2;
        /**
         * Eighteen ids, indices 0 to 17. rdv_rippleColor reads the first entry, 2130772144, and
         * rdv_highlightAnimationPeakFrame reads the last, RippleDecoratorView[17], which is
         * 2130772161.
         */
        public static final int[] RippleDecoratorView = {
            2130772144, 2130772145, 2130772146, 2130772147,
            2130772148, 2130772149, 2130772150, 2130772151,
            2130772152, 2130772153, 2130772154, 2130772155,
            2130772156, 2130772157, 2130772158, 2130772159,
            2130772160, 2130772161
        };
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
        /**
         * A one-entry table; android_max reads index 0 (16843062).
         */
        public static final int[] SeekBarPreference = {
            16843062
        };
        public static final int SeekBarPreference_android_max = 0;
        /**
         * Extends ListPreference's two ids with 2130771976 at index 2 (disableDescription) and
         * 2130772166 at index 3 (dependencyCondition). entries and entryValues keep indices 0 and
         * 1.
         */
        public static final int[] SpinnerPreference = {
            16842930, 16843256, 2130771976, 2130772166
        };
        public static final int SpinnerPreference_android_entries = 0;
        public static final int SpinnerPreference_android_entryValues = 1;
        public static final int SpinnerPreference_dependencyCondition = 3;
        public static final int SpinnerPreference_disableDescription = 2;
        /**
         * switchTextOn reads index 0 (16843627) and switchTextOff reads index 1 (16843628), the
         * reverse of declaration order.
         */
        public static final int[] SwitchPreference = {
            16843627, 16843628
        };
        public static final int SwitchPreference_android_switchTextOff = 1;
        public static final int SwitchPreference_android_switchTextOn = 0;
        /**
         * A one-entry table; is24HourView reads index 0 (2130771979).
         */
        public static final int[] TimePreference = {
            2130771979
        };
        public static final int TimePreference_is24HourView = 0;
        /**
         * summaryOn 0 (16843247), summaryOff 1 (16843248), disableDependentsState 2 (16843249).
         */
        public static final int[] TwoStatePreference = {
            16843247, 16843248, 16843249
        };
        public static final int TwoStatePreference_android_disableDependentsState = 2;
        public static final int TwoStatePreference_android_summaryOff = 1;
        public static final int TwoStatePreference_android_summaryOn = 0;
        /**
         * A one-entry table; WpStyle reads index 0 (2130772173).
         */
        public static final int[] WPTheme = {
            2130772173
        };
        public static final int WPTheme_WpStyle = 0;
        /**
         * A one-entry table; wpSelector reads index 0 (2130772174).
         */
        public static final int[] WpDrawable = {
            2130772174
        };
        public static final int WpDrawable_wpSelector = 0;
        /**
         * use_circle reads index 0 (2130772175) and src reads index 1 (2130772176).
         */
        public static final int[] WpImageView = {
            2130772175, 2130772176
        };
        public static final int WpImageView_src = 1;
        public static final int WpImageView_use_circle = 0;
        /**
         * Thirteen ids. The twelve android_ constants take 0 to 11, and showOnBar takes 12,
         * reading 2130772177. icon, enabled and id read 16842754, 16842766 and 16842960 at indices
         * 0, 1 and 2 here. Preference holds those same ids at 0, 2 and 3.
         */
        public static final int[] WpMenuItem = {
            16842754, 16842766, 16842960, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843375, 16843515,
            16843516, 16843657, 2130772177
        };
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
         * Six ids. haveWpBar reads index 0 (2130772178) and barListItemStyle reads the last, index
         * 5 (2130772183).
         */
        public static final int[] WpStyle = {
            2130772178, 2130772179, 2130772180, 2130772181,
            2130772182, 2130772183
        };
        public static final int WpStyle_barButtonTextStyle = 4;
        public static final int WpStyle_barIconTextStyle = 3;
        public static final int WpStyle_barListItemStyle = 5;
        public static final int WpStyle_haveWpBar = 0;
        public static final int WpStyle_wpBarBgColor = 2;
        public static final int WpStyle_wpBarOverlay = 1;
        /**
         * A one-entry table; wpSwitchStyle reads index 0 (2130772184).
         */
        public static final int[] WpSwitchStyle = {
            2130772184
        };
        public static final int WpSwitchStyle_wpSwitchStyle = 0;
        /**
         * A one-entry table; textPadding reads index 0 (2130772185).
         */
        public static final int[] checkbox_style = {
            2130772185
        };
        public static final int checkbox_style_textPadding = 0;
        /**
         * barTitleSize 0 (2130772209), barTitle 1, barValue 2 (2130772211).
         */
        public static final int[] compound_bar = {
            2130772209, 2130772210, 2130772211
        };
        public static final int compound_bar_barTitle = 1;
        public static final int compound_bar_barTitleSize = 0;
        public static final int compound_bar_barValue = 2;
        /**
         * switcherTitle 0 (2130772212), switcherContent 1, switcherContentSize 2,
         * switcherTitleSize 3 (2130772215).
         */
        public static final int[] compound_switcher = {
            2130772212, 2130772213, 2130772214, 2130772215
        };
        public static final int compound_switcher_switcherContent = 1;
        public static final int compound_switcher_switcherContentSize = 2;
        public static final int compound_switcher_switcherTitle = 0;
        public static final int compound_switcher_switcherTitleSize = 3;
        /**
         * Six ids. haveColorView 0 and viewColor 1 read 2130772216 and 2130772217. The text
         * constants take 2 to 5, and titleTextSize at 5 reads the last entry, 2130772221.
         */
        public static final int[] compound_text = {
            2130772216, 2130772217, 2130772218, 2130772219,
            2130772220, 2130772221
        };
        public static final int compound_text_contentTextSize = 4;
        public static final int compound_text_haveColorView = 0;
        public static final int compound_text_textContent = 3;
        public static final int compound_text_textTitle = 2;
        public static final int compound_text_titleTextSize = 5;
        public static final int compound_text_viewColor = 1;
}
