/*
 * Gives every view id a fixed int constant under type byte 0x09: 146 entries from 0x7f090000 to
 * 0x7f090091. Names beginning with letters that sort before 't' come first, which is why the tt_
 * names start at entry 3 rather than 0. The values are compile-time constants, so a change here
 * reaches other classes only once those are recompiled. None is zero, since the package byte 0x7f
 * is always set.
 */
package app.resources;

/**
 * Id IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 09, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class IdResources {
  /**
   * 0x7f090000 equals 2131296256: 0x7f000000 (2130706432) plus 9 times 65536 (589824).
   */
  public static final int pangle_banner_root_view = 0x7f090000;

  /**
   * ratio_frame_layout (0x01) precedes ratio_image_view (0x02) because 'f' sorts before 'i'.
   */
  public static final int ratio_frame_layout = 0x7f090001;

  public static final int ratio_image_view = 0x7f090002;

  /**
   * tt_ad_close takes entry 3: the three names starting with p and r fill entries 0 to 2, because
   * 'p' and 'r' sort below 't'.
   */
  public static final int tt_ad_close = 0x7f090003;

  public static final int tt_ad_logo = 0x7f090004;

  public static final int tt_ad_website = 0x7f090005;

  public static final int tt_backup_draw_bg = 0x7f090006;

  /**
   * tt_backup_logoLayout (0x07) follows tt_backup_draw_bg (0x06) because 'l' sorts after 'd'; the
   * capital L later in the name is never compared.
   */
  public static final int tt_backup_logoLayout = 0x7f090007;

  public static final int tt_battery_time_layout = 0x7f090008;

  public static final int tt_browser_download_btn = 0x7f090009;

  /**
   * The _stub suffix places tt_browser_download_btn_stub (0x0a) right after
   * tt_browser_download_btn (0x09).
   */
  public static final int tt_browser_download_btn_stub = 0x7f09000a;

  public static final int tt_browser_progress = 0x7f09000b;

  /**
   * tt_browser_titlebar_dark_view_stub (0x0c) precedes tt_browser_titlebar_view_stub (0x0d) since
   * 'd' sorts before 'v'.
   */
  public static final int tt_browser_titlebar_dark_view_stub = 0x7f09000c;

  public static final int tt_browser_titlebar_view_stub = 0x7f09000d;

  public static final int tt_browser_webview = 0x7f09000e;

  public static final int tt_browser_webview_loading = 0x7f09000f;

  /**
   * The tt_bu names run from 0x10 to 0x25, 22 consecutive entries, because they share one prefix.
   */
  public static final int tt_bu_close = 0x7f090010;

  public static final int tt_bu_desc = 0x7f090011;

  public static final int tt_bu_dislike = 0x7f090012;

  public static final int tt_bu_download = 0x7f090013;

  public static final int tt_bu_icon = 0x7f090014;

  public static final int tt_bu_img = 0x7f090015;

  /**
   * tt_bu_img (0x15) is followed by _1, _2 and _3 at 0x16 to 0x18, then _container at 0x19, since
   * digits sort below letters.
   */
  public static final int tt_bu_img_1 = 0x7f090016;

  public static final int tt_bu_img_2 = 0x7f090017;

  public static final int tt_bu_img_3 = 0x7f090018;

  public static final int tt_bu_img_container = 0x7f090019;

  public static final int tt_bu_img_content = 0x7f09001a;

  public static final int tt_bu_name = 0x7f09001b;

  public static final int tt_bu_score = 0x7f09001c;

  public static final int tt_bu_score_bar = 0x7f09001d;

  public static final int tt_bu_title = 0x7f09001e;

  /**
   * 0x1f is 31 and the next entry, 0x20, is 32, so the hex value rolls from f to 20 without a gap.
   */
  public static final int tt_bu_video_container = 0x7f09001f;

  public static final int tt_bu_video_container_inner = 0x7f090020;

  public static final int tt_bu_video_icon = 0x7f090021;

  public static final int tt_bu_video_name1 = 0x7f090022;

  public static final int tt_bu_video_name2 = 0x7f090023;

  public static final int tt_bu_video_score = 0x7f090024;

  public static final int tt_bu_video_score_bar = 0x7f090025;

  /**
   * tt_column_line at 0x26 is entry 38 (2 times 16 plus 6).
   */
  public static final int tt_column_line = 0x7f090026;

  public static final int tt_dislike_header_back = 0x7f090027;

  public static final int tt_dislike_header_tv = 0x7f090028;

  public static final int tt_dislike_line1 = 0x7f090029;

  public static final int tt_dislike_title_content = 0x7f09002a;

  public static final int tt_filer_words_lv = 0x7f09002b;

  public static final int tt_filer_words_lv_second = 0x7f09002c;

  public static final int tt_group_image1 = 0x7f09002d;

  public static final int tt_group_image2 = 0x7f09002e;

  public static final int tt_group_image3 = 0x7f09002f;

  /**
   * tt_image (0x30, entry 48) precedes tt_image_layout (0x31), and both precede tt_info_layout
   * (0x32) because 'm' sorts below 'n'.
   */
  public static final int tt_image = 0x7f090030;

  public static final int tt_image_layout = 0x7f090031;

  public static final int tt_info_layout = 0x7f090032;

  public static final int tt_insert_ad_img = 0x7f090033;

  public static final int tt_insert_ad_logo = 0x7f090034;

  public static final int tt_insert_ad_text = 0x7f090035;

  public static final int tt_insert_dislike_icon_img = 0x7f090036;

  public static final int tt_insert_express_ad_fl = 0x7f090037;

  /**
   * tt_install_btn_no (0x38) precedes tt_install_btn_yes (0x39) because 'n' sorts before 'y'.
   */
  public static final int tt_install_btn_no = 0x7f090038;

  public static final int tt_install_btn_yes = 0x7f090039;

  public static final int tt_install_content = 0x7f09003a;

  public static final int tt_install_title = 0x7f09003b;

  public static final int tt_item_arrow = 0x7f09003c;

  public static final int tt_item_tv = 0x7f09003d;

  public static final int tt_layout_image_group = 0x7f09003e;

  public static final int tt_main_image = 0x7f09003f;

  public static final int tt_message = 0x7f090040;

  public static final int tt_native_video_container = 0x7f090041;

  public static final int tt_native_video_frame = 0x7f090042;

  /**
   * tt_native_video_img_cover (0x43) and its _viewStub extension (0x44) come before
   * tt_native_video_img_id (0x45) because 'c' sorts below 'i'.
   */
  public static final int tt_native_video_img_cover = 0x7f090043;

  public static final int tt_native_video_img_cover_viewStub = 0x7f090044;

  public static final int tt_native_video_img_id = 0x7f090045;

  public static final int tt_native_video_layout = 0x7f090046;

  public static final int tt_native_video_play = 0x7f090047;

  public static final int tt_native_video_titlebar = 0x7f090048;

  /**
   * tt_negtive (0x49, entry 73) follows the tt_native names since, after tt_n, 'e' sorts above
   * 'a'.
   */
  public static final int tt_negtive = 0x7f090049;

  /**
   * Entries 0x4a to 0x56, 13 names, share one prefix and so stay contiguous.
   */
  public static final int tt_pangle_ad_btn = 0x7f09004a;

  public static final int tt_pangle_ad_close_layout = 0x7f09004b;

  public static final int tt_pangle_ad_content = 0x7f09004c;

  public static final int tt_pangle_ad_content_layout = 0x7f09004d;

  public static final int tt_pangle_ad_icon = 0x7f09004e;

  public static final int tt_pangle_ad_icon_adapter = 0x7f09004f;

  public static final int tt_pangle_ad_image_layout = 0x7f090050;

  public static final int tt_pangle_ad_logo = 0x7f090051;

  public static final int tt_pangle_ad_main_img = 0x7f090052;

  public static final int tt_pangle_ad_root = 0x7f090053;

  public static final int tt_pangle_ad_score = 0x7f090054;

  public static final int tt_pangle_ad_score_num = 0x7f090055;

  public static final int tt_pangle_ad_title = 0x7f090056;

  /**
   * tt_playable_ad_close (0x57) comes next because 'pl' sorts after 'pa'.
   */
  public static final int tt_playable_ad_close = 0x7f090057;

  public static final int tt_playable_ad_close_layout = 0x7f090058;

  /**
   * tt_positive at 0x59 is entry 89 (5 times 16 plus 9).
   */
  public static final int tt_positive = 0x7f090059;

  public static final int tt_privacy_accept_btn = 0x7f09005a;

  public static final int tt_privacy_back = 0x7f09005b;

  public static final int tt_privacy_back_layout = 0x7f09005c;

  public static final int tt_privacy_introduce_msg = 0x7f09005d;

  public static final int tt_privacy_reject_btn = 0x7f09005e;

  public static final int tt_privacy_webview = 0x7f09005f;

  /**
   * 0x60 is entry 96; tt_rl_download follows the tt_privacy names since 'r' sorts above 'p'.
   */
  public static final int tt_rl_download = 0x7f090060;

  public static final int tt_root_view = 0x7f090061;

  public static final int tt_score_val = 0x7f090062;

  public static final int tt_splash_ad_gif = 0x7f090063;

  public static final int tt_splash_express_container = 0x7f090064;

  public static final int tt_splash_skip_btn = 0x7f090065;

  public static final int tt_splash_video_ad_mute = 0x7f090066;

  public static final int tt_splash_video_container = 0x7f090067;

  /**
   * tt_title (0x68) precedes tt_titlebar_back (0x69) because a name sorts before any longer name
   * it prefixes.
   */
  public static final int tt_title = 0x7f090068;

  public static final int tt_titlebar_back = 0x7f090069;

  public static final int tt_titlebar_close = 0x7f09006a;

  public static final int tt_titlebar_title = 0x7f09006b;

  /**
   * The tt_video_ names fill 0x6c through 0x91, 38 entries, the longest run in the class.
   */
  public static final int tt_video_ad_bottom_layout = 0x7f09006c;

  public static final int tt_video_ad_button = 0x7f09006d;

  public static final int tt_video_ad_button_draw = 0x7f09006e;

  public static final int tt_video_ad_close = 0x7f09006f;

  public static final int tt_video_ad_cover = 0x7f090070;

  public static final int tt_video_ad_cover_center_layout = 0x7f090071;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f090072;

  /**
   * tt_video_ad_covers (0x73) follows the tt_video_ad_cover_center_layout names (0x71, 0x72)
   * because 's' sorts above '_'.
   */
  public static final int tt_video_ad_covers = 0x7f090073;

  public static final int tt_video_ad_finish_cover_image = 0x7f090074;

  public static final int tt_video_ad_full_screen = 0x7f090075;

  public static final int tt_video_ad_logo_image = 0x7f090076;

  public static final int tt_video_ad_name = 0x7f090077;

  public static final int tt_video_ad_replay = 0x7f090078;

  public static final int tt_video_back = 0x7f090079;

  public static final int tt_video_btn_ad_image_tv = 0x7f09007a;

  public static final int tt_video_close = 0x7f09007b;

  public static final int tt_video_current_time = 0x7f09007c;

  /**
   * tt_video_draw_layout_viewStub (0x7d) sits between current_time and fullscreen_back because of
   * its first letter 'd'; the capital S later in the name is never compared.
   */
  public static final int tt_video_draw_layout_viewStub = 0x7f09007d;

  public static final int tt_video_fullscreen_back = 0x7f09007e;

  public static final int tt_video_loading_cover_image = 0x7f09007f;

  public static final int tt_video_loading_progress = 0x7f090080;

  public static final int tt_video_loading_retry = 0x7f090081;

  public static final int tt_video_loading_retry_layout = 0x7f090082;

  public static final int tt_video_play = 0x7f090083;

  public static final int tt_video_progress = 0x7f090084;

  public static final int tt_video_retry = 0x7f090085;

  public static final int tt_video_retry_des = 0x7f090086;

  public static final int tt_video_seekbar = 0x7f090087;

  public static final int tt_video_time_left_time = 0x7f090088;

  public static final int tt_video_time_play = 0x7f090089;

  public static final int tt_video_title = 0x7f09008a;

  public static final int tt_video_top_layout = 0x7f09008b;

  public static final int tt_video_top_title = 0x7f09008c;

  public static final int tt_video_traffic_continue_play_btn = 0x7f09008d;

  public static final int tt_video_traffic_continue_play_tv = 0x7f09008e;

  /**
   * tt_video_traffic_tip_layout (0x8f) and its _viewStub extension (0x90) precede
   * tt_video_traffic_tip_tv (0x91) because 'l' sorts below 't'.
   */
  public static final int tt_video_traffic_tip_layout = 0x7f09008f;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f090090;

  /**
   * The last entry, 0x91, is 145, so the class defines 146 ids; 0x7f090091 equals 2131296256 plus
   * 145, which is 2131296401.
   */
  public static final int tt_video_traffic_tip_tv = 0x7f090091;
}
