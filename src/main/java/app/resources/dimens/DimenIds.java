/*
 * Holds integer ids for dimension resources as public static final int fields, one per name, each
 * marked @DimenRes so Android lint can flag an int from elsewhere passed where a dimension id is
 * expected. Fields are declared in alphabetical name order, and their values rise strictly in that
 * same order from 2131165844 to 2131166218, so no two fields share an id. Most fields carry their
 * value in the declaration, which makes them compile-time constants that javac copies into every
 * class that reads them. The rest are blank finals whose values come from the static initializer
 * at the end of the class, so readers fetch them from this class at run time. There are no
 * methods; the only state is these fields, which are fixed once class initialization finishes.
 */
package app.resources.dimens;

import androidx.annotation.DimenRes;

/**
 * Only static fields and one static initializer are declared here, so callers use the class name
 * directly; each id is a lookup key to hand to a Resources method such as getDimension or
 * getDimensionPixelSize, not a size in pixels itself.
 */
public final class DimenIds {

  /**
   * Start of an unbroken run: from this field through appcompat_dialog_background_inset, each id
   * is one more than the one before, 2131165844 up to 2131165923. Keeping the values strictly
   * ascending alongside the names lets a reader check a new or changed entry by comparing it with
   * its neighbours.
   */
  @DimenRes public static final int abc_action_bar_content_inset_material = 2131165844;

  @DimenRes public static final int abc_action_bar_content_inset_with_nav = 2131165845;

  @DimenRes public static final int abc_action_bar_default_height_material = 2131165846;

  @DimenRes public static final int abc_action_bar_default_padding_end_material = 2131165847;

  @DimenRes public static final int abc_action_bar_default_padding_start_material = 2131165848;

  @DimenRes public static final int abc_action_bar_elevation_material = 2131165849;

  @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;

  @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 2131165851;

  @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 2131165852;

  @DimenRes public static final int abc_action_bar_stacked_max_height = 2131165853;

  @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 2131165854;

  @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;

  @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;

  @DimenRes public static final int abc_action_button_min_height_material = 2131165857;

  @DimenRes public static final int abc_action_button_min_width_material = 2131165858;

  @DimenRes public static final int abc_action_button_min_width_overflow_material = 2131165859;

  @DimenRes public static final int abc_alert_dialog_button_bar_height = 2131165860;

  @DimenRes public static final int abc_alert_dialog_button_dimen = 2131165861;

  @DimenRes public static final int abc_button_inset_horizontal_material = 2131165862;

  @DimenRes public static final int abc_button_inset_vertical_material = 2131165863;

  @DimenRes public static final int abc_button_padding_horizontal_material = 2131165864;

  @DimenRes public static final int abc_button_padding_vertical_material = 2131165865;

  @DimenRes public static final int abc_cascading_menus_min_smallest_width = 2131165866;

  /**
   * The camelCase part of this name is used as it stands; only the prefix order matters for where
   * the field sits, and its id, 2131165867, still falls one above abc_config's predecessor and one
   * below abc_control_corner_material.
   */
  @DimenRes public static final int abc_config_prefDialogWidth = 2131165867;

  @DimenRes public static final int abc_control_corner_material = 2131165868;

  @DimenRes public static final int abc_control_inset_material = 2131165869;

  @DimenRes public static final int abc_control_padding_material = 2131165870;

  @DimenRes public static final int abc_dialog_corner_radius_material = 2131165871;

  @DimenRes public static final int abc_dialog_fixed_height_major = 2131165872;

  @DimenRes public static final int abc_dialog_fixed_height_minor = 2131165873;

  @DimenRes public static final int abc_dialog_fixed_width_major = 2131165874;

  @DimenRes public static final int abc_dialog_fixed_width_minor = 2131165875;

  @DimenRes public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;

  @DimenRes public static final int abc_dialog_list_padding_top_no_title = 2131165877;

  @DimenRes public static final int abc_dialog_min_width_major = 2131165878;

  @DimenRes public static final int abc_dialog_min_width_minor = 2131165879;

  @DimenRes public static final int abc_dialog_padding_material = 2131165880;

  @DimenRes public static final int abc_dialog_padding_top_material = 2131165881;

  @DimenRes public static final int abc_dialog_title_divider_material = 2131165882;

  @DimenRes public static final int abc_disabled_alpha_material_dark = 2131165883;

  @DimenRes public static final int abc_disabled_alpha_material_light = 2131165884;

  @DimenRes public static final int abc_dropdownitem_icon_width = 2131165885;

  @DimenRes public static final int abc_dropdownitem_text_padding_left = 2131165886;

