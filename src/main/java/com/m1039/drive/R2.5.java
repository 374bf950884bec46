package com.m1039.drive;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * R2 holds Android resource identifiers as compile-time int constants. Every field is static final
 * with a literal value, so javac copies the number into each class that reads it. A class compiled
 * against an old value keeps that value until it is recompiled, so changing a number here means
 * rebuilding every class that uses it. Because they are constant expressions, these fields can
 * also serve as annotation element values and switch case labels, which a computed or non-final
 * field cannot.
 */
public final class R2 {

    public static final class id {
        /**
         * Resource ids use the standard Android 0xPPTTEEEE layout: package byte, type byte, then a
         * 16-bit entry. For example, 2131625334 is 0x7F0E0576, which is package 0x7F, type 0x0E
         * and entry 0x0576 (1398). Check: 0x7F0E0000 is 2131623936, and 2131623936 + 1398 =
         * 2131625334. Every value in this class shares the 0x7F0E prefix. The largest, zishuoname
         * at 2131627296, is entry 0x0D20 (3360).
         */
        @IdRes public final static int xuqiu_jia = 2131625334;
        @IdRes public final static int xuqiu_jian = 2131625332;
        @IdRes public final static int xuqiu_jiazhao = 2131625304;
        @IdRes public final static int xuqiu_kemu = 2131625310;
        @IdRes public final static int xuqiu_riqi = 2131625314;
        @IdRes public final static int xuqiu_shidaun = 2131625318;
        /**
         * This name is mixed case, unlike its neighbours. Java identifiers are case-sensitive, so
         * references must use exactly this spelling, distinct from xuqiu_shidaun above.
         */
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
        @IdRes public final static int zishuoname = 2131627296;
        @IdRes public final static int zixing = 2131625593;
        @IdRes public final static int zong_text = 2131624286;
        @IdRes public final static int zongcuo = 2131625637;
        @IdRes public final static int zongpai = 2131625399;
        @IdRes public final static int zongtypecou = 2131625400;
        @IdRes public final static int zuihou = 2131625187;
        @IdRes public final static int zuji_rela = 2131625075;
        @IdRes public final static int zuo = 2131626926;
    }

    public static final class drawable {
        /**
         * First entry of the run. 2130837504 is 0x7F020000, which is 0x7F000000 (2130706432) plus
         * 0x00020000 (131072), with entry 0.
         */
        @DrawableRes public final static int aa1 = 2130837504;
        @DrawableRes public final static int aa_dialog_bg = 2130837505;
        /**
         * The abc_ entries take numbers from the same continuous run as the surrounding names:
         * aa_dialog_bg is 2130837505, this one is 2130837506, and account follows at 2130837589.
         * They have no separate range, and their position is set purely by alphabetical name
         * order.
         */
        @DrawableRes public final static int abc_ab_share_pack_mtrl_alpha = 2130837506;
        @DrawableRes public final static int abc_action_bar_item_background_material = 2130837507;
        @DrawableRes public final static int abc_btn_borderless_material = 2130837508;
        @DrawableRes public final static int abc_btn_check_material = 2130837509;
        /**
         * The _000 and _015 endings are part of the resource name, not an index. The two values
         * differ by one because of name order only.
         */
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
         * Last drawable: 2130837716 is 0x7F0200D4, entry 212. This matches 2130837504 + 212, which
         * confirms the run from aa1 has no skipped numbers.
         */
        @DrawableRes public final static int car_order = 2130837716;
    }
}
