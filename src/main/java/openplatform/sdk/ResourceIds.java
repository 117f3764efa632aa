/*
 * Groups integer resource identifiers into nested classes by kind: attributes, colours, integers,
 * drawables, view ids, layouts, strings, styles and styleables. Each constant is only an
 * identifier, and callers pass it to Android resource APIs to get the actual value, view or
 * layout. Every value must match the identifier in the packaged resources. A mismatch is not
 * caught at compile time and instead loads the wrong resource or fails at run time.
 */
package openplatform.sdk;

/**
 * Resource IDs.
 */
public final class ResourceIds {

  /**
   * Attribute ids for the corner radii. The same five values appear again, in the same order, in
   * StyleableRes.RoundCornerImageView.
   */
  public static final class AttrRes {
    public static final int left_bottom_radius = 0x7f03032f;
    public static final int left_top_radius = 0x7f030330;
    public static final int radius = 0x7f03044a;
    public static final int right_bottom_radius = 0x7f03045a;
    public static final int right_top_radius = 0x7f03045b;
  }

  /**
   * Colour ids, turned into colours at run time through the context's resources.
   */
  public static final class ColorRes {
    public static final int aweme_loading_view_background = 0x7f05002e;
    public static final int aweme_loading_view_text_color = 0x7f05002f;
    public static final int aweme_network_error_button_color = 0x7f050030;
    public static final int aweme_network_error_content_color = 0x7f050031;
    public static final int aweme_network_error_dialog_bg = 0x7f050032;
    public static final int aweme_network_error_title_color = 0x7f050033;
    public static final int aweme_open_loading_color1 = 0x7f050034;
    public static final int aweme_open_loading_color2 = 0x7f050035;
    public static final int open_platform_common_System_Primary = 0x7f05033b;
  }

  /**
   * The constant is the id of the integer resource, not its value, so read the value with
   * getResources().getInteger.
   */
  public static final class IntegerRes {
    public static final int default_loading_side = 0x7f060069;
  }

  public static final class DrawableRes2 {
    public static final int aweme_open_common_retry_bg = 0x7f07008a;
    public static final int icon_web_authorize_titlebar_back = 0x7f07025b;
    public static final int openplatform_auth_backpress_icon = 0x7f070487;
    public static final int openplatform_open_custom_dialog_bg = 0x7f070488;
    public static final int selector_web_authorize_titlebar_back = 0x7f07068c;
  }

  /**
   * View ids to pass to findViewById on an inflated view. An id that the inflated tree does not
   * contain gives null.
   */
  public static final class IdRes2 {
    public static final int auth_title_tv = 0x7f0800a7;
    public static final int auth_top_divider = 0x7f0800a8;
    public static final int cancel = 0x7f080151;
    public static final int click_ll = 0x7f0801aa;
    public static final int confirm = 0x7f0801bc;
    public static final int content_fl = 0x7f0801ca;
    public static final int content_tv = 0x7f0801cb;
    public static final int custom_dialog_fl = 0x7f08021e;
    public static final int double_loading_view = 0x7f08024a;
    public static final int error_retry_click = 0x7f08026a;
    public static final int error_tips = 0x7f08026b;
    public static final int horizontal_divide = 0x7f08037e;
    public static final int open_header_view = 0x7f0805c6;
    public static final int open_loading_group = 0x7f0805c9;
    public static final int open_rl_container = 0x7f0805ca;
    public static final int progressBarLayout = 0x7f08060f;
    public static final int statusbar_image_view_offset = 0x7f08076a;
    public static final int statusbar_status_bar_view = 0x7f08076b;
    public static final int tv_confirm = 0x7f080a2b;
    public static final int tv_content = 0x7f080a2c;
    public static final int tv_title = 0x7f080a7f;
    public static final int vertical_divide = 0x7f080ad2;
  }

  /**
   * Layout ids for LayoutInflater.inflate. The view tree comes from the packaged layout XML, not
   * from these constants.
   */
  public static final class LayoutRes2 {
    public static final int aweme_open_loading_layout = 0x7f0b00b1;
    public static final int layout_aweme_open_common_error = 0x7f0b023c;
    public static final int layout_open_loading_view = 0x7f0b027f;
    public static final int layout_open_network_error_dialog = 0x7f0b0280;
    public static final int layout_open_web_authorize = 0x7f0b0281;
    public static final int openplatform_open_custom_dialog = 0x7f0b0320;
  }

  /**
   * String ids, resolved with getString so the text follows the device locale.
   */
  public static final class StringRes {
    public static final int aweme_loading = 0x7f1100c9;
    public static final int aweme_open_auth_title = 0x7f1100ca;
    public static final int aweme_open_dialog_cancel = 0x7f1100cb;
    public static final int aweme_open_dialog_confirm = 0x7f1100cc;
    public static final int aweme_open_error_tips_cancel = 0x7f1100cd;
    public static final int aweme_open_network_error_confirm = 0x7f1100ce;
    public static final int aweme_open_network_error_tips = 0x7f1100cf;
    public static final int aweme_open_network_error_title = 0x7f1100d0;
    public static final int aweme_open_request_click_to_retry = 0x7f1100d1;
    public static final int aweme_open_request_error = 0x7f1100d2;
    public static final int aweme_open_ssl_cancel = 0x7f1100d3;
    public static final int aweme_open_ssl_continue = 0x7f1100d4;
    public static final int aweme_open_ssl_error = 0x7f1100d5;
    public static final int aweme_open_ssl_expired = 0x7f1100d6;
    public static final int aweme_open_ssl_mismatched = 0x7f1100d7;
    public static final int aweme_open_ssl_notyetvalid = 0x7f1100d8;
    public static final int aweme_open_ssl_ok = 0x7f1100d9;
    public static final int aweme_open_ssl_untrusted = 0x7f1100da;
    public static final int aweme_open_ssl_warning = 0x7f1100db;
    public static final int aweme_open_web_auth_cancel = 0x7f1100dc;
  }

  public static final class StyleRes {
    public static final int custom_dialog = 0x7f120496;
  }

  /**
   * Attribute array for obtainStyledAttributes. Each entry equals one AttrRes constant, and the
   * entries are in ascending numeric order, which that call expects.
   */
  public static final class StyleableRes {
    public static final int[] RoundCornerImageView = { 0x7f03032f, 0x7f030330,
        0x7f03044a, 0x7f03045a, 0x7f03045b };
    /**
     * Indexes into RoundCornerImageView and into the TypedArray obtained with it. For example,
     * RoundCornerImageView_radius is 2 and reads the third entry, 0x7f03044a, the radius
     * attribute. Adding an attribute means inserting it in sorted position and renumbering every
     * index after it.
     */
    public static final int RoundCornerImageView_left_bottom_radius = 0x00000000;
    public static final int RoundCornerImageView_left_top_radius = 0x00000001;
    public static final int RoundCornerImageView_radius = 0x00000002;
    public static final int RoundCornerImageView_right_bottom_radius = 0x00000003;
    public static final int RoundCornerImageView_right_top_radius = 0x00000004;
  }
}