  @DimenRes public static final int abc_dropdownitem_text_padding_right = 2131165887;

  @DimenRes public static final int abc_edit_text_inset_bottom_material = 2131165888;

  @DimenRes public static final int abc_edit_text_inset_horizontal_material = 2131165889;

  @DimenRes public static final int abc_edit_text_inset_top_material = 2131165890;

  @DimenRes public static final int abc_floating_window_z = 2131165891;

  @DimenRes public static final int abc_list_item_height_large_material = 2131165892;

  @DimenRes public static final int abc_list_item_height_material = 2131165893;

  @DimenRes public static final int abc_list_item_height_small_material = 2131165894;

  @DimenRes public static final int abc_list_item_padding_horizontal_material = 2131165895;

  @DimenRes public static final int abc_panel_menu_list_width = 2131165896;

  @DimenRes public static final int abc_progress_bar_height_material = 2131165897;

  @DimenRes public static final int abc_search_view_preferred_height = 2131165898;

  @DimenRes public static final int abc_search_view_preferred_width = 2131165899;

  @DimenRes public static final int abc_seekbar_track_background_height_material = 2131165900;

  @DimenRes public static final int abc_seekbar_track_progress_height_material = 2131165901;

  @DimenRes public static final int abc_select_dialog_padding_start_material = 2131165902;

  @DimenRes public static final int abc_switch_padding = 2131165903;

  @DimenRes public static final int abc_text_size_body_1_material = 2131165904;

  @DimenRes public static final int abc_text_size_body_2_material = 2131165905;

  @DimenRes public static final int abc_text_size_button_material = 2131165906;

  @DimenRes public static final int abc_text_size_caption_material = 2131165907;

  @DimenRes public static final int abc_text_size_display_1_material = 2131165908;

  @DimenRes public static final int abc_text_size_display_2_material = 2131165909;

  @DimenRes public static final int abc_text_size_display_3_material = 2131165910;

  @DimenRes public static final int abc_text_size_display_4_material = 2131165911;

  @DimenRes public static final int abc_text_size_headline_material = 2131165912;

  @DimenRes public static final int abc_text_size_large_material = 2131165913;

  @DimenRes public static final int abc_text_size_medium_material = 2131165914;

  @DimenRes public static final int abc_text_size_menu_header_material = 2131165915;

  @DimenRes public static final int abc_text_size_menu_material = 2131165916;

  @DimenRes public static final int abc_text_size_small_material = 2131165917;

  @DimenRes public static final int abc_text_size_subhead_material = 2131165918;

  @DimenRes public static final int abc_text_size_subtitle_material_toolbar = 2131165919;

  @DimenRes public static final int abc_text_size_title_material = 2131165920;

  @DimenRes public static final int abc_text_size_title_material_toolbar = 2131165921;

  /**
   * Ends the abc_ prefix block; the next id, 2131165922, follows straight on from
   * abc_text_size_title_material_toolbar at 2131165921.
   */
  @DimenRes public static final int action_bar_size = 2131165922;

  /**
   * Last id of the opening consecutive run, 2131165923; the following field jumps by three rather
   * than one.
   */
  @DimenRes public static final int appcompat_dialog_background_inset = 2131165923;

  /**
   * The sequence skips 2131165924 and 2131165925 here, so this block begins at 2131165926 and
   * climbs by one through compat_notification_large_icon_max_width at 2131165935.
   */
  @DimenRes public static final int cardview_compat_inset_shadow = 2131165926;

  @DimenRes public static final int cardview_default_elevation = 2131165927;

  @DimenRes public static final int cardview_default_radius = 2131165928;

  @DimenRes public static final int compat_button_inset_horizontal_material = 2131165929;

  @DimenRes public static final int compat_button_inset_vertical_material = 2131165930;

  @DimenRes public static final int compat_button_padding_horizontal_material = 2131165931;

  @DimenRes public static final int compat_button_padding_vertical_material = 2131165932;

  @DimenRes public static final int compat_control_corner_material = 2131165933;

  @DimenRes public static final int compat_notification_large_icon_max_height = 2131165934;

  @DimenRes public static final int compat_notification_large_icon_max_width = 2131165935;

  /**
   * Stands alone between two gaps: 2131165936 is not used by any field, and the next id,
   * 2131165938, belongs to a blank final assigned in the static block.
   */
  @DimenRes public static final int default_dimension = 2131165937;

  /**
   * First blank final: it has no initializer, so the Java definite-assignment rules require the
   * static block to assign it exactly once, and the compiler rejects the class if that assignment
   * is removed or doubled. Its value, 2131165938, sits one above default_dimension as though it
   * were declared inline.
   */
  @DimenRes public static final int design_appbar_elevation;

