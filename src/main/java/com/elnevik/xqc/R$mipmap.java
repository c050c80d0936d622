/*
 * Holds 522 int constants, one per image name, whose values run upward by one from 0x7f0d0000 to
 * 0x7f0d0209 in the byte-wise (ASCII) order of the names rather than in any numeric order of their
 * suffixes. Code elsewhere reads them by name to refer to each image, so a name's value depends on
 * where that name sorts among all the others.
 */
package com.elnevik.xqc;

/**
 * Every member is a public static final int set to a literal, so each one is a compile-time
 * constant that javac copies into any class that references it. A class compiled against one set
 * of values keeps those values until it is compiled again, even if the numbers here change.
 */
public final class R$mipmap {
  /**
   * The first name in sort order gets the base value 0x7f0d0000, the lowest in the class. Each
   * later field adds one, so a name's offset from the base equals its position in the list:
   * bg_blue_coupon is the thirteenth field and holds 0x7f0d000c.
   */
  public static final int activity_bg_stytle = 0x7f0d0000;
  
  public static final int activity_btn_like_nor = 0x7f0d0001;
  
  public static final int activity_btn_like_pre = 0x7f0d0002;
  
  public static final int activity_btn_share_nor = 0x7f0d0003;
  
  public static final int activity_btn_share_pre = 0x7f0d0004;
  
  public static final int activity_favority = 0x7f0d0005;
  
  public static final int activity_ico_new = 0x7f0d0006;
  
  public static final int activity_ico_style1 = 0x7f0d0007;
  
  public static final int activity_ico_style2 = 0x7f0d0008;
  
  public static final int activity_ico_style3 = 0x7f0d0009;
  
  public static final int activity_picture_favority = 0x7f0d000a;
  
  public static final int activity_picture_more = 0x7f0d000b;
  
  /**
   * The bg_ names follow every activity_ name because 'b' sorts after 'a'. Inside the group the
   * suffixes set the order, so bg_green_coupon (0x7f0d000f) comes right before
   * bg_green_coupon_invild (0x7f0d0010), since a shorter name sorts ahead of a longer name that
   * starts with it.
   */
  public static final int bg_blue_coupon = 0x7f0d000c;
  
  public static final int bg_certified = 0x7f0d000d;
  
  public static final int bg_coupon_ride_hailing = 0x7f0d000e;
  
  public static final int bg_green_coupon = 0x7f0d000f;
  
  public static final int bg_green_coupon_invild = 0x7f0d0010;
  
  public static final int bg_input = 0x7f0d0011;
  
  public static final int bg_lable = 0x7f0d0012;
  
  public static final int bg_nav = 0x7f0d0013;
  
  public static final int bg_num = 0x7f0d0014;
  
  public static final int bg_red_coupon = 0x7f0d0015;
  
  public static final int bg_ride_hailing = 0x7f0d0016;
  
  public static final int bg_submit = 0x7f0d0017;
  
  public static final int bg_yellow_coupon = 0x7f0d0018;
  
  public static final int btn_around_2 = 0x7f0d0019;
  
  public static final int btn_arrow = 0x7f0d001a;
  
  public static final int btn_arrow_green = 0x7f0d001b;
  
  public static final int btn_arrow_theme = 0x7f0d001c;
  
  public static final int btn_arrow_white = 0x7f0d001d;
  
  public static final int btn_cancel = 0x7f0d001e;
  
  public static final int btn_charging = 0x7f0d001f;
  
  public static final int btn_collect = 0x7f0d0020;
  
  public static final int btn_collect_2 = 0x7f0d0021;
  
  public static final int btn_collect_forlist = 0x7f0d0022;
  
  public static final int btn_copy = 0x7f0d0023;
  
  public static final int btn_copy_no = 0x7f0d0024;
  
  public static final int btn_day = 0x7f0d0025;
  
  public static final int btn_lable_hover = 0x7f0d0026;
  
  public static final int btn_nav_2 = 0x7f0d0027;
  
  public static final int btn_night = 0x7f0d0028;
  
  public static final int btn_plus = 0x7f0d0029;
  
  public static final int btn_reflash = 0x7f0d002a;
  
  public static final int btn_refund = 0x7f0d002b;
  
  public static final int btn_share_2 = 0x7f0d002c;
  
  public static final int btn_uparrow = 0x7f0d002d;
  
  /**
   * The by* pairs alternate _dwn and _nor because "d" sorts before "n". bytime_btn_dwn is
   * 0x7f0d0034 and bytime_btn_nor is 0x7f0d0035, so the two images in a pair always sit next to
   * each other in value.
   */
  public static final int byelectricity_btn_dwn = 0x7f0d002e;
  
  public static final int byelectricity_btn_nor = 0x7f0d002f;
  
  public static final int bymodel_btn_dwn = 0x7f0d0030;
  
  public static final int bymodel_btn_nor = 0x7f0d0031;
  
  public static final int bymoney_btn_dwn = 0x7f0d0032;
  
  public static final int bymoney_btn_nor = 0x7f0d0033;
  
  public static final int bytime_btn_dwn = 0x7f0d0034;
  
