/*
 * Holds public static final int constants for the app's Android resources, with one nested class
 * for each kind: styleable attribute slots, strings, menus, layouts, view ids, drawables,
 * dimensions, attributes, colors and booleans. Each field is a constant expression, so javac
 * copies its value into every class that reads it. Callers therefore see a changed value only
 * after they are recompiled. The same property lets these fields serve as annotation arguments or
 * switch case labels. The support annotation on each field lets lint flag an id of one kind passed
 * where another kind is expected. There are no methods and no mutable state.
 */
package com.m1039.drive;
import android.support.annotation.StyleableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
/**
 * Styleable attribute index constants for the views and themes listed below.
 */
public final class R2 {


    /**
     * Each value here is a zero-based slot in the attribute array of the group its name starts
     * with, not a resource id. It is passed to TypedArray getters such as getDrawable,
     * getDimensionPixelSize or getBoolean on the TypedArray that obtainStyledAttributes returned.
     * Slots restart at 0 for every group, so equal numbers in different groups never clash. Within
     * each group no two names share a slot. In every group that has them, entries with an android_
     * infix hold the lowest slots, ahead of the group's own attributes.
     */
    public static final class styleable {
        /**
         * ActionBar spans slots 0 to 28, each used once. The entries are sorted by name, not by
         * slot. Reading the background from an ActionBar style means calling getDrawable(10) on
         * its TypedArray. Passing ActionBar_backgroundSplit by mistake would read slot 12, a
         * different attribute, and no error would be raised.
         */
        @StyleableRes
        public static final int ActionBar_background = 10;

        @StyleableRes
        public static final int ActionBar_backgroundSplit = 12;

        @StyleableRes
        public static final int ActionBar_backgroundStacked = 11;

        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 21;

        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 25;

        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 22;

        @StyleableRes
        public static final int ActionBar_contentInsetRight = 23;

        @StyleableRes
        public static final int ActionBar_contentInsetStart = 20;

        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 24;

        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 13;

        @StyleableRes
        public static final int ActionBar_displayOptions = 3;

        @StyleableRes
        public static final int ActionBar_divider = 9;

        @StyleableRes
        public static final int ActionBar_elevation = 26;

        /**
         * Slot 0, the first position of the ActionBar array. ActionMode_height and
         * ActionBarLayout_android_layout_gravity are also 0, but each indexes its own array.
         */
        @StyleableRes
        public static final int ActionBar_height = 0;

        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 19;

        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 28;

        @StyleableRes
        public static final int ActionBar_homeLayout = 14;

        @StyleableRes
        public static final int ActionBar_icon = 7;

        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 16;

        @StyleableRes
        public static final int ActionBar_itemPadding = 18;

        @StyleableRes
        public static final int ActionBar_logo = 8;

        @StyleableRes
        public static final int ActionBar_navigationMode = 2;

        @StyleableRes
        public static final int ActionBar_popupTheme = 27;

        @StyleableRes
        public static final int ActionBar_progressBarPadding = 17;

        @StyleableRes
        public static final int ActionBar_progressBarStyle = 15;

        @StyleableRes
        public static final int ActionBar_subtitle = 4;

        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 6;

        @StyleableRes
        public static final int ActionBar_title = 1;

        @StyleableRes
        public static final int ActionBar_titleTextStyle = 5;

        /**
         * A one-slot group, so its only valid index is 0.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 0;

        /**
         * A one-slot group whose framework minWidth is at 0.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 0;

        /**
         * ActionMode covers slots 0 to 5, with height at 0 and background at 3.
         * ActionBar_background is slot 10, so the same attribute name sits at a different position
         * in each group. The group prefix must match the array that was obtained.
         */
        @StyleableRes
        public static final int ActionMode_background = 3;

        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4;

        @StyleableRes
        public static final int ActionMode_closeItemLayout = 5;

        @StyleableRes
        public static final int ActionMode_height = 0;

        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 2;

        @StyleableRes
        public static final int ActionMode_titleTextStyle = 1;

        /**
         * Two slots: initialActivityCount at 0 and the overflow button drawable at 1.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;

        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 0;

        /**
         * AdView covers slots 0 to 13, each used once, with adSize at 0 and adUnitId at 1. The
         * string class further down holds xml_ entries with names close to several of these
         * attributes. Those are string ids in the 0x7f07 range, not slots, and do not belong in a
         * TypedArray getter.
         */
        @StyleableRes
        public static final int AdView_adSize = 0;

        @StyleableRes
        public static final int AdView_adUnitId = 1;

        @StyleableRes
        public static final int AdView_auto_refresh_interval = 6;

        @StyleableRes
        public static final int AdView_expands_to_fit_screen_width = 8;

        @StyleableRes
        public static final int AdView_load_landing_page_in_background = 2;

        @StyleableRes
        public static final int AdView_opens_native_browser = 7;

        @StyleableRes
        public static final int AdView_resize_ad_to_fit_container = 9;

        @StyleableRes
        public static final int AdView_should_reload_on_resume = 5;

        @StyleableRes
        public static final int AdView_show_loading_indicator = 3;

        @StyleableRes
        public static final int AdView_test = 4;

        @StyleableRes
        public static final int AdView_transition_direction = 11;

        @StyleableRes
        public static final int AdView_transition_duration = 12;

        @StyleableRes
        public static final int AdView_transition_type = 10;

        @StyleableRes
        public static final int AdView_video_scale_type = 13;

        /**
         * AlertDialog covers slots 0 to 6. The framework layout is slot 0 and showTitle is the
         * last, slot 6.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 0;

        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 1;

        @StyleableRes
        public static final int AlertDialog_listItemLayout = 5;

        @StyleableRes
        public static final int AlertDialog_listLayout = 2;

        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 3;

        @StyleableRes
        public static final int AlertDialog_showTitle = 6;

        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4;

        /**
         * AppBarLayout has three slots: the framework background at 0, elevation at 1 and expanded
         * at 2.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 0;

        /**
         * AppBarLayout_Layout is a separate group from AppBarLayout, even though the names share a
         * prefix. Its slots 0 and 1 index the layout-params array, so scrollFlags (0) and
         * AppBarLayout_android_background (0) never name the same entry.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0;

        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 1;

        /**
         * Slot 1 here and AppBarLayout_Layout_layout_scrollInterpolator (also 1) coincide only as
         * numbers. Which attribute is read depends on the array the TypedArray came from.
         */
        @StyleableRes
        public static final int AppBarLayout_elevation = 1;

        @StyleableRes
        public static final int AppBarLayout_expanded = 2;

        /**
         * Two state slots: collapsed at 0 and collapsible at 1.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 0;

        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 1;

        /**
         * The framework src takes slot 0 and srcCompat takes slot 1.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 0;

        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 1;

        /**
         * Slots 0 to 3: the framework thumb, then tickMark, its tint and its tint mode.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 0;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 1;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 2;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3;

        /**
         * AppCompatTextHelper covers slots 0 to 6. textAppearance is at 0, then drawableTop 1,
         * Bottom 2, Left 3, Right 4, Start 5 and End 6. The entries are listed by name, so file
         * order is not slot order.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 2;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 6;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 3;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 5;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 1;

        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 0;

        /**
         * textAppearance is slot 0 and textAllCaps slot 1. TextAppearance_textAllCaps further down
         * is slot 9 of a different group.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 0;

        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 1;

        /**
         * AppCompatTheme is the largest group here: 115 entries that fill slots 0 to 114, none
         * repeated. Entries are sorted by name, so neighbouring lines jump around.
         * actionBarDivider is 23 and the next line, actionBarItemBackground, is 24, but
         * actionBarPopupTheme then drops to 17.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 23;

        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 24;

        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 17;

        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 22;

        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 19;

        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 18;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 13;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 12;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 14;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 20;

        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 21;

        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 50;

        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 46;

        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 25;

        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 26;

        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 29;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 28;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 31;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 33;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 32;

        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 37;

        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 34;

        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 39;

        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 35;

        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 36;

        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 30;

        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 27;

        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 38;

        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 15;

        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 16;

        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 58;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 94;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 95;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 93;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 96;

        /**
         * The theme group's two framework attributes take the lowest slots: windowIsFloating at 0
         * and windowAnimationStyle at 1.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 1;

        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 0;

        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 101;

        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 55;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 52;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 99;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 100;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 98;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 51;

        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 102;

        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 103;

        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 104;

        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 105;

        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 85;

        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 92;

        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 89;

        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 87;

        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 88;

        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 86;

        /**
         * Slot 83 of the theme array. attr.colorPrimary further down is 2130772212 (0x7F0100F4), a
         * resource id. The two numbers are of different kinds and cannot be swapped: a slot goes
         * to TypedArray getters, an attr id to calls such as Theme.resolveAttribute.
         */
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 83;

        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 84;

        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 90;

        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 91;

        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 44;

        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 43;

        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 57;

        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 56;

        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 75;

        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 47;

        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 64;

        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 63;

        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 106;

        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 49;

        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 65;

        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 82;

        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 45;

        /**
         * Slot 114, the highest in AppCompatTheme, so a TypedArray read for this group must hold
         * at least 115 entries.
         */
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 114;

        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 76;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 70;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 72;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 71;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 73;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 74;

        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 79;

        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 81;

        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 80;

        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 61;

        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 62;

        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 107;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 108;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 109;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 110;

        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 69;

        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 111;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 53;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 54;

        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 48;

        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 112;

        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 113;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 40;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 77;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 78;

        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 42;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 67;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 66;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 41;

        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 97;

        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 68;

        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 60;

        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 59;

        /**
         * The window flags sit just after the two framework attributes: windowActionBar 2,
         * windowNoTitle 3, windowActionBarOverlay 4 and windowActionModeOverlay 5. The fixed and
         * minimum window sizes fill 6 to 11.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 2;

        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4;

        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 5;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 9;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 7;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 8;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 10;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 11;

        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 3;

        /**
         * Slots 0 to 5, listed here by name: minWidth 0, maxWidth 1, minHeight 2, maxHeight 3,
         * indicatorName 4 and indicatorColor 5.
         */
        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorColor = 5;

        @StyleableRes
        public static final int AVLoadingIndicatorView_indicatorName = 4;

        @StyleableRes
        public static final int AVLoadingIndicatorView_maxHeight = 3;

        @StyleableRes
        public static final int AVLoadingIndicatorView_maxWidth = 1;

        @StyleableRes
        public static final int AVLoadingIndicatorView_minHeight = 2;

        @StyleableRes
        public static final int AVLoadingIndicatorView_minWidth = 0;

        /**
         * BottomNavigationView covers slots 0 to 4, with elevation first and menu at 1.
         * NavigationView_menu further down is slot 4 of a different group.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 0;

        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4;

        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 2;

        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3;

        @StyleableRes
        public static final int BottomNavigationView_menu = 1;

        /**
         * BottomSheetBehavior_Layout covers slots 0 to 2: peekHeight 0, hideable 1 and
         * skipCollapsed 2.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 1;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2;

        /**
         * A single slot, 0, for allowStacking.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 0;

        /**
         * Two slots: backgroundColor at 0 and stackMargin at 1.
         */
        @StyleableRes
        public static final int CardStack_backgroundColor = 0;

        @StyleableRes
        public static final int CardStack_stackMargin = 1;

        /**
         * CardView covers slots 0 to 12. The framework minWidth is 0 and minHeight is 1, although
         * minHeight is listed first. The shared contentPadding is slot 8, and the four per-side
         * paddings follow at 9 to 12.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 1;

        @StyleableRes
        public static final int CardView_android_minWidth = 0;

        @StyleableRes
        public static final int CardView_cardBackgroundColor = 2;

        @StyleableRes
        public static final int CardView_cardCornerRadius = 3;

        @StyleableRes
        public static final int CardView_cardElevation = 4;

        @StyleableRes
        public static final int CardView_cardMaxElevation = 5;

        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 7;

        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6;

        @StyleableRes
        public static final int CardView_contentPadding = 8;

        @StyleableRes
        public static final int CardView_contentPaddingBottom = 12;

        @StyleableRes
        public static final int CardView_contentPaddingLeft = 9;

        @StyleableRes
        public static final int CardView_contentPaddingRight = 10;

        @StyleableRes
        public static final int CardView_contentPaddingTop = 11;

        /**
         * CircleProgressBar covers slots 0 to 12, each used once. The mlpb_ names are kept as they
         * stand; inner_radius is slot 0 and progress_text_visibility is the last, slot 12.
         */
        @StyleableRes
        public static final int CircleProgressBar_mlpb_arrow_height = 7;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_arrow_width = 6;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_background_color = 1;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_enable_circle_background = 5;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_inner_radius = 0;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_max = 9;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress = 8;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress_color = 2;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 3;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress_text_color = 11;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress_text_size = 10;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_progress_text_visibility = 12;

        @StyleableRes
        public static final int CircleProgressBar_mlpb_show_arrow = 4;

        /**
         * A single slot, 0.
         */
        @StyleableRes
        public static final int CircleTextProgressbar_in_circle_color = 0;

        /**
         * CollapsingToolbarLayout_Layout is its own two-slot group: collapseMode 0 and
         * collapseParallaxMultiplier 1.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0;

        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 1;

        /**
         * CollapsingToolbarLayout covers slots 0 to 15, with title at 0 and titleEnabled at 15.
         * Together with toolbarId, which is declared further down at slot 10, every slot in that
         * range is taken exactly once.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 13;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7;

        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 8;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 14;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 1;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 12;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11;

        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 9;

        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 0;

        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 15;
    


        /**
         * From here most entries are written as eight-digit hex, but the int is the same:
         * 0x00000000 is slot 0 and 0x0000000a is slot 10. ColorStateListItem has slots 0 to 2,
         * with the framework color and alpha ahead of the group's own alpha.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x00000000;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x00000002;

        /**
         * CompoundButton: the framework button at 0, then buttonTint 1 and buttonTintMode 2.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 0x00000000;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x00000001;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x00000002;

        /**
         * ConstraintLayout_Layout runs from slot 0 to 0x30 (48): 49 entries in strictly rising
         * order. The five framework attributes occupy 0 to 4, and constraintSet is 5.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 0x00000000;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00000001;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00000002;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00000003;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00000004;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 0x00000005;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00000006;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00000007;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00000008;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00000009;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x0000000a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x0000000b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x0000000c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x0000000d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x0000000e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x0000000f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00000010;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00000011;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00000012;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00000013;
        /**
         * Horizontal bias, chain style and weight are consecutive slots 0x14 to 0x16 (20 to 22).
         * Their vertical counterparts are 0x22 to 0x24 (34 to 36).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00000014;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00000015;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00000016;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00000017;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00000018;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00000019;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x0000001a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x0000001b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x0000001c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x0000001d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x0000001e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x0000001f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00000020;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00000021;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00000022;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00000023;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00000024;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00000025;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00000026;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00000027;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00000028;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00000029;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x0000002a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x0000002b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x0000002c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x0000002d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x0000002e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x0000002f;
        /**
         * optimizationLevel, at 0x30 (48), is the last slot of this group.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00000030;

        /**
         * ConstraintSet covers slots 0 to 0x3f (63): 64 entries in rising order. Its layout_ names
         * match those of ConstraintLayout_Layout but sit 16 slots further on. For example,
         * constraintBaseline_creator is 0x16 (22) here and 0x06 (6) there. The gap arises because
         * ConstraintSet places 22 framework attributes first, while the other group places six
         * entries first.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0x00000000;
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x00000001;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 0x00000002;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 0x00000003;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x00000004;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 0x00000005;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 0x00000006;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 0x00000007;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x00000008;
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x00000009;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 0x0000000a;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 0x0000000b;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 0x0000000c;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 0x0000000d;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 0x0000000e;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 0x0000000f;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 0x00000010;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 0x00000011;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 0x00000012;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 0x00000013;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 0x00000014;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x00000015;
        /**
         * This is the first non-framework slot of ConstraintSet. Everything from here to 0x3f is
         * the ConstraintLayout_Layout slot of the same name plus 16.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00000016;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00000017;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00000018;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00000019;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x0000001a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x0000001b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x0000001c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x0000001d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x0000001e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 0x0000001f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00000020;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00000021;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00000022;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00000023;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00000024;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00000025;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00000026;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00000027;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00000028;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00000029;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 0x0000002a;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x0000002b;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x0000002c;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x0000002d;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x0000002e;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 0x0000002f;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00000030;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00000031;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00000032;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00000033;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00000034;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00000035;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00000036;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00000037;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00000038;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00000039;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 0x0000003a;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 0x0000003b;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 0x0000003c;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 0x0000003d;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 0x0000003e;
        /**
         * goneMarginTop, at 0x3f (63), is the last ConstraintSet slot. It matches
         * ConstraintLayout_Layout_layout_goneMarginTop at 0x2f (47).
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x0000003f;

        /**
         * CoordinatorLayout: keylines 0 and statusBarBackground 1.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0x00000000;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 0x00000001;

        /**
         * CoordinatorLayout_Layout covers slots 0 to 6. The framework layout_gravity comes first,
         * then behavior, anchor, keyline, anchorGravity, insetEdge and dodgeInsetEdges.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00000001;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00000002;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00000003;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000004;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000006;

        /**
         * This entry belongs to the CollapsingToolbarLayout group even though it is declared here.
         * Slot 0x0a (10) falls between statusBarScrim (9) and scrimVisibleHeightTrigger (11).
         * Where a field is declared in the file has no effect on its value.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 0x0000000a;

        /**
         * DesignTheme: bottomSheetDialogTheme 0, bottomSheetStyle 1 and textColorError 2.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0x00000000;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 0x00000001;
        @StyleableRes
        public static final int DesignTheme_textColorError = 0x00000002;

        /**
         * DrawerArrowToggle covers slots 0 to 7 but is listed by name, so this first line is slot
         * 4. color is 0, spinBars 1, drawableSize 2, gapBetweenBars 3 and thickness the last, at
         * 7.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00000004;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00000005;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 0x00000006;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 0x00000000;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 0x00000002;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00000003;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 0x00000001;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 0x00000007;

        /**
         * A single slot, 0, for numColumns.
         */
        @StyleableRes
        public static final int EaseChatExtendMenu_numColumns = 0x00000000;

        /**
         * Four slots, 0 to 3: the two bubble backgrounds first, then the avatar and nick flags.
         */
        @StyleableRes
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0x00000000;
        @StyleableRes
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 0x00000001;
        @StyleableRes
        public static final int EaseChatMessageList_msgListShowUserAvatar = 0x00000002;
        @StyleableRes
        public static final int EaseChatMessageList_msgListShowUserNick = 0x00000003;

        /**
         * Five slots, 0 to 4, written here in slot order.
         */
        @StyleableRes
        public static final int EaseContactList_ctsListPrimaryTextColor = 0x00000000;
        @StyleableRes
        public static final int EaseContactList_ctsListPrimaryTextSize = 0x00000001;
        @StyleableRes
        public static final int EaseContactList_ctsListShowSiderBar = 0x00000002;
        @StyleableRes
        public static final int EaseContactList_ctsListInitialLetterBg = 0x00000003;
        @StyleableRes
        public static final int EaseContactList_ctsListInitialLetterColor = 0x00000004;

        /**
         * Six slots, 0 to 5: the three text colors, then the three matching sizes in the same
         * order.
         */
        @StyleableRes
        public static final int EaseConversationList_cvsListPrimaryTextColor = 0x00000000;
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextColor = 0x00000001;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextColor = 0x00000002;
        @StyleableRes
        public static final int EaseConversationList_cvsListPrimaryTextSize = 0x00000003;
        @StyleableRes
        public static final int EaseConversationList_cvsListSecondaryTextSize = 0x00000004;
        @StyleableRes
        public static final int EaseConversationList_cvsListTimeTextSize = 0x00000005;

        /**
         * Two slots: bigEmojiconRows 0 and emojiconColumns 1.
         */
        @StyleableRes
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0x00000000;
        @StyleableRes
        public static final int EaseEmojiconMenu_emojiconColumns = 0x00000001;

        /**
         * Three slots: open image 0, close image 1 and switchStatus 2.
         */
        @StyleableRes
        public static final int EaseSwitchButton_switchOpenImage = 0x00000000;
        @StyleableRes
        public static final int EaseSwitchButton_switchCloseImage = 0x00000001;
        @StyleableRes
        public static final int EaseSwitchButton_switchStatus = 0x00000002;

        /**
         * Four slots, 0 to 3, in declaration order.
         */
        @StyleableRes
        public static final int EaseTitleBar_titleBarTitle = 0x00000000;
        @StyleableRes
        public static final int EaseTitleBar_titleBarLeftImage = 0x00000001;
        @StyleableRes
        public static final int EaseTitleBar_titleBarRightImage = 0x00000002;
        @StyleableRes
        public static final int EaseTitleBar_titleBarBackground = 0x00000003;

        /**
         * Six slots, 0 to 5, in declaration order.
         */
        @StyleableRes
        public static final int FancyCoverFlow_unselectedAlpha = 0x00000000;
        @StyleableRes
        public static final int FancyCoverFlow_unselectedSaturation = 0x00000001;
        @StyleableRes
        public static final int FancyCoverFlow_unselectedScale = 0x00000002;
        @StyleableRes
        public static final int FancyCoverFlow_maxRotation = 0x00000003;
        @StyleableRes
        public static final int FancyCoverFlow_scaleDownGravity = 0x00000004;
        @StyleableRes
        public static final int FancyCoverFlow_actionDistance = 0x00000005;