  /**
   * Blank final, like the next one; together with the preceding field they take 2131165939 and
   * 2131165940 from the static block, and the inline field after them continues at 2131165941.
   */
  @DimenRes public static final int design_bottom_navigation_active_item_max_width;

  @DimenRes public static final int design_bottom_navigation_active_item_min_width;

  /**
   * Inline and blank-final fields interleave inside one ascending sequence: this constant is
   * 2131165941, directly after the two statically assigned ids, so whether a field is a constant
   * says nothing about where its id falls.
   */
  @DimenRes public static final int design_bottom_navigation_active_text_size = 2131165941;

  @DimenRes public static final int design_bottom_navigation_elevation = 2131165942;

  /**
   * Start of six consecutive blank finals, 2131165943 through 2131165948, all set in the static
   * block; the inline design_bottom_navigation_text_size then takes 2131165949.
   */
  @DimenRes public static final int design_bottom_navigation_height;

  @DimenRes public static final int design_bottom_navigation_icon_size;

  @DimenRes public static final int design_bottom_navigation_item_max_width;

  @DimenRes public static final int design_bottom_navigation_item_min_width;

  @DimenRes public static final int design_bottom_navigation_margin;

  @DimenRes public static final int design_bottom_navigation_shadow_height;

  @DimenRes public static final int design_bottom_navigation_text_size = 2131165949;

  @DimenRes public static final int design_bottom_sheet_elevation = 2131165950;

  @DimenRes public static final int design_bottom_sheet_modal_elevation = 2131165951;

  /**
   * Blank final at 2131165952, wedged between the inline bottom-sheet elevations at 2131165951 and
   * design_fab_border_width at 2131165953.
   */
  @DimenRes public static final int design_bottom_sheet_peek_height_min;

  @DimenRes public static final int design_fab_border_width = 2131165953;

  @DimenRes public static final int design_fab_elevation = 2131165954;

  @DimenRes public static final int design_fab_image_size = 2131165955;

  /**
   * Blank final, as is design_fab_size_normal; the static block gives them 2131165956 and
   * 2131165957, filling the gap between design_fab_image_size and
   * design_fab_translation_z_hovered_focused.
   */
  @DimenRes public static final int design_fab_size_mini;

  @DimenRes public static final int design_fab_size_normal;

  @DimenRes public static final int design_fab_translation_z_hovered_focused = 2131165958;

  @DimenRes public static final int design_fab_translation_z_pressed = 2131165959;

  @DimenRes public static final int design_navigation_elevation = 2131165960;

  @DimenRes public static final int design_navigation_icon_padding = 2131165961;

  /**
   * Blank final at 2131165962; because it is not a constant expression it cannot appear as a case
   * label in a switch or as an annotation element value, unlike its inline neighbours.
   */
  @DimenRes public static final int design_navigation_icon_size;

  @DimenRes public static final int design_navigation_item_horizontal_padding = 2131165963;

  @DimenRes public static final int design_navigation_item_icon_padding = 2131165964;

  @DimenRes public static final int design_navigation_max_width = 2131165965;

  @DimenRes public static final int design_navigation_padding_bottom = 2131165966;

  /**
   * Blank final at 2131165967, the only statically assigned id between
   * design_navigation_padding_bottom at 2131165966 and design_snackbar_action_inline_max_width at
   * 2131165968.
   */
  @DimenRes public static final int design_navigation_separator_vertical_padding;

  @DimenRes public static final int design_snackbar_action_inline_max_width = 2131165968;

  @DimenRes public static final int design_snackbar_action_text_color_alpha = 2131165969;

  @DimenRes public static final int design_snackbar_background_corner_radius = 2131165970;

  @DimenRes public static final int design_snackbar_elevation = 2131165971;

  @DimenRes public static final int design_snackbar_extra_spacing_horizontal = 2131165972;

  @DimenRes public static final int design_snackbar_max_width = 2131165973;

  @DimenRes public static final int design_snackbar_min_width = 2131165974;

  @DimenRes public static final int design_snackbar_padding_horizontal = 2131165975;

  /**
   * Blank final, paired with design_snackbar_padding_vertical_2lines; they hold 2131165976 and
   * 2131165977, so design_snackbar_text_size below resumes at 2131165978.
   */
  @DimenRes public static final int design_snackbar_padding_vertical;

  @DimenRes public static final int design_snackbar_padding_vertical_2lines;

  @DimenRes public static final int design_snackbar_text_size = 2131165978;

  @DimenRes public static final int design_tab_max_width = 2131165979;

  @DimenRes public static final int design_tab_scrollable_min_width;

