package com.priletro.android;

public final class R {

    public static final class drawable {
        private drawable() {
        }


        public static final int base_03001c_20 = 2131230820;

        public static final int base_08081d_16 = 2131230821;

        public static final int base_08081d_bg_top_20 = 2131230822;

        public static final int base_bg_top_08081d_16 = 2131230823;

        public static final int base_btn_bg_00c65e = 2131230824;

        public static final int base_dialog_bg_white_20 = 2131230825;

        public static final int base_text_bg_33ffffff = 2131230826;

        public static final int base_toast_bg = 2131230827;

        public static final int bg_000000_20 = 2131230828;

        public static final int bg_212134_10 = 2131230829;

        public static final int bg_33000000_durationtime = 2131230830;

        public static final int bg_4dffffff_8 = 2131230831;

        public static final int bg_album_bonus_12 = 2131230832;

        public static final int bg_audio_trans = 2131230833;

        public static final int bg_base_select = 2131230834;

        public static final int bg_beauty_progress = 2131230835;

        public static final int bg_beauty_progress_thumb = 2131230836;

        public static final int bg_btn_e2e4ea_10 = 2131230840;

        public static final int bg_btn_initiate_not_select = 2131230841;

        public static final int bg_btn_initiate_select = 2131230842;

        public static final int bg_et = 2131230843;

        public static final int bg_f_bottom_shadow = 2131230844;

        public static final int bg_f_icon_shadow = 2131230845;

        public static final int bg_first_msg_20 = 2131230846;

        public static final int bg_flash_bottom = 2131230847;

        public static final int bg_friend_live = 2131230848;

        public static final int bg_friend_refresh_12 = 2131230849;

        public static final int bg_friend_splash_20 = 2131230850;

        public static final int bg_friend_splash_4 = 2131230851;

        public static final int bg_friend_state_8 = 2131230852;

        public static final int bg_friend_state_8_select = 2131230853;

        public static final int bg_icon_state = 2131230857;

        public static final int bg_icon_state2 = 2131230858;

        public static final int bg_icon_state3 = 2131230859;

        public static final int bg_icon_state4 = 2131230860;

        public static final int bg_identify_dialog = 2131230861;

        public static final int bg_initiate_pk_cancel = 2131230862;

        public static final int bg_initiate_pk_search = 2131230863;

        public static final int bg_link_add_bottom = 2131230864;

        public static final int bg_link_add_middle = 2131230865;

        public static final int bg_link_add_top = 2131230866;

        public static final int bg_live_cursor = 2131230867;

        public static final int bg_live_float = 2131230868;

        public static final int bg_live_gift_list = 2131230869;

        public static final int bg_live_hot_content_left = 2131230870;

        public static final int bg_live_hot_content_middle = 2131230871;

        public static final int bg_live_hot_content_right = 2131230872;

        public static final int bg_live_hot_enter = 2131230873;

        public static final int bg_live_icon = 2131230874;

        public static final int bg_live_left_select = 2131230875;

        public static final int bg_live_left_unselect = 2131230876;

        public static final int bg_live_msg_new = 2131230877;

        public static final int bg_live_msg_new1 = 2131230878;

        public static final int bg_live_notice = 2131230879;

        public static final int bg_live_pic = 2131230880;

        public static final int bg_live_red_icon = 2131230881;

        public static final int bg_live_right_select = 2131230882;

        public static final int bg_live_right_unselect = 2131230883;

        public static final int bg_live_title = 2131230884;

        public static final int bg_live_type_btn = 2131230885;

        public static final int bg_live_type_select = 2131230886;

        public static final int bg_live_voice_close = 2131230887;

        public static final int bg_livetype_bottom = 2131230888;

        public static final int bg_livetype_config = 2131230889;

        public static final int bg_media_audio_avatar = 2131230890;

        public static final int bg_new_friend = 2131230891;

        public static final int bg_new_tab_line = 2131230892;

        public static final int bg_notice_time = 2131230893;

        public static final int bg_online_gray = 2131230894;

        public static final int bg_online_green = 2131230895;

        public static final int bg_personal_setting_000000_20 = 2131230896;

        public static final int bg_personal_setting_08081d_20 = 2131230897;

        public static final int bg_pk_status = 2131230898;

        public static final int bg_pk_time_new = 2131230899;

        public static final int bg_qa_et = 2131230900;

        public static final int bg_qa_follow = 2131230901;

        public static final int bg_qa_followed = 2131230902;

        public static final int bg_qa_msg = 2131230903;

