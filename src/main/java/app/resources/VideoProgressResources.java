/*
 * Exposes one integer compile-time constant, which javac copies into each reading class.
 */
package app.resources;

public final class VideoProgressResources {
  public static final int tt_video_progress_max = 0x7f0a0018;
}