  @DimenRes public static final int design_tab_text_size = 2131165981;

  @DimenRes public static final int design_tab_text_size_2line;

  /**
   * Last design_ entry and the last of that group's blank finals, at 2131165983; the design_
   * prefix spans 2131165938 through 2131165983 with no value skipped.
   */
  @DimenRes public static final int design_textinput_caption_translate_y;

  /**
   * Continues directly from design_textinput_caption_translate_y: 2131165983 plus one gives
   * 2131165984.
   */
  @DimenRes public static final int disabled_alpha_material_dark = 2131165984;

  @DimenRes public static final int disabled_alpha_material_light = 2131165985;

  /**
   * The sequence skips 2131165986, so the fastscroll_ ids run 2131165987 to 2131165989.
   */
  @DimenRes public static final int fastscroll_default_thickness = 2131165987;

  @DimenRes public static final int fastscroll_margin = 2131165988;

  @DimenRes public static final int fastscroll_minimum_range = 2131165989;

  /**
   * A larger jump: 2131165990 through 2131165999 are not used by any field, and this block
   * restarts at 2131166000, climbing by one through item_touch_helper_swipe_escape_velocity at
   * 2131166009.
   */
  @DimenRes public static final int highlight_alpha_material_colored = 2131166000;

  @DimenRes public static final int highlight_alpha_material_dark = 2131166001;

  @DimenRes public static final int highlight_alpha_material_light = 2131166002;

  @DimenRes public static final int hint_alpha_material_dark = 2131166003;

  @DimenRes public static final int hint_alpha_material_light = 2131166004;

  @DimenRes public static final int hint_pressed_alpha_material_dark = 2131166005;

  @DimenRes public static final int hint_pressed_alpha_material_light = 2131166006;

  @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166007;

  @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity = 2131166008;

  @DimenRes public static final int item_touch_helper_swipe_escape_velocity = 2131166009;

  /**
   * Skips 2131166010; the material_ block runs 2131166011 to 2131166015 without a break.
   */
  @DimenRes public static final int material_emphasis_disabled = 2131166011;

  @DimenRes public static final int material_emphasis_high_type = 2131166012;

  @DimenRes public static final int material_emphasis_medium = 2131166013;

  @DimenRes public static final int material_text_view_test_line_height = 2131166014;

  @DimenRes public static final int material_text_view_test_line_height_override = 2131166015;

  /**
   * Skips 2131166016 through 2131166021; from here to the end of the mtrl_ prefix at 2131166184
   * the ids rise by exactly one per field, counting inline and blank-final fields together.
   */
  @DimenRes public static final int mtrl_alert_dialog_background_inset_bottom = 2131166022;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_end = 2131166023;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_start = 2131166024;

  @DimenRes public static final int mtrl_alert_dialog_background_inset_top = 2131166025;

  @DimenRes public static final int mtrl_alert_dialog_picker_background_inset = 2131166026;

  /**
   * First of the mtrl_badge_ blank finals, 2131166027 through 2131166030; only
   * mtrl_badge_text_size at 2131166031 is inline before mtrl_badge_with_text_radius takes
   * 2131166032 from the static block.
   */
  @DimenRes public static final int mtrl_badge_horizontal_edge_offset;

  @DimenRes public static final int mtrl_badge_long_text_horizontal_padding;

  @DimenRes public static final int mtrl_badge_radius;

  @DimenRes public static final int mtrl_badge_text_horizontal_edge_offset;

  @DimenRes public static final int mtrl_badge_text_size = 2131166031;

  @DimenRes public static final int mtrl_badge_with_text_radius;

  @DimenRes public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166033;

  /**
   * Blank final at 2131166034, one above mtrl_bottomappbar_fabOffsetEndMode, whose inline value
   * 2131166033 keeps its camelCase segment as written.
   */
  @DimenRes public static final int mtrl_bottomappbar_fab_bottom_margin;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166035;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166036;

  @DimenRes public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166037;

  @DimenRes public static final int mtrl_bottomappbar_height = 2131166038;

  @DimenRes public static final int mtrl_btn_corner_radius = 2131166039;

  @DimenRes public static final int mtrl_btn_dialog_btn_min_width = 2131166040;

  @DimenRes public static final int mtrl_btn_disabled_elevation = 2131166041;

  @DimenRes public static final int mtrl_btn_disabled_z = 2131166042;

  @DimenRes public static final int mtrl_btn_elevation = 2131166043;

  @DimenRes public static final int mtrl_btn_focused_z = 2131166044;

  @DimenRes public static final int mtrl_btn_hovered_z = 2131166045;

