package com.camera.watermark.app;

public final class R {
  private R() {}

  public static final class anim {
    public static final int focusview_show = 2130771996;

    private anim() {}
  }

  public static final class attr {
    public static final int background = 2130903109;

    public static final int bottom_left = 2130903175;

    public static final int bottom_right = 2130903176;

    public static final int check_vip = 2130903228;

    public static final int etv_EllipsisHint = 2130903468;

    public static final int etv_EnableToggle = 2130903469;

    public static final int etv_GapToExpandHint = 2130903470;

    public static final int etv_GapToShrinkHint = 2130903471;

    public static final int etv_InitState = 2130903472;

    public static final int etv_MaxLinesOnShrink = 2130903473;

    public static final int etv_ToExpandHint = 2130903474;

    public static final int etv_ToExpandHintColor = 2130903475;

    public static final int etv_ToExpandHintColorBgPressed = 2130903476;

    public static final int etv_ToExpandHintShow = 2130903477;

    public static final int etv_ToShrinkHint = 2130903478;

    public static final int etv_ToShrinkHintColor = 2130903479;

    public static final int etv_ToShrinkHintColorBgPressed = 2130903480;

    public static final int etv_ToShrinkHintShow = 2130903481;

    public static final int focus_error = 2130903550;

    public static final int focus_focusing = 2130903551;

    public static final int focus_success = 2130903552;

    public static final int form_height = 2130903568;

    public static final int form_icon = 2130903569;

    public static final int form_title = 2130903570;

    public static final int hide_back = 2130903591;

    public static final int hide_next = 2130903592;

    public static final int right_text = 2130903978;

    public static final int state_timer_cancel = 2130904065;

    public static final int switch_check_vip = 2130904092;

    public static final int switch_form_height = 2130904093;

    public static final int switch_form_icon = 2130904094;

    public static final int switch_form_line = 2130904095;

    public static final int switch_form_sub_title = 2130904096;

    public static final int switch_form_title = 2130904097;

    public static final int title = 2130904220;

    public static final int top_left = 2130904245;

    public static final int top_right = 2130904246;

    public static final int type = 2130904272;

    public static final int umanoAnchorPoint = 2130904273;

    public static final int umanoClipPanel = 2130904274;

    public static final int umanoDragView = 2130904275;

    public static final int umanoFadeColor = 2130904276;

    public static final int umanoFlingVelocity = 2130904277;

    public static final int umanoInitialState = 2130904278;

    public static final int umanoOverlay = 2130904279;

    public static final int umanoPanelHeight = 2130904280;

    public static final int umanoParallaxOffset = 2130904281;

    public static final int umanoScrollInterpolator = 2130904282;

    public static final int umanoScrollableView = 2130904283;

    public static final int umanoShadowHeight = 2130904284;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int black_20 = 2131034146;

    public static final int black_5 = 2131034147;

    public static final int black_50 = 2131034148;

    public static final int blue_color_picker = 2131034149;

    public static final int brown_color_picker = 2131034156;

    public static final int color_0054ff = 2131034163;

    public static final int color_0054ff_80 = 2131034164;

    public static final int color_00a3ff_80 = 2131034165;

    public static final int color_00a438_80 = 2131034166;

    public static final int color_040415 = 2131034167;

    public static final int color_06c584_80 = 2131034168;

    public static final int color_161104 = 2131034169;

    public static final int color_1779ff = 2131034170;

    public static final int color_1a1a1a = 2131034171;

    public static final int color_2e2f3 = 2131034172;

    public static final int color_2e2f33 = 2131034173;

    public static final int color_4472E6 = 2131034174;

    public static final int color_474747 = 2131034175;

    public static final int color_47D98B = 2131034176;

    public static final int color_53575e = 2131034177;

    public static final int color_5C5F66 = 2131034178;

    public static final int color_666666 = 2131034179;

    public static final int color_6A9BD5 = 2131034180;

