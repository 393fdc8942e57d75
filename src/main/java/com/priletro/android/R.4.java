package com.priletro.android;

/** Application assets and resources. */
public final class R {

  public static final class mipmap {
    public static final int splash_bg = 2131690312;
    public static final int splash_bg1 = 2131690313;
    public static final int splash_icon = 2131690314;
    public static final int sync_wechat_icon = 2131690315;
    public static final int talent_scout_income_icon = 2131690316;
    public static final int talentscout_explain = 2131690317;
    public static final int talk_with_ta_icon = 2131690318;
    public static final int title_view_close2 = 2131690319;
    public static final int tobe_talentscout_btn1 = 2131690320;
    public static final int tobe_talentscout_btn2 = 2131690321;
    public static final int toplist_coverperson_icon = 2131690322;
    public static final int toplist_coverperson_icon2 = 2131690323;
    public static final int toplist_first_icon = 2131690324;
    public static final int toplist_second_icon = 2131690325;
    public static final int toplist_third_icon = 2131690326;
    public static final int wechat_cannotpay_bg = 2131690327;
    public static final int wechatpay_canpay_bg = 2131690328;
    public static final int widght_close_icon = 2131690329;
    public static final int widght_hot_icon = 2131690330;
    public static final int withdraw_arrow_down = 2131690331;
    public static final int withdraw_arrow_up = 2131690332;
    public static final int withdraw_bg1 = 2131690333;
    public static final int withdraw_bg2 = 2131690334;
    public static final int withdraw_bg_n = 2131690335;
    public static final int withdraw_bg_s = 2131690336;
    public static final int withdraw_fail_bg = 2131690337;
    public static final int withdraw_hongbao_bg = 2131690338;
    public static final int withdraw_succes_bg = 2131690339;
    public static final int wode_icon = 2131690340;
    public static final int wutai_down_bg = 2131690341;
    public static final int wutai_up_bg = 2131690342;
    public static final int wutai_voice_icon = 2131690343;
    public static final int yellow_ball_sign = 2131690344;
    public static final int youguaishou_head_portrait = 2131690345;
    public static final int youguaishou_text = 2131690346;
    public static final int yyjiaqi_avatar_bg = 2131690347;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int runtime_nav = 2131755008;
    public static final int test_nav = 2131755009;

    private navigation() {}
  }

  public static final class raw {
    public static final int shake = 2131886081;

    private raw() {}
  }

  public static final class string {
    public static final int action_retry = 2131951644;
    public static final int action_set_network = 2131951645;
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131951646;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131951647;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131951648;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131951649;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131951650;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131951651;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131951652;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131951653;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131951654;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131951655;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131951656;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131951657;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131951658;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131951659;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131951660;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131951661;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131951662;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131951663;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131951664;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131951665;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131951666;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131951667;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131951668;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131951669;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131951670;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131951671;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131951672;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131951673;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131951674;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131951675;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131951676;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131951677;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131951678;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131951679;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131951680;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131951681;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131951682;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131951683;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131951684;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131951685;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131951686;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131951687;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131951688;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131951689;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131951690;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131951691;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131951692;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131951693;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131951694;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131951695;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131951696;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131951697;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131951698;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131951699;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131951700;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131951701;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131951702;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131951703;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131951704;
    public static final int all_media = 2131951705;
    public static final int all_video = 2131951706;
    public static final int app_name = 2131951708;
    public static final int confirm = 2131951732;
    public static final int confirm_msg = 2131951733;
    public static final int friend_edit_hint = 2131951791;
    public static final int image_num = 2131951822;
    public static final int image_picker = 2131951823;
    public static final int image_select = 2131951824;
    public static final int load_more_loading = 2131951827;
    public static final int load_more_network_error = 2131951828;
    public static final int load_more_no_more = 2131951829;
    public static final int load_more_no_network = 2131951830;
    public static final int page_about = 2131951916;
    public static final int page_acgn = 2131951917;
    public static final int page_discovery = 2131951918;
    public static final int page_gold = 2131951919;
    public static final int page_home = 2131951920;
    public static final int page_mine = 2131951921;
    public static final int page_small_video = 2131951922;
    public static final int page_state_empty = 2131951923;
    public static final int page_state_loading = 2131951924;
    public static final int page_state_network_error = 2131951925;
    public static final int page_state_no_network = 2131951926;
    public static final int permission_tip = 2131951932;
    public static final int pickerview_cancel = 2131951938;
    public static final int pickerview_day = 2131951939;
    public static final int pickerview_hours = 2131951940;
    public static final int pickerview_minutes = 2131951941;
    public static final int pickerview_month = 2131951942;
    public static final int pickerview_seconds = 2131951943;
    public static final int pickerview_submit = 2131951944;
    public static final int pickerview_year = 2131951945;
    public static final int qdkwjdqqxyxzwj = 2131952010;
    public static final int refresh_pull_down_to_refresh = 2131952011;
    public static final int refresh_refresh_complete = 2131952012;
    public static final int refresh_refreshing = 2131952013;
    public static final int refresh_release_to_refresh = 2131952014;
    public static final int scanner_image = 2131952015;
    public static final int scanner_image_no_found = 2131952016;
    public static final int select_image_max = 2131952018;
    public static final int select_video_max = 2131952019;
    public static final int setting_item_collection = 2131952020;
    public static final int setting_item_history = 2131952021;
    public static final int setting_item_setting = 2131952022;
    public static final int setting_item_subscribe = 2131952023;
    public static final int single_type_choose = 2131952024;
    public static final int srl_header_failed = 2131952034;
    public static final int srl_header_finish = 2131952035;
    public static final int srl_header_loading = 2131952036;
    public static final int srl_header_pulling = 2131952037;
    public static final int srl_header_refreshing = 2131952038;
    public static final int srl_header_release = 2131952039;
    public static final int srl_header_secondary = 2131952040;
    public static final int srl_header_update = 2131952041;
    public static final int take_photo = 2131952044;

