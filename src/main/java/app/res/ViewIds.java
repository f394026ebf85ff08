/*
 * Maps names to int identifiers for views and view tags, as public static final fields with no
 * methods and no instance state. Every value has upper 16 bits 0x7f08, and the lower 16 run from
 * 0x0003 to 0x0101 with some values skipped. The fields form two groups. The first is compile-time
 * constants set inline. The second is 36 blank finals that the static block assigns at class
 * initialization, with values interleaved among the first group's. Across both groups no value
 * repeats, and sorting all names in ASCII order gives ascending values.
 */
package app.res;

/**
 * Callers reach every identifier as ViewIds.name. Because values follow name order rather than any
 * grouping by purpose, adjacent numbers can belong to unrelated views.
 */
public final class ViewIds {
	/**
	 * First and lowest, at 0x7f080003, because its uppercase initial sorts before every lowercase
	 * name.
	 */
	public static final int LinearLayout = 0x7f080003;
	public static final int accessibility_action_clickable_span = 0x7f080007;
	/**
	 * These 32 fields follow string order of their suffixes, not numeric order: _1 is 0x7f080009,
	 * _10 is 0x7f08000a and _2 is 0x7f080014. So action_0 + 2 gives 0x7f08000a, which is _10, not
	 * _2. Look each one up by name.
	 */
	public static final int accessibility_custom_action_0 = 0x7f080008;
	public static final int accessibility_custom_action_1 = 0x7f080009;
	public static final int accessibility_custom_action_10 = 0x7f08000a;
	public static final int accessibility_custom_action_11 = 0x7f08000b;
	public static final int accessibility_custom_action_12 = 0x7f08000c;
	public static final int accessibility_custom_action_13 = 0x7f08000d;
	public static final int accessibility_custom_action_14 = 0x7f08000e;
	public static final int accessibility_custom_action_15 = 0x7f08000f;
	public static final int accessibility_custom_action_16 = 0x7f080010;
	public static final int accessibility_custom_action_17 = 0x7f080011;
	public static final int accessibility_custom_action_18 = 0x7f080012;
	public static final int accessibility_custom_action_19 = 0x7f080013;
	public static final int accessibility_custom_action_2 = 0x7f080014;
	public static final int accessibility_custom_action_20 = 0x7f080015;
	public static final int accessibility_custom_action_21 = 0x7f080016;
	public static final int accessibility_custom_action_22 = 0x7f080017;
	public static final int accessibility_custom_action_23 = 0x7f080018;
	public static final int accessibility_custom_action_24 = 0x7f080019;
	public static final int accessibility_custom_action_25 = 0x7f08001a;
	public static final int accessibility_custom_action_26 = 0x7f08001b;
	public static final int accessibility_custom_action_27 = 0x7f08001c;
	public static final int accessibility_custom_action_28 = 0x7f08001d;
	public static final int accessibility_custom_action_29 = 0x7f08001e;
	public static final int accessibility_custom_action_3 = 0x7f08001f;
	public static final int accessibility_custom_action_30 = 0x7f080020;
	public static final int accessibility_custom_action_31 = 0x7f080021;
	public static final int accessibility_custom_action_4 = 0x7f080022;
	public static final int accessibility_custom_action_5 = 0x7f080023;
	public static final int accessibility_custom_action_6 = 0x7f080024;
	public static final int accessibility_custom_action_7 = 0x7f080025;
	public static final int accessibility_custom_action_8 = 0x7f080026;
	public static final int accessibility_custom_action_9 = 0x7f080027;
	/**
	 * action0 sorts before action_bar because '0' (0x30) precedes '_' (0x5F), so it takes
	 * 0x7f080028 and action_bar takes 0x7f080029.
	 */
	public static final int action0 = 0x7f080028;
	public static final int action_bar = 0x7f080029;
	public static final int action_bar_activity_content = 0x7f08002a;
	public static final int action_bar_container = 0x7f08002b;
	public static final int action_bar_root = 0x7f08002c;
	public static final int action_bar_spinner = 0x7f08002d;
	public static final int action_bar_subtitle = 0x7f08002e;
	public static final int action_bar_title = 0x7f08002f;
	public static final int action_container = 0x7f080030;
	public static final int action_context_bar = 0x7f080031;
	public static final int action_divider = 0x7f080032;
	public static final int action_image = 0x7f080033;
	public static final int action_menu_divider = 0x7f080034;
	public static final int action_menu_presenter = 0x7f080035;
	public static final int action_mode_bar = 0x7f080036;
	public static final int action_mode_bar_stub = 0x7f080037;
	public static final int action_mode_close_button = 0x7f080038;
	public static final int action_text = 0x7f080039;
	public static final int actions = 0x7f08003a;
	public static final int activity_chooser_view_content = 0x7f08003b;
	public static final int add = 0x7f08003c;
	public static final int alertTitle = 0x7f08003d;
	/**
	 * async (0x7f080040) follows alertTitle (0x7f08003d) with 0x7f08003e and 0x7f08003f unused
	 * here. The static block assigns back_login 0x7f080042, between automatic (0x7f080041) and
	 * blocking (0x7f080044).
	 */
	public static final int async = 0x7f080040;
	public static final int automatic = 0x7f080041;
	public static final int blocking = 0x7f080044;
	public static final int bottom = 0x7f080045;
	public static final int box_count = 0x7f080046;
	public static final int browser_actions_header_text = 0x7f080047;
	public static final int browser_actions_menu_item_icon = 0x7f080048;
	public static final int browser_actions_menu_item_text = 0x7f080049;
	public static final int browser_actions_menu_items = 0x7f08004a;
	public static final int browser_actions_menu_view = 0x7f08004b;
	/**
	 * button is 0x7f080058, while browser_actions_menu_view is 0x7f08004b. The twelve btn_ blank
	 * finals fill 0x7f08004c through 0x7f080057, because "btn" sorts between "bro" and "but".
	 */
	public static final int button = 0x7f080058;
	public static final int buttonPanel = 0x7f080059;
	public static final int cancel_action = 0x7f08005a;
	public static final int cancel_button = 0x7f08005b;
	public static final int center = 0x7f08005c;
	public static final int checkbox = 0x7f08005f;
	public static final int checked = 0x7f080060;
	public static final int chronometer = 0x7f080061;
	public static final int com_facebook_body_frame = 0x7f080066;
	public static final int com_facebook_button_xout = 0x7f080067;
	/**
	 * The same name in StringIds maps to 0x7f0d0025. Passing one class's value where the other is
	 * expected gives a number from the wrong range.
	 */
	public static final int com_facebook_device_auth_instructions = 0x7f080068;
	public static final int com_facebook_fragment_container = 0x7f080069;
	public static final int com_facebook_login_fragment_progress_bar = 0x7f08006a;
	public static final int com_facebook_smart_instructions_0 = 0x7f08006b;
	public static final int com_facebook_smart_instructions_or = 0x7f08006c;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f08006d;
	public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f08006e;
	public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f08006f;
	public static final int confirmation_code = 0x7f080070;
	public static final int content = 0x7f080071;
	public static final int contentPanel = 0x7f080072;
	public static final int custom = 0x7f080073;
	public static final int customPanel = 0x7f080074;
	public static final int decor_content_parent = 0x7f080075;
	public static final int default_activity_button = 0x7f080076;
	public static final int dialog_button = 0x7f080077;
	public static final int display_always = 0x7f080079;
	/**
	 * edit_query (0x7f08007a) and end (0x7f080081) bracket the six edt_ blank finals, which take
	 * 0x7f08007b through 0x7f080080. "edi" sorts before "edt", which sorts before "end".
	 */
	public static final int edit_query = 0x7f08007a;
	public static final int end = 0x7f080081;
	public static final int end_padder = 0x7f080082;
	public static final int expand_activities_button = 0x7f080083;
	public static final int expanded_menu = 0x7f080084;
	public static final int forever = 0x7f080088;
	public static final int fragment_container_view_tag = 0x7f080089;
	public static final int group_divider = 0x7f08008a;
	public static final int home = 0x7f08008c;
	public static final int icon = 0x7f08008e;
	public static final int icon_group = 0x7f08008f;
	public static final int image = 0x7f080091;
	public static final int info = 0x7f080092;
	public static final int inline = 0x7f080093;
	public static final int italic = 0x7f080094;
	public static final int large = 0x7f080095;
	public static final int layout_login = 0x7f080096;
	public static final int left = 0x7f080097;
	public static final int line1 = 0x7f080098;
	public static final int line3 = 0x7f080099;
	public static final int listMode = 0x7f08009a;
	/**
	 * list_item (0x7f08009b) sorts after listMode (0x7f08009a) because 'M' precedes '_'. The blank
	 * finals ll_menu and load_view follow at 0x7f08009c and 0x7f08009e.
	 */
	public static final int list_item = 0x7f08009b;
	public static final int media_actions = 0x7f08009f;
	/**
	 * message, a blank final, is 0x7f0800a0, one below messenger_send_button, since "message" is a
	 * prefix of "messenger".
	 */
	public static final int messenger_send_button = 0x7f0800a1;
	public static final int multiply = 0x7f0800a3;
	public static final int never_display = 0x7f0800a5;
	public static final int none = 0x7f0800a6;
	public static final int normal = 0x7f0800a7;
	public static final int notification_background = 0x7f0800a8;
	public static final int notification_main_column = 0x7f0800a9;
	public static final int notification_main_column_container = 0x7f0800aa;
	public static final int off = 0x7f0800ab;
	public static final int on = 0x7f0800ac;
	public static final int open_graph = 0x7f0800ad;
	public static final int page = 0x7f0800ae;
	public static final int parentPanel = 0x7f0800af;
	public static final int progress_bar = 0x7f0800b1;
	public static final int progress_circular = 0x7f0800b2;
	public static final int progress_horizontal = 0x7f0800b3;
	public static final int radio = 0x7f0800b4;
	public static final int right = 0x7f0800b6;
	public static final int right_icon = 0x7f0800b7;
	public static final int right_side = 0x7f0800b8;
	public static final int screen = 0x7f0800b9;
	public static final int scrollIndicatorDown = 0x7f0800ba;
	public static final int scrollIndicatorUp = 0x7f0800bb;
	public static final int scrollView = 0x7f0800bc;
	public static final int search_badge = 0x7f0800bd;
	public static final int search_bar = 0x7f0800be;
	public static final int search_button = 0x7f0800bf;
	public static final int search_close_btn = 0x7f0800c0;
	public static final int search_edit_frame = 0x7f0800c1;
	public static final int search_go_btn = 0x7f0800c2;
	public static final int search_mag_icon = 0x7f0800c3;
	public static final int search_plate = 0x7f0800c4;
	public static final int search_src_text = 0x7f0800c5;
	public static final int search_voice_btn = 0x7f0800c6;
	/**
	 * The static block places setClick at 0x7f0800c8, between this field and shortcut
	 * (0x7f0800c9). It places show_userId at 0x7f0800cd, just below small (0x7f0800ce).
	 */
	public static final int select_dialog_listview = 0x7f0800c7;
	public static final int shortcut = 0x7f0800c9;
	public static final int small = 0x7f0800ce;
	public static final int spacer = 0x7f0800cf;
	public static final int special_effects_controller_view_tag = 0x7f0800d0;
	public static final int split_action_bar = 0x7f0800d1;
	public static final int src_atop = 0x7f0800d2;
	public static final int src_in = 0x7f0800d3;
	public static final int src_over = 0x7f0800d4;
	public static final int standard = 0x7f0800d5;
	public static final int start = 0x7f0800d6;
	public static final int status_bar_latest_event_content = 0x7f0800d7;
	public static final int submenuarrow = 0x7f0800d8;
	public static final int submit_area = 0x7f0800d9;
	public static final int tabMode = 0x7f0800da;
	public static final int tag_accessibility_actions = 0x7f0800db;
	public static final int tag_accessibility_clickable_spans = 0x7f0800dc;
	public static final int tag_accessibility_heading = 0x7f0800dd;
	public static final int tag_accessibility_pane_title = 0x7f0800de;
	public static final int tag_screen_reader_focusable = 0x7f0800df;
	public static final int tag_transition_group = 0x7f0800e0;
	public static final int tag_unhandled_key_event_manager = 0x7f0800e1;
	public static final int tag_unhandled_key_listeners = 0x7f0800e2;
	public static final int text = 0x7f0800e3;
	public static final int text2 = 0x7f0800e4;
	public static final int textSpacerNoButtons = 0x7f0800e5;
	public static final int textSpacerNoTitle = 0x7f0800e6;
	public static final int time = 0x7f0800e7;
	public static final int title = 0x7f0800e8;
	/**
	 * titleDividerNoCustom sorts before title_template because 'D' (0x44) precedes '_' (0x5F).
	 */
	public static final int titleDividerNoCustom = 0x7f0800e9;
	public static final int title_template = 0x7f0800ea;
	public static final int top = 0x7f0800eb;
	/**
	 * After topPanel (0x7f0800ec), the blank finals tv_account, tv_float_context, tv_float_game,
	 * u_float_view and u_float_view_icon_imageView take 0x7f0800ed through 0x7f0800f1. Then
	 * unchecked takes 0x7f0800f2, since "u_" sorts before "un".
	 */
	public static final int topPanel = 0x7f0800ec;
	public static final int unchecked = 0x7f0800f2;
	public static final int uniform = 0x7f0800f3;
	public static final int unknown = 0x7f0800f4;
	public static final int up = 0x7f0800f5;
	/**
	 * userId sorts before the user_ blank finals because 'I' (0x49) precedes '_' (0x5F). Those
	 * finals then take 0x7f0800f8 through 0x7f0800fb.
	 */
	public static final int userId = 0x7f0800f7;
	public static final int view_tree_lifecycle_owner = 0x7f0800fc;
	public static final int view_tree_saved_state_registry_owner = 0x7f0800fd;
	public static final int view_tree_view_model_store_owner = 0x7f0800fe;
	public static final int visible_removing_fragment_view_tag = 0x7f0800ff;
	/**
	 * Highest value here. Its lower 16 bits, 0x0101, exceed one byte, so code that stores only the
	 * low byte would collide with 0x7f080001.
	 */
	public static final int wrap_content = 0x7f080101;
	