        /**
         * FloatingActionButton covers slots 0 to 0x1b (27). Slots 0 to 0x14 (20) are declared in
         * order. From fabSize onward, file order and slot order differ: rippleColor 0x15, fabSize
         * 0x16, pressedTranslationZ 0x17, borderWidth 0x18, useCompatPadding 0x19, backgroundTint
         * 0x1a and backgroundTintMode 0x1b.
         */
        @StyleableRes
        public static final int FloatingActionButton_elevation = 0x00000000;
        @StyleableRes
        public static final int FloatingActionButton_fab_colorNormal = 0x00000001;
        @StyleableRes
        public static final int FloatingActionButton_fab_colorPressed = 0x00000002;
        @StyleableRes
        public static final int FloatingActionButton_fab_colorDisabled = 0x00000003;
        @StyleableRes
        public static final int FloatingActionButton_fab_colorRipple = 0x00000004;
        @StyleableRes
        public static final int FloatingActionButton_fab_showShadow = 0x00000005;
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowColor = 0x00000006;
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowRadius = 0x00000007;
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowXOffset = 0x00000008;
        @StyleableRes
        public static final int FloatingActionButton_fab_shadowYOffset = 0x00000009;
        /**
         * fab_size (0x0a) and fabSize (0x16) are separate attributes in separate slots. Reading
         * one never returns the other's value.
         */
        @StyleableRes
        public static final int FloatingActionButton_fab_size = 0x0000000a;
        @StyleableRes
        public static final int FloatingActionButton_fab_showAnimation = 0x0000000b;
        @StyleableRes
        public static final int FloatingActionButton_fab_hideAnimation = 0x0000000c;
        @StyleableRes
        public static final int FloatingActionButton_fab_label = 0x0000000d;
        @StyleableRes
        public static final int FloatingActionButton_fab_elevationCompat = 0x0000000e;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_color = 0x0000000f;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_backgroundColor = 0x00000010;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_indeterminate = 0x00000011;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_max = 0x00000012;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress = 0x00000013;
        @StyleableRes
        public static final int FloatingActionButton_fab_progress_showBackground = 0x00000014;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 0x00000016;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 0x00000015;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 0x00000017;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 0x00000018;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 0x0000001a;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 0x0000001b;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 0x00000019;

        /**
         * A one-slot behavior group, with autoHide at 0.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00000000;

        /**
         * FloatingActionMenu covers slots 0 to 0x26 (38): 39 entries in rising order. A first run
         * of label settings goes from labels_margin at 0x02 to labels_position at 0x11 (17). The
         * menu's own shadow and color values sit at 0x1b to 0x21 (27 to 33).
         */
        @StyleableRes
        public static final int FloatingActionMenu_menu_showShadow = 0x00000000;
        @StyleableRes
        public static final int FloatingActionMenu_menu_buttonSpacing = 0x00000001;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_margin = 0x00000002;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_showAnimation = 0x00000003;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_hideAnimation = 0x00000004;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingTop = 0x00000005;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingLeft = 0x00000006;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingRight = 0x00000007;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_paddingBottom = 0x00000008;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_padding = 0x00000009;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_textColor = 0x0000000a;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_textSize = 0x0000000b;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_cornerRadius = 0x0000000c;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_showShadow = 0x0000000d;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorNormal = 0x0000000e;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorPressed = 0x0000000f;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_colorRipple = 0x00000010;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_position = 0x00000011;
        @StyleableRes
        public static final int FloatingActionMenu_menu_icon = 0x00000012;
        @StyleableRes
        public static final int FloatingActionMenu_menu_animationDelayPerItem = 0x00000013;
        @StyleableRes
        public static final int FloatingActionMenu_menu_buttonToggleAnimation = 0x00000014;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_singleLine = 0x00000015;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_ellipsize = 0x00000016;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_maxLines = 0x00000017;
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_size = 0x00000018;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_style = 0x00000019;
        @StyleableRes
        public static final int FloatingActionMenu_menu_labels_customFont = 0x0000001a;
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowColor = 0x0000001b;
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowRadius = 0x0000001c;
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowXOffset = 0x0000001d;
        @StyleableRes
        public static final int FloatingActionMenu_menu_shadowYOffset = 0x0000001e;
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorNormal = 0x0000001f;
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorPressed = 0x00000020;
        @StyleableRes
        public static final int FloatingActionMenu_menu_colorRipple = 0x00000021;
        @StyleableRes
        public static final int FloatingActionMenu_menu_openDirection = 0x00000022;
        @StyleableRes
        public static final int FloatingActionMenu_menu_backgroundColor = 0x00000023;
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_label = 0x00000024;
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_show_animation = 0x00000025;
        /**
         * fab_hide_animation, at 0x26 (38), is the last slot of this group.
         */
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_hide_animation = 0x00000026;

        /**
         * ForegroundLinearLayout: the framework foreground at 0, the framework foregroundGravity
         * at 1 (declared below) and foregroundInsidePadding at 2.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0x00000000;
    





       /**
        * Decimal notation resumes here with a different indent. The group's slots are still 0 to
        * 2, and foregroundInsidePadding at 2 comes after both framework attributes.
        */
       @StyleableRes
       public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
       @StyleableRes
       public static final int ForegroundLinearLayout_android_foregroundGravity = 1;

       /**
        * Two slots: gif 0 and paused 1.
        */
       @StyleableRes
       public static final int GifView_gif = 0;
       @StyleableRes
       public static final int GifView_paused = 1;

       /**
        * A single slot, 0, for the framework orientation.
        */
       @StyleableRes
       public static final int LinearConstraintLayout_android_orientation = 0;

       /**
        * LinearLayoutCompat covers slots 0 to 8. The five framework attributes take 0 to 4, then
        * divider 5, measureWithLargestChild 6, showDividers 7 and dividerPadding 8.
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
        * LinearLayoutCompat_Layout is the child layout-params group, slots 0 to 3. It is separate
        * from LinearLayoutCompat's own array.
        */
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
       @StyleableRes
       public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;

       /**
        * Two framework offsets: horizontal at 0 and vertical at 1.
        */
       @StyleableRes
       public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
       @StyleableRes
       public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;

       /**
        * Two slots: loadingText 0 and loadingTextAppearance 1.
        */
       @StyleableRes
       public static final int LoadingView_loadingText = 0;
       @StyleableRes
       public static final int LoadingView_loadingTextAppearance = 1;

       /**
        * MarqueeView covers six slots, 0 to 5. The lowercase textcolor at 0 sits beside camel-case
        * textSize at 1, and the constants keep those spellings as they stand.
        */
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

       /**
        * MarqueeViewStyle covers four slots, 0 to 3: interval, animation duration, text size and
        * text color.
        */
       @StyleableRes
       public static final int MarqueeViewStyle_mvInterval = 0;
       @StyleableRes
       public static final int MarqueeViewStyle_mvAnimDuration = 1;
       @StyleableRes
       public static final int MarqueeViewStyle_mvTextSize = 2;
       @StyleableRes
       public static final int MarqueeViewStyle_mvTextColor = 3;

       /**
        * MaterialCalendarView covers slots 0 to 16 in declaration order, from dateTextAppearance
        * at 0 to titleAnimationOrientation at 16.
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
        * MaterialRefreshLayout covers slots 0 to 17 in declaration order, from overlay at 0 to
        * isLoadMore at 17.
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
        * MenuGroup covers slots 0 to 5, all of them framework attributes.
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
        * MenuItem slots 0 to 12 are framework attributes. The group's own attributes take 13 to
        * 16: showAsAction 13, actionLayout 14, actionViewClass 15 and actionProviderClass 16.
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

       /**
        * MenuView covers slots 0 to 8. The framework attributes take 0 to 6, followed by
        * preserveIconSpacing 7 and subMenuArrow 8.
        */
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

       /**
        * Four slots, 0 to 3: camera flag, maximum record time, video width and video height.
        */
       @StyleableRes
       public static final int MovieRecorderView_is_open_camera = 0;
       @StyleableRes
       public static final int MovieRecorderView_record_max_time = 1;
       @StyleableRes
       public static final int MovieRecorderView_video_width = 2;
       @StyleableRes
       public static final int MovieRecorderView_video_height = 3;

       /**
        * NavigationView covers slots 0 to 9. The framework background, fitsSystemWindows and
        * maxWidth take 0 to 2, and headerLayout is last, at 9.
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

       /**
        * NumberProgressBar covers slots 0 to 9. progress and max come first at 0 and 1, then the
        * colors, bar heights and text settings.
        */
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

       /**
        * PagerSlidingTab covers slots 0 to 10, from indicatorColor at 0 to pst_textAllCaps at 10.
        */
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

       /**
        * PopupWindow: framework popupBackground 0, framework popupAnimationStyle 1 and
        * overlapAnchor 2.
        */
       @StyleableRes
       public static final int PopupWindow_android_popupBackground = 0;
       @StyleableRes
       public static final int PopupWindow_android_popupAnimationStyle = 1;
       @StyleableRes
       public static final int PopupWindow_overlapAnchor = 2;

       /**
        * A one-slot state group, with state_above_anchor at 0.
        */
       @StyleableRes
       public static final int PopupWindowBackgroundState_state_above_anchor = 0;

       /**
        * A single slot, 0, for auto_playp.
        */
       @StyleableRes
       public static final int PowerImageView_auto_playp = 0;

       /**
        * PullToRefresh covers slots 0 to 18. ptrDrawableStart and End are 7 and 8, while
        * ptrDrawableTop and Bottom come last, at 17 and 18.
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

       /**
        * Two slots: paddingBottomNoButtons 0 and paddingTopNoTitle 1.
        */
       @StyleableRes
       public static final int RecycleListView_paddingBottomNoButtons = 0;
       @StyleableRes
       public static final int RecycleListView_paddingTopNoTitle = 1;

       /**
        * RecyclerView covers slots 0 to 5. The framework orientation and descendantFocusability
        * come first, then layoutManager, spanCount, reverseLayout and stackFromEnd.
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

       /**
        * A single slot, 0, for insetForeground.
        */
       @StyleableRes
       public static final int ScrimInsetsFrameLayout_insetForeground = 0;

       /**
        * A one-slot behavior group, with overlapTop at 0.
        */
       @StyleableRes
       public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;

       /**
        * SearchView covers slots 0 to 16. The framework focusable, maxWidth, inputType and
        * imeOptions take 0 to 3, and submitBackground is last, at 16.
        */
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
        * SlidingMenu covers slots 0 to 13, from mode at 0 to selectorDrawable at 13.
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

       /**
        * A single slot, 0, for auto_play.
        */
       @StyleableRes
       public static final int SlidingSwitcherView_auto_play = 0;

       /**
        * SnackbarLayout: framework maxWidth 0, elevation 1 and maxActionInlineWidth 2.
        */
       @StyleableRes
       public static final int SnackbarLayout_android_maxWidth = 0;
       @StyleableRes
       public static final int SnackbarLayout_elevation = 1;
       @StyleableRes
       public static final int SnackbarLayout_maxActionInlineWidth = 2;

       /**
        * Spinner covers slots 0 to 4, with popupTheme at 4. ActionBar_popupTheme, the same
        * attribute name, is slot 27 of its own group.
        */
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

       /**
        * SwipeBackLayout covers slots 0 to 4: edge size, edge flag and three shadow drawables.
        */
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

       /**
        * SwipeMenuLayout: leftViewId 0, rightViewId 1 and contentViewId 2.
        */
       @StyleableRes
       public static final int SwipeMenuLayout_leftViewId = 0;
       @StyleableRes
       public static final int SwipeMenuLayout_rightViewId = 1;
       @StyleableRes
       public static final int SwipeMenuLayout_contentViewId = 2;

       /**
        * SwitchCompat covers slots 0 to 13. The framework textOn, textOff and thumb take 0 to 2,
        * and showText is last, at 13.
        */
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
        * TMAwView, TMBrTmView, TMNaTmView and TMShTmView are four one-slot groups, each with its
        * only attribute at 0.
        */
       @StyleableRes
       public static final int TMAwView_shape = 0;

       /**
        * attr.TMBr_size further down is 2130772577 (0x7F010261), the id of this attribute. The 0
        * here is only its position in this group's array.
        */
       @StyleableRes
       public static final int TMBrTmView_TMBr_size = 0;

       @StyleableRes
       public static final int TMNaTmView_TMNa_size = 0;

       @StyleableRes
       public static final int TMShTmView_countTime = 0;

       /**
        * TabItem covers slots 0 to 2, all framework attributes: icon, layout and text.
        */
       @StyleableRes
       public static final int TabItem_android_icon = 0;
       @StyleableRes
       public static final int TabItem_android_layout = 1;
       @StyleableRes
       public static final int TabItem_android_text = 2;

       /**
        * TabLayout covers slots 0 to 15. The four per-side paddings take 11 to 14, and the shared
        * tabPadding is last, at 15.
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
        * TextAppearance covers slots 0 to 9. Nine framework attributes take 0 to 8, and
        * textAllCaps is slot 9.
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
        * TextInputLayout: the framework textColorHint is 0 and hint is 1. errorEnabled through
        * counterOverflowTextAppearance take 4 to 9.
        */
       @StyleableRes
       public static final int TextInputLayout_android_textColorHint = 0;
       @StyleableRes
       public static final int TextInputLayout_android_hint = 1;
       /**
        * hintAnimationEnabled is slot 10 although it is declared before slots 4 to 9. Slot
        * numbers, not file order, decide what is read.
        */
       @StyleableRes
       public static final int TextInputLayout_hintAnimationEnabled = 10;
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


	/**
	 * String resource ids, with type byte 0x07 (0x7f07xxxx), for getString or setText. The values
	 * form three runs, each in name order: 0x7f0700d2 to 0x7f0700d7, 0x7f07018c to 0x7f070195, and
	 * 0x7f070366 to 0x7f07037e. Sorting by name interleaves the runs, so comparing ids says
	 * nothing about names.
	 */
	public static final class string {
		/**
		 * Entry 0x366 starts the highest run. That run continues without a gap to yuecheshuoming
		 * at 0x37e, 25 strings in all.
		 */
		@StringRes
		public static final int unsupported_mraid = 0x7f070366;
		/**
		 * This is the first entry of the 0x18c run. Each base name and its _failed partner are
		 * consecutive ids: black list 0x18c and 0x18d, contact list 0x18e and 0x18f, groups 0x190
		 * and 0x191.
		 */
		@StringRes
		public static final int update_black_list = 0x7f07018c;
		@StringRes
		public static final int update_black_list_failed = 0x7f07018d;
		@StringRes
		public static final int update_contact_list = 0x7f07018e;
		@StringRes
		public static final int update_contact_list_failed = 0x7f07018f;
		@StringRes
		public static final int update_groups = 0x7f070190;
		@StringRes
		public static final int update_groups_failed = 0x7f070191;
		/**
		 * user_card, at 0x0d2, opens the lowest run, which ends at yangshengqi, 0x0d7.
		 */
		@StringRes
		public static final int user_card = 0x7f0700d2;
		@StringRes
		public static final int user_name = 0x7f0700d3;
		@StringRes
		public static final int video = 0x7f0700d4;
		/**
		 * video_call is 0x192, in the middle run, while video on the line above is 0x0d4 in the
		 * lowest run.
		 */
		@StringRes
		public static final int video_call = 0x7f070192;
		@StringRes
		public static final int videoview_loading = 0x7f070367;
		@StringRes
		public static final int voice = 0x7f0700d5;
		@StringRes
		public static final int voice_call = 0x7f0700d6;
		@StringRes
		public static final int voice_prefix = 0x7f070193;
		@StringRes
		public static final int webclient_error = 0x7f070368;
		@StringRes
		public static final int webview_loading = 0x7f070369;
		@StringRes
		public static final int webview_received_error = 0x7f07036a;
		@StringRes
		public static final int were_mentioned = 0x7f070194;
		@StringRes
		public static final int wifi_video_load = 0x7f07036b;
		/**
		 * The six xlistview strings are consecutive, 0x36c to 0x371, footer hints first, then
		 * header hints.
		 */
		@StringRes
		public static final int xlistview_footer_hint_normal = 0x7f07036c;
		@StringRes
		public static final int xlistview_footer_hint_ready = 0x7f07036d;
		@StringRes
		public static final int xlistview_header_hint_loading = 0x7f07036e;
		@StringRes
		public static final int xlistview_header_hint_normal = 0x7f07036f;
		@StringRes
		public static final int xlistview_header_hint_ready = 0x7f070370;
		@StringRes
		public static final int xlistview_header_last_time = 0x7f070371;
		/**
		 * The xml_ strings from 0x372 to 0x37c are string ids, not the AdView styleable slots
		 * above. They resolve through Resources, not through a TypedArray.
		 */
		@StringRes
		public static final int xml_ad_height = 0x7f070372;
		@StringRes
		public static final int xml_ad_size = 0x7f070373;
		@StringRes
		public static final int xml_ad_width = 0x7f070374;
		@StringRes
		public static final int xml_load_landing_page_in_background = 0x7f070375;
		@StringRes
		public static final int xml_resize_ad_to_fit_container = 0x7f070376;
		@StringRes
		public static final int xml_set_auto_refresh = 0x7f070377;
		@StringRes
		public static final int xml_set_expands_to_full_screen_width = 0x7f070378;
		@StringRes
		public static final int xml_set_opens_native_browser = 0x7f070379;
		@StringRes
		public static final int xml_set_period = 0x7f07037a;
		@StringRes
		public static final int xml_set_should_reload = 0x7f07037b;
		@StringRes
		public static final int xml_set_test = 0x7f07037c;
		@StringRes
		public static final int yangshengqi = 0x7f0700d7;
		@StringRes
		public static final int you_are_group = 0x7f070195;
		@StringRes
		public static final int youtu = 0x7f07037d;
		/**
		 * yuecheshuoming, 0x7f07037e, is the highest string id here.
		 */
		@StringRes
		public static final int yuecheshuoming = 0x7f07037e;
	}


	/**
	 * Menu resource ids, with type byte 0x0f, passed to MenuInflater.inflate. The 83 entries run
	 * from 0x7f0f0000 to 0x7f0f0052 with no gaps and in name order, so entry n is the n-th name
	 * counting from zero.
	 */
	public static final class menu {
		/**
		 * Entry 0, 0x7f0f0000.
		 */
		@MenuRes
		public static final int add_jiabi = 0x7f0f0000;
		@MenuRes
		public static final int add_money = 0x7f0f0001;
		@MenuRes
		public static final int add_moneyimg = 0x7f0f0002;
		@MenuRes
		public static final int all_talking = 0x7f0f0003;
		@MenuRes
		public static final int bang_ding_success = 0x7f0f0004;
		@MenuRes
		public static final int bdphone = 0x7f0f0005;
		@MenuRes
		public static final int can_order = 0x7f0f0006;
		@MenuRes
		public static final int canyue = 0x7f0f0007;
		@MenuRes
		public static final int car_friend = 0x7f0f0008;
		@MenuRes
		public static final int class_pingjia = 0x7f0f0009;
		@MenuRes
		public static final int cuoti_practice = 0x7f0f000a;
		@MenuRes
		public static final int duty_list = 0x7f0f000b;
		@MenuRes
		public static final int em_delete_message = 0x7f0f000c;
		@MenuRes
		public static final int exercise = 0x7f0f000d;
		@MenuRes
		public static final int fabiaolichengctivity = 0x7f0f000e;
		@MenuRes
		public static final int fenxiang = 0x7f0f000f;
		@MenuRes
		public static final int finish_pra = 0x7f0f0010;
		@MenuRes
		public static final int friend_info = 0x7f0f0011;
		@MenuRes
		public static final int geshu = 0x7f0f0012;
		@MenuRes
		public static final int goduihuan = 0x7f0f0013;
		@MenuRes
		public static final int gou_result = 0x7f0f0014;
		@MenuRes
		public static final int gou_yi_gou = 0x7f0f0015;
		@MenuRes
		public static final int https_network = 0x7f0f0016;
		@MenuRes
		public static final int huati_talking = 0x7f0f0017;
		@MenuRes
		public static final int huifu = 0x7f0f0018;
		@MenuRes
		public static final int huo_dong = 0x7f0f0019;
		@MenuRes
		public static final int image_view = 0x7f0f001a;
		@MenuRes
		public static final int improve_info = 0x7f0f001b;
		@MenuRes
		public static final int jia_bi = 0x7f0f001c;
		@MenuRes
		public static final int jiaxiao_bd = 0x7f0f001d;
		@MenuRes
		public static final int kaoshilishi = 0x7f0f001e;
		@MenuRes
		public static final int kaoshitongji = 0x7f0f001f;
		@MenuRes
		public static final int ke_erkaoshijiqiao = 0x7f0f0020;
		@MenuRes
		public static final int kemuyi_miji = 0x7f0f0021;
		@MenuRes
		public static final int li_cheng = 0x7f0f0022;
		@MenuRes
		public static final int liuyanshuoshuo = 0x7f0f0023;
		@MenuRes
		public static final int liwu_list = 0x7f0f0024;
		@MenuRes
		public static final int man_in_car = 0x7f0f0025;
		/**
		 * menu_drawer is entry 0x26 (38).
		 */
		@MenuRes
		public static final int menu_drawer = 0x7f0f0026;
		@MenuRes
		public static final int moni_practice = 0x7f0f0027;
		@MenuRes
		public static final int moni_tishi = 0x7f0f0028;
		@MenuRes
		public static final int myorder = 0x7f0f0029;
		@MenuRes
		public static final int net_work = 0x7f0f002a;
		@MenuRes
		public static final int netcon_list = 0x7f0f002b;
		@MenuRes
		public static final int opengift = 0x7f0f002c;
		@MenuRes
		public static final int order_can = 0x7f0f002d;
		@MenuRes
		public static final int order_success = 0x7f0f002e;
		@MenuRes
		public static final int panghangbang = 0x7f0f002f;
		@MenuRes
		public static final int payoutment = 0x7f0f0030;
		@MenuRes
		public static final int people_near_by = 0x7f0f0031;
		@MenuRes
		public static final int pingjia_teacher = 0x7f0f0032;
		@MenuRes
		public static final int platfrom_info = 0x7f0f0033;
		@MenuRes
		public static final int qianging = 0x7f0f0034;
		@MenuRes
		public static final int qiangshiduan = 0x7f0f0035;
		@MenuRes
		public static final int qr_code = 0x7f0f0036;
		@MenuRes
		public static final int rearch_teacher = 0x7f0f0037;
		@MenuRes
		public static final int renwu = 0x7f0f0038;
		@MenuRes
		public static final int renwu_network = 0x7f0f0039;
		@MenuRes
		public static final int school_list = 0x7f0f003a;
		@MenuRes
		public static final int selejiaolian = 0x7f0f003b;
		@MenuRes
		public static final int seleshenfen = 0x7f0f003c;
		@MenuRes
		public static final int setting = 0x7f0f003d;
		@MenuRes
		public static final int shoucang_practice = 0x7f0f003e;
		@MenuRes
		public static final int shoucanglist = 0x7f0f003f;
		@MenuRes
		public static final int shuiji_practice = 0x7f0f0040;
		@MenuRes
		public static final int shunxu_practice = 0x7f0f0041;
		@MenuRes
		public static final int shuo_shoucang = 0x7f0f0042;
		@MenuRes
		public static final int tea_pingjia = 0x7f0f0043;
		@MenuRes
		public static final int text_code = 0x7f0f0044;
		@MenuRes
		public static final int tixian = 0x7f0f0045;
		@MenuRes
		public static final int ucrop_menu_activity = 0x7f0f0046;
		@MenuRes
		public static final int update_lable = 0x7f0f0047;
		@MenuRes
		public static final int update_qianming = 0x7f0f0048;
		@MenuRes
		public static final int wangjimima = 0x7f0f0049;
		@MenuRes
		public static final int wodecuoti = 0x7f0f004a;
		@MenuRes
		public static final int xuanze = 0x7f0f004b;
		@MenuRes
		public static final int yueyue_jilu = 0x7f0f004c;
		@MenuRes
		public static final int yueyue_success = 0x7f0f004d;
		@MenuRes
		public static final int zhangjie = 0x7f0f004e;
		@MenuRes
		public static final int zhangjie_list = 0x7f0f004f;
		@MenuRes
		public static final int zhengsong_success = 0x7f0f0050;
		@MenuRes
		public static final int zhuanxiang_list = 0x7f0f0051;
		/**
		 * Entry 0x52 (82), the last of the 83.
		 */
		@MenuRes
		public static final int zhuanxiang_practice = 0x7f0f0052;
	}


