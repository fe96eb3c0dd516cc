/*
 * Holds integer identifiers for style and theme resources as named compile-time constants, so
 * other code can refer to each style by name instead of by raw number.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed, and its fields are read statically.
 */
public final class StyleResourceIds {
	/**
	 * Each constant is a static final int literal, so the compiler copies its value into every use
	 * site, and callers must be recompiled after a value changes.
	 */
	public static final int EditTextStyle = 2131820771;
	public static final int Theme_Dialog_TTDownload = 2131820997;
	public static final int Theme_Dialog_TTDownloadOld = 2131820998;
	public static final int quick_option_dialog = 2131821343;
	public static final int tt_Widget_ProgressBar_Horizontal = 2131821347;
	public static final int tt_back_view = 2131821348;
	public static final int tt_custom_dialog = 2131821349;
	public static final int tt_dislikeDialog = 2131821350;
	public static final int tt_dislikeDialogAnimation = 2131821351;
	public static final int tt_dislikeDialog_new = 2131821352;
	public static final int tt_full_screen = 2131821353;
	public static final int tt_privacy_dialogTheme = 2131821354;
	public static final int tt_ss_popup_toast_anim = 2131821355;
	public static final int tt_wg_insert_dialog = 2131821356;
	public static final int tt_widget_gifView = 2131821357;
}
