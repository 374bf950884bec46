package com.m1039.drive;
import android.support.annotation.StyleableRes;

/**
 * Holds constant indices for reading styled attributes. Every value is a constant expression, so
 * it can be used as a switch case label. The compiler copies it into each class that reads it, so
 * code using these fields must be rebuilt whenever a value changes.
 */
public final class R2 {


	/**
	 * Each group of fields sharing a prefix before the first underscore indexes one attribute
	 * array. The number is the position of that attribute in the array, so it is valid only with a
	 * TypedArray read for that same group. Numbers need not start at 0 or run without gaps; each
	 * one must match its attribute's actual position.
	 */
	public static final class styleable {

       /**
        * This group begins at 1, not 0, so nothing here names position 0. The field order in the
        * source is not the index order: foregroundInsidePadding comes first but sits at position
        * 2.
        */
       @StyleableRes
       public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
       @StyleableRes
       public static final int ForegroundLinearLayout_android_foregroundGravity = 1;

       /**
        * A group with indices 0 and 1 needs an array of at least two entries. GifView_paused = 1
        * reads the second entry.
        */
       @StyleableRes
       public static final int GifView_gif = 0;
       @StyleableRes
       public static final int GifView_paused = 1;

       @StyleableRes
       public static final int LinearConstraintLayout_android_orientation = 0;

       /**
        * Names with "android_" after the group prefix are platform attributes. The other names in
        * the group are attributes declared by the app or a library, and both kinds share one index
        * sequence. Here positions 0 to 4 are platform attributes and 5 to 8 are not.
        */
       @StyleableRes
       public static final int LinearLayoutCompat_android_gravity = 0;
       @StyleableRes
       public static final int LinearLayoutCompat_android_orientation = 1;
       @StyleableRes
       public static final int LinearLayoutCompat_android_baselineAligned = 2;
       @StyleableRes
       public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
       @StyleableRes
       public static final int LinearLayoutCompat_android_weightSum = 4;

       @StyleableRes
       public static final int LinearLayoutCompat_divider = 5;
       @StyleableRes
       public static final int LinearLayoutCompat_measureWithLargestChild = 6;
       @StyleableRes
       public static final int LinearLayoutCompat_showDividers = 7;
       @StyleableRes
       public static final int LinearLayoutCompat_dividerPadding = 8;

       /**
        * LinearLayoutCompat_Layout is a separate array whose indices restart at 0.
        * LinearLayoutCompat_divider = 5 is past the four entries (0 to 3) of this group. Each
        * index must stay with its own group.
        */
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;

       @StyleableRes
       public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
       @StyleableRes
       public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

       @StyleableRes
       public static final int LoadingView_loadingText = 0;
       @StyleableRes
       public static final int LoadingView_loadingTextAppearance = 1;

       @StyleableRes
       public static final int MarqueeView_textcolor = 0;
       @StyleableRes
       public static final int MarqueeView_textSize = 1;
       @StyleableRes
       public static final int MarqueeView_isRepeat = 2;
       @StyleableRes
       public static final int MarqueeView_speed = 3;
       @StyleableRes
       public static final int MarqueeView_startPoint = 4;
       @StyleableRes
       public static final int MarqueeView_direction = 5;

       @StyleableRes
       public static final int MarqueeViewStyle_mvInterval = 0;
       @StyleableRes
       public static final int MarqueeViewStyle_mvAnimDuration = 1;
       @StyleableRes
       public static final int MarqueeViewStyle_mvTextSize = 2;
       @StyleableRes
       public static final int MarqueeViewStyle_mvTextColor = 3;