        public static final int bg_qa_selected_12 = 2131230904;

        public static final int bg_qa_send = 2131230905;

        public static final int bg_qa_set_selected_12 = 2131230906;

        public static final int bg_qa_set_unselected_12 = 2131230907;

        public static final int bg_qa_unselected_12 = 2131230908;

        public static final int bg_qa_unsend = 2131230909;

        public static final int bg_search_submit = 2131230910;

        public static final int bg_search_submit_checked = 2131230911;

        public static final int bg_share_live_open = 2131230913;

        public static final int bg_stste_fragment = 2131230914;

        public static final int bg_team_msg = 2131230915;

        public static final int bg_text_f7fbff_12 = 2131230916;

        public static final int bg_video_seek = 2131230917;

        public static final int bg_video_seek_thumb = 2131230918;

        public static final int bg_visit_new = 2131230919;

        public static final int bg_visit_online = 2131230920;

        public static final int bg_white_8 = 2131230922;

        public static final int bonus_item_bg_d0ffffff = 2131230923;

        public static final int bonus_list_item_bg_1affffff = 2131230924;

        public static final int bottom_navigation_icon_selector = 2131230925;

        public static final int bottom_navigation_item_selector = 2131230926;

        public static final int btn_12_bg = 2131230929;

        public static final int btn_12_enabled_bg = 2131230930;

        public static final int btn_12_normal_bg = 2131230931;

        public static final int btn_4_212134_bg = 2131230932;

        public static final int btn_4_bg = 2131230933;

        public static final int btn_4_enabled_bg = 2131230934;

        public static final int btn_4_normal_bg = 2131230935;

        public static final int btn_acgn = 2131230936;

        public static final int btn_acgn_selected = 2131230937;

        public static final int btn_discovery = 2131230942;

        public static final int btn_discovery_selected = 2131230943;

        public static final int btn_gold = 2131230944;

        public static final int btn_gold_selected = 2131230945;

        public static final int btn_home = 2131230946;

        public static final int btn_home_selected = 2131230947;

        public static final int btn_mine = 2131230948;

        public static final int btn_mine_selected = 2131230949;

        public static final int btn_small_video = 2131230954;

        public static final int btn_small_video_selected = 2131230955;

        public static final int change_headimage_bg_8 = 2131230956;

        public static final int charge_log_bg = 2131230957;

        public static final int charge_log_bg1 = 2131230958;

        public static final int chat_big_icon = 2131230959;

        public static final int chat_bonus_bg = 2131230960;

        public static final int chat_emoji_delete_bg = 2131230961;

        public static final int chat_emoji_send_bg = 2131230962;

        public static final int chat_notification_bg = 2131230963;

        public static final int chat_system_bg = 2131230964;

        public static final int chat_tips_bg = 2131230965;

        public static final int finance_bg_1673ff_12 = 2131231051;

        public static final int finance_bg_d9e0e7_12 = 2131231052;

        public static final int finance_bg_ff5c5c_12 = 2131231053;

        public static final int finance_bg_ff9343_12 = 2131231054;

        public static final int firm_text_bg_fc0e9a_4 = 2131231055;

        public static final int friend_anim_1 = 2131231056;

        public static final int friend_anim_2 = 2131231057;

        public static final int friend_anim_3 = 2131231058;

        public static final int friend_anim_4 = 2131231059;

        public static final int friend_anim_5 = 2131231060;

        public static final int friend_anim_6 = 2131231061;

        public static final int friend_animati_redpoint = 2131231062;

        public static final int friend_edit_in_bg = 2131231063;

        public static final int friend_edit_out_bg = 2131231064;

        public static final int friend_edit_out_bg2 = 2131231065;

        public static final int friend_loading_bg = 2131231066;

        public static final int friend_splash_btn_bg = 2131231067;

        public static final int friend_state_send_bg = 2131231068;

        public static final int friend_state_send_enabled_bg = 2131231069;

        public static final int friend_state_send_normal_bg = 2131231070;

        public static final int gender_df_bg = 2131231071;

        public static final int goods_presell_bg = 2131231072;

        public static final int goods_presell_date_bg = 2131231073;

        public static final int goods_totop_bg = 2131231074;

        public static final int hotfragment_bottom_shade_bg = 2131231076;

        public static final int ic_launcher_background = 2131231079;

        public static final int ic_launcher_foreground = 2131231080;

        public static final int icon_back = 2131231088;

        public static final int icon_bodybuilding = 2131231089;

        public static final int icon_cat = 2131231090;

        public static final int icon_collection = 2131231091;

