/*
 * Holds the attribute-id arrays and matching index constants used to read custom and framework
 * view attributes for the lockscreen module. Each int[] field lists attribute resource ids, either
 * android.R.attr framework ids or this module's R.attr ids. It is passed as the attrs argument of
 * obtainStyledAttributes, which returns a TypedArray with one slot per array entry in the same
 * order. Each int constant named Group_attr is the position of that attribute inside the array
 * named Group, so a view reads a value as typedArray.getX(Group_attr, default). Reordering an
 * array without renumbering its constants makes every read land on a neighbouring attribute.
 */
package com.lansavik.module.lockscreen;

/**
 * 功能：属性字段
 */
public final class LockScreenStyleables {

    /**
     * CardView_cardBackgroundColor
     */
    public static final int CardView_cardBackgroundColor = 0;
    /**
     * CardView_cardCornerRadius
     */
    public static final int CardView_cardCornerRadius = 1;
    /**
     * CardView_cardElevation
     */
    public static final int CardView_cardElevation = 2;
    /**
     * CardView_cardMaxElevation
     */
    public static final int CardView_cardMaxElevation = 3;
    /**
     * CardView_cardUseCompatPadding
     */
    public static final int CardView_cardUseCompatPadding = 4;
    /**
     * CardView_cardPreventCornerOverlap
     */
    public static final int CardView_cardPreventCornerOverlap = 5;
    /**
     * CardView_contentPadding
     */
    public static final int CardView_contentPadding = 6;
    /**
     * CardView_contentPaddingBottom
     */
    public static final int CardView_contentPaddingBottom = 10;
    /**
     * CardView_contentPaddingLeft
     */
    public static final int CardView_contentPaddingLeft = 7;
    /**
     * CardView_contentPaddingRight
     */
    public static final int CardView_contentPaddingRight = 8;
    /**
     * CardView_contentPaddingTop
     */
    public static final int CardView_contentPaddingTop = 9;
    /**
     * Index values follow the CircleImageView array, which lists border_width before border_color.
     * So width is slot 0 and color is slot 1, although the constants are declared in the opposite
     * order here.
     */
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * Both framework ids are at the front of the CirclePageIndicator array, orientation at 0 and
     * background at 1. The seven custom attributes follow from centered at 2 through strokeWidth
     * at 8, so the highest valid index for this group is 8.
     */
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
     * These values match the DialogPreference constants below one for one, because both arrays
     * list the same six framework ids in the same order. Changing the order of one array needs a
     * change only to its own group of constants.
     */
    public static final int DialogPlusPreference_android_dialogIcon = 2;
    public static final int DialogPlusPreference_android_dialogLayout = 5;
    public static final int DialogPlusPreference_android_dialogMessage = 1;
    public static final int DialogPlusPreference_android_dialogTitle = 0;
    public static final int DialogPlusPreference_android_negativeButtonText = 4;
    public static final int DialogPlusPreference_android_positiveButtonText = 3;
    /**
     * The array order is dialogTitle 0, dialogMessage 1, dialogIcon 2, positiveButtonText 3,
     * negativeButtonText 4, dialogLayout 5. The constants are listed alphabetically, so their
     * values are out of sequence; read the number, not the position in the list.
     */
    public static final int DialogPreference_android_dialogIcon = 2;
    public static final int DialogPreference_android_dialogLayout = 5;
    public static final int DialogPreference_android_dialogMessage = 1;
    public static final int DialogPreference_android_dialogTitle = 0;
    public static final int DialogPreference_android_negativeButtonText = 4;
    public static final int DialogPreference_android_positiveButtonText = 3;
    /**
     * The values follow the DragTopLayout array order: collapseOffset 0, overDrag 1, open 2,
     * topView 3, dragContentView 4. For example, DragTopLayout_dtlTopView reads slot 3.
     */
    public static final int DragTopLayout_dtlCollapseOffset = 0;
    public static final int DragTopLayout_dtlDragContentView = 4;
    public static final int DragTopLayout_dtlOpen = 2;
    public static final int DragTopLayout_dtlOverDrag = 1;
    public static final int DragTopLayout_dtlTopView = 3;
    /**
     * The two-entry Extra array puts name at 0 and value at 1.
     */
    public static final int Extra_android_name = 0;
    public static final int Extra_android_value = 1;
    /**
     * IntentCategory has a single entry, so its only valid index is 0.
     */
    public static final int IntentCategory_android_name = 0;
    /**
     * The Intent array order is targetPackage 0, mimeType 1, action 2, data 3, targetClass 4. So
     * Intent_android_action reads slot 2 of a TypedArray obtained with Intent.
     */
    public static final int Intent_android_action = 2;
    public static final int Intent_android_data = 3;
    public static final int Intent_android_mimeType = 1;
    public static final int Intent_android_targetClass = 4;
    public static final int Intent_android_targetPackage = 0;
    /**
     * ListPreference reads entries from slot 0 and entryValues from slot 1, matching the two
     * framework ids in its array.
     */
    public static final int ListPreference_android_entries = 0;
    public static final int ListPreference_android_entryValues = 1;
    /**
     * LockPatternView indexes nine slots, 0 to 8, in array order: aspect, line, btnNormal,
     * btnTouched, circleNormal, circleGreen, circleRed, arrowGreenUp, arrowRedUp. The alphabetical
     * declaration order here hides that sequence; for example, arrowGreenUp is 7.
     */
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
     * The NumberPickerPreference array lists max before min, so max is 0 and min is 1, then
     * wrapSelectorWheel is 2.
     */
    public static final int NumberPickerPreference_max = 0;
    public static final int NumberPickerPreference_min = 1;
    public static final int NumberPickerPreference_wrapSelectorWheel = 2;
    /**
     * This is the only index into the one-entry PreferenceFrameLayout_Layout array, whose single
     * id is written as a numeric literal rather than an R reference.
     */
    public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;
    /**
     * The padding slots follow the array order left 0, top 1, right 2, bottom 3. Reading by side
     * name through these constants avoids depending on that order.
     */
    public static final int PreferenceFrameLayout_android_paddingBottom = 3;
    public static final int PreferenceFrameLayout_android_paddingLeft = 0;
    public static final int PreferenceFrameLayout_android_paddingRight = 2;
    public static final int PreferenceFrameLayout_android_paddingTop = 1;
    /**
     * PreferenceGroup has one entry, so orderingFromXml is at index 0.
     */
    public static final int PreferenceGroup_android_orderingFromXml = 0;
    /**
     * PreferenceHeader indexes seven framework attributes: icon 0, id 1, title 2, summary 3,
     * fragment 4, breadCrumbTitle 5, breadCrumbShortTitle 6.
     */
    public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;
    public static final int PreferenceHeader_android_breadCrumbTitle = 5;
    public static final int PreferenceHeader_android_fragment = 4;
    public static final int PreferenceHeader_android_icon = 0;
    public static final int PreferenceHeader_android_id = 1;
    public static final int PreferenceHeader_android_summary = 3;
    public static final int PreferenceHeader_android_title = 2;
    /**
     * The Preference array has 22 slots. Indices 0 to 18 are framework ids and 19 to 21 are this
     * module's ids. The values here run in array order, not in the alphabetical order of the
     * names.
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
    /**
     * Preference_android_dependency (13) reads the framework dependency attribute.
     * Preference_dependency (19) reads the module's own attribute of the same name. Using the
     * wrong constant returns the other namespace's value or the default.
     */
    public static final int Preference_dependency = 19;
    /**
     * disableDescription at 20 and link at 21 are the last two module-defined slots of the
     * Preference array.
     */
    public static final int Preference_disableDescription = 20;
    public static final int Preference_link = 21;
    /**
     * RingtonePreference indexes ringtoneType 0, showDefault 1 and showSilent 2, in its array
     * order.
     */
    public static final int RingtonePreference_android_ringtoneType = 0;
    public static final int RingtonePreference_android_showDefault = 1;
    public static final int RingtonePreference_android_showSilent = 2;
    /**
     * SeekBarPreference has one entry, so max is at 0.
     */
    public static final int SeekBarPreference_android_max = 0;
    /**
     * Slots 0 and 1 are the framework entries and entryValues; the module attributes follow.
     * disableDescription is at 2 and dependencyCondition is at 3, the reverse of their declaration
     * order here.
     */
    public static final int SpinnerPreference_android_entries = 0;
    public static final int SpinnerPreference_android_entryValues = 1;
    public static final int SpinnerPreference_dependencyCondition = 3;
    public static final int SpinnerPreference_disableDescription = 2;
    /**
     * The SwitchPreference array lists switchTextOn first, so On is 0 and Off is 1.
     */
    public static final int SwitchPreference_android_switchTextOff = 1;
    public static final int SwitchPreference_android_switchTextOn = 0;
    /**
     * TimePreference has a single module attribute at index 0.
     */
    public static final int TimePreference_is24HourView = 0;
    /**
     * The TwoStatePreference array order is summaryOn 0, summaryOff 1, disableDependentsState 2.
     */
    public static final int TwoStatePreference_android_disableDependentsState = 2;
    public static final int TwoStatePreference_android_summaryOff = 1;
    public static final int TwoStatePreference_android_summaryOn = 0;

