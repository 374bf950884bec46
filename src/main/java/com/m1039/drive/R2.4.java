package com.m1039.drive;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

/**
 * Holds resource IDs as static final int constants, one nested class per resource type. Being
 * compile-time constants, they are copied into every class that reads them when that class is
 * compiled. A changed value here therefore reaches callers only after they are recompiled. The
 * same property makes them legal as annotation arguments and switch case labels.
 */
public final class R2 {

	/**
	 * All string IDs here share type byte 0x07. For example, 0x7f070366 splits into package 0x7f,
	 * type 0x07 and entry 0x0366, which is 870.
	 */
	public static final class string {
		@StringRes
		public static final int unsupported_mraid = 0x7f070366;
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
		 * The value drops from 0x0195 to 0x00d2 here because the list follows name order. Each
		 * entry must keep its own value and should not be renumbered to match its position.
		 */
		@StringRes
		public static final int user_card = 0x7f0700d2;
		@StringRes
		public static final int user_name = 0x7f0700d3;
		@StringRes
		public static final int video = 0x7f0700d4;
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
		/**
		 * Two fields in one class must never share a value. If they do, both names resolve to the
		 * same resource and one of the two strings becomes unreachable by name.
		 */
		@StringRes
		public static final int were_mentioned = 0x7f070194;
		@StringRes
		public static final int wifi_video_load = 0x7f07036b;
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
		@StringRes
		public static final int yuecheshuoming = 0x7f07037e;
	}

	/**
	 * All menu IDs share type byte 0x0f. Unlike the strings, the entries are contiguous in name
	 * order, from 0x0000 for add_jiabi up to 0x0052.
	 */
	public static final class menu {
		/**
		 * The first menu entry has index 0, so 0x7f0f0000 is a valid ID and not an unset
		 * placeholder.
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
		 * This is the last menu entry, with index 0x52, which is 82. Counting from 0 gives 83 menu
		 * IDs in all. A menu added between two names would shift every later index by one, so
		 * values must come from the same build as the resource table.
		 */
		@MenuRes
		public static final int zhuanxiang_practice = 0x7f0f0052;
	}

	/**
	 * All layout IDs share type byte 0x04. Entries run contiguously from 0x0000 to 0x00bf, which
	 * is 191, giving 192 layouts in name order.
	 */
	public static final class layout {
		/**
		 * The abc_ layouts take the lowest indexes, 0x0000 to 0x001a, only because their names
		 * sort first. about_me continues at 0x001b with no gap.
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
		 * activity_ is a complete name as it stands. It sorts before activity_add_money, which is
		 * why it takes index 0x001c ahead of it.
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
		 * This is the last layout entry, at index 0xbf, which is 191. Looking up any higher layout
		 * index in this package has no matching field here.
		 */
		@LayoutRes
		public static final int activity_resume_ad_show = 0x7f0400bf;
	}
}