  @DimenRes public static final int mtrl_btn_icon_btn_padding_left = 2131166046;

  @DimenRes public static final int mtrl_btn_icon_padding = 2131166047;

  @DimenRes public static final int mtrl_btn_inset = 2131166048;

  @DimenRes public static final int mtrl_btn_letter_spacing = 2131166049;

  @DimenRes public static final int mtrl_btn_padding_bottom = 2131166050;

  @DimenRes public static final int mtrl_btn_padding_left = 2131166051;

  @DimenRes public static final int mtrl_btn_padding_right = 2131166052;

  @DimenRes public static final int mtrl_btn_padding_top = 2131166053;

  @DimenRes public static final int mtrl_btn_pressed_z = 2131166054;

  @DimenRes public static final int mtrl_btn_stroke_size = 2131166055;

  @DimenRes public static final int mtrl_btn_text_btn_icon_padding = 2131166056;

  @DimenRes public static final int mtrl_btn_text_btn_padding_left = 2131166057;

  @DimenRes public static final int mtrl_btn_text_btn_padding_right = 2131166058;

  @DimenRes public static final int mtrl_btn_text_size = 2131166059;

  @DimenRes public static final int mtrl_btn_z = 2131166060;

  @DimenRes public static final int mtrl_calendar_action_height = 2131166061;

  @DimenRes public static final int mtrl_calendar_action_padding = 2131166062;

  /**
   * Blank finals, this and the next, at 2131166063 and 2131166064, splitting the inline calendar
   * action ids above from mtrl_calendar_day_corner at 2131166065.
   */
  @DimenRes public static final int mtrl_calendar_bottom_padding;

  @DimenRes public static final int mtrl_calendar_content_padding;

  @DimenRes public static final int mtrl_calendar_day_corner = 2131166065;

  /**
   * Blank final at 2131166066; the calendar day ids alternate between inline and statically
   * assigned values, ending with mtrl_calendar_day_width at 2131166070.
   */
  @DimenRes public static final int mtrl_calendar_day_height;

  @DimenRes public static final int mtrl_calendar_day_horizontal_padding = 2131166067;

  @DimenRes public static final int mtrl_calendar_day_today_stroke = 2131166068;

  @DimenRes public static final int mtrl_calendar_day_vertical_padding = 2131166069;

  /**
   * Start of three consecutive blank finals, 2131166070 to 2131166072, before the inline
   * mtrl_calendar_header_ block resumes at 2131166073.
   */
  @DimenRes public static final int mtrl_calendar_day_width;

  @DimenRes public static final int mtrl_calendar_days_of_week_height;

  @DimenRes public static final int mtrl_calendar_dialog_background_inset;

  @DimenRes public static final int mtrl_calendar_header_content_padding = 2131166073;

  @DimenRes public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166074;

  @DimenRes public static final int mtrl_calendar_header_divider_thickness = 2131166075;

  @DimenRes public static final int mtrl_calendar_header_height = 2131166076;

  @DimenRes public static final int mtrl_calendar_header_height_fullscreen = 2131166077;

  @DimenRes public static final int mtrl_calendar_header_selection_line_height = 2131166078;

  @DimenRes public static final int mtrl_calendar_header_text_padding = 2131166079;

  @DimenRes public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166080;

  @DimenRes public static final int mtrl_calendar_header_toggle_margin_top = 2131166081;

  @DimenRes public static final int mtrl_calendar_landscape_header_width = 2131166082;

  @DimenRes public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166083;

  /**
   * Start of five consecutive blank finals, 2131166084 through 2131166088, set in the static block
   * in this same declaration order.
   */
  @DimenRes public static final int mtrl_calendar_month_horizontal_padding;

  @DimenRes public static final int mtrl_calendar_month_vertical_padding;

  @DimenRes public static final int mtrl_calendar_navigation_bottom_padding;

  @DimenRes public static final int mtrl_calendar_navigation_height;

  @DimenRes public static final int mtrl_calendar_navigation_top_padding;

  @DimenRes public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166089;

  @DimenRes public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166090;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166091;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166092;

  @DimenRes public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166093;

  @DimenRes public static final int mtrl_calendar_text_input_padding_top = 2131166094;

  @DimenRes public static final int mtrl_calendar_title_baseline_to_top = 2131166095;

  @DimenRes public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166096;

  @DimenRes public static final int mtrl_calendar_year_corner = 2131166097;

  @DimenRes public static final int mtrl_calendar_year_height = 2131166098;

  @DimenRes public static final int mtrl_calendar_year_horizontal_padding = 2131166099;

  @DimenRes public static final int mtrl_calendar_year_vertical_padding = 2131166100;