    /**
     * CardView lists eleven module attributes. The padding sides appear as Left, Right, Top,
     * Bottom at 7 to 10, which is why CardView_contentPaddingBottom above is 10 while Top is 9.
     */
    public static final int[] CardView = {
        com.lansavik.module.lockscreen.R.attr.cardBackgroundColor, com.lansavik.module.lockscreen.R.attr.cardCornerRadius, com.lansavik.module.lockscreen.R.attr.cardElevation, com.lansavik.module.lockscreen.R.attr.cardMaxElevation, com.lansavik.module.lockscreen.R.attr.cardUseCompatPadding, com.lansavik.module.lockscreen.R.attr.cardPreventCornerOverlap, com.lansavik.module.lockscreen.R.attr.contentPadding, com.lansavik.module.lockscreen.R.attr.contentPaddingLeft, com.lansavik.module.lockscreen.R.attr.contentPaddingRight, com.lansavik.module.lockscreen.R.attr.contentPaddingTop,
        com.lansavik.module.lockscreen.R.attr.contentPaddingBottom
    };
    /**
     * Two-entry attrs array read through CircleImageView_border_width (0) and
     * CircleImageView_border_color (1).
     */
    public static final int[] CircleImageView = {
        com.lansavik.module.lockscreen.R.attr.border_width, com.lansavik.module.lockscreen.R.attr.border_color
    };
    /**
     * Framework ids come before module ids here, as in every mixed array in this class. Any new
     * entry must be placed so that the matching index constants still point at it.
     */
    public static final int[] CirclePageIndicator = {
        android.R.attr.orientation, android.R.attr.background, com.lansavik.module.lockscreen.R.attr.centered, com.lansavik.module.lockscreen.R.attr.fillColor, com.lansavik.module.lockscreen.R.attr.pageColor, com.lansavik.module.lockscreen.R.attr.radius, com.lansavik.module.lockscreen.R.attr.snap, com.lansavik.module.lockscreen.R.attr.strokeColor, com.lansavik.module.lockscreen.R.attr.strokeWidth
    };
    /**
     * Same six framework ids in the same order as DialogPreference below, so both arrays yield
     * TypedArrays with identical slot layouts.
     */
    public static final int[] DialogPlusPreference = {
        android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout
    };
    /**
     * Read through the DialogPreference_android_* constants 0 to 5.
     */
    public static final int[] DialogPreference = {
        android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon, android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout
    };
    /**
     * Five module attributes, read through the DragTopLayout_* constants 0 to 4.
     */
    public static final int[] DragTopLayout = {
        com.lansavik.module.lockscreen.R.attr.dtlCollapseOffset, com.lansavik.module.lockscreen.R.attr.dtlOverDrag, com.lansavik.module.lockscreen.R.attr.dtlOpen, com.lansavik.module.lockscreen.R.attr.dtlTopView, com.lansavik.module.lockscreen.R.attr.dtlDragContentView
    };
    /**
     * Read with Extra_android_name (0) and Extra_android_value (1).
     */
    public static final int[] Extra = {
        android.R.attr.name, android.R.attr.value
    };
    /**
     * orientation here is this module's own R.attr.orientation, not the framework id used by
     * CirclePageIndicator and RecyclerView. Its seven slots are read through
     * GridLayout_orientation to GridLayout_columnOrderPreserved, values 0 to 6, near the end of
     * the class.
     */
    public static final int[] GridLayout = {
        com.lansavik.module.lockscreen.R.attr.orientation, com.lansavik.module.lockscreen.R.attr.rowCount, com.lansavik.module.lockscreen.R.attr.columnCount, com.lansavik.module.lockscreen.R.attr.useDefaultMargins, com.lansavik.module.lockscreen.R.attr.alignmentMode, com.lansavik.module.lockscreen.R.attr.rowOrderPreserved, com.lansavik.module.lockscreen.R.attr.columnOrderPreserved
    };
    /**
     * Fourteen slots. The seven framework layout ids occupy 0 to 6 and the module's row, column
     * and gravity attributes occupy 7 to 13, matching the GridLayout_Layout_* constants at the
     * end.
     */
    public static final int[] GridLayout_Layout = {
        android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop, android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom, com.lansavik.module.lockscreen.R.attr.layout_row, com.lansavik.module.lockscreen.R.attr.layout_rowSpan, com.lansavik.module.lockscreen.R.attr.layout_rowWeight,
        com.lansavik.module.lockscreen.R.attr.layout_column, com.lansavik.module.lockscreen.R.attr.layout_columnSpan, com.lansavik.module.lockscreen.R.attr.layout_columnWeight, com.lansavik.module.lockscreen.R.attr.layout_gravity
    };
    /**
     * Five framework ids read through the Intent_android_* constants, targetPackage first at 0.
     */
    public static final int[] Intent = {
        android.R.attr.targetPackage, android.R.attr.mimeType, android.R.attr.action, android.R.attr.data, android.R.attr.targetClass
    };
    /**
     * Single-entry array whose slot is read through IntentCategory_android_name.
     */
    public static final int[] IntentCategory = {
        android.R.attr.name
    };
    /**
     * Read through ListPreference_android_entries (0) and ListPreference_android_entryValues (1).
     */
    public static final int[] ListPreference = {
        android.R.attr.entries, android.R.attr.entryValues
    };
    /**
     * The three entries map to the LoadingImageView_* constants declared further down:
     * imageAspectRatioAdjust 0, imageAspectRatio 1, circleCrop 2.
     */
    public static final int[] LoadingImageView = {
            com.lansavik.module.lockscreen.R.attr.imageAspectRatioAdjust, com.lansavik.module.lockscreen.R.attr.imageAspectRatio, com.lansavik.module.lockscreen.R.attr.circleCrop
    };
    /**
     * LoadingStateTheme
     */
    public static final int[] LoadingStateTheme = {
            com.lansavik.module.lockscreen.R.attr.loadingStateStyle
    };
    /**
     * LoadingState
     */
    public static final int[] LoadingState = {
            com.lansavik.module.lockscreen.R.attr.EmptyText,
            com.lansavik.module.lockscreen.R.attr.EmptyIcon,
            com.lansavik.module.lockscreen.R.attr.ErrorText,
            com.lansavik.module.lockscreen.R.attr.ErrorIcon,
            com.lansavik.module.lockscreen.R.attr.LoadingProgress,
            com.lansavik.module.lockscreen.R.attr.LoadingProgressDuration,
            com.lansavik.module.lockscreen.R.attr.DataView,
            com.lansavik.module.lockscreen.R.attr.lsStateBackground,
            com.lansavik.module.lockscreen.R.attr.lsStateTextColor,
            com.lansavik.module.lockscreen.R.attr.lsStateTextSize,
            com.lansavik.module.lockscreen.R.attr.lsLoadingView,
            com.lansavik.module.lockscreen.R.attr.lsEmptyView,
            com.lansavik.module.lockscreen.R.attr.lsErrorView
    };