	/**
	 * Layout resource ids, with type byte 0x04, used with setContentView or
	 * LayoutInflater.inflate. The 192 entries run from 0x7f040000 to 0x7f0400bf, gapless and in
	 * name order. The abc_ layouts therefore come first, as entries 0 to 0x1a, ahead of about_me
	 * at 0x1b.
	 */
	public static final class layout {
		/**
		 * Entry 0, 0x7f040000.
		 */
		@LayoutRes
		public static final int abc_action_bar_title_item = 0x7f040000;
		@LayoutRes
		public static final int abc_action_bar_up_container = 0x7f040001;
		@LayoutRes
		public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
		@LayoutRes
		public static final int abc_action_menu_item_layout = 0x7f040003;
		@LayoutRes
		public static final int abc_action_menu_layout = 0x7f040004;
		@LayoutRes
		public static final int abc_action_mode_bar = 0x7f040005;
		@LayoutRes
		public static final int abc_action_mode_close_item_material = 0x7f040006;
		@LayoutRes
		public static final int abc_activity_chooser_view = 0x7f040007;
		@LayoutRes
		public static final int abc_activity_chooser_view_list_item = 0x7f040008;
		@LayoutRes
		public static final int abc_alert_dialog_button_bar_material = 0x7f040009;
		@LayoutRes
		public static final int abc_alert_dialog_material = 0x7f04000a;
		@LayoutRes
		public static final int abc_alert_dialog_title_material = 0x7f04000b;
		@LayoutRes
		public static final int abc_dialog_title_material = 0x7f04000c;
		@LayoutRes
		public static final int abc_expanded_menu_layout = 0x7f04000d;
		@LayoutRes
		public static final int abc_list_menu_item_checkbox = 0x7f04000e;
		@LayoutRes
		public static final int abc_list_menu_item_icon = 0x7f04000f;
		@LayoutRes
		public static final int abc_list_menu_item_layout = 0x7f040010;
		@LayoutRes
		public static final int abc_list_menu_item_radio = 0x7f040011;
		@LayoutRes
		public static final int abc_popup_menu_header_item_layout = 0x7f040012;
		@LayoutRes
		public static final int abc_popup_menu_item_layout = 0x7f040013;
		@LayoutRes
		public static final int abc_screen_content_include = 0x7f040014;
		@LayoutRes
		public static final int abc_screen_simple = 0x7f040015;
		@LayoutRes
		public static final int abc_screen_simple_overlay_action_mode = 0x7f040016;
		@LayoutRes
		public static final int abc_screen_toolbar = 0x7f040017;
		@LayoutRes
		public static final int abc_search_dropdown_item_icons_2line = 0x7f040018;
		@LayoutRes
		public static final int abc_search_view = 0x7f040019;
		@LayoutRes
		public static final int abc_select_dialog_material = 0x7f04001a;
		@LayoutRes
		public static final int about_me = 0x7f04001b;
		/**
		 * activity_, with nothing after the underscore, is a complete name as it stands; it is
		 * entry 0x1c.
		 */
		@LayoutRes
		public static final int activity_ = 0x7f04001c;
		@LayoutRes
		public static final int activity_add_money = 0x7f04001d;
		@LayoutRes
		public static final int activity_add_moneyimg = 0x7f04001e;
		@LayoutRes
		public static final int activity_addattention = 0x7f04001f;
		@LayoutRes
		public static final int activity_addxueshi = 0x7f040020;
		@LayoutRes
		public static final int activity_all_talking = 0x7f040021;
		@LayoutRes
		public static final int activity_answer_son = 0x7f040022;
		@LayoutRes
		public static final int activity_application_compensation = 0x7f040023;
		@LayoutRes
		public static final int activity_apply_agent = 0x7f040024;
		@LayoutRes
		public static final int activity_apply_for_compensation = 0x7f040025;
		@LayoutRes
		public static final int activity_ask = 0x7f040026;
		@LayoutRes
		public static final int activity_author = 0x7f040027;
		@LayoutRes
		public static final int activity_automatic_appointment_car = 0x7f040028;
		@LayoutRes
		public static final int activity_avatar_info = 0x7f040029;
		@LayoutRes
		public static final int activity_bang_ding_success = 0x7f04002a;
		@LayoutRes
		public static final int activity_bank_card_set = 0x7f04002b;
		@LayoutRes
		public static final int activity_bao_ming_fast = 0x7f04002c;
		@LayoutRes
		public static final int activity_bao_ming_on_line = 0x7f04002d;
		@LayoutRes
		public static final int activity_bao_ming_success = 0x7f04002e;
		@LayoutRes
		public static final int activity_basic = 0x7f04002f;
		@LayoutRes
		public static final int activity_bdphone = 0x7f040030;
		@LayoutRes
		public static final int activity_booking_hosting_edit = 0x7f040031;
		@LayoutRes
		public static final int activity_booking_hosting_select_teacher = 0x7f040032;
		@LayoutRes
		public static final int activity_brower = 0x7f040033;
		@LayoutRes
		public static final int activity_bus_route_detail = 0x7f040034;
		@LayoutRes
		public static final int activity_buy_school_record = 0x7f040035;
		@LayoutRes
		public static final int activity_calendar = 0x7f040036;
		@LayoutRes
		public static final int activity_can_order = 0x7f040037;
		@LayoutRes
		public static final int activity_canyue = 0x7f040038;
		@LayoutRes
		public static final int activity_car_course = 0x7f040039;
		@LayoutRes
		public static final int activity_car_friend = 0x7f04003a;
		@LayoutRes
		public static final int activity_car_type = 0x7f04003b;
		@LayoutRes
		public static final int activity_change_decoration = 0x7f04003c;
		@LayoutRes
		public static final int activity_change_password = 0x7f04003d;
		@LayoutRes
		public static final int activity_change_user_info = 0x7f04003e;
		@LayoutRes
		public static final int activity_chat = 0x7f04003f;
		@LayoutRes
		public static final int activity_check_friend = 0x7f040040;
		@LayoutRes
		public static final int activity_class_car = 0x7f040041;
		@LayoutRes
		public static final int activity_class_pingjia = 0x7f040042;
		@LayoutRes
		public static final int activity_collect = 0x7f040043;
		@LayoutRes
		public static final int activity_comment_school = 0x7f040044;
		@LayoutRes
		public static final int activity_contribute_list = 0x7f040045;
		@LayoutRes
		public static final int activity_create_huo_dong = 0x7f040046;
		@LayoutRes
		public static final int activity_create_team = 0x7f040047;
		@LayoutRes
		public static final int activity_cuoti_practice = 0x7f040048;
		@LayoutRes
		public static final int activity_discount_coupon = 0x7f040049;
		@LayoutRes
		public static final int activity_discount_coupon_history = 0x7f04004a;
		@LayoutRes
		public static final int activity_drive_coin = 0x7f04004b;
		@LayoutRes
		public static final int activity_drive_friend = 0x7f04004c;
		@LayoutRes
		public static final int activity_dui_huan_detail = 0x7f04004d;
		@LayoutRes
		public static final int activity_evaluation = 0x7f04004e;
		@LayoutRes
		public static final int activity_exam_schedule = 0x7f04004f;
		@LayoutRes
		public static final int activity_exchange_discount_coupon = 0x7f040050;
		@LayoutRes
		public static final int activity_exercise = 0x7f040051;
		@LayoutRes
		public static final int activity_experience_sharing = 0x7f040052;
		@LayoutRes
		public static final int activity_experience_sharing_details = 0x7f040053;
		@LayoutRes
		public static final int activity_fabiaolichengctivity = 0x7f040054;
		@LayoutRes
		public static final int activity_feed_back = 0x7f040055;
		@LayoutRes
		public static final int activity_fenxiang = 0x7f040056;
		@LayoutRes
		public static final int activity_find_sparring = 0x7f040057;
		@LayoutRes
		public static final int activity_find_sparring_detail = 0x7f040058;
		@LayoutRes
		public static final int activity_find_sparring_evaluation = 0x7f040059;
		@LayoutRes
		public static final int activity_finish_pra = 0x7f04005a;
		@LayoutRes
		public static final int activity_friend_info = 0x7f04005b;
		@LayoutRes
		public static final int activity_friend_manager = 0x7f04005c;
		@LayoutRes
		public static final int activity_friend_zu_ji = 0x7f04005d;
		@LayoutRes
		public static final int activity_gao_de_map = 0x7f04005e;
		@LayoutRes
		public static final int activity_gao_de_nav = 0x7f04005f;
		@LayoutRes
		public static final int activity_get_student_for_money = 0x7f040060;
		@LayoutRes
		public static final int activity_gift_detail = 0x7f040061;
		@LayoutRes
		public static final int activity_goduihuan = 0x7f040062;
		@LayoutRes
		public static final int activity_good_hand_list = 0x7f040063;
		@LayoutRes
		public static final int activity_gou_result = 0x7f040064;
		@LayoutRes
		public static final int activity_gou_yi_gou = 0x7f040065;
		@LayoutRes
		public static final int activity_home_scan = 0x7f040066;
		@LayoutRes
		public static final int activity_huati_talking = 0x7f040067;
		@LayoutRes
		public static final int activity_huifu = 0x7f040068;
		@LayoutRes
		public static final int activity_huo_dong = 0x7f040069;
		@LayoutRes
		public static final int activity_huo_dong_details = 0x7f04006a;
		@LayoutRes
		public static final int activity_huo_dong_number_people = 0x7f04006b;
		@LayoutRes
		public static final int activity_huo_dong_photo = 0x7f04006c;
		@LayoutRes
		public static final int activity_huo_dong_update_photo = 0x7f04006d;
		@LayoutRes
		public static final int activity_image_del = 0x7f04006e;
		@LayoutRes
		public static final int activity_image_view = 0x7f04006f;
		@LayoutRes
		public static final int activity_img_friend = 0x7f040070;
		@LayoutRes
		public static final int activity_improve_info = 0x7f040071;
		@LayoutRes
		public static final int activity_in_app_browser = 0x7f040072;
		@LayoutRes
		public static final int activity_index_gallery_item = 0x7f040073;
		@LayoutRes
		public static final int activity_invite_friends = 0x7f040074;
		@LayoutRes
		public static final int activity_jia_bi_details = 0x7f040075;
		@LayoutRes
		public static final int activity_kaoshilishi = 0x7f040076;
		@LayoutRes
		public static final int activity_kaoshitongji = 0x7f040077;
		@LayoutRes
		public static final int activity_ke2_rumen = 0x7f040078;
		@LayoutRes
		public static final int activity_ke2_xunlian = 0x7f040079;
		@LayoutRes
		public static final int activity_ke2exam = 0x7f04007a;
		@LayoutRes
		public static final int activity_kemuyi_miji = 0x7f04007b;
		@LayoutRes
		public static final int activity_key1exam = 0x7f04007c;
		@LayoutRes
		public static final int activity_leave_message = 0x7f04007d;
		@LayoutRes
		public static final int activity_left_order = 0x7f04007e;
		@LayoutRes
		public static final int activity_level_specifications = 0x7f04007f;
		@LayoutRes
		public static final int activity_li_cheng = 0x7f040080;
		@LayoutRes
		public static final int activity_lianxiren = 0x7f040081;
		@LayoutRes
		public static final int activity_light_operate = 0x7f040082;
		@LayoutRes
		public static final int activity_liuyanshuoshuo = 0x7f040083;
		@LayoutRes
		public static final int activity_liwu_list = 0x7f040084;
		@LayoutRes
		public static final int activity_login = 0x7f040085;
		@LayoutRes
		public static final int activity_man_in_car = 0x7f040086;
		@LayoutRes
		public static final int activity_medal_info = 0x7f040087;
		@LayoutRes
		public static final int activity_media_recorder = 0x7f040088;
		@LayoutRes
		public static final int activity_moni_practice = 0x7f040089;
		@LayoutRes
		public static final int activity_moni_tishi = 0x7f04008a;
		@LayoutRes
		public static final int activity_more_school_comment = 0x7f04008b;
		@LayoutRes
		public static final int activity_msg_list = 0x7f04008c;
		@LayoutRes
		public static final int activity_my_address_book_list = 0x7f04008d;
		@LayoutRes
		public static final int activity_my_agent = 0x7f04008e;
		@LayoutRes
		public static final int activity_my_discount_coupont = 0x7f04008f;
		@LayoutRes
		public static final int activity_my_face_camera = 0x7f040090;
		@LayoutRes
		public static final int activity_my_fans_list = 0x7f040091;
		@LayoutRes
		public static final int activity_my_recruitment = 0x7f040092;
		@LayoutRes
		public static final int activity_my_talking = 0x7f040093;
		@LayoutRes
		public static final int activity_my_teacher_list = 0x7f040094;
		@LayoutRes
		public static final int activity_my_team = 0x7f040095;
		@LayoutRes
		public static final int activity_my_ti_cheng = 0x7f040096;
		@LayoutRes
		public static final int activity_my_user_info = 0x7f040097;
		@LayoutRes
		public static final int activity_myanswer = 0x7f040098;
		@LayoutRes
		public static final int activity_mylogininfo = 0x7f040099;
		@LayoutRes
		public static final int activity_myorder = 0x7f04009a;
		@LayoutRes
		public static final int activity_n = 0x7f04009b;
		@LayoutRes
		public static final int activity_net_work = 0x7f04009c;
		@LayoutRes
		public static final int activity_netcon_list = 0x7f04009d;
		@LayoutRes
		public static final int activity_new_chat = 0x7f04009e;
		@LayoutRes
		public static final int activity_new_message2 = 0x7f04009f;
		@LayoutRes
		public static final int activity_new_ranking = 0x7f0400a0;
		@LayoutRes
		public static final int activity_new_ranking_list = 0x7f0400a1;
		@LayoutRes
		public static final int activity_new_record_video = 0x7f0400a2;
		@LayoutRes
		public static final int activity_new_select_question_number = 0x7f0400a3;
		@LayoutRes
		public static final int activity_new_study_notice = 0x7f0400a4;
		@LayoutRes
		public static final int activity_open_face = 0x7f0400a5;
		@LayoutRes
		public static final int activity_order_can = 0x7f0400a6;
		@LayoutRes
		public static final int activity_order_sure = 0x7f0400a7;
		@LayoutRes
		public static final int activity_partner_training_location = 0x7f0400a8;
		@LayoutRes
		public static final int activity_password = 0x7f0400a9;
		@LayoutRes
		public static final int activity_payoutment = 0x7f0400aa;
		@LayoutRes
		public static final int activity_people_near_by = 0x7f0400ab;
		@LayoutRes
		public static final int activity_phone_friend = 0x7f0400ac;
		@LayoutRes
		public static final int activity_pingjia_teacher = 0x7f0400ad;
		@LayoutRes
		public static final int activity_platfrom_info = 0x7f0400ae;
		@LayoutRes
		public static final int activity_playing_reward = 0x7f0400af;
		@LayoutRes
		public static final int activity_prize_research_detail = 0x7f0400b0;
		@LayoutRes
		public static final int activity_prize_research_supplement = 0x7f0400b1;
		@LayoutRes
		public static final int activity_publish_success = 0x7f0400b2;
		@LayoutRes
		public static final int activity_publish_topic = 0x7f0400b3;
		@LayoutRes
		public static final int activity_qianging = 0x7f0400b4;
		@LayoutRes
		public static final int activity_qiangshiduan = 0x7f0400b5;
		@LayoutRes
		public static final int activity_qr_code = 0x7f0400b6;
		@LayoutRes
		public static final int activity_question_detail = 0x7f0400b7;
		@LayoutRes
		public static final int activity_ranking_ling = 0x7f0400b8;
		@LayoutRes
		public static final int activity_rearch_teacher = 0x7f0400b9;
		@LayoutRes
		public static final int activity_recommend_people = 0x7f0400ba;
		@LayoutRes
		public static final int activity_recruitment_money = 0x7f0400bb;
		@LayoutRes
		public static final int activity_release_requirements = 0x7f0400bc;
		@LayoutRes
		public static final int activity_renwu_network = 0x7f0400bd;
		@LayoutRes
		public static final int activity_request_friend = 0x7f0400be;
		/**
		 * Entry 0xbf (191), the highest layout id here.
		 */
		@LayoutRes
		public static final int activity_resume_ad_show = 0x7f0400bf;
	}