  public static final int bytime_btn_nor = 0x7f0d0035;
  
  /**
   * The suffixes 1 to 30 sort as text, not as numbers. charg_view1 is 0x7f0d0036, charg_view10 is
   * 0x7f0d0037 and charg_view2 is 0x7f0d0041, after all of 10 through 19. Adding N-1 to the value
   * of charg_view1 does not give charg_viewN, so each frame has to be named directly.
   */
  public static final int charg_view1 = 0x7f0d0036;
  
  public static final int charg_view10 = 0x7f0d0037;
  
  public static final int charg_view11 = 0x7f0d0038;
  
  public static final int charg_view12 = 0x7f0d0039;
  
  public static final int charg_view13 = 0x7f0d003a;
  
  public static final int charg_view14 = 0x7f0d003b;
  
  public static final int charg_view15 = 0x7f0d003c;
  
  public static final int charg_view16 = 0x7f0d003d;
  
  public static final int charg_view17 = 0x7f0d003e;
  
  public static final int charg_view18 = 0x7f0d003f;
  
  public static final int charg_view19 = 0x7f0d0040;
  
  public static final int charg_view2 = 0x7f0d0041;
  
  public static final int charg_view20 = 0x7f0d0042;
  
  public static final int charg_view21 = 0x7f0d0043;
  
  public static final int charg_view22 = 0x7f0d0044;
  
  public static final int charg_view23 = 0x7f0d0045;
  
  public static final int charg_view24 = 0x7f0d0046;
  
  public static final int charg_view25 = 0x7f0d0047;
  
  public static final int charg_view26 = 0x7f0d0048;
  
  public static final int charg_view27 = 0x7f0d0049;
  
  public static final int charg_view28 = 0x7f0d004a;
  
  public static final int charg_view29 = 0x7f0d004b;
  
  public static final int charg_view3 = 0x7f0d004c;
  
  public static final int charg_view30 = 0x7f0d004d;
  
  public static final int charg_view4 = 0x7f0d004e;
  
  public static final int charg_view5 = 0x7f0d004f;
  
  public static final int charg_view6 = 0x7f0d0050;
  
  public static final int charg_view7 = 0x7f0d0051;
  
  public static final int charg_view8 = 0x7f0d0052;
  
  public static final int charg_view9 = 0x7f0d0053;
  
  /**
   * charg_view sorts before charge_check because '_' (0x5F) is lower than 'e' (0x65). The 24
   * charge_check_ suffixes follow the same text order as above: charge_check_1 is 0x7f0d0054,
   * charge_check_10 is 0x7f0d0055 and charge_check_2 is 0x7f0d005f.
   */
  public static final int charge_check_1 = 0x7f0d0054;
  
  public static final int charge_check_10 = 0x7f0d0055;
  
  public static final int charge_check_11 = 0x7f0d0056;
  
  public static final int charge_check_12 = 0x7f0d0057;
  
  public static final int charge_check_13 = 0x7f0d0058;
  
  public static final int charge_check_14 = 0x7f0d0059;
  
  public static final int charge_check_15 = 0x7f0d005a;
  
  public static final int charge_check_16 = 0x7f0d005b;
  
  public static final int charge_check_17 = 0x7f0d005c;
  
  public static final int charge_check_18 = 0x7f0d005d;
  
  public static final int charge_check_19 = 0x7f0d005e;
  
  public static final int charge_check_2 = 0x7f0d005f;
  
  public static final int charge_check_20 = 0x7f0d0060;
  
  public static final int charge_check_21 = 0x7f0d0061;
  
  public static final int charge_check_22 = 0x7f0d0062;
  
  public static final int charge_check_23 = 0x7f0d0063;
  
  public static final int charge_check_24 = 0x7f0d0064;
  
  public static final int charge_check_3 = 0x7f0d0065;
  
  public static final int charge_check_4 = 0x7f0d0066;
  
  public static final int charge_check_5 = 0x7f0d0067;
  
  public static final int charge_check_6 = 0x7f0d0068;
  
  public static final int charge_check_7 = 0x7f0d0069;
  
  public static final int charge_check_8 = 0x7f0d006a;
  
  public static final int charge_check_9 = 0x7f0d006b;
  
  /**
   * The 62 charge_countdown entries run from 0x7f0d006c to 0x7f0d00a9 and are also ordered as
   * text. For example, charge_countdown1 is 0x7f0d006c, charge_countdown2 is 0x7f0d0077 and
   * charge_countdown9 is 0x7f0d00a9, the last of the run, so a loop over the numbers 1 to 62
   * cannot step through these values by adding one.
   */
  public static final int charge_countdown1 = 0x7f0d006c;
  
  public static final int charge_countdown10 = 0x7f0d006d;
  
  public static final int charge_countdown11 = 0x7f0d006e;
  
  public static final int charge_countdown12 = 0x7f0d006f;
  
  public static final int charge_countdown13 = 0x7f0d0070;
  
  public static final int charge_countdown14 = 0x7f0d0071;
  
  public static final int charge_countdown15 = 0x7f0d0072;
  
  public static final int charge_countdown16 = 0x7f0d0073;
  