    /**
     * LoadingStateTheme holds one id, so its only slot is 0. The LoadingState constants that
     * follow number the thirteen LoadingState entries 0 to 12 in array order.
     */
    public static final int LoadingStateTheme_loadingStateStyle = 0;
    /**
     * LoadingState_EmptyText
     */
    public static final int LoadingState_EmptyText = 0;
    /**
     * LoadingState_EmptyIcon
     */
    public static final int LoadingState_EmptyIcon = 1;
    /**
     * LoadingState_ErrorText
     */
    public static final int LoadingState_ErrorText = 2;
    /**
     * LoadingState_ErrorIcon
     */
    public static final int LoadingState_ErrorIcon = 3;
    /**
     * LoadingState_LoadingProgress
     */
    public static final int LoadingState_LoadingProgress = 4;
    /**
     * LoadingState_LoadingProgressDuration
     */
    public static final int LoadingState_LoadingProgressDuration = 5;
    /**
     * LoadingState_DataView
     */
    public static final int LoadingState_DataView = 6;
    /**
     * LoadingState_lsStateBackground
     */
    public static final int LoadingState_lsStateBackground = 7;
    /**
     * LoadingState_lsStateTextColor
     */
    public static final int LoadingState_lsStateTextColor = 8;
    /**
     * LoadingState_lsStateTextSize
     */
    public static final int LoadingState_lsStateTextSize = 9;
    /**
     * LoadingState_lsLoadingView
     */
    public static final int LoadingState_lsLoadingView = 10;
    /**
     * LoadingState_lsEmptyView
     */
    public static final int LoadingState_lsEmptyView = 11;
    /**
     * LoadingState_lsErrorView
     */
    public static final int LoadingState_lsErrorView = 12;