       /**
        * The indices run from 0 to 16 without gaps, so an array read for this group has at least
        * 17 entries.
        */
       @StyleableRes
       public static final int MaterialCalendarView_mcv_dateTextAppearance = 0;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 1;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_headerTextAppearance = 2;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_arrowColor = 3;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_leftArrowMask = 4;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_rightArrowMask = 5;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_selectionColor = 6;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_showOtherDates = 7;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 8;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_weekDayLabels = 9;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_monthLabels = 10;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_tileSize = 11;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_tileHeight = 12;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_tileWidth = 13;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_firstDayOfWeek = 14;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_calendarMode = 15;
       @StyleableRes
       public static final int MaterialCalendarView_mcv_titleAnimationOrientation = 16;

       /**
        * The indices run from 0 to 17, so at least 18 entries. The "1" at the end of three names
        * is part of the attribute name and is not an index.
        */
       @StyleableRes
       public static final int MaterialRefreshLayout_overlay = 0;
       @StyleableRes
       public static final int MaterialRefreshLayout_wave_height_type = 1;
       @StyleableRes
       public static final int MaterialRefreshLayout_wave_color = 2;
       @StyleableRes
       public static final int MaterialRefreshLayout_wave_show = 3;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_colors = 4;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_stoke_width = 5;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_backgroud_color = 6;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_show_arrow = 7;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_arrow_width = 8;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_arrow_height = 9;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 10;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_value = 11;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_max_value = 12;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_text_size1 = 13;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_text_color1 = 14;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_text_visibility1 = 15;
       @StyleableRes
       public static final int MaterialRefreshLayout_progress_size_type = 16;
       @StyleableRes
       public static final int MaterialRefreshLayout_isLoadMore = 17;

       /**
        * MenuGroup and MenuItem share attribute names but not positions. android_enabled is 0 here
        * and 1 in MenuItem, and android_id is 1 here and 2 in MenuItem.
        */
       @StyleableRes
       public static final int MenuGroup_android_enabled = 0;
       @StyleableRes
       public static final int MenuGroup_android_id = 1;
       @StyleableRes
       public static final int MenuGroup_android_visible = 2;
       @StyleableRes
       public static final int MenuGroup_android_menuCategory = 3;
       @StyleableRes
       public static final int MenuGroup_android_orderInCategory = 4;
       @StyleableRes
       public static final int MenuGroup_android_checkableBehavior = 5;

       /**
        * The indices run from 0 to 16. Positions 0 to 12 are platform attributes and 13 to 16 are
        * not.
        */
       @StyleableRes
       public static final int MenuItem_android_icon = 0;
       @StyleableRes
       public static final int MenuItem_android_enabled = 1;
       @StyleableRes
       public static final int MenuItem_android_id = 2;
       @StyleableRes
       public static final int MenuItem_android_checked = 3;
       @StyleableRes
       public static final int MenuItem_android_visible = 4;
       @StyleableRes
       public static final int MenuItem_android_menuCategory = 5;
       @StyleableRes
       public static final int MenuItem_android_orderInCategory = 6;
       @StyleableRes
       public static final int MenuItem_android_title = 7;
       @StyleableRes
       public static final int MenuItem_android_titleCondensed = 8;
       @StyleableRes
       public static final int MenuItem_android_alphabeticShortcut = 9;
       @StyleableRes
       public static final int MenuItem_android_numericShortcut = 10;
       @StyleableRes
       public static final int MenuItem_android_checkable = 11;
       @StyleableRes
       public static final int MenuItem_android_onClick = 12;
       @StyleableRes
       public static final int MenuItem_showAsAction = 13;
       @StyleableRes
       public static final int MenuItem_actionLayout = 14;
       @StyleableRes
       public static final int MenuItem_actionViewClass = 15;
       @StyleableRes
       public static final int MenuItem_actionProviderClass = 16;

       @StyleableRes
       public static final int MenuView_android_windowAnimationStyle = 0;
       @StyleableRes
       public static final int MenuView_android_itemTextAppearance = 1;
       @StyleableRes
       public static final int MenuView_android_horizontalDivider = 2;
       @StyleableRes
       public static final int MenuView_android_verticalDivider = 3;
       @StyleableRes
       public static final int MenuView_android_headerBackground = 4;
       @StyleableRes
       public static final int MenuView_android_itemBackground = 5;
       @StyleableRes
       public static final int MenuView_android_itemIconDisabledAlpha = 6;
       @StyleableRes
       public static final int MenuView_preserveIconSpacing = 7;
       @StyleableRes
       public static final int MenuView_subMenuArrow = 8;