  public static final int charge_countdown17 = 0x7f0d0074;
  
  public static final int charge_countdown18 = 0x7f0d0075;
  
  public static final int charge_countdown19 = 0x7f0d0076;
  
  public static final int charge_countdown2 = 0x7f0d0077;
  
  public static final int charge_countdown20 = 0x7f0d0078;
  
  public static final int charge_countdown21 = 0x7f0d0079;
  
  public static final int charge_countdown22 = 0x7f0d007a;
  
  public static final int charge_countdown23 = 0x7f0d007b;
  
  public static final int charge_countdown24 = 0x7f0d007c;
  
  public static final int charge_countdown25 = 0x7f0d007d;
  
  public static final int charge_countdown26 = 0x7f0d007e;
  
  public static final int charge_countdown27 = 0x7f0d007f;
  
  public static final int charge_countdown28 = 0x7f0d0080;
  
  public static final int charge_countdown29 = 0x7f0d0081;
  
  public static final int charge_countdown3 = 0x7f0d0082;
  
  public static final int charge_countdown30 = 0x7f0d0083;
  
  public static final int charge_countdown31 = 0x7f0d0084;
  
  public static final int charge_countdown32 = 0x7f0d0085;
  
  public static final int charge_countdown33 = 0x7f0d0086;
  
  public static final int charge_countdown34 = 0x7f0d0087;
  
  public static final int charge_countdown35 = 0x7f0d0088;
  
  public static final int charge_countdown36 = 0x7f0d0089;
  
  public static final int charge_countdown37 = 0x7f0d008a;
  
  public static final int charge_countdown38 = 0x7f0d008b;
  
  public static final int charge_countdown39 = 0x7f0d008c;
  
  public static final int charge_countdown4 = 0x7f0d008d;
  
  public static final int charge_countdown40 = 0x7f0d008e;
  
  public static final int charge_countdown41 = 0x7f0d008f;
  
  public static final int charge_countdown42 = 0x7f0d0090;
  
  public static final int charge_countdown43 = 0x7f0d0091;
  
  public static final int charge_countdown44 = 0x7f0d0092;
  
  public static final int charge_countdown45 = 0x7f0d0093;
  
  public static final int charge_countdown46 = 0x7f0d0094;
  
  public static final int charge_countdown47 = 0x7f0d0095;
  
  public static final int charge_countdown48 = 0x7f0d0096;
  
  public static final int charge_countdown49 = 0x7f0d0097;
  
  public static final int charge_countdown5 = 0x7f0d0098;
  
  public static final int charge_countdown50 = 0x7f0d0099;
  
  public static final int charge_countdown51 = 0x7f0d009a;
  
  public static final int charge_countdown52 = 0x7f0d009b;
  
  public static final int charge_countdown53 = 0x7f0d009c;
  
  public static final int charge_countdown54 = 0x7f0d009d;
  
  public static final int charge_countdown55 = 0x7f0d009e;
  
  public static final int charge_countdown56 = 0x7f0d009f;
  
  public static final int charge_countdown57 = 0x7f0d00a0;
  
  public static final int charge_countdown58 = 0x7f0d00a1;
  
  public static final int charge_countdown59 = 0x7f0d00a2;
  
  public static final int charge_countdown6 = 0x7f0d00a3;
  
  public static final int charge_countdown60 = 0x7f0d00a4;
  
  public static final int charge_countdown61 = 0x7f0d00a5;
  
  public static final int charge_countdown62 = 0x7f0d00a6;
  
  public static final int charge_countdown7 = 0x7f0d00a7;
  
  public static final int charge_countdown8 = 0x7f0d00a8;
  
  public static final int charge_countdown9 = 0x7f0d00a9;
  
  public static final int charge_explanation_1 = 0x7f0d00aa;
  
  public static final int charge_explanation_2 = 0x7f0d00ab;
  
  public static final int charge_explanation_3 = 0x7f0d00ac;
  
  public static final int charge_explanation_4 = 0x7f0d00ad;
  
  public static final int charge_explanation_5 = 0x7f0d00ae;
  
  /**
   * Single-digit suffixes 0 to 3 are already in numeric order when sorted as text, so
   * charge_guide0 through charge_guide3 do hold consecutive values, 0x7f0d00af to 0x7f0d00b2. This
   * lasts only while the suffixes stay below 10.
   */
  public static final int charge_guide0 = 0x7f0d00af;
  
  public static final int charge_guide1 = 0x7f0d00b0;
  
  public static final int charge_guide2 = 0x7f0d00b1;
  
  public static final int charge_guide3 = 0x7f0d00b2;
  
  public static final int checkprompt_ico = 0x7f0d00b3;
  
  public static final int chg_bg_chargedetail_foot = 0x7f0d00b4;
  
  public static final int chg_bg_chargedetail_mid = 0x7f0d00b5;
  
  public static final int chg_bg_chargedetail_top = 0x7f0d00b6;
  
  public static final int chg_btn_album = 0x7f0d00b7;
  
  public static final int chg_btn_chargset = 0x7f0d00b8;
  
  public static final int chg_btn_close = 0x7f0d00b9;
  