    public static final int color_6E6C6A = 2131034181;

    public static final int color_707070 = 2131034182;

    public static final int color_7D7DFF = 2131034183;

    public static final int color_8c8c8c = 2131034184;

    public static final int color_9b9b9b = 2131034185;

    public static final int color_AFA6A7 = 2131034186;

    public static final int color_B1B1B1 = 2131034187;

    public static final int color_DADADA = 2131034188;

    public static final int color_ECF0FC = 2131034189;

    public static final int color_FB6A5C = 2131034190;

    public static final int color_afbfe1 = 2131034191;

    public static final int color_c5c5c5 = 2131034192;

    public static final int color_f2f2f4 = 2131034193;

    public static final int color_f6f7 = 2131034194;

    public static final int color_f6f7fb = 2131034195;

    public static final int color_fa5c5c_80 = 2131034196;

    public static final int color_ff4d00_80 = 2131034197;

    public static final int color_ffa800_80 = 2131034198;

    public static final int color_form_text = 2131034199;

    public static final int color_tab = 2131034200;

    public static final int crop_activity_bg = 2131034201;

    public static final int crop_hor_paper_size_select_bg = 2131034202;

    public static final int crop_hor_paper_size_text_color = 2131034203;

    public static final int crop_indicator_bg = 2131034204;

    public static final int crop_indicator_button_bg = 2131034205;

    public static final int divi_line_color = 2131034248;

    public static final int green_color_picker = 2131034253;

    public static final int md_grey_400_dark = 2131034721;

    public static final int orange_color_picker = 2131034779;

    public static final int purple_200 = 2131034831;

    public static final int purple_500 = 2131034832;

    public static final int purple_700 = 2131034833;

    public static final int red_color_picker = 2131034834;

    public static final int red_orange_color_picker = 2131034835;

    public static final int sky_blue_color_picker = 2131034842;

    public static final int teal_200 = 2131034849;

    public static final int teal_700 = 2131034850;

    public static final int translate = 2131034853;

    public static final int violet_color_picker = 2131034856;

    public static final int white = 2131034857;

    public static final int white_20 = 2131034858;

    public static final int yellow_color_picker = 2131034859;

    public static final int yellow_green_color_picker = 2131034860;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_0054ff_radius_15 = 2131165305;

    public static final int bg_0054ff_radius_25 = 2131165306;

    public static final int bg_0054ff_stroke_radius_8 = 2131165307;

    public static final int bg_161104_bottom_12 = 2131165308;

    public static final int bg_1779ff_radius_8 = 2131165309;

    public static final int bg_1779ff_top_radius_8 = 2131165310;

    public static final int bg_393939_radius_top_10 = 2131165311;

    public static final int bg_3acc7d_radius_top_10 = 2131165312;

    public static final int bg_47d98b_radius_5 = 2131165313;

    public static final int bg_5988fc_radius_5 = 2131165314;

    public static final int bg_75a2ff_bottom_12 = 2131165315;

    public static final int bg_7f_radius_8 = 2131165316;

    public static final int bg_936fff_top_12 = 2131165317;

    public static final int bg_b33c3c3c_bottom_radius_10 = 2131165318;

    public static final int bg_b33c3c3c_radius_10 = 2131165319;

    public static final int bg_b33c3c3c_radius_15 = 2131165320;

    public static final int bg_black_20_bottom_radius_8 = 2131165321;

    public static final int bg_black_top_12 = 2131165322;

    public static final int bg_btn_charge = 2131165323;

    public static final int bg_circle_4472e6_radius_8 = 2131165324;

    public static final int bg_circle_f9f9f9_radius_8 = 2131165325;

    public static final int bg_d2e8fe_radius_top_10 = 2131165326;

    public static final int bg_f2f2f4_radius_8 = 2131165327;

    public static final int bg_f4f4f4_radius_50 = 2131165328;

    public static final int bg_f7f7f7_top_radius_12 = 2131165329;

