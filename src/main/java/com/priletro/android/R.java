package com.priletro.android;

/** @noinspection ALL*/
public final class R {
    private R() {}

    public static final class anim {

        public static final int anim = 0x7f01000c;
        public static final int bottom2top = 0x7f01000e;
        public static final int dialog_slide_dismiss = 0x7f01001f;
        public static final int dialog_slide_show = 0x7f010020;
        public static final int dlg_push_in = 0x7f010021;
        public static final int dlg_push_out = 0x7f010022;
        public static final int gift_in = 0x7f010024;
        public static final int gift_out = 0x7f010025;
        public static final int inside2outside = 0x7f010026;
        public static final int left_to_middle = 0x7f010027;
        public static final int left_to_middle400 = 0x7f010028;
        public static final int left_to_right = 0x7f010029;
        public static final int live_chat = 0x7f01002a;
        public static final int middle_to_left = 0x7f01002b;
        public static final int middle_to_left400 = 0x7f01002c;
        public static final int middle_to_right = 0x7f01002d;
        public static final int outside2inside = 0x7f010035;
        public static final int pickerview_dialog_scale_in = 0x7f010036;
        public static final int pickerview_dialog_scale_out = 0x7f010037;
        public static final int pickerview_slide_in_bottom = 0x7f010038;
        public static final int pickerview_slide_out_bottom = 0x7f010039;
        public static final int popup_scale_in = 0x7f010046;
        public static final int popup_scale_out = 0x7f010047;
        public static final int right_to_left = 0x7f010048;
        public static final int right_to_middle = 0x7f010049;
        public static final int rotate = 0x7f01004a;
        public static final int start2end = 0x7f01004b;
        public static final int top2bottom = 0x7f01004c;

        private anim() {}
    }

    public static final class attr {

        public static final int antiAlias = 0x7f040039;
        public static final int autoPlay = 0x7f040046;
        public static final int backgroundColor = 0x7f04004f;
        public static final int blur_border_color = 0x7f040071;
        public static final int blur_border_width = 0x7f040072;
        public static final int blur_corner_radius = 0x7f040073;
        public static final int blur_corner_radius_bottom_left = 0x7f040074;
        public static final int blur_corner_radius_bottom_right = 0x7f040075;
        public static final int blur_corner_radius_top_left = 0x7f040076;
        public static final int blur_corner_radius_top_right = 0x7f040077;
        public static final int blur_down_sample = 0x7f040078;
        public static final int blur_mode = 0x7f040079;
        public static final int blur_overlay_color = 0x7f04007a;
        public static final int blur_radius = 0x7f04007b;
        public static final int clearsAfterStop = 0x7f040101;
        public static final int dbz_clip_back_ground = 0x7f040196;
        public static final int dbz_radius = 0x7f040197;
        public static final int duration = 0x7f040208;
        public static final int fillMode = 0x7f04026a;
        public static final int grivate = 0x7f04029e;
        public static final int height = 0x7f0402a3;
        public static final int height1 = 0x7f0402a4;
        public static final int height2 = 0x7f0402a5;
        public static final int height3 = 0x7f0402a6;
        public static final int height4 = 0x7f0402a7;
        public static final int horizontal_Space = 0x7f0402ba;
        public static final int img_bottom_margin = 0x7f0402cc;
        public static final int img_left_bottom_radius = 0x7f0402cd;
        public static final int img_left_margin = 0x7f0402ce;
        public static final int img_left_top_radius = 0x7f0402cf;
        public static final int img_radius = 0x7f0402d0;
        public static final int img_right_bottom_radius = 0x7f0402d1;
        public static final int img_right_margin = 0x7f0402d2;
        public static final int img_right_top_radius = 0x7f0402d3;
        public static final int img_top_margin = 0x7f0402d4;
        public static final int isFull = 0x7f0402e0;
        public static final int loopCount = 0x7f04037f;
        public static final int mappingBackgroundColor = 0x7f04038e;
        public static final int maxHeight = 0x7f0403b9;
        public static final int quickScaleEnabled = 0x7f040466;
        public static final int shadowBgColor = 0x7f0404d9;
        public static final int shadowColor = 0x7f0404da;
        public static final int shadowDX = 0x7f0404db;
        public static final int shadowDY = 0x7f0404dc;
        public static final int shadowIndicatorMargin = 0x7f0404dd;
        public static final int shadowIndicatorOrientation = 0x7f0404de;
        public static final int shadowMaxHeight = 0x7f0404df;
        public static final int shadowRadius = 0x7f0404e0;
        public static final int source = 0x7f040524;
        public static final int src = 0x7f040548;
        public static final int srlAccentColor = 0x7f04054a;
        public static final int srlClassicsSpinnerStyle = 0x7f04054b;
        public static final int srlDrawableArrow = 0x7f04054f;
        public static final int srlDrawableArrowSize = 0x7f040550;
        public static final int srlDrawableMarginRight = 0x7f040551;
        public static final int srlDrawableProgress = 0x7f040552;
        public static final int srlDrawableProgressSize = 0x7f040553;
        public static final int srlDrawableSize = 0x7f040554;
        public static final int srlEnableLastTime = 0x7f04055d;
        public static final int srlFinishDuration = 0x7f040568;
        public static final int srlPrimaryColor = 0x7f040575;
        public static final int srlTextFailed = 0x7f040578;
        public static final int srlTextFinish = 0x7f040579;
        public static final int srlTextLoading = 0x7f04057a;
        public static final int srlTextPulling = 0x7f04057c;
        public static final int srlTextRefreshing = 0x7f04057d;
        public static final int srlTextRelease = 0x7f04057e;
        public static final int srlTextSecondary = 0x7f04057f;
        public static final int srlTextSizeTime = 0x7f040580;
        public static final int srlTextSizeTitle = 0x7f040581;
        public static final int srlTextTimeMarginTop = 0x7f040582;
        public static final int srlTextUpdate = 0x7f040583;
        public static final int translateEnabled = 0x7f040675;
        public static final int vertical_Space = 0x7f040696;
        public static final int wheelview_dividerColor = 0x7f0406ac;
        public static final int wheelview_dividerWidth = 0x7f0406ad;
        public static final int wheelview_gravity = 0x7f0406ae;
        public static final int wheelview_lineSpacingMultiplier = 0x7f0406af;
        public static final int wheelview_textColorCenter = 0x7f0406b0;
        public static final int wheelview_textColorOut = 0x7f0406b1;
        public static final int wheelview_textSize = 0x7f0406b2;
        public static final int zoomEnabled = 0x7f0406c0;