        public static final int icon_empty = 2131231092;

        public static final int icon_game = 2131231093;

        public static final int icon_girl = 2131231094;

        public static final int icon_history = 2131231095;

        public static final int icon_learn = 2131231096;

        public static final int icon_more = 2131231097;

        public static final int icon_movie = 2131231098;

        public static final int icon_music = 2131231099;

        public static final int icon_network_error = 2131231100;

        public static final int icon_no_network = 2131231101;

        public static final int icon_photography = 2131231102;

        public static final int icon_play_count = 2131231103;

        public static final int icon_setting = 2131231104;

        public static final int icon_subscribe = 2131231105;

        public static final int icon_up = 2131231106;

        public static final int icon_user = 2131231107;

        public static final int icon_video_duration = 2131231108;

        public static final int identify_bg_border_1673ff_12 = 2131231109;

        public static final int identify_bg_border_fc0e9a_12 = 2131231110;

        public static final int initiator_text_bg_border_a1a1b3 = 2131231117;

        public static final int interest_label_bg_f5f6f7_12 = 2131231118;

        public static final int interest_label_bg_fff5f6_12 = 2131231119;

        public static final int label_paipai_bg_6 = 2131231120;

        public static final int label_paipai_bg_8 = 2131231121;

        public static final int label_unpaipai_bg_6 = 2131231122;

        public static final int line_divider = 2131231123;

        public static final int live_audio = 2131231124;

        public static final int live_dialogfragment_transtion = 2131231125;

        public static final int live_dialogfragment_transtion1 = 2131231126;

        public static final int live_dialogfragment_transtion2 = 2131231127;

        public static final int live_first_bg = 2131231128;

        public static final int live_hobby_sign = 2131231129;

        public static final int live_icon = 2131231130;

        public static final int live_sign_bg_white_12_border = 2131231131;

        public static final int live_sign_bg_white_2_border = 2131231132;

        public static final int live_sign_bg_white_3_border = 2131231133;

        public static final int live_top_bg = 2131231134;

        public static final int live_type_dialog = 2131231135;

        public static final int live_type_select = 2131231136;

        public static final int live_type_unselect = 2131231137;

        public static final int live_view_text_bg_80000000 = 2131231138;

        public static final int living_bottom_icon = 2131231139;

        public static final int loading_gif = 2131231140;

        public static final int login_btn_bg1 = 2131231142;

        public static final int login_btn_bg2 = 2131231143;

        public static final int login_btn_bg3 = 2131231144;

        public static final int login_btn_bg4 = 2131231145;

        public static final int login_con_bg1 = 2131231146;

        public static final int login_con_bg2 = 2131231147;

        public static final int login_con_phone_bg = 2131231148;

        public static final int login_dialogfragment_bg1_08081d_20 = 2131231149;

        public static final int login_gender_bg1 = 2131231150;

        public static final int login_selected = 2131231151;

        public static final int login_text_bg1 = 2131231152;

        public static final int login_unselected = 2131231153;

        public static final int media_33000000_6_bg = 2131231172;

        public static final int media_33fc119a_6_bg = 2131231173;

        public static final int media_4dff0000_6_bg = 2131231174;

        public static final int media_btn_bg_1673ff = 2131231175;

        public static final int media_btn_bg_212134 = 2131231176;

        public static final int media_btn_bg_a1a1b3 = 2131231177;

        public static final int media_btn_bg_d9e0e7 = 2131231178;

        public static final int media_btn_bg_f7fbff_12 = 2131231179;

        public static final int media_btn_bg_fc0e60 = 2131231180;

        public static final int media_btn_bg_fc0e9a = 2131231181;

        public static final int media_btn_bg_ffac1f_8 = 2131231182;

        public static final int media_btn_bg_red9e0e7 = 2131231183;

        public static final int media_con_bg_66000000 = 2131231184;

        public static final int media_dialog_bg_white_12 = 2131231185;

        public static final int media_dialog_bg_white_20 = 2131231186;

        public static final int media_edit_bg_1affffff = 2131231187;

        public static final int media_live_sign_bg_66ffffff_4 = 2131231188;

        public static final int media_message_card_bg = 2131231189;

        public static final int media_message_card_bg1 = 2131231190;

        public static final int media_msg_bg_33000000 = 2131231191;

        public static final int media_position_bg_a1a1b3 = 2131231192;

        public static final int media_rank_bg = 2131231193;

        public static final int media_rank_top_bg = 2131231194;

        public static final int media_text_bg_08081d = 2131231195;

        public static final int media_text_bg_33000000 = 2131231196;