    /**
     * View ids, with type byte 0x0e, used with findViewById and setId. They are written in
     * decimal: xuqiu_jia is 2131625334, which is 0x7F0E0576, entry 0x576. Names are sorted but
     * values are not, so comparing ids numerically tells nothing about names or layout position.
     */
    public static final class id {
        @IdRes public final static int xuqiu_jia = 2131625334;
        /**
         * xuqiu_jian is 2131625332 (entry 0x574), two below xuqiu_jia on the line above, even
         * though it sorts after it by name.
         */
        @IdRes public final static int xuqiu_jian = 2131625332;
        @IdRes public final static int xuqiu_jiazhao = 2131625304;
        @IdRes public final static int xuqiu_kemu = 2131625310;
        @IdRes public final static int xuqiu_riqi = 2131625314;
        @IdRes public final static int xuqiu_shidaun = 2131625318;
        @IdRes public final static int xuqiu_shidaunEnd = 2131625322;
        @IdRes public final static int xuqiu_tv_chexing = 2131625309;
        @IdRes public final static int xuqiu_tv_count_feiyong = 2131625330;
        @IdRes public final static int xuqiu_tv_didian = 2131625338;
        @IdRes public final static int xuqiu_tv_feiyong = 2131625333;
        @IdRes public final static int xuqiu_tv_jiazhao = 2131625306;
        @IdRes public final static int xuqiu_tv_kemu = 2131625312;
        @IdRes public final static int xuqiu_tv_riqi = 2131625316;
        @IdRes public final static int xuqiu_tv_shichang = 2131625327;
        @IdRes public final static int xuqiu_tv_shiduan = 2131625320;
        @IdRes public final static int xuqiu_tv_shiduan1 = 2131625324;
        @IdRes public final static int xuzhi = 2131624906;
        @IdRes public final static int yangguang = 2131625575;
        @IdRes public final static int yanzhengma = 2131625633;
        @IdRes public final static int yaoqing_rela = 2131625384;
        @IdRes public final static int ycanphone = 2131627015;
        @IdRes public final static int ycarcode = 2131627008;
        @IdRes public final static int ydate = 2131627017;
        @IdRes public final static int ydingwei = 2131627013;
        @IdRes public final static int year = 2131624388;
        @IdRes public final static int yesidao = 2131624750;
        @IdRes public final static int yidate = 2131627285;
        @IdRes public final static int yijian_rela = 2131625388;
        @IdRes public final static int yileixing = 2131627284;
        @IdRes public final static int yin = 2131626842;
        @IdRes public final static int yinote = 2131627286;
        @IdRes public final static int yinxianghang1 = 2131625177;
        @IdRes public final static int yinxianghang2 = 2131625182;
        @IdRes public final static int yinxing = 2131625175;
        @IdRes public final static int yinxing_tv = 2131625174;
        @IdRes public final static int yipay = 2131624999;
        @IdRes public final static int yipay_lv = 2131627287;
        @IdRes public final static int yixue = 2131624288;
        @IdRes public final static int yixue_text = 2131624291;
        @IdRes public final static int yliandate = 2131627010;
        @IdRes public final static int ymoney = 2131627018;
        /**
         * yonghu_img, 2131624145 (0x7F0E00D1), is the smallest value in this list.
         */
        @IdRes public final static int yonghu_img = 2131624145;
        @IdRes public final static int yongshi = 2131624642;
        @IdRes public final static int you = 2131624204;
        @IdRes public final static int you2 = 2131624290;
        @IdRes public final static int you5 = 2131624295;
        @IdRes public final static int youhuilistrela = 2131626025;
        @IdRes public final static int youmo = 2131625563;
        @IdRes public final static int yquxiao = 2131627021;
        @IdRes public final static int yquxiao_rela = 2131627020;
        @IdRes public final static int yshichang = 2131627019;
        @IdRes public final static int yshiduan = 2131627011;
        @IdRes public final static int yteaname = 2131627007;
        @IdRes public final static int ytele = 2131627014;
        @IdRes public final static int ytishi = 2131627290;
        @IdRes public final static int ytype = 2131627012;
        @IdRes public final static int yuan = 2131624192;
        @IdRes public final static int yue_et = 2131625197;
        @IdRes public final static int yue_rela = 2131625196;
        @IdRes public final static int yuexun = 2131624376;
        @IdRes public final static int yukeshi = 2131624377;
        @IdRes public final static int yuwo = 2131626215;
        @IdRes public final static int yuyue = 2131627288;
        @IdRes public final static int zaisong = 2131625658;
        @IdRes public final static int zan_img = 2131624645;
        @IdRes public final static int zan_text = 2131624171;
        @IdRes public final static int zancon = 2131624646;
        @IdRes public final static int zhanghao = 2131625064;
        @IdRes public final static int zhangjie = 2131624544;
        @IdRes public final static int zhangjiepra = 2131625654;
        @IdRes public final static int zhangyang = 2131625591;
        @IdRes public final static int zhengcou = 2131624852;
        @IdRes public final static int zhengliangju = 2131624599;
        @IdRes public final static int zhenglv = 2131624853;
        @IdRes public final static int zhisuai = 2131625577;
        @IdRes public final static int zhizhen = 2131624387;
        @IdRes public final static int zhizuo = 2131625579;
        @IdRes public final static int zhuangxiang = 2131624545;
        @IdRes public final static int zhuanxiangpra = 2131625659;
        @IdRes public final static int zhuce = 2131624340;
        @IdRes public final static int zhuti = 2131624767;
        @IdRes public final static int zidong = 2131625260;
        @IdRes public final static int zidongqc = 2131625638;
        @IdRes public final static int zipl = 2131627044;
        /**
         * zishuoname, 2131627296 (0x7F0E0D20), is the largest value in this list.
         */
        @IdRes public final static int zishuoname = 2131627296;
        @IdRes public final static int zixing = 2131625593;
        @IdRes public final static int zong_text = 2131624286;
        @IdRes public final static int zongcuo = 2131625637;
        @IdRes public final static int zongpai = 2131625399;
        @IdRes public final static int zongtypecou = 2131625400;
        @IdRes public final static int zuihou = 2131625187;
        @IdRes public final static int zuji_rela = 2131625075;
        /**
         * zuo, 0x7F0E0BAE, is the last name of the sorted list.
         */
        @IdRes public final static int zuo = 2131626926;
    }


    /**
     * Drawable ids, with type byte 0x02, for getDrawable, setImageResource or
     * setBackgroundResource. The class mixes decimal and hex literals; 2130837504 is 0x7F020000.
     * Most entries rise by one per name, but a few names carry values far above their neighbours.
     * Ids here may therefore not be assumed sorted or gapless.
     */
    public static final class drawable {
        /**
         * Entry 0. The decimal run from here through car_order is 213 consecutive ids, 0x7F020000
         * to 0x7F0200D4.
         */
        @DrawableRes public final static int aa1 = 2130837504;
        @DrawableRes public final static int aa_dialog_bg = 2130837505;
        @DrawableRes public final static int abc_ab_share_pack_mtrl_alpha = 2130837506;
        @DrawableRes public final static int abc_action_bar_item_background_material = 2130837507;
        @DrawableRes public final static int abc_btn_borderless_material = 2130837508;
        @DrawableRes public final static int abc_btn_check_material = 2130837509;
        @DrawableRes public final static int abc_btn_check_to_on_mtrl_000 = 2130837510;
        @DrawableRes public final static int abc_btn_check_to_on_mtrl_015 = 2130837511;
        @DrawableRes public final static int abc_btn_colored_material = 2130837512;
        @DrawableRes public final static int abc_btn_default_mtrl_shape = 2130837513;
        @DrawableRes public final static int abc_btn_radio_material = 2130837514;
        @DrawableRes public final static int abc_btn_radio_to_on_mtrl_000 = 2130837515;
        @DrawableRes public final static int abc_btn_radio_to_on_mtrl_015 = 2130837516;
        @DrawableRes public final static int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
        @DrawableRes public final static int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
        @DrawableRes public final static int abc_cab_background_internal_bg = 2130837519;
        @DrawableRes public final static int abc_cab_background_top_material = 2130837520;
        @DrawableRes public final static int abc_cab_background_top_mtrl_alpha = 2130837521;
        @DrawableRes public final static int abc_control_background_material = 2130837522;
        @DrawableRes public final static int abc_dialog_material_background = 2130837523;
        @DrawableRes public final static int abc_edit_text_material = 2130837524;
        @DrawableRes public final static int abc_ic_ab_back_material = 2130837525;
        @DrawableRes public final static int abc_ic_arrow_drop_right_black_24dp = 2130837526;
        @DrawableRes public final static int abc_ic_clear_material = 2130837527;
        @DrawableRes public final static int abc_ic_commit_search_api_mtrl_alpha = 2130837528;
        @DrawableRes public final static int abc_ic_go_search_api_material = 2130837529;
        @DrawableRes public final static int abc_ic_menu_copy_mtrl_am_alpha = 2130837530;
        @DrawableRes public final static int abc_ic_menu_cut_mtrl_alpha = 2130837531;
        @DrawableRes public final static int abc_ic_menu_overflow_material = 2130837532;
        @DrawableRes public final static int abc_ic_menu_paste_mtrl_am_alpha = 2130837533;
        @DrawableRes public final static int abc_ic_menu_selectall_mtrl_alpha = 2130837534;
        @DrawableRes public final static int abc_ic_menu_share_mtrl_alpha = 2130837535;
        @DrawableRes public final static int abc_ic_search_api_material = 2130837536;
        @DrawableRes public final static int abc_ic_star_black_16dp = 2130837537;
        @DrawableRes public final static int abc_ic_star_black_36dp = 2130837538;
        @DrawableRes public final static int abc_ic_star_black_48dp = 2130837539;
        @DrawableRes public final static int abc_ic_star_half_black_16dp = 2130837540;
        @DrawableRes public final static int abc_ic_star_half_black_36dp = 2130837541;
        @DrawableRes public final static int abc_ic_star_half_black_48dp = 2130837542;
        @DrawableRes public final static int abc_ic_voice_search_api_material = 2130837543;
        @DrawableRes public final static int abc_item_background_holo_dark = 2130837544;
        @DrawableRes public final static int abc_item_background_holo_light = 2130837545;
        @DrawableRes public final static int abc_list_divider_mtrl_alpha = 2130837546;
        @DrawableRes public final static int abc_list_focused_holo = 2130837547;
        @DrawableRes public final static int abc_list_longpressed_holo = 2130837548;
        @DrawableRes public final static int abc_list_pressed_holo_dark = 2130837549;
        @DrawableRes public final static int abc_list_pressed_holo_light = 2130837550;
        @DrawableRes public final static int abc_list_selector_background_transition_holo_dark = 2130837551;
        @DrawableRes public final static int abc_list_selector_background_transition_holo_light = 2130837552;
        @DrawableRes public final static int abc_list_selector_disabled_holo_dark = 2130837553;
        @DrawableRes public final static int abc_list_selector_disabled_holo_light = 2130837554;
        @DrawableRes public final static int abc_list_selector_holo_dark = 2130837555;
        @DrawableRes public final static int abc_list_selector_holo_light = 2130837556;
        @DrawableRes public final static int abc_menu_hardkey_panel_mtrl_mult = 2130837557;
        @DrawableRes public final static int abc_popup_background_mtrl_mult = 2130837558;
        @DrawableRes public final static int abc_ratingbar_indicator_material = 2130837559;
        @DrawableRes public final static int abc_ratingbar_material = 2130837560;
        @DrawableRes public final static int abc_ratingbar_small_material = 2130837561;
        @DrawableRes public final static int abc_scrubber_control_off_mtrl_alpha = 2130837562;
        @DrawableRes public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2130837563;
        @DrawableRes public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2130837564;
        @DrawableRes public final static int abc_scrubber_primary_mtrl_alpha = 2130837565;
        @DrawableRes public final static int abc_scrubber_track_mtrl_alpha = 2130837566;
        @DrawableRes public final static int abc_seekbar_thumb_material = 2130837567;
        @DrawableRes public final static int abc_seekbar_tick_mark_material = 2130837568;
        @DrawableRes public final static int abc_seekbar_track_material = 2130837569;
        @DrawableRes public final static int abc_spinner_mtrl_am_alpha = 2130837570;
        @DrawableRes public final static int abc_spinner_textfield_background_material = 2130837571;
        @DrawableRes public final static int abc_switch_thumb_material = 2130837572;
        @DrawableRes public final static int abc_switch_track_mtrl_alpha = 2130837573;
        @DrawableRes public final static int abc_tab_indicator_material = 2130837574;
        @DrawableRes public final static int abc_tab_indicator_mtrl_alpha = 2130837575;
        @DrawableRes public final static int abc_text_cursor_material = 2130837576;
        @DrawableRes public final static int abc_text_select_handle_left_mtrl_dark = 2130837577;
        @DrawableRes public final static int abc_text_select_handle_left_mtrl_light = 2130837578;
        @DrawableRes public final static int abc_text_select_handle_middle_mtrl_dark = 2130837579;
        @DrawableRes public final static int abc_text_select_handle_middle_mtrl_light = 2130837580;
        @DrawableRes public final static int abc_text_select_handle_right_mtrl_dark = 2130837581;
        @DrawableRes public final static int abc_text_select_handle_right_mtrl_light = 2130837582;
        @DrawableRes public final static int abc_textfield_activated_mtrl_alpha = 2130837583;
        @DrawableRes public final static int abc_textfield_default_mtrl_alpha = 2130837584;
        @DrawableRes public final static int abc_textfield_search_activated_mtrl_alpha = 2130837585;
        @DrawableRes public final static int abc_textfield_search_default_mtrl_alpha = 2130837586;
        @DrawableRes public final static int abc_textfield_search_material = 2130837587;
        @DrawableRes public final static int abc_vector_test = 2130837588;
        @DrawableRes public final static int account = 2130837589;
        @DrawableRes public final static int actionsheet_bottom_selector = 2130837590;
        @DrawableRes public final static int actionsheet_middle_selector = 2130837591;
        @DrawableRes public final static int actionsheet_single_selector = 2130837592;
        @DrawableRes public final static int actionsheet_top_selector = 2130837593;
        @DrawableRes public final static int ad_logo = 2130837594;
        @DrawableRes public final static int add_friend = 2130837595;
        @DrawableRes public final static int add_huati_image = 2130837596;
        @DrawableRes public final static int addphoto_button_pressed = 2130837597;
        @DrawableRes public final static int against_false = 2130837598;
        @DrawableRes public final static int against_true = 2130837599;
        @DrawableRes public final static int agent_go_details_bg = 2130837600;
        @DrawableRes public final static int agent_now_notenable_bg = 2130837601;
        @DrawableRes public final static int agent_school_rightnow_bg = 2130837602;
        @DrawableRes public final static int alarm_clock = 2130837603;
        @DrawableRes public final static int alertdialog_left_selector = 2130837604;
        @DrawableRes public final static int alertdialog_right_selector = 2130837605;
        @DrawableRes public final static int alertdialog_single_selector = 2130837606;
        @DrawableRes public final static int all_answer = 2130837607;
        @DrawableRes public final static int all_pinglun = 2130837608;
        @DrawableRes public final static int already_get_jiabi = 2130837609;
        @DrawableRes public final static int already_pingjia_shape = 2130837610;
        @DrawableRes public final static int already_set_lable = 2130837611;
        @DrawableRes public final static int amap_bus = 2130837612;
        @DrawableRes public final static int amap_car = 2130837613;
        @DrawableRes public final static int amap_end = 2130837614;
        @DrawableRes public final static int amap_man = 2130837615;
        @DrawableRes public final static int amap_ride = 2130837616;
        @DrawableRes public final static int amap_start = 2130837617;
        @DrawableRes public final static int amap_through = 2130837618;
        @DrawableRes public final static int answer_huifu_shape = 2130837619;
        @DrawableRes public final static int answer_oppose = 2130837620;
        @DrawableRes public final static int answer_oppose_click = 2130837621;
        @DrawableRes public final static int answer_star = 2130837622;
        @DrawableRes public final static int answer_support = 2130837623;
        @DrawableRes public final static int answer_support_click = 2130837624;
        @DrawableRes public final static int answercount = 2130837625;
        @DrawableRes public final static int apple = 2130837626;
        @DrawableRes public final static int appointment_commit_shape = 2130837627;
        @DrawableRes public final static int arrow = 2130837628;
        @DrawableRes public final static int arrow_gray_down = 2130837629;
        @DrawableRes public final static int arrow_gray_up = 2130837630;
        @DrawableRes public final static int arrow_right_blue = 2130837631;
        @DrawableRes public final static int ashang = 2130837632;
        @DrawableRes public final static int askcai = 2130837633;
        @DrawableRes public final static int asktishi_duigou = 2130837634;
        @DrawableRes public final static int asktishi_wenhao = 2130837635;
        @DrawableRes public final static int askzan = 2130837636;
        @DrawableRes public final static int avatar_demonstration = 2130837637;
        @DrawableRes public final static int axia = 2130837638;
        @DrawableRes public final static int back = 2130837639;
        @DrawableRes public final static int back_image_school = 2130837640;
        @DrawableRes public final static int background_circle = 2130837641;
        @DrawableRes public final static int balance_explain = 2130837642;
        @DrawableRes public final static int banche = 2130837643;
        @DrawableRes public final static int banchejiantou = 2130837644;
        @DrawableRes public final static int banchezhongdian = 2130837645;
        @DrawableRes public final static int bang_vip = 2130837646;
        @DrawableRes public final static int bank_card = 2130837647;
        @DrawableRes public final static int baoming_online_shape = 2130837648;
        @DrawableRes public final static int baoming_select_shape = 2130837649;
        @DrawableRes public final static int benyuezhixing = 2130837650;
        @DrawableRes public final static int benzhouzhixing = 2130837651;
        @DrawableRes public final static int best_answer = 2130837652;
        @DrawableRes public final static int bg_bottom_bar = 2130837653;
        @DrawableRes public final static int bg_dialog_btn_cancle = 2130837654;
        @DrawableRes public final static int bg_dialog_btn_ok = 2130837655;
        @DrawableRes public final static int bg_gv = 2130837656;
        @DrawableRes public final static int bg_movie_add_shoot = 2130837657;
        @DrawableRes public final static int bg_transparent = 2130837658;
        @DrawableRes public final static int bge = 2130837659;
        @DrawableRes public final static int biaoqian = 2130837660;
        @DrawableRes public final static int bind_school = 2130837661;
        @DrawableRes public final static int blue1 = 2130837662;
        @DrawableRes public final static int blue2 = 2130837663;
        @DrawableRes public final static int blue_jx_yueche_shape = 2130837664;
        @DrawableRes public final static int blue_shape = 2130837665;
        @DrawableRes public final static int blue_shape_50b6fe = 2130837666;
        @DrawableRes public final static int blue_shape_bcd4 = 2130837667;
        @DrawableRes public final static int blue_shape_cir = 2130837668;
        @DrawableRes public final static int blue_shape_out = 2130837669;
        @DrawableRes public final static int blue_shape_red_top_left = 2130837670;
        @DrawableRes public final static int blue_shape_red_top_right = 2130837671;
        @DrawableRes public final static int blue_yueche_shape = 2130837672;
        @DrawableRes public final static int border_bg = 2130837673;
        @DrawableRes public final static int bottom_tishi = 2130837674;
        @DrawableRes public final static int bpai = 2130837675;
        @DrawableRes public final static int bt_nobgd = 2130837676;
        @DrawableRes public final static int btn_bg_black = 2130837677;
        @DrawableRes public final static int btn_bg_green = 2130837678;
        @DrawableRes public final static int btn_ic_cancle_nal = 2130837679;
        @DrawableRes public final static int btn_ic_cancle_selected = 2130837680;
        @DrawableRes public final static int btn_ic_cancle_selector = 2130837681;
        @DrawableRes public final static int btn_jx_yueche = 2130837682;
        @DrawableRes public final static int btn_pt_yueche = 2130837683;
        @DrawableRes public final static int btn_return = 2130837684;
        @DrawableRes public final static int bujiao_money = 2130837685;
        @DrawableRes public final static int bus_route_station_image = 2130837686;
        @DrawableRes public final static int button_4cd964_solid_4dp_shape = 2130837687;
        @DrawableRes public final static int button_4cd964_stroke_4dp_shape = 2130837688;
        @DrawableRes public final static int button_bg_black_green = 2130837689;
        @DrawableRes public final static int button_bg_green_black = 2130837690;
        @DrawableRes public final static int button_close_background = 2130837691;
        @DrawableRes public final static int button_count_down_background = 2130837692;
        @DrawableRes public final static int button_d9d9d9_solid_4dp_shape = 2130837693;
        @DrawableRes public final static int button_gray_shape = 2130837694;
        @DrawableRes public final static int button_quick = 2130837695;
        @DrawableRes public final static int button_red_normal = 2130837696;
        @DrawableRes public final static int button_red_shape = 2130837697;
        @DrawableRes public final static int button_shape = 2130837698;
        @DrawableRes public final static int button_shape_orange = 2130837699;
        @DrawableRes public final static int button_tuichu = 2130837700;
        @DrawableRes public final static int button_white_shape = 2130837701;
        @DrawableRes public final static int button_white_white = 2130837702;
        @DrawableRes public final static int buy_xueszhi = 2130837703;
        @DrawableRes public final static int bwhoucang = 2130837704;
        @DrawableRes public final static int bwjieshi = 2130837705;
        @DrawableRes public final static int byjieshi = 2130837706;
        @DrawableRes public final static int byshoucang = 2130837707;
        @DrawableRes public final static int call_phone = 2130837708;
        @DrawableRes public final static int call_school = 2130837709;
        @DrawableRes public final static int callteacher = 2130837710;
        @DrawableRes public final static int camera = 2130837711;
        @DrawableRes public final static int can_get_jiabi = 2130837712;
        @DrawableRes public final static int canjiarenshu32 = 2130837713;
        @DrawableRes public final static int cansee = 2130837714;
        @DrawableRes public final static int canseecheck = 2130837715;
        /**
         * car_order, 2130837716 = 0x7F0200D4, is entry 212 and ends the first run.
         */
        @DrawableRes public final static int car_order = 2130837716;
    