    public static final int bg_f7f8f9_radius_4 = 2131165330;

    public static final int bg_fff1ec_10 = 2131165331;

    public static final int bg_gradin_fce3b7 = 2131165332;

    public static final int bg_guide_mask = 2131165333;

    public static final int bg_indicator = 2131165334;

    public static final int bg_indicator_default = 2131165335;

    public static final int bg_indicator_select = 2131165336;

    public static final int bg_member = 2131165337;

    public static final int bg_member_top = 2131165338;

    public static final int bg_pay_detail = 2131165339;

    public static final int bg_progress = 2131165340;

    public static final int bg_seekbar = 2131165341;

    public static final int bg_splash = 2131165342;

    public static final int bg_stop_video = 2131165343;

    public static final int bg_take_photo = 2131165344;

    public static final int bg_take_video = 2131165345;

    public static final int bg_thumb = 2131165346;

    public static final int bg_water_mark_bottom = 2131165347;

    public static final int bg_water_mark_mask = 2131165348;

    public static final int bg_white_radius_18 = 2131165349;

    public static final int bg_white_radius_5 = 2131165350;

    public static final int bg_white_radius_8 = 2131165351;

    public static final int bg_white_radius_top_24 = 2131165352;

    public static final int bg_white_stroke_4b87ff_radius_top_10 = 2131165353;

    public static final int bg_white_stroke_75a2ff_radius_10 = 2131165354;

    public static final int bg_white_stroke_circle = 2131165355;

    public static final int bg_white_stroke_ff7649_radius_top_10 = 2131165356;

    public static final int bg_white_stroke_ffc13f_radius_10 = 2131165357;

    public static final int bg_white_stroke_fff1ec_radius_10 = 2131165358;

    public static final int bg_white_stroke_radius_5 = 2131165359;

    public static final int bg_white_top_radius_12 = 2131165360;

    public static final int bg_white_top_radius_16 = 2131165361;

    public static final int btn_login_disable = 2131165366;

    public static final int btn_login_enable = 2131165367;

    public static final int btn_login_selector = 2131165368;

    public static final int guide_1 = 2131165378;

    public static final int guide_2 = 2131165379;

    public static final int guide_3 = 2131165380;

    public static final int guide_4 = 2131165381;

    public static final int guide_5 = 2131165382;

    public static final int ic_about_us = 2131165383;

    public static final int ic_add_clickable = 2131165384;

    public static final int ic_add_unclickable = 2131165385;

    public static final int ic_album = 2131165386;

    public static final int ic_alipay = 2131165387;

    public static final int ic_avatar = 2131165389;

    public static final int ic_avatar_small = 2131165390;

    public static final int ic_back = 2131165391;

    public static final int ic_biserial_select = 2131165392;

    public static final int ic_biserial_unselect = 2131165393;

    public static final int ic_calendar = 2131165394;

    public static final int ic_cam_dir = 2131165395;

    public static final int ic_cam_line = 2131165396;

    public static final int ic_change = 2131165397;

    public static final int ic_check_tip = 2131165398;

    public static final int ic_checked = 2131165399;

    public static final int ic_clear = 2131165400;

    public static final int ic_close = 2131165403;

    public static final int ic_close_black = 2131165404;

    public static final int ic_collect_select = 2131165405;

    public static final int ic_collect_unselect = 2131165406;

    public static final int ic_compose = 2131165407;

    public static final int ic_compose_btn = 2131165408;

    public static final int ic_destroy = 2131165409;

    public static final int ic_domestic = 2131165410;

    public static final int ic_estate = 2131165411;

    public static final int ic_express = 2131165412;

    public static final int ic_hide_official_water = 2131165413;

    public static final int ic_light = 2131165415;

    public static final int ic_location = 2131165416;

    public static final int ic_location_small = 2131165417;

    public static final int ic_member_des_title = 2131165421;

