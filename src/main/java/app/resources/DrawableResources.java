/*
 * Lists drawable resource IDs as int constants under type byte 0x08: 119 entries from 0x7f080000
 * to 0x7f080076. Each is a compile-time constant, so code that uses one holds a copied value, and
 * a number changed here takes effect there only after that code is recompiled. The entry index is
 * recovered with id & 0xffff, e.g. 0x7f08006b & 0xffff is 0x6b, or 107.
 */
package app.resources;

/**
 * Drawable IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 08, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class DrawableResources {
  /**
   * 0x7f080000 is 2131230720 in decimal: 0x7f000000 (2130706432) plus 8 times 65536 (524288).
   */
  public static final int tt_ad_backup_bg_top_right = 0x7f080000;

  /**
   * tt_ad_backup_bk precedes tt_ad_backup_bk2 because a name sorts before any longer name it
   * prefixes.
   */
  public static final int tt_ad_backup_bk = 0x7f080001;

  public static final int tt_ad_backup_bk2 = 0x7f080002;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f080003;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080004;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080005;

  /**
   * tt_ad_logo at 0x0006 is followed by three longer names sharing its prefix, at 0x0007 to
   * 0x0009.
   */
  public static final int tt_ad_logo = 0x7f080006;

  public static final int tt_ad_logo_background = 0x7f080007;

  public static final int tt_ad_logo_reward_full = 0x7f080008;

  public static final int tt_ad_logo_small = 0x7f080009;

  /**
   * In 0x7f08000a the low four hex digits give entry 10.
   */
  public static final int tt_ad_skip_btn_bg = 0x7f08000a;

  public static final int tt_back_video = 0x7f08000b;

  public static final int tt_backup_btn_1 = 0x7f08000c;

  public static final int tt_backup_btn_2 = 0x7f08000d;

  public static final int tt_browser_download_selector = 0x7f08000e;

  public static final int tt_browser_progress_style = 0x7f08000f;

  public static final int tt_circle_solid_mian = 0x7f080010;

  /**
   * tt_close_move_detail (0x11) sorts before tt_close_move_details_normal (0x12), which is its own
   * name followed by 's'.
   */
  public static final int tt_close_move_detail = 0x7f080011;

  public static final int tt_close_move_details_normal = 0x7f080012;

  public static final int tt_close_move_details_pressed = 0x7f080013;

  public static final int tt_comment_tv = 0x7f080014;

  public static final int tt_custom_dialog_bg = 0x7f080015;

  public static final int tt_detail_video_btn_bg = 0x7f080016;

  public static final int tt_dislike_bottom_seletor = 0x7f080017;

  public static final int tt_dislike_cancle_bg_selector = 0x7f080018;

  public static final int tt_dislike_dialog_bg = 0x7f080019;

  public static final int tt_dislike_icon = 0x7f08001a;

  public static final int tt_dislike_icon2 = 0x7f08001b;

  public static final int tt_dislike_middle_seletor = 0x7f08001c;

  public static final int tt_dislike_top_bg = 0x7f08001d;

  public static final int tt_dislike_top_seletor = 0x7f08001e;

  public static final int tt_download_corner_bg = 0x7f08001f;

  public static final int tt_draw_back_bg = 0x7f080020;

  public static final int tt_enlarge_video = 0x7f080021;

  public static final int tt_forward_video = 0x7f080022;

  public static final int tt_install_bk = 0x7f080023;

  public static final int tt_install_btn_bk = 0x7f080024;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080025;

  public static final int tt_leftbackicon_selector = 0x7f080026;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f080027;

  /**
   * tt_lefterbackicon_titlebar (0x28) follows the tt_leftback names because after 'left' the
   * letter 'e' sorts above 'b'.
   */
  public static final int tt_lefterbackicon_titlebar = 0x7f080028;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080029;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f08002a;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f08002b;

  /**
   * tt_mute at 0x2c is entry 44; tt_mute_btn_bg follows it as the next longer name with that
   * prefix.
   */
  public static final int tt_mute = 0x7f08002c;

  public static final int tt_mute_btn_bg = 0x7f08002d;

  public static final int tt_new_pause_video = 0x7f08002e;

  public static final int tt_new_pause_video_press = 0x7f08002f;

  public static final int tt_new_play_video = 0x7f080030;

  public static final int tt_normalscreen_loading = 0x7f080031;

  /**
   * Names sharing this prefix occupy the unbroken run 0x32 to 0x3e, 13 entries, because sorting
   * keeps common prefixes together.
   */
  public static final int tt_pangle_ad_banner_logo_bg = 0x7f080032;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f080033;

  public static final int tt_pangle_ad_close_drawable = 0x7f080034;

  public static final int tt_pangle_ad_logo_bg = 0x7f080035;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f080036;

  public static final int tt_pangle_ad_ratingbar_style = 0x7f080037;

  public static final int tt_pangle_banner_btn_bg = 0x7f080038;

  public static final int tt_pangle_btn_bg = 0x7f080039;

  public static final int tt_pangle_close_icon = 0x7f08003a;

  public static final int tt_pangle_logo = 0x7f08003b;

  public static final int tt_pangle_logo_red = 0x7f08003c;

  public static final int tt_pangle_star_empty_bg = 0x7f08003d;

  public static final int tt_pangle_star_full_bg = 0x7f08003e;

  /**
   * tt_play_movebar_textpage (0x3f) sorts before tt_playable_btn_bk (0x40) because '_' sorts below
   * 'a'.
   */
  public static final int tt_play_movebar_textpage = 0x7f08003f;

  public static final int tt_playable_btn_bk = 0x7f080040;

  public static final int tt_playable_progress_style = 0x7f080041;

  public static final int tt_privacy_back_icon = 0x7f080042;

  public static final int tt_privacy_bg = 0x7f080043;

  public static final int tt_privacy_btn_bg = 0x7f080044;

  public static final int tt_privacy_webview_bg = 0x7f080045;

  public static final int tt_refreshing_video_textpage = 0x7f080046;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080047;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080048;

  /**
   * tt_reward_countdown_bg at 0x49 is entry 73 (4 times 16 plus 9), the first of six tt_reward
   * names ending at 0x4e.
   */
  public static final int tt_reward_countdown_bg = 0x7f080049;

  public static final int tt_reward_dislike_icon = 0x7f08004a;

  public static final int tt_reward_full_new_bar_bg = 0x7f08004b;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08004c;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f08004d;

  public static final int tt_reward_video_download_btn_bg = 0x7f08004e;

  public static final int tt_seek_progress = 0x7f08004f;

  /**
   * tt_seek_thumb names run 0x50 to 0x55: the bare name first, then the fullscreen, normal and
   * press suffixes in character order.
   */
  public static final int tt_seek_thumb = 0x7f080050;

  public static final int tt_seek_thumb_fullscreen = 0x7f080051;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080052;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080053;

  public static final int tt_seek_thumb_normal = 0x7f080054;

  public static final int tt_seek_thumb_press = 0x7f080055;

  public static final int tt_shadow_btn_back = 0x7f080056;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f080057;

  public static final int tt_shadow_fullscreen_top = 0x7f080058;

  public static final int tt_shadow_lefterback_titlebar = 0x7f080059;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08005a;

  /**
   * The _press_withoutnight name (0x5b) precedes the plain _withoutnight name (0x5c) because 'p'
   * sorts below 'w'.
   */
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08005b;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08005c;

  public static final int tt_shrink_fullscreen = 0x7f08005d;

  public static final int tt_shrink_video = 0x7f08005e;

  public static final int tt_skip_text_bg = 0x7f08005f;

  /**
   * tt_splash_mute (0x60, entry 96) precedes tt_splash_unmute (0x61) because 'm' precedes 'u'.
   */
  public static final int tt_splash_mute = 0x7f080060;

  public static final int tt_splash_unmute = 0x7f080061;

  public static final int tt_star_empty_bg = 0x7f080062;

  public static final int tt_star_full_bg = 0x7f080063;

  public static final int tt_stop_movebar_textpage = 0x7f080064;

  public static final int tt_suggestion_logo = 0x7f080065;

  /**
   * Seven tt_titlebar_close entries span 0x66 to 0x6c; _drawable sorts before _for_dark since 'd'
   * precedes 'f'.
   */
  public static final int tt_titlebar_close = 0x7f080066;

  public static final int tt_titlebar_close_drawable = 0x7f080067;

  public static final int tt_titlebar_close_for_dark = 0x7f080068;

  public static final int tt_titlebar_close_press = 0x7f080069;

  public static final int tt_titlebar_close_press_for_dark = 0x7f08006a;

  public static final int tt_titlebar_close_seletor = 0x7f08006b;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f08006c;

  /**
   * tt_unmute (0x6d) falls between the tt_titlebar and tt_video names because after tt_ the letter
   * 'u' lies between 't' and 'v'.
   */
  public static final int tt_unmute = 0x7f08006d;

  public static final int tt_video_black_desc_gradient = 0x7f08006e;

  public static final int tt_video_close = 0x7f08006f;

  public static final int tt_video_close_drawable = 0x7f080070;

  public static final int tt_video_loading_progress_bar = 0x7f080071;

  /**
   * tt_video_progress (0x72) and its _drawable extension (0x73) sit together, like every prefix
   * pair in this class.
   */
  public static final int tt_video_progress = 0x7f080072;

  public static final int tt_video_progress_drawable = 0x7f080073;

  public static final int tt_video_traffic_continue_play_bg = 0x7f080074;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080075;

  /**
   * The last entry, 0x76, is 118, giving 119 drawables; no ID past 0x7f080076 is defined in this
   * class.
   */
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080076;
}