        /**
         * The hex run starts at entry 0x34a with icon_study_car_qa and climbs by one per line.
         */
        @DrawableRes public static final int icon_study_car_qa = 0x7f02034a;
        @DrawableRes public static final int icon_study_car_skill = 0x7f02034b;
        @DrawableRes public static final int image2 = 0x7f02034c;
        @DrawableRes public static final int image3 = 0x7f02034d;
        @DrawableRes public static final int image_empty = 0x7f02034e;
        @DrawableRes public static final int image_error = 0x7f02034f;
        @DrawableRes public static final int image_loading = 0x7f020350;
        @DrawableRes public static final int img_menu = 0x7f020351;
        @DrawableRes public static final int indicator_arrow = 0x7f020352;
        @DrawableRes public static final int indicator_bg_bottom = 0x7f020353;
        @DrawableRes public static final int indicator_bg_top = 0x7f020354;
        @DrawableRes public static final int invite_friend = 0x7f020355;
        @DrawableRes public static final int invite_friends = 0x7f020356;
        @DrawableRes public static final int invite_right_now_shape = 0x7f020357;
        @DrawableRes public static final int invite_use = 0x7f020358;
        @DrawableRes public static final int ios_dialog_bg = 0x7f020359;
        @DrawableRes public static final int item_school_service_shape = 0x7f02035a;
        @DrawableRes public static final int iv_corners = 0x7f02035b;
        @DrawableRes public static final int iv_face = 0x7f02035c;
        @DrawableRes public static final int iv_face_pressed = 0x7f02035d;
        @DrawableRes public static final int iwanttalk = 0x7f02035e;
        @DrawableRes public static final int jb_code = 0x7f02035f;
        @DrawableRes public static final int jb_congzhi = 0x7f020360;
        @DrawableRes public static final int jb_jbjl = 0x7f020361;
        @DrawableRes public static final int jb_jbsc = 0x7f020362;
        @DrawableRes public static final int jb_light = 0x7f020363;
        @DrawableRes public static final int jb_person = 0x7f020364;
        @DrawableRes public static final int jdpay_icon_back = 0x7f020365;
        @DrawableRes public static final int jdpay_webview_progress_bg = 0x7f020366;
        @DrawableRes public static final int jiabi = 0x7f020367;
        @DrawableRes public static final int jiabi_answer = 0x7f020368;
        @DrawableRes public static final int jiabi_jiabilist = 0x7f020369;
        @DrawableRes public static final int jiabizhong = 0x7f02036a;
        @DrawableRes public static final int jiajia_logo = 0x7f02036b;
        @DrawableRes public static final int jiantou_right = 0x7f02036c;
        @DrawableRes public static final int jiantouhui = 0x7f02036d;
        @DrawableRes public static final int jiantoulv = 0x7f02036e;
        @DrawableRes public static final int jiaolianxiangqing = 0x7f02036f;
        @DrawableRes public static final int jiaolianyuan = 0x7f020370;
        @DrawableRes public static final int jilu_moni = 0x7f020371;
        @DrawableRes public static final int jinrizhixing = 0x7f020372;
        @DrawableRes public static final int jjcs = 0x7f020373;
        @DrawableRes public static final int jjlogo = 0x7f020374;
        @DrawableRes public static final int ke1_exam_c1 = 0x7f020375;
        @DrawableRes public static final int ke1_exam_name = 0x7f020376;
        @DrawableRes public static final int ke1_exam_score = 0x7f020377;
        @DrawableRes public static final int ke1_exam_shenfenzheng = 0x7f020378;
        @DrawableRes public static final int ke2_jiqiao_biaozhi = 0x7f020379;
        @DrawableRes public static final int ke2_rumen_anquandai = 0x7f02037a;
        @DrawableRes public static final int ke2_rumen_dianhuo = 0x7f02037b;
        @DrawableRes public static final int ke2_rumen_fangxiangpan = 0x7f02037c;
        @DrawableRes public static final int ke2_rumen_houshijing = 0x7f02037d;
        @DrawableRes public static final int ke2_rumen_jiasu = 0x7f02037e;
        @DrawableRes public static final int ke2_rumen_lihe = 0x7f02037f;
        @DrawableRes public static final int ke2_rumen_plane = 0x7f020380;
        @DrawableRes public static final int ke2_rumen_zhidong = 0x7f020381;
        @DrawableRes public static final int ke2_rumen_zhuche = 0x7f020382;
        @DrawableRes public static final int ke2_rumen_zuoyi = 0x7f020383;
        @DrawableRes public static final int ke_car = 0x7f020384;
        @DrawableRes public static final int ke_card = 0x7f020385;
        @DrawableRes public static final int keche = 0x7f020386;
        @DrawableRes public static final int keyun = 0x7f020387;
        @DrawableRes public static final int laba = 0x7f020388;
        @DrawableRes public static final int layout_shape = 0x7f020389;
        @DrawableRes public static final int left_cheyou = 0x7f02038a;
        @DrawableRes public static final int left_icon_no_order = 0x7f02038b;
        @DrawableRes public static final int left_icon_other = 0x7f02038c;
        @DrawableRes public static final int left_icon_shopping = 0x7f02038d;
        @DrawableRes public static final int left_icon_sign_up = 0x7f02038e;
        @DrawableRes public static final int left_icon_sparring_order = 0x7f02038f;
        @DrawableRes public static final int left_menu_item_selector = 0x7f020390;
        @DrawableRes public static final int left_menu_item_textcolor = 0x7f020391;
        @DrawableRes public static final int left_shoucang = 0x7f020392;
        @DrawableRes public static final int left_xiaoxi = 0x7f020393;
        @DrawableRes public static final int level10 = 0x7f020394;
        @DrawableRes public static final int level12 = 0x7f020395;
        @DrawableRes public static final int level35 = 0x7f020396;
        @DrawableRes public static final int level69 = 0x7f020397;
        @DrawableRes public static final int level_head_circumscribe = 0x7f020398;
        @DrawableRes public static final int licheng_baoming = 0x7f020399;
        @DrawableRes public static final int licheng_baoming_gray = 0x7f02039a;
        @DrawableRes public static final int licheng_chenghao = 0x7f02039b;
        @DrawableRes public static final int licheng_dabai = 0x7f02039c;
        @DrawableRes public static final int licheng_keer = 0x7f02039d;
        @DrawableRes public static final int licheng_keer_gray = 0x7f02039e;
        @DrawableRes public static final int licheng_kesan = 0x7f02039f;
        @DrawableRes public static final int licheng_kesan_gray = 0x7f0203a0;
        @DrawableRes public static final int licheng_kesi = 0x7f0203a1;
        @DrawableRes public static final int licheng_kesi_gray = 0x7f0203a2;
        @DrawableRes public static final int licheng_keyi = 0x7f0203a3;
        @DrawableRes public static final int licheng_keyi_gray = 0x7f0203a4;
        @DrawableRes public static final int lishi_moni = 0x7f0203a5;
        @DrawableRes public static final int list_divider = 0x7f0203a6;
        @DrawableRes public static final int list_item_bg = 0x7f0203a7;
        @DrawableRes public static final int liwujiabi = 0x7f0203a8;
        @DrawableRes public static final int liwuxuanzhong = 0x7f0203a9;
        @DrawableRes public static final int loading_01 = 0x7f0203aa;
        @DrawableRes public static final int loading_02 = 0x7f0203ab;
        @DrawableRes public static final int loading_03 = 0x7f0203ac;
        @DrawableRes public static final int loading_04 = 0x7f0203ad;
        @DrawableRes public static final int loading_05 = 0x7f0203ae;
        @DrawableRes public static final int loading_06 = 0x7f0203af;
        @DrawableRes public static final int loading_07 = 0x7f0203b0;
        @DrawableRes public static final int loading_08 = 0x7f0203b1;
        @DrawableRes public static final int loading_09 = 0x7f0203b2;
        @DrawableRes public static final int loading_10 = 0x7f0203b3;
        @DrawableRes public static final int loading_11 = 0x7f0203b4;
        @DrawableRes public static final int loading_12 = 0x7f0203b5;
        @DrawableRes public static final int location_marker = 0x7f0203b6;
        @DrawableRes public static final int login_account_shape = 0x7f0203b7;
        @DrawableRes public static final int login_account_wechat_shape = 0x7f0203b8;
        @DrawableRes public static final int login_suo = 0x7f0203b9;
        @DrawableRes public static final int login_touxiang = 0x7f0203ba;
        @DrawableRes public static final int login_type_shape = 0x7f0203bb;
        @DrawableRes public static final int login_weibo = 0x7f0203bc;
        @DrawableRes public static final int login_wodexinx_background = 0x7f0203bd;
        @DrawableRes public static final int logojiajia = 0x7f0203be;
        @DrawableRes public static final int look_arround = 0x7f0203bf;
        @DrawableRes public static final int lucky_draw_icon = 0x7f0203c0;
        @DrawableRes public static final int maiche = 0x7f0203c1;
        @DrawableRes public static final int map_station = 0x7f0203c2;
        @DrawableRes public static final int map_station_info = 0x7f0203c3;
        @DrawableRes public static final int mcv_action_next = 0x7f0203c4;
        @DrawableRes public static final int mcv_action_previous = 0x7f0203c5;
        @DrawableRes public static final int medal_experience_1 = 0x7f0203c6;
        @DrawableRes public static final int medal_experience_2 = 0x7f0203c7;
        @DrawableRes public static final int medal_experience_3 = 0x7f0203c8;
        @DrawableRes public static final int medal_experience_4 = 0x7f0203c9;
        @DrawableRes public static final int medal_experience_5 = 0x7f0203ca;
        @DrawableRes public static final int medal_experience_gray = 0x7f0203cb;
        @DrawableRes public static final int medal_study_car_qa_1 = 0x7f0203cc;
        @DrawableRes public static final int medal_study_car_qa_2 = 0x7f0203cd;
        @DrawableRes public static final int medal_study_car_qa_3 = 0x7f0203ce;
        @DrawableRes public static final int medal_study_car_qa_4 = 0x7f0203cf;
        @DrawableRes public static final int medal_study_car_qa_5 = 0x7f0203d0;
        @DrawableRes public static final int medal_study_car_qa_gray = 0x7f0203d1;
        @DrawableRes public static final int medal_vip = 0x7f0203d2;
        @DrawableRes public static final int medal_vip_gray = 0x7f0203d3;
        @DrawableRes public static final int meilizhi = 0x7f0203d4;
        @DrawableRes public static final int meirenphoto = 0x7f0203d5;
        @DrawableRes public static final int meiyouhuifu = 0x7f0203d6;
        @DrawableRes public static final int meiyoutupian = 0x7f0203d7;
        @DrawableRes public static final int menu_arr_normal = 0x7f0203d8;
        @DrawableRes public static final int menu_arr_select = 0x7f0203d9;
        @DrawableRes public static final int mlss = 0x7f0203da;
        @DrawableRes public static final int mnxiangjie = 0x7f0203db;
        @DrawableRes public static final int moni_moni = 0x7f0203dc;
        @DrawableRes public static final int monilight = 0x7f0203dd;
        @DrawableRes public static final int more32 = 0x7f0203de;
        @DrawableRes public static final int more_down = 0x7f0203df;
        @DrawableRes public static final int more_info = 0x7f0203e0;
        @DrawableRes public static final int more_quanzi = 0x7f0203e1;
        @DrawableRes public static final int more_right = 0x7f0203e2;
        @DrawableRes public static final int moren_usermsg = 0x7f0203e3;
        @DrawableRes public static final int moto_car = 0x7f0203e4;
        @DrawableRes public static final int motuoche = 0x7f0203e5;
        @DrawableRes public static final int msg_friend = 0x7f0203e6;
        @DrawableRes public static final int msg_huodong = 0x7f0203e7;
        @DrawableRes public static final int msg_school = 0x7f0203e8;
        @DrawableRes public static final int msg_service = 0x7f0203e9;
        @DrawableRes public static final int msg_shequ = 0x7f0203ea;
        @DrawableRes public static final int msg_system = 0x7f0203eb;
        @DrawableRes public static final int my_class = 0x7f0203ec;
        @DrawableRes public static final int my_drive_friend = 0x7f0203ed;
        @DrawableRes public static final int my_guanzhu = 0x7f0203ee;
        @DrawableRes public static final int my_history_shape = 0x7f0203ef;
        @DrawableRes public static final int my_phone_friend = 0x7f0203f0;
        @DrawableRes public static final int my_recruitment_balance = 0x7f0203f1;
        @DrawableRes public static final int my_teacher = 0x7f0203f2;
        @DrawableRes public static final int my_teacher_common = 0x7f0203f3;
        @DrawableRes public static final int my_teacher_good = 0x7f0203f4;
        @DrawableRes public static final int my_teacher_little_good = 0x7f0203f5;
        @DrawableRes public static final int my_teacher_very_good = 0x7f0203f6;
        @DrawableRes public static final int my_teacher_wenhao = 0x7f0203f7;
        @DrawableRes public static final int my_two_dimension_code_bg = 0x7f0203f8;
        @DrawableRes public static final int myorder = 0x7f0203f9;
        @DrawableRes public static final int nan = 0x7f0203fa;
        @DrawableRes public static final int navigation_empty_icon = 0x7f0203fb;
        @DrawableRes public static final int near_station = 0x7f0203fc;
        @DrawableRes public static final int nearby_school = 0x7f0203fd;
        @DrawableRes public static final int new_study_bell = 0x7f0203fe;
        @DrawableRes public static final int new_study_car_bg = 0x7f0203ff;
        @DrawableRes public static final int new_study_novip = 0x7f020400;
        @DrawableRes public static final int new_study_vip = 0x7f020401;
        @DrawableRes public static final int newscenter = 0x7f020402;
        @DrawableRes public static final int newscenter_press = 0x7f020403;
        @DrawableRes public static final int nocheck = 0x7f020404;
        @DrawableRes public static final int nocuoti = 0x7f020405;
        @DrawableRes public static final int noget_level = 0x7f020406;
        @DrawableRes public static final int nosee = 0x7f020407;
        @DrawableRes public static final int noshoucang = 0x7f020408;
        @DrawableRes public static final int not_agent = 0x7f020409;
        @DrawableRes public static final int not_baoming_appraise_shape = 0x7f02040a;
        @DrawableRes public static final int not_baoming_bg = 0x7f02040b;
        @DrawableRes public static final int not_baoming_phone_shape = 0x7f02040c;
        @DrawableRes public static final int not_baoming_share_shape = 0x7f02040d;
        @DrawableRes public static final int not_baoming_ticheng_shape = 0x7f02040e;
        @DrawableRes public static final int not_reach_standard = 0x7f02040f;
        @DrawableRes public static final int not_set_lable = 0x7f020410;
        @DrawableRes public static final int not_sign_hint = 0x7f020411;
        @DrawableRes public static final int not_sign_myagent = 0x7f020412;
        @DrawableRes public static final int not_sign_qaa = 0x7f020413;
        @DrawableRes public static final int not_signup_more = 0x7f020414;
        @DrawableRes public static final int notice_icon = 0x7f020415;
        @DrawableRes public static final int notification_action_background = 0x7f020416;
        @DrawableRes public static final int notification_bg = 0x7f020417;
        @DrawableRes public static final int notification_bg_low = 0x7f020418;
        @DrawableRes public static final int notification_bg_low_normal = 0x7f020419;
        @DrawableRes public static final int notification_bg_low_pressed = 0x7f02041a;
        @DrawableRes public static final int notification_bg_normal = 0x7f02041b;
        @DrawableRes public static final int notification_bg_normal_pressed = 0x7f02041c;
        @DrawableRes public static final int notification_icon_background = 0x7f02041d;
        /**
         * notification_template_icon_bg and the low_bg below it jump to 0x67f and 0x680. Around
         * them, notification_icon_background is 0x41d and notification_tile_bg is 0x41e. The
         * name-ordered run itself ends at zx_code_line, 0x67c.
         */
        @DrawableRes public static final int notification_template_icon_bg = 0x7f02067f;
        @DrawableRes public static final int notification_template_icon_low_bg = 0x7f020680;
        @DrawableRes public static final int notification_tile_bg = 0x7f02041e;
        @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f02041f;
        @DrawableRes public static final int notijiao = 0x7f020420;
        @DrawableRes public static final int novip = 0x7f020421;
        @DrawableRes public static final int nv = 0x7f020422;
        @DrawableRes public static final int off = 0x7f020423;
        @DrawableRes public static final int on = 0x7f020424;
        @DrawableRes public static final int online_time_progressbar = 0x7f020425;
        @DrawableRes public static final int open = 0x7f020426;
        @DrawableRes public static final int order_edit_bg = 0x7f020427;
        @DrawableRes public static final int order_pingjia_shape = 0x7f020428;
        @DrawableRes public static final int order_success_red_bag = 0x7f020429;
        @DrawableRes public static final int paihangbang = 0x7f02042a;
        /**
         * pay_bg_actionbar_normal and _pressed are 0x681 and 0x682, again above the name-ordered
         * run. pay_for_vip_bg_precess_shape resumes the run at 0x42b.
         */
        @DrawableRes public static final int pay_bg_actionbar_normal = 0x7f020681;
        @DrawableRes public static final int pay_bg_actionbar_pressed = 0x7f020682;
        @DrawableRes public static final int pay_for_vip_bg_precess_shape = 0x7f02042b;
        @DrawableRes public static final int pay_for_vip_bg_shape = 0x7f02042c;
        @DrawableRes public static final int pay_for_vip_selector = 0x7f02042d;
        @DrawableRes public static final int pay_success = 0x7f02042e;
        @DrawableRes public static final int pen = 0x7f02042f;
        @DrawableRes public static final int person_info_calss = 0x7f020430;
        @DrawableRes public static final int person_info_current_subject = 0x7f020431;
        @DrawableRes public static final int person_info_idacard = 0x7f020432;
        @DrawableRes public static final int person_info_name = 0x7f020433;
        @DrawableRes public static final int person_info_phone = 0x7f020434;
        @DrawableRes public static final int person_info_photo = 0x7f020435;
        @DrawableRes public static final int person_info_progressbar = 0x7f020436;
        @DrawableRes public static final int person_info_remainder = 0x7f020437;
        @DrawableRes public static final int person_info_studyed = 0x7f020438;
        @DrawableRes public static final int person_info_total_time = 0x7f020439;
        @DrawableRes public static final int person_info_trumpet = 0x7f02043a;
        @DrawableRes public static final int pic_loading = 0x7f02043b;
        @DrawableRes public static final int pingteacher = 0x7f02043c;
        @DrawableRes public static final int place_list_no_selected = 0x7f02043d;
        @DrawableRes public static final int place_list_selected = 0x7f02043e;
        @DrawableRes public static final int playvoice = 0x7f02043f;
        @DrawableRes public static final int plubin_camera_del_focused = 0x7f020440;
        @DrawableRes public static final int plugin_camera_album_back = 0x7f020441;
        @DrawableRes public static final int plugin_camera_albumbackground = 0x7f020442;
        @DrawableRes public static final int plugin_camera_back_btn = 0x7f020443;
        @DrawableRes public static final int plugin_camera_back_btn_pressed = 0x7f020444;
        @DrawableRes public static final int plugin_camera_bottom_bar = 0x7f020445;
        @DrawableRes public static final int plugin_camera_cancel = 0x7f020446;
        @DrawableRes public static final int plugin_camera_cancel_pressed = 0x7f020447;
        @DrawableRes public static final int plugin_camera_choose_back = 0x7f020448;
        @DrawableRes public static final int plugin_camera_choosed = 0x7f020449;
        @DrawableRes public static final int plugin_camera_del_state = 0x7f02044a;
        @DrawableRes public static final int plugin_camera_del_unfocused = 0x7f02044b;
        @DrawableRes public static final int plugin_camera_filenum = 0x7f02044c;
        @DrawableRes public static final int plugin_camera_no_pictures = 0x7f02044d;
        @DrawableRes public static final int plugin_camera_ok_btn_state = 0x7f02044e;
        @DrawableRes public static final int plugin_camera_pic_choose_selector = 0x7f02044f;
        @DrawableRes public static final int plugin_camera_preview_focused = 0x7f020450;
        @DrawableRes public static final int plugin_camera_preview_pressed = 0x7f020451;
        @DrawableRes public static final int plugin_camera_preview_unselected = 0x7f020452;
        @DrawableRes public static final int plugin_camera_send_focused = 0x7f020453;
        @DrawableRes public static final int plugin_camera_send_pressed = 0x7f020454;
        @DrawableRes public static final int plugin_camera_send_unselected = 0x7f020455;
        @DrawableRes public static final int plugin_camera_title_bar = 0x7f020456;
        @DrawableRes public static final int plugin_camera_title_btn_back = 0x7f020457;
        @DrawableRes public static final int plugin_camera_title_btn_cancel = 0x7f020458;
        @DrawableRes public static final int plugin_camera_title_btn_preview = 0x7f020459;
        @DrawableRes public static final int pocket_car_blue = 0x7f02045a;
        @DrawableRes public static final int pocket_car_green = 0x7f02045b;
        @DrawableRes public static final int point_normal = 0x7f02045c;
        @DrawableRes public static final int point_seletor = 0x7f02045d;
        @DrawableRes public static final int ponit_focus = 0x7f02045e;
        @DrawableRes public static final int popwindow_bg = 0x7f02045f;
        @DrawableRes public static final int prerogative_avatar = 0x7f020460;
        @DrawableRes public static final int prerogative_free_rob = 0x7f020461;
        @DrawableRes public static final int prerogative_lucky_draw = 0x7f020462;
        @DrawableRes public static final int prerogative_more = 0x7f020463;
        @DrawableRes public static final int prerogative_question_bank = 0x7f020464;
        @DrawableRes public static final int prerogative_remind = 0x7f020465;
        @DrawableRes public static final int prerogative_service = 0x7f020466;
        @DrawableRes public static final int prerogative_signin = 0x7f020467;
        @DrawableRes public static final int prerogative_subscribe = 0x7f020468;
        @DrawableRes public static final int prerogative_zero_pay = 0x7f020469;
        @DrawableRes public static final int progress = 0x7f02046a;
        /**
         * progress_bar_bg is 0x683, while its neighbours progress and progress_holo_light are
         * 0x46a and 0x46b.
         */
        @DrawableRes public static final int progress_bar_bg = 0x7f020683;
        @DrawableRes public static final int progress_holo_light = 0x7f02046b;
        @DrawableRes public static final int progressbar = 0x7f02046c;
        @DrawableRes public static final int progressbar_color = 0x7f02046d;
        @DrawableRes public static final int progressbar_color_red = 0x7f02046e;
        @DrawableRes public static final int progressloading = 0x7f02046f;
        @DrawableRes public static final int publish_lable_shape = 0x7f020470;
        @DrawableRes public static final int publish_lableok_shape = 0x7f020471;
        @DrawableRes public static final int publish_success_shape = 0x7f020472;
        @DrawableRes public static final int publish_topic_expression = 0x7f020473;
        @DrawableRes public static final int publish_topic_keyboard = 0x7f020474;
        @DrawableRes public static final int pxinfo = 0x7f020475;
        @DrawableRes public static final int qiangshiduan = 0x7f020476;
        @DrawableRes public static final int quanzi_city = 0x7f020477;
        @DrawableRes public static final int quanzi_five = 0x7f020478;
        @DrawableRes public static final int quanzi_four = 0x7f020479;
        @DrawableRes public static final int quanzi_friend = 0x7f02047a;
        @DrawableRes public static final int quanzi_guanzhu = 0x7f02047b;
        @DrawableRes public static final int quanzi_kemu = 0x7f02047c;
        @DrawableRes public static final int quanzi_number_shape = 0x7f02047d;
        @DrawableRes public static final int quanzi_nvshen = 0x7f02047e;
        @DrawableRes public static final int quanzi_one = 0x7f02047f;
        /**
         * quanzi_school is 0x480. The next value, 0x481, belongs to quanzi_six, which is declared
         * at the end of the following run.
         */
        @DrawableRes public static final int quanzi_school = 0x7f020480;
    



