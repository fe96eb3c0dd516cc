/*
 * Assigns each string name an int constant under type byte 0x10, which is 16 in decimal, so the
 * third hex pair of every value reads 10. The 127 entries run from 0x7f100000 to 0x7f10007e. As
 * with every static final int set from a literal, these values are copied into referencing classes
 * when those classes compile.
 */
package app.resources;

/**
 * String IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 10, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class StringResources {
  /**
   * 0x7f100000 equals 2131755008: 0x7f000000 (2130706432) plus 16 times 65536 (1048576).
   */
  public static final int ad = 0x7f100000;

  public static final int app_name = 0x7f100001;

  public static final int no_thank_you = 0x7f100002;

  /**
   * star_4_8 at entry 3 is the last name before the tt_ block, since 's' sorts below 't'.
   */
  public static final int star_4_8 = 0x7f100003;

  /**
   * tt_00_00 takes entry 4, ahead of tt_ad, because digits sort below letters.
   */
  public static final int tt_00_00 = 0x7f100004;

  public static final int tt_ad = 0x7f100005;

  public static final int tt_ad_clicked_text = 0x7f100006;

  public static final int tt_ad_close_text = 0x7f100007;

  public static final int tt_ad_data_error = 0x7f100008;

  /**
   * tt_ad_logo_txt (0x09) precedes tt_ad_showed_text (0x0a) because 'l' sorts before 's'.
   */
  public static final int tt_ad_logo_txt = 0x7f100009;

  public static final int tt_ad_showed_text = 0x7f10000a;

  /**
   * The tt_adslot_ names (0x0b to 0x0d) follow the tt_ad_ names because '_' sorts below 's', and
   * tt_adtype_not_match_rit (0x0e) follows them because 't' sorts above 's'.
   */
  public static final int tt_adslot_empty = 0x7f10000b;

  public static final int tt_adslot_id_error = 0x7f10000c;

  public static final int tt_adslot_size_empty = 0x7f10000d;

  public static final int tt_adtype_not_match_rit = 0x7f10000e;

  public static final int tt_app_empty = 0x7f10000f;

  public static final int tt_app_name = 0x7f100010;

  public static final int tt_auto_play_cancel_text = 0x7f100011;

  public static final int tt_banner_ad_load_image_error = 0x7f100012;

  public static final int tt_cancel = 0x7f100013;

  public static final int tt_click_to_replay = 0x7f100014;

  public static final int tt_comment_num = 0x7f100015;

  public static final int tt_comment_num_backup = 0x7f100016;

  public static final int tt_comment_score = 0x7f100017;

  public static final int tt_confirm_download = 0x7f100018;

  /**
   * tt_confirm_download (0x18) is a prefix of tt_confirm_download_have_app_name and so takes the
   * index just before it, 0x19.
   */
  public static final int tt_confirm_download_have_app_name = 0x7f100019;

  public static final int tt_content_type = 0x7f10001a;

  public static final int tt_count_down_view = 0x7f10001b;

  public static final int tt_dislike_header_tv_back = 0x7f10001c;

  public static final int tt_dislike_header_tv_title = 0x7f10001d;

  /**
   * The tt_error_ names run from 0x1e to 0x32, 21 entries.
   */
  public static final int tt_error_access_method_pass = 0x7f10001e;

  public static final int tt_error_ad_able_false_msg = 0x7f10001f;

  public static final int tt_error_ad_type = 0x7f100020;

  /**
   * tt_error_adtype_differ (0x21) follows tt_error_ad_type (0x20) because '_' sorts below 't'
   * where the two names first differ.
   */
  public static final int tt_error_adtype_differ = 0x7f100021;

  public static final int tt_error_apk_sign_check_error = 0x7f100022;

  public static final int tt_error_code_adcount_error = 0x7f100023;

  public static final int tt_error_code_click_event_error = 0x7f100024;

  public static final int tt_error_image_size = 0x7f100025;

  public static final int tt_error_media_id = 0x7f100026;

  public static final int tt_error_media_type = 0x7f100027;

  public static final int tt_error_new_register_limit = 0x7f100028;

  public static final int tt_error_origin_ad_error = 0x7f100029;

  public static final int tt_error_package_name = 0x7f10002a;

  public static final int tt_error_redirect = 0x7f10002b;

  public static final int tt_error_request_invalid = 0x7f10002c;

  public static final int tt_error_slot_id_app_id_differ = 0x7f10002d;

  public static final int tt_error_splash_ad_type = 0x7f10002e;

  public static final int tt_error_union_os_error = 0x7f10002f;

  public static final int tt_error_union_sdk_too_old = 0x7f100030;

  /**
   * tt_error_unknow (0x31) comes after the two tt_error_union_ names since 'k' sorts above 'i'.
   */
  public static final int tt_error_unknow = 0x7f100031;

  public static final int tt_error_verify_reward = 0x7f100032;

  public static final int tt_feedback_experience_text = 0x7f100033;

  public static final int tt_feedback_submit_text = 0x7f100034;

  public static final int tt_feedback_thank_text = 0x7f100035;

  /**
   * 0x36 is entry 54, 3 times 16 plus 6.
   */
  public static final int tt_frequent_call_erroe = 0x7f100036;

  public static final int tt_full_screen_skip_tx = 0x7f100037;

  public static final int tt_get_reward = 0x7f100038;

  public static final int tt_init_setting_config_not_complete = 0x7f100039;

  public static final int tt_insert_ad_load_image_error = 0x7f10003a;

  public static final int tt_label_cancel = 0x7f10003b;

  public static final int tt_label_ok = 0x7f10003c;

  public static final int tt_lack_android_manifest_configuration = 0x7f10003d;

  public static final int tt_load_creative_icon_error = 0x7f10003e;

  public static final int tt_load_creative_icon_response_error = 0x7f10003f;

  public static final int tt_load_failed_text = 0x7f100040;

  public static final int tt_load_success_text = 0x7f100041;

  public static final int tt_msgPlayable = 0x7f100042;

  /**
   * tt_negtiveBtnBtnText (0x43) precedes tt_negtive_txt (0x44) because capital 'B' (0x42) sorts
   * below '_' (0x5F).
   */
  public static final int tt_negtiveBtnBtnText = 0x7f100043;

  public static final int tt_negtive_txt = 0x7f100044;

  public static final int tt_net_error = 0x7f100045;

  public static final int tt_no_ad = 0x7f100046;

  public static final int tt_no_ad_parse = 0x7f100047;

  public static final int tt_no_network = 0x7f100048;

  public static final int tt_parse_fail = 0x7f100049;

  public static final int tt_permission_denied = 0x7f10004a;

  public static final int tt_playable_btn_play = 0x7f10004b;

  /**
   * The same rule orders the tt_postive names: tt_postiveBtnText (0x4c) and its Playable extension
   * (0x4d) come before tt_postive_txt (0x4e).
   */
  public static final int tt_postiveBtnText = 0x7f10004c;

  public static final int tt_postiveBtnTextPlayable = 0x7f10004d;

  public static final int tt_postive_txt = 0x7f10004e;

  /**
   * tt_reder_ad_load_timeout (0x4f) precedes the tt_render_ names because 'd' sorts before 'n' at
   * their first difference.
   */
  public static final int tt_reder_ad_load_timeout = 0x7f10004f;

  public static final int tt_render_diff_template_invalid = 0x7f100050;

  public static final int tt_render_fail_meta_invalid = 0x7f100051;

  public static final int tt_render_fail_template_parse_error = 0x7f100052;

  public static final int tt_render_fail_timeout = 0x7f100053;

  public static final int tt_render_fail_unknown = 0x7f100054;

  public static final int tt_render_main_template_invalid = 0x7f100055;

  public static final int tt_render_render_parse_error = 0x7f100056;

  public static final int tt_request_body_error = 0x7f100057;

  public static final int tt_request_pb_error = 0x7f100058;

  /**
   * The three tt_request_permission_descript_ names sit at 0x59 to 0x5b, ordered by the letters e,
   * l and r that follow the shared prefix.
   */
  public static final int tt_request_permission_descript_external_storage = 0x7f100059;

  public static final int tt_request_permission_descript_location = 0x7f10005a;

  public static final int tt_request_permission_descript_read_phone_state = 0x7f10005b;

  public static final int tt_reward_feedback = 0x7f10005c;

  public static final int tt_reward_msg = 0x7f10005d;

  public static final int tt_reward_screen_skip_tx = 0x7f10005e;

  public static final int tt_reward_video_show_error = 0x7f10005f;

  /**
   * tt_ror_code_show_event_error (0x60, entry 96) follows the tt_reward_ names because 'o' sorts
   * above 'e'.
   */
  public static final int tt_ror_code_show_event_error = 0x7f100060;

  public static final int tt_skip_ad_time_text = 0x7f100061;

  public static final int tt_splash_ad_load_image_error = 0x7f100062;

  public static final int tt_splash_cache_expired_error = 0x7f100063;

  public static final int tt_splash_cache_parse_error = 0x7f100064;

  public static final int tt_splash_not_have_cache_error = 0x7f100065;

  /**
   * tt_splash_skip_tv (0x66) sorts after tt_splash_not_have_cache_error (0x65) because 's' sorts
   * above 'n'.
   */
  public static final int tt_splash_skip_tv = 0x7f100066;

  public static final int tt_sys_error = 0x7f100067;

  public static final int tt_template_load_fail = 0x7f100068;

  public static final int tt_tip = 0x7f100069;

  public static final int tt_toast_ad_on_rewarded = 0x7f10006a;

  public static final int tt_toast_later_download = 0x7f10006b;

  /**
   * The tt_toast_ names fill 0x6a to 0x6e, ordered by the letter after the shared prefix: a, l, n,
   * s, t.
   */
  public static final int tt_toast_no_ad = 0x7f10006c;

  public static final int tt_toast_start_loading = 0x7f10006d;

  public static final int tt_toast_tiktok_ad_failed = 0x7f10006e;

  public static final int tt_txt_skip = 0x7f10006f;

  public static final int tt_unlike = 0x7f100070;

  /**
   * tt_video_bytesize (0x71), _M (0x72) and _MB (0x73) show that each extension of a name follows
   * it directly.
   */
  public static final int tt_video_bytesize = 0x7f100071;

  public static final int tt_video_bytesize_M = 0x7f100072;

  public static final int tt_video_bytesize_MB = 0x7f100073;

  public static final int tt_video_continue_play = 0x7f100074;

  public static final int tt_video_dial_phone = 0x7f100075;

  public static final int tt_video_download_apk = 0x7f100076;

  public static final int tt_video_mobile_go_detail = 0x7f100077;

  /**
   * tt_video_retry_des (0x78) precedes tt_video_retry_des_txt (0x79) because it is that name's
   * prefix.
   */
  public static final int tt_video_retry_des = 0x7f100078;

  public static final int tt_video_retry_des_txt = 0x7f100079;

  public static final int tt_video_without_wifi_tips = 0x7f10007a;

  public static final int tt_wap_empty = 0x7f10007b;

  public static final int tt_web_title_default = 0x7f10007c;

  public static final int tt_will_play = 0x7f10007d;

  /**
   * yes_i_agree takes the final entry, 0x7e or 126, because 'y' sorts after 't', so the class
   * holds 127 strings.
   */
  public static final int yes_i_agree = 0x7f10007e;
}