  @DimenRes public static final int mtrl_calendar_year_width = 2131166101;

  @DimenRes public static final int mtrl_card_checked_icon_margin = 2131166102;

  @DimenRes public static final int mtrl_card_checked_icon_size = 2131166103;

  @DimenRes public static final int mtrl_card_corner_radius = 2131166104;

  @DimenRes public static final int mtrl_card_dragged_z = 2131166105;

  @DimenRes public static final int mtrl_card_elevation = 2131166106;

  @DimenRes public static final int mtrl_card_spacing = 2131166107;

  @DimenRes public static final int mtrl_chip_pressed_translation_z = 2131166108;

  @DimenRes public static final int mtrl_chip_text_size = 2131166109;

  /**
   * Blank final at 2131166110; with the next field it takes two statically assigned ids in a row,
   * 2131166110 and 2131166111.
   */
  @DimenRes public static final int mtrl_edittext_rectangle_top_offset;

  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_elevation;

  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166112;

  /**
   * Blank final at 2131166113, between the inline popup vertical offset at 2131166112 and
   * mtrl_extended_fab_bottom_padding at 2131166114.
   */
  @DimenRes public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;

  @DimenRes public static final int mtrl_extended_fab_bottom_padding = 2131166114;

  @DimenRes public static final int mtrl_extended_fab_corner_radius = 2131166115;

  @DimenRes public static final int mtrl_extended_fab_disabled_elevation = 2131166116;

  @DimenRes public static final int mtrl_extended_fab_disabled_translation_z = 2131166117;

  @DimenRes public static final int mtrl_extended_fab_elevation = 2131166118;

  @DimenRes public static final int mtrl_extended_fab_end_padding = 2131166119;

  @DimenRes public static final int mtrl_extended_fab_end_padding_icon = 2131166120;

  @DimenRes public static final int mtrl_extended_fab_icon_size = 2131166121;

  @DimenRes public static final int mtrl_extended_fab_icon_text_spacing = 2131166122;

  @DimenRes public static final int mtrl_extended_fab_min_height = 2131166123;

  @DimenRes public static final int mtrl_extended_fab_min_width = 2131166124;

  @DimenRes public static final int mtrl_extended_fab_start_padding = 2131166125;

  @DimenRes public static final int mtrl_extended_fab_start_padding_icon = 2131166126;

  @DimenRes public static final int mtrl_extended_fab_top_padding = 2131166127;

  @DimenRes public static final int mtrl_extended_fab_translation_z_base = 2131166128;

  @DimenRes public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166129;

  @DimenRes public static final int mtrl_extended_fab_translation_z_pressed = 2131166130;

  @DimenRes public static final int mtrl_fab_elevation = 2131166131;

  /**
   * Blank final at 2131166132; a class that reads it triggers initialization of this class,
   * whereas reading an inline constant here does not, because javac has already copied the
   * constant's value into the reader.
   */
  @DimenRes public static final int mtrl_fab_min_touch_target;

  @DimenRes public static final int mtrl_fab_translation_z_hovered_focused = 2131166133;

  @DimenRes public static final int mtrl_fab_translation_z_pressed = 2131166134;

  @DimenRes public static final int mtrl_high_ripple_default_alpha = 2131166135;

  @DimenRes public static final int mtrl_high_ripple_focused_alpha = 2131166136;

  @DimenRes public static final int mtrl_high_ripple_hovered_alpha = 2131166137;

  @DimenRes public static final int mtrl_high_ripple_pressed_alpha = 2131166138;

  @DimenRes public static final int mtrl_large_touch_target = 2131166139;

  @DimenRes public static final int mtrl_low_ripple_default_alpha = 2131166140;

  @DimenRes public static final int mtrl_low_ripple_focused_alpha = 2131166141;

  @DimenRes public static final int mtrl_low_ripple_hovered_alpha = 2131166142;

  @DimenRes public static final int mtrl_low_ripple_pressed_alpha = 2131166143;

  /**
   * Blank final at 2131166144, between the low-ripple alphas ending at 2131166143 and
   * mtrl_navigation_elevation at 2131166145.
   */
  @DimenRes public static final int mtrl_min_touch_target_size;

  @DimenRes public static final int mtrl_navigation_elevation = 2131166145;

  @DimenRes public static final int mtrl_navigation_item_horizontal_padding = 2131166146;

  @DimenRes public static final int mtrl_navigation_item_icon_padding = 2131166147;

  @DimenRes public static final int mtrl_navigation_item_icon_size = 2131166148;

  @DimenRes public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166149;

  @DimenRes public static final int mtrl_navigation_item_shape_vertical_margin = 2131166150;