	/**
	 * Blank finals with no initializer: each gets its value only from the static block below. None
	 * is a constant expression, so none can be used as a switch case label or an annotation value.
	 * Other classes read the field at run time instead of inlining its number when they compile.
	 */
	public static final int back_login;
	/**
	 * btn_bind_login through btn_vistor_login follow ASCII name order and receive the consecutive
	 * values 0x7f08004c to 0x7f080057.
	 */
	public static final int btn_bind_login;
	public static final int btn_cancel;
	public static final int btn_fb_login;
	public static final int btn_google;
	public static final int btn_log_user_service;
	public static final int btn_login;
	public static final int btn_ok;
	public static final int btn_other_pay;
	public static final int btn_reg;
	public static final int btn_reg_login;
	public static final int btn_reg_login_cancel;
	public static final int btn_vistor_login;
	public static final int close_pay;
	/**
	 * The six edt_ fields receive 0x7f08007b to 0x7f080080 in the order declared.
	 */
	public static final int edt_bind_name;
	public static final int edt_bind_psw;
	public static final int edt_general_name;
	public static final int edt_psw;
	public static final int edt_reg_general_name;
	public static final int edt_reg_psw;
	public static final int hidden_btn;
	public static final int ll_menu;
	public static final int load_view;
	public static final int message;
	public static final int reg_service;
	/**
	 * setClick sorts after select_dialog_listview because 't' follows 'l', giving it 0x7f0800c8.
	 */
	public static final int setClick;
	public static final int show_userId;
	public static final int tv_account;
	public static final int tv_float_context;
	public static final int tv_float_game;
	/**
	 * u_float_view_icon_imageView extends the name u_float_view, so it sorts just after it and
	 * gets the next value, 0x7f0800f1.
	 */
	public static final int u_float_view;
	public static final int u_float_view_icon_imageView;
	public static final int user_pwd;
	public static final int user_service;
	public static final int user_title;
	public static final int username;