    public static final int ic_minus_clickable = 2131165422;

    public static final int ic_minus_unclickable = 2131165423;

    public static final int ic_mirror = 2131165424;

    public static final int ic_msg = 2131165425;

    public static final int ic_next = 2131165430;

    public static final int ic_next_black = 2131165431;

    public static final int ic_official_water = 2131165432;

    public static final int ic_privacy = 2131165433;

    public static final int ic_ratio_1_1 = 2131165434;

    public static final int ic_ratio_3_4 = 2131165435;

    public static final int ic_ratio_9_16 = 2131165436;

    public static final int ic_ratio_full = 2131165437;

    public static final int ic_reback = 2131165438;

    public static final int ic_resolution_ratio = 2131165439;

    public static final int ic_save = 2131165440;

    public static final int ic_save_no_water_photo = 2131165441;

    public static final int ic_save_photos = 2131165442;

    public static final int ic_select = 2131165444;

    public static final int ic_setting = 2131165445;

    public static final int ic_share = 2131165446;

    public static final int ic_single_row_select = 2131165447;

    public static final int ic_single_row_unselect = 2131165448;

    public static final int ic_stop_light = 2131165449;

    public static final int ic_svip_small = 2131165450;

    public static final int ic_task = 2131165451;

    public static final int ic_three_columns_select = 2131165452;

    public static final int ic_three_columns_unselect = 2131165453;

    public static final int ic_timer = 2131165454;

    public static final int ic_timer_close = 2131165455;

    public static final int ic_unchecked = 2131165456;

    public static final int ic_vip = 2131165457;

    public static final int ic_vip_clock = 2131165458;

    public static final int ic_vip_edit = 2131165459;

    public static final int ic_vip_limit = 2131165460;

    public static final int ic_vip_location = 2131165461;

    public static final int ic_vip_program = 2131165462;

    public static final int ic_vip_record = 2131165463;

    public static final int ic_vip_record_life = 2131165464;

    public static final int ic_vip_tag = 2131165465;

    public static final int ic_vip_water_mark = 2131165466;

    public static final int ic_voice = 2131165467;

    public static final int ic_water_mark = 2131165468;

    public static final int ic_wechat = 2131165469;

    public static final int login_bg_top = 2131165470;

    public static final int paybanner001 = 2131165546;

    public static final int paybanner002 = 2131165547;

    public static final int paybanner003 = 2131165548;

    public static final int ps_demo_blue_num_normal = 2131165564;

    public static final int ps_demo_blue_num_selected = 2131165565;

    public static final int ps_demo_blue_num_selector = 2131165566;

    public static final int ps_demo_preview_blue_num_selected = 2131165567;

    public static final int ps_demo_preview_blue_num_selector = 2131165568;

    public static final int ps_demo_preview_grey_oval_normal = 2131165569;

    public static final int ratio_1_1 = 2131165617;

    public static final int ratio_3_4 = 2131165618;

    public static final int ratio_9_16 = 2131165619;

    public static final int ratio_full = 2131165620;

    public static final int selector_add = 2131165621;

    public static final int selector_biserial = 2131165622;

    public static final int selector_check = 2131165623;

    public static final int selector_location_collect_check = 2131165624;

    public static final int selector_minus = 2131165625;

    public static final int selector_single_row = 2131165626;

    public static final int selector_three_columns = 2131165627;

    public static final int thumb_seekbar = 2131165629;

    private drawable() {}
  }

  public static final class id {
    public static final int about_us = 2131230739;

    public static final int agreement = 2131230797;

    public static final int anchored = 2131230803;

    public static final int banner = 2131230816;

    public static final int bg = 2131230824;

    public static final int bottomFunc = 2131230827;

    public static final int btn_record = 2131230838;

    public static final int cameraView = 2131230842;

    public static final int camera_line = 2131230843;

    public static final int checkBox = 2131230855;

    public static final int checkbox = 2131230856;