        /**
         * Decimal notation resumes: 2130838658 is 0x7F020482, entry 0x482. The run continues one
         * per name through text_open_vip_selector at 0x5b2.
         */
        @DrawableRes
        public static final int quanzi_three = 2130838658;
        @DrawableRes
        public static final int quanzi_two = 2130838659;
        @DrawableRes
        public static final int question_and_answers = 2130838660;
        @DrawableRes
        public static final int question_wenhao = 2130838661;
        @DrawableRes
        public static final int radio_btn_all = 2130838662;
        @DrawableRes
        public static final int radio_btn_tousu = 2130838663;
        @DrawableRes
        public static final int radio_btn_yijian = 2130838664;
        @DrawableRes
        public static final int raiders_number = 2130838665;
        @DrawableRes
        public static final int rank_blue_left = 2130838666;
        @DrawableRes
        public static final int rank_blue_right = 2130838667;
        @DrawableRes
        public static final int rank_green_left = 2130838668;
        @DrawableRes
        public static final int rank_green_right = 2130838669;
        @DrawableRes
        public static final int rank_orange_left = 2130838670;
        @DrawableRes
        public static final int rank_orange_right = 2130838671;
        @DrawableRes
        public static final int rank_purple_left = 2130838672;
        @DrawableRes
        public static final int rank_purple_right = 2130838673;
        @DrawableRes
        public static final int rank_red_left = 2130838674;
        @DrawableRes
        public static final int rank_red_right = 2130838675;
        @DrawableRes
        public static final int rbtn_false = 2130838676;
        @DrawableRes
        public static final int rbtn_true = 2130838677;
        @DrawableRes
        public static final int recommend_call = 2130838678;
        @DrawableRes
        public static final int recommend_details = 2130838679;
        @DrawableRes
        public static final int recommend_location = 2130838680;
        @DrawableRes
        public static final int recommend_school_cardview_bg = 2130838681;
        @DrawableRes
        public static final int recommend_school_class_bg = 2130838682;
        @DrawableRes
        public static final int recommend_school_details_bg = 2130838683;
        @DrawableRes
        public static final int recommend_school_jingdong_bg = 2130838684;
        @DrawableRes
        public static final int recommend_school_location_bg = 2130838685;
        @DrawableRes
        public static final int recommend_school_name_bg = 2130838686;
        @DrawableRes
        public static final int recommend_school_rightnow_bg = 2130838687;
        @DrawableRes
        public static final int recommend_school_services_bg = 2130838688;
        @DrawableRes
        public static final int recommend_star_dark = 2130838689;
        @DrawableRes
        public static final int recommend_start_light = 2130838690;
        @DrawableRes
        public static final int record_camera_flash_led_off_disable = 2130838691;
        @DrawableRes
        public static final int record_camera_flash_led_off_normal = 2130838692;
        @DrawableRes
        public static final int record_camera_flash_led_off_pressed = 2130838693;
        @DrawableRes
        public static final int record_camera_flash_led_on_disable = 2130838694;
        @DrawableRes
        public static final int record_camera_flash_led_on_normal = 2130838695;
        @DrawableRes
        public static final int record_camera_flash_led_on_pressed = 2130838696;
        @DrawableRes
        public static final int record_camera_flash_led_selector = 2130838697;
        @DrawableRes
        public static final int record_camera_switch_disable = 2130838698;
        @DrawableRes
        public static final int record_camera_switch_normal = 2130838699;
        @DrawableRes
        public static final int record_camera_switch_pressed = 2130838700;
        @DrawableRes
        public static final int record_camera_switch_selector = 2130838701;
        @DrawableRes
        public static final int record_cancel_normal = 2130838702;
        @DrawableRes
        public static final int record_cancel_press = 2130838703;
        @DrawableRes
        public static final int record_delete_check_normal = 2130838704;
        @DrawableRes
        public static final int record_delete_check_press = 2130838705;
        @DrawableRes
        public static final int record_delete_normal = 2130838706;
        @DrawableRes
        public static final int record_delete_press = 2130838707;
        @DrawableRes
        public static final int record_delete_selector = 2130838708;
        @DrawableRes
        public static final int record_next_normal = 2130838709;
        @DrawableRes
        public static final int record_next_press = 2130838710;
        @DrawableRes
        public static final int record_next_seletor = 2130838711;
        @DrawableRes
        public static final int recruitment_number = 2130838712;
        @DrawableRes
        public static final int recruitment_ticheng = 2130838713;
        @DrawableRes
        public static final int recruitment_visiting_card = 2130838714;
        @DrawableRes
        public static final int red_dot = 2130838715;
        @DrawableRes
        public static final int red_dot_bg_shape = 2130838716;
        @DrawableRes
        public static final int red_exclamation_point = 2130838717;
        @DrawableRes
        public static final int red_shape = 2130838718;
        @DrawableRes
        public static final int red_shape_ff4c4c = 2130838719;
        @DrawableRes
        public static final int red_shape_stroke = 2130838720;
        @DrawableRes
        public static final int red_space_shape = 2130838721;
        @DrawableRes
        public static final int register_account_shape = 2130838722;
        @DrawableRes
        public static final int renwujinxingzhong = 2130838723;
        @DrawableRes
        public static final int renwuwancheng = 2130838724;
        @DrawableRes
        public static final int reply_quanzi = 2130838725;
        @DrawableRes
        public static final int research_banding = 2130838726;
        @DrawableRes
        public static final int research_jiayou = 2130838727;
        @DrawableRes
        public static final int reward_close = 2130838728;
        @DrawableRes
        public static final int reward_shape = 2130838729;
        @DrawableRes
        public static final int reward_title_shape = 2130838730;
        @DrawableRes
        public static final int rich_list_copper_medal = 2130838731;
        @DrawableRes
        public static final int rich_list_gold_medal = 2130838732;
        @DrawableRes
        public static final int rich_list_silver_medal = 2130838733;
        @DrawableRes
        public static final int rich_list_vip_name_shape = 2130838734;
        @DrawableRes
        public static final int room_rating_bar = 2130838735;
        @DrawableRes
        public static final int rounded_edittext = 2130838736;
        @DrawableRes
        public static final int route_bus_normal = 2130838737;
        @DrawableRes
        public static final int route_bus_select = 2130838738;
        @DrawableRes
        public static final int route_drive_normal = 2130838739;
        @DrawableRes
        public static final int route_drive_select = 2130838740;
        @DrawableRes
        public static final int route_walk_normal = 2130838741;
        @DrawableRes
        public static final int route_walk_select = 2130838742;
        @DrawableRes
        public static final int sanjiao = 2130838743;
        @DrawableRes
        public static final int school_car_location = 2130838744;
        @DrawableRes
        public static final int school_image_jia = 2130838745;
        @DrawableRes
        public static final int school_info_phone = 2130838746;
        @DrawableRes
        public static final int school_location = 2130838747;
        @DrawableRes
        public static final int school_location_shape = 2130838748;
        @DrawableRes
        public static final int school_now_baoming = 2130838749;
        @DrawableRes
        public static final int school_now_xiangqing = 2130838750;
        @DrawableRes
        public static final int school_now_zixun = 2130838751;
        @DrawableRes
        public static final int school_particlars_answers = 2130838752;
        @DrawableRes
        public static final int school_particlars_ask = 2130838753;
        @DrawableRes
        public static final int school_particlars_call = 2130838754;
        @DrawableRes
        public static final int school_particulars_location = 2130838755;
        @DrawableRes
        public static final int school_your_question_shape = 2130838756;
        @DrawableRes
        public static final int schoolhead = 2130838757;
        @DrawableRes
        public static final int search = 2130838758;
        @DrawableRes
        public static final int seckill_congratulations_on_winning = 2130838759;
        @DrawableRes
        public static final int selecta = 2130838760;
        @DrawableRes
        public static final int selectb = 2130838761;
        @DrawableRes
        public static final int selectc = 2130838762;
        @DrawableRes
        public static final int selectd = 2130838763;
        @DrawableRes
        public static final int selectn = 2130838764;
        @DrawableRes
        public static final int selector_pickerview_btn = 2130838765;
        @DrawableRes
        public static final int selector_set_number_check = 2130838766;
        @DrawableRes
        public static final int selectshenfen = 2130838767;
        @DrawableRes
        public static final int selecty = 2130838768;
        @DrawableRes
        public static final int send_im_message = 2130838769;
        @DrawableRes
        public static final int send_message = 2130838770;
        @DrawableRes
        public static final int serch_question_shape = 2130838771;
        @DrawableRes
        public static final int setshare = 2130838772;
        @DrawableRes
        public static final int setting = 2130838773;
        @DrawableRes
        public static final int setting_press = 2130838774;
        @DrawableRes
        public static final int shadow = 2130838775;
        @DrawableRes
        public static final int shadow_bottom = 2130838776;
        @DrawableRes
        public static final int shadow_left = 2130838777;
        @DrawableRes
        public static final int shadow_right = 2130838778;
        @DrawableRes
        public static final int shadow_shape = 2130838779;
        @DrawableRes
        public static final int shaixuan = 2130838780;
        @DrawableRes
        public static final int shape = 2130838781;
        @DrawableRes
        public static final int shape_1a666666 = 2130838782;
        @DrawableRes
        public static final int shape_1aff4d4d = 2130838783;
        @DrawableRes
        public static final int shape_f1_entity = 2130838784;
        @DrawableRes
        public static final int shape_quanzi_item_bg = 2130838785;
        @DrawableRes
        public static final int shape_red_quan = 2130838786;
        @DrawableRes
        public static final int shape_red_top = 2130838787;
        @DrawableRes
        public static final int shape_white_20 = 2130838788;
        @DrawableRes
        public static final int share = 2130838789;
        @DrawableRes
        public static final int share_jj_topic = 2130838790;
        @DrawableRes
        public static final int share_kuang = 2130838791;
        @DrawableRes
        public static final int share_right = 2130838792;
        @DrawableRes
        public static final int shoppingcar = 2130838793;
        @DrawableRes
        public static final int shoucang_moni = 2130838794;
        @DrawableRes
        public static final int shousuo = 2130838795;
        @DrawableRes
        public static final int shouye_renwu = 2130838796;
        @DrawableRes
        public static final int shouyegou = 2130838797;
        @DrawableRes
        public static final int shouyeshao = 2130838798;
        @DrawableRes
        public static final int shouyexiaoliwu = 2130838799;
        @DrawableRes
        public static final int shouzhi = 2130838800;
        @DrawableRes
        public static final int shuiji_moni = 2130838801;
        @DrawableRes
        public static final int shunxu_moni = 2130838802;
        @DrawableRes
        public static final int shuohsuoguanxi = 2130838803;
        @DrawableRes
        public static final int shuoweisc = 2130838804;
        @DrawableRes
        public static final int shuoyisc = 2130838805;
        @DrawableRes
        public static final int sign_bg = 2130838806;
        @DrawableRes
        public static final int sign_complete = 2130838807;
        @DrawableRes
        public static final int sign_gold_shoping = 2130838808;
        @DrawableRes
        public static final int sign_in = 2130838809;
        @DrawableRes
        public static final int sign_in_congratulation = 2130838810;
        @DrawableRes
        public static final int sign_in_success_bg = 2130838811;
        @DrawableRes
        public static final int sign_in_success_congratulation = 2130838812;
        @DrawableRes
        public static final int sign_in_successe_again_bg = 2130838813;
        @DrawableRes
        public static final int sign_more_gold = 2130838814;
        @DrawableRes
        public static final int sign_no_text = 2130838815;
        @DrawableRes
        public static final int sign_text = 2130838816;
        @DrawableRes
        public static final int sign_up_order_comment_shape = 2130838817;
        @DrawableRes
        public static final int simulation_test = 2130838818;
        @DrawableRes
        public static final int skill_head_type_bg_shape = 2130838819;
        @DrawableRes
        public static final int slide_top = 2130838820;
        @DrawableRes
        public static final int slideing = 2130838821;
        @DrawableRes
        public static final int small_car = 2130838822;
        @DrawableRes
        public static final int small_video_shoot = 2130838823;
        @DrawableRes
        public static final int specialty = 2130838824;
        @DrawableRes
        public static final int speech1 = 2130838825;
        @DrawableRes
        public static final int speech10 = 2130838826;
        @DrawableRes
        public static final int speech11 = 2130838827;
        @DrawableRes
        public static final int speech12 = 2130838828;
        @DrawableRes
        public static final int speech13 = 2130838829;
        @DrawableRes
        public static final int speech14 = 2130838830;
        @DrawableRes
        public static final int speech15 = 2130838831;
        @DrawableRes
        public static final int speech16 = 2130838832;
        @DrawableRes
        public static final int speech17 = 2130838833;
        @DrawableRes
        public static final int speech18 = 2130838834;
        @DrawableRes
        public static final int speech19 = 2130838835;
        @DrawableRes
        public static final int speech2 = 2130838836;
        @DrawableRes
        public static final int speech3 = 2130838837;
        @DrawableRes
        public static final int speech4 = 2130838838;
        @DrawableRes
        public static final int speech5 = 2130838839;
        @DrawableRes
        public static final int speech6 = 2130838840;
        @DrawableRes
        public static final int speech7 = 2130838841;
        @DrawableRes
        public static final int speech8 = 2130838842;
        @DrawableRes
        public static final int speech9 = 2130838843;
        @DrawableRes
        public static final int splash_logo = 2130838844;
        @DrawableRes
        public static final int ssdk_auth_title_back = 2130838845;
        @DrawableRes
        public static final int ssdk_back_arr = 2130838846;
        @DrawableRes
        public static final int ssdk_logo = 2130838847;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 2130838848;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 2130838849;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 2130838850;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 2130838851;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 2130838852;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 2130838853;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 2130838854;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 2130838855;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 2130838856;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 2130838857;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 2130838858;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 2130838859;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 2130838860;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 2130838861;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 2130838862;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 2130838863;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 2130838864;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 2130838865;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 2130838866;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 2130838867;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 2130838868;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 2130838869;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 2130838870;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 2130838871;
        /**
         * 2130839172 is 0x7F020684, and the _sel entry below it is 0x685, the highest drawable ids
         * in this class. The names around them, pinterest (0x557) and pocket (0x558), stay
         * consecutive.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130839172;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130839173;
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 2130838872;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 2130838873;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 2130838874;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 2130838875;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 2130838876;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 2130838877;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 2130838878;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 2130838879;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 2130838880;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 2130838881;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 2130838882;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 2130838883;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 2130838884;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 2130838885;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 2130838886;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2130838887;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 2130838888;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2130838889;
        @DrawableRes
        public static final int ssdk_title_div = 2130838890;
        @DrawableRes
        public static final int star_rating_bar = 2130838891;
        @DrawableRes
        public static final int star_selected = 2130838892;
        @DrawableRes
        public static final int star_unselected = 2130838893;
        @DrawableRes
        public static final int start = 2130838894;
        @DrawableRes
        public static final int station_bg_center = 2130838895;
        @DrawableRes
        public static final int station_bg_down = 2130838896;
        @DrawableRes
        public static final int station_bg_up = 2130838897;
        @DrawableRes
        public static final int steal_bronze_medal = 2130838898;
        @DrawableRes
        public static final int steal_daoshen = 2130838899;
        @DrawableRes
        public static final int steal_daosheng = 2130838900;
        @DrawableRes
        public static final int steal_daoxia = 2130838901;
        @DrawableRes
        public static final int steal_gold_medal = 2130838902;
        @DrawableRes
        public static final int steal_silver_medal = 2130838903;
        @DrawableRes
        public static final int steal_success_again_bg = 2130838904;
        @DrawableRes
        public static final int steal_success_bg = 2130838905;
        @DrawableRes
        public static final int student_number = 2130838906;
        @DrawableRes
        public static final int study_car_a_shape = 2130838907;
        @DrawableRes
        public static final int study_car_girls_like = 2130838908;
        @DrawableRes
        public static final int study_car_girls_unlike = 2130838909;
        @DrawableRes
        public static final int study_car_q_shape = 2130838910;
        @DrawableRes
        public static final int study_car_q_urgent_shape = 2130838911;
        @DrawableRes
        public static final int study_car_qa_adoption_bg = 2130838912;
        @DrawableRes
        public static final int study_finger = 2130838913;
        @DrawableRes
        public static final int study_jiantou = 2130838914;
        @DrawableRes
        public static final int study_jiantou1 = 2130838915;
        @DrawableRes
        public static final int study_jinxing = 2130838916;
        @DrawableRes
        public static final int subject_commit_bg = 2130838917;
        @DrawableRes
        public static final int subject_four_exercise = 2130838918;
        @DrawableRes
        public static final int subject_not_commit_bg = 2130838919;
        @DrawableRes
        public static final int subject_question_type_bg = 2130838920;
        @DrawableRes
        public static final int subscribe_demonstration = 2130838921;
        @DrawableRes
        public static final int superme_card_four = 2130838922;
        @DrawableRes
        public static final int superme_card_four_entrance = 2130838923;
        @DrawableRes
        public static final int superme_card_four_entrance_state = 2130838924;
        @DrawableRes
        public static final int superme_card_one = 2130838925;
        @DrawableRes
        public static final int superme_card_one_entrance = 2130838926;
        @DrawableRes
        public static final int superme_opend = 2130838927;
        @DrawableRes
        public static final int switch_new = 2130838928;
        @DrawableRes
        public static final int tab_bg = 2130838929;
        @DrawableRes
        public static final int tab_govaffair_selector = 2130838930;
        @DrawableRes
        public static final int tab_home_selector = 2130838931;
        @DrawableRes
        public static final int tab_newscenter_selector = 2130838932;
        @DrawableRes
        public static final int tab_selected_focused_holo = 2130838933;
        @DrawableRes
        public static final int tab_selected_holo = 2130838934;
        @DrawableRes
        public static final int tab_selected_pressed_holo = 2130838935;
        @DrawableRes
        public static final int tab_setting_selector = 2130838936;
        @DrawableRes
        public static final int tab_text_selector = 2130838937;
        @DrawableRes
        public static final int tab_unselected_focused_holo = 2130838938;
        @DrawableRes
        public static final int tab_unselected_holo = 2130838939;
        @DrawableRes
        public static final int tab_unselected_pressed_holo = 2130838940;
        @DrawableRes
        public static final int tanhao_tishi = 2130838941;
        @DrawableRes
        public static final int taxi_card = 2130838942;
        @DrawableRes
        public static final int teacher = 2130838943;
        @DrawableRes
        public static final int teacher_answer = 2130838944;
        @DrawableRes
        public static final int teacher_btn = 2130838945;
        @DrawableRes
        public static final int teacher_card = 2130838946;
        @DrawableRes
        public static final int teacher_left = 2130838947;
        @DrawableRes
        public static final int teacher_number = 2130838948;
        @DrawableRes
        public static final int teacher_rignt = 2130838949;
        @DrawableRes
        public static final int teacherhead = 2130838950;
        @DrawableRes
        public static final int telablue = 2130838951;
        @DrawableRes
        public static final int tengxunweibo = 2130838952;
        @DrawableRes
        public static final int tequan = 2130838953;
        @DrawableRes
        public static final int text_background = 2130838954;
        @DrawableRes
        public static final int text_background2 = 2130838955;
        @DrawableRes
        public static final int text_cantui = 2130838956;
        @DrawableRes
        public static final int text_ff4d4d_bg_shape = 2130838957;
        @DrawableRes
        public static final int text_ff641e_shape = 2130838958;
        @DrawableRes
        public static final int text_ff641e_stroke_shape = 2130838959;
        @DrawableRes
        public static final int text_ff9500_shape = 2130838960;
        @DrawableRes
        public static final int text_notui = 2130838961;
        @DrawableRes
        public static final int text_open_vip_selector = 2130838962;
        /**
         * quanzi_six is declared after text_open_vip_selector, but 2130838657 is 0x7F020481,
         * between quanzi_school (0x480) and quanzi_three (0x482). Only the value matters, not the
         * line where it is declared.
         */
        @DrawableRes
        public static final int quanzi_six = 2130838657;

    
/**
 * ID 小类列表
 *
 */


