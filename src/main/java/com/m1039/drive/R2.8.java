package com.m1039.drive;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * ID 小类列表
 *
 */
public final class R2 {
    /**
     * Both nested tables hold resource IDs as compile-time constants, so they can appear in switch
     * case labels and annotation arguments. javac copies each value into every class that reads
     * it, so a changed number reaches those classes only when they are recompiled. Every drawable
     * value here shares the high half 0x7f02. In name order the values climb by exactly one, with
     * no gaps, from 0x7f0205b3 to 0x7f02067c, which is 202 entries.
     */
    public static final class drawable {
        /**
         * Marks the int as a drawable ID so that Android lint can flag it where another resource
         * type, such as a dimension, is expected. A number that matches no drawable makes
         * Resources lookups throw Resources.NotFoundException. A number that matches a different
         * drawable shows that image with no error.
         */
        @DrawableRes
        public static final int text_pingjia					= 0x7f0205b3;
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
        /**
         * In each toast_actionsheet pair, _normal sits directly before _pressed, so the pressed
         * value is the normal one + 1 for bottom, middle, single and top. For example, 0x7f0205cc
         * is paired with 0x7f0205cd, and 0x7f0205d2 with 0x7f0205d3.
         */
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
        /**
         * Names sort as strings, so user_level_10 falls between user_level_1 and user_level_2 and
         * takes the next value. user_level_1 + 1 gives 0x7f0205fd, which is this entry, not
         * user_level_2. Levels 2 to 9 then run one apart from 0x7f0205fe to 0x7f020605.
         */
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
        /**
         * viplevel1 to viplevel5 hold the consecutive values 0x7f020614 to 0x7f020618, so
         * viplevel1 + (n - 1) equals viplevelN only for n from 1 to 5. An n of 0 gives 0x7f020613,
         * which is vipheadf, and an n of 6 gives 0x7f020619, which is voice_off, with no error
         * either way.
         */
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
        /**
         * The learning-step entries come in name pairs where the false form sorts right after the
         * plain one, so each false value is the plain value + 1. For example, xuechekeer is
         * 0x7f02064a and xuechekeerfalse is 0x7f02064b. xueche_wancheng and xueche_weijinxing are
         * separate names and are not part of these pairs.
         */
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
        /**
         * yesidao and yesido are distinct entries one apart, 0x7f020668 and 0x7f020669. Choosing
         * by the near-identical name compiles either way.
         */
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
        /**
         * zhangkai and zhankai differ by one letter and hold different values, 0x7f020675 and
         * 0x7f020676. A typo between them still compiles and silently picks the other drawable.
         */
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
         * This is the highest drawable value in the table, 0x7f02067c. 0x7f02067d belongs to no
         * entry here.
         */
        @DrawableRes
        public static final int zx_code_line					= 0x7f02067c;

        
    }
    /**
     * Dimension IDs, all with the high half 0x7f08. The names are listed in order, but the values
     * are not: they range from 0x7f080000 to 0x7f080074 out of numeric order. 0x7f08000c,
     * 0x7f08000d, 0x7f080012 to 0x7f080019, 0x7f08001b and 0x7f08001d to 0x7f080020 belong to no
     * entry in this table. So a neighbour's value plus or minus one need not be a dimension listed
     * here.
     */
    public static final class dimen {

        /**
         * Marks the int as a dimension ID for lint, so passing it where a drawable ID is expected
         * is flagged. Reading it through Resources.getDimension and related calls throws
         * Resources.NotFoundException if no dimension has this number.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material	= 0x7f08000e;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav	= 0x7f08000f;

        /**
         * This holds 0x7f080001 while the entries around it hold 0x7f08000f and 0x7f080010, so a
         * name's position in this list says nothing about its value.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material	= 0x7f080001;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material	= 0x7f080010;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material= 0x7f080011;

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
         * The low half is zero, but the whole int is non-zero, so it is never the 0 that Android
         * resource calls take to mean no resource.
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

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar= 0x7f080003;

        @DimenRes
        public static final int abc_text_size_title_material			= 0x7f080059;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar	= 0x7f080004;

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

        @DimenRes
        public static final int circle_mini_text						= 0x7f080074;
    }
}