    public static final int cllTimer = 2131230863;

    public static final int collapsed = 2131230867;

    public static final int compose_view = 2131230869;

    public static final int container = 2131230875;

    public static final int copyright = 2131230881;

    public static final int desRecyclerview = 2131230897;

    public static final int des_recyclerview = 2131230898;

    public static final int destroy = 2131230904;

    public static final int editSearch = 2131230929;

    public static final int et_add_title = 2131230937;

    public static final int et_code = 2131230938;

    public static final int et_phone = 2131230939;

    public static final int ettInput = 2131230940;

    public static final int expand = 2131230942;

    public static final int expanded = 2131230944;

    public static final int flBottom = 2131230961;

    public static final int flContent = 2131230962;

    public static final int flEdit = 2131230963;

    public static final int flRecycler = 2131230964;

    public static final int focus_view = 2131230967;

    public static final int form_camera_line = 2131230970;

    public static final int form_info = 2131230971;

    public static final int form_water_direction = 2131230972;

    public static final int fps_counter = 2131230973;

    public static final int get_permission = 2131230978;

    public static final int group = 2131230985;

    public static final int group_build = 2131230986;

    public static final int group_setting = 2131230988;

    public static final int hidden = 2131230992;

    public static final int image = 2131231005;

    public static final int image_view = 2131231006;

    public static final int ivAlbum = 2131231020;

    public static final int ivBack = 2131231021;

    public static final int ivBg = 2131231022;

    public static final int ivClose = 2131231023;

    public static final int ivIcon = 2131231025;

    public static final int ivLight = 2131231027;

    public static final int ivRatio = 2131231030;

    public static final int ivSelect = 2131231031;

    public static final int ivSetting = 2131231032;

    public static final int ivTake = 2131231033;

    public static final int ivTimer = 2131231034;

    public static final int ivTitle = 2131231035;

    public static final int iv_add = 2131231036;

    public static final int iv_avatar = 2131231037;

    public static final int iv_back = 2131231038;

    public static final int iv_bg = 2131231039;

    public static final int iv_check = 2131231040;

    public static final int iv_close = 2131231041;

    public static final int iv_collect = 2131231042;

    public static final int iv_compose = 2131231043;

    public static final int iv_logo = 2131231044;

    public static final int iv_minus = 2131231045;

    public static final int iv_msg = 2131231046;

    public static final int iv_next = 2131231047;

    public static final int iv_right = 2131231051;

    public static final int iv_setting = 2131231052;

    public static final int iv_svip = 2131231053;

    public static final int iv_vip = 2131231054;

    public static final int iv_vip_tag = 2131231055;

    public static final int line = 2131231063;

    public static final int line1 = 2131231064;

    public static final int line2 = 2131231065;

    public static final int line3 = 2131231066;

    public static final int line4 = 2131231067;

    public static final int llBottom = 2131231071;

    public static final int llContent = 2131231072;

    public static final int llTab = 2131231073;

    public static final int ll_code = 2131231074;

    public static final int ll_indicator = 2131231075;

    public static final int ll_search = 2131231077;

    public static final int ll_title = 2131231078;

    public static final int net_content = 2131231163;

    public static final int official_watermark = 2131231176;

    public static final int phone = 2131231194;

    public static final int privacy = 2131231201;

    public static final int progress = 2131231202;

    public static final int radio_ali = 2131231222;

    public static final int radio_we = 2131231223;

    public static final int ratio = 2131231224;

    public static final int recyclerView = 2131231227;

    public static final int resolution_ratio = 2131231228;

    public static final int rlTitle = 2131231234;

    public static final int rlTop = 2131231235;

    public static final int rlTopNav = 2131231236;

    public static final int root = 2131231238;

    public static final int rootView = 2131231239;

    public static final int root_view = 2131231241;

    public static final int sc_add_title = 2131231248;

    public static final int sc_save_process = 2131231249;

    public static final int seek_bar = 2131231281;