       @StyleableRes
       public static final int MovieRecorderView_is_open_camera = 0;
       @StyleableRes
       public static final int MovieRecorderView_record_max_time = 1;
       @StyleableRes
       public static final int MovieRecorderView_video_width = 2;
       @StyleableRes
       public static final int MovieRecorderView_video_height = 3;

       /**
        * Using NavigationView_android_maxWidth = 2 on a SearchView array would read
        * SearchView_android_inputType. Platform attribute names repeat across groups at different
        * positions.
        */
       @StyleableRes
       public static final int NavigationView_android_background = 0;
       @StyleableRes
       public static final int NavigationView_android_fitsSystemWindows = 1;
       @StyleableRes
       public static final int NavigationView_android_maxWidth = 2;
       @StyleableRes
       public static final int NavigationView_elevation = 3;
       @StyleableRes
       public static final int NavigationView_menu = 4;
       @StyleableRes
       public static final int NavigationView_itemIconTint = 5;
       @StyleableRes
       public static final int NavigationView_itemTextColor = 6;
       @StyleableRes
       public static final int NavigationView_itemBackground = 7;
       @StyleableRes
       public static final int NavigationView_itemTextAppearance = 8;
       @StyleableRes
       public static final int NavigationView_headerLayout = 9;

       @StyleableRes
       public static final int NumberProgressBar_progress = 0;
       @StyleableRes
       public static final int NumberProgressBar_max = 1;
       @StyleableRes
       public static final int NumberProgressBar_progress_unreached_color = 2;
       @StyleableRes
       public static final int NumberProgressBar_progress_reached_color = 3;
       @StyleableRes
       public static final int NumberProgressBar_progress_reached_bar_height = 4;
       @StyleableRes
       public static final int NumberProgressBar_progress_unreached_bar_height = 5;
       @StyleableRes
       public static final int NumberProgressBar_progress_text_size = 6;
       @StyleableRes
       public static final int NumberProgressBar_progress_text_color = 7;
       @StyleableRes
       public static final int NumberProgressBar_progress_text_offset = 8;
       @StyleableRes
       public static final int NumberProgressBar_progress_text_visibility = 9;

       @StyleableRes
       public static final int PagerSlidingTab_indicatorColor = 0;
       @StyleableRes
       public static final int PagerSlidingTab_underlineColor = 1;
       @StyleableRes
       public static final int PagerSlidingTab_dividerColor = 2;
       @StyleableRes
       public static final int PagerSlidingTab_indicatorHeight = 3;
       @StyleableRes
       public static final int PagerSlidingTab_underlineHeight = 4;
       @StyleableRes
       public static final int PagerSlidingTab_pst_dividerPadding = 5;
       @StyleableRes
       public static final int PagerSlidingTab_tabPaddingLeftRight = 6;
       @StyleableRes
       public static final int PagerSlidingTab_scrollOffset = 7;
       @StyleableRes
       public static final int PagerSlidingTab_tabbackground = 8;
       @StyleableRes
       public static final int PagerSlidingTab_shouldExpand = 9;
       @StyleableRes
       public static final int PagerSlidingTab_pst_textAllCaps = 10;

       @StyleableRes
       public static final int PopupWindow_android_popupBackground = 0;
       @StyleableRes
       public static final int PopupWindow_android_popupAnimationStyle = 1;
       @StyleableRes
       public static final int PopupWindow_overlapAnchor = 2;

       @StyleableRes
       public static final int PopupWindowBackgroundState_state_above_anchor = 0;

       @StyleableRes
       public static final int PowerImageView_auto_playp = 0;