  public static final int chg_btn_detail = 0x7f0d00ba;
  
  public static final int chg_btn_enter_blue = 0x7f0d00bb;
  
  public static final int chg_btn_enter_redarrow = 0x7f0d00bc;
  
  public static final int chg_btn_finger = 0x7f0d00bd;
  
  public static final int chg_btn_flashlight = 0x7f0d00be;
  
  public static final int chg_btn_money_nor = 0x7f0d00bf;
  
  public static final int chg_btn_money_pre = 0x7f0d00c0;
  
  public static final int chg_btn_scanning = 0x7f0d00c1;
  
  public static final int chg_frame_scan = 0x7f0d00c2;
  
  public static final int chg_ico_alipay = 0x7f0d00c3;
  
  public static final int chg_ico_bluepoint = 0x7f0d00c4;
  
  public static final int chg_ico_greenpoint = 0x7f0d00c5;
  
  public static final int chg_ico_wechat = 0x7f0d00c6;
  
  public static final int chg_line_ac = 0x7f0d00c7;
  
  public static final int chg_line_dc = 0x7f0d00c8;
  
  public static final int chg_line_scan = 0x7f0d00c9;
  
  public static final int chg_point_blue = 0x7f0d00ca;
  
  /**
   * chg_point_blue_ is a separate name from chg_point_blue, and its trailing underscore puts it
   * right after that name. The two hold the adjacent values 0x7f0d00ca and 0x7f0d00cb. The same
   * pattern repeats for the green pair just below.
   */
  public static final int chg_point_blue_ = 0x7f0d00cb;
  
  public static final int chg_point_green = 0x7f0d00cc;
  
  public static final int chg_point_green_ = 0x7f0d00cd;
  
  public static final int collect_btn_nor = 0x7f0d00ce;
  
  public static final int content_light_btn_dwn = 0x7f0d00cf;
  
  public static final int content_light_btn_nor = 0x7f0d00d0;
  
  public static final int coupon_btn_choicebox_nor = 0x7f0d00d1;
  
  public static final int coupon_btn_choicebox_pre = 0x7f0d00d2;
  
  /**
   * defaule_nocard sorts ahead of the default_ names because 'e' is lower than 't' at the sixth
   * character. defult_station_pic1 to pic3 come after every default_ name because "defu" sorts
   * after "defa".
   */
  public static final int defaule_nocard = 0x7f0d00d3;
  
  public static final int default_noactivity = 0x7f0d00d4;
  
  public static final int default_nocoupon = 0x7f0d00d5;
  
  public static final int default_nodata = 0x7f0d00d6;
  
  public static final int default_nofavorites = 0x7f0d00d7;
  
  public static final int default_noload = 0x7f0d00d8;
  
  public static final int default_nomessage = 0x7f0d00d9;
  
  public static final int default_nonetwork = 0x7f0d00da;
  
  public static final int default_searchfail = 0x7f0d00db;
  
  public static final int defult_station_pic1 = 0x7f0d00dc;
  
  public static final int defult_station_pic2 = 0x7f0d00dd;
  
  public static final int defult_station_pic3 = 0x7f0d00de;
  
  public static final int feedback_btn_cause_nor = 0x7f0d00df;
  
  public static final int feedback_btn_cause_pre = 0x7f0d00e0;
  
  public static final int feedback_btn_delete = 0x7f0d00e1;
  
  public static final int feedback_btn_upload = 0x7f0d00e2;
  
  public static final int feedback_ico_prompt = 0x7f0d00e3;
  
  public static final int green_shape = 0x7f0d00e4;
  
  public static final int home_activity_img_mask = 0x7f0d00e5;
  
  public static final int home_bg_station = 0x7f0d00e6;
  
  public static final int home_bg_stationinfo = 0x7f0d00e7;
  
  public static final int home_btn_charging = 0x7f0d00e8;
  
  public static final int home_btn_charging_num = 0x7f0d00e9;
  
  /**
   * home_btn_charginga_num sorts after home_btn_charging_num because '_' is lower than 'a', so the
   * two hold 0x7f0d00ea and 0x7f0d00e9 respectively.
   */
  public static final int home_btn_charginga_num = 0x7f0d00ea;
  
  public static final int home_btn_clean = 0x7f0d00eb;
  
  public static final int home_btn_descrip = 0x7f0d00ec;
  
  public static final int home_btn_downarrow = 0x7f0d00ed;
  
  public static final int home_btn_enter = 0x7f0d00ee;
  
  public static final int home_btn_feedbace = 0x7f0d00ef;
  
  public static final int home_btn_filter = 0x7f0d00f0;
  
  public static final int home_btn_filter_pre = 0x7f0d00f1;
  
  public static final int home_btn_list = 0x7f0d00f2;
  
  public static final int home_btn_location = 0x7f0d00f3;
  
  public static final int home_btn_location_float = 0x7f0d00f4;
  
  public static final int home_btn_map = 0x7f0d00f5;
  
  public static final int home_btn_nav = 0x7f0d00f6;
  
  public static final int home_btn_nav_collect = 0x7f0d00f7;
  
  public static final int home_btn_nav_collect_pre = 0x7f0d00f8;
  