    public static final int share = 2131231286;

    public static final int shrink = 2131231293;

    public static final int switch_flip = 2131231328;

    public static final int switch_official_watermark = 2131231329;

    public static final int switch_photo = 2131231330;

    public static final int switch_voice = 2131231331;

    public static final int tab_layout = 2131231333;

    public static final int title_bar = 2131231368;

    public static final int tvAddress = 2131231385;

    public static final int tvAlbum = 2131231386;

    public static final int tvBack = 2131231387;

    public static final int tvChange = 2131231389;

    public static final int tvCompose = 2131231391;

    public static final int tvContent = 2131231392;

    public static final int tvData = 2131231393;

    public static final int tvEdit = 2131231394;

    public static final int tvLocation = 2131231395;

    public static final int tvName = 2131231396;

    public static final int tvPhoto = 2131231397;

    public static final int tvSave = 2131231398;

    public static final int tvSelect = 2131231399;

    public static final int tvTime = 2131231400;

    public static final int tvTimer = 2131231401;

    public static final int tvTimerCount = 2131231402;

    public static final int tvTitle = 2131231403;

    public static final int tvVideo = 2131231404;

    public static final int tvVideoTime = 2131231405;

    public static final int tvVipTip = 2131231406;

    public static final int tvWaterMark = 2131231407;

    public static final int tvWeek = 2131231408;

    public static final int tv_1 = 2131231409;

    public static final int tv_10 = 2131231410;

    public static final int tv_2 = 2131231411;

    public static final int tv_add_title = 2131231412;

    public static final int tv_agree = 2131231413;

    public static final int tv_build_up = 2131231415;

    public static final int tv_cancel = 2131231416;

    public static final int tv_charge = 2131231417;

    public static final int tv_confirm = 2131231418;

    public static final int tv_content = 2131231419;

    public static final int tv_content1 = 2131231420;

    public static final int tv_continue_time = 2131231421;

    public static final int tv_current_zoom = 2131231424;

    public static final int tv_delete_price = 2131231426;

    public static final int tv_des = 2131231427;

    public static final int tv_disagree = 2131231428;

    public static final int tv_empty = 2131231430;

    public static final int tv_end_time = 2131231431;

    public static final int tv_jump = 2131231433;

    public static final int tv_limit = 2131231434;

    public static final int tv_location = 2131231435;

    public static final int tv_location_tip = 2131231436;

    public static final int tv_login = 2131231437;

    public static final int tv_modify = 2131231439;

    public static final int tv_month_price = 2131231440;

    public static final int tv_name = 2131231441;

    public static final int tv_next = 2131231442;

    public static final int tv_num = 2131231443;

    public static final int tv_price = 2131231444;

    public static final int tv_private = 2131231445;

    public static final int tv_refresh = 2131231446;

    public static final int tv_right = 2131231447;

    public static final int tv_save_process = 2131231448;

    public static final int tv_send = 2131231450;

    public static final int tv_setting = 2131231451;

    public static final int tv_start_time = 2131231452;

    public static final int tv_sub_title = 2131231453;

    public static final int tv_text1 = 2131231454;

    public static final int tv_tip = 2131231455;

    public static final int tv_title = 2131231456;

    public static final int tv_try = 2131231458;

    public static final int tv_vip = 2131231459;

    public static final int tv_vip_tip = 2131231460;

    public static final int videoView = 2131231472;

    public static final int viewFinder = 2131231475;

    public static final int viewFinderStub = 2131231476;

    public static final int viewPager = 2131231477;

    public static final int view_status = 2131231479;

    public static final int view_switch = 2131231480;

    public static final int viewpager = 2131231486;

    public static final int waterMark = 2131231489;

    public static final int waterMarkGroup = 2131231490;

    public static final int water_mark_care = 2131231491;

    public static final int water_mark_clock = 2131231492;

    public static final int water_mark_daily = 2131231493;