        private attr() {}
    }

    public static final class color {

        public static final int auxiliary_color_850efc = 0x7f06001d;
        public static final int background_color_f7fbff = 0x7f06001e;
        public static final int bg_black = 0x7f060023;
        public static final int bg_color = 0x7f060024;
        public static final int bg_image = 0x7f060025;
        public static final int black = 0x7f060026;//黑色
        public static final int black_90_color = 0x7f060027;
        public static final int brand_color_fc0e9a = 0x7f060029;
        public static final int colorAccent = 0x7f060037;
        public static final int colorPrimary = 0x7f060038;
        public static final int colorPrimaryDark = 0x7f060039;
        public static final int color_00c65e = 0x7f06003a;
        public static final int color_01080f = 0x7f06003b;
        public static final int color_08081d = 0x7f06003c;
        public static final int color_0d01080f = 0x7f06003d;
        public static final int color_1673ff = 0x7f06003e;
        public static final int color_181821 = 0x7f06003f;
        public static final int color_1affffff = 0x7f060040;
        public static final int color_212134 = 0x7f060041;
        public static final int color_26000000 = 0x7f060042;
        public static final int color_300592 = 0x7f060043;
        public static final int color_31383F = 0x7f060044;
        public static final int color_33000000 = 0x7f060045;
        public static final int color_3300164D = 0x7f060046;
        public static final int color_331673ff = 0x7f060047;
        public static final int color_3331383F = 0x7f060048;
        public static final int color_3361686F = 0x7f060049;
        public static final int color_33ffffff = 0x7f06004a;
        public static final int color_40ffffff = 0x7f06004b;
        public static final int color_42ffffff = 0x7f06004c;
        public static final int color_4d000000 = 0x7f06004d;
        public static final int color_525266 = 0x7f06004e;
        public static final int color_61686f = 0x7f06004f;
        public static final int color_66000000 = 0x7f060050;
        public static final int color_6608081d = 0x7f060051;
        public static final int color_6631383F = 0x7f060052;
        public static final int color_6661686F = 0x7f060053;
        public static final int color_66ffffff = 0x7f060054;
        public static final int color_80000000 = 0x7f060055;
        public static final int color_850efc = 0x7f060056;
        public static final int color_956a6a = 0x7f060057;
        public static final int color_999999 = 0x7f060058;
        public static final int color_99ffffff = 0x7f060059;
        public static final int color_9ba7b3 = 0x7f06005a;
        public static final int color_A1E5FC = 0x7f06005b;
        public static final int color_F5105D = 0x7f06005c;
        public static final int color_a1a1b3 = 0x7f06005d;
        public static final int color_a8a8a8 = 0x7f06005e;
        public static final int color_b50790 = 0x7f06005f;
        public static final int color_cacce2 = 0x7f060060;
        public static final int color_d5d5d5 = 0x7f060061;
        public static final int color_dadae6 = 0x7f060062;
        public static final int color_edb077 = 0x7f060063;
        public static final int color_f2f3f5 = 0x7f060064;
        public static final int color_f4f4f4 = 0x7f060065;
        public static final int color_f5f6f7 = 0x7f060066;
        public static final int color_f86b5a = 0x7f060067;
        public static final int color_fc0e60 = 0x7f060068;
        public static final int color_fc0e9a = 0x7f060069;
        public static final int color_fc119a = 0x7f06006a;
        public static final int color_febe42 = 0x7f06006b;
        public static final int color_feced7 = 0x7f06006c;
        public static final int color_ff0000 = 0x7f06006d;
        public static final int color_ff5c5c = 0x7f06006e;
        public static final int color_ff9343 = 0x7f06006f;
        public static final int color_ffac1f = 0x7f060070;
        public static final int color_ffb553 = 0x7f060071;
        public static final int color_ffd86a = 0x7f060072;
        public static final int color_fff5f6 = 0x7f060073;
        public static final int color_focused = 0x7f060074;
        public static final int color_msg_list_del = 0x7f060075;