  @DimenRes public static final int mtrl_shape_corner_size_large_component = 2131166151;

  @DimenRes public static final int mtrl_shape_corner_size_medium_component = 2131166152;

  /**
   * Blank final at 2131166153; the large and medium corner sizes above it are inline constants at
   * 2131166151 and 2131166152.
   */
  @DimenRes public static final int mtrl_shape_corner_size_small_component;

  @DimenRes public static final int mtrl_slider_halo_radius = 2131166154;

  @DimenRes public static final int mtrl_slider_label_padding = 2131166155;

  @DimenRes public static final int mtrl_slider_label_radius = 2131166156;

  @DimenRes public static final int mtrl_slider_label_square_side = 2131166157;

  @DimenRes public static final int mtrl_slider_thumb_elevation = 2131166158;

  @DimenRes public static final int mtrl_slider_thumb_radius = 2131166159;

  @DimenRes public static final int mtrl_slider_track_height = 2131166160;

  @DimenRes public static final int mtrl_slider_track_side_padding = 2131166161;

  @DimenRes public static final int mtrl_slider_track_top = 2131166162;

  @DimenRes public static final int mtrl_slider_widget_height = 2131166163;

  @DimenRes public static final int mtrl_snackbar_action_text_color_alpha = 2131166164;

  /**
   * Blank final at 2131166165, flanked by inline snackbar ids at 2131166164 and 2131166166.
   */
  @DimenRes public static final int mtrl_snackbar_background_corner_radius;

  @DimenRes public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166166;

  @DimenRes public static final int mtrl_snackbar_margin = 2131166167;

  @DimenRes public static final int mtrl_switch_thumb_elevation = 2131166168;

  @DimenRes public static final int mtrl_textinput_box_corner_radius_medium = 2131166169;

  @DimenRes public static final int mtrl_textinput_box_corner_radius_small = 2131166170;

  /**
   * Start of four consecutive blank finals, 2131166171 through 2131166174, all in the text-input
   * box group.
   */
  @DimenRes public static final int mtrl_textinput_box_label_cutout_padding;

  @DimenRes public static final int mtrl_textinput_box_stroke_width_default;

  @DimenRes public static final int mtrl_textinput_box_stroke_width_focused;

  @DimenRes public static final int mtrl_textinput_counter_margin_start;

  @DimenRes public static final int mtrl_textinput_end_icon_margin_start = 2131166175;

  @DimenRes public static final int mtrl_textinput_outline_box_expanded_padding = 2131166176;

  @DimenRes public static final int mtrl_textinput_start_icon_margin_end = 2131166177;

  @DimenRes public static final int mtrl_toolbar_default_height = 2131166178;

  @DimenRes public static final int mtrl_tooltip_arrowSize = 2131166179;

  @DimenRes public static final int mtrl_tooltip_cornerSize = 2131166180;

  @DimenRes public static final int mtrl_tooltip_minHeight = 2131166181;

  @DimenRes public static final int mtrl_tooltip_minWidth = 2131166182;

  @DimenRes public static final int mtrl_tooltip_padding = 2131166183;

  /**
   * Last mtrl_ id, 2131166184; the notification_ block follows at 2131166185 with no skipped
   * value.
   */
  @DimenRes public static final int mtrl_transition_shared_axis_slide_distance = 2131166184;

  /**
   * notification_ ids run 2131166185 through 2131166199 without a break.
   */
  @DimenRes public static final int notification_action_icon_size = 2131166185;

  @DimenRes public static final int notification_action_text_size = 2131166186;

  @DimenRes public static final int notification_big_circle_margin = 2131166187;

  @DimenRes public static final int notification_content_margin_start = 2131166188;

  @DimenRes public static final int notification_large_icon_height = 2131166189;

  @DimenRes public static final int notification_large_icon_width = 2131166190;

  @DimenRes public static final int notification_main_column_padding_top = 2131166191;

  @DimenRes public static final int notification_media_narrow_margin = 2131166192;

  @DimenRes public static final int notification_right_icon_size = 2131166193;

  @DimenRes public static final int notification_right_side_padding_top = 2131166194;

  @DimenRes public static final int notification_small_icon_background_padding = 2131166195;

  @DimenRes public static final int notification_small_icon_size_as_large = 2131166196;

  @DimenRes public static final int notification_subtext_size = 2131166197;

  @DimenRes public static final int notification_top_pad = 2131166198;

  @DimenRes public static final int notification_top_pad_large_text = 2131166199;

  /**
   * Skips 2131166200 through 2131166209; this field and the tooltip_ block after it run 2131166210
   * to 2131166218 by ones.
   */
  @DimenRes public static final int test_mtrl_calendar_day_cornerSize = 2131166210;