    /**
     * Nine module ids whose positions give the LockPatternView_* values above. For example,
     * circleRed is seventh in the list and so has index 6.
     */
    public static final int[] LockPatternView = {
            com.lansavik.module.lockscreen.R.attr.aspect, com.lansavik.module.lockscreen.R.attr.line, com.lansavik.module.lockscreen.R.attr.btnNormal, com.lansavik.module.lockscreen.R.attr.btnTouched, com.lansavik.module.lockscreen.R.attr.circleNormal, com.lansavik.module.lockscreen.R.attr.circleGreen, com.lansavik.module.lockscreen.R.attr.circleRed, com.lansavik.module.lockscreen.R.attr.arrowGreenUp, com.lansavik.module.lockscreen.R.attr.arrowRedUp
    };
    /**
     * Array order max, min, wrapSelectorWheel gives NumberPickerPreference_max 0, min 1 and
     * wrapSelectorWheel 2.
     */
    public static final int[] NumberPickerPreference = {
            com.lansavik.module.lockscreen.R.attr.max, com.lansavik.module.lockscreen.R.attr.min, com.lansavik.module.lockscreen.R.attr.wrapSelectorWheel
    };
    /**
     * The framework dependency id sits at position 13 and the module's dependency id at position
     * 19, so one TypedArray can carry both values side by side.
     */
    public static final int[] Preference = {
            android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled, android.R.attr.id, android.R.attr.layout, android.R.attr.text, android.R.attr.visible, android.R.attr.title, android.R.attr.selectable,
        android.R.attr.key, android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency, android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.subtitle, android.R.attr.fragment, android.R.attr.breadCrumbTitle, com.lansavik.module.lockscreen.R.attr.dependency, com.lansavik.module.lockscreen.R.attr.disableDescription,
        com.lansavik.module.lockscreen.R.attr.link
    };
    /**
     * Read through the PreferenceFrameLayout_android_padding* constants, with left at 0 and bottom
     * at 3.
     */
    public static final int[] PreferenceFrameLayout = {
        android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom
    };
    /**
     * One-entry array indexed by PreferenceFrameLayout_Layout_android_layout_removeBorders, which
     * is 0.
     */
    public static final int[] PreferenceFrameLayout_Layout = {
        16844078
    };
    /**
     * Single slot, read through PreferenceGroup_android_orderingFromXml.
     */
    public static final int[] PreferenceGroup = {
        android.R.attr.orderingFromXml
    };
    /**
     * Seven framework ids read through the PreferenceHeader_android_* constants 0 to 6.
     */
    public static final int[] PreferenceHeader = {
        android.R.attr.icon, android.R.attr.id, android.R.attr.title, android.R.attr.summary, android.R.attr.fragment, android.R.attr.breadCrumbTitle, android.R.attr.breadCrumbShortTitle
    };
    /**
     * Single slot, read through PtrClassicHeader_ptr_rotate_ani_time, which is 0.
     */
    public static final int[] PtrClassicHeader = {
            com.lansavik.module.lockscreen.R.attr.ptr_rotate_ani_time
    };
    /**
     * Eight module ids whose positions give the PtrFrameLayout_* constants declared later. For
     * example, ptr_duration_to_close is fifth and has index 4.
     */
    public static final int[] PtrFrameLayout = {
            com.lansavik.module.lockscreen.R.attr.ptr_header,
            com.lansavik.module.lockscreen.R.attr.ptr_content,
            com.lansavik.module.lockscreen.R.attr.ptr_resistance,
            com.lansavik.module.lockscreen.R.attr.ptr_ratio_of_header_height_to_refresh,
            com.lansavik.module.lockscreen.R.attr.ptr_duration_to_close,
            com.lansavik.module.lockscreen.R.attr.ptr_duration_to_close_header,
            com.lansavik.module.lockscreen.R.attr.ptr_pull_to_fresh,
            com.lansavik.module.lockscreen.R.attr.ptr_keep_header_when_refresh
    };
    /**
     * Nineteen module ids matched by the PullToRefresh_* constants 0 to 18. ptrDrawableTop and
     * ptrDrawableBottom are last, at 17 and 18, after ptrAdapterViewBackground at 16.
     */
    public static final int[] PullToRefresh = {
            com.lansavik.module.lockscreen.R.attr.ptrRefreshableViewBackground,
            com.lansavik.module.lockscreen.R.attr.ptrHeaderBackground,
            com.lansavik.module.lockscreen.R.attr.ptrHeaderTextColor,
            com.lansavik.module.lockscreen.R.attr.ptrHeaderSubTextColor,
            com.lansavik.module.lockscreen.R.attr.ptrMode,
            com.lansavik.module.lockscreen.R.attr.ptrShowIndicator,
            com.lansavik.module.lockscreen.R.attr.ptrDrawable,
            com.lansavik.module.lockscreen.R.attr.ptrDrawableStart,
            com.lansavik.module.lockscreen.R.attr.ptrDrawableEnd,
            com.lansavik.module.lockscreen.R.attr.ptrOverScroll,
            com.lansavik.module.lockscreen.R.attr.ptrHeaderTextAppearance,
            com.lansavik.module.lockscreen.R.attr.ptrSubHeaderTextAppearance,
            com.lansavik.module.lockscreen.R.attr.ptrAnimationStyle,
            com.lansavik.module.lockscreen.R.attr.ptrScrollingWhileRefreshingEnabled,
            com.lansavik.module.lockscreen.R.attr.ptrListViewExtrasEnabled,
            com.lansavik.module.lockscreen.R.attr.ptrRotateDrawableWhilePulling,
            com.lansavik.module.lockscreen.R.attr.ptrAdapterViewBackground,
            com.lansavik.module.lockscreen.R.attr.ptrDrawableTop,
            com.lansavik.module.lockscreen.R.attr.ptrDrawableBottom
    };
    /**
     * The framework orientation id is first at 0, followed by the four module attributes at 1 to
     * 4, as the RecyclerView_* constants record.
     */
    public static final int[] RecyclerView = {
            android.R.attr.orientation,
            com.lansavik.module.lockscreen.R.attr.layoutManager,
            com.lansavik.module.lockscreen.R.attr.spanCount,
            com.lansavik.module.lockscreen.R.attr.reverseLayout,
            com.lansavik.module.lockscreen.R.attr.stackFromEnd
    };
    /**
     * Read through RingtonePreference_android_ringtoneType (0), showDefault (1) and showSilent
     * (2).
     */
    public static final int[] RingtonePreference = {
        android.R.attr.ringtoneType, android.R.attr.showDefault, android.R.attr.showSilent
    };
    /**
     * Eighteen module ids read through the RippleDecoratorView_* constants 0 to 17. The ripple
     * settings take 0 to 9, zoom settings 10 to 13 and highlight settings 14 to 17.
     */
    public static final int[] RippleDecoratorView = {
            com.lansavik.module.lockscreen.R.attr.rdv_rippleColor,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleStyle,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleMaxAlpha,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleCentered,
            com.lansavik.module.lockscreen.R.attr.rdv_ripplePadding,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleRadius,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleAnimationTrigger,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleAnimationDuration,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleAnimationFrames,
            com.lansavik.module.lockscreen.R.attr.rdv_rippleAnimationPeakFrame,
            com.lansavik.module.lockscreen.R.attr.rdv_zoomAnimation,
            com.lansavik.module.lockscreen.R.attr.rdv_zoomAnimationTrigger,
            com.lansavik.module.lockscreen.R.attr.rdv_zoomAnimationScale,
            com.lansavik.module.lockscreen.R.attr.rdv_zoomAnimationDuration,
            com.lansavik.module.lockscreen.R.attr.rdv_highlightAnimation,
            com.lansavik.module.lockscreen.R.attr.rdv_highlightColor,
            com.lansavik.module.lockscreen.R.attr.rdv_highlightMaxAlpha,
            com.lansavik.module.lockscreen.R.attr.rdv_highlightAnimationPeakFrame
    };
    /**
     * Single framework id, read through SeekBarPreference_android_max.
     */
    public static final int[] SeekBarPreference = {
        android.R.attr.max
    };
    /**
     * Two framework ids followed by two module ids. The SpinnerPreference_* constants give them 0,
     * 1, 2 and 3 in this listed order.
     */
    public static final int[] SpinnerPreference = {
            android.R.attr.entries, android.R.attr.entryValues, com.lansavik.module.lockscreen.R.attr.disableDescription, com.lansavik.module.lockscreen.R.attr.dependencyCondition
    };
    /**
     * switchTextOn is listed first, so SwitchPreference_android_switchTextOn is 0.
     */
    public static final int[] SwitchPreference = {
        android.R.attr.switchTextOn, android.R.attr.switchTextOff
    };
    /**
     * Single module id, read through TimePreference_is24HourView.
     */
    public static final int[] TimePreference = {
            com.lansavik.module.lockscreen.R.attr.is24HourView
    };
    /**
     * Read through TwoStatePreference_android_summaryOn (0), summaryOff (1) and
     * disableDependentsState (2).
     */
    public static final int[] TwoStatePreference = {
        android.R.attr.summaryOn, android.R.attr.summaryOff, android.R.attr.disableDependentsState
    };
    /**
     * One-entry array whose slot is read through WPTheme_WpStyle. That is a separate int from the
     * WpStyle array declared below.
     */
    public static final int[] WPTheme = {
            com.lansavik.module.lockscreen.R.attr.WpStyle
    };
    /**
     * Single slot, read through WpDrawable_wpSelector.
     */
    public static final int[] WpDrawable = {
            com.lansavik.module.lockscreen.R.attr.wpSelector
    };
    /**
     * use_circle is first, so WpImageView_use_circle is 0 and WpImageView_src is 1.
     */
    public static final int[] WpImageView = {
            com.lansavik.module.lockscreen.R.attr.use_circle, com.lansavik.module.lockscreen.R.attr.src
    };
    /**
     * Twelve framework menu attributes at 0 to 11, followed by the module's showOnBar at 12. That
     * numbering matches the WpMenuItem_* constants declared below.
     */
    public static final int[] WpMenuItem = {
        android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.onClick, android.R.attr.actionLayout,
        android.R.attr.actionViewClass, android.R.attr.actionProviderClass, com.lansavik.module.lockscreen.R.attr.showOnBar
    };
    /**
     * Six module ids read through the WpStyle_* constants 0 to 5, in this order.
     */
    public static final int[] WpStyle = {
            com.lansavik.module.lockscreen.R.attr.haveWpBar, com.lansavik.module.lockscreen.R.attr.wpBarOverlay, com.lansavik.module.lockscreen.R.attr.wpBarBgColor, com.lansavik.module.lockscreen.R.attr.barIconTextStyle, com.lansavik.module.lockscreen.R.attr.barButtonTextStyle, com.lansavik.module.lockscreen.R.attr.barListItemStyle
    };
    /**
     * Single slot, read through WpSwitchStyle_wpSwitchStyle.
     */
    public static final int[] WpSwitchStyle = {
            com.lansavik.module.lockscreen.R.attr.wpSwitchStyle
    };
    /**
     * Single slot, read through checkbox_style_textPadding.
     */
    public static final int[] checkbox_style = {
            com.lansavik.module.lockscreen.R.attr.textPadding
    };
    /**
     * The order barTitleSize, barTitle, barValue gives compound_bar_barTitleSize 0, barTitle 1 and
     * barValue 2.
     */
    public static final int[] compound_bar = {
            com.lansavik.module.lockscreen.R.attr.barTitleSize, com.lansavik.module.lockscreen.R.attr.barTitle, com.lansavik.module.lockscreen.R.attr.barValue
    };
    /**
     * The order title, content, contentSize, titleSize gives compound_switcher_switcherTitleSize
     * the last slot, 3.
     */
    public static final int[] compound_switcher = {
            com.lansavik.module.lockscreen.R.attr.switcherTitle, com.lansavik.module.lockscreen.R.attr.switcherContent, com.lansavik.module.lockscreen.R.attr.switcherContentSize, com.lansavik.module.lockscreen.R.attr.switcherTitleSize
    };
    /**
     * Six module ids read through the compound_text_* constants 0 to 5. haveColorView is first.
     */
    public static final int[] compound_text = {
            com.lansavik.module.lockscreen.R.attr.haveColorView, com.lansavik.module.lockscreen.R.attr.viewColor, com.lansavik.module.lockscreen.R.attr.textTitle, com.lansavik.module.lockscreen.R.attr.textContent, com.lansavik.module.lockscreen.R.attr.contentTextSize, com.lansavik.module.lockscreen.R.attr.titleTextSize
    };
    /**
     * Three module ids read through match_text (0), match_textColor (1) and match_textSize (2).
     */
    public static final int[] match = {
            com.lansavik.module.lockscreen.R.attr.text, com.lansavik.module.lockscreen.R.attr.textColor, com.lansavik.module.lockscreen.R.attr.textSize
    };
    /**
     * These indices sit beside the statusBarStyle array they serve. Its order lightDrawable,
     * darkDrawable, minWidth, statusText, status gives darkDrawable 1 and statusText 3.
     */
    public static final int statusBarStyle_darkDrawable = 1;
    public static final int statusBarStyle_lightDrawable = 0;
    public static final int statusBarStyle_minWidth = 2;
    public static final int statusBarStyle_status = 4;
    public static final int statusBarStyle_statusText = 3;
    /**
     * Five module ids whose positions define the statusBarStyle_* values declared just above.
     */
    public static final int[] statusBarStyle = {
            com.lansavik.module.lockscreen.R.attr.lightDrawable, com.lansavik.module.lockscreen.R.attr.darkDrawable, com.lansavik.module.lockscreen.R.attr.minWidth, com.lansavik.module.lockscreen.R.attr.statusText, com.lansavik.module.lockscreen.R.attr.status
    };

