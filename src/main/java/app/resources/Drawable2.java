/*
 * Holds a table of named int identifiers, one public static final field per name, ascending in
 * hexadecimal value in declaration order. Fields with an inline value are compile-time constants
 * copied into each class that reads them, while the 46 blank finals get their values from the
 * static block at the end and are read through the field at run time. Counting both kinds, the
 * first 86 fields take every value from 0x7f080007 through 0x7f08005c with no gap; the remaining
 * fields are inline and skip ahead in jumps.
 */
package app.resources;

/**
 * Final with only static members, so callers read identifiers as Drawable2.name and no subclass
 * can redefine them.
 */
public final class Drawable2 {
	/**
	 * Lowest value in the class, 0x7f080007, assigned in the static block; as a blank final it
	 * must be set there exactly once or the class does not compile.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	/**
	 * Inline 0x7f080008 is a constant variable, usable as a switch case label, and callers keep
	 * their own copy until recompiled if it changes.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f080008;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	/**
	 * This inline pair, 0x7f08000c and 0x7f08000d, sits between the static-block values 0x7f08000b
	 * above and 0x7f08000e below.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	/**
	 * Three consecutive blank finals, 0x7f080016 through 0x7f080018, then one inline field at
	 * 0x7f080019.
	 */
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_control_background_material = 0x7f080019;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_ab_back_material;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	public static final int abc_ic_clear_material = 0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_go_search_api_material = 0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_overflow_material = 0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_ic_search_api_material = 0x7f080027;
	public static final int abc_ic_star_black_16dp = 0x7f080028;
	public static final int abc_ic_star_black_36dp = 0x7f080029;
	public static final int abc_ic_star_black_48dp = 0x7f08002a;
	public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
	public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
	public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
	public static final int abc_ic_voice_search_api_material = 0x7f08002e;
	public static final int abc_item_background_holo_dark = 0x7f08002f;
	public static final int abc_item_background_holo_light = 0x7f080030;
	public static final int abc_list_divider_material = 0x7f080031;
	/**
	 * A single blank final, 0x7f080032, inside an otherwise inline stretch from 0x7f080027 to
	 * 0x7f08003c.
	 */
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_list_focused_holo = 0x7f080033;
	public static final int abc_list_longpressed_holo = 0x7f080034;
	public static final int abc_list_pressed_holo_dark = 0x7f080035;
	public static final int abc_list_pressed_holo_light = 0x7f080036;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
	public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
	public static final int abc_list_selector_holo_dark = 0x7f08003b;
	public static final int abc_list_selector_holo_light = 0x7f08003c;
	/**
	 * Five consecutive blank finals take 0x7f08003d through 0x7f080041 from the static block, just
	 * above the inline 0x7f080042.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
	/**
	 * Eight blank finals in a row, 0x7f080047 through 0x7f08004e, broken only by the inline field
	 * below.
	 */
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	/**
	 * The one inline value in this stretch, 0x7f08004f, placed between static-block values
	 * 0x7f08004e and 0x7f080050.
	 */
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
	/**
	 * Twelve blank finals in a row, 0x7f080050 through 0x7f08005b, none usable as switch case
	 * labels or annotation values.
	 */
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * Inline 0x7f08005c closes the contiguous run that began at 0x7f080007: 0x5c minus 0x07 plus 1
	 * gives 86 values for the 86 fields declared so far.
	 */
	public static final int abc_vector_test = 0x7f08005c;
	/**
	 * From here on every field is inline; values jump from 0x7f08005c to 0x7f080063, then
	 * 0x7f080066 to 0x7f08006a, 0x7f08006d to 0x7f0800db and 0x7f0800e6 to 0x7f0801be, so
	 * neighbours cannot be computed by offset.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f080063;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080064;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f080065;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080066;
	public static final int btn_radio_off_mtrl = 0x7f08006a;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;
	public static final int btn_radio_on_mtrl = 0x7f08006c;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;
	/**
	 * Twelve inline fields, 0x7f0800db through 0x7f0800e6, with no gap between them.
	 */
	public static final int notification_action_background = 0x7f0800db;
	public static final int notification_bg = 0x7f0800dc;
	public static final int notification_bg_low = 0x7f0800dd;
	public static final int notification_bg_low_normal = 0x7f0800de;
	public static final int notification_bg_low_pressed = 0x7f0800df;
	public static final int notification_bg_normal = 0x7f0800e0;
	public static final int notification_bg_normal_pressed = 0x7f0800e1;
	public static final int notification_icon_background = 0x7f0800e2;
	public static final int notification_template_icon_bg = 0x7f0800e3;
	public static final int notification_template_icon_low_bg = 0x7f0800e4;
	public static final int notification_tile_bg = 0x7f0800e5;
	public static final int notify_panel_notification_icon_bg = 0x7f0800e6;
	public static final int tooltip_frame_dark = 0x7f0801be;
	public static final int tooltip_frame_light = 0x7f0801bf;

	static {
		// Runs once when the class is initialized, before any of the 46 blank finals can be read;
		// each gets exactly one assignment here, in declaration order, and a missing or repeated
		// one fails compilation.
		abc_ab_share_pack_mtrl_alpha = 0x7f080007;
		abc_btn_borderless_material = 0x7f080009;
		abc_btn_check_material = 0x7f08000a;
		abc_btn_check_material_anim = 0x7f08000b;
		abc_btn_colored_material = 0x7f08000e;
		abc_btn_default_mtrl_shape = 0x7f08000f;
		abc_btn_radio_material = 0x7f080010;
		abc_btn_radio_material_anim = 0x7f080011;
		abc_cab_background_internal_bg = 0x7f080016;
		abc_cab_background_top_material = 0x7f080017;
		abc_cab_background_top_mtrl_alpha = 0x7f080018;
		abc_dialog_material_background = 0x7f08001a;
		abc_edit_text_material = 0x7f08001b;
		abc_ic_ab_back_material = 0x7f08001c;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
		abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
		abc_ic_menu_share_mtrl_alpha = 0x7f080026;
		abc_list_divider_mtrl_alpha = 0x7f080032;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
		abc_popup_background_mtrl_mult = 0x7f08003e;
		abc_ratingbar_indicator_material = 0x7f08003f;
		abc_ratingbar_material = 0x7f080040;
		abc_ratingbar_small_material = 0x7f080041;
		abc_seekbar_thumb_material = 0x7f080047;
		abc_seekbar_tick_mark_material = 0x7f080048;
		abc_seekbar_track_material = 0x7f080049;
		abc_spinner_mtrl_am_alpha = 0x7f08004a;
		abc_spinner_textfield_background_material = 0x7f08004b;
		abc_switch_thumb_material = 0x7f08004c;
		abc_switch_track_mtrl_alpha = 0x7f08004d;
		abc_tab_indicator_material = 0x7f08004e;
		abc_text_cursor_material = 0x7f080050;
		abc_text_select_handle_left_mtrl_dark = 0x7f080051;
		abc_text_select_handle_left_mtrl_light = 0x7f080052;
		abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
		abc_text_select_handle_middle_mtrl_light = 0x7f080054;
		abc_text_select_handle_right_mtrl_dark = 0x7f080055;
		abc_text_select_handle_right_mtrl_light = 0x7f080056;
		abc_textfield_activated_mtrl_alpha = 0x7f080057;
		abc_textfield_default_mtrl_alpha = 0x7f080058;
		abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
		abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
		// Last assignment, 0x7f08005b, one below the inline 0x7f08005c of the field that follows
		// it in the declarations.
		abc_textfield_search_material = 0x7f08005b;
	}

}