        public static final int media_text_bg_450efc = 2131231197;

        public static final int media_textitem_bg_26ffffff = 2131231198;

        public static final int media_textitem_bg_9908081 = 2131231199;

        public static final int message_audio_ready = 2131231200;

        public static final int message_audio_ready2 = 2131231201;

        public static final int message_audio_send = 2131231202;

        public static final int message_del_bg = 2131231203;

        public static final int message_keybroad_bg = 2131231204;

        public static final int message_text_bg1 = 2131231205;

        public static final int message_title_view_bg = 2131231206;

        public static final int message_unread_bg = 2131231207;

        public static final int mine_bg_212134_12 = 2131231208;

        public static final int mine_bg_a1a1b3_border_4 = 2131231209;

        public static final int mine_bole_text_bg_80000000 = 2131231210;

        public static final int mine_btn_bg_1a000000_4 = 2131231211;

        public static final int mine_btn_bg_1a01080f_4 = 2131231212;

        public static final int mine_btn_bg_border_a1a1b3 = 2131231213;

        public static final int mine_btn_bg_d9e0e7 = 2131231214;

        public static final int mine_btn_bg_dee1ff_4 = 2131231215;

        public static final int mine_btn_bg_f7fbff = 2131231216;

        public static final int mine_btn_bg_f86b5a = 2131231217;

        public static final int mine_btn_bg_f86b5a_12 = 2131231218;

        public static final int mine_btn_bg_f86b5a_20 = 2131231219;

        public static final int mine_btn_bg_fc0e9a = 2131231220;

        public static final int mine_btn_bg_febe42 = 2131231221;

        public static final int mine_btn_bg_feced7 = 2131231222;

        public static final int mine_image_bg_1 = 2131231223;

        public static final int mine_live_notice = 2131231224;

        public static final int mine_recharge_bg_1affffff_12 = 2131231225;

        public static final int mine_text_bg1_a1a1b3 = 2131231226;

        public static final int mine_text_bg2_d9e0e7 = 2131231227;

        public static final int mine_text_bg3_d9e0e7 = 2131231228;

        public static final int mine_text_bg_212134 = 2131231229;

        public static final int mine_text_bg_6608081d_4 = 2131231230;

        public static final int mine_text_bg_f7fbff = 2131231231;

        public static final int mine_view_bg_avatar = 2131231232;

        public static final int mine_view_bg_ffffff = 2131231233;

        public static final int music_bg1 = 2131231244;

        public static final int music_bg2 = 2131231245;

        public static final int music_bg3 = 2131231246;

        public static final int music_bg4 = 2131231247;

        public static final int music_bg5 = 2131231248;

        public static final int music_bg6 = 2131231249;

        public static final int music_bg7 = 2131231250;

        public static final int music_bg8 = 2131231251;

        public static final int pay_money_bg = 2131231265;

        public static final int pb_live_hot_act = 2131231266;

        public static final int pb_live_hot_act2 = 2131231267;

        public static final int photo_album_white_2 = 2131231274;

        public static final int play_setting_sign = 2131231355;

        public static final int playing_gif = 2131231356;

        public static final int push = 2131231357;

        public static final int push_small = 2131231358;

        public static final int redpocket_bg_fc0e60 = 2131231359;

        public static final int search_bg_f2f3f5_12 = 2131231365;

        public static final int search_checked_icon = 2131231366;

        public static final int search_unchecked_icon = 2131231367;

        public static final int selector_bt_commit = 2131231368;

        public static final int selector_icon_back = 2131231369;

        public static final int selector_pickerview_btn = 2131231370;

        public static final int series_click_bg = 2131231371;

        public static final int shape_progressbar_progress = 2131231372;

        public static final int share_poster_bg_12_white = 2131231373;

        public static final int splash_bg = 2131231380;

        public static final int talentscout_bg_08081d_20 = 2131231381;

        public static final int talentscout_bg_white_20 = 2131231382;

        public static final int task_btn_bg1 = 2131231383;

        public static final int task_btn_bg2 = 2131231384;

        public static final int task_btn_bg3 = 2131231385;

        public static final int task_btn_bg4 = 2131231386;

        public static final int task_btn_bg5 = 2131231387;

        public static final int title4_rightbtn_bg = 2131231390;

        public static final int title_view_shop_bg = 2131231391;

        public static final int transparency_bg = 2131231394;

        public static final int uploadphoto_dadae6_12_bg = 2131231418;

        public static final int widght_btn_bg_dadae6 = 2131231457;

