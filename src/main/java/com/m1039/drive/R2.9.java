package com.m1039.drive;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Generated resource id constants for colors, booleans and attributes.
 */
public final class R2 {

    /**
     * Ids of theme and style attributes. An attribute id names a slot to look up in a theme, a
     * style or a TypedArray. It is not a value, so it cannot be handed straight to getColor or
     * getBoolean. Every entry in this class has 0x01 as its type byte.
     */
    public static final class attr {
        /**
         * Each id packs three fields: the package byte 0x7F on top, then a type byte, then a
         * 16-bit entry index. 2130771968 is 0x7F010000, which is type 0x01 and index 0. These are
         * compile-time constants, so javac copies the number into every caller. If one is edited
         * here, callers keep the old id until they are recompiled.
         */
        @AttrRes
        public static final int SwipeBackLayoutStyle = 2130771968;
        /**
         * Every value must equal the id that the packaged resource table gives the same name. If
         * they differ, a lookup resolves to some other entry or throws
         * Resources.NotFoundException.
         */
        @AttrRes
        public static final int TMBr_size = 2130772577;
        @AttrRes
        public static final int TMNa_size = 2130772578;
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
        /**
         * Ids follow neither the alphabetical order of the names nor a fixed step. For example,
         * actionBarTabBarStyle is 2130772142, while actionBarTabStyle just below it is 2130772141.
         * Never derive one id from another by adding an offset.
         */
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
         * adSize is 2130771969, one past SwipeBackLayoutStyle. Entries that sit far apart in this
         * list can still be neighbours in id order, so a position here says nothing about the
         * number.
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
        @AttrRes
        public static final int dividerHorizontal = 2130772186;
    }

    public static final class color {
        /**
         * 2131492864 is 0x7F0B0000, which is index 0 of the color type. The next entry jumps to
         * 2131493174, index 310. Ids in this class are sparse, so a gap does not mean anything is
         * wrong.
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
         * switch_thumb_material_dark and switch_thumb_material_light hold 2131493353 and
         * 2131493354. Those are well above their alphabetical neighbours, which sit around
         * 2131493244. Always refer to the constant, never to an id worked out from nearby entries.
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
         * ucrop_scale_text_view_selector is 2131493355, the highest color id listed, even though
         * it sits in the middle of the alphabetical run.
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
        @ColorRes
        public static final int xuecheline = 2131493324;
    }

    /**
     * Boolean resource ids, with type byte 0x09. 2131361792 is 0x7F090000, which is index 0 of
     * that type. The true or false stored under an id comes from the resource table and may differ
     * between device configurations. Read it through Resources.getBoolean rather than treating it
     * as fixed.
     */
    public static final class bool {
        /**
         * The abc_ names match resources of the AppCompat library. Their ids here must still be
         * the ones in this app's merged resource table, not any id the library uses on its own.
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
        /**
         * The two gallery_default_ucrop entries take consecutive ids, 2131361797 and 2131361798.
         * Code that reads both must still name each constant separately rather than adding one.
         */
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_frame = 2131361797;
        @BoolRes
        public static final int gallery_default_ucrop_show_crop_grid = 2131361798;
        /**
         * pickerview_customTextSize is 2131361799, the last bool id listed. Adding a bool resource
         * can renumber these ids, which is why callers must be recompiled against the new values.
         */
        @BoolRes
        public static final int pickerview_customTextSize = 2131361799;
    }

}