        public static final int color_un_focused = 0x7f060078;
        public static final int cut_off_line_color_d9e0e7 = 0x7f060079;
        public static final int music_bottom_menu_color = 0x7f060287;
        public static final int pickerview_bgColor_default = 0x7f06028f;
        public static final int pickerview_bgColor_overlay = 0x7f060290;
        public static final int pickerview_bg_topbar = 0x7f060291;
        public static final int pickerview_timebtn_nor = 0x7f060292;
        public static final int pickerview_timebtn_pre = 0x7f060293;
        public static final int pickerview_topbar_title = 0x7f060294;
        public static final int pickerview_wheelview_textcolor_center = 0x7f060295;
        public static final int pickerview_wheelview_textcolor_divider = 0x7f060296;
        public static final int pickerview_wheelview_textcolor_out = 0x7f060297;
        public static final int purple_200 = 0x7f0602c8;
        public static final int purple_500 = 0x7f0602c9;
        public static final int purple_700 = 0x7f0602ca;
        public static final int second_text_color_858f99 = 0x7f0602ce;
        public static final int skincolorrrr = 0x7f0602d3;
        public static final int teal_200 = 0x7f0602db;
        public static final int teal_700 = 0x7f0602dc;
        public static final int testsssss = 0x7f0602e0;
        public static final int textTextColor = 0x7f0602e1;
        public static final int text_bg_gray = 0x7f0602e2;
        public static final int text_color_white = 0x7f0602e3;
        public static final int theme_color = 0x7f0602e4;
        public static final int third_text_color_98a7b3 = 0x7f0602e5;
        public static final int tool_bar_color = 0x7f0602e6;
        public static final int transparent = 0x7f0602ea;
        public static final int white = 0x7f060309;//白色
        public static final int white1 = 0x7f06030a;
        public static final int white2 = 0x7f06030b;

        private color() {}
    }

    public static final class dimen {

        public static final int big_text_size_20sp = 0x7f070053;
        public static final int edge_offset_size = 0x7f07009a;
        public static final int first_text_size_16sp = 0x7f0700c3;
        public static final int line_height_0_5dp = 0x7f0700ce;
        public static final int line_height_1_5dp = 0x7f0700cf;

        public static final int line_height_1dp = 0x7f0700d0;
        public static final int line_height_2_5dp = 0x7f0700d1;
        public static final int line_height_2dp = 0x7f0700d2;
        public static final int line_height_3dp = 0x7f0700d3;
        public static final int minor_text_size_10sp = 0x7f070198;
        public static final int offset_size_100dp = 0x7f07026b;
        public static final int offset_size_104dp = 0x7f07026c;
        public static final int offset_size_108dp = 0x7f07026d;
        public static final int offset_size_112dp = 0x7f07026e;
        public static final int offset_size_116dp = 0x7f07026f;
        public static final int offset_size_120dp = 0x7f070270;
        public static final int offset_size_124dp = 0x7f070271;

