package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

public final class R {

    public static final class anim {
        public static final int mbridge_anim_scale = 0x7f010023;
        public static final int mbridge_reward_activity_open = 0x7f010024;
        public static final int mbridge_reward_activity_stay = 0x7f010025;
    }

    public static final class animator {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
        public static final int mbridge_black_alpha_50 = 0x7f050097;
        public static final int mbridge_common_white = 0x7f050098;
        public static final int mbridge_cpb_blue = 0x7f050099;
        public static final int mbridge_cpb_blue_dark = 0x7f05009a;
        public static final int mbridge_cpb_green = 0x7f05009b;
        public static final int mbridge_cpb_green_dark = 0x7f05009c;
        public static final int mbridge_cpb_grey = 0x7f05009d;
        public static final int mbridge_cpb_red = 0x7f05009e;
        public static final int mbridge_cpb_red_dark = 0x7f05009f;
        public static final int mbridge_cpb_white = 0x7f0500a0;
        public static final int mbridge_interstitial_black = 0x7f0500a1;
        public static final int mbridge_interstitial_white = 0x7f0500a2;
        public static final int mbridge_reward_black = 0x7f0500a3;
        public static final int mbridge_reward_cta_bg = 0x7f0500a4;
        public static final int mbridge_reward_desc_textcolor = 0x7f0500a5;
        public static final int mbridge_reward_endcard_hor_bg = 0x7f0500a6;
        public static final int mbridge_reward_endcard_land_bg = 0x7f0500a7;
        public static final int mbridge_reward_endcard_line_bg = 0x7f0500a8;
        public static final int mbridge_reward_endcard_vast_bg = 0x7f0500a9;
        public static final int mbridge_reward_kiloo_background = 0x7f0500aa;
        public static final int mbridge_reward_layer_text_bg = 0x7f0500ab;
        public static final int mbridge_reward_minicard_bg = 0x7f0500ac;
        public static final int mbridge_reward_six_black_transparent = 0x7f0500ad;
        public static final int mbridge_reward_title_textcolor = 0x7f0500ae;
        public static final int mbridge_reward_white = 0x7f0500af;
        public static final int mbridge_video_common_alertview_bg = 0x7f0500b0;
        public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0500b1;
        public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0500b2;
        public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0500b3;
        public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0500b4;
        public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0500b5;
        public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0500b6;
        public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0500b7;
        public static final int mbridge_video_common_alertview_title_textcolor = 0x7f0500b8;
    }

    public static final class dimen {
        public static final int mbridge_video_common_alertview_bg_padding = 0x7f0600c5;
        public static final int mbridge_video_common_alertview_button_height = 0x7f0600c6;
        public static final int mbridge_video_common_alertview_button_margintop = 0x7f0600c7;
        public static final int mbridge_video_common_alertview_button_radius = 0x7f0600c8;
        public static final int mbridge_video_common_alertview_button_textsize = 0x7f0600c9;
        public static final int mbridge_video_common_alertview_button_width = 0x7f0600ca;
        public static final int mbridge_video_common_alertview_content_margintop = 0x7f0600cb;
        public static final int mbridge_video_common_alertview_content_size = 0x7f0600cc;
        public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0600cd;
        public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0600ce;
        public static final int mbridge_video_common_alertview_title_size = 0x7f0600cf;
    }