       /**
        * The indices run from 0 to 18, so at least 19 entries. The last three were placed after
        * the rest, so their names do not follow the order of the others.
        */
       @StyleableRes
       public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
       @StyleableRes
       public static final int PullToRefresh_ptrHeaderBackground = 1;
       @StyleableRes
       public static final int PullToRefresh_ptrHeaderTextColor = 2;
       @StyleableRes
       public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
       @StyleableRes
       public static final int PullToRefresh_ptrMode = 4;
       @StyleableRes
       public static final int PullToRefresh_ptrShowIndicator = 5;
       @StyleableRes
       public static final int PullToRefresh_ptrDrawable = 6;
       @StyleableRes
       public static final int PullToRefresh_ptrDrawableStart = 7;
       @StyleableRes
       public static final int PullToRefresh_ptrDrawableEnd = 8;
       @StyleableRes
       public static final int PullToRefresh_ptrOverScroll = 9;
       @StyleableRes
       public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
       @StyleableRes
       public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
       @StyleableRes
       public static final int PullToRefresh_ptrAnimationStyle = 12;
       @StyleableRes
       public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
       @StyleableRes
       public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
       @StyleableRes
       public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
       @StyleableRes
       public static final int PullToRefresh_ptrAdapterViewBackground = 16;
       @StyleableRes
       public static final int PullToRefresh_ptrDrawableTop = 17;
       @StyleableRes
       public static final int PullToRefresh_ptrDrawableBottom = 18;

       @StyleableRes
       public static final int RecycleListView_paddingBottomNoButtons = 0;
       @StyleableRes
       public static final int RecycleListView_paddingTopNoTitle = 1;

       /**
        * RecyclerView_android_orientation and LinearConstraintLayout_android_orientation are both
        * 0. They still belong to different arrays and cannot be swapped for each other.
        */
       @StyleableRes
       public static final int RecyclerView_android_orientation = 0;
       @StyleableRes
       public static final int RecyclerView_android_descendantFocusability = 1;
       @StyleableRes
       public static final int RecyclerView_layoutManager = 2;
       @StyleableRes
       public static final int RecyclerView_spanCount = 3;
       @StyleableRes
       public static final int RecyclerView_reverseLayout = 4;
       @StyleableRes
       public static final int RecyclerView_stackFromEnd = 5;

       @StyleableRes
       public static final int ScrimInsetsFrameLayout_insetForeground = 0;

       @StyleableRes
       public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

       @StyleableRes
       public static final int SearchView_android_focusable = 0;
       @StyleableRes
       public static final int SearchView_android_maxWidth = 1;
       @StyleableRes
       public static final int SearchView_android_inputType = 2;
       @StyleableRes
       public static final int SearchView_android_imeOptions = 3;
       @StyleableRes
       public static final int SearchView_layout = 4;
       @StyleableRes
       public static final int SearchView_iconifiedByDefault = 5;
       @StyleableRes
       public static final int SearchView_queryHint = 6;
       @StyleableRes
       public static final int SearchView_defaultQueryHint = 7;
       @StyleableRes
       public static final int SearchView_closeIcon = 8;
       @StyleableRes
       public static final int SearchView_goIcon = 9;
       @StyleableRes
       public static final int SearchView_searchIcon = 10;
       @StyleableRes
       public static final int SearchView_searchHintIcon = 11;
       @StyleableRes
       public static final int SearchView_voiceIcon = 12;
       @StyleableRes
       public static final int SearchView_commitIcon = 13;
       @StyleableRes
       public static final int SearchView_suggestionRowLayout = 14;
       @StyleableRes
       public static final int SearchView_queryBackground = 15;
       @StyleableRes
       public static final int SearchView_submitBackground = 16;

