package com.m1039.drive;
import android.support.annotation.StyleableRes;

/**
 * Every field is static final int with a constant initializer, so each is a compile-time constant.
 * Such fields can appear in annotation arguments and switch labels, which fields set at run time
 * cannot.
 */
public final class R2 {
    /**
     * Each value is a position inside one attribute array, passed as the index argument of
     * TypedArray getters after obtainStyledAttributes. Numbering restarts at 0 for every name
     * prefix, so the same number means a different attribute in each group. An index must only be
     * used with the array of its own prefix.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x00000000;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x00000002;

        /**
         * This follows the same layout as ColorStateListItem: the framework attribute takes 0, and
         * the library attributes follow at 1 and 2.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 0x00000000;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x00000001;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x00000002;

        /**
         * Framework attributes, marked by _android_, sit in the same array as the library
         * attributes and take the lowest positions, 0 to 4. constraintSet follows at 5.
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
         * This is the last entry of the group: 0x30 is 48, so the ConstraintLayout_Layout array
         * spans 49 positions, 0 through 48.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00000030;

        /**
         * ConstraintSet repeats many ConstraintLayout_Layout attribute names at different
         * positions. For example, layout_constraintBaseline_creator is 6 there and 0x16 (22) here,
         * so reusing a value from the other group reads the wrong attribute.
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
         * 0x3f is 63, the highest index, giving ConstraintSet 64 positions: 22 framework
         * attributes at 0 to 21, followed by 42 library attributes at 22 to 63.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 0x0000003f;

        /**
         * CoordinatorLayout and CoordinatorLayout_Layout are separate arrays. Both start at 0, so
         * keylines and android_layout_gravity share the value 0 but never index the same array.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0x00000000;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 0x00000001;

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
         * Index 10 (0x0a) is the only one named for this group. Its attribute array must therefore
         * hold at least eleven entries for this read to land inside it.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 0x0000000a;

        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0x00000000;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 0x00000001;
        @StyleableRes
        public static final int DesignTheme_textColorError = 0x00000002;

        /**
         * Declaration order here differs from index order: color is 0, spinBars 1, drawableSize 2
         * and gapBetweenBars 3, then arrowHeadLength 4 through barLength 6, and thickness 7.
         * Lookups go by value, so moving these lines is harmless but changing a number is not.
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

        @StyleableRes
        public static final int EaseChatExtendMenu_numColumns = 0x00000000;

        /**
         * Each Ease group from here on restarts at 0 and numbers its attributes consecutively in
         * the order declared. A value is valid only against the array of the group named in its
         * prefix.
         */
        @StyleableRes
        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0x00000000;
        @StyleableRes
        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 0x00000001;
        @StyleableRes
        public static final int EaseChatMessageList_msgListShowUserAvatar = 0x00000002;
        @StyleableRes
        public static final int EaseChatMessageList_msgListShowUserNick = 0x00000003;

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

        @StyleableRes
        public static final int EaseEmojiconMenu_bigEmojiconRows = 0x00000000;
        @StyleableRes
        public static final int EaseEmojiconMenu_emojiconColumns = 0x00000001;

        @StyleableRes
        public static final int EaseSwitchButton_switchOpenImage = 0x00000000;
        @StyleableRes
        public static final int EaseSwitchButton_switchCloseImage = 0x00000001;
        @StyleableRes
        public static final int EaseSwitchButton_switchStatus = 0x00000002;

        @StyleableRes
        public static final int EaseTitleBar_titleBarTitle = 0x00000000;
        @StyleableRes
        public static final int EaseTitleBar_titleBarLeftImage = 0x00000001;
        @StyleableRes
        public static final int EaseTitleBar_titleBarRightImage = 0x00000002;
        @StyleableRes
        public static final int EaseTitleBar_titleBarBackground = 0x00000003;

        /**
         * The six values 0 to 5 cover this group completely. The highest valid index into its
         * array is 5.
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
         * The fab_ entries take 0 to 20 (0x14), and the unprefixed FloatingActionButton attributes
         * take 21 to 27. All 28 indices point into one array, so changing one of them never shifts
         * the others.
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
        /**
         * fabSize is 0x16 (22), while rippleColor below is 0x15 (21). The value selects the
         * attribute, not the line's place in the list.
         */
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 0x00000016;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 0x00000015;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 0x00000017;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 0x00000018;
        /**
         * backgroundTint and backgroundTintMode are 26 and 27 (0x1a, 0x1b), the two highest
         * indices in this group.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 0x0000001a;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 0x0000001b;
        /**
         * useCompatPadding is 0x19 (25), between borderWidth at 24 and backgroundTint at 26, even
         * though it is declared last. The group covers 0 to 27 with each value used exactly once.
         */
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 0x00000019;

        /**
         * This group has a single entry at index 0. It is distinct from
         * FloatingActionButton_elevation, which is also 0 but in its own array.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00000000;

        /**
         * Indices run from 0 to 38 (0x26) in declaration order, giving 39 positions. Each value is
         * one more than the line before it, so inserting an attribute in the middle would change
         * every later number.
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
        @StyleableRes
        public static final int FloatingActionMenu_menu_fab_hide_animation = 0x00000026;

        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0x00000000;
    }
}