    public static final class drawable {
        public static final int mbridge_banner_close = 0x7f0700c4;
        public static final int mbridge_bottom_media_control = 0x7f0700c5;
        public static final int mbridge_choice_video_title = 0x7f0700c6;
        public static final int mbridge_choice_video_title_en_land = 0x7f0700c7;
        public static final int mbridge_choice_video_title_en_por = 0x7f0700c8;
        public static final int mbridge_close = 0x7f0700c9;
        public static final int mbridge_close_background = 0x7f0700ca;
        public static final int mbridge_cm_alertview_bg = 0x7f0700cb;
        public static final int mbridge_cm_alertview_cancel_bg = 0x7f0700cc;
        public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f0700cd;
        public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f0700ce;
        public static final int mbridge_cm_alertview_confirm_bg = 0x7f0700cf;
        public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f0700d0;
        public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f0700d1;
        public static final int mbridge_cm_backward = 0x7f0700d2;
        public static final int mbridge_cm_backward_disabled = 0x7f0700d3;
        public static final int mbridge_cm_backward_nor = 0x7f0700d4;
        public static final int mbridge_cm_backward_selected = 0x7f0700d5;
        public static final int mbridge_cm_circle_50black = 0x7f0700d6;
        public static final int mbridge_cm_end_animation = 0x7f0700d7;
        public static final int mbridge_cm_exits = 0x7f0700d8;
        public static final int mbridge_cm_exits_nor = 0x7f0700d9;
        public static final int mbridge_cm_exits_selected = 0x7f0700da;
        public static final int mbridge_cm_forward = 0x7f0700db;
        public static final int mbridge_cm_forward_disabled = 0x7f0700dc;
        public static final int mbridge_cm_forward_nor = 0x7f0700dd;
        public static final int mbridge_cm_forward_selected = 0x7f0700de;
        public static final int mbridge_cm_head = 0x7f0700df;
        public static final int mbridge_cm_highlight = 0x7f0700e0;
        public static final int mbridge_cm_progress = 0x7f0700e1;
        public static final int mbridge_cm_progress_drawable = 0x7f0700e2;
        public static final int mbridge_cm_progress_icon = 0x7f0700e3;
        public static final int mbridge_cm_refresh = 0x7f0700e4;
        public static final int mbridge_cm_refresh_nor = 0x7f0700e5;
        public static final int mbridge_cm_refresh_selected = 0x7f0700e6;
        public static final int mbridge_cm_tail = 0x7f0700e7;
        public static final int mbridge_download_message_dialog_star_sel = 0x7f0700e8;
        public static final int mbridge_download_message_dilaog_star_nor = 0x7f0700e9;
        public static final int mbridge_finger_media_control = 0x7f0700ea;
        public static final int mbridge_icon_play_bg = 0x7f0700eb;
        public static final int mbridge_interstitial_close = 0x7f0700ec;
        public static final int mbridge_interstitial_over = 0x7f0700ed;
        public static final int mbridge_loading_bg = 0x7f0700ee;
        public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0700ef;
        public static final int mbridge_reward_close = 0x7f0700f0;
        public static final int mbridge_reward_close_ec = 0x7f0700f1;
        public static final int mbridge_reward_end_close_shape_oval = 0x7f0700f2;
        public static final int mbridge_reward_end_land_shape = 0x7f0700f3;
        public static final int mbridge_reward_end_pager_logo = 0x7f0700f4;
        public static final int mbridge_reward_end_shape_oval = 0x7f0700f5;
        public static final int mbridge_reward_flag_cn = 0x7f0700f6;
        public static final int mbridge_reward_flag_en = 0x7f0700f7;
        public static final int mbridge_reward_notice = 0x7f0700f8;
        public static final int mbridge_reward_shape_choice = 0x7f0700f9;
        public static final int mbridge_reward_shape_choice_rl = 0x7f0700fa;
        public static final int mbridge_reward_shape_end_pager = 0x7f0700fb;
        public static final int mbridge_reward_shape_progress = 0x7f0700fc;
        public static final int mbridge_reward_sound_close = 0x7f0700fd;
        public static final int mbridge_reward_sound_open = 0x7f0700fe;
        public static final int mbridge_reward_user = 0x7f0700ff;
        public static final int mbridge_reward_vast_end_close = 0x7f070100;
        public static final int mbridge_reward_vast_end_ok = 0x7f070101;
        public static final int mbridge_shape_btn = 0x7f070102;
        public static final int mbridge_shape_line = 0x7f070103;
        public static final int mbridge_video_common_full_star = 0x7f070104;
        public static final int mbridge_video_common_full_while_star = 0x7f070105;
        public static final int mbridge_video_common_half_star = 0x7f070106;
    }