        public static final int widght_btn_bg_fc0e9a = 2131231458;

        public static final int widght_text_bg_1affffff = 2131231459;

        public static final int withdraw_08081d_bg_10 = 2131231460;

        public static final int withdraw_212134_bg_12 = 2131231461;

        public static final int withdraw_bg2_08081d_20 = 2131231462;

        public static final int withdraw_bg_08081d_20 = 2131231463;

        public static final int withdraw_bg_212134_16 = 2131231464;

        public static final int withdraw_bg_212134_8 = 2131231465;

        public static final int withdraw_bg_f86b5a_12 = 2131231466;

        public static final int withdraw_bg_shadow1 = 2131231467;

        public static final int withdraw_bg_shadow2 = 2131231468;

        public static final int withdraw_btn_ff5c5c = 2131231469;

        public static final int withdraw_btn_ff9343 = 2131231470;

        public static final int withdraw_btn_ff9343_border = 2131231471;

        public static final int withdraw_end_bg = 2131231472;

        public static final int withdraw_selected_bg = 2131231473;
    }

    public static final class id {

        public static final int id = 2131362605;

        public static final int Backward = 2131361795;

        public static final int Forward = 2131361804;

        public static final int accom = 2131361851;

        public static final int accomRel = 2131361852;

        public static final int accountName = 2131361853;

        public static final int accountNameText = 2131361854;

        public static final int accountNum = 2131361855;

        public static final int accountNumText = 2131361856;

        public static final int account_manager = 2131361857;

        public static final int action_placeholder2_to_placeholder = 2131361879;

        public static final int action_placeholder2_to_placeholder3 = 2131361880;

        public static final int action_placeholder_to_placeholder2 = 2131361881;

        public static final int action_placeholder_to_placeholder3 = 2131361882;

        public static final int addFragmentBtn = 2131361890;

        public static final int add_attention = 2131361891;

        public static final int admin = 2131361892;

        public static final int admin_rel = 2131361893;

        public static final int agree = 2131361895;

        public static final int agreeBtn1 = 2131361896;

        public static final int agreeBtn2 = 2131361897;

        public static final int agree_goon = 2131361898;

        public static final int album_btn = 2131361899;

        public static final int all_text = 2131361904;

        public static final int alphaPlayerView = 2131361906;

        public static final int animationView = 2131361911;

        public static final int apply_radio_link = 2131361917;

        public static final int apply_video_link = 2131361918;

        public static final int arrow = 2131361921;

        public static final int attent = 2131361924;

        public static final int attention = 2131361925;

        public static final int attention_reward_icon = 2131361926;

        public static final int audienceCoverView = 2131361927;

        public static final int audienceLoadingView = 2131361928;

        public static final int audienceOverView = 2131361929;

        public static final int audienceView = 2131361930;

        public static final int audio_avatar = 2131361931;

        public static final int audio_avatar_gif = 2131361932;

        public static final int audio_bg = 2131361933;

        public static final int audio_stroke = 2131361934;

        public static final int back = 2131361957;

        public static final int backAllView = 2131361958;

        public static final int backView = 2131361959;

        public static final int back_tiny = 2131361960;

        public static final int background_image = 2131361961;

        public static final int bankCreateContent = 2131361962;

        public static final int bankCreateName = 2131361963;

        public static final int bankCreateText = 2131361964;

        public static final int bankInfoCon = 2131361965;

        public static final int bankName = 2131361966;

        public static final int bankNameText = 2131361967;

        public static final int banned_rel = 2131361968;

        public static final int banner = 2131361969;

        public static final int banner1 = 2131361970;

        public static final int banner_act = 2131361971;

        public static final int banner_audience_act = 2131361972;

        public static final int banner_image = 2131361973;

        public static final int banner_view = 2131361974;

        public static final int banner_view_left = 2131361975;

        public static final int banner_view_right = 2131361976;

        public static final int barrier2 = 2131361978;

        public static final int beauty_recyclerView = 2131361981;

        public static final int begin_live = 2131361983;

        public static final int bg = 2131361987;

        public static final int bg1 = 2131361988;

        public static final int bg2 = 2131361989;

        public static final int bgImage = 2131361990;

        public static final int bg_say_sth = 2131361991;

        public static final int black = 2131361992;

        public static final int black_rel = 2131361993;

        public static final int black_text = 2131361994;

        public static final int boleInvite = 2131361998;

        public static final int bole_status_sign = 2131361999;

        public static final int bonus_img = 2131362000;

        public static final int bonus_name = 2131362001;
    }
}