        @DrawableRes
        public static final int text_pingjia					= 0x7f0205b3;
        /**
         * text_red_background is 0x5b4. text_pingjia, just above, is 0x5b3, the entry right after
         * text_open_vip_selector (2130838962, 0x5b2), so the decimal and hex runs join without a
         * gap.
         */
        @DrawableRes
        public static final int text_red_background				= 0x7f0205b4;
        @DrawableRes
        public static final int text_shape_title				= 0x7f0205b5;
        @DrawableRes
        public static final int text_solid_dddddd_bg_shape		= 0x7f0205b6;
        @DrawableRes
        public static final int text_solid_ff4d4d_bg_shape		= 0x7f0205b7;
        @DrawableRes
        public static final int text_stroke_ff4d4d_bg_shape		= 0x7f0205b8;
        @DrawableRes
        public static final int text_title_bg_select_shape		= 0x7f0205b9;
        @DrawableRes
        public static final int text_title_bg_shape				= 0x7f0205ba;
        @DrawableRes
        public static final int text_view_radius				= 0x7f0205bb;
        @DrawableRes
        public static final int textview_gray_shape				= 0x7f0205bc;
        @DrawableRes
        public static final int textview_green_shape			= 0x7f0205bd;
        @DrawableRes
        public static final int textview_orange_shape			= 0x7f0205be;
        @DrawableRes
        public static final int ticheng_code					= 0x7f0205bf;
        @DrawableRes
        public static final int title_background				= 0x7f0205c0;
        @DrawableRes
        public static final int title_bar_right_number_bg		= 0x7f0205c1;
        @DrawableRes
        public static final int title_bg_button_bg				= 0x7f0205c2;
        @DrawableRes
        public static final int title_bg_img					= 0x7f0205c3;
        @DrawableRes
        public static final int title_function_bg				= 0x7f0205c4;
        @DrawableRes
        public static final int title_web_close					= 0x7f0205c5;
        @DrawableRes
        public static final int tm_ad_icon						= 0x7f0205c6;
        @DrawableRes
        public static final int tm_btn_back_normal				= 0x7f0205c7;
        @DrawableRes
        public static final int tm_btn_photograph				= 0x7f0205c8;
        @DrawableRes
        public static final int tm_close						= 0x7f0205c9;
        @DrawableRes
        public static final int tm_count_down_bg				= 0x7f0205ca;
        @DrawableRes
        public static final int tm_progress_bar_horizontal		= 0x7f0205cb;
        @DrawableRes
        public static final int toast_actionsheet_bottom_normal	= 0x7f0205cc;
        @DrawableRes
        public static final int toast_actionsheet_bottom_pressed= 0x7f0205cd;
        @DrawableRes
        public static final int toast_actionsheet_middle_normal	= 0x7f0205ce;
        @DrawableRes
        public static final int toast_actionsheet_middle_pressed= 0x7f0205cf;
        @DrawableRes
        public static final int toast_actionsheet_single_normal	= 0x7f0205d0;
        @DrawableRes
        public static final int toast_actionsheet_single_pressed= 0x7f0205d1;
        @DrawableRes
        public static final int toast_actionsheet_top_normal	= 0x7f0205d2;
        @DrawableRes
        public static final int toast_actionsheet_top_pressed	= 0x7f0205d3;
        @DrawableRes
        public static final int toast_alert_bg					= 0x7f0205d4;
        @DrawableRes
        public static final int toast_alert_btn_left_pressed	= 0x7f0205d5;
        @DrawableRes
        public static final int toast_alert_btn_right_pressed	= 0x7f0205d6;
        @DrawableRes
        public static final int toast_alert_btn_single_pressed	= 0x7f0205d7;
        @DrawableRes
        public static final int toast_trans_bg					= 0x7f0205d8;
        @DrawableRes
        public static final int topic_bg						= 0x7f0205d9;
        @DrawableRes
        public static final int topic_gift						= 0x7f0205da;
        @DrawableRes
        public static final int topic_goddess					= 0x7f0205db;
        @DrawableRes
        public static final int topic_label_bg_shape			= 0x7f0205dc;
        @DrawableRes
        public static final int topic_like_false				= 0x7f0205dd;
        @DrawableRes
        public static final int topic_like_true					= 0x7f0205de;
        @DrawableRes
        public static final int topic_more						= 0x7f0205df;
        @DrawableRes
        public static final int topic_play						= 0x7f0205e0;
        @DrawableRes
        public static final int topic_refersh					= 0x7f0205e1;
        @DrawableRes
        public static final int topic_reply						= 0x7f0205e2;
        @DrawableRes
        public static final int topic_school					= 0x7f0205e3;
        @DrawableRes
        public static final int topic_teacher					= 0x7f0205e4;
        @DrawableRes
        public static final int topic_vip						= 0x7f0205e5;
        @DrawableRes
        public static final int touch_bg						= 0x7f0205e6;
        @DrawableRes
        public static final int train_car_number				= 0x7f0205e7;
        @DrawableRes
        public static final int translate_radia_90_bg			= 0x7f0205e8;
        @DrawableRes
        public static final int tukulianxi						= 0x7f0205e9;
        @DrawableRes
        public static final int tv_index_bg						= 0x7f0205ea;
        @DrawableRes
        public static final int tv_shape_orange_fe6a00			= 0x7f0205eb;
        @DrawableRes
        public static final int two_code_saoyisao				= 0x7f0205ec;
        @DrawableRes
        public static final int ucrop_ic_angle					= 0x7f0205ed;
        @DrawableRes
        public static final int ucrop_ic_crop					= 0x7f0205ee;
        @DrawableRes
        public static final int ucrop_ic_cross					= 0x7f0205ef;
        @DrawableRes
        public static final int ucrop_ic_done					= 0x7f0205f0;
        @DrawableRes
        public static final int ucrop_ic_next					= 0x7f0205f1;
        @DrawableRes
        public static final int ucrop_ic_reset					= 0x7f0205f2;
        @DrawableRes
        public static final int ucrop_ic_rotate					= 0x7f0205f3;
        @DrawableRes
        public static final int ucrop_ic_scale					= 0x7f0205f4;
        @DrawableRes
        public static final int ucrop_shadow_upside				= 0x7f0205f5;
        @DrawableRes
        public static final int ucrop_vector_ic_crop			= 0x7f0205f6;
        @DrawableRes
        public static final int ucrop_vector_loader				= 0x7f0205f7;
        @DrawableRes
        public static final int ucrop_vector_loader_animated	= 0x7f0205f8;
        @DrawableRes
        public static final int up								= 0x7f0205f9;
        @DrawableRes
        public static final int updateaddfrident				= 0x7f0205fa;
        @DrawableRes
        public static final int useinfo							= 0x7f0205fb;
        @DrawableRes
        public static final int user_level_1					= 0x7f0205fc;
        @DrawableRes
        public static final int user_level_10					= 0x7f0205fd;
        @DrawableRes
        public static final int user_level_2					= 0x7f0205fe;
        @DrawableRes
        public static final int user_level_3					= 0x7f0205ff;
        @DrawableRes
        public static final int user_level_4					= 0x7f020600;
        @DrawableRes
        public static final int user_level_5					= 0x7f020601;
        @DrawableRes
        public static final int user_level_6					= 0x7f020602;
        @DrawableRes
        public static final int user_level_7					= 0x7f020603;
        @DrawableRes
        public static final int user_level_8					= 0x7f020604;
        @DrawableRes
        public static final int user_level_9					= 0x7f020605;
        @DrawableRes
        public static final int very_regret						= 0x7f020606;
        @DrawableRes
        public static final int video							= 0x7f020607;
        @DrawableRes
        public static final int video_number					= 0x7f020608;
        @DrawableRes
        public static final int video_play						= 0x7f020609;
        @DrawableRes
        public static final int video_start						= 0x7f02060a;
        @DrawableRes
        public static final int vip_blue						= 0x7f02060b;
        @DrawableRes
        public static final int vip_crown_white					= 0x7f02060c;
        @DrawableRes
        public static final int vip_info_bg						= 0x7f02060d;
        @DrawableRes
        public static final int vip_new_bg_shape				= 0x7f02060e;
        @DrawableRes
        public static final int vip_qiang_false					= 0x7f02060f;
        @DrawableRes
        public static final int vip_qiang_true					= 0x7f020610;
        @DrawableRes
        public static final int vip_voucher						= 0x7f020611;
        @DrawableRes
        public static final int viphead							= 0x7f020612;
        @DrawableRes
        public static final int vipheadf						= 0x7f020613;
        @DrawableRes
        public static final int viplevel1						= 0x7f020614;
        @DrawableRes
        public static final int viplevel2						= 0x7f020615;
        @DrawableRes
        public static final int viplevel3						= 0x7f020616;
        @DrawableRes
        public static final int viplevel4						= 0x7f020617;
        @DrawableRes
        public static final int viplevel5						= 0x7f020618;
        @DrawableRes
        public static final int voice_off						= 0x7f020619;
        @DrawableRes
        public static final int voice_on						= 0x7f02061a;
        @DrawableRes
        public static final int volumn_bg						= 0x7f02061b;
        @DrawableRes
        public static final int volumn_front					= 0x7f02061c;
        @DrawableRes
        public static final int volumn_primary					= 0x7f02061d;
        @DrawableRes
        public static final int voucher_bg						= 0x7f02061e;
        @DrawableRes
        public static final int voucher_window_info				= 0x7f02061f;
        @DrawableRes
        public static final int warehouse_exercise				= 0x7f020620;
        @DrawableRes
        public static final int webview_progressbar_drawable	= 0x7f020621;
        @DrawableRes
        public static final int wechat_login					= 0x7f020622;
        @DrawableRes
        public static final int weicai							= 0x7f020623;
        @DrawableRes
        public static final int weixianpin						= 0x7f020624;
        @DrawableRes
        public static final int weixinlogin						= 0x7f020625;
        @DrawableRes
        public static final int weixinweixin					= 0x7f020626;
        @DrawableRes
        public static final int weizan							= 0x7f020627;
        @DrawableRes
        public static final int wentifankui						= 0x7f020628;
        @DrawableRes
        public static final int wheel_bg						= 0x7f020629;
        @DrawableRes
        public static final int wheel_val						= 0x7f02062a;
        @DrawableRes
        public static final int white_dot						= 0x7f02062b;
        @DrawableRes
        public static final int white_shape						= 0x7f02062c;
        @DrawableRes
        public static final int white_shape_big_right_zhi		= 0x7f02062d;
        @DrawableRes
        public static final int white_shape_miaobian			= 0x7f02062e;
        @DrawableRes
        public static final int whitegps						= 0x7f02062f;
        @DrawableRes
        public static final int whitejiantou					= 0x7f020630;
        @DrawableRes
        public static final int wobudong						= 0x7f020631;
        @DrawableRes
        public static final int wodeshuoshuo					= 0x7f020632;
        @DrawableRes
        public static final int wodezuji						= 0x7f020633;
        @DrawableRes
        public static final int worker_number					= 0x7f020634;
        @DrawableRes
        public static final int wujiaoxinghong					= 0x7f020635;
        @DrawableRes
        public static final int xiajiayou						= 0x7f020636;
        @DrawableRes
        public static final int xiangyou						= 0x7f020637;
        @DrawableRes
        public static final int xiangzuo						= 0x7f020638;
        @DrawableRes
        public static final int xiaoche							= 0x7f020639;
        @DrawableRes
        public static final int xiaonozan						= 0x7f02063a;
        @DrawableRes
        public static final int xiaonvren						= 0x7f02063b;
        @DrawableRes
        public static final int xiaonvren32						= 0x7f02063c;
        @DrawableRes
        public static final int xiaoxi							= 0x7f02063d;
        @DrawableRes
        public static final int xiaozan							= 0x7f02063e;
        @DrawableRes
        public static final int xing_kong						= 0x7f02063f;
        @DrawableRes
        public static final int xingxing						= 0x7f020640;
        @DrawableRes
        public static final int xiugai_msg						= 0x7f020641;
        @DrawableRes
        public static final int xlistview_arrow					= 0x7f020642;
        @DrawableRes
        public static final int xscoins							= 0x7f020643;
        @DrawableRes
        public static final int xuanzelab						= 0x7f020644;
        @DrawableRes
        public static final int xueche_wancheng					= 0x7f020645;
        @DrawableRes
        public static final int xueche_weijinxing				= 0x7f020646;
        @DrawableRes
        public static final int xuechebaoming					= 0x7f020647;
        @DrawableRes
        public static final int xuechebaomingfalse				= 0x7f020648;
        @DrawableRes
        public static final int xuecheimg						= 0x7f020649;
        @DrawableRes
        public static final int xuechekeer						= 0x7f02064a;
        @DrawableRes
        public static final int xuechekeerfalse					= 0x7f02064b;
        @DrawableRes
        public static final int xuechekesan						= 0x7f02064c;
        @DrawableRes
        public static final int xuechekesanfalse				= 0x7f02064d;
        @DrawableRes
        public static final int xuechekesi						= 0x7f02064e;
        @DrawableRes
        public static final int xuechekesifalse					= 0x7f02064f;
        @DrawableRes
        public static final int xuechekeyi						= 0x7f020650;
        @DrawableRes
        public static final int xuechekeyifalse					= 0x7f020651;
        @DrawableRes
        public static final int xuechenazheng					= 0x7f020652;
        @DrawableRes
        public static final int xuechenazhengfalse				= 0x7f020653;
        @DrawableRes
        public static final int xuechetuijian					= 0x7f020654;
        @DrawableRes
        public static final int xuechezixun						= 0x7f020655;
        @DrawableRes
        public static final int xunlian_star					= 0x7f020656;
        @DrawableRes
        public static final int xuqiu							= 0x7f020657;
        @DrawableRes
        public static final int xuqiu_gray_shape				= 0x7f020658;
        @DrawableRes
        public static final int xuqiudidian						= 0x7f020659;
        @DrawableRes
        public static final int xuqiudingwei					= 0x7f02065a;
        @DrawableRes
        public static final int xuqiufeiyong					= 0x7f02065b;
        @DrawableRes
        public static final int xuqiujia						= 0x7f02065c;
        @DrawableRes
        public static final int xuqiujiajia						= 0x7f02065d;
        @DrawableRes
        public static final int xuqiujian						= 0x7f02065e;
        @DrawableRes
        public static final int xuqiujiazhao					= 0x7f02065f;
        @DrawableRes
        public static final int xuqiukemu						= 0x7f020660;
        @DrawableRes
        public static final int xuqiumobile						= 0x7f020661;
        @DrawableRes
        public static final int xuqiuriqi						= 0x7f020662;
        @DrawableRes
        public static final int xuqiushichang					= 0x7f020663;
        @DrawableRes
        public static final int xuqiushiduan					= 0x7f020664;
        @DrawableRes
        public static final int xuqiuxia						= 0x7f020665;
        @DrawableRes
        public static final int yellow_shape					= 0x7f020666;
        @DrawableRes
        public static final int yellowgd						= 0x7f020667;
        @DrawableRes
        public static final int yesidao							= 0x7f020668;
        @DrawableRes
        public static final int yesido							= 0x7f020669;
        @DrawableRes
        public static final int yicai							= 0x7f02066a;
        @DrawableRes
        public static final int yizan							= 0x7f02066b;
        @DrawableRes
        public static final int yongjin							= 0x7f02066c;
        @DrawableRes
        public static final int you_can_shape					= 0x7f02066d;
        @DrawableRes
        public static final int youhuifu						= 0x7f02066e;
        @DrawableRes
        public static final int youhuiquan_background			= 0x7f02066f;
        @DrawableRes
        public static final int yue								= 0x7f020670;
        @DrawableRes
        public static final int yuyue_online					= 0x7f020671;
        @DrawableRes
        public static final int zaixiankefu						= 0x7f020672;
        @DrawableRes
        public static final int zengsong						= 0x7f020673;
        @DrawableRes
        public static final int zhangjie_moni					= 0x7f020674;
        @DrawableRes
        public static final int zhangkai						= 0x7f020675;
        @DrawableRes
        public static final int zhankai							= 0x7f020676;
        @DrawableRes
        public static final int zhaosheng_que					= 0x7f020677;
        @DrawableRes
        public static final int zhuanxiang_moni					= 0x7f020678;
        @DrawableRes
        public static final int zipaizhao						= 0x7f020679;
        @DrawableRes
        public static final int zuocuo							= 0x7f02067a;
        @DrawableRes
        public static final int zuodui							= 0x7f02067b;
        /**
         * zx_code_line, 0x7f02067c, is the last entry of the name-ordered run.
         */
        @DrawableRes
        public static final int zx_code_line					= 0x7f02067c;

        
    }

    /**
     * Dimension ids, with type byte 0x08, read with getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset. Low entries are scattered among the names:
     * abc_alert_dialog_button_bar_height is entry 0 and abc_action_bar_default_height_material is
     * entry 1. From entry 0x21 onward, the remaining names rise one per line, with the low entries
     * interleaved where their names fall.
     */
    public static final class dimen {

        /**
         * Entry 0x0e; the with_nav inset on the next line is 0x0f.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material	= 0x7f08000e;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav	= 0x7f08000f;

        /**
         * Entry 1, one of the low entries set apart from the name-ordered run.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material	= 0x7f080001;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material	= 0x7f080010;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material= 0x7f080011;

        /**
         * abc_action_bar_elevation_material, at 0x21, starts the run that rises by one per name.
         */
        @DimenRes
        public static final int abc_action_bar_elevation_material		= 0x7f080021;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material= 0x7f080022;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material= 0x7f080023;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material= 0x7f080024;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size		= 0x7f080002;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height		= 0x7f080025;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width	= 0x7f080026;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material= 0x7f080027;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material	= 0x7f080028;

        @DimenRes
        public static final int abc_action_button_min_height_material	= 0x7f080029;

        @DimenRes
        public static final int abc_action_button_min_width_material	= 0x7f08002a;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material= 0x7f08002b;

        /**
         * Entry 0 of the dimen type, 0x7f080000.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height		= 0x7f080000;

        @DimenRes
        public static final int abc_button_inset_horizontal_material	= 0x7f08002c;

        @DimenRes
        public static final int abc_button_inset_vertical_material	= 0x7f08002d;

        @DimenRes
        public static final int abc_button_padding_horizontal_material	= 0x7f08002e;

        @DimenRes
        public static final int abc_button_padding_vertical_material	= 0x7f08002f;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width	= 0x7f080030;

        /**
         * abc_config_prefDialogWidth is entry 5. The four fixed dialog sizes that follow by name
         * are entries 6 to 9, and the two min widths are 0x0a and 0x0b.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth				= 0x7f080005;

        @DimenRes
        public static final int abc_control_corner_material			= 0x7f080031;

        @DimenRes
        public static final int abc_control_inset_material				= 0x7f080032;

        @DimenRes
        public static final int abc_control_padding_material			= 0x7f080033;

        @DimenRes
        public static final int abc_dialog_fixed_height_major			= 0x7f080006;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor			= 0x7f080007;

        @DimenRes
        public static final int abc_dialog_fixed_width_major			= 0x7f080008;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor			= 0x7f080009;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons= 0x7f080034;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title	= 0x7f080035;

        @DimenRes
        public static final int abc_dialog_min_width_major				= 0x7f08000a;

        @DimenRes
        public static final int abc_dialog_min_width_minor				= 0x7f08000b;

        @DimenRes
        public static final int abc_dialog_padding_material			= 0x7f080036;

        @DimenRes
        public static final int abc_dialog_padding_top_material		= 0x7f080037;

        @DimenRes
        public static final int abc_dialog_title_divider_material		= 0x7f080038;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark		= 0x7f080039;

        @DimenRes
        public static final int abc_disabled_alpha_material_light		= 0x7f08003a;

        @DimenRes
        public static final int abc_dropdownitem_icon_width			= 0x7f08003b;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left		= 0x7f08003c;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right	= 0x7f08003d;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material	= 0x7f08003e;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material= 0x7f08003f;

        @DimenRes
        public static final int abc_edit_text_inset_top_material		= 0x7f080040;

        @DimenRes
        public static final int abc_floating_window_z					= 0x7f080041;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material= 0x7f080042;

        @DimenRes
        public static final int abc_panel_menu_list_width				= 0x7f080043;

        @DimenRes
        public static final int abc_progress_bar_height_material		= 0x7f080044;

        @DimenRes
        public static final int abc_search_view_preferred_height		= 0x7f080045;

        @DimenRes
        public static final int abc_search_view_preferred_width		= 0x7f080046;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material= 0x7f080047;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material	= 0x7f080048;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material= 0x7f080049;

        @DimenRes
        public static final int abc_switch_padding						= 0x7f08001c;

        @DimenRes
        public static final int abc_text_size_body_1_material			= 0x7f08004a;

        @DimenRes
        public static final int abc_text_size_body_2_material			= 0x7f08004b;

        @DimenRes
        public static final int abc_text_size_button_material			= 0x7f08004c;

        @DimenRes
        public static final int abc_text_size_caption_material			= 0x7f08004d;

        @DimenRes
        public static final int abc_text_size_display_1_material		= 0x7f08004e;

        @DimenRes
        public static final int abc_text_size_display_2_material		= 0x7f08004f;

        @DimenRes
        public static final int abc_text_size_display_3_material		= 0x7f080050;

        @DimenRes
        public static final int abc_text_size_display_4_material		= 0x7f080051;

        @DimenRes
        public static final int abc_text_size_headline_material		= 0x7f080052;

        @DimenRes
        public static final int abc_text_size_large_material			= 0x7f080053;

        @DimenRes
        public static final int abc_text_size_medium_material			= 0x7f080054;

        @DimenRes
        public static final int abc_text_size_menu_header_material		= 0x7f080055;

        @DimenRes
        public static final int abc_text_size_menu_material			= 0x7f080056;

        @DimenRes
        public static final int abc_text_size_small_material			= 0x7f080057;

        @DimenRes
        public static final int abc_text_size_subhead_material			= 0x7f080058;

        /**
         * The two toolbar text sizes are entries 3 and 4, far below the 0x59 of
         * abc_text_size_title_material between them.
         */
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar= 0x7f080003;

        @DimenRes
        public static final int abc_text_size_title_material			= 0x7f080059;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar	= 0x7f080004;

        /**
         * activity_horizontal_margin is entry 0x1a, while activity_vertical_margin on the next
         * line is 0x5a, so the pair is not adjacent.
         */
        @DimenRes
        public static final int activity_horizontal_margin				= 0x7f08001a;

        @DimenRes
        public static final int activity_vertical_margin				= 0x7f08005a;

        @DimenRes
        public static final int amount_dot_middle						= 0x7f08005b;

        @DimenRes
        public static final int amount_dot_small						= 0x7f08005c;

        @DimenRes
        public static final int amount_int_middle						= 0x7f08005d;

        @DimenRes
        public static final int amount_int_small						= 0x7f08005e;

        @DimenRes
        public static final int amount_pad_bottom_middle				= 0x7f08005f;

        @DimenRes
        public static final int amount_pad_bottom_small				= 0x7f080060;

        @DimenRes
        public static final int border_size							= 0x7f080061;