	static {
		// Runs once, at class initialization, and must assign each of the 36 blank finals exactly
		// once, or the class does not compile. A new identifier must avoid every value used in
		// either group, because the numbers of the two groups interleave.
		back_login = 0x7f080042;
		btn_bind_login = 0x7f08004c;
		btn_cancel = 0x7f08004d;
		btn_fb_login = 0x7f08004e;
		btn_google = 0x7f08004f;
		btn_log_user_service = 0x7f080050;
		btn_login = 0x7f080051;
		btn_ok = 0x7f080052;
		btn_other_pay = 0x7f080053;
		btn_reg = 0x7f080054;
		btn_reg_login = 0x7f080055;
		btn_reg_login_cancel = 0x7f080056;
		btn_vistor_login = 0x7f080057;
		// close_pay's 0x7f080064 lies between chronometer (0x7f080061) and com_facebook_body_frame
		// (0x7f080066), matching "clo" between "chr" and "com".
		close_pay = 0x7f080064;
		edt_bind_name = 0x7f08007b;
		edt_bind_psw = 0x7f08007c;
		edt_general_name = 0x7f08007d;
		edt_psw = 0x7f08007e;
		edt_reg_general_name = 0x7f08007f;
		edt_reg_psw = 0x7f080080;
		// hidden_btn's 0x7f08008b sits between group_divider (0x7f08008a) and home (0x7f08008c),
		// matching "hid" between "gro" and "hom".
		hidden_btn = 0x7f08008b;
		ll_menu = 0x7f08009c;
		load_view = 0x7f08009e;
		message = 0x7f0800a0;
		// reg_service's 0x7f0800b5 lies between radio (0x7f0800b4) and right (0x7f0800b6).
		reg_service = 0x7f0800b5;
		setClick = 0x7f0800c8;
		show_userId = 0x7f0800cd;
		// These five assignments run from 0x7f0800ed to 0x7f0800f1 without a gap.
		tv_account = 0x7f0800ed;
		tv_float_context = 0x7f0800ee;
		tv_float_game = 0x7f0800ef;
		u_float_view = 0x7f0800f0;
		u_float_view_icon_imageView = 0x7f0800f1;
		user_pwd = 0x7f0800f8;
		user_service = 0x7f0800f9;
		user_title = 0x7f0800fa;
		// The last assignment. 0x7f0800fb lies between user_title (0x7f0800fa) and
		// view_tree_lifecycle_owner (0x7f0800fc), so the user_ run and the view_tree_ run meet
		// with no value shared.
		username = 0x7f0800fb;
	}
}