    public static final int water_mark_domestic = 2131231494;

    public static final int water_mark_engineering = 2131231495;

    public static final int water_mark_estate = 2131231496;

    public static final int water_mark_expatriate = 2131231497;

    public static final int water_mark_express = 2131231498;

    public static final int water_mark_house = 2131231499;

    public static final int water_mark_meeting = 2131231500;

    public static final int water_mark_task = 2131231501;

    public static final int water_mark_time = 2131231502;

    public static final int web_view = 2131231503;

    public static final int zoom_view = 2131231514;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 2131427356;

    public static final int activity_camera_setting = 2131427357;

    public static final int activity_guide = 2131427358;

    public static final int activity_login = 2131427359;

    public static final int activity_main = 2131427360;

    public static final int activity_member = 2131427361;

    public static final int activity_member_v2 = 2131427362;

    public static final int activity_resolution_ration_setting = 2131427363;

    public static final int activity_select_setting = 2131427364;

    public static final int activity_setting = 2131427365;

    public static final int activity_splash = 2131427366;

    public static final int activity_test = 2131427367;

    public static final int activity_w_x_pay_entry = 2131427368;

    public static final int activity_water_mark_edit = 2131427369;

    public static final int activity_webview = 2131427370;

    public static final int adapter_compose_item = 2131427371;

    public static final int adapter_form_item = 2131427372;

    public static final int adapter_poi_item = 2131427373;

    public static final int adapter_ratio_item = 2131427374;

    public static final int adapter_select_item = 2131427375;

    public static final int adapter_timer_item = 2131427376;

    public static final int adapter_vip_config_item = 2131427377;

    public static final int adapter_vip_des_item = 2131427378;

    public static final int adapter_vip_text_des_item = 2131427379;

    public static final int adapter_water_edit_item = 2131427380;

    public static final int adapter_water_mark_item = 2131427381;

    public static final int dialog_check_privacy = 2131427400;

    public static final int dialog_compose = 2131427401;

    public static final int dialog_edit = 2131427402;

    public static final int dialog_form = 2131427403;

    public static final int dialog_loading = 2131427404;

    public static final int dialog_locatioon_select = 2131427405;

    public static final int dialog_notice = 2131427406;

    public static final int dialog_pay_detail = 2131427407;

    public static final int dialog_privacy_confirm = 2131427408;

    public static final int dialog_water_mark = 2131427409;

    public static final int form_item = 2131427410;

    public static final int fragment_guide1 = 2131427411;

    public static final int fragment_guide2 = 2131427412;

    public static final int fragment_guide3 = 2131427413;

    public static final int fragment_guide4 = 2131427414;

    public static final int fragment_guide5 = 2131427415;

    public static final int fragment_location_select_item = 2131427416;

    public static final int fragment_main = 2131427417;

    public static final int fragment_pic_edit = 2131427418;

    public static final int fragment_video_play = 2131427419;

    public static final int opengl_activity = 2131427483;

    public static final int switch_form_item = 2131427510;

    public static final int title_bar = 2131427511;

    public static final int view_water_mark_def = 2131427513;

    public static final int view_water_mode1 = 2131427514;

    public static final int view_water_mode2 = 2131427515;

    public static final int view_zoom = 2131427516;

    private layout() {}
  }

  public static final class mipmap {
    public static final int focus_failed = 2131558400;

    public static final int focus_focused = 2131558401;

    public static final int focus_focusing = 2131558402;

    public static final int ic_launcher = 2131558403;

    private mipmap() {}
  }

  public static final class raw {
    public static final int base_frag = 2131689472;

    public static final int base_vertex = 2131689473;

    public static final int camera_frag = 2131689474;

    public static final int camera_vertex = 2131689475;

    public static final int default_fragment = 2131689476;

    public static final int default_vertex = 2131689477;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2131755036;

    public static final int fps_counter_template = 2131755063;

    private string() {}
  }

