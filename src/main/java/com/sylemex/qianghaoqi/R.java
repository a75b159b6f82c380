package com.sylemex.qianghaoqi;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class anim {
		public static final int alt_disappare = 0x7f040000;
		public static final int anim1 = 0x7f040001;
		public static final int anim11 = 0x7f040002;
		public static final int anim12 = 0x7f040003;
		public static final int anim13 = 0x7f040004;
		public static final int anim2 = 0x7f040005;
		public static final int anim3 = 0x7f040006;
		public static final int anim4 = 0x7f040007;
		public static final int anim5 = 0x7f040008;
		public static final int anim6 = 0x7f040009;
		public static final int anim7 = 0x7f04000a;
		public static final int anim8 = 0x7f04000b;
		public static final int anim9 = 0x7f04000c;
		public static final int anim_quickactions_layout = 0x7f04000d;
		public static final int anim_rotate = 0x7f04000e;
		public static final int dialog_exit_anim = 0x7f04000f;
		public static final int fade_in = 0x7f040010;
		public static final int fade_out = 0x7f040011;
		public static final int loading_anim_rotate = 0x7f040012;
		public static final int slide_in_from_bottom = 0x7f040013;
		public static final int slide_in_from_top = 0x7f040014;
		public static final int slide_out_to_bottom = 0x7f040015;
		public static final int slide_out_to_top = 0x7f040016;
		public static final int zoom_enter = 0x7f040017;
		public static final int zoom_exit = 0x7f040018;
	}
	public static final class array {
		public static final int game_blade_qianghaoqi_diary_title = 0x7f080000;
		public static final int game_blade_qianghaoqi_faq_answer = 0x7f080005;
		public static final int game_blade_qianghaoqi_faq_question = 0x7f080004;
		public static final int game_blade_qianghaoqi_main_menu_name = 0x7f080001;
		public static final int game_blade_qianghaoqi_main_menu_name_ = 0x7f080002;
		public static final int game_blade_qianghaoqi_search_type = 0x7f080003;
	}
	public static final class attr {
		public static final int animationDuration = 0x7f010010;
		public static final int animationOffsetY = 0x7f01000f;
		public static final int animationScale = 0x7f01000e;
		public static final int background = 0x7f010007;
		public static final int centerBg = 0x7f010009;
		public static final int centerColor = 0x7f01000c;
		public static final int centerSize = 0x7f01000d;
		public static final int centerText = 0x7f010008;
		public static final int down_layout_background = 0x7f010011;
		public static final int leftSrc = 0x7f01000b;
		public static final int ptrAdapterViewBackground = 0x7f010000;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int rightSrc = 0x7f01000a;
	}
	public static final class color {
		public static final int alert_dialog_cut_line = 0x7f0a003d;
		public static final int all_list_bg_color = 0x7f0a0030;
		public static final int background_for_all = 0x7f0a002b;
		public static final int black = 0x7f0a003a;
		public static final int black_skin_text_color = 0x7f0a0044;
		public static final int black_total_tab_bottom_line = 0x7f0a0048;
		public static final int black_total_tab_top_line1 = 0x7f0a0053;
		public static final int black_total_tab_top_line2 = 0x7f0a0054;
		public static final int color1 = 0x7f0a0068;
		public static final int color2 = 0x7f0a0069;
		public static final int color3 = 0x7f0a006a;
		public static final int color4 = 0x7f0a006b;
		public static final int color5 = 0x7f0a006c;
		public static final int color6 = 0x7f0a006d;
		public static final int color_191919 = 0x7f0a000e;
		public static final int color_22a3d7 = 0x7f0a0017;
		public static final int color_331204 = 0x7f0a0071;
		public static final int color_363636 = 0x7f0a0067;
		public static final int color_391e03 = 0x7f0a0073;
		public static final int color_3d3d3d = 0x7f0a000b;
		public static final int color_3f3f3f = 0x7f0a0012;
		public static final int color_484848 = 0x7f0a0074;
		public static final int color_515151 = 0x7f0a0023;
		public static final int color_555555 = 0x7f0a0011;
		public static final int color_5b2900 = 0x7f0a000a;
		public static final int color_6c6c6c = 0x7f0a000f;
		public static final int color_707070 = 0x7f0a0024;
		public static final int color_777777 = 0x7f0a0013;
		public static final int color_a54e00 = 0x7f0a0003;
		public static final int color_a5a5a5 = 0x7f0a0021;
		public static final int color_af4500 = 0x7f0a0076;
		public static final int color_b4b4b4 = 0x7f0a0022;
		public static final int color_b6b6b6 = 0x7f0a0016;
		public static final int color_b75200 = 0x7f0a0007;
		public static final int color_bb6121 = 0x7f0a000d;
		public static final int color_c1d7f0 = 0x7f0a0070;
		public static final int color_c2984e = 0x7f0a000c;
		public static final int color_cecece = 0x7f0a0004;
		public static final int color_d4cebc = 0x7f0a0005;
		public static final int color_e08e00 = 0x7f0a0009;
		public static final int color_e2e2e2 = 0x7f0a0008;
		public static final int color_e4e4e4 = 0x7f0a0075;
		public static final int color_e85700 = 0x7f0a0072;
		public static final int color_ececec = 0x7f0a006e;
		public static final int color_fa230c = 0x7f0a0010;
		public static final int color_fddbbf = 0x7f0a0000;
		public static final int color_ff0000 = 0x7f0a0015;
		public static final int color_ff168780 = 0x7f0a0006;
		public static final int color_ff7b7c7d = 0x7f0a0002;
		public static final int color_ffc154 = 0x7f0a0014;
		public static final int color_ffd0b5 = 0x7f0a006f;
		public static final int color_popview_title = 0x7f0a001b;
		public static final int color_search_down = 0x7f0a001f;
		public static final int color_search_equle = 0x7f0a0020;
		public static final int color_search_up = 0x7f0a001e;
		public static final int conn_error_bg = 0x7f0a0027;
		public static final int default_skin_text_color = 0x7f0a0041;
		public static final int default_total_tab_bottom_line = 0x7f0a0047;
		public static final int default_total_tab_top_line1 = 0x7f0a0051;
		public static final int default_total_tab_top_line2 = 0x7f0a0052;
		public static final int gold = 0x7f0a003b;
		public static final int gray = 0x7f0a001d;
		public static final int green = 0x7f0a001c;
		public static final int guest_bg_color_new = 0x7f0a0036;
		public static final int link_color = 0x7f0a0032;
		public static final int list_item_description_color = 0x7f0a0031;
		public static final int local_downloading_text = 0x7f0a004b;
		public static final int more_storage_detail_orange = 0x7f0a004d;
		public static final int more_storage_detail_warn_color = 0x7f0a004c;
		public static final int no_data_info_color = 0x7f0a0033;
		public static final int orange = 0x7f0a0001;
		public static final int orangeyellow = 0x7f0a0018;
		public static final int pink_skin_text_color = 0x7f0a0043;
		public static final int pink_total_tab_bottom_line = 0x7f0a0049;
		public static final int pink_total_tab_top_line1 = 0x7f0a0055;
		public static final int pink_total_tab_top_line2 = 0x7f0a0056;
		public static final int possible_result_points = 0x7f0a005d;
		public static final int qa_undownload_color = 0x7f0a002f;
		public static final int qq_white = 0x7f0a002d;
		public static final int red = 0x7f0a0019;
		public static final int red_skin_text_color = 0x7f0a0042;
		public static final int red_total_tab_bottom_line = 0x7f0a004a;
		public static final int red_total_tab_top_line1 = 0x7f0a0057;
		public static final int red_total_tab_top_line2 = 0x7f0a0058;
		public static final int result_view = 0x7f0a005c;
		public static final int social_disable_color = 0x7f0a0046;
		public static final int social_enable_color = 0x7f0a0045;
		public static final int social_friend_black = 0x7f0a0034;
		public static final int social_friend_gray = 0x7f0a0035;
		public static final int social_login_info = 0x7f0a002e;
		public static final int software_item_info = 0x7f0a0040;
		public static final int software_item_name = 0x7f0a003f;
		public static final int text_shadow = 0x7f0a0029;
		public static final int text_tab = 0x7f0a0028;
		public static final int text_tab_nor = 0x7f0a002a;
		public static final int textcolor_black = 0x7f0a0061;
		public static final int textcolor_black_disable = 0x7f0a0062;
		public static final int textcolor_black_press = 0x7f0a0063;
		public static final int textcolor_gray = 0x7f0a005e;
		public static final int textcolor_gray_disable = 0x7f0a005f;
		public static final int textcolor_gray_press = 0x7f0a0060;
		public static final int textcolor_storageinfo_high = 0x7f0a0050;
		public static final int textcolor_storageinfo_low = 0x7f0a004e;
		public static final int textcolor_storageinfo_middle = 0x7f0a004f;
		public static final int textcolor_white = 0x7f0a0064;
		public static final int textcolor_white_disable = 0x7f0a0065;
		public static final int textcolor_white_press = 0x7f0a0066;
		public static final int title_shadow = 0x7f0a002c;
		public static final int top_tab_text_shadow = 0x7f0a003e;
		public static final int total_tab_unselected_color = 0x7f0a0037;
		public static final int translucence_white = 0x7f0a0039;
		public static final int translucent = 0x7f0a0025;
		public static final int translucent_pop = 0x7f0a0026;
		public static final int transparent = 0x7f0a003c;
		public static final int transparent_background = 0x7f0a001a;
		public static final int viewfinder_frame = 0x7f0a0059;
		public static final int viewfinder_laser = 0x7f0a005a;
		public static final int viewfinder_mask = 0x7f0a005b;
		public static final int white = 0x7f0a0038;
	}
	public static final class dimen {
		public static final int CustomTab_height = 0x7f0b006e;
		public static final int app_menu_height = 0x7f0b0079;
		public static final int b_size = 0x7f0b005b;
		public static final int bottom_bar_height = 0x7f0b0058;
		public static final int bottom_bar_icon_margin = 0x7f0b0057;
		public static final int dialog_bottom_margin = 0x7f0b0052;
		public static final int dialog_btn_close_right_margin = 0x7f0b0053;
		public static final int dialog_btn_close_top_margin = 0x7f0b0054;
		public static final int dialog_left_margin = 0x7f0b004f;
		public static final int dialog_right_margin = 0x7f0b0051;
		public static final int dialog_title_height = 0x7f0b0056;
		public static final int dialog_title_logo_left_margin = 0x7f0b0055;
		public static final int dialog_top_margin = 0x7f0b0050;
		public static final int dip0 = 0x7f0b0003;
		public static final int dip1 = 0x7f0b0004;
		public static final int dip10 = 0x7f0b0009;
		public static final int dip100 = 0x7f0b0029;
		public static final int dip104 = 0x7f0b002a;
		public static final int dip110 = 0x7f0b002b;
		public static final int dip12 = 0x7f0b000a;
		public static final int dip120 = 0x7f0b002c;
		public static final int dip123 = 0x7f0b002d;
		public static final int dip14 = 0x7f0b000b;
		public static final int dip140 = 0x7f0b002e;
		public static final int dip15 = 0x7f0b000c;
		public static final int dip150 = 0x7f0b002f;
		public static final int dip164 = 0x7f0b0030;
		public static final int dip17 = 0x7f0b000d;
		public static final int dip18 = 0x7f0b000e;
		public static final int dip180 = 0x7f0b0031;
		public static final int dip2 = 0x7f0b0005;
		public static final int dip20 = 0x7f0b000f;
		public static final int dip21 = 0x7f0b0010;
		public static final int dip210 = 0x7f0b0032;
		public static final int dip22 = 0x7f0b0011;
		public static final int dip220 = 0x7f0b0033;
		public static final int dip23 = 0x7f0b0012;
		public static final int dip235 = 0x7f0b0034;
		public static final int dip24 = 0x7f0b0013;
		public static final int dip240 = 0x7f0b0039;
		public static final int dip246 = 0x7f0b0035;
		public static final int dip25 = 0x7f0b0014;
		public static final int dip250 = 0x7f0b003a;
		public static final int dip30 = 0x7f0b0015;
		public static final int dip300 = 0x7f0b003b;
		public static final int dip32 = 0x7f0b0016;
		public static final int dip320 = 0x7f0b0037;
		public static final int dip33 = 0x7f0b0017;
		public static final int dip330 = 0x7f0b0036;
		public static final int dip36 = 0x7f0b0018;
		public static final int dip38 = 0x7f0b0019;
		public static final int dip4 = 0x7f0b0006;
		public static final int dip40 = 0x7f0b001a;
		public static final int dip42 = 0x7f0b001b;
		public static final int dip44 = 0x7f0b001c;
		public static final int dip45 = 0x7f0b001d;
		public static final int dip48 = 0x7f0b001e;
		public static final int dip480 = 0x7f0b0038;
		public static final int dip49 = 0x7f0b001f;
		public static final int dip5 = 0x7f0b0007;
		public static final int dip50 = 0x7f0b0020;
		public static final int dip52 = 0x7f0b0021;
		public static final int dip59 = 0x7f0b0022;
		public static final int dip60 = 0x7f0b0023;
		public static final int dip64 = 0x7f0b0024;
		public static final int dip70 = 0x7f0b0025;
		public static final int dip8 = 0x7f0b0008;
		public static final int dip80 = 0x7f0b0026;
		public static final int dip85 = 0x7f0b0027;
		public static final int dip90 = 0x7f0b0028;
		public static final int general_btn_height = 0x7f0b0074;
		public static final int home_tab_text_size = 0x7f0b0059;
		public static final int icon_round_size = 0x7f0b006f;
		public static final int indicator_corner_radius = 0x7f0b0001;
		public static final int indicator_internal_padding = 0x7f0b0002;
		public static final int indicator_right_padding = 0x7f0b0000;
		public static final int local_apk_sort_menu_item_height = 0x7f0b0078;
		public static final int local_apk_sort_menu_width = 0x7f0b0077;
		public static final int m_size = 0x7f0b005d;
		public static final int margin_padding = 0x7f0b007f;
		public static final int px18 = 0x7f0b0045;
		public static final int px48 = 0x7f0b0044;
		public static final int quick_actionbar_margin = 0x7f0b0076;
		public static final int record_empty_padding = 0x7f0b007e;
		public static final int record_empty_padding_s = 0x7f0b007d;
		public static final int s_size = 0x7f0b005e;
		public static final int search_btn_icon_height = 0x7f0b004c;
		public static final int search_criteria_margin_left = 0x7f0b004a;
		public static final int search_criteria_margin_left2 = 0x7f0b004b;
		public static final int setting_checkbox_width = 0x7f0b0081;
		public static final int setting_column_height = 0x7f0b0080;
		public static final int shadow_fix = 0x7f0b005a;
		public static final int snap_shot_spacing = 0x7f0b0071;
		public static final int social_friend_blank_b = 0x7f0b0061;
		public static final int social_friend_blank_m = 0x7f0b0062;
		public static final int social_friend_blank_s = 0x7f0b0063;
		public static final int social_friend_text_m = 0x7f0b0060;
		public static final int social_software_name = 0x7f0b0064;
		public static final int soft_introduction_padding_bottom = 0x7f0b0047;
		public static final int soft_introduction_padding_left = 0x7f0b0048;
		public static final int soft_introduction_padding_right = 0x7f0b0049;
		public static final int soft_introduction_padding_top = 0x7f0b0046;
		public static final int soft_list_layout_right_padding_top = 0x7f0b004d;
		public static final int software_detial_left_textview_size = 0x7f0b0070;
		public static final int software_icon_size = 0x7f0b0065;
		public static final int software_item_size_loadcount = 0x7f0b0067;
		public static final int software_item_softname_size = 0x7f0b0066;
		public static final int sp10 = 0x7f0b003d;
		public static final int sp12 = 0x7f0b003e;
		public static final int sp13 = 0x7f0b003f;
		public static final int sp14 = 0x7f0b0040;
		public static final int sp16 = 0x7f0b003c;
		public static final int sp18 = 0x7f0b0041;
		public static final int sp20 = 0x7f0b0042;
		public static final int sp23 = 0x7f0b0043;
		public static final int sp25 = 0x7f0b004e;
		public static final int splash_loop_image = 0x7f0b0073;
		public static final int ss_size = 0x7f0b005f;
		public static final int tab_widget_height = 0x7f0b007a;
		public static final int textsize_b = 0x7f0b0068;
		public static final int textsize_m = 0x7f0b006a;
		public static final int textsize_s = 0x7f0b006c;
		public static final int textsize_ss = 0x7f0b006d;
		public static final int textsize_xm = 0x7f0b0069;
		public static final int textsize_xs = 0x7f0b006b;
		public static final int total_tab_animation_tv_length = 0x7f0b0072;
		public static final int update_btn_height = 0x7f0b0075;
		public static final int view_finder_info_margin = 0x7f0b007c;
		public static final int view_finder_margin = 0x7f0b007b;
		public static final int xm_size = 0x7f0b005c;
	}
	public static final class drawable {
		public static final int arrow_down = 0x7f020000;
		public static final int arrow_up = 0x7f020001;
		public static final int background = 0x7f0200d6;
		public static final int background_button_color = 0x7f0200de;
		public static final int bg_item_bottom_normal = 0x7f020002;
		public static final int bg_item_bottom_press = 0x7f020003;
		public static final int bg_item_middle_normal = 0x7f020004;
		public static final int bg_item_middle_press = 0x7f020005;
		public static final int bg_item_single_normal = 0x7f020006;
		public static final int bg_item_single_press = 0x7f020007;
		public static final int bg_item_top_normal = 0x7f020008;
		public static final int bg_item_top_press = 0x7f020009;
		public static final int black_list_item_color = 0x7f0200e6;
		public static final int black_skin_text_color = 0x7f0200e0;
		public static final int btn_title_bg_normal = 0x7f02000a;
		public static final int btn_title_bg_pass = 0x7f02000b;
		public static final int co_user_list_header_press = 0x7f0200e2;
		public static final int default_ptr_drawable = 0x7f02000c;
		public static final int fl_menu_transparent = 0x7f02000d;
		public static final int fl_tips = 0x7f02000e;
		public static final int game_blade_qianghaoqi_help_1 = 0x7f02000f;
		public static final int game_blade_qianghaoqi_help_2 = 0x7f020010;
		public static final int game_blade_qianghaoqi_help_3 = 0x7f020011;
		public static final int game_blade_qianghaoqi_help_4 = 0x7f020012;
		public static final int game_blade_qianghaoqi_help_5 = 0x7f020013;
		public static final int game_blade_qianghaoqi_help_6 = 0x7f020014;
		public static final int game_blade_qianghaoqi_help_out = 0x7f020015;
		public static final int guest_list_normal = 0x7f0200e3;
		public static final int ic_action_search = 0x7f020016;
		public static final int ic_launcher = 0x7f020017;
		public static final int icon = 0x7f020018;
		public static final int instruction_normal = 0x7f020019;
		public static final int instruction_selected = 0x7f02001a;
		public static final int list_item_color = 0x7f0200e4;
		public static final int more_icon_about = 0x7f02001b;
		public static final int more_icon_feedback = 0x7f02001c;
		public static final int more_icon_help = 0x7f02001d;
		public static final int more_icon_msg_account = 0x7f02001e;
		public static final int more_icon_msg_pingjia = 0x7f02001f;
		public static final int more_icon_msg_recommend = 0x7f020020;
		public static final int more_icon_msg_set = 0x7f020021;
		public static final int more_icon_msg_share = 0x7f020022;
		public static final int more_icon_msg_version = 0x7f020023;
		public static final int more_icon_upgrade = 0x7f020024;
		public static final int more_item_bg = 0x7f020025;
		public static final int more_item_bg_normal = 0x7f020026;
		public static final int more_item_bg_pass = 0x7f020027;
		public static final int notification_text_black = 0x7f0200da;
		public static final int pink_list_item_color = 0x7f0200e5;
		public static final int qhq_action_normal = 0x7f020028;
		public static final int qhq_action_num_bg = 0x7f020029;
		public static final int qhq_action_start = 0x7f02002a;
		public static final int qhq_action_view_bg = 0x7f02002b;
		public static final int qhq_alert_body_bg = 0x7f02002c;
		public static final int qhq_alert_title_bg = 0x7f02002d;
		public static final int qhq_alert_transparent_bg = 0x7f02002e;
		public static final int qhq_book_title = 0x7f02002f;
		public static final int qhq_btn_bg = 0x7f020030;
		public static final int qhq_btn_blue_bg = 0x7f020031;
		public static final int qhq_btn_blue_normal = 0x7f020032;
		public static final int qhq_btn_blue_pass = 0x7f020033;
		public static final int qhq_btn_close_bg = 0x7f020034;
		public static final int qhq_btn_default = 0x7f020035;
		public static final int qhq_btn_normal = 0x7f020036;
		public static final int qhq_btn_open_bg = 0x7f020037;
		public static final int qhq_btn_pressed = 0x7f020038;
		public static final int qhq_btn_unable = 0x7f020039;
		public static final int qhq_default_client_head = 0x7f02003a;
		public static final int qhq_detail_image_default = 0x7f02003b;
		public static final int qhq_download_del_bg = 0x7f02003c;
		public static final int qhq_download_del_btn_bg = 0x7f02003d;
		public static final int qhq_download_del_pass = 0x7f02003e;
		public static final int qhq_download_pause_bg = 0x7f02003f;
		public static final int qhq_download_pause_btn_bg = 0x7f020040;
		public static final int qhq_download_pause_pass = 0x7f020041;
		public static final int qhq_download_progress_bg = 0x7f020042;
		public static final int qhq_download_progress_divide_line = 0x7f020043;
		public static final int qhq_download_progress_drawable_bg = 0x7f020044;
		public static final int qhq_download_progressdrawable_bg = 0x7f020045;
		public static final int qhq_download_start_bg = 0x7f020046;
		public static final int qhq_download_start_normal = 0x7f020047;
		public static final int qhq_download_start_pass = 0x7f020048;
		public static final int qhq_driver = 0x7f020049;
		public static final int qhq_femal_sex_flag = 0x7f02004a;
		public static final int qhq_femal_sex_selected_bg = 0x7f02004b;
		public static final int qhq_femal_sex_unselect_bg = 0x7f02004c;
		public static final int qhq_grab_title = 0x7f02004d;
		public static final int qhq_gray_bg = 0x7f02004e;
		public static final int qhq_head_bg = 0x7f02004f;
		public static final int qhq_header_default = 0x7f020050;
		public static final int qhq_init_app = 0x7f020051;
		public static final int qhq_init_bg = 0x7f020052;
		public static final int qhq_init_logo = 0x7f020053;
		public static final int qhq_init_title = 0x7f020054;
		public static final int qhq_kaifu_normal = 0x7f020055;
		public static final int qhq_kaifu_selected = 0x7f020056;
		public static final int qhq_list_item_bg = 0x7f020057;
		public static final int qhq_list_scroll_bar = 0x7f020058;
		public static final int qhq_listview_itembg_pressed = 0x7f0200ea;
		public static final int qhq_load_image = 0x7f020059;
		public static final int qhq_loading_error = 0x7f02005a;
		public static final int qhq_logo = 0x7f02005b;
		public static final int qhq_main_bg = 0x7f0200e8;
		public static final int qhq_male_sex_flag = 0x7f02005c;
		public static final int qhq_male_sex_selected_bg = 0x7f02005d;
		public static final int qhq_more_selected = 0x7f02005e;
		public static final int qhq_more_unselected = 0x7f02005f;
		public static final int qhq_msg_check_bg = 0x7f020060;
		public static final int qhq_msg_news_icon = 0x7f020061;
		public static final int qhq_msg_qianghao_icon = 0x7f020062;
		public static final int qhq_msg_selected = 0x7f020063;
		public static final int qhq_msg_set_checked = 0x7f020064;
		public static final int qhq_msg_set_unchecked = 0x7f020065;
		public static final int qhq_msg_system_icon = 0x7f020066;
		public static final int qhq_msg_unselected = 0x7f020067;
		public static final int qhq_new_message_tip_bg = 0x7f020068;
		public static final int qhq_news_item_bg1 = 0x7f020069;
		public static final int qhq_news_item_bg2 = 0x7f02006a;
		public static final int qhq_news_item_bg3 = 0x7f02006b;
		public static final int qhq_news_item_bottom_bg = 0x7f02006c;
		public static final int qhq_news_item_middle_bg = 0x7f02006d;
		public static final int qhq_news_item_top_bg = 0x7f02006e;
		public static final int qhq_news_listview_itembg_pressed = 0x7f0200eb;
		public static final int qhq_news_time_bg = 0x7f02006f;
		public static final int qhq_next_image_bg = 0x7f020070;
		public static final int qhq_next_image_normal = 0x7f020071;
		public static final int qhq_next_image_pressed = 0x7f020072;
		public static final int qhq_open_btn_bg = 0x7f020073;
		public static final int qhq_point_select = 0x7f020074;
		public static final int qhq_point_unselect = 0x7f020075;
		public static final int qhq_post_view_info_line = 0x7f020076;
		public static final int qhq_pre_image_bg = 0x7f020077;
		public static final int qhq_pre_image_normal = 0x7f020078;
		public static final int qhq_pre_image_pressed = 0x7f020079;
		public static final int qhq_progress_bar_draw = 0x7f02007a;
		public static final int qhq_progressdialog_bg = 0x7f02007b;
		public static final int qhq_qianghao_selected = 0x7f02007c;
		public static final int qhq_qianghao_unselected = 0x7f02007d;
		public static final int qhq_recommed_grid_item_bg = 0x7f02007e;
		public static final int qhq_recommed_tar_line_bg = 0x7f02007f;
		public static final int qhq_recommend_app_icon = 0x7f020080;
		public static final int qhq_recommend_app_icon_install = 0x7f020081;
		public static final int qhq_recommend_slip_line = 0x7f020082;
		public static final int qhq_sex_male_unselect_bg = 0x7f020083;
		public static final int qhq_tab1_draw = 0x7f020084;
		public static final int qhq_tab2_draw = 0x7f020085;
		public static final int qhq_tab3_draw = 0x7f020086;
		public static final int qhq_tab4_draw = 0x7f020087;
		public static final int qhq_tab5_draw = 0x7f020088;
		public static final int qhq_tab_bg = 0x7f020089;
		public static final int qhq_tab_bottom_text_selector = 0x7f02008a;
		public static final int qhq_tab_count = 0x7f02008b;
		public static final int qhq_tab_indicator = 0x7f02008c;
		public static final int qhq_tab_select_bg = 0x7f02008d;
		public static final int qhq_tab_selected_bottom_bg = 0x7f02008e;
		public static final int qhq_tab_title_bg = 0x7f02008f;
		public static final int qhq_tab_title_bg_big = 0x7f020090;
		public static final int qhq_tab_title_focused = 0x7f020091;
		public static final int qhq_tab_title_normal = 0x7f020092;
		public static final int qhq_tab_title_small_bg = 0x7f020093;
		public static final int qhq_tao_title = 0x7f020094;
		public static final int qhq_tips_slide = 0x7f020095;
		public static final int qhq_title_back = 0x7f020096;
		public static final int qhq_title_back_bg = 0x7f020097;
		public static final int qhq_title_back_normal = 0x7f020098;
		public static final int qhq_title_back_pass = 0x7f020099;
		public static final int qhq_title_bg = 0x7f02009a;
		public static final int qhq_title_btn_bg = 0x7f02009b;
		public static final int qhq_title_edit_bg = 0x7f02009c;
		public static final int qhq_title_right_bg = 0x7f02009d;
		public static final int qhq_title_right_edit = 0x7f02009e;
		public static final int qhq_title_right_edit_pass = 0x7f02009f;
		public static final int qhq_title_search = 0x7f0200a0;
		public static final int qhq_title_search_bg = 0x7f0200a1;
		public static final int qhq_title_search_pass = 0x7f0200a2;
		public static final int qhq_title_text_about = 0x7f0200a3;
		public static final int qhq_title_text_agreement = 0x7f0200a4;
		public static final int qhq_title_text_edit_pass = 0x7f0200a5;
		public static final int qhq_title_text_feedback = 0x7f0200a6;
		public static final int qhq_title_text_find_pass = 0x7f0200a7;
		public static final int qhq_title_text_guibin = 0x7f0200a8;
		public static final int qhq_title_text_help = 0x7f0200a9;
		public static final int qhq_title_text_infomation = 0x7f0200aa;
		public static final int qhq_title_text_login = 0x7f0200ab;
		public static final int qhq_title_text_main = 0x7f0200ac;
		public static final int qhq_title_text_more = 0x7f0200ad;
		public static final int qhq_title_text_msg_center = 0x7f0200ae;
		public static final int qhq_title_text_msg_qianghao = 0x7f0200af;
		public static final int qhq_title_text_msg_set = 0x7f0200b0;
		public static final int qhq_title_text_myaccount = 0x7f0200b1;
		public static final int qhq_title_text_news = 0x7f0200b2;
		public static final int qhq_title_text_news_detail = 0x7f0200b3;
		public static final int qhq_title_text_recommend_app = 0x7f0200b4;
		public static final int qhq_title_text_recommend_app_detail = 0x7f0200b5;
		public static final int qhq_title_text_register = 0x7f0200b6;
		public static final int qhq_title_text_search = 0x7f0200b7;
		public static final int qhq_title_text_sys_msg = 0x7f0200b8;
		public static final int qhq_title_text_uxer = 0x7f0200b9;
		public static final int qhq_top_title_kaifu = 0x7f0200ba;
		public static final int qhq_top_title_kaifu_detail = 0x7f0200bb;
		public static final int qhq_top_title_kaifu_search = 0x7f0200bc;
		public static final int qhq_total_tab_bg = 0x7f0200bd;
		public static final int qhq_user_edit_female_bg = 0x7f0200be;
		public static final int qhq_user_edit_male_bg = 0x7f0200bf;
		public static final int qhq_user_no_register_bg = 0x7f0200c0;
		public static final int qhq_user_no_register_image = 0x7f0200c1;
		public static final int qhq_user_selected = 0x7f0200c2;
		public static final int qhq_user_unselected = 0x7f0200c3;
		public static final int qhq_wheel_bg = 0x7f0200c4;
		public static final int qhq_wheel_bg_1 = 0x7f0200c5;
		public static final int qhq_wheel_bg_2 = 0x7f0200c6;
		public static final int qhq_wheel_bg_3 = 0x7f0200c7;
		public static final int qhq_wheel_item_bg = 0x7f0200c8;
		public static final int qhq_wheel_kulou_image = 0x7f0200c9;
		public static final int qhq_wheel_quantou_image = 0x7f0200ca;
		public static final int qhq_wheel_yuanbao_image = 0x7f0200cb;
		public static final int qhq_write_edit_bg = 0x7f0200cc;
		public static final int qrcode_text_bg_white = 0x7f0200e1;
		public static final int radiounclick = 0x7f0200dd;
		public static final int red_list_item_color = 0x7f0200e7;
		public static final int selector_item_bottom = 0x7f0200cd;
		public static final int selector_item_middle = 0x7f0200ce;
		public static final int selector_item_single = 0x7f0200cf;
		public static final int selector_item_top = 0x7f0200d0;
		public static final int setting_arrow = 0x7f0200d1;
		public static final int tab_title_bg = 0x7f0200e9;
		public static final int taball = 0x7f0200d5;
		public static final int textblue = 0x7f0200d7;
		public static final int textgary = 0x7f0200d9;
		public static final int textgary2 = 0x7f0200db;
		public static final int textsoftmsg = 0x7f0200dc;
		public static final int textwhite = 0x7f0200d8;
		public static final int toast_frame = 0x7f0200d2;
		public static final int trans = 0x7f0200df;
		public static final int wheel_bg = 0x7f0200d3;
		public static final int wheel_val = 0x7f0200d4;
	}
	public static final class id {
		public static final int ImageView = 0x7f090015;
		public static final int action_control = 0x7f090014;
		public static final int agreement_text = 0x7f090128;
		public static final int alertLay = 0x7f090021;
		public static final int base_tab = 0x7f090007;
		public static final int base_viewpager = 0x7f09000b;
		public static final int body = 0x7f090026;
		public static final int both = 0x7f090002;
		public static final int btn_mix = 0x7f09013a;
		public static final int button = 0x7f09002d;
		public static final int button1 = 0x7f090019;
		public static final int button2 = 0x7f09001a;
		public static final int cancelbut = 0x7f09002e;
		public static final int checkBox = 0x7f09002c;
		public static final int close_btn = 0x7f090025;
		public static final int cursor = 0x7f090009;
		public static final int desc_layout = 0x7f0900b3;
		public static final int destory_login_btn = 0x7f090077;
		public static final int divide_line = 0x7f0900c7;
		public static final int downcount = 0x7f0900e4;
		public static final int editText = 0x7f090029;
		public static final int edit_password_btn = 0x7f090076;
		public static final int email = 0x7f090123;
		public static final int error_notify = 0x7f090132;
		public static final int extra_content = 0x7f0900c6;
		public static final int find_pass_btn = 0x7f090116;
		public static final int fl_loading_empty = 0x7f090058;
		public static final int fl_loading_empty_text = 0x7f090059;
		public static final int fl_tip_button = 0x7f090041;
		public static final int game_blade_qianghaoqi_init_animotion = 0x7f09004a;
		public static final int game_detail_bottom_lay = 0x7f09002f;
		public static final int game_detail_btn = 0x7f090030;
		public static final int game_layout = 0x7f0900b5;
		public static final int grab_success_layout = 0x7f0900c2;
		public static final int gridview = 0x7f090003;
		public static final int headtitle = 0x7f09013b;
		public static final int help_close_image = 0x7f090048;
		public static final int help_image = 0x7f090047;
		public static final int icon = 0x7f0900e3;
		public static final int id_tv_loadingmsg = 0x7f09000f;
		public static final int imageView1 = 0x7f090052;
		public static final int imageView2 = 0x7f090069;
		public static final int imageView_version = 0x7f090073;
		public static final int input_num = 0x7f090131;
		public static final int input_num_error = 0x7f090110;
		public static final int input_num_layout = 0x7f090124;
		public static final int input_pass_error = 0x7f090113;
		public static final int input_text = 0x7f090125;
		public static final int input_verification_layout = 0x7f09012a;
		public static final int is_show_pass = 0x7f090104;
		public static final int itemList = 0x7f09002a;
		public static final int linearlayout1 = 0x7f090065;
		public static final int loadingImageView = 0x7f09000e;
		public static final int login = 0x7f090137;
		public static final int login_btn = 0x7f090079;
		public static final int login_layout = 0x7f090075;
		public static final int luntan_image_delbtn = 0x7f09000d;
		public static final int luntan_image_image = 0x7f09000c;
		public static final int luntan_set_checkbox_flag = 0x7f090092;
		public static final int luntan_set_checkbox_mesg = 0x7f09009f;
		public static final int luntan_set_checkbox_mesg_friend = 0x7f0900a2;
		public static final int luntan_set_checkbox_mesg_group = 0x7f0900a1;
		public static final int luntan_set_checkbox_mesg_post = 0x7f0900a0;
		public static final int luntan_set_checkbox_mesg_qunliao = 0x7f0900a3;
		public static final int luntan_set_checkbox_mesg_zixun = 0x7f0900a4;
		public static final int luntan_set_checkbox_sound = 0x7f0900a6;
		public static final int luntan_set_checkbox_sound_friend = 0x7f0900a9;
		public static final int luntan_set_checkbox_sound_group = 0x7f0900a8;
		public static final int luntan_set_checkbox_sound_post = 0x7f0900a7;
		public static final int luntan_set_checkbox_time = 0x7f090095;
		public static final int luntan_set_content_lay = 0x7f090094;
		public static final int luntan_set_end_hour_edit = 0x7f09009b;
		public static final int luntan_set_end_minu_edit = 0x7f09009c;
		public static final int luntan_set_end_time_lay = 0x7f09009a;
		public static final int luntan_set_flag_lay = 0x7f090091;
		public static final int luntan_set_gray_lay = 0x7f0900aa;
		public static final int luntan_set_line1 = 0x7f090093;
		public static final int luntan_set_msg_text = 0x7f09009e;
		public static final int luntan_set_nocheck_time_lay = 0x7f09009d;
		public static final int luntan_set_sound_text = 0x7f0900a5;
		public static final int luntan_set_start_hour_edit = 0x7f090098;
		public static final int luntan_set_start_minu_edit = 0x7f090099;
		public static final int luntan_set_start_time_lay = 0x7f090097;
		public static final int luntan_set_time_lay = 0x7f090096;
		public static final int main_layout = 0x7f090010;
		public static final int message = 0x7f090028;
		public static final int more_about_layout = 0x7f090070;
		public static final int more_app_desc = 0x7f090060;
		public static final int more_app_item_layout = 0x7f090061;
		public static final int more_app_item_name = 0x7f090062;
		public static final int more_app_lay = 0x7f09005d;
		public static final int more_app_name = 0x7f09005e;
		public static final int more_app_state = 0x7f09005f;
		public static final int more_app_update_arrow = 0x7f090074;
		public static final int more_app_update_layout = 0x7f090071;
		public static final int more_app_update_text = 0x7f090072;
		public static final int more_download_manage = 0x7f09006a;
		public static final int more_download_manage_arrow = 0x7f09006b;
		public static final int more_evaluation_layout = 0x7f09006d;
		public static final int more_faq_layout = 0x7f09006f;
		public static final int more_feedback_layout = 0x7f09006e;
		public static final int more_msg_account_layout = 0x7f090066;
		public static final int more_msg_app_layout = 0x7f090067;
		public static final int more_msg_setting_layout = 0x7f090068;
		public static final int more_setting_arrow = 0x7f09007e;
		public static final int more_share_layout = 0x7f09006c;
		public static final int msg_content = 0x7f090083;
		public static final int msg_layout = 0x7f09007b;
		public static final int msg_news_count = 0x7f090082;
		public static final int msg_news_item = 0x7f09008f;
		public static final int msg_news_item1 = 0x7f09008a;
		public static final int msg_news_item1_image = 0x7f09008b;
		public static final int msg_news_item1_title = 0x7f09008c;
		public static final int msg_news_item_lay = 0x7f09008d;
		public static final int msg_news_item_time = 0x7f090089;
		public static final int msg_news_item_title = 0x7f090090;
		public static final int msg_news_layout = 0x7f090081;
		public static final int msg_qianghao_layout = 0x7f09007c;
		public static final int msg_sys_layout = 0x7f09007f;
		public static final int msg_time = 0x7f090084;
		public static final int new_nick_name = 0x7f090134;
		public static final int new_pass = 0x7f090108;
		public static final int new_pass2 = 0x7f09010a;
		public static final int new_pass_notify = 0x7f09010b;
		public static final int new_pass_text1 = 0x7f090106;
		public static final int new_pass_text2 = 0x7f090109;
		public static final int next1 = 0x7f090129;
		public static final int next2 = 0x7f09012e;
		public static final int next_1 = 0x7f090136;
		public static final int not_alert_again_lay = 0x7f09002b;
		public static final int num = 0x7f090126;
		public static final int number = 0x7f09010f;
		public static final int number_text = 0x7f09010e;
		public static final int okbut = 0x7f090027;
		public static final int old_pass = 0x7f090107;
		public static final int over = 0x7f090133;
		public static final int pager = 0x7f090005;
		public static final int pager_title_strip = 0x7f090006;
		public static final int pass = 0x7f090112;
		public static final int pass_text = 0x7f090111;
		public static final int phone = 0x7f090122;
		public static final int pop_list_item = 0x7f09001b;
		public static final int pullDownFromTop = 0x7f090000;
		public static final int pullUpFromBottom = 0x7f090001;
		public static final int pull_refresh_list = 0x7f09001f;
		public static final int pull_to_refresh_image = 0x7f09001e;
		public static final int pull_to_refresh_sub_text = 0x7f09001d;
		public static final int pull_to_refresh_text = 0x7f09001c;
		public static final int pwd_status = 0x7f090139;
		public static final int qhq_action_copy_btn = 0x7f0900ca;
		public static final int qhq_action_desc = 0x7f0900b4;
		public static final int qhq_action_grab_btn = 0x7f0900bf;
		public static final int qhq_action_grab_desc = 0x7f0900c5;
		public static final int qhq_action_grab_desc1 = 0x7f0900c9;
		public static final int qhq_action_grab_name = 0x7f0900c0;
		public static final int qhq_action_grab_num = 0x7f0900c4;
		public static final int qhq_action_grab_num_text = 0x7f0900c3;
		public static final int qhq_action_grab_state = 0x7f0900c1;
		public static final int qhq_action_kaifu_game_btn = 0x7f09004e;
		public static final int qhq_action_kaifu_grab_btn = 0x7f09004f;
		public static final int qhq_action_kaifu_name = 0x7f09004b;
		public static final int qhq_action_kaifu_server = 0x7f09004c;
		public static final int qhq_action_kaifu_time = 0x7f09004d;
		public static final int qhq_book_list_item_book_btn = 0x7f0900e6;
		public static final int qhq_book_list_item_btn = 0x7f0900af;
		public static final int qhq_book_list_item_btn_lay = 0x7f0900e5;
		public static final int qhq_book_list_item_content = 0x7f0900b2;
		public static final int qhq_book_list_item_count = 0x7f0900b1;
		public static final int qhq_book_list_item_load_btn = 0x7f0900e7;
		public static final int qhq_book_list_item_name = 0x7f0900b0;
		public static final int qhq_book_list_item_time = 0x7f0900e8;
		public static final int qhq_copy_btn_lay = 0x7f0900f1;
		public static final int qhq_downlaod_layout = 0x7f090031;
		public static final int qhq_empty_btn = 0x7f0900ae;
		public static final int qhq_feedback_lay = 0x7f09003b;
		public static final int qhq_game_close_btn = 0x7f0900bd;
		public static final int qhq_game_desc = 0x7f0900ba;
		public static final int qhq_game_desc_all = 0x7f0900bb;
		public static final int qhq_game_galley = 0x7f0900b6;
		public static final int qhq_game_item_image = 0x7f0900be;
		public static final int qhq_game_open_btn = 0x7f0900bc;
		public static final int qhq_game_point = 0x7f0900b9;
		public static final int qhq_grab_group_icon = 0x7f0900cb;
		public static final int qhq_grab_group_title = 0x7f0900cc;
		public static final int qhq_grab_list = 0x7f09005b;
		public static final int qhq_grab_top_group = 0x7f09005c;
		public static final int qhq_header_bg = 0x7f090044;
		public static final int qhq_header_icon = 0x7f090043;
		public static final int qhq_header_lay = 0x7f090042;
		public static final int qhq_last_item_line = 0x7f090063;
		public static final int qhq_load_lay = 0x7f0900d2;
		public static final int qhq_login_tip = 0x7f09010d;
		public static final int qhq_msg_count = 0x7f09007d;
		public static final int qhq_msg_news_detail_desc = 0x7f090088;
		public static final int qhq_msg_news_detail_icon = 0x7f090087;
		public static final int qhq_msg_news_detail_source = 0x7f090086;
		public static final int qhq_msg_news_detail_title = 0x7f090085;
		public static final int qhq_myaccount_text = 0x7f09005a;
		public static final int qhq_next_image = 0x7f0900b8;
		public static final int qhq_num_lay = 0x7f0900c8;
		public static final int qhq_online_flag = 0x7f090045;
		public static final int qhq_pop_galley_view = 0x7f0900ab;
		public static final int qhq_pop_text = 0x7f0900ac;
		public static final int qhq_pre_image = 0x7f0900b7;
		public static final int qhq_recommend_grid = 0x7f0900cd;
		public static final int qhq_recommend_item_bottom_image = 0x7f0900d0;
		public static final int qhq_recommend_item_game_image = 0x7f0900ce;
		public static final int qhq_recommend_item_game_name = 0x7f0900d1;
		public static final int qhq_recommend_item_top_image = 0x7f0900cf;
		public static final int qhq_search_btn = 0x7f0900d5;
		public static final int qhq_search_head_lay = 0x7f0900d4;
		public static final int qhq_search_key_edit = 0x7f0900d6;
		public static final int qhq_search_key_error = 0x7f0900d7;
		public static final int qhq_search_key_lay = 0x7f0900d9;
		public static final int qhq_search_result_list = 0x7f0900d8;
		public static final int qhq_simple_list = 0x7f09008e;
		public static final int qhq_top_flag = 0x7f090046;
		public static final int qhq_user_edit_female = 0x7f0900ed;
		public static final int qhq_user_edit_header_btn = 0x7f0900ea;
		public static final int qhq_user_edit_male = 0x7f0900ec;
		public static final int qhq_user_edit_sexgroup = 0x7f0900eb;
		public static final int qhq_user_grab_btn_lay = 0x7f0900fd;
		public static final int qhq_user_grab_close_btn = 0x7f090102;
		public static final int qhq_user_grab_copy_btn = 0x7f0900f2;
		public static final int qhq_user_grab_copy_pwd_btn = 0x7f0900f3;
		public static final int qhq_user_grab_del_btn = 0x7f0900fe;
		public static final int qhq_user_grab_detail_btn = 0x7f090101;
		public static final int qhq_user_grab_jihuo_btn = 0x7f0900ff;
		public static final int qhq_user_grab_load_btn = 0x7f090100;
		public static final int qhq_user_grab_name = 0x7f0900f5;
		public static final int qhq_user_grab_name_lay = 0x7f0900f4;
		public static final int qhq_user_grab_num = 0x7f0900f8;
		public static final int qhq_user_grab_num_text = 0x7f0900f7;
		public static final int qhq_user_grab_open_btn = 0x7f090103;
		public static final int qhq_user_grab_pwd = 0x7f0900fb;
		public static final int qhq_user_grab_pwd_text = 0x7f0900fa;
		public static final int qhq_user_grab_time = 0x7f0900fc;
		public static final int qhq_user_name = 0x7f0900ef;
		public static final int qhq_user_name_edit = 0x7f0900e9;
		public static final int qhq_user_num_lay = 0x7f0900f6;
		public static final int qhq_user_pwd_lay = 0x7f0900f9;
		public static final int qhq_user_sign = 0x7f0900f0;
		public static final int qhq_user_sign_edit = 0x7f0900ee;
		public static final int qhq_user_yinxing_lay = 0x7f0900d3;
		public static final int qianghaoqi_del_task = 0x7f090036;
		public static final int qianghaoqi_down_name = 0x7f090016;
		public static final int qianghaoqi_down_percent = 0x7f090018;
		public static final int qianghaoqi_download_bar = 0x7f090034;
		public static final int qianghaoqi_download_size = 0x7f090033;
		public static final int qianghaoqi_download_state = 0x7f090035;
		public static final int qianghaoqi_faq_answer = 0x7f09003a;
		public static final int qianghaoqi_faq_index = 0x7f090038;
		public static final int qianghaoqi_faq_list = 0x7f090037;
		public static final int qianghaoqi_faq_question = 0x7f090039;
		public static final int qianghaoqi_feedback_cancel = 0x7f090040;
		public static final int qianghaoqi_feedback_message = 0x7f09003c;
		public static final int qianghaoqi_feedback_other = 0x7f09003e;
		public static final int qianghaoqi_feedback_qq = 0x7f09003d;
		public static final int qianghaoqi_feedback_submit = 0x7f09003f;
		public static final int qianghaoqi_loading = 0x7f090051;
		public static final int qianghaoqi_loading_bar = 0x7f090053;
		public static final int qianghaoqi_loading_error = 0x7f090055;
		public static final int qianghaoqi_loading_error_image = 0x7f090056;
		public static final int qianghaoqi_loading_error_text = 0x7f090057;
		public static final int qianghaoqi_loading_layout = 0x7f090050;
		public static final int qianghaoqi_loading_text = 0x7f090054;
		public static final int qianghaoqi_pause_or_start = 0x7f090032;
		public static final int qianghaoqi_progressbar = 0x7f090017;
		public static final int register = 0x7f090138;
		public static final int register_btn = 0x7f09007a;
		public static final int remmber_num = 0x7f090114;
		public static final int retry = 0x7f09012f;
		public static final int scroll_view = 0x7f090064;
		public static final int selcet_private = 0x7f090127;
		public static final int select_register_way = 0x7f090120;
		public static final int select_way_text = 0x7f090121;
		public static final int set_nickname_layout = 0x7f090130;
		public static final int set_pass_layout = 0x7f090135;
		public static final int show_pass = 0x7f090115;
		public static final int show_pass_text = 0x7f090105;
		public static final int slot_1 = 0x7f090011;
		public static final int slot_2 = 0x7f090012;
		public static final int slot_3 = 0x7f090013;
		public static final int step1 = 0x7f090118;
		public static final int step1_point = 0x7f09011c;
		public static final int step2 = 0x7f090119;
		public static final int step2_point = 0x7f09011d;
		public static final int step3 = 0x7f09011a;
		public static final int step3_point = 0x7f09011e;
		public static final int step4 = 0x7f09011b;
		public static final int step4_point = 0x7f09011f;
		public static final int step_layout = 0x7f090117;
		public static final int submit_btn = 0x7f09010c;
		public static final int system_msg_count = 0x7f090080;
		public static final int tab_line = 0x7f09000a;
		public static final int textview_about = 0x7f090020;
		public static final int tips = 0x7f0900ad;
		public static final int title = 0x7f090022;
		public static final int title_text = 0x7f090023;
		public static final int titleicon = 0x7f090024;
		public static final int top_title = 0x7f090008;
		public static final int tv1 = 0x7f09013c;
		public static final int txt1 = 0x7f0900da;
		public static final int txt2 = 0x7f0900db;
		public static final int txt3 = 0x7f0900dc;
		public static final int txt4 = 0x7f0900dd;
		public static final int txt5 = 0x7f0900de;
		public static final int txt6 = 0x7f0900df;
		public static final int txt7 = 0x7f0900e0;
		public static final int txt8 = 0x7f0900e1;
		public static final int txt9 = 0x7f0900e2;
		public static final int unlogin_layout = 0x7f090078;
		public static final int verification = 0x7f09012c;
		public static final int verification_error = 0x7f09012d;
		public static final int verification_text = 0x7f09012b;
		public static final int view_group_position = 0x7f090049;
		public static final int webview = 0x7f090004;
	}
	public static final class layout {
		public static final int activity_main = 0x7f030000;
		public static final int base_tab_layout = 0x7f030001;
		public static final int game_blade_luntan_insert_image = 0x7f030002;
		public static final int game_blade_luntan_progressdialog = 0x7f030003;
		public static final int game_blade_qianghaoqi_action_view = 0x7f030004;
		public static final int game_blade_qianghaoqi_notification = 0x7f030005;
		public static final int main = 0x7f030006;
		public static final int pop_menu_list_item = 0x7f030007;
		public static final int pull_to_refresh_header = 0x7f030008;
		public static final int pull_to_refresh_list = 0x7f030009;
		public static final int qhq_about = 0x7f03000a;
		public static final int qhq_alert_dialog = 0x7f03000b;
		public static final int qhq_base_tab_layout = 0x7f03000c;
		public static final int qhq_download_btn_layout = 0x7f03000d;
		public static final int qhq_download_lay = 0x7f03000e;
		public static final int qhq_faq = 0x7f03000f;
		public static final int qhq_faq_list_item = 0x7f030010;
		public static final int qhq_feedback = 0x7f030011;
		public static final int qhq_guide_tip = 0x7f030012;
		public static final int qhq_header_view = 0x7f030013;
		public static final int qhq_help = 0x7f030014;
		public static final int qhq_init = 0x7f030015;
		public static final int qhq_kaifu_detail = 0x7f030016;
		public static final int qhq_loading = 0x7f030017;
		public static final int qhq_main = 0x7f030018;
		public static final int qhq_more_account = 0x7f030019;
		public static final int qhq_more_app = 0x7f03001a;
		public static final int qhq_more_app_desc = 0x7f03001b;
		public static final int qhq_more_app_item = 0x7f03001c;
		public static final int qhq_more_page = 0x7f03001d;
		public static final int qhq_msg_center = 0x7f03001e;
		public static final int qhq_msg_list = 0x7f03001f;
		public static final int qhq_msg_list_item = 0x7f030020;
		public static final int qhq_msg_news_detail = 0x7f030021;
		public static final int qhq_msg_news_item = 0x7f030022;
		public static final int qhq_msg_news_list = 0x7f030023;
		public static final int qhq_msg_news_untop_item = 0x7f030024;
		public static final int qhq_msg_news_untop_item_last = 0x7f030025;
		public static final int qhq_msg_set = 0x7f030026;
		public static final int qhq_pop_gallery = 0x7f030027;
		public static final int qhq_pop_text = 0x7f030028;
		public static final int qhq_pop_tips = 0x7f030029;
		public static final int qhq_pull_more_list = 0x7f03002a;
		public static final int qhq_pull_more_list_with_title = 0x7f03002b;
		public static final int qhq_qiang_book_list_item = 0x7f03002c;
		public static final int qhq_qiang_detail_desc = 0x7f03002d;
		public static final int qhq_qiang_detail_game = 0x7f03002e;
		public static final int qhq_qiang_detail_game_item = 0x7f03002f;
		public static final int qhq_qiang_detail_game_item_fill = 0x7f030030;
		public static final int qhq_qiang_detail_grab = 0x7f030031;
		public static final int qhq_qiang_detail_tab_layout = 0x7f030032;
		public static final int qhq_qiang_detail_tao = 0x7f030033;
		public static final int qhq_qiang_grab_group_item = 0x7f030034;
		public static final int qhq_qiang_grab_list = 0x7f030035;
		public static final int qhq_qiang_recommend_grid = 0x7f030036;
		public static final int qhq_qiang_recommend_grid_item = 0x7f030037;
		public static final int qhq_qiang_user_tab_layout = 0x7f030038;
		public static final int qhq_search_key_layout = 0x7f030039;
		public static final int qhq_tab_indicator = 0x7f03003a;
		public static final int qhq_title_header = 0x7f03003b;
		public static final int qhq_user_book_list_item = 0x7f03003c;
		public static final int qhq_user_center = 0x7f03003d;
		public static final int qhq_user_center_edit = 0x7f03003e;
		public static final int qhq_user_center_info = 0x7f03003f;
		public static final int qhq_user_grab_list_item = 0x7f030040;
		public static final int sdk_agreement = 0x7f030041;
		public static final int sdk_lib_add_user_info = 0x7f030042;
		public static final int sdk_lib_edit_password = 0x7f030043;
		public static final int sdk_lib_login = 0x7f030044;
		public static final int sdk_lib_register = 0x7f030045;
		public static final int sdk_lib_reset_password = 0x7f030046;
		public static final int sdk_lib_set_nickname = 0x7f030047;
		public static final int sdk_lib_set_pass = 0x7f030048;
		public static final int sdk_lib_unlogin = 0x7f030049;
		public static final int slot_machine_layout = 0x7f03004a;
		public static final int test_httptransaction = 0x7f03004b;
		public static final int transient_notification = 0x7f03004c;
	}
	public static final class raw {
		public static final int edition = 0x7f050000;
		public static final int parent = 0x7f050001;
		public static final int product = 0x7f050002;
		public static final int roll = 0x7f050003;
		public static final int roll_end = 0x7f050004;
	}
	public static final class string {
		public static final int agreement_text = 0x7f060067;
		public static final int app_name = 0x7f060001;
		public static final int error = 0x7f060013;
		public static final int error_file = 0x7f060016;
		public static final int error_http = 0x7f060014;
		public static final int error_nodata = 0x7f060015;
		public static final int error_request = 0x7f060017;
		public static final int error_save_photo = 0x7f060018;
		public static final int fl_error_conn_data = 0x7f060002;
		public static final int fl_error_feedback = 0x7f060006;
		public static final int fl_error_file = 0x7f060005;
		public static final int fl_error_http = 0x7f060004;
		public static final int fl_error_server = 0x7f060003;
		public static final int fl_file_not_exits = 0x7f060029;
		public static final int fl_tips_text = 0x7f060021;
		public static final int game_blade_luntan_msg_set_child_friend = 0x7f060041;
		public static final int game_blade_luntan_msg_set_child_group = 0x7f060040;
		public static final int game_blade_luntan_msg_set_child_post = 0x7f06003f;
		public static final int game_blade_luntan_msg_set_child_qunliao = 0x7f060043;
		public static final int game_blade_luntan_msg_set_child_zixun = 0x7f060042;
		public static final int game_blade_luntan_msg_set_title_flag = 0x7f06003b;
		public static final int game_blade_luntan_msg_set_title_sound = 0x7f06003e;
		public static final int game_blade_luntan_msg_set_title_time = 0x7f06003c;
		public static final int game_blade_luntan_msg_set_title_type = 0x7f06003d;
		public static final int game_blade_luntan_msg_set_type_music = 0x7f060044;
		public static final int game_blade_luntan_msg_set_type_quite = 0x7f060046;
		public static final int game_blade_luntan_msg_set_type_vibrate = 0x7f060045;
		public static final int game_blade_luntan_msg_set_zhi = 0x7f060047;
		public static final int game_blade_qianghaoqi_add_downloading = 0x7f060057;
		public static final int game_blade_qianghaoqi_are_sure = 0x7f06005a;
		public static final int game_blade_qianghaoqi_cancel = 0x7f060059;
		public static final int game_blade_qianghaoqi_event_detail_btn_detail = 0x7f060053;
		public static final int game_blade_qianghaoqi_event_detail_btn_down = 0x7f060052;
		public static final int game_blade_qianghaoqi_event_detail_btn_install = 0x7f060054;
		public static final int game_blade_qianghaoqi_event_detail_btn_open = 0x7f060055;
		public static final int game_blade_qianghaoqi_event_detail_downloading = 0x7f060025;
		public static final int game_blade_qianghaoqi_event_detail_upgrade = 0x7f060056;
		public static final int game_blade_qianghaoqi_faq_text = 0x7f06001f;
		public static final int game_blade_qianghaoqi_feedback_cancel = 0x7f060035;
		public static final int game_blade_qianghaoqi_feedback_contact = 0x7f060037;
		public static final int game_blade_qianghaoqi_feedback_message = 0x7f060036;
		public static final int game_blade_qianghaoqi_feedback_other = 0x7f060039;
		public static final int game_blade_qianghaoqi_feedback_qq = 0x7f060038;
		public static final int game_blade_qianghaoqi_feedback_submit = 0x7f060034;
		public static final int game_blade_qianghaoqi_feedback_title = 0x7f060033;
		public static final int game_blade_qianghaoqi_qq_ = 0x7f06003a;
		public static final int game_blade_qianghaoqi_sure = 0x7f060058;
		public static final int game_down_percent = 0x7f060023;
		public static final int game_down_size = 0x7f060022;
		public static final int game_download_continue = 0x7f060031;
		public static final int game_download_dealwith = 0x7f060030;
		public static final int game_download_down = 0x7f060024;
		public static final int game_download_fail = 0x7f06002f;
		public static final int game_download_install = 0x7f060026;
		public static final int game_download_installed = 0x7f060027;
		public static final int game_download_open = 0x7f06002e;
		public static final int game_download_state_installed = 0x7f06002c;
		public static final int game_download_un_installed = 0x7f06002d;
		public static final int game_download_upgrade = 0x7f060028;
		public static final int game_file_not_exits = 0x7f06002a;
		public static final int game_soft_startup_not = 0x7f06002b;
		public static final int hello = 0x7f060000;
		public static final int hello_world = 0x7f06000a;
		public static final int menu_settings = 0x7f06000b;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f060010;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f060012;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f060011;
		public static final int pull_to_refresh_pull_label = 0x7f06000d;
		public static final int pull_to_refresh_refreshing_label = 0x7f06000f;
		public static final int pull_to_refresh_release_label = 0x7f06000e;
		public static final int qhq_active_tips = 0x7f060032;
		public static final int qhq_blade_qianghaoqi_about_text = 0x7f060020;
		public static final int qhq_booklist_null = 0x7f06005e;
		public static final int qhq_detail_tab_desc_title = 0x7f06004e;
		public static final int qhq_detail_tab_game_title = 0x7f06004f;
		public static final int qhq_grablist_null = 0x7f06005d;
		public static final int qhq_kaifu_detail_tab_desc_title = 0x7f06004d;
		public static final int qhq_kaifulist_null = 0x7f060060;
		public static final int qhq_kaifusearch_null = 0x7f060061;
		public static final int qhq_msglist_null = 0x7f060065;
		public static final int qhq_newslist_null = 0x7f06005b;
		public static final int qhq_recommendapp_list_null = 0x7f06005c;
		public static final int qhq_searchresult_null = 0x7f060064;
		public static final int qhq_share_msg = 0x7f060066;
		public static final int qhq_tab_kaifu = 0x7f06001c;
		public static final int qhq_tab_more = 0x7f06001e;
		public static final int qhq_tab_msg = 0x7f06001b;
		public static final int qhq_tab_qianghao = 0x7f06001a;
		public static final int qhq_tab_qianghao_qiang_title = 0x7f06004b;
		public static final int qhq_tab_qianghao_rebook_title = 0x7f06004a;
		public static final int qhq_tab_qianghao_recommend_title = 0x7f060049;
		public static final int qhq_tab_qianghao_tao_title = 0x7f06004c;
		public static final int qhq_tab_user_center = 0x7f06001d;
		public static final int qhq_taohaolist_null = 0x7f06005f;
		public static final int qhq_user_center_tab_book_title = 0x7f060050;
		public static final int qhq_user_center_tab_qhq_title = 0x7f060051;
		public static final int qhq_userbook_null = 0x7f060062;
		public static final int qhq_usergrab_null = 0x7f060063;
		public static final int sdk_register_private = 0x7f060048;
		public static final int success_save_photo = 0x7f060019;
		public static final int title_activity_main = 0x7f06000c;
		public static final int title_section1 = 0x7f060009;
		public static final int title_section2 = 0x7f060008;
		public static final int title_section3 = 0x7f060007;
	}
	public static final class style {
		public static final int AppTheme = 0x7f070000;
		public static final int CustomDialog = 0x7f070014;
		public static final int CustomProgressDialog = 0x7f070015;
		public static final int Theme_Foo = 0x7f070001;
		public static final int luntan_ContentOverlay = 0x7f070010;
		public static final int qianghaoqi_action_detail = 0x7f070008;
		public static final int qianghaoqi_diary_text = 0x7f070003;
		public static final int qianghaoqi_today_text = 0x7f070002;
		public static final int style_555555_14 = 0x7f07001f;
		public static final int style_5b2900_11 = 0x7f07000f;
		public static final int style_5b2900_16 = 0x7f07001b;
		public static final int style_5b2900_18 = 0x7f07001e;
		public static final int style_5b2900_20 = 0x7f07000c;
		public static final int style_a54e00_14 = 0x7f070006;
		public static final int style_a54e00_16 = 0x7f070005;
		public static final int style_black_16_edit = 0x7f07000d;
		public static final int style_black_18 = 0x7f07001c;
		public static final int style_black_20 = 0x7f07001a;
		public static final int style_btn = 0x7f070018;
		public static final int style_btn1 = 0x7f070019;
		public static final int style_c2984e_13 = 0x7f07000e;
		public static final int style_c2984e_16 = 0x7f07001d;
		public static final int style_cecece_25 = 0x7f070007;
		public static final int style_d4cebc_18 = 0x7f07000a;
		public static final int style_e08e00_18 = 0x7f07000b;
		public static final int style_ff7b7c7d_14 = 0x7f070004;
		public static final int style_listview = 0x7f070009;
		public static final int style_white_16 = 0x7f070012;
		public static final int style_white_18 = 0x7f070013;
		public static final int style_white_20 = 0x7f070011;
		public static final int tab_bottom_text_style = 0x7f070016;
		public static final int textview_setting = 0x7f070017;
	}
	public static final class styleable {
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#animationDuration}
		  * attribute's value can be found in the {@link #AnimatedSizingGallery} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:animationDuration
		  */
		public static final int AnimatedSizingGallery_animationDuration = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#animationOffsetY}
		  * attribute's value can be found in the {@link #AnimatedSizingGallery} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:animationOffsetY
		  */
		public static final int AnimatedSizingGallery_animationOffsetY = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#animationScale}
		  * attribute's value can be found in the {@link #AnimatedSizingGallery} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:animationScale
		  */
		public static final int AnimatedSizingGallery_animationScale = 0;
		/**
		  * <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
		  * attribute's value can be found in the {@link #Gallery} array.
		  *
		  * @attr android:galleryItemBackground
		  */
		public static final int Gallery_android_galleryItemBackground = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrAdapterViewBackground}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrAdapterViewBackground
		  */
		public static final int PullToRefresh_ptrAdapterViewBackground = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrDrawable}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrDrawable
		  */
		public static final int PullToRefresh_ptrDrawable = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrHeaderBackground}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrHeaderBackground
		  */
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrHeaderSubTextColor}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrHeaderSubTextColor
		  */
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrHeaderTextColor}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrHeaderTextColor
		  */
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrMode}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrMode
		  */
		public static final int PullToRefresh_ptrMode = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#ptrShowIndicator}
		  * attribute's value can be found in the {@link #PullToRefresh} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:ptrShowIndicator
		  */
		public static final int PullToRefresh_ptrShowIndicator = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#down_layout_background}
		  * attribute's value can be found in the {@link #down_layout} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:down_layout_background
		  */
		public static final int down_layout_down_layout_background = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#background}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:background
		  */
		public static final int topTitleViewStyle_background = 0;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#centerBg}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:centerBg
		  */
		public static final int topTitleViewStyle_centerBg = 2;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#centerColor}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:centerColor
		  */
		public static final int topTitleViewStyle_centerColor = 5;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#centerSize}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:centerSize
		  */
		public static final int topTitleViewStyle_centerSize = 6;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#centerText}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:centerText
		  */
		public static final int topTitleViewStyle_centerText = 1;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#leftSrc}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:leftSrc
		  */
		public static final int topTitleViewStyle_leftSrc = 4;
		/**
		  * <p>This symbol is the offset where the {@link com.sylemex.qianghaoqi.R.attr#rightSrc}
		  * attribute's value can be found in the {@link #topTitleViewStyle} array.
		  *
		  * @attr name com.sylemex.qianghaoqi:rightSrc
		  */
		public static final int topTitleViewStyle_rightSrc = 3;
		/**
		 * Attributes that can be used with a AnimatedSizingGallery.
		 */
		public static final int[] AnimatedSizingGallery = {
			0x7f01000e, 0x7f01000f, 0x7f010010
		};
		/**
		 * Attributes that can be used with a Gallery.
		 */
		public static final int[] Gallery = {
			0x0101004c
		};
		/**
		 * Attributes that can be used with a PullToRefresh.
		 */
		public static final int[] PullToRefresh = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
			0x7f010004, 0x7f010005, 0x7f010006
		};
		/**
		 * Attributes that can be used with a down_layout.
		 */
		public static final int[] down_layout = {
			0x7f010011
		};
		/**
		 * Attributes that can be used with a topTitleViewStyle.
		 */
		public static final int[] topTitleViewStyle = {
			0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
			0x7f01000b, 0x7f01000c, 0x7f01000d
		};
	}
}