  public static final int home_btn_nav_detail = 0x7f0d00f9;
  
  public static final int home_btn_nav_share = 0x7f0d00fa;
  
  public static final int home_btn_scan = 0x7f0d00fb;
  
  /**
   * home_btn_seach and home_btn_search are two separate constants with the values 0x7f0d00fc and
   * 0x7f0d00fd. Code that refers to one does not get the other.
   */
  public static final int home_btn_seach = 0x7f0d00fc;
  
  public static final int home_btn_search = 0x7f0d00fd;
  
  public static final int home_btn_uparrow = 0x7f0d00fe;
  
  public static final int home_explanation_1 = 0x7f0d00ff;
  
  public static final int home_explanation_2 = 0x7f0d0100;
  
  public static final int home_explanation_3 = 0x7f0d0101;
  
  public static final int home_explanation_4 = 0x7f0d0102;
  
  public static final int home_explanation_5 = 0x7f0d0103;
  
  public static final int home_explanation_6 = 0x7f0d0104;
  
  public static final int home_explanation_7 = 0x7f0d0105;
  
  public static final int home_ico_abnormal = 0x7f0d0106;
  
  public static final int home_ico_busy = 0x7f0d0107;
  
  public static final int home_ico_collection = 0x7f0d0108;
  
  public static final int home_ico_construct = 0x7f0d0109;
  
  public static final int home_ico_distance = 0x7f0d010a;
  
  public static final int home_ico_fastpile = 0x7f0d010b;
  
  public static final int home_ico_full = 0x7f0d010c;
  
  public static final int home_ico_gun = 0x7f0d010d;
  
  public static final int home_ico_have_place = 0x7f0d010e;
  
  public static final int home_ico_idle = 0x7f0d010f;
  
  public static final int home_ico_message = 0x7f0d0110;
  
  public static final int home_ico_no_place = 0x7f0d0111;
  
  public static final int home_ico_nocharge = 0x7f0d0112;
  
  public static final int home_ico_offline = 0x7f0d0113;
  
  public static final int home_ico_pile = 0x7f0d0114;
  
  public static final int home_ico_price = 0x7f0d0115;
  
  public static final int home_ico_private = 0x7f0d0116;
  
  public static final int home_ico_public = 0x7f0d0117;
  
  public static final int home_ico_public_big = 0x7f0d0118;
  
  public static final int home_ico_select = 0x7f0d0119;
  
  public static final int home_ico_slowpile = 0x7f0d011a;
  
  public static final int home_ico_station = 0x7f0d011b;
  
  public static final int home_ico_stationtype = 0x7f0d011c;
  
  public static final int home_ico_unknow_place = 0x7f0d011d;
  
  public static final int home_img_banner = 0x7f0d011e;
  
  public static final int home_img_map_mask = 0x7f0d011f;
  
  public static final int home_img_ripple1 = 0x7f0d0120;
  
  public static final int home_img_ripple2 = 0x7f0d0121;
  
  public static final int home_img_station = 0x7f0d0122;
  
  public static final int hx_my_about = 0x7f0d0123;
  
  /**
   * ic_yunpay comes before every ico_ name because '_' sorts below 'o'. In the same way, the ico_
   * names all come before icon_alipay and icon_wechat, because '_' sorts below 'n' at the fourth
   * character.
   */
  public static final int ic_yunpay = 0x7f0d0124;
  
  public static final int ico_ac = 0x7f0d0125;
  
  public static final int ico_add = 0x7f0d0126;
  
  public static final int ico_alipay = 0x7f0d0127;
  
  public static final int ico_certification_error = 0x7f0d0128;
  
  public static final int ico_certification_ok = 0x7f0d0129;
  
  public static final int ico_certificationing = 0x7f0d012a;
  
  public static final int ico_certified = 0x7f0d012b;
  
  public static final int ico_dc = 0x7f0d012c;
  
  public static final int ico_discount = 0x7f0d012d;
  
  public static final int ico_fast = 0x7f0d012e;
  
  public static final int ico_food = 0x7f0d012f;
  
  public static final int ico_give = 0x7f0d0130;
  
  public static final int ico_gun_charge = 0x7f0d0131;
  
  public static final int ico_gun_fault = 0x7f0d0132;
  
  public static final int ico_gun_idle = 0x7f0d0133;
  
  public static final int ico_gun_insert = 0x7f0d0134;
  
  public static final int ico_gun_offline = 0x7f0d0135;
  
  public static final int ico_hot = 0x7f0d0136;
  
  public static final int ico_id = 0x7f0d0137;
  
  public static final int ico_invite = 0x7f0d0138;
  
  public static final int ico_parking = 0x7f0d0139;
  
  public static final int ico_parking_1 = 0x7f0d013a;
  
  public static final int ico_prompt1 = 0x7f0d013b;
  
  public static final int ico_recstation = 0x7f0d013c;
  
  public static final int ico_reflash = 0x7f0d013d;
  
  public static final int ico_rest = 0x7f0d013e;
  
  public static final int ico_shop = 0x7f0d013f;
  
  public static final int ico_slow = 0x7f0d0140;
  
