/*
 * Pairs each named attribute group with an int array and gives, for every member of that group,
 * the position at which its value sits in that array. An index constant named Group_member only
 * has meaning when used with the array named Group: Favorite_spanX = 5 picks the sixth value of
 * Favorite, and the same number used on any other array picks an unrelated value. The class holds
 * only compile-time constants and has no methods, so there is no shared mutable state to guard and
 * no call order to keep. Reordering, adding or removing a value in an array means renumbering
 * every index constant of that group by hand, because nothing here derives the indexes from the
 * arrays.
 */
package com.lansavik.module.launcher;

/**
 * Declared final and holding only static fields, so every value is read as
 * StyleableAttributes.Name and an instance would carry nothing. The index constants are listed in
 * name order, by character code, so uppercase group names come before lowercase ones, rather than
 * in index order.
 */
public final class StyleableAttributes {
    /**
     * The CardView indexes run from 0 to 10, one for each of the eleven values in the CardView
     * array. Because the declarations are sorted by name, cardPreventCornerOverlap (5) appears
     * above cardUseCompatPadding (4).
     */
    public static final int CardView_cardBackgroundColor = 0;
    public static final int CardView_cardCornerRadius = 1;
    public static final int CardView_cardElevation = 2;
    public static final int CardView_cardMaxElevation = 3;
    public static final int CardView_cardPreventCornerOverlap = 5;
    public static final int CardView_cardUseCompatPadding = 4;
    public static final int CardView_contentPadding = 6;
    /**
     * contentPaddingBottom holds 10, the highest CardView index, so it addresses the last value of
     * that array. Any index above 10 would fall outside the array.
     */
    public static final int CardView_contentPaddingBottom = 10;
    public static final int CardView_contentPaddingLeft = 7;
    public static final int CardView_contentPaddingRight = 8;
    public static final int CardView_contentPaddingTop = 9;
    /**
     * CircleImageView has only two values; border_width reads position 0 and border_color reads
     * position 1, the reverse of their listing order.
     */
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_width = 0;
    /**
     * The two CirclePageIndicator members prefixed android_ take positions 0 and 1, where the
     * array's two smaller values sit. The seven remaining members fill positions 2 to 8 in name
     * order, from centered through strokeWidth.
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
     * DialogPlusPreference and DialogPreference use the same six index numbers, and their arrays
     * list the same six values in the same order. Either set of constants therefore reads either
     * array the same way, but only as long as both arrays and both sets of indexes are edited
     * together.
     */
    public static final int DialogPlusPreference_android_dialogIcon = 2;
    public static final int DialogPlusPreference_android_dialogLayout = 5;
    public static final int DialogPlusPreference_android_dialogMessage = 1;
    public static final int DialogPlusPreference_android_dialogTitle = 0;
    public static final int DialogPlusPreference_android_negativeButtonText = 4;
    public static final int DialogPlusPreference_android_positiveButtonText = 3;
    public static final int DialogPreference_android_dialogIcon = 2;
    public static final int DialogPreference_android_dialogLayout = 5;
    public static final int DialogPreference_android_dialogMessage = 1;
    public static final int DialogPreference_android_dialogTitle = 0;
    public static final int DialogPreference_android_negativeButtonText = 4;
    public static final int DialogPreference_android_positiveButtonText = 3;
    /**
     * The DragTopLayout indexes 0 to 4 cover its five-value array. dtlCollapseOffset comes first
     * and dtlDragContentView last.
     */
    public static final int DragTopLayout_dtlCollapseOffset = 0;
    public static final int DragTopLayout_dtlDragContentView = 4;
    public static final int DragTopLayout_dtlOpen = 2;
    public static final int DragTopLayout_dtlOverDrag = 1;
    public static final int DragTopLayout_dtlTopView = 3;
    /**
     * Extra_android_name is 0, and the value at position 0 of Extra, 16842755, is also the only
     * value of IntentCategory, whose sole constant is likewise named android_name. The same
     * attribute value therefore sits at index 0 in two separate arrays.
     */
    public static final int Extra_android_name = 0;
    public static final int Extra_android_value = 1;
    /**
     * Favorite has eighteen members at indexes 0 to 17. className and packageName come first at 0
     * and 1, then container at 2, the x and y cell at 3 and 4, and spanX and spanY at 5 and 6.
     * backColor closes the array at 17.
     */
    public static final int Favorite_action = 11;
    public static final int Favorite_backColor = 17;
    public static final int Favorite_bgAlpha = 14;
    public static final int Favorite_className = 0;
    public static final int Favorite_container = 2;
    public static final int Favorite_favoriteType = 12;
    public static final int Favorite_fgAlpha = 15;
    public static final int Favorite_icon = 8;
    public static final int Favorite_imageGravity = 16;
    public static final int Favorite_packageName = 1;
    public static final int Favorite_showTitle = 7;
    public static final int Favorite_spanX = 5;
    public static final int Favorite_spanY = 6;
    public static final int Favorite_specialId = 13;
    public static final int Favorite_title = 9;
    public static final int Favorite_uri = 10;
    public static final int Favorite_x = 3;
    public static final int Favorite_y = 4;
    /**
     * GridLayout_Layout has fourteen values. Its seven android_ members take positions 0 to 6:
     * width 0, height 1, the general margin 2, then left, top, right and bottom margins at 3 to 6.
     * The row and column members follow at 7 to 12, and gravity comes last at 13.
     */
    public static final int GridLayout_Layout_android_layout_height = 1;
    public static final int GridLayout_Layout_android_layout_margin = 2;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6;
    public static final int GridLayout_Layout_android_layout_marginLeft = 3;
    public static final int GridLayout_Layout_android_layout_marginRight = 5;
    public static final int GridLayout_Layout_android_layout_marginTop = 4;
    public static final int GridLayout_Layout_android_layout_width = 0;
    public static final int GridLayout_Layout_layout_column = 10;
    public static final int GridLayout_Layout_layout_columnSpan = 11;
    public static final int GridLayout_Layout_layout_columnWeight = 12;
    public static final int GridLayout_Layout_layout_gravity = 13;
    public static final int GridLayout_Layout_layout_row = 7;
    public static final int GridLayout_Layout_layout_rowSpan = 8;
    public static final int GridLayout_Layout_layout_rowWeight = 9;
    /**
     * These GridLayout indexes belong to the separate seven-value GridLayout array, not to
     * GridLayout_Layout. For example, GridLayout_orientation is 0, which in GridLayout_Layout
     * would pick the layout width value instead.
     */
    public static final int GridLayout_alignmentMode = 4;
    public static final int GridLayout_columnCount = 2;
    public static final int GridLayout_columnOrderPreserved = 6;
    public static final int GridLayout_orientation = 0;
    public static final int GridLayout_rowCount = 1;
    public static final int GridLayout_rowOrderPreserved = 5;
    public static final int GridLayout_useDefaultMargins = 3;
    /**
     * Include has a single value, so Include_workspace, at 0, is its only valid index.
     */
    public static final int Include_workspace = 0;
    public static final int IntentCategory_android_name = 0;
    /**
     * The Intent positions do not follow name order: targetPackage is 0, mimeType 1, action 2,
     * data 3 and targetClass 4. Code must read them through these constants rather than assume
     * alphabetical positions.
     */
    public static final int Intent_android_action = 2;
    public static final int Intent_android_data = 3;
    public static final int Intent_android_mimeType = 1;
    public static final int Intent_android_targetClass = 4;
    public static final int Intent_android_targetPackage = 0;
    /**
     * ListPreference entries (0) and entryValues (1) address the values 16842930 and 16843256. The
     * same two values also open the SpinnerPreference array, where the
     * SpinnerPreference_android_entries and entryValues constants carry the same indexes 0 and 1.
     */
    public static final int ListPreference_android_entries = 0;
    public static final int ListPreference_android_entryValues = 1;
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /**
     * LoadingStateTheme is a separate one-value array, so loadingStateStyle at 0 must not be used
     * on LoadingState. The LoadingState members span indexes 0 to 12.
     */
    public static final int LoadingStateTheme_loadingStateStyle = 0;
    public static final int LoadingState_DataView = 6;
    public static final int LoadingState_EmptyIcon = 1;
    public static final int LoadingState_EmptyText = 0;
    public static final int LoadingState_ErrorIcon = 3;
    public static final int LoadingState_ErrorText = 2;
    public static final int LoadingState_LoadingProgress = 4;
    public static final int LoadingState_LoadingProgressDuration = 5;
    /**
     * The three ls*View members take the last LoadingState positions: lsLoadingView 10,
     * lsEmptyView 11 and lsErrorView 12. They sit above lsStateTextSize at 9, even though they
     * come first by name.
     */
    public static final int LoadingState_lsEmptyView = 11;
    public static final int LoadingState_lsErrorView = 12;
    public static final int LoadingState_lsLoadingView = 10;
    public static final int LoadingState_lsStateBackground = 7;
    public static final int LoadingState_lsStateTextColor = 8;
    public static final int LoadingState_lsStateTextSize = 9;
    /**
     * LockPatternView has nine values. aspect is at 0 and line at 1, the button states at 2 and 3,
     * the three circle states at 4 to 6, and the two arrows at 7 and 8.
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
     * NumberPickerPreference puts max at 0, min at 1 and wrapSelectorWheel at 2. Its values
     * 2130771980, 2130771981 and 2130772003 lie below the consecutive run that most arrays here
     * draw from, so they are not next to the neighbouring arrays' values.
     */
    public static final int NumberPickerPreference_max = 0;
    public static final int NumberPickerPreference_min = 1;
    public static final int NumberPickerPreference_wrapSelectorWheel = 2;
    /**
     * PagerIndicator has twenty-two values in blocks. visibility is at 0 and shape at 1, colors at
     * 2 and 3, drawables at 4 and 5, and widths and heights at 6 to 9. The general padding takes
     * 10 to 13, selected padding 14 to 17, and unselected padding 18 to 21, each block ordered
     * left, right, top, bottom.
     */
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
     * PreferenceFrameLayout_Layout and PreferenceFrameLayout are two different arrays that both
     * start at index 0. removeBorders at 0 is the only index of the one-value Layout array, while
     * the padding members use 0 to 3 of the four-value array.
     */
    public static final int PreferenceFrameLayout_Layout_android_layout_removeBorders = 0;
    public static final int PreferenceFrameLayout_android_paddingBottom = 3;
    public static final int PreferenceFrameLayout_android_paddingLeft = 0;
    public static final int PreferenceFrameLayout_android_paddingRight = 2;
    public static final int PreferenceFrameLayout_android_paddingTop = 1;
    /**
     * PreferenceGroup holds one value, so orderingFromXml at 0 is its only index.
     */
    public static final int PreferenceGroup_android_orderingFromXml = 0;
    /**
     * The same value can sit at a different index in each array. PreferenceHeader_android_id is 1
     * and reads 16842960, while Preference_android_id is 3 and reads that same value from the
     * Preference array. Likewise the title value is at 2 here but at 7 in Preference.
     */
    public static final int PreferenceHeader_android_breadCrumbShortTitle = 6;
    public static final int PreferenceHeader_android_breadCrumbTitle = 5;
    public static final int PreferenceHeader_android_fragment = 4;
    public static final int PreferenceHeader_android_icon = 0;
    public static final int PreferenceHeader_android_id = 1;
    public static final int PreferenceHeader_android_summary = 3;
    public static final int PreferenceHeader_android_title = 2;
    /**
     * Preference has twenty-two values. Its nineteen android_ members fill positions 0 to 18, and
     * dependency, disableDescription and link follow at 19, 20 and 21.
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
     * Preference_dependency (19) and Preference_android_dependency (13) are separate positions
     * holding different values, so the two must not be swapped.
     */
    public static final int Preference_dependency = 19;
    /**
     * The value at position 20, 2130771976, also sits at position 2 of SpinnerPreference, whose
     * constant there is likewise named disableDescription.
     */
    public static final int Preference_disableDescription = 20;
    public static final int Preference_link = 21;
    /**
     * PtrClassicHeader is a one-value array with index 0. The eight PtrFrameLayout members use
     * indexes 0 to 7, starting with header at 0 and content at 1.
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    public static final int PtrFrameLayout_ptr_content = 1;
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    public static final int PtrFrameLayout_ptr_header = 0;
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    public static final int PtrFrameLayout_ptr_resistance = 2;
    /**
     * PullToRefresh spans indexes 0 to 18 over nineteen values. refreshableViewBackground is at 0
     * and headerBackground at 1, while drawableTop and drawableBottom come late, at 17 and 18.
     */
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
     * RecyclerView_android_orientation reads 16842948 at position 0. That same value is at
     * position 0 of CirclePageIndicator, again under an android_orientation name, and the rest of
     * RecyclerView occupies positions 1 to 4.
     */
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    /**
     * The three RingtonePreference indexes follow the array order: ringtoneType 0, showDefault 1,
     * showSilent 2.
     */
    public static final int RingtonePreference_android_ringtoneType = 0;
    public static final int RingtonePreference_android_showDefault = 1;
    public static final int RingtonePreference_android_showSilent = 2;
    /**
     * RippleDecoratorView spans eighteen values in three runs. The ripple members take 0 to 9, the
     * zoom members 10 to 13, and the highlight members 14 to 17.
     */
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
     * SeekBarPreference has a single value, so android_max at 0 is its only index.
     */
    public static final int SeekBarPreference_android_max = 0;
    /**
     * The four SliderLayout indexes put indicator_visibility first at 0 and pager_animation_span
     * last at 3.
     */
    public static final int SliderLayout_auto_cycle = 1;
    public static final int SliderLayout_indicator_visibility = 0;
    public static final int SliderLayout_pager_animation = 2;
    public static final int SliderLayout_pager_animation_span = 3;
    /**
     * SpinnerPreference reuses the ListPreference values at 0 and 1 and the Preference
     * disableDescription value at 2. dependencyCondition at 3 is the only value of its own.
     */
    public static final int SpinnerPreference_android_entries = 0;
    public static final int SpinnerPreference_android_entryValues = 1;
    public static final int SpinnerPreference_dependencyCondition = 3;
    public static final int SpinnerPreference_disableDescription = 2;
    /**
     * SquareTextView's single value, 2130771998, lies below the consecutive run as well, and
     * widthHeightRatio at 0 is the only index.
     */
    public static final int SquareTextView_widthHeightRatio = 0;
    /**
     * StateButton places the three state texts at 0 to 2, finish first, and the style member at 3,
     * so it has four positions in all.
     */
    public static final int StateButton_dgts__StateButtonStyle = 3;
    public static final int StateButton_finishStateText = 0;
    public static final int StateButton_progressStateText = 1;
    public static final int StateButton_startStateText = 2;
    /**
     * SwitchPreference puts switchTextOn at 0 and switchTextOff at 1, the reverse of their listing
     * order.
     */
    public static final int SwitchPreference_android_switchTextOff = 1;
    public static final int SwitchPreference_android_switchTextOn = 0;
    /**
     * Themes puts SliderStyle at 0 and PagerIndicatorStyle at 1, each addressing one value of the
     * two-value Themes array.
     */
    public static final int Themes_PagerIndicatorStyle = 1;
    public static final int Themes_SliderStyle = 0;
    public static final int TimePreference_is24HourView = 0;
    /**
     * TwoStatePreference positions are summaryOn 0, summaryOff 1 and disableDependentsState 2.
     */
    public static final int TwoStatePreference_android_disableDependentsState = 2;
    public static final int TwoStatePreference_android_summaryOff = 1;
    public static final int TwoStatePreference_android_summaryOn = 0;
    /**
     * WPTheme and WpDrawable each hold one value, so 0 is the only valid index for either.
     */
    public static final int WPTheme_WpStyle = 0;
    public static final int WpDrawable_wpSelector = 0;
    /**
     * WpImageView puts use_circle at 0 and src at 1 in its two-value array.
     */
    public static final int WpImageView_src = 1;
    public static final int WpImageView_use_circle = 0;
    /**
     * WpMenuItem has thirteen values and shares several with Preference at different positions.
     * icon is at 0 in both, but enabled is at 1 here and 2 in Preference, and the id value sits at
     * 2 here and 3 there. showOnBar is the last member, at 12.
     */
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
     * WpStyle has six positions: haveWpBar 0, wpBarOverlay 1, wpBarBgColor 2, and the three bar
     * text and item styles at 3 to 5.
     */
    public static final int WpStyle_barButtonTextStyle = 4;
    public static final int WpStyle_barIconTextStyle = 3;
    public static final int WpStyle_barListItemStyle = 5;
    public static final int WpStyle_haveWpBar = 0;
    public static final int WpStyle_wpBarBgColor = 2;
    public static final int WpStyle_wpBarOverlay = 1;
    /**
     * WpSwitchStyle and checkbox_style are one-value arrays, so each has only index 0.
     */
    public static final int WpSwitchStyle_wpSwitchStyle = 0;
    public static final int checkbox_style_textPadding = 0;
    /**
     * From here down to profile_picture_view, each group pairs with the array of the same name
     * further below. friend_picker_fragment has one value, while like_view has five, ordered
     * foreground_color 0 to horizontal_alignment 4.
     */
    public static final int com_facebook_friend_picker_fragment_multi_select = 0;
    public static final int com_facebook_like_view_auxiliary_view_position = 3;
    public static final int com_facebook_like_view_foreground_color = 0;
    public static final int com_facebook_like_view_horizontal_alignment = 4;
    public static final int com_facebook_like_view_object_id = 1;
    public static final int com_facebook_like_view_style = 2;
    public static final int com_facebook_login_view_confirm_logout = 0;
    public static final int com_facebook_login_view_fetch_user_info = 1;
    public static final int com_facebook_login_view_login_text = 2;
    public static final int com_facebook_login_view_logout_text = 3;
    /**
     * The seven picker_fragment members are not in name order. show_pictures is 0, extra_fields 1
     * and show_title_bar 2, then title_text 3, done_button_text 4, title_bar_background 5, and
     * done_button_background last at 6.
     */
    public static final int com_facebook_picker_fragment_done_button_background = 6;
    public static final int com_facebook_picker_fragment_done_button_text = 4;
    public static final int com_facebook_picker_fragment_extra_fields = 1;
    public static final int com_facebook_picker_fragment_show_pictures = 0;
    public static final int com_facebook_picker_fragment_show_title_bar = 2;
    public static final int com_facebook_picker_fragment_title_bar_background = 5;
    public static final int com_facebook_picker_fragment_title_text = 3;
    public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
    public static final int com_facebook_place_picker_fragment_results_limit = 1;
    public static final int com_facebook_place_picker_fragment_search_text = 2;
    public static final int com_facebook_place_picker_fragment_show_search_box = 3;
    public static final int com_facebook_profile_picture_view_is_cropped = 1;
    public static final int com_facebook_profile_picture_view_preset_size = 0;
    /**
     * compound_bar puts barTitleSize at 0, ahead of barTitle at 1 and barValue at 2.
     */
    public static final int compound_bar_barTitle = 1;
    public static final int compound_bar_barTitleSize = 0;
    public static final int compound_bar_barValue = 2;
    /**
     * compound_switcher orders switcherTitle 0, switcherContent 1, switcherContentSize 2 and
     * switcherTitleSize 3. The two size members therefore sit at the end, in the opposite order to
     * their texts.
     */
    public static final int compound_switcher_switcherContent = 1;
    public static final int compound_switcher_switcherContentSize = 2;
    public static final int compound_switcher_switcherTitle = 0;
    public static final int compound_switcher_switcherTitleSize = 3;
    /**
     * compound_text has six positions: haveColorView 0, viewColor 1, textTitle 2, textContent 3,
     * contentTextSize 4 and titleTextSize 5.
     */
    public static final int compound_text_contentTextSize = 4;
    public static final int compound_text_haveColorView = 0;
    public static final int compound_text_textContent = 3;
    public static final int compound_text_textTitle = 2;
    public static final int compound_text_titleTextSize = 5;
    public static final int compound_text_viewColor = 1;
    /**
     * match has three values, read as text 0, textColor 1 and textSize 2.
     */
    public static final int match_text = 0;
    public static final int match_textColor = 1;
    public static final int match_textSize = 2;
    /**
     * statusBarStyle puts lightDrawable at 0 and darkDrawable at 1, then minWidth 2, statusText 3
     * and status 4.
     */
    public static final int statusBarStyle_darkDrawable = 1;
    public static final int statusBarStyle_lightDrawable = 0;
    public static final int statusBarStyle_minWidth = 2;
    public static final int statusBarStyle_status = 4;
    public static final int statusBarStyle_statusText = 3;
    /**
     * The tw__ groups pair with two arrays: AspectRatioImageView has two values, and TweetView has
     * four, with tweet_id at 0 and action_color last at 3.
     */
    public static final int tw__AspectRatioImageView_tw__image_aspect_ratio = 0;
    public static final int tw__AspectRatioImageView_tw__image_dimension_to_adjust = 1;
    public static final int tw__TweetView_tw__action_color = 3;
    public static final int tw__TweetView_tw__container_bg_color = 1;
    public static final int tw__TweetView_tw__primary_text_color = 2;
    public static final int tw__TweetView_tw__tweet_id = 0;
    /**
     * Across the arrays from CardView to tw__TweetView, the values beginning 21307 that are not
     * reused form one unbroken run, 2130772005 to 2130772235, handed out in array declaration
     * order. A value below 2130772005 appears only where it is shared or set apart, as in
     * Preference, SpinnerPreference, TimePreference, NumberPickerPreference and SquareTextView.
     * Each array also lists its values in ascending order.
     */
    public static final int[] CardView = {2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010,
            2130772011, 2130772012, 2130772013, 2130772014, 2130772015};
    public static final int[] CircleImageView = {2130772016, 2130772017};
    /**
     * The nine values are indexed 0 to 8, the two smaller ones first.
     */
    public static final int[] CirclePageIndicator = {16842948, 16842964, 2130772018, 2130772019, 2130772020, 2130772021,
            2130772022, 2130772023, 2130772024};
    /**
     * Identical to the next array, value for value; DialogPreference and DialogPlusPreference
     * index both in the same way.
     */
    public static final int[] DialogPlusPreference = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255};
    public static final int[] DialogPreference = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255};
    public static final int[] DragTopLayout = {2130772025, 2130772026, 2130772027, 2130772028, 2130772029};
    public static final int[] Extra = {16842755, 16842788};
    /**
     * Eighteen consecutive values, 2130772030 to 2130772047, matching the Favorite indexes 0 to
     * 17.
     */
    public static final int[] Favorite = {2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035,
            2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044,
            2130772045, 2130772046, 2130772047};
    public static final int[] GridLayout = {2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053,
            2130772054};
    /**
     * The first seven values serve the android_ members at indexes 0 to 6, and the seven that
     * follow serve indexes 7 to 13.
     */
    public static final int[] GridLayout_Layout = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
            2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061};
    public static final int[] Include = {2130772062};
    public static final int[] Intent = {16842785, 16842790, 16842797, 16842798, 16842799};
    public static final int[] IntentCategory = {16842755};
    public static final int[] ListPreference = {16842930, 16843256};
    public static final int[] LoadingImageView = {2130772063, 2130772064, 2130772065};
    public static final int[] LoadingState = {2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071,
            2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078};
    public static final int[] LoadingStateTheme = {2130772079};
    public static final int[] LockPatternView = {2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085,
            2130772086, 2130772087, 2130772088};
    /**
     * These three values fall outside the consecutive run, unlike those of the PagerIndicator
     * array below.
     */
    public static final int[] NumberPickerPreference = {2130771980, 2130771981, 2130772003};
    /**
     * Twenty-two values, 2130772089 to 2130772110, read by PagerIndicator indexes 0 to 21.
     */
    public static final int[] PagerIndicator = {2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094,
            2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103,
            2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110};
    /**
     * Twenty-two values. Positions 19 and 20 hold values from below the run, shared with other
     * arrays, and only position 21, 2130772111, comes from the run.
     */
    public static final int[] Preference = {16842754, 16842765, 16842766, 16842960, 16842994, 16843087, 16843156,
            16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843473,
            16843491, 16843523, 2130771971, 2130771976, 2130772111};
    public static final int[] PreferenceFrameLayout = {16842966, 16842967, 16842968, 16842969};
    public static final int[] PreferenceFrameLayout_Layout = {16844078};
    public static final int[] PreferenceGroup = {16843239};
    /**
     * Seven values. Position 6, 16843524, is the only one with no counterpart in Preference among
     * these.
     */
    public static final int[] PreferenceHeader = {16842754, 16842960, 16843233, 16843241, 16843491, 16843523, 16843524};
    public static final int[] PtrClassicHeader = {2130772112};
    public static final int[] PtrFrameLayout = {2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118,
            2130772119, 2130772120};
    public static final int[] PullToRefresh = {2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126,
            2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135,
            2130772136, 2130772137, 2130772138, 2130772139};
    /**
     * Begins with the same value as CirclePageIndicator, followed by four values from the run.
     */
    public static final int[] RecyclerView = {16842948, 2130772140, 2130772141, 2130772142, 2130772143};
    public static final int[] RingtonePreference = {16843257, 16843258, 16843259};
    public static final int[] RippleDecoratorView = {2130772144, 2130772145, 2130772146, 2130772147, 2130772148,
            2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157,
            2130772158, 2130772159, 2130772160, 2130772161};
    public static final int[] SeekBarPreference = {16843062};
    public static final int[] SliderLayout = {2130772162, 2130772163, 2130772164, 2130772165};
    /**
     * Reuses the ListPreference pair and a Preference value, then adds 2130772166 at position 3.
     */
    public static final int[] SpinnerPreference = {16842930, 16843256, 2130771976, 2130772166};
    public static final int[] SquareTextView = {2130771998};
    public static final int[] StateButton = {2130772167, 2130772168, 2130772169, 2130772170};
    public static final int[] SwitchPreference = {16843627, 16843628};
    public static final int[] Themes = {2130772171, 2130772172};
    public static final int[] TimePreference = {2130771979};
    public static final int[] TwoStatePreference = {16843247, 16843248, 16843249};
    public static final int[] WPTheme = {2130772173};
    public static final int[] WpDrawable = {2130772174};
    public static final int[] WpImageView = {2130772175, 2130772176};
    /**
     * Twelve android_ values at positions 0 to 11, then one value from the run, 2130772177, at 12.
     */
    public static final int[] WpMenuItem = {16842754, 16842766, 16842960, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843375, 16843515, 16843516, 16843657, 2130772177};
    public static final int[] WpStyle = {2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183};
    public static final int[] WpSwitchStyle = {2130772184};
    public static final int[] checkbox_style = {2130772185};
    public static final int[] com_facebook_friend_picker_fragment = {2130772186};
    public static final int[] com_facebook_like_view = {2130772187, 2130772188, 2130772189, 2130772190, 2130772191};
    public static final int[] com_facebook_login_view = {2130772192, 2130772193, 2130772194, 2130772195};
    /**
     * Seven values, read through the picker_fragment indexes 0 to 6.
     */
    public static final int[] com_facebook_picker_fragment = {2130772196, 2130772197, 2130772198, 2130772199,
            2130772200, 2130772201, 2130772202};
    public static final int[] com_facebook_place_picker_fragment = {2130772203, 2130772204, 2130772205, 2130772206};
    public static final int[] com_facebook_profile_picture_view = {2130772207, 2130772208};
    public static final int[] compound_bar = {2130772209, 2130772210, 2130772211};
    public static final int[] compound_switcher = {2130772212, 2130772213, 2130772214, 2130772215};
    /**
     * Six values for the six compound_text indexes 0 to 5.
     */
    public static final int[] compound_text = {2130772216, 2130772217, 2130772218, 2130772219, 2130772220, 2130772221};
    public static final int[] match = {2130772222, 2130772223, 2130772224};
    public static final int[] statusBarStyle = {2130772225, 2130772226, 2130772227, 2130772228, 2130772229};
    public static final int[] tw__AspectRatioImageView = {2130772230, 2130772231};
    /**
     * Four values, 2130772232 to 2130772235, the last of the run. They are read by the
     * tw__TweetView indexes 0 to 3.
     */
    public static final int[] tw__TweetView = {2130772232, 2130772233, 2130772234, 2130772235};
}
