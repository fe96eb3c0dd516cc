/*
 * Maps each color name to its packed resource ID as a compile-time int constant; the parts can be
 * read back by shifting and masking, e.g. (id >>> 16) & 0xff gives 0x06 and id & 0xffff gives the
 * entry index.
 */
package app.resources;

/**
 * Color IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 06, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class ColorResources {
  /**
   * First entry: 0x7f060000 is 2131099648 in decimal, positive because the top byte 0x7f is below
   * 0x80.
   */
  public static final int tt_cancle_bg = 0x7f060000;

  public static final int tt_divider = 0x7f060001;

  /**
   * tt_download_app_name sorts before tt_download_bar_background since 'a' precedes 'b', so it
   * takes entry 2.
   */
  public static final int tt_download_app_name = 0x7f060002;

  public static final int tt_download_bar_background = 0x7f060003;

  /**
   * A name that extends another sorts right after it, so the _new variant takes 0x0004, just after
   * its prefix at 0x0003.
   */
  public static final int tt_download_bar_background_new = 0x7f060004;

  public static final int tt_download_text_background = 0x7f060005;

  public static final int tt_draw_btn_back = 0x7f060006;

  public static final int tt_full_screen_skip_bg = 0x7f060007;

  public static final int tt_header_font = 0x7f060008;

  public static final int tt_heise3 = 0x7f060009;

  /**
   * Hex continues past 9 to a, so 0x7f06000a is entry 10, the eleventh color.
   */
  public static final int tt_listview = 0x7f06000a;

  public static final int tt_listview_press = 0x7f06000b;

  public static final int tt_rating_comment = 0x7f06000c;

  public static final int tt_rating_comment_vertical = 0x7f06000d;

  public static final int tt_rating_star = 0x7f06000e;

  public static final int tt_skip_red = 0x7f06000f;

  public static final int tt_ssxinbaise4 = 0x7f060010;

  public static final int tt_ssxinbaise4_press = 0x7f060011;

  public static final int tt_ssxinheihui3 = 0x7f060012;

  public static final int tt_ssxinhongse1 = 0x7f060013;

  public static final int tt_ssxinmian1 = 0x7f060014;

  /**
   * Order compares characters, not numbers: tt_ssxinmian11 (0x15) and tt_ssxinmian15 (0x16) come
   * before tt_ssxinmian6 (0x17) because '1' sorts below '6'.
   */
  public static final int tt_ssxinmian11 = 0x7f060015;

  public static final int tt_ssxinmian15 = 0x7f060016;

  public static final int tt_ssxinmian6 = 0x7f060017;

  public static final int tt_ssxinmian7 = 0x7f060018;

  public static final int tt_ssxinmian8 = 0x7f060019;

  public static final int tt_ssxinxian11 = 0x7f06001a;

  public static final int tt_ssxinxian11_selected = 0x7f06001b;

  public static final int tt_ssxinxian3 = 0x7f06001c;

  public static final int tt_ssxinxian3_press = 0x7f06001d;

  public static final int tt_ssxinzi12 = 0x7f06001e;

  public static final int tt_ssxinzi15 = 0x7f06001f;

  public static final int tt_ssxinzi4 = 0x7f060020;

  public static final int tt_ssxinzi9 = 0x7f060021;

  public static final int tt_text_font = 0x7f060022;

  public static final int tt_titlebar_background_dark = 0x7f060023;

  public static final int tt_titlebar_background_ffffff = 0x7f060024;

  public static final int tt_titlebar_background_light = 0x7f060025;

  public static final int tt_trans_black = 0x7f060026;

  public static final int tt_trans_half_black = 0x7f060027;

  public static final int tt_transparent = 0x7f060028;

  public static final int tt_video_player_text = 0x7f060029;

  /**
   * '_' (0x5F) sorts below 'b' (0x62), so this _withoutnight name precedes
   * tt_video_playerbg_color.
   */
  public static final int tt_video_player_text_withoutnight = 0x7f06002a;

  public static final int tt_video_playerbg_color = 0x7f06002b;

  public static final int tt_video_shadow_color = 0x7f06002c;

  public static final int tt_video_shaoow_color_fullscreen = 0x7f06002d;

  public static final int tt_video_time_color = 0x7f06002e;

  public static final int tt_video_traffic_tip_background_color = 0x7f06002f;

  public static final int tt_video_transparent = 0x7f060030;

  /**
   * The last entry, 0x31, is 49, so the table holds 50 colors with indexes 0 to 49.
   */
  public static final int tt_white = 0x7f060031;
}