        @DimenRes
        public static final int call_button_padding_left				= 0x7f080062;

        @DimenRes
        public static final int call_button_padding_right				= 0x7f080063;

        @DimenRes
        public static final int call_button_padding_vertical			= 0x7f080064;

        @DimenRes
        public static final int cardview_compat_inset_shadow			= 0x7f080065;

        @DimenRes
        public static final int cardview_default_elevation				= 0x7f080066;

        @DimenRes
        public static final int cardview_default_radius				= 0x7f080067;

        @DimenRes
        public static final int cash_hight								= 0x7f080068;

        @DimenRes
        public static final int cash_padding_left						= 0x7f080069;

        @DimenRes
        public static final int cash_withdraw_title_margin_top			= 0x7f08006a;

        @DimenRes
        public static final int change_distance						= 0x7f08006b;

        @DimenRes
        public static final int change_height							= 0x7f08006c;

        @DimenRes
        public static final int change_radio							= 0x7f08006d;

        @DimenRes
        public static final int change_strick							= 0x7f08006e;

        @DimenRes
        public static final int change_text							= 0x7f08006f;

        @DimenRes
        public static final int change_width							= 0x7f080070;

        @DimenRes
        public static final int chat_nick_margin_left					= 0x7f080071;

        @DimenRes
        public static final int chat_nick_text_size					= 0x7f080072;

        @DimenRes
        public static final int circle_large_text						= 0x7f080073;

        /**
         * circle_mini_text, 0x7f080074, is the highest dimen id here.
         */
        @DimenRes
        public static final int circle_mini_text						= 0x7f080074;
    }
/**
 * Generated resource id constants for colors, booleans and attributes.
 */


    public static final class attr {
        /**
         * Attribute ids, with type byte 0x01, for Theme.resolveAttribute and the defStyleAttr
         * argument of obtainStyledAttributes. Unlike the styleable slots, these are full ids:
         * SwipeBackLayoutStyle, 2130771968, is 0x7F010000, entry 0. Entries 1 to 5 are adSize,
         * adSizes, adUnitId, auto_play and constraintSet, and all other names sit far higher.
         */
        @AttrRes
        public static final int SwipeBackLayoutStyle = 2130771968;
        /**
         * TMBr_size, 2130772577, is 0x7F010261, and TMNa_size is the next id. TMBrTmView_TMBr_size
         * above is slot 0, this attribute's position in that group's array.
         */
        @AttrRes
        public static final int TMBr_size = 2130772577;
        @AttrRes
        public static final int TMNa_size = 2130772578;
        /**
         * actionBarDivider is 2130772152, while AppCompatTheme_actionBarDivider is slot 23: one is
         * an id, the other an array position, for the same attribute name.
         */
        @AttrRes
        public static final int actionBarDivider = 2130772152;
        @AttrRes
        public static final int actionBarItemBackground = 2130772153;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772146;
        @AttrRes
        public static final int actionBarSize = 2130772151;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772148;
        @AttrRes
        public static final int actionBarStyle = 2130772147;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772142;
        @AttrRes
        public static final int actionBarTabStyle = 2130772141;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772143;
        @AttrRes
        public static final int actionBarTheme = 2130772149;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772150;
        @AttrRes
        public static final int actionButtonStyle = 2130772179;
        @AttrRes
        public static final int actionDistance = 2130772344;
        @AttrRes
        public static final int actionDropDownStyle = 2130772175;
        @AttrRes
        public static final int actionLayout = 2130772464;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772154;
        @AttrRes
        public static final int actionMenuTextColor = 2130772155;
        @AttrRes
        public static final int actionModeBackground = 2130772158;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772157;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772160;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772162;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772161;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772166;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772163;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772168;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772164;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772165;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772159;
        @AttrRes
        public static final int actionModeStyle = 2130772156;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772167;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772144;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772145;
        @AttrRes
        public static final int actionProviderClass = 2130772466;
        @AttrRes
        public static final int actionViewClass = 2130772465;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772187;
        /**
         * adSize, 2130771969, is entry 1. The AdView styleable group reads this attribute at slot
         * 0.
         */
        @AttrRes
        public static final int adSize = 2130771969;
        @AttrRes
        public static final int adSizes = 2130771970;
        @AttrRes
        public static final int adUnitId = 2130771971;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772223;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772224;
        @AttrRes
        public static final int alertDialogStyle = 2130772222;
        @AttrRes
        public static final int alertDialogTheme = 2130772225;
        @AttrRes
        public static final int allowStacking = 2130772247;
        @AttrRes
        public static final int alpha = 2130772292;
        @AttrRes
        public static final int arrowHeadLength = 2130772310;
        @AttrRes
        public static final int arrowShaftLength = 2130772311;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772230;
        @AttrRes
        public static final int auto_play = 2130771972;
        @AttrRes
        public static final int auto_playp = 2130772501;
        @AttrRes
        public static final int auto_refresh_interval = 2130772107;
        /**
         * background is 2130772085 (0x7F010075). ActionBar_background is slot 10 and
         * ActionMode_background is slot 3; both read this one attribute from different arrays.
         */
        @AttrRes
        public static final int background = 2130772085;
        @AttrRes
        public static final int backgroundColor = 2130772248;
        @AttrRes
        public static final int backgroundSplit = 2130772087;
        @AttrRes
        public static final int backgroundStacked = 2130772086;
        @AttrRes
        public static final int backgroundTint = 2130772630;
        @AttrRes
        public static final int backgroundTintMode = 2130772631;
        @AttrRes
        public static final int barLength = 2130772312;
        @AttrRes
        public static final int behavior_autoHide = 2130772370;
        @AttrRes
        public static final int behavior_hideable = 2130772245;
        @AttrRes
        public static final int behavior_overlapTop = 2130772528;
        @AttrRes
        public static final int behavior_peekHeight = 2130772244;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772246;
        @AttrRes
        public static final int behindOffset = 2130772545;
        @AttrRes
        public static final int behindScrollScale = 2130772547;
        @AttrRes
        public static final int behindWidth = 2130772546;
        @AttrRes
        public static final int bigEmojiconRows = 2130772330;
        @AttrRes
        public static final int borderWidth = 2130772368;
        @AttrRes
        public static final int border_inside_color = 2130772645;
        @AttrRes
        public static final int border_outside_color = 2130772646;
        @AttrRes
        public static final int border_thickness = 2130772644;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772184;
        @AttrRes
        public static final int bottomMarginTop = 2130772633;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772303;
        @AttrRes
        public static final int bottomSheetStyle = 2130772304;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772181;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772228;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772229;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772227;
        @AttrRes
        public static final int buttonBarStyle = 2130772180;
        @AttrRes
        public static final int buttonGravity = 2130772619;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772115;
        @AttrRes
        public static final int buttonStyle = 2130772231;
        @AttrRes
        public static final int buttonStyleSmall = 2130772232;
        @AttrRes
        public static final int buttonTint = 2130772293;
        @AttrRes
        public static final int buttonTintMode = 2130772294;
        @AttrRes
        public static final int cardBackgroundColor = 2130772250;
        @AttrRes
        public static final int cardCornerRadius = 2130772251;
        @AttrRes
        public static final int cardElevation = 2130772252;
        @AttrRes
        public static final int cardMaxElevation = 2130772253;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130772255;
        @AttrRes
        public static final int cardUseCompatPadding = 2130772254;
        @AttrRes
        public static final int checkboxStyle = 2130772233;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772234;
        @AttrRes
        public static final int closeIcon = 2130772533;
        @AttrRes
        public static final int closeItemLayout = 2130772103;
        @AttrRes
        public static final int collapseContentDescription = 2130772621;
        @AttrRes
        public static final int collapseIcon = 2130772620;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772287;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772281;
        @AttrRes
        public static final int color = 2130772306;
        @AttrRes
        public static final int colorAccent = 2130772214;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772221;
        @AttrRes
        public static final int colorButtonNormal = 2130772218;
        @AttrRes
        public static final int colorControlActivated = 2130772216;
        @AttrRes
        public static final int colorControlHighlight = 2130772217;
        @AttrRes
        public static final int colorControlNormal = 2130772215;
        /**
         * colorPrimary, 2130772212, is the id resolved through the theme.
         * AppCompatTheme_colorPrimary, slot 83, is its position when the whole theme array is read
         * at once.
         */
        @AttrRes
        public static final int colorPrimary = 2130772212;
        @AttrRes
        public static final int colorPrimaryDark = 2130772213;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772219;
        @AttrRes
        public static final int commitIcon = 2130772538;
        @AttrRes
        public static final int constraintSet = 2130771973;
        @AttrRes
        public static final int contentInsetEnd = 2130772096;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772100;
        @AttrRes
        public static final int contentInsetLeft = 2130772097;
        @AttrRes
        public static final int contentInsetRight = 2130772098;
        @AttrRes
        public static final int contentInsetStart = 2130772095;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772099;
        @AttrRes
        public static final int contentPadding = 2130772256;
        @AttrRes
        public static final int contentPaddingBottom = 2130772260;
        @AttrRes
        public static final int contentPaddingLeft = 2130772257;
        @AttrRes
        public static final int contentPaddingRight = 2130772258;
        @AttrRes
        public static final int contentPaddingTop = 2130772259;
        @AttrRes
        public static final int contentScrim = 2130772282;
        @AttrRes
        public static final int contentViewId = 2130772564;
        @AttrRes
        public static final int controlBackground = 2130772220;
        @AttrRes
        public static final int countTime = 2130772579;
        @AttrRes
        public static final int counterEnabled = 2130772600;
        @AttrRes
        public static final int counterMaxLength = 2130772601;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772603;
        @AttrRes
        public static final int counterTextAppearance = 2130772602;
        @AttrRes
        public static final int ctsListInitialLetterBg = 2130772322;
        @AttrRes
        public static final int ctsListInitialLetterColor = 2130772323;
        @AttrRes
        public static final int ctsListPrimaryTextColor = 2130772319;
        @AttrRes
        public static final int ctsListPrimaryTextSize = 2130772320;
        @AttrRes
        public static final int ctsListShowSiderBar = 2130772321;
        @AttrRes
        public static final int customNavigationLayout = 2130772088;
        @AttrRes
        public static final int cvsListPrimaryTextColor = 2130772324;
        @AttrRes
        public static final int cvsListPrimaryTextSize = 2130772327;
        @AttrRes
        public static final int cvsListSecondaryTextColor = 2130772325;
        @AttrRes
        public static final int cvsListSecondaryTextSize = 2130772328;
        @AttrRes
        public static final int cvsListTimeTextColor = 2130772326;
        @AttrRes
        public static final int cvsListTimeTextSize = 2130772329;
        @AttrRes
        public static final int defaultQueryHint = 2130772532;
        @AttrRes
        public static final int delay = 2130772637;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772173;
        @AttrRes
        public static final int dialogTheme = 2130772172;
        @AttrRes
        public static final int direction = 2130772423;
        @AttrRes
        public static final int displayOptions = 2130772078;
        @AttrRes
        public static final int divider = 2130772084;
        @AttrRes
        public static final int dividerColor = 2130772490;
        /**
         * dividerHorizontal, 2130772186 (entry 0xDA), is the last name in this list.
         */
        @AttrRes
        public static final int dividerHorizontal = 2130772186;
    }


    /**
     * Color ids, with type byte 0x0c, for ContextCompat.getColor or getColorStateList. 2131492864
     * is 0x7F0C0000. Values mostly rise by one per name, but a few entries sit apart from the run,
     * so the list is not gapless.
     */
    public static final class color {
        /**
         * Entry 0. notification_icon_bg_color on the next line is entry 0x136 (2131493174).
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131492864;
        @ColorRes
        public static final int notification_icon_bg_color = 2131493174;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131493175;
        @ColorRes
        public static final int orange = 2131493176;
        @ColorRes
        public static final int page_indicator_dot_focused = 2131493177;
        @ColorRes
        public static final int page_indicator_dot_normal = 2131493178;
        @ColorRes
        public static final int pay_bg_content = 2131493179;
        @ColorRes
        public static final int pay_bg_list_pressed = 2131493180;
        @ColorRes
        public static final int pay_bg_main = 2131493181;
        @ColorRes
        public static final int pay_bg_message = 2131493182;
        @ColorRes
        public static final int pay_main_line = 2131493183;
        @ColorRes
        public static final int pay_main_normal = 2131493184;
        @ColorRes
        public static final int pay_txt_amount = 2131493185;
        @ColorRes
        public static final int pay_txt_hint = 2131493186;
        @ColorRes
        public static final int pay_txt_link = 2131493187;
        @ColorRes
        public static final int pay_txt_main = 2131493188;
        @ColorRes
        public static final int pay_txt_second = 2131493189;
        @ColorRes
        public static final int pay_txt_title = 2131493190;
        @ColorRes
        public static final int pay_txt_title_unenable = 2131493191;
        @ColorRes
        public static final int pay_txt_unenable = 2131493192;
        @ColorRes
        public static final int phone_bg = 2131493193;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131493194;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131493195;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131493196;
        @ColorRes
        public static final int pickerview_topbar_title = 2131493197;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131493198;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131493199;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131493200;
        @ColorRes
        public static final int pink = 2131493201;
        @ColorRes
        public static final int plugin_camera_black = 2131493202;
        @ColorRes
        public static final int possible_result_points = 2131493203;
        @ColorRes
        public static final int primary = 2131493204;
        @ColorRes
        public static final int primary_dark = 2131493205;
        @ColorRes
        public static final int primary_dark_material_dark = 2131493206;
        @ColorRes
        public static final int primary_dark_material_light = 2131493207;
        @ColorRes
        public static final int primary_material_dark = 2131493208;
        @ColorRes
        public static final int primary_material_light = 2131493209;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131493210;
        @ColorRes
        public static final int primary_text_default_material_light = 2131493211;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131493212;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131493213;
        @ColorRes
        public static final int progress = 2131493214;
        @ColorRes
        public static final int province_line_border = 2131493215;
        @ColorRes
        public static final int province_tuiyue = 2131493216;
        @ColorRes
        public static final int rect = 2131493217;
        @ColorRes
        public static final int red = 2131493218;
        @ColorRes
        public static final int result_minor_text = 2131493219;
        @ColorRes
        public static final int result_points = 2131493220;
        @ColorRes
        public static final int result_text = 2131493221;
        @ColorRes
        public static final int result_view = 2131493222;
        @ColorRes
        public static final int ripple_material_dark = 2131493223;
        @ColorRes
        public static final int ripple_material_light = 2131493224;
        @ColorRes
        public static final int rounded_container_border = 2131493225;
        @ColorRes
        public static final int scan_order_txt = 2131493226;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131493227;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131493228;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131493229;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131493230;
        @ColorRes
        public static final int security_realname_bg = 2131493231;
        @ColorRes
        public static final int setHead = 2131493232;
        @ColorRes
        public static final int shadow = 2131493233;
        @ColorRes
        public static final int shouye_blue = 2131493234;
        @ColorRes
        public static final int slidingtab_indicatorcolor = 2131493235;
        @ColorRes
        public static final int slidingtab_white = 2131493236;
        @ColorRes
        public static final int slidingtab_yellow = 2131493237;
        @ColorRes
        public static final int status_bar_bg = 2131493238;
        @ColorRes
        public static final int status_bar_color = 2131493239;
        @ColorRes
        public static final int status_text = 2131493240;
        @ColorRes
        public static final int super_light_grey = 2131493241;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131493242;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131493243;
        /**
         * switch_thumb_material_dark and _light are 0x1e9 and 0x1ea, above the run the surrounding
         * names follow. In that run, switch_thumb_disabled_material_light is 0x17b and
         * switch_thumb_normal_material_dark is 0x17c.
         */
        @ColorRes
        public static final int switch_thumb_material_dark = 2131493353;
        @ColorRes
        public static final int switch_thumb_material_light = 2131493354;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131493244;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131493245;
        @ColorRes
        public static final int tab_bar_textcolor_active = 2131493246;
        @ColorRes
        public static final int tab_bar_textcolor_normal = 2131493247;
        @ColorRes
        public static final int tableview_item_des_color = 2131493248;
        @ColorRes
        public static final int tableview_item_title_color = 2131493249;
        @ColorRes
        public static final int tabview_text = 2131493250;
        @ColorRes
        public static final int teacheratt = 2131493251;
        @ColorRes
        public static final int text_black = 2131493252;
        @ColorRes
        public static final int text_blue = 2131493253;
        @ColorRes
        public static final int text_cheng = 2131493254;
        @ColorRes
        public static final int text_color_default = 2131493255;
        @ColorRes
        public static final int text_color_pressed = 2131493256;
        @ColorRes
        public static final int text_dark = 2131493257;
        @ColorRes
        public static final int text_gray = 2131493258;
        @ColorRes
        public static final int text_green = 2131493259;
        @ColorRes
        public static final int text_orange = 2131493260;
        @ColorRes
        public static final int text_red = 2131493261;
        @ColorRes
        public static final int text_white = 2131493262;
        @ColorRes
        public static final int tip_bottom_line = 2131493263;
        @ColorRes
        public static final int title_bg = 2131493264;
        @ColorRes
        public static final int top_bar_normal_bg = 2131493265;
        @ColorRes
        public static final int touming = 2131493266;
        @ColorRes
        public static final int transparent = 2131493267;
        @ColorRes
        public static final int transparent2 = 2131493268;
        @ColorRes
        public static final int transparent_background = 2131493269;
        @ColorRes
        public static final int transparent_black = 2131493270;
        @ColorRes
        public static final int transparent_black_deep = 2131493271;
        @ColorRes
        public static final int transparent_black_light = 2131493272;
        @ColorRes
        public static final int transparent_black_light1 = 2131493273;
        @ColorRes
        public static final int transparent_five_black = 2131493274;
        @ColorRes
        public static final int transparent_white = 2131493275;
        @ColorRes
        public static final int transparent_white_half = 2131493276;
        @ColorRes
        public static final int triangle = 2131493277;
        @ColorRes
        public static final int txt_amount = 2131493278;
        @ColorRes
        public static final int txt_big = 2131493279;
        @ColorRes
        public static final int txt_disable = 2131493280;
        @ColorRes
        public static final int txt_first_title = 2131493281;
        @ColorRes
        public static final int txt_highlight = 2131493282;
        @ColorRes
        public static final int txt_hyperlinks = 2131493283;
        @ColorRes
        public static final int txt_income = 2131493284;
        @ColorRes
        public static final int txt_kuang_edit = 2131493285;
        @ColorRes
        public static final int txt_main = 2131493286;
        @ColorRes
        public static final int txt_main_normal = 2131493287;
        @ColorRes
        public static final int txt_main_pressed = 2131493288;
        @ColorRes
        public static final int txt_outlay = 2131493289;
        @ColorRes
        public static final int txt_secondary = 2131493290;
        @ColorRes
        public static final int txt_small = 2131493291;
        @ColorRes
        public static final int txt_title = 2131493292;
        @ColorRes
        public static final int txt_title_light = 2131493293;
        @ColorRes
        public static final int txt_title_transfer = 2131493294;
        @ColorRes
        public static final int txt_title_weak = 2131493295;
        @ColorRes
        public static final int txt_warnning = 2131493296;
        @ColorRes
        public static final int txt_white = 2131493297;
        @ColorRes
        public static final int ucrop_color_crop_background = 2131493298;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2131493299;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2131493300;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2131493301;
        @ColorRes
        public static final int ucrop_color_default_logo = 2131493302;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2131493303;
        @ColorRes
        public static final int ucrop_color_statusbar = 2131493304;
        @ColorRes
        public static final int ucrop_color_toolbar = 2131493305;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2131493306;
        @ColorRes
        public static final int ucrop_color_widget = 2131493307;
        @ColorRes
        public static final int ucrop_color_widget_active = 2131493308;
        @ColorRes
        public static final int ucrop_color_widget_background = 2131493309;
        @ColorRes
        public static final int ucrop_color_widget_text = 2131493310;
        /**
         * ucrop_scale_text_view_selector is 0x1eb, next to the switch_thumb_material pair in
         * value. view_bg resumes the run at 0x1bf (2131493311), right after
         * ucrop_color_widget_text at 0x1be.
         */
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2131493355;
        @ColorRes
        public static final int view_bg = 2131493311;
        @ColorRes
        public static final int viewfinder_frame = 2131493312;
        @ColorRes
        public static final int viewfinder_laser = 2131493313;
        @ColorRes
        public static final int viewfinder_mask = 2131493314;
        @ColorRes
        public static final int voip_interface_text_color = 2131493315;
        @ColorRes
        public static final int weak = 2131493316;
        @ColorRes
        public static final int welcome = 2131493317;
        @ColorRes
        public static final int white = 2131493318;
        @ColorRes
        public static final int wpay = 2131493319;
        @ColorRes
        public static final int xian_bg = 2131493320;
        @ColorRes
        public static final int xian_bg1 = 2131493321;
        @ColorRes
        public static final int xianshigenduolan = 2131493322;
        @ColorRes
        public static final int xscoins = 2131493323;
        /**
         * xuecheline, 0x1cc (2131493324), is the last entry of the main run.
         */
        @ColorRes
        public static final int xuecheline = 2131493324;
    }


    /**
     * Boolean ids, with type byte 0x0a, read with Resources.getBoolean. The eight entries are
     * consecutive, 0x7f0a0000 to 0x7f0a0007, in name order.
     */
    public static final class bool {
        /**
         * Entry 0, 2131361792.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131361792;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131361793;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131361794;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131361795;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131361796;
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_frame = 2131361797;
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_grid = 2131361798;
        /**
         * pickerview_customTextSize, entry 7 (2131361799), is the last bool.
         */
        @BoolRes
        public static final int pickerview_customTextSize = 2131361799;
    }
}