  public static final class style {
    public static final int Theme_CamWaterMark = 2131821084;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ExpandableTextView = {
      2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474,
      2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481
    };

    public static final int ExpandableTextView_etv_EllipsisHint = 0;

    public static final int ExpandableTextView_etv_EnableToggle = 1;

    public static final int ExpandableTextView_etv_GapToExpandHint = 2;

    public static final int ExpandableTextView_etv_GapToShrinkHint = 3;

    public static final int ExpandableTextView_etv_InitState = 4;

    public static final int ExpandableTextView_etv_MaxLinesOnShrink = 5;

    public static final int ExpandableTextView_etv_ToExpandHint = 6;

    public static final int ExpandableTextView_etv_ToExpandHintColor = 7;

    public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 8;

    public static final int ExpandableTextView_etv_ToExpandHintShow = 9;

    public static final int ExpandableTextView_etv_ToShrinkHint = 10;

    public static final int ExpandableTextView_etv_ToShrinkHintColor = 11;

    public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 12;

    public static final int ExpandableTextView_etv_ToShrinkHintShow = 13;

    public static final int[] FocusImageView = { 2130903550, 2130903551, 2130903552 };

    public static final int FocusImageView_focus_error = 0;

    public static final int FocusImageView_focus_focusing = 1;

    public static final int FocusImageView_focus_success = 2;

    public static final int[] FormItem = { 2130903228, 2130903568, 2130903569, 2130903570,
        2130903592 };

    public static final int FormItem_check_vip = 0;

    public static final int FormItem_form_height = 1;

    public static final int FormItem_form_icon = 2;

    public static final int FormItem_form_title = 3;

    public static final int FormItem_hide_next = 4;

    public static final int[] ShadowDrawable = { 16843105, 16843106, 16843107, 16843108 };

    public static final int ShadowDrawable_android_shadowColor = 0;

    public static final int ShadowDrawable_android_shadowDx = 1;

    public static final int ShadowDrawable_android_shadowDy = 2;

    public static final int ShadowDrawable_android_shadowRadius = 3;

    public static final int[] SlidingUpPanelLayout = { 2130904273, 2130904274, 2130904275,
        2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282,
        2130904283, 2130904284 };

    public static final int SlidingUpPanelLayout_umanoAnchorPoint = 0;

    public static final int SlidingUpPanelLayout_umanoClipPanel = 1;

    public static final int SlidingUpPanelLayout_umanoDragView = 2;

    public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

    public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

    public static final int SlidingUpPanelLayout_umanoInitialState = 5;

    public static final int SlidingUpPanelLayout_umanoOverlay = 6;

    public static final int SlidingUpPanelLayout_umanoPanelHeight = 7;

    public static final int SlidingUpPanelLayout_umanoParallaxOffset = 8;

    public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 9;

    public static final int SlidingUpPanelLayout_umanoScrollableView = 10;

    public static final int SlidingUpPanelLayout_umanoShadowHeight = 11;

    public static final int[] SwitchFormItem = { 2130904092, 2130904093, 2130904094, 2130904095,
        2130904096, 2130904097 };

    public static final int SwitchFormItem_switch_check_vip = 0;

    public static final int SwitchFormItem_switch_form_height = 1;

    public static final int SwitchFormItem_switch_form_icon = 2;

    public static final int SwitchFormItem_switch_form_line = 3;

    public static final int SwitchFormItem_switch_form_sub_title = 4;

    public static final int SwitchFormItem_switch_form_title = 5;

    public static final int[] TitleBar = { 2130903109, 2130903591, 2130903978, 2130904220 };

    public static final int TitleBar_background = 0;

    public static final int TitleBar_hide_back = 1;

    public static final int TitleBar_right_text = 2;

    public static final int TitleBar_title = 3;

    public static final int[] WaterMarkView = { 2130904272 };

    public static final int WaterMarkView_type = 0;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    private xml() {}
  }
}