        public static final int offset_size_128dp = 0x7f070272;
        public static final int offset_size_12dp = 0x7f070273;
        public static final int offset_size_132dp = 0x7f070274;
        public static final int offset_size_136dp = 0x7f070275;
        public static final int offset_size_140dp = 0x7f070276;
        public static final int offset_size_144dp = 0x7f070277;
        public static final int offset_size_148dp = 0x7f070278;
        public static final int offset_size_152dp = 0x7f070279;
        public static final int offset_size_156dp = 0x7f07027a;
        public static final int offset_size_160dp = 0x7f07027b;
        public static final int offset_size_164dp = 0x7f07027c;
        public static final int offset_size_168dp = 0x7f07027d;
        public static final int offset_size_16dp = 0x7f07027e;
        public static final int offset_size_172dp = 0x7f07027f;
        public static final int offset_size_176dp = 0x7f070280;

        public static final int offset_size_180dp = 0x7f070281;
        public static final int offset_size_184dp = 0x7f070282;
        public static final int offset_size_188dp = 0x7f070283;
        public static final int offset_size_192dp = 0x7f070284;
        public static final int offset_size_196dp = 0x7f070285;
        public static final int offset_size_200dp = 0x7f070286;
        public static final int offset_size_204dp = 0x7f070287;
        public static final int offset_size_208dp = 0x7f070288;
        public static final int offset_size_20dp = 0x7f070289;
        public static final int offset_size_212dp = 0x7f07028a;
        public static final int offset_size_216dp = 0x7f07028b;
        public static final int offset_size_220dp = 0x7f07028c;
        public static final int offset_size_224dp = 0x7f07028d;

        public static final int offset_size_228dp = 0x7f07028e;
        public static final int offset_size_232dp = 0x7f07028f;
        public static final int offset_size_236dp = 0x7f070290;
        public static final int offset_size_240dp = 0x7f070291;
        public static final int offset_size_244dp = 0x7f070292;
        public static final int offset_size_248dp = 0x7f070293;
        public static final int offset_size_24dp = 0x7f070294;
        public static final int offset_size_252dp = 0x7f070295;
        public static final int offset_size_256dp = 0x7f070296;
        public static final int offset_size_260dp = 0x7f070297;
        public static final int offset_size_264dp = 0x7f070298;
        public static final int offset_size_28dp = 0x7f070299;
        public static final int offset_size_2dp = 0x7f07029a;
        public static final int offset_size_32dp = 0x7f07029b;
        public static final int offset_size_36dp = 0x7f07029c;

        public static final int offset_size_40dp = 0x7f07029d;
        public static final int offset_size_44dp = 0x7f07029e;
        public static final int offset_size_48dp = 0x7f07029f;
        public static final int offset_size_4dp = 0x7f0702a0;
        public static final int offset_size_52dp = 0x7f0702a1;
        public static final int offset_size_56dp = 0x7f0702a2;
        public static final int offset_size_60dp = 0x7f0702a3;
        public static final int offset_size_64dp = 0x7f0702a4;
        public static final int offset_size_68dp = 0x7f0702a5;
        public static final int offset_size_72dp = 0x7f0702a6;
        public static final int offset_size_76dp = 0x7f0702a7;
        public static final int offset_size_80dp = 0x7f0702a8;
        public static final int offset_size_84dp = 0x7f0702a9;
        public static final int offset_size_88dp = 0x7f0702aa;

        public static final int offset_size_8dp = 0x7f0702ab;
        public static final int offset_size_92dp = 0x7f0702ac;
        public static final int offset_size_96dp = 0x7f0702ad;
        public static final int pickerview_textsize = 0x7f0702ae;
        public static final int pickerview_topbar_btn_textsize = 0x7f0702af;
        public static final int pickerview_topbar_height = 0x7f0702b0;
        public static final int pickerview_topbar_padding = 0x7f0702b1;
        public static final int pickerview_topbar_title_textsize = 0x7f0702b2;
        public static final int second_text_size_14sp = 0x7f0702b4;
        public static final int special_bigger_text_size_24sp = 0x7f0702bd;
        public static final int special_biggest_text_size_26sp = 0x7f0702be;
        public static final int third_text_size_12sp = 0x7f0702cc;

        private dimen() {}
    }
}
