/*
 * Holds anim resource IDs as compile-time constants, so javac copies each value into every class
 * that references it.
 */
package app.resources;

/**
 * Anim IDs in Android's resource ID form 0xPPTTEEEE: package byte 0x7f, type byte 01, then
 * a 16-bit entry index running without gaps from 0x0000 in name order.
 */
public final class AnimResources {
  public static final int tt_dislike_animation_dismiss = 0x7f010000;

  public static final int tt_dislike_animation_show = 0x7f010001;
}