  public static final int ico_toilet = 0x7f0d0141;
  
  public static final int ico_transport = 0x7f0d0142;
  
  public static final int ico_unionpay = 0x7f0d0143;
  
  public static final int ico_wechat = 0x7f0d0144;
  
  public static final int ico_wifi = 0x7f0d0145;
  
  public static final int icon_alipay = 0x7f0d0146;
  
  public static final int icon_wechat = 0x7f0d0147;
  
  public static final int invite_bg_bottom = 0x7f0d0148;
  
  public static final int invite_bg_mid = 0x7f0d0149;
  
  public static final int invite_bg_top = 0x7f0d014a;
  
  public static final int invite_pic_process = 0x7f0d014b;
  
  public static final int invoice_btn_nextstep = 0x7f0d014c;
  
  public static final int label_bill = 0x7f0d014d;
  
  public static final int label_billing = 0x7f0d014e;
  
  public static final int label_billing0 = 0x7f0d014f;
  
  public static final int label_billing2 = 0x7f0d0150;
  
  public static final int label_failure = 0x7f0d0151;
  
  /**
   * The 36 loading_ entries sit between 0x7f0d0152 and 0x7f0d0175 in text order. loading_1 is
   * 0x7f0d0152, loading_10 is 0x7f0d0153 and loading_2 is 0x7f0d015d, so an animation that plays
   * frames 1, 2, 3 in numeric order has to list each constant by name.
   */
  public static final int loading_1 = 0x7f0d0152;
  
  public static final int loading_10 = 0x7f0d0153;
  
  public static final int loading_11 = 0x7f0d0154;
  
  public static final int loading_12 = 0x7f0d0155;
  
  public static final int loading_13 = 0x7f0d0156;
  
  public static final int loading_14 = 0x7f0d0157;
  
  public static final int loading_15 = 0x7f0d0158;
  
  public static final int loading_16 = 0x7f0d0159;
  
  public static final int loading_17 = 0x7f0d015a;
  
  public static final int loading_18 = 0x7f0d015b;
  
  public static final int loading_19 = 0x7f0d015c;
  
  public static final int loading_2 = 0x7f0d015d;
  
  public static final int loading_20 = 0x7f0d015e;
  
  public static final int loading_21 = 0x7f0d015f;
  
  public static final int loading_22 = 0x7f0d0160;
  
  public static final int loading_23 = 0x7f0d0161;
  
  public static final int loading_24 = 0x7f0d0162;
  
  public static final int loading_25 = 0x7f0d0163;
  
  public static final int loading_26 = 0x7f0d0164;
  
  public static final int loading_27 = 0x7f0d0165;
  
  public static final int loading_28 = 0x7f0d0166;
  
  public static final int loading_29 = 0x7f0d0167;
  
  public static final int loading_3 = 0x7f0d0168;
  
  public static final int loading_30 = 0x7f0d0169;
  
  public static final int loading_31 = 0x7f0d016a;
  
  public static final int loading_32 = 0x7f0d016b;
  
  public static final int loading_33 = 0x7f0d016c;
  
  public static final int loading_34 = 0x7f0d016d;
  
  public static final int loading_35 = 0x7f0d016e;
  
  public static final int loading_36 = 0x7f0d016f;
  
  public static final int loading_4 = 0x7f0d0170;
  
  public static final int loading_5 = 0x7f0d0171;
  
  public static final int loading_6 = 0x7f0d0172;
  
  public static final int loading_7 = 0x7f0d0173;
  
  public static final int loading_8 = 0x7f0d0174;
  
  public static final int loading_9 = 0x7f0d0175;
  
  public static final int log_ico_code = 0x7f0d0176;
  
  public static final int log_ico_phone = 0x7f0d0177;
  
  public static final int login_message_btn = 0x7f0d0178;
  
  public static final int login_voice_btn = 0x7f0d0179;
  
  /**
   * The double underscore in my__btn_integral puts it first among the my names, ahead of my_bg,
   * because the second '_' sorts below 'b'. All the my_ names come before mycard_ and the other
   * my-prefixed words for the same reason.
   */
  public static final int my__btn_integral = 0x7f0d017a;
  
  public static final int my_bg = 0x7f0d017b;
  
  public static final int my_bg_banner = 0x7f0d017c;
  
  public static final int my_btn_car = 0x7f0d017d;
  
  public static final int my_btn_card = 0x7f0d017e;
  
  public static final int my_btn_coupon = 0x7f0d017f;
  
  public static final int my_btn_crown = 0x7f0d0180;
  
  public static final int my_btn_favorite_btn = 0x7f0d0181;
  
  public static final int my_btn_insure = 0x7f0d0182;
  
  public static final int my_btn_invoice = 0x7f0d0183;
  
  public static final int my_btn_message = 0x7f0d0184;
  
  public static final int my_btn_order = 0x7f0d0185;
  
  public static final int my_btn_sale = 0x7f0d0186;
  
  public static final int my_btn_set = 0x7f0d0187;
  
  public static final int my_btn_share = 0x7f0d0188;
  
  public static final int my_ico_certification = 0x7f0d0189;
  
