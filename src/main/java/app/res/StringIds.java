/*
 * Maps names to int identifiers for text entries, as public static final fields with no methods
 * and no instance state. Every value has upper 16 bits 0x7f0d and differs only in the lower 16. No
 * two fields share a value, and sorting the names in ASCII order (uppercase before lowercase)
 * gives ascending values. Most fields are compile-time constants set where they are declared. Five
 * are blank finals that the static block assigns when the class is initialized.
 */
package app.res;

/**
 * Values are not consecutive: 0x7f0d001f, 0x7f0d0042, 0x7f0d0043 and 0x7f0d0045 belong to no field
 * here. A value must therefore never be computed by adding an offset to another field; always read
 * the named field.
 */
public final class StringIds {
	/**
	 * OK comes first and holds the lowest value because uppercase letters sort before lowercase
	 * ones in ASCII.
	 */
	public static final int OK = 0x7f0d0001;
	public static final int abc_action_bar_home_description = 0x7f0d0002;
	public static final int abc_action_bar_up_description = 0x7f0d0003;
	public static final int abc_action_menu_overflow_description = 0x7f0d0004;
	public static final int abc_action_mode_done = 0x7f0d0005;
	public static final int abc_activity_chooser_view_see_all = 0x7f0d0006;
	public static final int abc_activitychooserview_choose_application = 0x7f0d0007;
	public static final int abc_capital_off = 0x7f0d0008;
	public static final int abc_capital_on = 0x7f0d0009;
	public static final int abc_menu_alt_shortcut_label = 0x7f0d000a;
	public static final int abc_menu_ctrl_shortcut_label = 0x7f0d000b;
	public static final int abc_menu_delete_shortcut_label = 0x7f0d000c;
	public static final int abc_menu_enter_shortcut_label = 0x7f0d000d;
	public static final int abc_menu_function_shortcut_label = 0x7f0d000e;
	public static final int abc_menu_meta_shortcut_label = 0x7f0d000f;
	public static final int abc_menu_shift_shortcut_label = 0x7f0d0010;
	public static final int abc_menu_space_shortcut_label = 0x7f0d0011;
	public static final int abc_menu_sym_shortcut_label = 0x7f0d0012;
	public static final int abc_prepend_shortcut_label = 0x7f0d0013;
	public static final int abc_search_hint = 0x7f0d0014;
	public static final int abc_searchview_description_clear = 0x7f0d0015;
	public static final int abc_searchview_description_query = 0x7f0d0016;
	public static final int abc_searchview_description_search = 0x7f0d0017;
	public static final int abc_searchview_description_submit = 0x7f0d0018;
	public static final int abc_searchview_description_voice = 0x7f0d0019;
	public static final int abc_shareactionprovider_share_with = 0x7f0d001a;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0d001b;
	public static final int abc_toolbar_collapse_description = 0x7f0d001c;
	public static final int acchadbindemail = 0x7f0d001d;
	/**
	 * Blank final, assigned 0x7f0d001e in the static block. It is not a constant expression, so it
	 * cannot appear as a switch case label or an annotation value. Other classes read the field at
	 * run time instead of inlining its number when they compile.
	 */
	public static final int agree_text;
	public static final int askforbind = 0x7f0d0020;
	public static final int askforbindcontent = 0x7f0d0021;
	public static final int bindsucess = 0x7f0d0022;
	public static final int cancel = 0x7f0d0023;
	public static final int close_btn = 0x7f0d0024;
	/**
	 * The same name exists in ViewIds with the value 0x7f080068. The two fields are not
	 * interchangeable, so the class that qualifies the name decides which number is used.
	 */
	public static final int com_facebook_device_auth_instructions = 0x7f0d0025;
	public static final int com_facebook_image_download_unknown_error = 0x7f0d0026;
	public static final int com_facebook_internet_permission_error_message = 0x7f0d0027;
	public static final int com_facebook_internet_permission_error_title = 0x7f0d0028;
	public static final int com_facebook_like_button_liked = 0x7f0d0029;
	public static final int com_facebook_like_button_not_liked = 0x7f0d002a;
	public static final int com_facebook_loading = 0x7f0d002b;
	public static final int com_facebook_loginview_cancel_action = 0x7f0d002c;
	public static final int com_facebook_loginview_log_in_button = 0x7f0d002d;
	public static final int com_facebook_loginview_log_in_button_continue = 0x7f0d002e;
	public static final int com_facebook_loginview_log_in_button_long = 0x7f0d002f;
	public static final int com_facebook_loginview_log_out_action = 0x7f0d0030;
	public static final int com_facebook_loginview_log_out_button = 0x7f0d0031;
	public static final int com_facebook_loginview_logged_in_as = 0x7f0d0032;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0d0033;
	public static final int com_facebook_send_button_text = 0x7f0d0034;
	public static final int com_facebook_share_button_text = 0x7f0d0035;
	public static final int com_facebook_smart_device_instructions = 0x7f0d0036;
	public static final int com_facebook_smart_device_instructions_or = 0x7f0d0037;
	public static final int com_facebook_smart_login_confirmation_cancel = 0x7f0d0038;
	public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f0d0039;
	public static final int com_facebook_smart_login_confirmation_title = 0x7f0d003a;
	public static final int com_facebook_tooltip_default = 0x7f0d003b;
	public static final int common_google_play_services_unknown_issue = 0x7f0d003c;
	public static final int contactcustomservice = 0x7f0d003d;
	public static final int determine = 0x7f0d003e;
	public static final int emailhadbind = 0x7f0d003f;
	public static final int emailnotbind = 0x7f0d0040;
	public static final int exsituname = 0x7f0d0041;
	/**
	 * Sorts before fbaccounthadbind because '_' (0x5F) precedes 'a' (0x61). That is why its value
	 * 0x7f0d0044 is the lower of the two.
	 */
	public static final int fb_has_Login = 0x7f0d0044;
	public static final int fbaccounthadbind = 0x7f0d0046;
	/**
	 * Blank final, set to 0x7f0d0047 in the static block. That value sits between fbaccounthadbind
	 * (0x7f0d0046) and float_contact (0x7f0d0048).
	 */
	public static final int float_buy;
	public static final int float_contact = 0x7f0d0048;
	public static final int float_facebook = 0x7f0d0049;
	public static final int float_gamegift = 0x7f0d004a;
	public static final int float_play_game = 0x7f0d004b;
	public static final int float_usercenter = 0x7f0d004c;
	public static final int hadbind = 0x7f0d004d;
	public static final int hadbindcontent = 0x7f0d004e;
	public static final int hidden_str = 0x7f0d004f;
	public static final int incorrectpw = 0x7f0d0050;
	public static final int invalidemail = 0x7f0d0051;
	public static final int invalidpw = 0x7f0d0052;
	public static final int invaliduname = 0x7f0d0053;
	public static final int log_username_title = 0x7f0d0055;
	public static final int messenger_send_button_text = 0x7f0d0056;
	public static final int mj_down_url_messages = 0x7f0d0057;
	public static final int mj_down_url_quit = 0x7f0d0058;
	public static final int mj_down_url_sure = 0x7f0d0059;
	public static final int mj_down_url_tips = 0x7f0d005a;
	public static final int mj_reg_service = 0x7f0d005b;
	public static final int mj_reg_sure_service = 0x7f0d005c;
	public static final int mj_tt_input_password = 0x7f0d005d;
	public static final int mj_tt_input_username = 0x7f0d005e;
	public static final int mj_tt_login_title = 0x7f0d005f;
	public static final int notexsituname = 0x7f0d0060;
	public static final int office_username = 0x7f0d0061;
	/**
	 * Blank final, set to 0x7f0d0063 in the static block, just below reg_username (0x7f0d0064). It
	 * has the same switch-label and inlining limits as agree_text.
	 */
	public static final int refund_tips;
	public static final int reg_username = 0x7f0d0064;
	public static final int search_menu_title = 0x7f0d0065;
	public static final int sendemailfail = 0x7f0d0066;
	public static final int sl_btn_agreeservice = 0x7f0d0067;
	public static final int sl_fb_login_title_top = 0x7f0d0068;
	public static final int sl_user_center = 0x7f0d0069;
	public static final int sl_user_id = 0x7f0d006a;
	public static final int sl_user_save_btn = 0x7f0d006b;
	public static final int status_bar_notification_info_overflow = 0x7f0d006c;
	public static final int unameinvalid = 0x7f0d006f;
	/**
	 * Blank finals assigned 0x7f0d0070 and 0x7f0d0071 below. Together with unameinvalid
	 * (0x7f0d006f) and visitormode (0x7f0d0072) they form an unbroken run.
	 */
	public static final int user_input_pwd_tips;
	public static final int user_input_username_tips;
	public static final int visitormode = 0x7f0d0072;
	public static final int vistor = 0x7f0d0073;
	public static final int vistorhadbind = 0x7f0d0074;
	public static final int vistornotexsit = 0x7f0d0075;

	static {
		// Runs once, when the class is initialized and before any outside read of these fields
		// completes. Each blank final must be assigned here exactly once, or the class does not
		// compile. Each value fits the name order: agree_text gets 0x7f0d001e, between
		// acchadbindemail (0x7f0d001d) and askforbind (0x7f0d0020).
		agree_text = 0x7f0d001e;
		float_buy = 0x7f0d0047;
		refund_tips = 0x7f0d0063;
		user_input_pwd_tips = 0x7f0d0070;
		user_input_username_tips = 0x7f0d0071;
	}
}
