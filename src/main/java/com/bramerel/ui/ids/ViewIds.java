/*
 * Holds a flat table of int identifiers as public static final fields, with nothing to compute or
 * call. Most fields are initialized in their declarations with literals, which makes them
 * compile-time constants that javac copies into every class that reads them. The three
 * notification_* fields are instead assigned once in the static initializer, so they are not
 * constants and are read from this class at runtime, which also triggers its class initialization.
 */
package com.bramerel.ui.ids;

/**
 * Final, so no subclass can add or shadow identifiers; every member is static, so callers read the
 * fields through the class name and need no instance.
 */
public final class ViewIds {

    /**
     * Fields are listed by name rather than by value, so the numbers do not ascend down the list:
     * action0 here holds 0x7F0E00DA, while action_bar_activity_content two lines later holds
     * 0x7F0E0000, the smallest value in the table.
     */
    public static final int action0 = 0x7F0E00DA;
    public static final int action_bar = 0x7F0E006B;
    public static final int action_bar_activity_content = 0x7F0E0000;
    public static final int action_bar_container = 0x7F0E006A;
    public static final int action_bar_root = 0x7F0E0066;
    public static final int action_bar_spinner = 0x7F0E0001;
    public static final int action_bar_subtitle = 0x7F0E004C;
    public static final int action_bar_title = 0x7F0E004B;
    public static final int action_context_bar = 0x7F0E006C;
    public static final int action_divider = 0x7F0E00DE;
    public static final int action_menu_divider = 0x7F0E0002;
    public static final int action_menu_presenter = 0x7F0E0003;
    public static final int action_mode_bar = 0x7F0E0068;
    public static final int action_mode_bar_stub = 0x7F0E0067;
    public static final int action_mode_close_button = 0x7F0E004D;
    public static final int activity_chooser_view_content = 0x7F0E004E;
    public static final int adjust_height = 0x7F0E001E;
    public static final int adjust_width = 0x7F0E001F;
    public static final int alertTitle = 0x7F0E005A;
    public static final int always = 0x7F0E0023;
    public static final int android_pay = 0x7F0E004A;
    public static final int android_pay_dark = 0x7F0E0041;
    public static final int android_pay_light = 0x7F0E0042;
    public static final int android_pay_light_with_border = 0x7F0E0043;
    public static final int art = 0x7F0E00D2;
    public static final int auto = 0x7F0E002B;
    public static final int beginning = 0x7F0E001B;
    public static final int book_now = 0x7F0E003A;
    public static final int buttonPanel = 0x7F0E0055;
    public static final int buttons = 0x7F0E00D7;
    public static final int buyButton = 0x7F0E0037;
    public static final int buy_now = 0x7F0E003B;
    public static final int buy_with = 0x7F0E003C;
    public static final int buy_with_google = 0x7F0E003D;
    public static final int cancel_action = 0x7F0E00DB;
    public static final int cast_notification_id = 0x7F0E0004;
    public static final int checkbox = 0x7F0E0063;
    public static final int chronometer = 0x7F0E00E1;
    public static final int classic = 0x7F0E0044;
    public static final int collapseActionView = 0x7F0E0024;
    public static final int contentPanel = 0x7F0E005B;
    public static final int custom = 0x7F0E0061;
    public static final int customPanel = 0x7F0E0060;
    public static final int dark = 0x7F0E002C;
    public static final int decor_content_parent = 0x7F0E0069;
    public static final int default_activity_button = 0x7F0E0051;
    public static final int default_control_frame = 0x7F0E00D1;
    public static final int disableHome = 0x7F0E000E;
    public static final int disconnect = 0x7F0E00D8;
    public static final int donate_with = 0x7F0E003E;
    public static final int donate_with_google = 0x7F0E003F;
    public static final int edit_query = 0x7F0E006D;
    public static final int end = 0x7F0E001C;
    public static final int end_padder = 0x7F0E00E6;
    public static final int expand_activities_button = 0x7F0E004F;
    public static final int expanded_menu = 0x7F0E0062;
    public static final int google_wallet_classic = 0x7F0E0045;
    public static final int google_wallet_grayscale = 0x7F0E0046;
    public static final int google_wallet_monochrome = 0x7F0E0047;
    public static final int grayscale = 0x7F0E0048;
    public static final int holo_dark = 0x7F0E0031;
    public static final int holo_light = 0x7F0E0032;
    public static final int home = 0x7F0E0005;
    public static final int homeAsUp = 0x7F0E000F;
    public static final int hybrid = 0x7F0E0020;
    public static final int icon = 0x7F0E0053;
    public static final int icon_only = 0x7F0E0028;
    public static final int ifRoom = 0x7F0E0025;
    public static final int image = 0x7F0E0050;
    public static final int img_custom_progress_bar = 0x7F0E00CA;
    public static final int info = 0x7F0E00E5;
    public static final int item_touch_helper_previous_elevation = 0x7F0E0006;
    public static final int light = 0x7F0E002D;
    public static final int line1 = 0x7F0E00DF;
    public static final int line3 = 0x7F0E00E3;
    public static final int listMode = 0x7F0E000B;
    public static final int list_item = 0x7F0E0052;
    public static final int logo_only = 0x7F0E0040;
    public static final int match_parent = 0x7F0E0039;
    public static final int media_actions = 0x7F0E00DD;
    public static final int media_route_control_frame = 0x7F0E00D0;
    public static final int media_route_list = 0x7F0E00CC;
    public static final int media_route_volume_layout = 0x7F0E00D5;
    public static final int media_route_volume_slider = 0x7F0E00D6;
    public static final int middle = 0x7F0E001D;
    public static final int monochrome = 0x7F0E0049;
    public static final int multiply = 0x7F0E0015;
    public static final int never = 0x7F0E0026;
    public static final int none = 0x7F0E0010;
    public static final int normal = 0x7F0E000C;
    /**
     * These blank finals get their values in the static block below, and the compiler requires
     * that block to assign each one exactly once. Because they are not constant variables, they
     * cannot serve as switch case labels, whereas the literal fields can: case ViewIds.normal:
     * compiles but case ViewIds.notification_text: does not.
     */
    public static final int notification_large_icon;
    public static final int notification_text;
    public static final int notification_title;
    public static final int parentPanel = 0x7F0E0057;
    /**
     * From here through place_autocomplete_separator the eight names take the eight consecutive
     * values 0x7F0E00EA to 0x7F0E00F1, though not in numeric order.
     */
    public static final int place_autocomplete_clear_button = 0x7F0E00EC;
    public static final int place_autocomplete_powered_by_google = 0x7F0E00EE;
    public static final int place_autocomplete_prediction_primary_text = 0x7F0E00F0;
    public static final int place_autocomplete_prediction_secondary_text = 0x7F0E00F1;
    public static final int place_autocomplete_progress = 0x7F0E00EF;
    public static final int place_autocomplete_search_button = 0x7F0E00EA;
    public static final int place_autocomplete_search_input = 0x7F0E00EB;
    public static final int place_autocomplete_separator = 0x7F0E00ED;
    public static final int play_pause = 0x7F0E00D3;
    public static final int production = 0x7F0E0033;
    public static final int progress_circular = 0x7F0E0007;
    public static final int progress_horizontal = 0x7F0E0008;
    public static final int radio = 0x7F0E0065;
    public static final int route_name = 0x7F0E00CE;
    public static final int sandbox = 0x7F0E0034;
    public static final int satellite = 0x7F0E0021;
    public static final int screen = 0x7F0E0016;
    public static final int scrollIndicatorDown = 0x7F0E005F;
    public static final int scrollIndicatorUp = 0x7F0E005C;
    public static final int scrollView = 0x7F0E005D;
    public static final int search_badge = 0x7F0E006F;
    public static final int search_bar = 0x7F0E006E;
    public static final int search_button = 0x7F0E0070;
    public static final int search_close_btn = 0x7F0E0075;
    public static final int search_edit_frame = 0x7F0E0071;
    public static final int search_go_btn = 0x7F0E0077;
    public static final int search_mag_icon = 0x7F0E0072;
    public static final int search_plate = 0x7F0E0073;
    public static final int search_src_text = 0x7F0E0074;
    public static final int search_voice_btn = 0x7F0E0078;
    public static final int select_dialog_listview = 0x7F0E0079;
    public static final int selectionDetails = 0x7F0E0038;
    public static final int settings = 0x7F0E00CF;
    public static final int shortcut = 0x7F0E0064;
    public static final int showCustom = 0x7F0E0011;
    public static final int showHome = 0x7F0E0012;
    public static final int showTitle = 0x7F0E0013;
    public static final int slide = 0x7F0E001A;
    public static final int spacer = 0x7F0E0056;
    public static final int split_action_bar = 0x7F0E0009;
    public static final int src_atop = 0x7F0E0017;
    public static final int src_in = 0x7F0E0018;
    public static final int src_over = 0x7F0E0019;
    public static final int standard = 0x7F0E0029;
    public static final int status_bar_latest_event_content = 0x7F0E00DC;
    public static final int stop = 0x7F0E00D9;
    public static final int strict_sandbox = 0x7F0E0035;
    public static final int submit_area = 0x7F0E0076;
    public static final int subtitle = 0x7F0E00D4;
    public static final int tabMode = 0x7F0E000D;
    public static final int terrain = 0x7F0E0022;
    public static final int test = 0x7F0E0036;
    public static final int text = 0x7F0E00E4;
    public static final int text2 = 0x7F0E00E2;
    public static final int textSpacerNoButtons = 0x7F0E005E;
    public static final int time = 0x7F0E00E0;
    public static final int title = 0x7F0E0054;
    public static final int title_bar = 0x7F0E00CD;
    public static final int title_template = 0x7F0E0059;
    public static final int topPanel = 0x7F0E0058;
    public static final int tv_custrom_progress_bar_message = 0x7F0E00CB;
    public static final int up = 0x7F0E000A;
    public static final int useLogo = 0x7F0E0014;
    public static final int wide = 0x7F0E002A;
    public static final int withText = 0x7F0E0027;
    /**
     * Every value shown shares the upper half 0x7F0E, and the lower half runs from 0x0000 up to
     * 0x00F1. Nothing in this class checks that two fields differ, so the numbers are only as
     * distinct as they are written.
     */
    public static final int wrap_content = 0x7F0E002E;

    static {
        // Runs once, when the class is first initialized. Readers of these three fields get the
        // values set here at runtime. Reads of the literal fields are replaced by the numbers
        // themselves at compile time, so a class compiled against an older value of, say,
        // action_bar keeps that old number until it is recompiled.
        notification_large_icon = 0x7F0E00E7;
        notification_text = 0x7F0E00E9;
        notification_title = 0x7F0E00E8;
    }

    /**
     * An explicit public no-argument constructor, so instances can be created even though they
     * carry no state; all data lives in the static fields.
     */
    public ViewIds() {}
}