       /**
        * The indices run from 0 to 13, so at least 14 entries.
        */
       @StyleableRes
       public static final int SlidingMenu_mode = 0;
       @StyleableRes
       public static final int SlidingMenu_viewAbove = 1;
       @StyleableRes
       public static final int SlidingMenu_viewBehind = 2;
       @StyleableRes
       public static final int SlidingMenu_behindOffset = 3;
       @StyleableRes
       public static final int SlidingMenu_behindWidth = 4;
       @StyleableRes
       public static final int SlidingMenu_behindScrollScale = 5;
       @StyleableRes
       public static final int SlidingMenu_touchModeAbove = 6;
       @StyleableRes
       public static final int SlidingMenu_touchModeBehind = 7;
       @StyleableRes
       public static final int SlidingMenu_shadowDrawable = 8;
       @StyleableRes
       public static final int SlidingMenu_shadowWidth = 9;
       @StyleableRes
       public static final int SlidingMenu_fadeEnabled = 10;
       @StyleableRes
       public static final int SlidingMenu_fadeDegree = 11;
       @StyleableRes
       public static final int SlidingMenu_selectorEnabled = 12;
       @StyleableRes
       public static final int SlidingMenu_selectorDrawable = 13;

       @StyleableRes
       public static final int SlidingSwitcherView_auto_play = 0;

       /**
        * SnackbarLayout_elevation = 1 while NavigationView_elevation = 3. Equal attribute names do
        * not imply equal positions.
        */
       @StyleableRes
       public static final int SnackbarLayout_android_maxWidth = 0;
       @StyleableRes
       public static final int SnackbarLayout_elevation = 1;
       @StyleableRes
       public static final int SnackbarLayout_maxActionInlineWidth = 2;

       @StyleableRes
       public static final int Spinner_android_entries = 0;
       @StyleableRes
       public static final int Spinner_android_popupBackground = 1;
       @StyleableRes
       public static final int Spinner_android_prompt = 2;
       @StyleableRes
       public static final int Spinner_android_dropDownWidth = 3;
       @StyleableRes
       public static final int Spinner_popupTheme = 4;

       @StyleableRes
       public static final int SwipeBackLayout_edge_size = 0;
       @StyleableRes
       public static final int SwipeBackLayout_edge_flag = 1;
       @StyleableRes
       public static final int SwipeBackLayout_shadow_left = 2;
       @StyleableRes
       public static final int SwipeBackLayout_shadow_right = 3;
       @StyleableRes
       public static final int SwipeBackLayout_shadow_bottom = 4;

       @StyleableRes
       public static final int SwipeMenuLayout_leftViewId = 0;
       @StyleableRes
       public static final int SwipeMenuLayout_rightViewId = 1;
       @StyleableRes
       public static final int SwipeMenuLayout_contentViewId = 2;

       @StyleableRes
       public static final int SwitchCompat_android_textOn = 0;
       @StyleableRes
       public static final int SwitchCompat_android_textOff = 1;
       @StyleableRes
       public static final int SwitchCompat_android_thumb = 2;
       @StyleableRes
       public static final int SwitchCompat_thumbTint = 3;
       @StyleableRes
       public static final int SwitchCompat_thumbTintMode = 4;
       @StyleableRes
       public static final int SwitchCompat_track = 5;
       @StyleableRes
       public static final int SwitchCompat_trackTint = 6;
       @StyleableRes
       public static final int SwitchCompat_trackTintMode = 7;
       @StyleableRes
       public static final int SwitchCompat_thumbTextPadding = 8;
       @StyleableRes
       public static final int SwitchCompat_switchTextAppearance = 9;
       @StyleableRes
       public static final int SwitchCompat_switchMinWidth = 10;
       @StyleableRes
       public static final int SwitchCompat_switchPadding = 11;
       @StyleableRes
       public static final int SwitchCompat_splitTrack = 12;
       @StyleableRes
       public static final int SwitchCompat_showText = 13;

       /**
        * Each of these four groups has one constant at position 0. An array read for any of them
        * needs at least one entry.
        */
       @StyleableRes
       public static final int TMAwView_shape = 0;