  @DimenRes public static final int tooltip_corner_radius = 2131166211;

  @DimenRes public static final int tooltip_horizontal_padding = 2131166212;

  @DimenRes public static final int tooltip_margin = 2131166213;

  @DimenRes public static final int tooltip_precise_anchor_extra_offset = 2131166214;

  @DimenRes public static final int tooltip_precise_anchor_threshold = 2131166215;

  @DimenRes public static final int tooltip_vertical_padding = 2131166216;

  @DimenRes public static final int tooltip_y_offset_non_touch = 2131166217;

  /**
   * Highest id in the class, 2131166218; a new entry placed after it alphabetically would need a
   * value above this one to keep the order ascending.
   */
  @DimenRes public static final int tooltip_y_offset_touch = 2131166218;

  // Assigned here rather than inline, so these ids are not compile-time constants
  static {
    // Runs once, during class initialization, before any reader of DimenIds sees a statically
    // assigned field; each line stores a literal and none reads another field, so the order of
    // these lines does not change any result. Because callers read these fields from the class at
    // run time instead of holding a copied constant, changing one of these literals takes effect
    // without recompiling the readers, which is not true of the inline fields.
    design_appbar_elevation = 2131165938;
    design_bottom_navigation_active_item_max_width = 2131165939;
    design_bottom_navigation_active_item_min_width = 2131165940;
    design_bottom_navigation_height = 2131165943;
    design_bottom_navigation_icon_size = 2131165944;
    design_bottom_navigation_item_max_width = 2131165945;
    design_bottom_navigation_item_min_width = 2131165946;
    design_bottom_navigation_margin = 2131165947;
    design_bottom_navigation_shadow_height = 2131165948;
    design_bottom_sheet_peek_height_min = 2131165952;
    design_fab_size_mini = 2131165956;
    design_fab_size_normal = 2131165957;
    design_navigation_icon_size = 2131165962;
    design_navigation_separator_vertical_padding = 2131165967;
    design_snackbar_padding_vertical = 2131165976;
    design_snackbar_padding_vertical_2lines = 2131165977;
    design_tab_scrollable_min_width = 2131165980;
    design_tab_text_size_2line = 2131165982;
    design_textinput_caption_translate_y = 2131165983;
    // Badge group: 2131166027 to 2131166030, then 2131166032, leaving 2131166031 to the inline
    // mtrl_badge_text_size.
    mtrl_badge_horizontal_edge_offset = 2131166027;
    mtrl_badge_long_text_horizontal_padding = 2131166028;
    mtrl_badge_radius = 2131166029;
    mtrl_badge_text_horizontal_edge_offset = 2131166030;
    mtrl_badge_with_text_radius = 2131166032;
    mtrl_bottomappbar_fab_bottom_margin = 2131166034;
    // Calendar group begins; these assignments match the declaration order, so the ids here also
    // rise, from 2131166063 to 2131166088.
    mtrl_calendar_bottom_padding = 2131166063;
    mtrl_calendar_content_padding = 2131166064;
    mtrl_calendar_day_height = 2131166066;
    mtrl_calendar_day_width = 2131166070;
    mtrl_calendar_days_of_week_height = 2131166071;
    mtrl_calendar_dialog_background_inset = 2131166072;
    mtrl_calendar_month_horizontal_padding = 2131166084;
    mtrl_calendar_month_vertical_padding = 2131166085;
    mtrl_calendar_navigation_bottom_padding = 2131166086;
    mtrl_calendar_navigation_height = 2131166087;
    mtrl_calendar_navigation_top_padding = 2131166088;
    // Remaining assignments keep ascending, 2131166110 through 2131166174, mirroring where each
    // blank final is declared above.
    mtrl_edittext_rectangle_top_offset = 2131166110;
    mtrl_exposed_dropdown_menu_popup_elevation = 2131166111;
    mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166113;
    mtrl_fab_min_touch_target = 2131166132;
    mtrl_min_touch_target_size = 2131166144;
    mtrl_shape_corner_size_small_component = 2131166153;
    mtrl_snackbar_background_corner_radius = 2131166165;
    mtrl_textinput_box_label_cutout_padding = 2131166171;
    mtrl_textinput_box_stroke_width_default = 2131166172;
    mtrl_textinput_box_stroke_width_focused = 2131166173;
    // Last blank final assigned; every field declared without an initializer must get exactly one
    // assignment in this block, so a new blank final needs a matching line here or the class will
    // not compile.
    mtrl_textinput_counter_margin_start = 2131166174;
  }
}