    public static final class id {
        public static final int mbridge_bottom_finger_bg = 0x7f08012b;
        public static final int mbridge_bottom_icon_iv = 0x7f08012c;
        public static final int mbridge_bottom_item_rl = 0x7f08012d;
        public static final int mbridge_bottom_iv = 0x7f08012e;
        public static final int mbridge_bottom_play_bg = 0x7f08012f;
        public static final int mbridge_bottom_title_tv = 0x7f080130;
        public static final int mbridge_bt_container = 0x7f080131;
        public static final int mbridge_bt_container_root = 0x7f080132;
        public static final int mbridge_center_view = 0x7f080133;
        public static final int mbridge_choice_frl = 0x7f080134;
        public static final int mbridge_choice_one_countdown_tv = 0x7f080135;
        public static final int mbridge_close = 0x7f080136;
        public static final int mbridge_close_imageview = 0x7f080137;
        public static final int mbridge_cta_layout = 0x7f080138;
        public static final int mbridge_interstitial_iv_close = 0x7f080139;
        public static final int mbridge_interstitial_pb = 0x7f08013a;
        public static final int mbridge_interstitial_wv = 0x7f08013b;
        public static final int mbridge_iv_adbanner = 0x7f08013c;
        public static final int mbridge_iv_adbanner_bg = 0x7f08013d;
        public static final int mbridge_iv_appicon = 0x7f08013e;
        public static final int mbridge_iv_close = 0x7f08013f;
        public static final int mbridge_iv_flag = 0x7f080140;
        public static final int mbridge_iv_icon = 0x7f080141;
        public static final int mbridge_iv_iconbg = 0x7f080142;
        public static final int mbridge_iv_link = 0x7f080143;
        public static final int mbridge_iv_logo = 0x7f080144;
        public static final int mbridge_iv_vastclose = 0x7f080145;
        public static final int mbridge_iv_vastok = 0x7f080146;
        public static final int mbridge_left = 0x7f080147;
        public static final int mbridge_middle = 0x7f080148;
        public static final int mbridge_native_ec_controller = 0x7f080149;
        public static final int mbridge_native_ec_layout = 0x7f08014a;
        public static final int mbridge_playercommon_ll_loading = 0x7f08014b;
        public static final int mbridge_playercommon_ll_sur_container = 0x7f08014c;
        public static final int mbridge_playercommon_rl_root = 0x7f08014d;
        public static final int mbridge_reward_choice_one_like_iv = 0x7f08014e;
        public static final int mbridge_reward_end_card_item_iv = 0x7f08014f;
        public static final int mbridge_reward_end_card_item_title_tv = 0x7f080150;
        public static final int mbridge_reward_end_card_like_tv = 0x7f080151;
        public static final int mbridge_reward_end_card_list_rlv = 0x7f080152;
        public static final int mbridge_reward_end_card_more_offer_rl = 0x7f080153;
        public static final int mbridge_reward_end_card_offer_title_rl = 0x7f080154;
        public static final int mbridge_right = 0x7f080155;
        public static final int mbridge_rl_content = 0x7f080156;
        public static final int mbridge_rl_playing_close = 0x7f080157;
        public static final int mbridge_sound_switch = 0x7f080158;
        public static final int mbridge_sv_starlevel = 0x7f080159;
        public static final int mbridge_temp_container = 0x7f08015a;
        public static final int mbridge_title_layout = 0x7f08015b;
        public static final int mbridge_top_control = 0x7f08015c;
        public static final int mbridge_top_finger_bg = 0x7f08015d;
        public static final int mbridge_top_icon_iv = 0x7f08015e;
        public static final int mbridge_top_item_rl = 0x7f08015f;
        public static final int mbridge_top_iv = 0x7f080160;
        public static final int mbridge_top_play_bg = 0x7f080161;
        public static final int mbridge_top_title_tv = 0x7f080162;
        public static final int mbridge_tv_appdesc = 0x7f080163;
        public static final int mbridge_tv_apptitle = 0x7f080164;
        public static final int mbridge_tv_count = 0x7f080165;
        public static final int mbridge_tv_cta = 0x7f080166;
        public static final int mbridge_tv_desc = 0x7f080167;
        public static final int mbridge_tv_install = 0x7f080168;
        public static final int mbridge_tv_number = 0x7f080169;
        public static final int mbridge_tv_number_layout = 0x7f08016a;
        public static final int mbridge_tv_title = 0x7f08016b;
        public static final int mbridge_tv_vasttag = 0x7f08016c;
        public static final int mbridge_tv_vasttitle = 0x7f08016d;
        public static final int mbridge_vfpv = 0x7f08016e;
        public static final int mbridge_vfpv_fl = 0x7f08016f;
        public static final int mbridge_video_common_alertview_cancel_button = 0x7f080170;
        public static final int mbridge_video_common_alertview_confirm_button = 0x7f080171;
        public static final int mbridge_video_common_alertview_contentview = 0x7f080172;
        public static final int mbridge_video_common_alertview_titleview = 0x7f080173;
        public static final int mbridge_video_templete_container = 0x7f080174;
        public static final int mbridge_video_templete_progressbar = 0x7f080175;
        public static final int mbridge_video_templete_videoview = 0x7f080176;
        public static final int mbridge_video_templete_webview_parent = 0x7f080177;
        public static final int mbridge_viewgroup_ctaroot = 0x7f080178;
        public static final int mbridge_windwv_close = 0x7f080179;
        public static final int mbridge_windwv_content_rl = 0x7f08017a;
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
        public static final int mbridge_bt_container = 0x7f0b0060;
        public static final int mbridge_close_imageview_layout = 0x7f0b0061;
        public static final int mbridge_cm_alertview = 0x7f0b0062;
        public static final int mbridge_interstitial_activity = 0x7f0b0063;
        public static final int mbridge_loading_dialog = 0x7f0b0064;
        public static final int mbridge_loading_view = 0x7f0b0065;
        public static final int mbridge_more_offer_activity = 0x7f0b0066;
        public static final int mbridge_playercommon_player_view = 0x7f0b0067;
        public static final int mbridge_reward_activity_video_templete = 0x7f0b0068;
        public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0b0069;
        public static final int mbridge_reward_clickable_cta = 0x7f0b006a;
        public static final int mbridge_reward_end_card_layout_landscape = 0x7f0b006b;
        public static final int mbridge_reward_end_card_layout_portrait = 0x7f0b006c;
        public static final int mbridge_reward_end_card_more_offer_item = 0x7f0b006d;
        public static final int mbridge_reward_endcard_h5 = 0x7f0b006e;
        public static final int mbridge_reward_endcard_native_hor = 0x7f0b006f;
        public static final int mbridge_reward_endcard_native_land = 0x7f0b0070;
        public static final int mbridge_reward_endcard_vast = 0x7f0b0071;
        public static final int mbridge_reward_layer_floor = 0x7f0b0072;
        public static final int mbridge_reward_layer_floor_bottom = 0x7f0b0073;
        public static final int mbridge_reward_videoview_item = 0x7f0b0074;
        public static final int mbridge_same_choice_one_layout_landscape = 0x7f0b0075;
        public static final int mbridge_same_choice_one_layout_portrait = 0x7f0b0076;
    }

    public static final class menu {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
        public static final int mbridge_reward_appdesc = 0x7f0f0049;
        public static final int mbridge_reward_apptitle = 0x7f0f004a;
        public static final int mbridge_reward_clickable_cta_btntext = 0x7f0f004b;
        public static final int mbridge_reward_endcard_ad = 0x7f0f004c;
        public static final int mbridge_reward_endcard_vast_notice = 0x7f0f004d;
        public static final int mbridge_reward_install = 0x7f0f004e;
    }

    public static final class style {
        public static final int mbridge_common_activity_style = 0x7f1002ed;
        public static final int mbridge_reward_theme = 0x7f1002ee;
        public static final int mbridge_transparent_common_activity_style = 0x7f1002ef;
        public static final int mbridge_transparent_theme = 0x7f1002f0;
    }

    public static final class styleable {
    }

    public static final class xml {
    }
}