       @StyleableRes
       public static final int TMBrTmView_TMBr_size = 0;

       @StyleableRes
       public static final int TMNaTmView_TMNa_size = 0;

       @StyleableRes
       public static final int TMShTmView_countTime = 0;

       @StyleableRes
       public static final int TabItem_android_icon = 0;
       @StyleableRes
       public static final int TabItem_android_layout = 1;
       @StyleableRes
       public static final int TabItem_android_text = 2;

       /**
        * The indices run from 0 to 15, so at least 16 entries.
        */
       @StyleableRes
       public static final int TabLayout_tabIndicatorColor = 0;
       @StyleableRes
       public static final int TabLayout_tabIndicatorHeight = 1;
       @StyleableRes
       public static final int TabLayout_tabContentStart = 2;
       @StyleableRes
       public static final int TabLayout_tabBackground = 3;
       @StyleableRes
       public static final int TabLayout_tabMode = 4;
       @StyleableRes
       public static final int TabLayout_tabGravity = 5;
       @StyleableRes
       public static final int TabLayout_tabMinWidth = 6;
       @StyleableRes
       public static final int TabLayout_tabMaxWidth = 7;
       @StyleableRes
       public static final int TabLayout_tabTextAppearance = 8;
       @StyleableRes
       public static final int TabLayout_tabTextColor = 9;
       @StyleableRes
       public static final int TabLayout_tabSelectedTextColor = 10;
       @StyleableRes
       public static final int TabLayout_tabPaddingStart = 11;
       @StyleableRes
       public static final int TabLayout_tabPaddingTop = 12;
       @StyleableRes
       public static final int TabLayout_tabPaddingEnd = 13;
       @StyleableRes
       public static final int TabLayout_tabPaddingBottom = 14;
       @StyleableRes
       public static final int TabLayout_tabPadding = 15;

       /**
        * The indices run from 0 to 9. Positions 0 to 8 are platform attributes and 9 is not.
        */
       @StyleableRes
       public static final int TextAppearance_android_textSize = 0;
       @StyleableRes
       public static final int TextAppearance_android_typeface = 1;
       @StyleableRes
       public static final int TextAppearance_android_textStyle = 2;
       @StyleableRes
       public static final int TextAppearance_android_textColor = 3;
       @StyleableRes
       public static final int TextAppearance_android_textColorHint = 4;
       @StyleableRes
       public static final int TextAppearance_android_shadowColor = 5;
       @StyleableRes
       public static final int TextAppearance_android_shadowDx = 6;
       @StyleableRes
       public static final int TextAppearance_android_shadowDy = 7;
       @StyleableRes
       public static final int TextAppearance_android_shadowRadius = 8;
       @StyleableRes
       public static final int TextAppearance_textAllCaps = 9;

       /**
        * The values here do not follow the line order and do not cover every number up to the
        * largest. A reader must use each field's value, not its place in this list. The largest
        * value is 10, so the array needs at least 11 entries.
        */
       @StyleableRes
       public static final int TextInputLayout_android_textColorHint = 0;
       @StyleableRes
       public static final int TextInputLayout_android_hint = 1;
       /**
        * Although it is listed third, this field is the highest index in its group, 10.
        */
       @StyleableRes
       public static final int TextInputLayout_hintAnimationEnabled = 10;
       /**
        * Positions 2 and 3 have no field in this group, so errorEnabled is 4, not 2.
        */
       @StyleableRes
       public static final int TextInputLayout_errorEnabled = 4;
       @StyleableRes
       public static final int TextInputLayout_errorTextAppearance = 5;
       @StyleableRes
       public static final int TextInputLayout_counterEnabled = 6;
       @StyleableRes
       public static final int TextInputLayout_counterMaxLength = 7;
       @StyleableRes
       public static final int TextInputLayout_counterTextAppearance = 8;
       @StyleableRes
       public static final int TextInputLayout_counterOverflowTextAppearance = 9;

	}


}