  public static final int my_ico_gold = 0x7f0d018a;
  
  public static final int my_image_head_mask = 0x7f0d018b;
  
  public static final int my_img_insure_1 = 0x7f0d018c;
  
  public static final int my_img_insure_2 = 0x7f0d018d;
  
  public static final int my_img_insure_3 = 0x7f0d018e;
  
  public static final int my_ride_hailing = 0x7f0d018f;
  
  public static final int my_scancard_return_btn = 0x7f0d0190;
  
  public static final int mycard_bg_invalid = 0x7f0d0191;
  
  public static final int mycard_bg_valid = 0x7f0d0192;
  
  public static final int mycard_btn_activate = 0x7f0d0193;
  
  public static final int mycard_btn_loss = 0x7f0d0194;
  
  public static final int mycard_btn_scan = 0x7f0d0195;
  
  public static final int mycoupon_icon_expire = 0x7f0d0196;
  
  public static final int myinfo_bg_head = 0x7f0d0197;
  
  public static final int myinfo_btn_enterarrow = 0x7f0d0198;
  
  public static final int myinfo_ico_album = 0x7f0d0199;
  
  public static final int myinfo_ico_camera = 0x7f0d019a;
  
  public static final int myinfo_ico_female = 0x7f0d019b;
  
  public static final int myinfo_ico_head = 0x7f0d019c;
  
  public static final int myinfo_ico_male = 0x7f0d019d;
  
  public static final int myintegral_bg_banner = 0x7f0d019e;
  
  public static final int myintegral_btn_descrip = 0x7f0d019f;
  
  public static final int myintegral_btn_exchange = 0x7f0d01a0;
  
  public static final int myintegral_ico_integral = 0x7f0d01a1;
  
  public static final int mylicense_bg_upload = 0x7f0d01a2;
  
  public static final int mylicense_btn_upload = 0x7f0d01a3;
  
  public static final int mylicense_ico_certified = 0x7f0d01a4;
  
  public static final int mylicense_ico_nopass = 0x7f0d01a5;
  
  public static final int mylicense_ico_review = 0x7f0d01a6;
  
  public static final int mymember_bg_banner = 0x7f0d01a7;
  
  public static final int mymember_ico_gold = 0x7f0d01a8;
  
  public static final int mymember_ico_right = 0x7f0d01a9;
  
  /**
   * The mymember progress images come in check/uncheck pairs, ordered foot, mid, top by text. Each
   * _check value is directly below its _uncheck partner: 0x7f0d01aa and 0x7f0d01ab for foot.
   */
  public static final int mymember_img_progress_foot_check = 0x7f0d01aa;
  
  public static final int mymember_img_progress_foot_uncheck = 0x7f0d01ab;
  
  public static final int mymember_img_progress_mid_check = 0x7f0d01ac;
  
  public static final int mymember_img_progress_mid_uncheck = 0x7f0d01ad;
  
  public static final int mymember_img_progress_top_check = 0x7f0d01ae;
  
  public static final int mymember_img_progress_top_uncheck = 0x7f0d01af;
  
  public static final int mymes_ico_message = 0x7f0d01b0;
  
  public static final int mymes_ico_start = 0x7f0d01b1;
  
  public static final int mymes_ico_stop = 0x7f0d01b2;
  
  public static final int mymes_ico_success = 0x7f0d01b3;
  
  public static final int myorder_bg_orderdetail = 0x7f0d01b4;
  
  public static final int myorder_btn_feedback_nor = 0x7f0d01b5;
  
  public static final int myorder_btn_feedback_pre = 0x7f0d01b6;
  
  public static final int myorder_btn_slide_account = 0x7f0d01b7;
  
  public static final int myorder_btn_slide_consume = 0x7f0d01b8;
  
  public static final int myorder_btn_time_nor = 0x7f0d01b9;
  
  public static final int myorder_btn_time_pre = 0x7f0d01ba;
  
  public static final int myorder_ico_divider_green = 0x7f0d01bb;
  
  public static final int myorder_ico_divider_red = 0x7f0d01bc;
  
  public static final int myorder_ico_divider_yellow = 0x7f0d01bd;
  
  public static final int myorder_img_electricity = 0x7f0d01be;
  
  public static final int myorder_img_purse = 0x7f0d01bf;
  
  public static final int mysale_ico_hot = 0x7f0d01c0;
  
  public static final int mysale_img_bag = 0x7f0d01c1;
  
  public static final int myset_btn_paystyle_pre = 0x7f0d01c2;
  
  public static final int myshare_img_code = 0x7f0d01c3;
  
  public static final int myvoucher_bg_coupon = 0x7f0d01c4;
  
  public static final int myvoucher_bg_shadow = 0x7f0d01c5;
  
  public static final int mywallet_bg_banner = 0x7f0d01c6;
  
  public static final int mywallet_ico_choice_green = 0x7f0d01c7;
  
  public static final int mywallet_ico_recommend = 0x7f0d01c8;
  
  public static final int mywallet_ico_wallet = 0x7f0d01c9;
  
  public static final int pic_background = 0x7f0d01ca;
  
