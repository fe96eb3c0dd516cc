/*
 * Names integer identifiers as public static final int constants that other code reads by name; no
 * code runs here. Every value shares the upper half 0x7f0c, and the lower half climbs by exactly
 * one per constant, from 0x00a9 to 0x00e7, so all 63 values are distinct. The declarations run in
 * ASCII order of their names, and the values ascend in that same order. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * number reaches those callers only after they are recompiled.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed; all its members are static, so callers reach each value
 * through the class name.
 */
public final class LayoutResources {
  /**
   * Lowest value of the run; the next constant is this plus one, 0x7f0c00aa, and each later one
   * adds one again.
   */
  public static final int tt_activity_full_video = 0x7f0c00a9;

  public static final int tt_activity_full_video_new_bar_3_style = 0x7f0c00aa;

  public static final int tt_activity_full_video_newstyle = 0x7f0c00ab;

  public static final int tt_activity_reward_and_full_video_bar = 0x7f0c00ac;

  public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0c00ad;

  public static final int tt_activity_reward_video_newstyle = 0x7f0c00ae;

  public static final int tt_activity_rewardvideo = 0x7f0c00af;

  public static final int tt_activity_rewardvideo_new_bar_3_style = 0x7f0c00b0;

  public static final int tt_activity_ttlandingpage = 0x7f0c00b1;

  public static final int tt_activity_ttlandingpage_playable = 0x7f0c00b2;

  public static final int tt_activity_videolandingpage = 0x7f0c00b3;

  public static final int tt_activity_website = 0x7f0c00b4;

  /**
   * The tt_backup_ names start here at 0x7f0c00b5, one past tt_activity_website, and run for 23
   * constants up to tt_backup_insert_layout3_2_image_1_1 at 0x7f0c00cb.
   */
  public static final int tt_backup_ad = 0x7f0c00b5;

  public static final int tt_backup_ad1 = 0x7f0c00b6;

  public static final int tt_backup_ad2 = 0x7f0c00b7;

  public static final int tt_backup_ad_round_top_right = 0x7f0c00b8;

  public static final int tt_backup_banner_layout1 = 0x7f0c00b9;

  public static final int tt_backup_banner_layout2 = 0x7f0c00ba;

  public static final int tt_backup_banner_layout3 = 0x7f0c00bb;

  public static final int tt_backup_banner_layout4 = 0x7f0c00bc;

  public static final int tt_backup_banner_layout4_video = 0x7f0c00bd;

  public static final int tt_backup_draw = 0x7f0c00be;

  public static final int tt_backup_feed_horizontal = 0x7f0c00bf;

  public static final int tt_backup_feed_img_group = 0x7f0c00c0;

  public static final int tt_backup_feed_img_small = 0x7f0c00c1;

  public static final int tt_backup_feed_vertical = 0x7f0c00c2;

  public static final int tt_backup_feed_video = 0x7f0c00c3;

  public static final int tt_backup_full_reward = 0x7f0c00c4;

  public static final int tt_backup_insert_layout1 = 0x7f0c00c5;

  public static final int tt_backup_insert_layout2 = 0x7f0c00c6;

  public static final int tt_backup_insert_layout2_3 = 0x7f0c00c7;

  public static final int tt_backup_insert_layout2_image_1_1 = 0x7f0c00c8;

  public static final int tt_backup_insert_layout3 = 0x7f0c00c9;

  public static final int tt_backup_insert_layout3_2_image_191_1 = 0x7f0c00ca;

  public static final int tt_backup_insert_layout3_2_image_1_1 = 0x7f0c00cb;

  /**
   * Takes 0x7f0c00cc, directly after the last tt_backup_ value 0x7f0c00cb, so no gap is left
   * between name groups.
   */
  public static final int tt_browser_download_layout = 0x7f0c00cc;

  public static final int tt_browser_titlebar = 0x7f0c00cd;

  public static final int tt_browser_titlebar_for_dark = 0x7f0c00ce;

  public static final int tt_custom_dailog_layout = 0x7f0c00cf;

  public static final int tt_dialog_listview_item = 0x7f0c00d0;

  public static final int tt_dislike_dialog_layout = 0x7f0c00d1;

  public static final int tt_insert_ad_layout = 0x7f0c00d2;

  public static final int tt_install_dialog_layout = 0x7f0c00d3;

  public static final int tt_native_video_ad_view = 0x7f0c00d4;

  public static final int tt_native_video_img_cover_layout = 0x7f0c00d5;

  public static final int tt_pangle_ad_banner_layout_600_150 = 0x7f0c00d6;

  public static final int tt_pangle_ad_banner_layout_600_300 = 0x7f0c00d7;

  public static final int tt_pangle_ad_instersitial_layout_2_3 = 0x7f0c00d8;

  public static final int tt_pangle_ad_instersitial_layout_3_2 = 0x7f0c00d9;

  public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 0x7f0c00da;

  public static final int tt_pangle_native_image_video_layout = 0x7f0c00db;

  public static final int tt_playable_loading_layout = 0x7f0c00dc;

  public static final int tt_privacy_dialog = 0x7f0c00dd;

  public static final int tt_splash_view = 0x7f0c00de;

  public static final int tt_top_full_1 = 0x7f0c00df;

  public static final int tt_top_reward_1 = 0x7f0c00e0;

  public static final int tt_top_reward_dislike_2 = 0x7f0c00e1;

  public static final int tt_video_ad_cover_layout = 0x7f0c00e2;

  public static final int tt_video_detail_layout = 0x7f0c00e3;

  public static final int tt_video_draw_btn_layout = 0x7f0c00e4;

  public static final int tt_video_play_layout_for_live = 0x7f0c00e5;

  public static final int tt_video_traffic_tip = 0x7f0c00e6;

  /**
   * Highest value: 0x7f0c00a9 plus 62, because this is the 63rd constant and each step adds one.
   */
  public static final int tt_video_traffic_tips_layout = 0x7f0c00e7;
}
