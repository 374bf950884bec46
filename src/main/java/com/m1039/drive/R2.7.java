package com.m1039.drive;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource ids as static final int constants, so each value is a compile-time
 * constant that can be used in annotation arguments and switch case labels. The class is final and
 * has no members of its own; it is only a namespace for the nested table.
 */
public final class R2 {

    /**
     * Each field name matches a drawable resource name as spelled, and each value must equal the
     * id the build gives that drawable. If a value drifts from that id, lookups silently get
     * another resource or fail with Resources.NotFoundException. Because the fields are constants,
     * javac copies the values into every class that reads them. After any value changes, those
     * classes must be recompiled, or they keep the old number.
     */
    public final static class drawable {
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
        /**
         * The selector id follows directly after the six state images it sits with, from
         * 2130838691 to 2130838696. Order in this table follows the names, not any link between
         * the resources themselves.
         */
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
        /**
         * The next group of ids is contiguous: normal at 2130838709, press at 2130838710, then
         * this one at 2130838711. A field renamed to match a differently spelled resource must
         * keep the id the build assigns to that new name, not this one.
         */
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
        /**
         * The speechN ids follow the names in string order, not in numeric order of the suffix.
         * The order here is speech1, speech10 to speech19, then speech2 to speech9. Code that
         * builds an id as speech1 plus an offset gets the wrong frame. speech2 is 2130838836,
         * which is 11 above speech1 at 2130838825, not 1.
         */
        @DrawableRes
        public static final int speech1 = 2130838825;
        /**
         * speech10 is 2130838826, exactly one above speech1. In the id sequence it sits between
         * speech1 and speech2.
         */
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
        /**
         * speech2 comes only after all ten names from speech10 to speech19. Its id, 2130838836, is
         * therefore 11 past speech1, and speech9 ends the run at 2130838843.
         */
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
        /**
         * speech9 closes the speech block at 2130838843. The next id, 2130838844, belongs to
         * splash_logo, so a loop that walks ids from speech1 upward must stop by count, not by
         * checking the name prefix.
         */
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
         * These two ids, 2130839172 and 2130839173, are far outside the run of their neighbours.
         * That run goes from 2130838871 for pinterest to 2130838872 for pocket. In hex they are
         * 0x7F020684 and 0x7F020685, about 300 entries past the rest of this block. Neither their
         * position in the file nor the ids around them gives their value. They are still
         * consecutive with each other, nor first, then sel.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130839172;
        /**
         * This id is exactly one above the nor variant just before it. Code that switches between
         * the two states by adding 1 relies on that pairing staying intact.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130839173;
        /**
         * The id sequence picks up again here. 2130838872 is one above pinterest at 2130838871, so
         * the two platfrom entries above are not counted in the gap between those neighbours.
         */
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
        /**
         * The tab_*_holo drawables below come in focused, plain and pressed forms for the selected
         * and unselected states. Their ids run in name order from 2130838933 to 2130838940. The
         * unselected triple starts at 2130838938, not right after the selected triple, because
         * other tab_ names fall between them in string order.
         */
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
        /**
         * This is the highest id in the main run, 2130838962. The field after it has a lower id,
         * so the last field in the file does not carry the largest value.
         */
        @DrawableRes
        public static final int text_open_vip_selector = 2130838962;
        /**
         * This field is out of place both by name and by value. Its id, 2130838657, is one below
         * quanzi_three at 2130838658, and in hex it is 0x7F020481. Numerically it comes before
         * every other field here, even though it is declared last. Nothing in this table can be
         * taken as sorted by value, so find ids by name and never by position or by an assumed
         * range such as first field to last field.
         */
        @DrawableRes
        public static final int quanzi_six = 2130838657;

    }


}