    /**
     * WpStyle_haveWpBar
     */
    public static final int WpStyle_haveWpBar = 0;
    /**
     * WpStyle_wpBarOverlay
     */
    public static final int WpStyle_wpBarOverlay = 1;
    /**
     * WpStyle_wpBarBgColor
     */
    public static final int WpStyle_wpBarBgColor = 2;
    /**
     * WpStyle_barIconTextStyle
     */
    public static final int WpStyle_barIconTextStyle = 3;
    /**
     * WpStyle_barButtonTextStyle
     */
    public static final int WpStyle_barButtonTextStyle = 4;
    /**
     * WpStyle_barListItemStyle
     */
    public static final int WpStyle_barListItemStyle = 5;
    /**
     * WpMenuItem_android_icon
     */
    public static final int WpMenuItem_android_icon = 0;
    /**
     * WpMenuItem_android_enabled
     */
    public static final int WpMenuItem_android_enabled = 1;
    /**
     * WpMenuItem_android_id
     */
    public static final int WpMenuItem_android_id = 2;
    /**
     * WpMenuItem_android_visible
     */
    public static final int WpMenuItem_android_visible = 3;
    /**
     * WpMenuItem_android_menuCategory
     */
    public static final int WpMenuItem_android_menuCategory = 4;
    /**
     * WpMenuItem_android_orderInCategory
     */
    public static final int WpMenuItem_android_orderInCategory = 5;
    /**
     * WpMenuItem_android_title
     */
    public static final int WpMenuItem_android_title = 6;
    /**
     * WpMenuItem_android_titleCondensed
     */
    public static final int WpMenuItem_android_titleCondensed = 7;
    /**
     * WpMenuItem_android_onClick
     */
    public static final int WpMenuItem_android_onClick = 8;
    /**
     * WpMenuItem_android_actionLayout
     */
    public static final int WpMenuItem_android_actionLayout = 9;
    /**
     * WpMenuItem_android_actionViewClass
     */
    public static final int WpMenuItem_android_actionViewClass = 10;
    /**
     * WpMenuItem_android_actionProviderClass
     */
    public static final int WpMenuItem_android_actionProviderClass = 11;
    /**
     * WpMenuItem_showOnBar
     */
    public static final int WpMenuItem_showOnBar = 12;
    /**
     * WpImageView_use_circle
     */
    public static final int WpImageView_use_circle = 0;
    /**
     * WpImageView_src
     */
    public static final int WpImageView_src = 1;
    /**
     * WPTheme_WpStyle
     */
    public static final int WPTheme_WpStyle = 0;
    /**
     * WpSwitchStyle_wpSwitchStyle
     */
    public static final int WpSwitchStyle_wpSwitchStyle = 0;
    /**
     * WpDrawable_wpSelector
     */
    public static final int WpDrawable_wpSelector = 0;
    /**
     * checkbox_style_textPadding
     */
    public static final int checkbox_style_textPadding = 0;
    /**
     * compound_bar_barTitleSize
     */
    public static final int compound_bar_barTitleSize = 0;
    /**
     * compound_bar_barTitle
     */
    public static final int compound_bar_barTitle = 1;
    /**
     * compound_bar_barValue
     */
    public static final int compound_bar_barValue = 2;
    /**
     * compound_switcher_switcherTitle
     */
    public static final int compound_switcher_switcherTitle = 0;
    /**
     * compound_switcher_switcherContent
     */
    public static final int compound_switcher_switcherContent = 1;
    /**
     * compound_switcher_switcherContentSize
     */
    public static final int compound_switcher_switcherContentSize = 2;
    /**
     * compound_switcher_switcherTitleSize
     */
    public static final int compound_switcher_switcherTitleSize = 3;
    /**
     * compound_text_haveColorView
     */
    public static final int compound_text_haveColorView = 0;
    /**
     * compound_text_viewColor
     */
    public static final int compound_text_viewColor = 1;
    /**
     * compound_text_textTitle
     */
    public static final int compound_text_textTitle = 2;
    /**
     * compound_text_textContent
     */
    public static final int compound_text_textContent = 3;
    /**
     * compound_text_contentTextSize
     */
    public static final int compound_text_contentTextSize = 4;
    /**
     * compound_text_titleTextSize
     */
    public static final int compound_text_titleTextSize = 5;
    /**
     * match_text
     */
    public static final int match_text = 0;
    /**
     * match_textColor
     */
    public static final int match_textColor = 1;
    /**
     * match_textSize
     */
    public static final int match_textSize = 2;
    /**
     * The framework orientation id is the first RecyclerView entry, so it takes slot 0, ahead of
     * the module's layoutManager at 1.
     */
    public static final int RecyclerView_android_orientation = 0;
    /**
     * RecyclerView_layoutManager
     */
    public static final int RecyclerView_layoutManager = 1;
    /**
     * The remaining RecyclerView slots follow array order: spanCount 2, reverseLayout 3,
     * stackFromEnd 4.
     */
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * LoadingImageView_imageAspectRatioAdjust
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * LoadingImageView_imageAspectRatio
     */
    public static final int LoadingImageView_imageAspectRatio = 1;
    /**
     * LoadingImageView_circleCrop
     */
    public static final int LoadingImageView_circleCrop = 2;
    /**
     * PullToRefresh_ptrRefreshableViewBackground
     */
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    /**
     * PullToRefresh_ptrHeaderBackground
     */
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    /**
     * PullToRefresh_ptrHeaderTextColor
     */
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    /**
     * PullToRefresh_ptrHeaderSubTextColor
     */
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    /**
     * PullToRefresh_ptrMode
     */
    public static final int PullToRefresh_ptrMode = 4;
    /**
     * PullToRefresh_ptrShowIndicator
     */
    public static final int PullToRefresh_ptrShowIndicator = 5;
    /**
     * PullToRefresh_ptrDrawable
     */
    public static final int PullToRefresh_ptrDrawable = 6;
    /**
     * PullToRefresh_ptrDrawableStart
     */
    public static final int PullToRefresh_ptrDrawableStart = 7;
    /**
     * PullToRefresh_ptrDrawableEnd
     */
    public static final int PullToRefresh_ptrDrawableEnd = 8;
    /**
     * PullToRefresh_ptrOverScroll
     */
    public static final int PullToRefresh_ptrOverScroll = 9;
    /**
     * PullToRefresh_ptrHeaderTextAppearance
     */
    public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
    /**
     * PullToRefresh_ptrSubHeaderTextAppearance
     */
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
    /**
     * PullToRefresh_ptrAnimationStyle
     */
    public static final int PullToRefresh_ptrAnimationStyle = 12;
    /**
     * PullToRefresh_ptrScrollingWhileRefreshingEnabled
     */
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
    /**
     * PullToRefresh_ptrListViewExtrasEnabled
     */
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
    /**
     * PullToRefresh_ptrRotateDrawableWhilePulling
     */
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    /**
     * PullToRefresh_ptrAdapterViewBackground
     */
    public static final int PullToRefresh_ptrAdapterViewBackground = 16;
    /**
     * PullToRefresh_ptrDrawableTop
     */
    public static final int PullToRefresh_ptrDrawableTop = 17;
    /**
     * PullToRefresh_ptrDrawableBottom
     */
    public static final int PullToRefresh_ptrDrawableBottom = 18;
    /**
     * Indices into PtrFrameLayout in array order: header 0, content 1, resistance 2,
     * refresh-height ratio 3, two close durations 4 and 5, pull_to_fresh 6,
     * keep_header_when_refresh 7.
     */
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
    /**
     * PtrClassicHeader_ptr_rotate_ani_time
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /**
     * RippleDecoratorView_rdv_rippleColor
     */
    public static final int RippleDecoratorView_rdv_rippleColor = 0;
    /**
     * RippleDecoratorView_rdv_rippleStyle
     */
    public static final int RippleDecoratorView_rdv_rippleStyle = 1;
    /**
     * RippleDecoratorView_rdv_rippleMaxAlpha
     */
    public static final int RippleDecoratorView_rdv_rippleMaxAlpha = 2;
    /**
     * RippleDecoratorView_rdv_rippleCentered
     */
    public static final int RippleDecoratorView_rdv_rippleCentered = 3;
    /**
     * RippleDecoratorView_rdv_ripplePadding
     */
    public static final int RippleDecoratorView_rdv_ripplePadding = 4;
    /**
     * RippleDecoratorView_rdv_rippleRadius
     */
    public static final int RippleDecoratorView_rdv_rippleRadius = 5;
    /**
     * RippleDecoratorView_rdv_rippleAnimationTrigger
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationTrigger = 6;
    /**
     * RippleDecoratorView_rdv_rippleAnimationDuration
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationDuration = 7;
    /**
     * RippleDecoratorView_rdv_rippleAnimationFrames
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationFrames = 8;
    /**
     * RippleDecoratorView_rdv_rippleAnimationPeakFrame
     */
    public static final int RippleDecoratorView_rdv_rippleAnimationPeakFrame = 9;
    /**
     * RippleDecoratorView_rdv_zoomAnimation
     */
    public static final int RippleDecoratorView_rdv_zoomAnimation = 10;
    /**
     * RippleDecoratorView_rdv_zoomAnimationTrigger
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationTrigger = 11;
    /**
     * RippleDecoratorView_rdv_zoomAnimationScale
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationScale = 12;
    /**
     * RippleDecoratorView_rdv_zoomAnimationDuration
     */
    public static final int RippleDecoratorView_rdv_zoomAnimationDuration = 13;
    /**
     * RippleDecoratorView_rdv_highlightAnimation
     */
    public static final int RippleDecoratorView_rdv_highlightAnimation = 14;
    /**
     * RippleDecoratorView_rdv_highlightColor
     */
    public static final int RippleDecoratorView_rdv_highlightColor = 15;
    /**
     * RippleDecoratorView_rdv_highlightMaxAlpha
     */
    public static final int RippleDecoratorView_rdv_highlightMaxAlpha = 16;
    /**
     * RippleDecoratorView_rdv_highlightAnimationPeakFrame
     */
    public static final int RippleDecoratorView_rdv_highlightAnimationPeakFrame = 17;
    /**
     * Indices into the GridLayout array, which begins with the module's own orientation attribute.
     * The seven slots run 0 to 6.
     */
    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_useDefaultMargins = 3;
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_columnOrderPreserved = 6;
    /**
     * Slots 0 to 6 of GridLayout_Layout hold the framework width, height and margin attributes,
     * with layout_margin at 2 before the four single-side margins 3 to 6.
     */
    public static final int GridLayout_Layout_android_layout_width = 0;
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    /**
     * The module-defined cell attributes start right after the framework entries. Row, rowSpan and
     * rowWeight are 7 to 9, the column trio is 10 to 12, and layout_gravity is the last slot, 13.
     */
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_Layout_layout_rowWeight = 9;
    public static final int GridLayout_Layout_layout_column = 10;
    public static final int GridLayout_Layout_layout_columnSpan = 11;
    public static final int GridLayout_Layout_layout_columnWeight = 12;
    public static final int GridLayout_Layout_layout_gravity = 13;
}
