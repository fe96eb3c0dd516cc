/*
 * Packs four dimen entries, 0x7f070000 through 0x7f070003, whose low 16 bits give indexes 0 to 3;
 * 0x7f070000 equals 2131165184 in decimal.
 */
package app.resources;

/**
 * Dimen IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 07, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class DimenResources {
  public static final int tt_video_container_maxheight = 0x7f070000;

  public static final int tt_video_container_minheight = 0x7f070001;

  public static final int tt_video_cover_padding_horizon = 0x7f070002;

  public static final int tt_video_cover_padding_vertical = 0x7f070003;
}
