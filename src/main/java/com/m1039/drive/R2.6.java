package com.m1039.drive;
import android.support.annotation.DrawableRes;

/**
 * Holds only compile-time int constants. Because each field is static final with a literal
 * initializer, Java inlines the value into every class that reads it. Those readers must be
 * recompiled whenever a value here changes, or they keep using the old id.
 */
public final class R2 {

    /**
     * Named in lower case after the Android resource type, so callers write R2.drawable.name.
     * Every field in this class is a drawable id, and all of them share the top 16 bits 0x7f02.
     * Under Android's 0xPPTTEEEE layout, 0x7f is the application package and 0x02 is the type slot
     * used by these entries. The low 16 bits are the entry index.
     */
    public static final class drawable {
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
        /**
         * The twelve loading frames happen to take consecutive entries, 0x3aa through 0x3b5. Code
         * should still list the fields one by one rather than adding an offset to loading_01.
         * Android can reassign ids whenever drawables are added or removed.
         */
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
        /**
         * Up to this point, entries rise by exactly one per line in name order. This holds only as
         * far as notification_icon_background.
         */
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
         * This entry and the next (0x67f, 0x680) sit far above their neighbours in the middle of
         * the alphabetical run. Nothing may infer one id from another's position or name order.
         * The run continues after them at 0x41e.
         */
        @DrawableRes public static final int notification_template_icon_bg = 0x7f02067f;
        @DrawableRes public static final int notification_template_icon_low_bg = 0x7f020680;
        /**
         * The sequence resumes from notification_icon_background (0x41d). The two template entries
         * above do not consume indexes in this run.
         */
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
         * Like the notification template entries, these two (0x681, 0x682) lie outside the main
         * run. pay_for_vip_bg_precess_shape below picks up again at 0x42b, right after paihangbang
         * at 0x42a.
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
        /**
         * Entries keep the exact spelling of their drawable file names. A reference must match the
         * field name exactly, since there is no alias for a differently spelled name.
         */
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
         * Also outside the main run (0x683). The out-of-sequence ids across this class are 0x67f,
         * 0x680, 0x681, 0x682 and 0x683, five consecutive entries spread over three places in the
         * name order. progress_holo_light below continues the main run at 0x46b.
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
         * Last entry shown, at 0x480. From 0x34a up to here the main run is gap-free, so a new
         * drawable can take an index anywhere inside it and shift every later value by one. That
         * shift is why only the field, never the hex literal, belongs in calling code.
         */
        @DrawableRes public static final int quanzi_school = 0x7f020480;
    }
}