  public static final int pic_boutique = 0x7f0d01cb;
  
  public static final int pic_invite = 0x7f0d01cc;
  
  public static final int pic_wallet = 0x7f0d01cd;
  
  /**
   * The pop_ entries run from 0x7f0d01ce to 0x7f0d01e3. The _nor/_pre pairs for alipay and wechat
   * hold adjacent values, with _nor always lower because 'n' sorts before 'p'.
   */
  public static final int pop_bg_btn1 = 0x7f0d01ce;
  
  public static final int pop_bg_btn2 = 0x7f0d01cf;
  
  public static final int pop_btn_alipay_nor = 0x7f0d01d0;
  
  public static final int pop_btn_alipay_pre = 0x7f0d01d1;
  
  public static final int pop_btn_close = 0x7f0d01d2;
  
  public static final int pop_btn_wechat_nor = 0x7f0d01d3;
  
  public static final int pop_btn_wechat_pre = 0x7f0d01d4;
  
  public static final int pop_ico_accredit = 0x7f0d01d5;
  
  public static final int pop_ico_card = 0x7f0d01d6;
  
  public static final int pop_ico_chgsuccess = 0x7f0d01d7;
  
  public static final int pop_ico_comment = 0x7f0d01d8;
  
  public static final int pop_ico_failure = 0x7f0d01d9;
  
  public static final int pop_ico_freeze = 0x7f0d01da;
  
  public static final int pop_ico_gun = 0x7f0d01db;
  
  public static final int pop_ico_order = 0x7f0d01dc;
  
  public static final int pop_ico_pile = 0x7f0d01dd;
  
  public static final int pop_ico_prompt = 0x7f0d01de;
  
  public static final int pop_ico_refund = 0x7f0d01df;
  
  public static final int pop_ico_scan = 0x7f0d01e0;
  
  public static final int pop_ico_success = 0x7f0d01e1;
  
  public static final int pop_ico_wallet = 0x7f0d01e2;
  
  public static final int pop_updateicon = 0x7f0d01e3;
  
  public static final int ps_textbox = 0x7f0d01e4;
  
  public static final int pub_bg_list = 0x7f0d01e5;
  
  public static final int pub_bg_list_full = 0x7f0d01e6;
  
  public static final int pub_bg_switch_nor = 0x7f0d01e7;
  
  public static final int pub_bg_switch_pre = 0x7f0d01e8;
  
  public static final int pub_btn_big = 0x7f0d01e9;
  
  public static final int pub_btn_big_green = 0x7f0d01ea;
  
  public static final int pub_btn_big_red = 0x7f0d01eb;
  
  public static final int pub_btn_big_yellow = 0x7f0d01ec;
  
  public static final int pub_btn_choicebox_nor = 0x7f0d01ed;
  
  public static final int pub_btn_choicebox_pre = 0x7f0d01ee;
  
  public static final int pub_btn_enterarrow = 0x7f0d01ef;
  
  public static final int pub_btn_reflash = 0x7f0d01f0;
  
  public static final int pub_btn_return = 0x7f0d01f1;
  
  public static final int pub_btn_small = 0x7f0d01f2;
  
  public static final int pub_btn_switch_nor = 0x7f0d01f3;
  
  public static final int pub_btn_switch_pre = 0x7f0d01f4;
  
  public static final int pub_btn_white = 0x7f0d01f5;
  
  public static final int pub_btn_whitecheckbox_nor = 0x7f0d01f6;
  
  public static final int pub_btn_whitecheckbox_pre = 0x7f0d01f7;
  
  public static final int pub_ico_carousel = 0x7f0d01f8;
  
  public static final int pub_ico_carousel_active = 0x7f0d01f9;
  
  public static final int pub_ico_divider_blue = 0x7f0d01fa;
  
  public static final int pub_shadow_top = 0x7f0d01fb;
  
  public static final int pub_shadow_top_blue = 0x7f0d01fc;
  
  public static final int station_list_item_bg = 0x7f0d01fd;
  
  /**
   * tab_btn_ and tab_me_ names come before tabbar_ names because '_' sorts below 'b' at the fourth
   * character.
   */
  public static final int tab_btn_activity_nor = 0x7f0d01fe;
  
  public static final int tab_btn_activity_pre = 0x7f0d01ff;
  
  public static final int tab_btn_home_nor = 0x7f0d0200;
  
  public static final int tab_btn_home_pre = 0x7f0d0201;
  
  public static final int tab_me_btn_nor = 0x7f0d0202;
  
  public static final int tab_me_btn_pre = 0x7f0d0203;
  
  public static final int tabbar_bg = 0x7f0d0204;
  
  public static final int tabbar_shadow = 0x7f0d0205;
  
  public static final int tabbar_shadow_top = 0x7f0d0206;
  
  public static final int ticket = 0x7f0d0207;
  
  public static final int tip_scancard_help = 0x7f0d0208;
  
  /**
   * update_bg is last in sort order and holds the highest value, 0x7f0d0209. The span from
   * 0x7f0d0000 to this value contains exactly one value per field, with no gaps and no repeats.
   */
  public static final int update_bg = 0x7f0d0209;
}