    private string() {}
  }

  public static final class style {
    public static final int BottomDialogAnimation = 2132017429;
    public static final int CenterDialogAnimation = 2132017433;
    public static final int CenterDialogScaleAnimation = 2132017434;
    public static final int MyDialogTheme = 2132017556;
    public static final int MyDialogTheme1 = 2132017557;
    public static final int MyTabTextAppearance = 2132017558;
    public static final int StartDialogAnimation = 2132017631;
    public static final int StartDialogAnimation400 = 2132017632;
    public static final int TaskStyleDialog = 2132017633;
    public static final int TextColorsss = 2132017752;
    public static final int Theme_WhitePageDemoSplash = 2132017855;
    public static final int Theme_notAnimation = 2132017856;
    public static final int Theme_youguaishou = 2132017857;
    public static final int WarpLinearLayoutDefault = 2132017956;
    public static final int custom_dialog2 = 2132018309;
    public static final int imageFolderAnimator = 2132018310;
    public static final int notAnimation = 2132018311;
    public static final int picker_view_scale_anim = 2132018312;
    public static final int picker_view_slide_anim = 2132018313;

    private style() {}
  }

  public static final class styleable {
    public static final int ClassicsHeader_srlAccentColor = 0x00000000;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00000001;
    public static final int ClassicsHeader_srlDrawableArrow = 0x00000002;
    public static final int ClassicsHeader_srlDrawableArrowSize = 0x00000003;
    public static final int ClassicsHeader_srlDrawableMarginRight = 0x00000004;
    public static final int ClassicsHeader_srlDrawableProgress = 0x00000005;
    public static final int ClassicsHeader_srlDrawableProgressSize = 0x00000006;
    public static final int ClassicsHeader_srlDrawableSize = 0x00000007;
    public static final int ClassicsHeader_srlEnableLastTime = 0x00000008;
    public static final int ClassicsHeader_srlFinishDuration = 0x00000009;
    public static final int ClassicsHeader_srlPrimaryColor = 0x0000000a;
    public static final int ClassicsHeader_srlTextFailed = 0x0000000b;
    public static final int ClassicsHeader_srlTextFinish = 0x0000000c;
    public static final int ClassicsHeader_srlTextLoading = 0x0000000d;
    public static final int ClassicsHeader_srlTextPulling = 0x0000000e;
    public static final int ClassicsHeader_srlTextRefreshing = 0x0000000f;
    public static final int ClassicsHeader_srlTextRelease = 0x00000010;
    public static final int ClassicsHeader_srlTextSecondary = 0x00000011;
    public static final int ClassicsHeader_srlTextSizeTime = 0x00000012;
    public static final int ClassicsHeader_srlTextSizeTitle = 0x00000013;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00000014;
    public static final int ClassicsHeader_srlTextUpdate = 0x00000015;
    public static final int HDImageView_duration = 0x00000000;
    public static final int HDImageView_mappingBackgroundColor = 0x00000001;
    public static final int HDImageView_quickScaleEnabled = 0x00000002;
    public static final int HDImageView_src = 0x00000003;
    public static final int HDImageView_translateEnabled = 0x00000004;
    public static final int HDImageView_zoomEnabled = 0x00000005;
    public static final int MaxHeightRecyclerView_maxHeight = 0x00000000;
    public static final int MyMusicViewLayout_height = 0x00000000;
    public static final int MyMusicViewLayout_height1 = 0x00000001;
    public static final int MyMusicViewLayout_height2 = 0x00000002;
    public static final int MyMusicViewLayout_height3 = 0x00000003;
    public static final int MyMusicViewLayout_height4 = 0x00000004;
    public static final int RoundAngleImageView_backgroundColor = 0x00000000;
    public static final int RoundAngleImageView_img_bottom_margin = 0x00000001;
    public static final int RoundAngleImageView_img_left_bottom_radius = 0x00000002;
    public static final int RoundAngleImageView_img_left_margin = 0x00000003;
    public static final int RoundAngleImageView_img_left_top_radius = 0x00000004;
    public static final int RoundAngleImageView_img_radius = 0x00000005;
    public static final int RoundAngleImageView_img_right_bottom_radius = 0x00000006;
    public static final int RoundAngleImageView_img_right_margin = 0x00000007;
    public static final int RoundAngleImageView_img_right_top_radius = 0x00000008;
    public static final int RoundAngleImageView_img_top_margin = 0x00000009;
    public static final int RoundRelativeLayout_dbz_clip_back_ground = 0x00000000;
    public static final int RoundRelativeLayout_dbz_radius = 0x00000001;
    public static final int SVGAImageView_antiAlias = 0x00000000;
    public static final int SVGAImageView_autoPlay = 0x00000001;
    public static final int SVGAImageView_clearsAfterStop = 0x00000002;
    public static final int SVGAImageView_fillMode = 0x00000003;
    public static final int SVGAImageView_loopCount = 0x00000004;
    public static final int SVGAImageView_source = 0x00000005;
    public static final int ShadowGroup_shadowBgColor = 0x00000000;
    public static final int ShadowGroup_shadowColor = 0x00000001;
    public static final int ShadowGroup_shadowDX = 0x00000002;
    public static final int ShadowGroup_shadowDY = 0x00000003;
    public static final int ShadowGroup_shadowIndicatorMargin = 0x00000004;
    public static final int ShadowGroup_shadowIndicatorOrientation = 0x00000005;
    public static final int ShadowGroup_shadowMaxHeight = 0x00000006;
    public static final int ShadowGroup_shadowRadius = 0x00000007;
    public static final int ShapeBlurView_blur_border_color = 0x00000000;
    public static final int ShapeBlurView_blur_border_width = 0x00000001;
    public static final int ShapeBlurView_blur_corner_radius = 0x00000002;
    public static final int ShapeBlurView_blur_corner_radius_bottom_left = 0x00000003;
    public static final int ShapeBlurView_blur_corner_radius_bottom_right = 0x00000004;
    public static final int ShapeBlurView_blur_corner_radius_top_left = 0x00000005;
    public static final int ShapeBlurView_blur_corner_radius_top_right = 0x00000006;
    public static final int ShapeBlurView_blur_down_sample = 0x00000007;
    public static final int ShapeBlurView_blur_mode = 0x00000008;
    public static final int ShapeBlurView_blur_overlay_color = 0x00000009;
    public static final int ShapeBlurView_blur_radius = 0x0000000a;
    public static final int WarpLinearLayout_grivate = 0x00000000;
    public static final int WarpLinearLayout_horizontal_Space = 0x00000001;
    public static final int WarpLinearLayout_isFull = 0x00000002;
    public static final int WarpLinearLayout_vertical_Space = 0x00000003;
    public static final int pickerview_wheelview_dividerColor = 0x00000000;
    public static final int pickerview_wheelview_dividerWidth = 0x00000001;
    public static final int pickerview_wheelview_gravity = 0x00000002;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00000003;
    public static final int pickerview_wheelview_textColorCenter = 0x00000004;
    public static final int pickerview_wheelview_textColorOut = 0x00000005;
    public static final int pickerview_wheelview_textSize = 0x00000006;

    public static final int[] ClassicsHeader = {2130969930, 2130969931, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969949, 2130969960, 2130969973, 2130969976, 2130969977, 2130969978, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987};
    public static final int[] HDImageView = {2130969096, 2130969486, 2130969702, 2130969928, 2130970229, 2130970304};
    public static final int[] MaxHeightRecyclerView = {2130969529};
    public static final int[] MyMusicViewLayout = {2130969251, 2130969252, 2130969253, 2130969254, 2130969255};
    public static final int[] RoundAngleImageView = {2130968655, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300};
    public static final int[] RoundRelativeLayout = {2130968982, 2130968983};
    public static final int[] SVGAImageView = {2130968633, 2130968646, 2130968833, 2130969194, 2130969471, 2130969892};
    public static final int[] ShadowGroup = {2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824};
    public static final int[] ShapeBlurView = {2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699};
    public static final int[] WarpLinearLayout = {2130969246, 2130969274, 2130969312, 2130970262};
    public static final int[] pickerview = {2130970284, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290};

    private styleable() {}
  }

  public static final class xml {
    public static final int file_apths = 2132148227;

    private xml() {}
  }
}
