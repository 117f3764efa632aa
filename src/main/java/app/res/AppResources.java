/*
 * Holds the integer identifiers of an app's resources, with one nested class for each kind:
 * attributes, colors, dimensions, drawables, view ids, layouts, mipmaps, strings, styles and
 * styleable groups. Every field is a static final constant and no code runs here. The only links
 * between classes are numeric: each Styleable array repeats, as literals, values that Attr
 * declares by name, and each Styleable index constant is a position in one of those arrays. Within
 * each class, values climb from the first entry to the last. From Attr through Style, the spans of
 * successive classes do not overlap.
 */
package app.res;

/**
 * The outer class declares no fields of its own, so every value is reached as
 * AppResources.Kind.name. Each int field is set from a literal, which makes it a compile-time
 * constant that Java copies into every class that reads it. After a number changes here, any class
 * compiled against the old value keeps the old value until it is rebuilt. The same property lets
 * these fields serve as case labels in a switch.
 */
public final class AppResources {
    /**
     * Attribute identifiers, from 2130903075 at YbButtonStyle to 2130904684 at ybUnableColor. Each
     * value reappears as a literal inside at least one Styleable array; aspectRatio is the only
     * one that appears in two. The arrays copy the numbers instead of naming these fields, so
     * changing a value here without editing the matching array entries leaves the two out of step.
     * Neighbouring values often skip numbers, so a field's value cannot be worked out from its
     * position in the list.
     */
    public static final class Attr {
        /**
         * Position 0 of Styleable.YbButton, read through YbButton_YbButtonStyle. As the lowest
         * value in Attr, it comes ahead of the five yb values in that ascending array.
         */
        public static final int YbButtonStyle = 2130903075;
        /**
         * The only element of both Styleable.AspectRadioFrameLayout and
         * Styleable.AspectRadioImageView, so a new value has to be written into both arrays.
         */
        public static final int aspectRatio = 2130903136;
        /**
         * First of the three values in Styleable.EqualTagLayout, matching
         * EqualTagLayout_columnCount = 0.
         */
        public static final int columnCount = 2130903416;
        /**
         * Index 0 of Styleable.YbNestedContentPage. Its value, 2130903434, is below is_match at
         * 2130903725, which keeps that two-entry array ascending.
         */
        public static final int contentMinHeight = 2130903434;
        /**
         * Opens Styleable.CountDownTimer at index 0, which is read through CountDownTimer_corner.
         */
        public static final int corner = 2130903447;
        /**
         * Slot 1 of Styleable.CountDownTimer. The next field, countdown_separator, is exactly one
         * higher at 2130903460 and fills slot 2.
         */
        public static final int countdown_format = 2130903459;
        /**
         * Slot 2 of Styleable.CountDownTimer, named by CountDownTimer_countdown_separator =
         * 0x00000002.
         */
        public static final int countdown_separator = 2130903460;
        /**
         * Slot 3 of Styleable.CountDownTimer, read through CountDownTimer_day_background_color.
         */
        public static final int day_background_color = 2130903486;
        /**
         * Slot 4 of Styleable.CountDownTimer. It lies between day_background_color and
         * mark_text_color both in value and in array position.
         */
        public static final int hour_background_color = 2130903683;
        /**
         * Sole entry of Styleable.YbProductTagContainer, read with
         * YbProductTagContainer_isSingleLine = 0.
         */
        public static final int isSingleLine = 2130903724;
        /**
         * Index 1 of Styleable.YbNestedContentPage. Although it is one above isSingleLine, the two
         * values sit in different arrays.
         */
        public static final int is_match = 2130903725;
        /**
         * Middle entry, index 1, of Styleable.EqualTagLayout, matching EqualTagLayout_itemSpacing
         * = 0x00000001.
         */
        public static final int itemSpacing = 2130903748;
        /**
         * Index 0 of Styleable.LineBreakLayout, read through LineBreakLayout_leftAndRightPadding.
         */
        public static final int leftAndRightPadding = 2130903853;
        /**
         * Index 1 of Styleable.LineBreakLayout, one above leftAndRightPadding, named by
         * LineBreakLayout_leftAndRightSpace.
         */
        public static final int leftAndRightSpace = 2130903854;
        /**
         * Last of the three EqualTagLayout entries, at index 2. Its value, 2130903864, exceeds
         * itemSpacing's 2130903748, which keeps that array in ascending order.
         */
        public static final int lineSpacing = 2130903864;
        /**
         * Slot 5 of Styleable.CountDownTimer, read through CountDownTimer_mark_text_color.
         */
        public static final int mark_text_color = 2130903890;
        /**
         * Slot 6 of Styleable.CountDownTimer, one above mark_text_color in both value and
         * position.
         */
        public static final int mark_text_size = 2130903891;
        /**
         * Slot 7 of Styleable.CountDownTimer, read through CountDownTimer_minute_background_color.
         */
        public static final int minute_background_color = 2130903960;
        /**
         * Third and last entry of Styleable.LineBreakLayout, at index 2. Its value sits far above
         * the other two entries, which still leaves that array ascending.
         */
        public static final int rowSpace = 2130904160;
        /**
         * Slot 8 of Styleable.CountDownTimer, read through CountDownTimer_second_background_color.
         */
        public static final int second_background_color = 2130904197;
        /**
         * Slot 9 of Styleable.CountDownTimer, reached through CountDownTimer_size = 0x00000009.
         */
        public static final int size = 2130904241;
        /**
         * The only entry of Styleable.AvatarFrameView, read with AvatarFrameView_strokeWidth = 0.
         */
        public static final int strokeWidth = 2130904339;
        /**
         * First of sixteen consecutive values, 2130904390 through 2130904405, that make up
         * Styleable.TagContainer in the same order. Subtracting 2130904390 from any tag_ value
         * therefore gives its TagContainer index.
         */
        public static final int tag_backgroundColor = 2130904390;
        /**
         * TagContainer index 1: 2130904391 minus 2130904390.
         */
        public static final int tag_borderColor = 2130904391;
        /**
         * TagContainer index 2, read through TagContainer_tag_borderStrokeWidth.
         */
        public static final int tag_borderStrokeWidth = 2130904392;
        /**
         * TagContainer index 3, read through TagContainer_tag_collapse_image.
         */
        public static final int tag_collapse_image = 2130904393;
        /**
         * TagContainer index 4, read through TagContainer_tag_cornerSize.
         */
        public static final int tag_cornerSize = 2130904394;
        /**
         * TagContainer index 5, the counterpart slot to tag_collapse_image two places earlier.
         */
        public static final int tag_expand_image = 2130904395;
        /**
         * TagContainer index 6, read through TagContainer_tag_horizontalPadding.
         */
        public static final int tag_horizontalPadding = 2130904396;
        /**
         * TagContainer index 7, read through TagContainer_tag_horizontalSpacing.
         */
        public static final int tag_horizontalSpacing = 2130904397;
        /**
         * TagContainer index 8: 2130904398 minus 2130904390 is 8, which matches
         * TagContainer_tag_maxEms.
         */
        public static final int tag_maxEms = 2130904398;
        /**
         * TagContainer index 9, read through TagContainer_tag_maxLines.
         */
        public static final int tag_maxLines = 2130904399;
        /**
         * TagContainer index 10, written as 0x0000000a in TagContainer_tag_pressedBackgroundColor:
         * 2130904400 minus 2130904390 is 10.
         */
        public static final int tag_pressedBackgroundColor = 2130904400;
        /**
         * TagContainer index 11, read through TagContainer_tag_showExpanded = 0x0000000b.
         */
        public static final int tag_showExpanded = 2130904401;
        /**
         * TagContainer index 12, read through TagContainer_tag_textColor = 0x0000000c.
         */
        public static final int tag_textColor = 2130904402;
        /**
         * TagContainer index 13, read through TagContainer_tag_textSize = 0x0000000d.
         */
        public static final int tag_textSize = 2130904403;
        /**
         * TagContainer index 14, read through TagContainer_tag_verticalPadding = 0x0000000e.
         */
        public static final int tag_verticalPadding = 2130904404;
        /**
         * TagContainer index 15, the last slot of that sixteen-entry array, read through
         * TagContainer_tag_verticalSpacing = 0x0000000f.
         */
        public static final int tag_verticalSpacing = 2130904405;
        /**
         * Slot 10 of Styleable.CountDownTimer, read through CountDownTimer_text_color =
         * 0x0000000a.
         */
        public static final int text_color = 2130904471;
        /**
         * Slot 11, the last of the twelve CountDownTimer entries, read through
         * CountDownTimer_text_size = 0x0000000b.
         */
        public static final int text_size = 2130904472;
        /**
         * YbButton index 1. This value and the next four run consecutively from 2130904680 to
         * 2130904684 and fill YbButton slots 1 to 5 in that order.
         */
        public static final int ybColor = 2130904680;
        /**
         * YbButton index 2, read through YbButton_ybCorner.
         */
        public static final int ybCorner = 2130904681;
        /**
         * YbButton index 3, read through YbButton_ybStrokeColor.
         */
        public static final int ybStrokeColor = 2130904682;
        /**
         * YbButton index 4, read through YbButton_ybStrokeWidth.
         */
        public static final int ybStrokeWidth = 2130904683;
        /**
         * YbButton index 5, the last slot, and the highest value in Attr.
         */
        public static final int ybUnableColor = 2130904684;
    }

    /**
     * Color identifiers, from 2131034171 at black to 2131035052 at white, rising down the list
     * with gaps between some neighbours. No Styleable array holds any of these values, so editing
     * one touches nothing else in this file.
     */
    public static final class Color2 {
        public static final int black = 2131034171;
        public static final int black_overlay = 2131034172;
        public static final int clr_000000 = 2131034188;
        public static final int clr_333333 = 2131034189;
        public static final int clr_595959 = 2131034190;
        public static final int clr_666666 = 2131034192;
        public static final int clr_777777 = 2131034193;
        public static final int clr_999999 = 2131034194;
        public static final int clr_E0D1FF = 2131034195;
        public static final int clr_E8E7E7 = 2131034196;
        public static final int clr_F8EC63 = 2131034197;
        public static final int clr_FF575D = 2131034198;
        public static final int clr_cd9057 = 2131034199;
        public static final int clr_class_other_sel = 2131034200;
        public static final int clr_e0e0e0 = 2131034201;
        public static final int clr_e23524 = 2131034202;
        public static final int clr_f5f5f5 = 2131034203;
        public static final int clr_ff5004 = 2131034204;
        public static final int clr_free_bg = 2131034205;
        public static final int clr_home_tab = 2131034206;
        public static final int clr_home_tab_un = 2131034207;
        public static final int clr_main_bg = 2131034208;
        public static final int clr_pref_bg = 2131034209;
        public static final int clr_red_f11f30 = 2131034210;
        public static final int clr_red_jiage = 2131034211;
        public static final int clr_rink_sel = 2131034212;
        public static final int clr_rink_unsel = 2131034213;
        public static final int clr_seckill_bg = 2131034214;
        public static final int clr_tab_g_sel = 2131034215;
        public static final int clr_tab_g_unsel = 2131034216;
        public static final int clr_text_red = 2131034217;
        public static final int clr_tria_bg = 2131034218;
        public static final int color_1002_tab = 2131034223;
        public static final int main_color = 2131034724;
        public static final int panda = 2131034940;
        public static final int purple_200 = 2131034995;
        public static final int purple_500 = 2131034996;
        public static final int purple_700 = 2131034997;
        public static final int teal_200 = 2131035020;
        public static final int teal_700 = 2131035021;
        public static final int white = 2131035052;
    }

    /**
     * Three dimension identifiers: 2131099743, 2131099818 and 2131100453. They are distinct, and
     * nothing else in this file refers to them.
     */
    public static final class Dimen {
        public static final int common_margin_horizontal = 2131099743;
        public static final int home_search_edit_height = 2131099818;
        public static final int search_edit_height = 2131100453;
    }

    /**
     * Drawable identifiers, from 2131165323 at back to 2131166933 at tag_container_expand_search.
     * Values increase strictly down the list, so no two entries share an id. Names are kept
     * exactly as they stand, digit runs included, and only the numbers link an entry to anything.
     */
    public static final class Drawable2 {
        /**
         * Lowest value in Drawable2. Mipmap's icon_back_bai and icon_back_hei are separate entries
         * with their own numbers.
         */
        public static final int back = 2131165323;
        public static final int bg_1020 = 2131165324;
        public static final int bg_1022 = 2131165325;
        public static final int bg_1023 = 2131165326;
        public static final int bg_1023_goods = 2131165327;
        public static final int bg_1023_price = 2131165328;
        public static final int bg_1023_status = 2131165329;
        public static final int bg_1024 = 2131165330;
        public static final int bg_1024_divider = 2131165331;
        public static final int bg_1024_ticket = 2131165332;
        public static final int bg_ai_search_middle = 2131165333;
        public static final int bg_ai_switch_thumb = 2131165334;
        public static final int bg_ai_switch_thumb_on = 2131165335;
        public static final int bg_ai_switch_track = 2131165336;
        public static final int bg_ai_switch_track_off = 2131165337;
        public static final int bg_ai_switch_track_on = 2131165338;
        public static final int bg_carousel_tag_view = 2131165345;
        public static final int bg_dialog_item = 2131165346;
        public static final int bg_fan = 2131165348;
        public static final int bg_item_1009 = 2131165352;
        public static final int bg_item_1009_banner = 2131165353;
        public static final int bg_quan = 2131165370;
        public static final int bg_quan_zhe = 2131165371;
        public static final int bg_shangji_header = 2131165373;
        public static final int bg_switch_thumb = 2131165390;
        public static final int bg_switch_thumb_on = 2131165391;
        public static final int bg_switch_track = 2131165392;
        public static final int bg_switch_track_off = 2131165393;
        public static final int bg_switch_track_on = 2131165395;
        public static final int bg_switch_track_on_red = 2131165396;
        public static final int bg_switch_track_red = 2131165398;
        public static final int bg_team_member_header = 2131165402;
        public static final int bg_template_cover_place_holder = 2131165404;
        public static final int bg_tran_link_middle = 2131165416;
        public static final int bg_transfer_unbind = 2131165417;
        public static final int button_1024_mentor = 2131165432;
        public static final int cloors = 2131165434;
        public static final int cover_red_packet = 2131165443;
        public static final int cover_red_packet_1020 = 2131165444;
        public static final int cover_red_packet_dialog = 2131165445;
        public static final int dashed_line = 2131165446;
        public static final int flashlight_off = 2131165453;
        public static final int flashlight_on = 2131165454;
        public static final int header_1020 = 2131165455;
        public static final int header_1021 = 2131165456;
        public static final int header_1022 = 2131165457;
        public static final int header_1023 = 2131165458;
        public static final int header_1023_bg = 2131165459;
        public static final int header_1024 = 2131165460;
        public static final int header_ai_search = 2131165461;
        public static final int header_tran_link = 2131165463;
        public static final int header_tran_link_no_guess = 2131165464;
        public static final int ic_baoliao_cai = 2131165466;
        public static final int ic_baoliao_cai_checked = 2131165467;
        public static final int ic_baoliao_collect = 2131165468;
        public static final int ic_baoliao_collect_checked = 2131165469;
        public static final int ic_baoliao_comment = 2131165470;
        public static final int ic_baoliao_worth = 2131165471;
        public static final int ic_baoliao_zan = 2131165472;
        public static final int ic_baoliao_zan_checked = 2131165473;
        public static final int ic_launcher_round = 2131165484;
        public static final int icon_1023_clock = 2131165500;
        public static final int icon_1023_help = 2131165501;
        public static final int icon_add_disable = 2131165504;
        public static final int icon_add_enable = 2131165505;
        public static final int icon_ai_search_similar = 2131165507;
        public static final int icon_arrow_right_msg = 2131165516;
        public static final int icon_arrow_right_solid = 2131165517;
        public static final int icon_close = 2131165531;
        public static final int icon_close_white = 2131165534;
        public static final int icon_default_long = 2131165539;
        public static final int icon_default_square = 2131165540;
        public static final int icon_download_new = 2131165547;
        public static final int icon_expand_60004 = 2131165550;
        public static final int icon_fadan_60004 = 2131165551;
        public static final int icon_hb1013_title = 2131165565;
        public static final int icon_hb1016_img_title = 2131165566;
        public static final int icon_hb1017 = 2131165567;
        public static final int icon_hb_1016_btn = 2131165568;
        public static final int icon_home_1002_tab1 = 2131165569;
        public static final int icon_link_40001 = 2131165601;
        public static final int icon_location_80003 = 2131165604;
        public static final int icon_minus_disable = 2131165645;
        public static final int icon_minus_enable = 2131165646;
        public static final int icon_msg_a = 2131165648;
        public static final int icon_preview_item_delete = 2131165675;
        public static final int icon_product_copy_link = 2131165679;
        public static final int icon_red_pocket = 2131165727;
        public static final int icon_remind_60003 = 2131165730;
        public static final int icon_report_60004 = 2131165731;
        public static final int icon_search = 2131165733;
        public static final int icon_search_drawable = 2131165735;
        public static final int icon_selector_arrow_down = 2131165747;
        public static final int icon_selector_close = 2131165748;
        public static final int icon_selector_photo_checked = 2131165749;
        public static final int icon_selector_photo_unchecked = 2131165750;
        public static final int icon_share = 2131165751;
        public static final int icon_share_40002 = 2131165752;
        public static final int icon_share_60004 = 2131165753;
        public static final int icon_share_70002 = 2131165754;
        public static final int icon_template_error = 2131165768;
        public static final int icon_time_tag = 2131165776;
        public static final int icon_tlj_bg = 2131165777;
        public static final int icon_video_generation_error = 2131165783;
        public static final int icon_video_pause = 2131165784;
        /**
         * Mipmap also declares an icon_video_play, with the value 2131623978 instead of
         * 2131165785. Code that names the wrong nested class gets the other resource without any
         * compile error.
         */
        public static final int icon_video_play = 2131165785;
        public static final int icon_video_play_white = 2131165786;
        public static final int icon_yanhuo_new = 2131165794;
        public static final int icon_yuebao_hdjl = 2131165796;
        public static final int icon_yuebao_tdfs = 2131165797;
        public static final int icon_yuebao_zsfs = 2131165798;
        public static final int image_preview_indicator = 2131165799;
        public static final int img_000_close = 2131165800;
        /**
         * img_1017_right here and img_1017right two lines below differ only by an underscore but
         * hold different numbers, 2131165801 and 2131165803.
         */
        public static final int img_1017_right = 2131165801;
        public static final int img_1017_top = 2131165802;
        public static final int img_1017right = 2131165803;
        public static final int img_30001_share = 2131165804;
        public static final int img_arrow_left_black = 2131165816;
        public static final int img_arrow_left_white = 2131165817;
        public static final int img_arrow_right_10_666666 = 2131165818;
        public static final int img_arrow_right_30001 = 2131165819;
        public static final int img_arrow_right_black_5dp = 2131165820;
        public static final int img_arrow_right_blue = 2131165821;
        public static final int img_arrow_right_grey = 2131165822;
        public static final int img_arrow_right_light = 2131165823;
        public static final int img_arrow_right_small = 2131165824;
        public static final int img_arrow_right_white = 2131165826;
        public static final int img_auth_mt = 2131165830;
        public static final int img_baoliao_disable = 2131165837;
        public static final int img_baoliao_history_tag = 2131165839;
        public static final int img_bitie_xiangqing = 2131165854;
        public static final int img_common_checked = 2131165869;
        public static final int img_common_checked_gray = 2131165870;
        public static final int img_common_checked_unable = 2131165871;
        public static final int img_common_empty = 2131165872;
        public static final int img_common_error = 2131165873;
        public static final int img_common_login = 2131165874;
        public static final int img_common_unchecked_gray_stroke = 2131165875;
        public static final int img_common_unchecked_solid = 2131165876;
        public static final int img_common_unchecked_stroke = 2131165877;
        public static final int img_compare_result_checkbox_checked = 2131165878;
        public static final int img_compare_result_checkbox_normal = 2131165879;
        public static final int img_copy_link = 2131165883;
        public static final int img_coupon_zhe = 2131165884;
        public static final int img_cover_1020 = 2131165885;
        public static final int img_detail_60004 = 2131165899;
        public static final int img_dialog_close = 2131165900;
        public static final int img_dialog_update = 2131165902;
        public static final int img_divider_40001 = 2131165904;
        public static final int img_editor_starter_baoliao = 2131165905;
        public static final int img_editor_starter_close = 2131165906;
        public static final int img_editor_starter_xianbao = 2131165907;
        public static final int img_editor_starter_yanhuo = 2131165908;
        public static final int img_expand_60004 = 2131165909;
        public static final int img_fan_quan_middle = 2131165910;
        public static final int img_fans_message = 2131165911;
        public static final int img_finger = 2131165912;
        public static final int img_goods_1020 = 2131165916;
        public static final int img_grid_loading = 2131165917;
        public static final int img_group_edit = 2131165918;
        public static final int img_group_tag = 2131165919;
        public static final int img_home_sub_grid = 2131165931;
        public static final int img_home_sub_linear = 2131165932;
        public static final int img_id_card = 2131165937;
        public static final int img_jd = 2131165938;
        public static final int img_jd_unbind = 2131165939;
        public static final int img_more_1009 = 2131165980;
        public static final int img_order_rang_line = 2131165986;
        public static final int img_packet_1021 = 2131165991;
        public static final int img_pdd = 2131165992;
        public static final int img_pdd_unbind = 2131165994;
        public static final int img_platform_subsidy_arrow = 2131165995;
        public static final int img_product_tag_fan = 2131166022;
        public static final int img_product_tag_platform_subsidy = 2131166023;
        public static final int img_product_tag_quan = 2131166024;
        public static final int img_product_tag_quan2 = 2131166025;
        public static final int img_product_tag_spec_subsidy = 2131166026;
        public static final int img_product_tag_zhe = 2131166027;
        public static final int img_publish_enter = 2131166034;
        public static final int img_quan_40001 = 2131166038;
        public static final int img_rank_title = 2131166040;
        public static final int img_recommend_40001 = 2131166046;
        public static final int img_recommend_copy_40001 = 2131166047;
        public static final int img_reduce_grey = 2131166050;
        public static final int img_reduce_normal = 2131166051;
        public static final int img_refresh_header = 2131166052;
        public static final int img_refresh_header_light = 2131166053;
        public static final int img_refresh_static = 2131166054;
        public static final int img_refresh_static_light = 2131166055;
        public static final int img_seckill_progress_bar = 2131166060;
        public static final int img_seckill_un_start = 2131166061;
        public static final int img_selector_preview_crop = 2131166062;
        public static final int img_shangji_tel = 2131166079;
        public static final int img_shangji_wechat = 2131166080;
        public static final int img_share_action1 = 2131166081;
        public static final int img_share_action2 = 2131166082;
        public static final int img_share_action3 = 2131166083;
        public static final int img_share_action4 = 2131166084;
        public static final int img_share_baocuntupian = 2131166087;
        public static final int img_share_follow = 2131166091;
        public static final int img_share_fuzhikouling = 2131166098;
        public static final int img_share_fuzhiwenan = 2131166099;
        public static final int img_share_header_collect = 2131166100;
        public static final int img_share_header_follow = 2131166101;
        public static final int img_share_header_share = 2131166102;
        public static final int img_share_navicon = 2131166107;
        public static final int img_share_piliangcuntu = 2131166109;
        public static final int img_share_shenchenghaibao = 2131166114;
        public static final int img_share_yijianfadan = 2131166123;
        public static final int img_share_yijianfaqun = 2131166124;
        public static final int img_share_yuji = 2131166125;
        public static final int img_shop = 2131166126;
        public static final int img_small_checked = 2131166160;
        public static final int img_small_unchecked_solid = 2131166161;
        public static final int img_small_unchecked_stroke = 2131166162;
        public static final int img_spec_subsidy_arrow = 2131166163;
        public static final int img_store = 2131166166;
        public static final int img_taobao_auth_failed = 2131166167;
        public static final int img_tb = 2131166168;
        public static final int img_tb_unbind = 2131166169;
        public static final int img_team_member_crown = 2131166183;
        public static final int img_template_picture_checked = 2131166201;
        public static final int img_template_picture_normal = 2131166203;
        public static final int img_top_more_1007 = 2131166211;
        public static final int img_top_title_1007 = 2131166212;
        public static final int img_vip = 2131166215;
        public static final int img_vip_unbind = 2131166216;
        public static final int img_wen1 = 2131166220;
        public static final int img_wen2 = 2131166221;
        public static final int img_wen3 = 2131166222;
        public static final int img_wen4 = 2131166223;
        public static final int img_xianbao_indicator = 2131166226;
        public static final int img_xianbao_title_60004 = 2131166232;
        public static final int ivconde_progressbar_bg = 2131166246;
        /**
         * Mipmap.loading_img is a separate identifier. This one belongs to the drawable group.
         */
        public static final int loading = 2131166267;
        public static final int photo = 2131166345;
        public static final int rectangle_blrad8_brrad8_gratb_e6ffdfc4_ffc898 = 2131166412;
        public static final int rectangle_gralr_8735fd_c23dfc = 2131166413;
        public static final int rectangle_gratb_00f9f9f9_fff9f9f9 = 2131166416;
        public static final int rectangle_rad10_gralr_7449ff_937cfe = 2131166427;
        public static final int rectangle_rad10_gratb_e4d8ff_ffffff = 2131166430;
        public static final int rectangle_rad12_gralr_7559f9_957eff = 2131166432;
        public static final int rectangle_rad12_gralr_d65df6_834cff = 2131166433;
        public static final int rectangle_rad12_gralr_e6d8ff_ffffff = 2131166434;
        public static final int rectangle_rad12_gratb_fffbba85_fff28e26 = 2131166435;
        public static final int rectangle_rad15_gralr_ff8d01_ff3b00 = 2131166441;
        public static final int rectangle_rad15_gralr_ffde48_ffd100 = 2131166442;
        public static final int rectangle_rad15_graltrb_be7bf1_5d5af9 = 2131166443;
        public static final int rectangle_rad15_gratb_8e0cf9_7551fe = 2131166444;
        public static final int rectangle_rad19_gralr_ffba0dff_ff790fff = 2131166451;
        public static final int rectangle_rad20_gratb_8334fd_d240fc = 2131166457;
        public static final int rectangle_rad2_gralr_fde9f6_fff2ed = 2131166462;
        public static final int rectangle_rad4_gralr_ffdece_f5f5f5 = 2131166467;
        public static final int rectangle_rad5_gralr_fad27f_ffba38 = 2131166468;
        public static final int rectangle_rad6_gralr_ba49f3_823bf3 = 2131166470;
        public static final int rectangle_rad6_gratb_fffbba85_fff28e26 = 2131166472;
        public static final int rectangle_rad8_gralr_685bf2_873bff = 2131166474;
        public static final int rectangle_rad8_gralr_ff5050_ff4343 = 2131166475;
        public static final int rectangle_rad8_gratb_ffd6d6_ffffff = 2131166478;
        public static final int rectangle_rad9_gralr_685bf2_873bff = 2131166480;
        public static final int rectangle_sol00000000_w11_h2 = 2131166481;
        public static final int rectangle_sol00000000_w9_h9 = 2131166482;
        public static final int rectangle_sol000000_rad11 = 2131166483;
        public static final int rectangle_sol223152_tlrad2_blrad2 = 2131166490;
        public static final int rectangle_sol330000_rad6 = 2131166492;
        public static final int rectangle_sol333333_blrad5_brrad5 = 2131166493;
        public static final int rectangle_sol333333_rad3 = 2131166494;
        public static final int rectangle_sol333333_rad5 = 2131166495;
        public static final int rectangle_sol5a4c44_rad5 = 2131166500;
        public static final int rectangle_sol5f4bf9_rad3 = 2131166501;
        public static final int rectangle_sol626262_tlrad6_brrad6 = 2131166502;
        public static final int rectangle_sol66000000_blrad5_brrad5 = 2131166503;
        public static final int rectangle_sol6c52fa_brrad10 = 2131166505;
        public static final int rectangle_sol6c52fa_rad16 = 2131166509;
        public static final int rectangle_sol6c52fa_rad21 = 2131166511;
        public static final int rectangle_sol6c52fa_rad25 = 2131166512;
        public static final int rectangle_sol6c52fa_rad3 = 2131166513;
        public static final int rectangle_sol6c52fa_tlrad16_blrad16 = 2131166515;
        public static final int rectangle_sol6d53f9_rad12 = 2131166518;
        public static final int rectangle_sol7449ff_rad4 = 2131166522;
        public static final int rectangle_sol7449ff_tlrad13_trrad13 = 2131166523;
        public static final int rectangle_sol7547f5_w11_h2 = 2131166524;
        public static final int rectangle_sol7654f6_rad3 = 2131166525;
        public static final int rectangle_sol7657ee_trrad2_brrad2 = 2131166526;
        public static final int rectangle_sol7846f3_rad20 = 2131166527;
        public static final int rectangle_sol795dea_rad2 = 2131166528;
        public static final int rectangle_sol795dea_rad3 = 2131166529;
        public static final int rectangle_sol7961f7_rad11 = 2131166530;
        public static final int rectangle_sol7c47fe_rad10 = 2131166531;
        public static final int rectangle_sol8163f3_rad5 = 2131166533;
        public static final int rectangle_sol8276f9_trrad17_blrad17_brrad17 = 2131166534;
        public static final int rectangle_sol8344fe_rad3 = 2131166535;
        public static final int rectangle_sol8468ee_rad6 = 2131166536;
        public static final int rectangle_sol866bfa_rad3 = 2131166537;
        public static final int rectangle_sol8a53fb_rad20 = 2131166540;
        public static final int rectangle_sol8d73f6_blrad10_brrad10 = 2131166542;
        public static final int rectangle_sol8f51fe_rad4 = 2131166543;
        public static final int rectangle_sol9886f9_trrad16_brrad16 = 2131166546;
        public static final int rectangle_sol999999_rad3 = 2131166547;
        public static final int rectangle_solb8b8b8_rad12 = 2131166550;
        public static final int rectangle_solbf4b4b4b_tlrad6_trrad6_brrad6 = 2131166552;
        public static final int rectangle_solc3a8ff_rad12 = 2131166553;
        public static final int rectangle_soldb4021_rad2_w4_h4 = 2131166558;
        public static final int rectangle_sole62828_rad12 = 2131166562;
        public static final int rectangle_sole62828_rad5 = 2131166563;
        public static final int rectangle_sole7c392_rad5 = 2131166564;
        public static final int rectangle_sole7e0fb_rad4 = 2131166565;
        public static final int rectangle_sole8e3f6_rad6 = 2131166566;
        public static final int rectangle_sole9e5fc_rad18 = 2131166567;
        public static final int rectangle_soleae5fb_rad4 = 2131166569;
        public static final int rectangle_soleae5fb_trrad2_brrad2 = 2131166571;
        public static final int rectangle_soled9f2c_rad3 = 2131166576;
        public static final int rectangle_soledc23f_rad13 = 2131166577;
        public static final int rectangle_solededed_rad16 = 2131166578;
        public static final int rectangle_solededed_rad21 = 2131166580;
        public static final int rectangle_soleeb0a4_rad12 = 2131166582;
        public static final int rectangle_solf1f1f1_rad9 = 2131166588;
        public static final int rectangle_solf1f1fa_rad6 = 2131166589;
        public static final int rectangle_solf2f0f0_rad2 = 2131166591;
        public static final int rectangle_solf3f5f7_rad11 = 2131166596;
        public static final int rectangle_solf4f4f4_rad6 = 2131166598;
        public static final int rectangle_solf5f5f5_rad10 = 2131166603;
        public static final int rectangle_solf5f5f5_rad15 = 2131166604;
        public static final int rectangle_solf6f7f9_blrad13_brrad13 = 2131166614;
        public static final int rectangle_solf8e7d5_trrad16_brrad16 = 2131166622;
        public static final int rectangle_solf9f9f9_rad6 = 2131166629;
        public static final int rectangle_solfdb62b_rad15 = 2131166632;
        public static final int rectangle_solfdf0d5_trrad2_brrad2 = 2131166633;
        public static final int rectangle_solfedcd3_rad5 = 2131166634;
        public static final int rectangle_solff171c_rad9 = 2131166638;
        public static final int rectangle_solff6c52fa_rad20 = 2131166640;
        public static final int rectangle_solffdede_rad5 = 2131166643;
        public static final int rectangle_solffdede_trrad2_brrad2 = 2131166644;
        public static final int rectangle_solffe2e2_rad8 = 2131166645;
        public static final int rectangle_solffeceaff_rad10 = 2131166646;
        public static final int rectangle_solffeceaff_rad5 = 2131166647;
        public static final int rectangle_solffed9f2c_rad20 = 2131166648;
        public static final int rectangle_solffedeafd_tlrad6_trrad6 = 2131166650;
        public static final int rectangle_solffeff3fe_rad10 = 2131166651;
        public static final int rectangle_solfff7bd92_rad19 = 2131166656;
        public static final int rectangle_solfff9e3cd_rad10 = 2131166657;
        public static final int rectangle_solfffa8b41_tlrad6_trrad6 = 2131166658;
        public static final int rectangle_solfffdf3e7_rad10 = 2131166659;
        public static final int rectangle_solffff521a_trrad19_brrad19 = 2131166660;
        public static final int rectangle_solffffff_blrad11_brrad11 = 2131166661;
        public static final int rectangle_solffffff_blrad6_brrad6 = 2131166665;
        public static final int rectangle_solffffff_rad10 = 2131166668;
        public static final int rectangle_solffffff_rad12 = 2131166669;
        public static final int rectangle_solffffff_rad13 = 2131166670;
        public static final int rectangle_solffffff_rad14 = 2131166671;
        public static final int rectangle_solffffff_rad16 = 2131166673;
        public static final int rectangle_solffffff_rad2 = 2131166675;
        public static final int rectangle_solffffff_rad20 = 2131166676;
        public static final int rectangle_solffffff_rad3 = 2131166677;
        public static final int rectangle_solffffff_rad4 = 2131166678;
        public static final int rectangle_solffffff_rad5 = 2131166679;
        public static final int rectangle_solffffff_rad6 = 2131166680;
        public static final int rectangle_solffffff_rad8 = 2131166682;
        public static final int rectangle_solffffff_tlrad11_trrad11 = 2131166684;
        public static final int rectangle_solffffff_tlrad20_trrad20 = 2131166688;
        public static final int rectangle_solffffff_tlrad29_trrad29 = 2131166689;
        public static final int rectangle_str333333_1_sol00000000_rad4 = 2131166694;
        public static final int rectangle_str5e9e4c_1_solecfff0_rad3 = 2131166695;
        public static final int rectangle_str6c52fa_1_rad6 = 2131166698;
        public static final int rectangle_str6c52fa_1_solf9f9f9_rad6 = 2131166699;
        public static final int rectangle_str6d53f9_1_rad12 = 2131166700;
        public static final int rectangle_str7449ff_1_solffffff_rad12 = 2131166702;
        public static final int rectangle_str7449ff_1_solffffff_rad4 = 2131166703;
        public static final int rectangle_str7c47fe_1_rad10 = 2131166705;
        public static final int rectangle_str7d3af3_1_rad5 = 2131166706;
        public static final int rectangle_str7d56f5_1_rad6 = 2131166707;
        public static final int rectangle_str8344fe_1_solffffff_rad3 = 2131166709;
        public static final int rectangle_str989898_1_sol00000000 = 2131166714;
        public static final int rectangle_str9d9c9c_1_rad6_w12_h12 = 2131166716;
        public static final int rectangle_str9f9f9f_1_rad8 = 2131166717;
        public static final int rectangle_stra452ff_1_sold6caff_rad6 = 2131166718;
        public static final int rectangle_strabaaac_1_rad5 = 2131166719;
        public static final int rectangle_strc1c3cb_1_solffffff_rad4 = 2131166722;
        public static final int rectangle_strd2d2d2_1_rad6 = 2131166726;
        public static final int rectangle_stre3e3e3_1_rad5 = 2131166731;
        public static final int rectangle_stre4e8e8_1_solf5f5f6_rad3 = 2131166732;
        public static final int rectangle_strebbd9b_3_rad5 = 2131166735;
        public static final int rectangle_strfe2748_0p5_solfff3ef_rad2 = 2131166744;
        public static final int rectangle_strfe2748_0p5_solfff3ef_rad8 = 2131166745;
        public static final int rectangle_strffffff_1_rad20 = 2131166747;
        public static final int rectangle_strffffff_1_sole62828_rad5 = 2131166750;
        public static final int rectangle_strffffff_1_sole62828_rad6 = 2131166751;
        public static final int rectangle_tlrad19_blrad19_gralr_ffba0dff_ff790fff = 2131166756;
        public static final int rectangle_tlrad2_trrad2_blrad2_brrad8_gralr_a07342_7b4c01 = 2131166757;
        public static final int rectangle_tlrad2_trrad2_blrad2_brrad8_gralr_d4c8ff_b7a2ff = 2131166758;
        public static final int rectangle_tlrad2_trrad2_blrad2_brrad8_gralr_ff7b7b_ff0000 = 2131166759;
        public static final int rectangle_tlrad5_trrad5_gralr_212842_494f67 = 2131166760;
        public static final int rectangle_tlrad8_brrad8_gralr_a200ff_7b01f9 = 2131166762;
        public static final int rectangle_trrad13_gralr_7f5efd_754bff = 2131166764;
        public static final int rectangle_trrad13_gralr_ff7764_ff346b = 2131166765;
        public static final int rectangle_trrad6_blrad6_gratb_e75865_de3a3a = 2131166766;
        public static final int rectangle_trrad6_blrad6_gratb_f2a33f_ef8040 = 2131166767;
        public static final int selector_add = 2131166794;
        public static final int selector_baoliao_cai = 2131166795;
        public static final int selector_baoliao_collect = 2131166796;
        public static final int selector_baoliao_zan = 2131166797;
        public static final int selector_common_checkbox = 2131166801;
        public static final int selector_common_checkbox_gray_stroke = 2131166802;
        public static final int selector_common_checkbox_stroke = 2131166803;
        public static final int selector_compare_result_checkbox = 2131166804;
        public static final int selector_home_sub_pailie = 2131166809;
        public static final int selector_home_tab = 2131166810;
        public static final int selector_income_float = 2131166811;
        public static final int selector_minus = 2131166820;
        public static final int selector_photo = 2131166829;
        public static final int selector_small_checkbox = 2131166847;
        public static final int selector_small_checkbox_margin_start_13dp = 2131166848;
        public static final int selector_small_checkbox_stroke = 2131166850;
        public static final int selector_team_tab = 2131166854;
        public static final int selector_template_picture_checkbox = 2131166857;
        public static final int selector_video_click_play = 2131166859;
        public static final int shape_class_home_search_bg = 2131166863;
        public static final int shape_class_other_text_bg = 2131166864;
        public static final int shape_class_search_bg = 2131166865;
        public static final int shape_class_title_bg = 2131166866;
        public static final int shape_dotted_line = 2131166868;
        public static final int shape_ffffff_line = 2131166869;
        public static final int shape_home_free_bg = 2131166870;
        public static final int shape_home_free_text_bg = 2131166871;
        public static final int shape_home_tab_divider = 2131166872;
        public static final int shape_home_tria_bg = 2131166873;
        public static final int shape_home_tria_text_bg = 2131166874;
        public static final int shape_home_white_bg = 2131166875;
        public static final int shape_lable_text_bg = 2131166878;
        public static final int shape_me_bg = 2131166879;
        public static final int shape_me_btn_bg = 2131166880;
        public static final int shape_me_content_bg = 2131166881;
        public static final int shape_me_copy_bg = 2131166882;
        public static final int shape_me_profit_sx_bg = 2131166883;
        public static final int shape_me_profit_title_text_bg = 2131166884;
        public static final int shape_me_role_bg = 2131166885;
        public static final int shape_me_title_bg = 2131166886;
        public static final int shape_null = 2131166887;
        public static final int shape_off_btn_bg = 2131166888;
        public static final int shape_on_btn_bg = 2131166889;
        public static final int shape_order_50004_bu_bg = 2131166890;
        public static final int shape_order_50004_fan_bg = 2131166891;
        public static final int shape_order_50004_invalid_bg = 2131166892;
        public static final int shape_order_50004_jxz_name_bg = 2131166893;
        public static final int shape_order_50004_jxz_name_invalid_bg = 2131166894;
        public static final int shape_order_50004_jxz_value_bg = 2131166895;
        public static final int shape_order_50004_jxz_value_invalid_bg = 2131166896;
        public static final int shape_order_50004_packet_bg = 2131166897;
        public static final int shape_order_item_bg = 2131166898;
        public static final int shape_order_item_copy_bg = 2131166899;
        public static final int shape_order_item_yy_bg = 2131166900;
        public static final int shape_order_more_text_bg = 2131166901;
        public static final int shape_order_more_untext_bg = 2131166902;
        public static final int shape_order_title_bg = 2131166903;
        public static final int shape_order_title_btn_bg = 2131166904;
        public static final int shape_other_add_remind_adapter_bg = 2131166905;
        public static final int shape_other_add_remind_adr_bg = 2131166906;
        public static final int shape_other_add_remind_bg = 2131166907;
        public static final int shape_other_add_remind_fl_bg = 2131166908;
        public static final int shape_other_add_remind_rl_bg = 2131166909;
        public static final int shape_other_add_remind_text_bg = 2131166910;
        public static final int shape_other_add_remind_z_text_bg = 2131166911;
        public static final int shape_page_subsidy_unsel = 2131166912;
        public static final int shape_question_detail_dotted_line = 2131166914;
        public static final int shape_tab_g_sel = 2131166926;
        public static final int shape_tab_g_unsel = 2131166927;
        public static final int shape_tag_text_bg = 2131166928;
        public static final int tag_container_collapse = 2131166930;
        public static final int tag_container_collapse_search = 2131166931;
        public static final int tag_container_expand = 2131166932;
        public static final int tag_container_expand_search = 2131166933;
    }

    /**
     * View id constants, from 2131230731 at Blue to 2131233512 at view_bom. Several names differ
     * only by case or separator but carry different numbers: recyclerView and recyclerview, tvGoTo
     * and tvGoto, tvTitle and tv_title, ivTitle and iv_title. Picking the wrong spelling still
     * compiles and silently names a different id.
     */
    public static final class Id {
        public static final int Blue = 2131230731;
        public static final int Grey = 2131230736;
        public static final int LightBlue = 2131230738;
        public static final int UseUnable = 2131230761;
        public static final int add = 2131230830;
        public static final int all = 2131230865;
        public static final int auto = 2131230907;
        public static final int background = 2131230917;
        public static final int banner = 2131230919;
        public static final int banner1004 = 2131230920;
        public static final int bannerProducts = 2131230921;
        public static final int barrier = 2131230926;
        public static final int barrierRight = 2131230929;
        public static final int bg = 2131230935;
        public static final int bgProgress = 2131230945;
        public static final int bgQuan = 2131230947;
        public static final int big_preview_image = 2131230955;
        public static final int blankDetail = 2131230957;
        public static final int bottom = 2131230959;
        public static final int bottom_nar_bar = 2131230964;
        public static final int btDetail = 2131230980;
        public static final int btEmpty = 2131230983;
        public static final int btnCopy = 2131231018;
        public static final int btnDelete = 2131231020;
        public static final int btnPreview = 2131231032;
        public static final int btnRecommendCopy = 2131231034;
        public static final int btnRemind = 2131231036;
        public static final int btn_cancel = 2131231044;
        public static final int btn_save = 2131231049;
        public static final int btn_saveall = 2131231050;
        public static final int cb = 2131231065;
        public static final int cbChose = 2131231068;
        public static final int cbTv = 2131231085;
        public static final int cl_all = 2131231128;
        public static final int clock = 2131231149;
        public static final int colon = 2131231153;
        public static final int content = 2131231170;
        public static final int contentBarrier = 2131231173;
        public static final int counter = 2131231193;
        public static final int ctl1002 = 2131231198;
        public static final int ctl1020 = 2131231199;
        public static final int ctl1021 = 2131231200;
        public static final int ctl1022 = 2131231201;
        public static final int ctlBottom = 2131231203;
        public static final int ctlContainer = 2131231205;
        public static final int ctlInfo = 2131231215;
        public static final int ctlTop = 2131231246;
        public static final int customView = 2131231261;
        public static final int delete = 2131231273;
        public static final int description = 2131231278;
        public static final int dhms = 2131231284;
        public static final int divider = 2131231299;
        public static final int divider1 = 2131231300;
        public static final int divider2 = 2131231301;
        public static final int dividerGuide = 2131231304;
        public static final int dot = 2131231305;
        public static final int ed_search = 2131231326;
        public static final int expand = 2131231439;
        public static final int fanQuanView = 2131231443;
        public static final int fl_touch_view = 2131231466;
        public static final int fqView = 2131231479;
        public static final int gridGuide = 2131231511;
        public static final int group1 = 2131231513;
        public static final int group2 = 2131231514;
        public static final int group3 = 2131231515;
        public static final int group4 = 2131231516;
        public static final int groupDetail = 2131231518;
        public static final int groupInfo = 2131231522;
        public static final int groupInvitation = 2131231523;
        public static final int groupMark = 2131231525;
        public static final int groupMore = 2131231527;
        public static final int groupNewEnd = 2131231528;
        public static final int groupOrder = 2131231530;
        public static final int groupProgress = 2131231531;
        public static final int groupQuanEr = 2131231532;
        public static final int groupReject = 2131231533;
        public static final int groupYuji = 2131231539;
        public static final int guide1 = 2131231543;
        public static final int guide2 = 2131231547;
        public static final int guideline = 2131231583;
        public static final int guideline3 = 2131231594;
        public static final int header = 2131231601;
        public static final int headerBottom = 2131231602;
        public static final int help = 2131231605;
        public static final int hms = 2131231609;
        public static final int image = 2131231633;
        public static final int img = 2131231643;
        public static final int imgGrid = 2131231649;
        public static final int imgSearchButton = 2131231651;
        public static final int imgSingle = 2131231652;
        public static final int img_download = 2131231656;
        public static final int indicator = 2131231662;
        public static final int iv = 2131231682;
        public static final int iv1 = 2131231683;
        public static final int iv1004Sub = 2131231684;
        public static final int iv2 = 2131231685;
        public static final int iv3 = 2131231687;
        public static final int iv4 = 2131231688;
        public static final int iv5 = 2131231689;
        public static final int ivArrow = 2131231694;
        public static final int ivArrow1 = 2131231695;
        public static final int ivArrow2 = 2131231696;
        public static final int ivAvatar = 2131231700;
        public static final int ivBottom = 2131231706;
        public static final int ivClose = 2131231714;
        public static final int ivCode = 2131231716;
        public static final int ivConfirm = 2131231718;
        public static final int ivContent = 2131231719;
        public static final int ivCopy = 2131231720;
        public static final int ivCopyLink = 2131231721;
        public static final int ivCover = 2131231722;
        public static final int ivCrop = 2131231723;
        public static final int ivDian = 2131231734;
        public static final int ivDisable = 2131231735;
        public static final int ivEmpty = 2131231738;
        public static final int ivEnd = 2131231739;
        public static final int ivExpand = 2131231742;
        public static final int ivGoods = 2131231751;
        public static final int ivHeader = 2131231756;
        public static final int ivHeaderDynamic = 2131231758;
        public static final int ivHeaderStatic = 2131231759;
        public static final int ivIcon = 2131231762;
        public static final int ivImage = 2131231764;
        public static final int ivIndicator = 2131231766;
        public static final int ivInfo = 2131231767;
        public static final int ivLoading = 2131231772;
        public static final int ivMark = 2131231774;
        public static final int ivNewArrow = 2131231786;
        public static final int ivPacket = 2131231793;
        public static final int ivPlay = 2131231797;
        public static final int ivPreview = 2131231799;
        public static final int ivQudao = 2131231811;
        public static final int ivRemark = 2131231815;
        public static final int ivRemind = 2131231816;
        public static final int ivSeckillState = 2131231822;
        public static final int ivShare = 2131231828;
        public static final int ivShop = 2131231830;
        public static final int ivStart = 2131231849;
        public static final int ivTag = 2131231853;
        public static final int ivTagCommonSubsidyArrow = 2131231854;
        public static final int ivTagCommonSubsidyBg = 2131231855;
        public static final int ivTagCommonSubsidyTip = 2131231856;
        public static final int ivTip = 2131231864;
        /**
         * ivTitle is 2131231866, while iv_title further down is 2131231936.
         */
        public static final int ivTitle = 2131231866;
        public static final int ivTop = 2131231868;
        public static final int ivTop2 = 2131231869;
        public static final int ivTop3 = 2131231870;
        public static final int ivTopTitle = 2131231871;
        public static final int ivType = 2131231873;
        public static final int ivVideo = 2131231879;
        public static final int ivWen = 2131231882;
        public static final int iv_back = 2131231889;
        public static final int iv_bu = 2131231891;
        public static final int iv_com_img = 2131231895;
        public static final int iv_detail = 2131231898;
        public static final int iv_icon = 2131231903;
        public static final int iv_img = 2131231905;
        public static final int iv_img_titla = 2131231906;
        public static final int iv_left = 2131231909;
        public static final int iv_medal_first = 2131231913;
        public static final int iv_medal_second = 2131231914;
        public static final int iv_medal_third = 2131231915;
        public static final int iv_msg_title = 2131231917;
        public static final int iv_right = 2131231924;
        public static final int iv_search = 2131231927;
        public static final int iv_tab_icaa = 2131231934;
        /**
         * iv_title is distinct from ivTitle above, which is 2131231866.
         */
        public static final int iv_title = 2131231936;
        public static final int iv_title_img = 2131231937;
        public static final int iv_user_img = 2131231938;
        public static final int iv_x = 2131231939;
        public static final int iv_x1 = 2131231940;
        public static final int leftProduct = 2131231972;
        public static final int line2 = 2131231978;
        public static final int ll = 2131231985;
        public static final int llCopy = 2131232002;
        public static final int llFan = 2131232010;
        public static final int llMore = 2131232021;
        public static final int llPacket = 2131232024;
        public static final int llRecommend = 2131232028;
        public static final int llReport = 2131232029;
        public static final int llStatus = 2131232036;
        public static final int llTitle = 2131232039;
        public static final int ll_all = 2131232048;
        public static final int ll_bu = 2131232049;
        public static final int ll_jxz_fan = 2131232055;
        public static final int ll_more = 2131232056;
        public static final int ll_share = 2131232059;
        public static final int ll_zhe_quan = 2131232064;
        public static final int magical = 2131232081;
        public static final int medal_icons = 2131232114;
        public static final int media_reselection_tip_view = 2131232117;
        public static final int mentorButton = 2131232118;
        public static final int minus = 2131232127;
        public static final int orderInfoBottom = 2131232218;
        public static final int orderTagsBottom = 2131232219;
        public static final int pag = 2131232225;
        public static final int photoBarrier = 2131232243;
        public static final int placeHolder1 = 2131232247;
        public static final int placeHolder2 = 2131232248;
        public static final int price = 2131232264;
        public static final int productBottom = 2131232265;
        public static final int productPrice = 2131232267;
        public static final int productTagContainer = 2131232268;
        public static final int progress = 2131232269;
        public static final int ps_complete_select = 2131232281;
        public static final int ps_tv_complete = 2131232288;
        public static final int ps_tv_select_num = 2131232293;
        public static final int ps_tv_selected = 2131232294;
        public static final int ps_tv_selected_word = 2131232295;
        public static final int quan = 2131232301;
        public static final int rec_title = 2131232339;
        public static final int recycler = 2131232344;
        public static final int recyclerGallery = 2131232348;
        /**
         * recyclerView is 2131232358, and recyclerview three lines down is 2131232362. The two are
         * not interchangeable.
         */
        public static final int recyclerView = 2131232358;
        public static final int recyclerView1004 = 2131232359;
        public static final int recyclerView_title = 2131232360;
        /**
         * Lower-case spelling with its own value, separate from recyclerView.
         */
        public static final int recyclerview = 2131232362;
        public static final int relaa = 2131232365;
        public static final int rightProduct = 2131232382;
        public static final int rl_all = 2131232388;
        public static final int rl_back = 2131232389;
        public static final int rl_end = 2131232391;
        public static final int rl_search = 2131232399;
        public static final int rl_start = 2131232401;
        public static final int rl_title = 2131232402;
        public static final int rl_top = 2131232404;
        public static final int root10001 = 2131232407;
        public static final int root1002 = 2131232408;
        public static final int root1020 = 2131232409;
        public static final int root1021 = 2131232410;
        public static final int root1022 = 2131232411;
        public static final int rtv_msg_tip = 2131232435;
        public static final int rvContent = 2131232437;
        public static final int rvImages = 2131232440;
        public static final int rvLink = 2131232441;
        public static final int rvSummary = 2131232448;
        public static final int select_click_area = 2131232492;
        public static final int statusContainer = 2131232615;
        public static final int statusText = 2131232616;
        public static final int stub_arrow = 2131232624;
        public static final int stub_empty = 2131232625;
        public static final int stub_tip = 2131232626;
        public static final int subTitle = 2131232627;
        public static final int switchButton = 2131232640;
        public static final int tagContainer = 2131232662;
        public static final int tagTextView = 2131232667;
        public static final int tagTextViewLayout = 2131232668;
        public static final int tags = 2131232682;
        public static final int ticket = 2131232716;
        public static final int timer = 2131232720;
        public static final int title = 2131232722;
        public static final int title_bar = 2131232726;
        public static final int toolbar = 2131232738;
        public static final int tv = 2131232767;
        public static final int tv1 = 2131232768;
        public static final int tv10 = 2131232769;
        public static final int tv11 = 2131232770;
        public static final int tv2 = 2131232776;
        public static final int tv22 = 2131232778;
        public static final int tv3 = 2131232783;
        public static final int tv33 = 2131232786;
        public static final int tv4 = 2131232791;
        public static final int tv44 = 2131232795;
        public static final int tv5 = 2131232796;
        public static final int tv55 = 2131232798;
        public static final int tv555 = 2131232799;
        public static final int tv6 = 2131232800;
        public static final int tv7 = 2131232801;
        public static final int tv8 = 2131232802;
        public static final int tv9 = 2131232803;
        public static final int tvAction1 = 2131232805;
        public static final int tvAction2 = 2131232806;
        public static final int tvAction3 = 2131232807;
        public static final int tvAction4 = 2131232808;
        public static final int tvAdd = 2131232813;
        public static final int tvAgree = 2131232816;
        public static final int tvAmountName = 2131232817;
        public static final int tvCancel = 2131232830;
        public static final int tvContent = 2131232872;
        public static final int tvCopy = 2131232875;
        public static final int tvCopyNum = 2131232879;
        public static final int tvCopyWechat = 2131232880;
        public static final int tvCount = 2131232881;
        public static final int tvDan = 2131232888;
        public static final int tvDate = 2131232889;
        public static final int tvDay = 2131232892;
        public static final int tvDayMark = 2131232893;
        public static final int tvDelete = 2131232895;
        public static final int tvDetail = 2131232898;
        public static final int tvDian = 2131232899;
        public static final int tvDisAgree = 2131232902;
        public static final int tvDownload = 2131232904;
        public static final int tvEmpty = 2131232907;
        public static final int tvEnd = 2131232908;
        public static final int tvExpand = 2131232916;
        public static final int tvFadan = 2131232918;
        public static final int tvFan = 2131232919;
        public static final int tvFanKey = 2131232920;
        public static final int tvFanValue = 2131232921;
        public static final int tvFirst = 2131232933;
        public static final int tvFollow = 2131232936;
        public static final int tvGo = 2131232939;
        /**
         * tvGoTo is 2131232940, while tvGoto four lines down is 2131232949.
         */
        public static final int tvGoTo = 2131232940;
        public static final int tvGoToMore = 2131232941;
        public static final int tvGoods = 2131232945;
        public static final int tvGoodsYuji = 2131232948;
        public static final int tvGoto = 2131232949;
        public static final int tvGroupTitle = 2131232952;
        public static final int tvHour = 2131232962;
        public static final int tvHourMark = 2131232963;
        public static final int tvInfo = 2131232974;
        public static final int tvInvitation = 2131232975;
        public static final int tvInvitationName = 2131232976;
        public static final int tvInvitationPhone = 2131232977;
        public static final int tvJiangjia = 2131232981;
        public static final int tvJiangjiaTip = 2131232982;
        public static final int tvJieyu = 2131232983;
        public static final int tvJine = 2131232984;
        public static final int tvLeading = 2131232998;
        public static final int tvLimit = 2131233001;
        public static final int tvLink = 2131233002;
        public static final int tvLocation = 2131233004;
        public static final int tvMark = 2131233012;
        public static final int tvMinute = 2131233026;
        public static final int tvMinuteMark = 2131233027;
        public static final int tvMoney = 2131233028;
        public static final int tvMonth = 2131233029;
        public static final int tvMore = 2131233030;
        public static final int tvMotto = 2131233031;
        public static final int tvName = 2131233032;
        public static final int tvNewEnd = 2131233033;
        public static final int tvNext = 2131233034;
        public static final int tvNum = 2131233044;
        public static final int tvOpen = 2131233049;
        public static final int tvOriginPrice = 2131233051;
        public static final int tvPacket = 2131233053;
        public static final int tvPhone = 2131233062;
        public static final int tvPos = 2131233068;
        public static final int tvPrice = 2131233084;
        public static final int tvPriceOrigin = 2131233088;
        public static final int tvPriceOriginValue = 2131233089;
        public static final int tvPricePrefix = 2131233090;
        public static final int tvPriceValue = 2131233091;
        public static final int tvProgress = 2131233094;
        public static final int tvQuan = 2131233100;
        public static final int tvQuanEr = 2131233101;
        public static final int tvRange = 2131233109;
        public static final int tvRe = 2131233110;
        public static final int tvRecommend = 2131233112;
        public static final int tvReg = 2131233114;
        public static final int tvReject = 2131233115;
        public static final int tvRelation = 2131233117;
        public static final int tvRemark = 2131233119;
        public static final int tvRemind = 2131233120;
        public static final int tvReport = 2131233121;
        public static final int tvSale = 2131233126;
        public static final int tvSave = 2131233127;
        public static final int tvScore = 2131233130;
        public static final int tvSecond = 2131233135;
        public static final int tvSecondMark = 2131233136;
        public static final int tvShare = 2131233148;
        public static final int tvShop = 2131233152;
        public static final int tvShopName = 2131233153;
        public static final int tvShou = 2131233154;
        public static final int tvStart = 2131233172;
        public static final int tvState = 2131233173;
        public static final int tvStatus = 2131233174;
        public static final int tvStep1 = 2131233176;
        public static final int tvStep2 = 2131233177;
        public static final int tvStep3 = 2131233178;
        public static final int tvSubEmpty = 2131233179;
        public static final int tvTag = 2131233195;
        public static final int tvTagCommonSubsidyValue1 = 2131233197;
        public static final int tvTagCommonSubsidyValue2 = 2131233198;
        public static final int tvTagFanValue1 = 2131233199;
        public static final int tvTagFanValue2 = 2131233200;
        public static final int tvTagQuanValue1 = 2131233201;
        public static final int tvTagQuanValue2 = 2131233202;
        public static final int tvTagShenQuanValue1 = 2131233203;
        public static final int tvTagShenQuanValue2 = 2131233204;
        public static final int tvTagSpecSubsidyValue1 = 2131233205;
        public static final int tvTagSpecSubsidyValue2 = 2131233206;
        public static final int tvTagZheValue1 = 2131233207;
        public static final int tvTagZheValue2 = 2131233208;
        public static final int tvTel = 2131233218;
        public static final int tvTime = 2131233223;
        public static final int tvTip = 2131233225;
        /**
         * tvTitle is 2131233230, and tv_title near the end of the list is 2131233407.
         */
        public static final int tvTitle = 2131233230;
        public static final int tvTopMore = 2131233250;
        public static final int tvTopSubTitle1 = 2131233251;
        public static final int tvTopSubTitle2 = 2131233252;
        public static final int tvTopTitle = 2131233253;
        public static final int tvType = 2131233260;
        public static final int tvUpdateButton = 2131233266;
        public static final int tvUpdateRemark = 2131233267;
        public static final int tvUserName = 2131233272;
        public static final int tvWechat = 2131233278;
        public static final int tvXianbao = 2131233284;
        public static final int tvYuan = 2131233287;
        public static final int tvZhe = 2131233299;
        public static final int tv_bu = 2131233315;
        public static final int tv_code = 2131233319;
        public static final int tv_com_title = 2131233321;
        public static final int tv_content = 2131233324;
        public static final int tv_copy = 2131233325;
        public static final int tv_current_data_time = 2131233328;
        public static final int tv_data_empty = 2131233330;
        public static final int tv_dead_reason = 2131233332;
        public static final int tv_detail = 2131233334;
        public static final int tv_end_text = 2131233338;
        public static final int tv_fan = 2131233339;
        public static final int tv_going = 2131233342;
        public static final int tv_gx = 2131233343;
        public static final int tv_jine = 2131233350;
        public static final int tv_jxz = 2131233351;
        public static final int tv_jxz_name = 2131233352;
        public static final int tv_laiyuan = 2131233353;
        public static final int tv_money = 2131233360;
        public static final int tv_money_title = 2131233361;
        public static final int tv_msg = 2131233362;
        public static final int tv_name = 2131233363;
        public static final int tv_order = 2131233366;
        public static final int tv_order_actual = 2131233367;
        public static final int tv_order_dead = 2131233368;
        public static final int tv_order_estimate = 2131233369;
        public static final int tv_order_no = 2131233370;
        public static final int tv_order_size = 2131233371;
        public static final int tv_order_source = 2131233372;
        public static final int tv_order_type = 2131233373;
        public static final int tv_pay_time = 2131233375;
        public static final int tv_permission_description_message = 2131233376;
        public static final int tv_permission_title_message = 2131233377;
        public static final int tv_price = 2131233378;
        public static final int tv_rink_title = 2131233381;
        public static final int tv_search = 2131233387;
        public static final int tv_share = 2131233391;
        public static final int tv_tab_title = 2131233399;
        public static final int tv_tag = 2131233400;
        public static final int tv_text = 2131233401;
        public static final int tv_time = 2131233402;
        public static final int tv_tip = 2131233403;
        /**
         * Separate from tvTitle, which is 2131233230.
         */
        public static final int tv_title = 2131233407;
        public static final int tv_title_time = 2131233410;
        public static final int tv_view = 2131233415;
        public static final int tv_wenti = 2131233417;
        public static final int unit = 2131233443;
        public static final int v1 = 2131233450;
        public static final int v2 = 2131233452;
        public static final int v3 = 2131233454;
        public static final int v4 = 2131233458;
        public static final int vDivider = 2131233464;
        public static final int v_bg = 2131233486;
        public static final int vi = 2131233492;
        public static final int vi_title_up = 2131233495;
        public static final int vi_x = 2131233496;
        public static final int vi_xx = 2131233497;
        public static final int vi_zx = 2131233498;
        public static final int view = 2131233501;
        public static final int view2 = 2131233503;
        public static final int viewPager = 2131233507;
        public static final int viewPager2 = 2131233508;
        public static final int viewPlaceHolder = 2131233511;
        public static final int view_bom = 2131233512;
    }

    /**
     * Layout identifiers, from 2131427406 to 2131428210. Many names share a numeric stem and add
     * suffixes, as with item_1000, item_1000_sub and item_1000_sub1, yet each is its own number.
     * The list follows value order, not name order: item_10001 at 2131427637 comes before
     * item_1000_sub at 2131427646.
     */
    public static final class Layout2 {
        public static final int activity_image_preview = 2131427406;
        public static final int activity_selector_preview = 2131427463;
        public static final int dialog_confirm = 2131427540;
        public static final int dialog_copy_link = 2131427541;
        public static final int dialog_jd_auth = 2131427554;
        public static final int dialog_mt_auth = 2131427560;
        public static final int dialog_open_wechat = 2131427563;
        public static final int dialog_pdd_auth = 2131427564;
        public static final int dialog_product_butie_detail = 2131427568;
        public static final int dialog_qiye_wechat = 2131427570;
        public static final int dialog_selecte_download = 2131427571;
        public static final int dialog_shangji = 2131427572;
        public static final int dialog_tb_auth = 2131427579;
        public static final int dialog_tb_auth_failed = 2131427580;
        public static final int dialog_team_member = 2131427583;
        public static final int dialog_vip_auth = 2131427599;
        public static final int fragment_hone_page_g_tab = 2131427616;
        public static final int img_tag = 2131427634;
        public static final int item_1000 = 2131427636;
        public static final int item_10001 = 2131427637;
        public static final int item_10002 = 2131427638;
        public static final int item_10003 = 2131427639;
        public static final int item_10004 = 2131427640;
        public static final int item_10005 = 2131427641;
        public static final int item_10006 = 2131427642;
        public static final int item_10007 = 2131427643;
        public static final int item_10008 = 2131427644;
        public static final int item_10009 = 2131427645;
        public static final int item_1000_sub = 2131427646;
        public static final int item_1000_sub1 = 2131427647;
        public static final int item_1001 = 2131427648;
        public static final int item_10010 = 2131427649;
        public static final int item_10012 = 2131427650;
        public static final int item_10013 = 2131427651;
        public static final int item_10014 = 2131427652;
        public static final int item_1002 = 2131427653;
        public static final int item_1002_tab = 2131427654;
        public static final int item_1004 = 2131427655;
        public static final int item_1007 = 2131427656;
        public static final int item_1009 = 2131427657;
        public static final int item_1009_banner = 2131427658;
        public static final int item_1009_sub = 2131427659;
        public static final int item_1010 = 2131427660;
        public static final int item_1011 = 2131427661;
        public static final int item_1013 = 2131427662;
        public static final int item_1014 = 2131427663;
        public static final int item_1016 = 2131427664;
        public static final int item_1017 = 2131427665;
        public static final int item_1018 = 2131427666;
        public static final int item_1018_sub = 2131427667;
        public static final int item_1019 = 2131427668;
        public static final int item_1020 = 2131427669;
        public static final int item_1020_goods = 2131427670;
        public static final int item_1021 = 2131427671;
        public static final int item_1022 = 2131427672;
        public static final int item_1022_packets = 2131427673;
        public static final int item_1022_packets_unused = 2131427674;
        public static final int item_1023 = 2131427675;
        public static final int item_1023_goods = 2131427676;
        public static final int item_1023_page = 2131427677;
        public static final int item_1024 = 2131427678;
        public static final int item_30001 = 2131427679;
        public static final int item_30001_sub = 2131427681;
        public static final int item_30003 = 2131427682;
        public static final int item_30004 = 2131427683;
        public static final int item_40001 = 2131427684;
        public static final int item_40002 = 2131427685;
        public static final int item_40002_bottom = 2131427686;
        public static final int item_40004 = 2131427687;
        public static final int item_40005 = 2131427688;
        public static final int item_40006 = 2131427689;
        public static final int item_40007 = 2131427690;
        public static final int item_40008 = 2131427691;
        public static final int item_40009 = 2131427692;
        public static final int item_50001 = 2131427693;
        public static final int item_50002 = 2131427694;
        public static final int item_50003 = 2131427695;
        public static final int item_50004 = 2131427696;
        public static final int item_50005 = 2131427697;
        public static final int item_50006 = 2131427698;
        public static final int item_50007 = 2131427699;
        public static final int item_50008 = 2131427700;
        public static final int item_50009 = 2131427701;
        public static final int item_50010 = 2131427702;
        public static final int item_50011 = 2131427703;
        public static final int item_50012 = 2131427704;
        public static final int item_50013 = 2131427705;
        public static final int item_50014 = 2131427706;
        public static final int item_50015 = 2131427707;
        public static final int item_50016 = 2131427708;
        public static final int item_50016_similar = 2131427709;
        public static final int item_50017 = 2131427710;
        public static final int item_50018 = 2131427711;
        public static final int item_50019 = 2131427712;
        public static final int item_50020 = 2131427713;
        public static final int item_50021 = 2131427714;
        public static final int item_60001 = 2131427715;
        public static final int item_60002 = 2131427716;
        public static final int item_60003 = 2131427717;
        public static final int item_60004 = 2131427718;
        public static final int item_60005 = 2131427719;
        public static final int item_70001 = 2131427720;
        public static final int item_70002 = 2131427721;
        public static final int item_80001 = 2131427722;
        public static final int item_80002 = 2131427723;
        public static final int item_80003 = 2131427724;
        public static final int item_80004 = 2131427725;
        public static final int item_90002 = 2131427726;
        public static final int item_90003 = 2131427727;
        public static final int item_90003_sub = 2131427728;
        public static final int item_90005 = 2131427729;
        public static final int item_90006 = 2131427730;
        public static final int item_90007 = 2131427731;
        public static final int item_90008 = 2131427732;
        public static final int item_99999 = 2131427733;
        public static final int item_ai = 2131427735;
        public static final int item_bottom_dialog_select = 2131427742;
        public static final int item_class_high = 2131427746;
        public static final int item_class_other = 2131427747;
        public static final int item_class_other_common_err = 2131427748;
        public static final int item_class_other_common_err_item = 2131427749;
        public static final int item_class_other_title = 2131427750;
        public static final int item_class_room_title = 2131427751;
        public static final int item_copy_link = 2131427753;
        public static final int item_country_large_padding = 2131427754;
        public static final int item_external_link_40001 = 2131427759;
        public static final int item_goods_grid = 2131427765;
        public static final int item_hb_1004_img_2 = 2131427766;
        public static final int item_hb_1004_img_3 = 2131427767;
        public static final int item_hb_1004_img_4 = 2131427768;
        public static final int item_home_content = 2131427769;
        public static final int item_home_page_gtab = 2131427771;
        public static final int item_home_page_rot_list = 2131427772;
        public static final int item_letter = 2131427776;
        public static final int item_material_picture = 2131427777;
        public static final int item_material_text = 2131427788;
        public static final int item_me_content = 2131427789;
        public static final int item_me_profit = 2131427790;
        public static final int item_media_nine_grid = 2131427795;
        public static final int item_nine_grid = 2131427805;
        public static final int item_order_analysis_more = 2131427806;
        public static final int item_order_butie = 2131427807;
        public static final int item_order_more = 2131427809;
        public static final int item_order_search_title = 2131427810;
        public static final int item_search_hints = 2131427843;
        public static final int item_selector_add = 2131427852;
        public static final int item_selector_preview = 2131427854;
        public static final int item_selector_view_pager = 2131427855;
        public static final int item_setting = 2131427856;
        public static final int item_share_goods_banner = 2131427861;
        public static final int item_summary_50021 = 2131427865;
        public static final int item_test = 2131427882;
        public static final int item_xianbao_nine_grid = 2131427886;
        public static final int layout_40001_share_pop = 2131427895;
        public static final int layout_bottom_dialog_select = 2131427904;
        public static final int layout_checkbox_solid = 2131427908;
        public static final int layout_common_refresh_header = 2131427910;
        public static final int layout_content_page = 2131427912;
        public static final int layout_count_down_timer = 2131427913;
        public static final int layout_counter = 2131427914;
        public static final int layout_error_page = 2131427918;
        public static final int layout_error_page_container = 2131427919;
        public static final int layout_error_place = 2131427920;
        public static final int layout_fan_quan = 2131427921;
        public static final int layout_fan_quan_small = 2131427922;
        public static final int layout_home_page_rank_item = 2131427934;
        public static final int layout_image_item_80004 = 2131427938;
        public static final int layout_item_80003 = 2131427941;
        public static final int layout_list_common_place = 2131427951;
        public static final int layout_list_grid_place = 2131427952;
        public static final int layout_load_more = 2131427953;
        public static final int layout_permission_description_popup = 2131427974;
        public static final int layout_product_tag_common_subsidy = 2131427989;
        public static final int layout_product_tag_common_subsidy_arrow = 2131427990;
        public static final int layout_product_tag_common_subsidy_container = 2131427991;
        public static final int layout_product_tag_common_subsidy_tip = 2131427992;
        public static final int layout_product_tag_common_text = 2131427993;
        public static final int layout_product_tag_fan = 2131427994;
        public static final int layout_product_tag_fan_container = 2131427995;
        public static final int layout_product_tag_iv_container = 2131427996;
        public static final int layout_product_tag_quan = 2131427997;
        public static final int layout_product_tag_quan_container = 2131427998;
        public static final int layout_product_tag_shen_quan = 2131427999;
        public static final int layout_product_tag_shen_quan_container = 2131428000;
        public static final int layout_product_tag_spec_subsidy = 2131428001;
        public static final int layout_product_tag_spec_subsidy_container = 2131428002;
        public static final int layout_product_tag_tv_container = 2131428003;
        public static final int layout_product_tag_zhe = 2131428004;
        public static final int layout_product_tag_zhe_container = 2131428005;
        public static final int layout_progress = 2131428011;
        public static final int layout_time_tag_60004 = 2131428040;
        public static final int layout_xianbao_indicator = 2131428050;
        public static final int layout_yb_product_price = 2131428054;
        /**
         * Its value, 2131428055, comes directly after layout_yb_product_price's 2131428054 even
         * though the name would sort earlier, which again shows the list is kept in value order.
         */
        public static final int layout_rendalia_bar = 2131428055;
        public static final int tag = 2131428173;
        public static final int tag_60001 = 2131428174;
        public static final int view_home_tab = 2131428196;
        public static final int yb_selector_custom_complete_selected_layout = 2131428208;
        public static final int yb_selector_custom_main_layout = 2131428209;
        public static final int yb_selector_custom_preview_layout = 2131428210;
    }

    /**
     * Twenty-five mipmap identifiers, from 2131623941 to 2131623982, distinct and rising. Some
     * names also appear in Drawable2 with different values.
     */
    public static final class Mipmap {
        public static final int icon_aisearch_jingdong = 2131623941;
        public static final int icon_aisearch_kaola = 2131623942;
        public static final int icon_aisearch_pinduoduo = 2131623943;
        public static final int icon_aisearch_suning = 2131623944;
        public static final int icon_aisearch_taobao = 2131623945;
        public static final int icon_aisearch_vpinhui = 2131623946;
        public static final int icon_back_bai = 2131623947;
        public static final int icon_back_hei = 2131623948;
        public static final int icon_class_home_item_bg = 2131623949;
        public static final int icon_g_tab_emo = 2131623957;
        public static final int icon_home_subsidy_fan = 2131623959;
        public static final int icon_home_subsidy_juan = 2131623960;
        public static final int icon_msg_content = 2131623964;
        public static final int icon_msg_time = 2131623965;
        public static final int icon_order_bu_wen = 2131623967;
        public static final int icon_order_type_wen = 2131623970;
        public static final int icon_tab_red_btn = 2131623974;
        public static final int icon_tab_red_btn1 = 2131623975;
        public static final int icon_time_bao = 2131623976;
        public static final int icon_time_hot = 2131623977;
        public static final int icon_video_play = 2131623978;
        public static final int icon_xia_xx = 2131623979;
        public static final int icon_xiala = 2131623980;
        public static final int icon_yuebao_bg = 2131623981;
        public static final int loading_img = 2131623982;
    }

    /**
     * Twelve string identifiers, from 2131820544 at FILE_PROVIDER to 2131821250, distinct and
     * rising. The upper-case name FILE_PROVIDER is a field like any other here.
     */
    public static final class StringRes {
        public static final int FILE_PROVIDER = 2131820544;
        public static final int app_name = 2131820697;
        public static final int str_class_search = 2131821203;
        public static final int str_home_search_hint = 2131821206;
        public static final int str_main_search = 2131821208;
        public static final int str_one_share = 2131821209;
        public static final int str_online = 2131821210;
        public static final int str_rink_r1 = 2131821211;
        public static final int str_rink_r2 = 2131821212;
        public static final int str_rink_r3 = 2131821213;
        public static final int str_rink_title = 2131821214;
        public static final int yb_selector_done_front_num = 2131821250;
    }

    /**
     * Twenty-three style identifiers, from 2131886374 to 2131887275, distinct and rising. The
     * roundedCorner entries follow name order rather than the number in each name: 10dp at
     * 2131887260 comes before 12dp at 2131887261 and 2dp at 2131887262.
     */
    public static final class Style {
        public static final int CircleStyle = 2131886374;
        public static final int OpenImageStyle = 2131886406;
        public static final int Theme_YueBai = 2131886741;
        public static final int dialog_download = 2131887255;
        public static final int dialog_fullscreen = 2131887256;
        public static final int dialog_style = 2131887257;
        public static final int homeTab = 2131887258;
        public static final int roundedCorner10dpStyle = 2131887260;
        public static final int roundedCorner12dpStyle = 2131887261;
        public static final int roundedCorner2dpStyle = 2131887262;
        public static final int roundedCorner3dpStyle = 2131887263;
        public static final int roundedCorner4dpStyle = 2131887264;
        public static final int roundedCorner5dpStyle = 2131887265;
        public static final int roundedCorner6dpStyle = 2131887266;
        public static final int roundedCorner8dpStyle = 2131887267;
        public static final int roundedCornerImageStyle = 2131887268;
        public static final int roundedTopCorner10dp = 2131887269;
        public static final int roundedTopCorner4dp = 2131887270;
        public static final int roundedTopCorner6dp = 2131887271;
        public static final int roundedTopCorner8dp = 2131887272;
        public static final int roundedTopLeft8dp = 2131887273;
        public static final int roundedTopLeftBottomRight8dp = 2131887274;
        public static final int roundedTopRight8dp = 2131887275;
    }

    /**
     * Pairs each int[] of attribute values with index constants named Group_attr, whose value is
     * that attribute's position in the Group array. In every group here the positions agree with
     * the arrays: for example, CountDownTimer_text_size = 0x0000000b = 11, and CountDownTimer[11]
     * is 2130904472, the value of Attr.text_size. The arrays list values in ascending order, so
     * adding an attribute inside a group means shifting every later index constant of that group
     * by one. Reading an index constant does not initialize this class, because it is a
     * compile-time constant; reading an array does, and that builds all eleven arrays.
     */
    public static final class Styleable {
        /**
         * Index 0, the only slot of AspectRadioFrameLayout. The same index and the same attribute
         * value serve AspectRadioImageView on the next line, but each new int[] below creates its
         * own array.
         */
        public static final int AspectRadioFrameLayout_aspectRatio = 0x00000000;
        public static final int AspectRadioImageView_aspectRatio = 0x00000000;
        /**
         * The only slot of AvatarFrameView, which holds Attr.strokeWidth's value, 2130904339.
         */
        public static final int AvatarFrameView_strokeWidth = 0x00000000;
        /**
         * Start of the twelve CountDownTimer indices, 0 through 0x0000000b. They are listed in
         * array order, so each constant is one more than the line above it.
         */
        public static final int CountDownTimer_corner = 0x00000000;
        public static final int CountDownTimer_countdown_format = 0x00000001;
        public static final int CountDownTimer_countdown_separator = 0x00000002;
        public static final int CountDownTimer_day_background_color = 0x00000003;
        public static final int CountDownTimer_hour_background_color = 0x00000004;
        public static final int CountDownTimer_mark_text_color = 0x00000005;
        public static final int CountDownTimer_mark_text_size = 0x00000006;
        public static final int CountDownTimer_minute_background_color = 0x00000007;
        public static final int CountDownTimer_second_background_color = 0x00000008;
        public static final int CountDownTimer_size = 0x00000009;
        /**
         * 0x0000000a is 10, and CountDownTimer[10] is 2130904471, the value of Attr.text_color.
         */
        public static final int CountDownTimer_text_color = 0x0000000a;
        public static final int CountDownTimer_text_size = 0x0000000b;
        /**
         * EqualTagLayout indices 0 to 2 follow that array's order: columnCount, itemSpacing,
         * lineSpacing.
         */
        public static final int EqualTagLayout_columnCount = 0x00000000;
        public static final int EqualTagLayout_itemSpacing = 0x00000001;
        public static final int EqualTagLayout_lineSpacing = 0x00000002;
        /**
         * LineBreakLayout indices 0 to 2 map to the array values 2130903853, 2130903854 and
         * 2130904160, which are leftAndRightPadding, leftAndRightSpace and rowSpace.
         */
        public static final int LineBreakLayout_leftAndRightPadding = 0x00000000;
        public static final int LineBreakLayout_leftAndRightSpace = 0x00000001;
        public static final int LineBreakLayout_rowSpace = 0x00000002;
        /**
         * Declared before android_enabled but points at the second slot: SwitchButton[1] is
         * 16843014, while index 0 on the next line holds 16842766. Neither number is an Attr
         * constant, and these two slots are the only array entries here not taken from Attr.
         */
        public static final int SwitchButton_android_checked = 0x00000001;
        /**
         * Index 0 of SwitchButton, the lower of its two values.
         */
        public static final int SwitchButton_android_enabled = 0x00000000;
        /**
         * The sixteen TagContainer indices, 0 through 0x0000000f, match the consecutive values
         * 2130904390 to 2130904405, so index = value − 2130904390. For tag_maxEms, 2130904398 −
         * 2130904390 = 8.
         */
        public static final int TagContainer_tag_backgroundColor = 0x00000000;
        public static final int TagContainer_tag_borderColor = 0x00000001;
        public static final int TagContainer_tag_borderStrokeWidth = 0x00000002;
        public static final int TagContainer_tag_collapse_image = 0x00000003;
        public static final int TagContainer_tag_cornerSize = 0x00000004;
        public static final int TagContainer_tag_expand_image = 0x00000005;
        public static final int TagContainer_tag_horizontalPadding = 0x00000006;
        public static final int TagContainer_tag_horizontalSpacing = 0x00000007;
        public static final int TagContainer_tag_maxEms = 0x00000008;
        public static final int TagContainer_tag_maxLines = 0x00000009;
        /**
         * 0x0000000a is 10 here as well. CountDownTimer_text_color uses the same number for an
         * unrelated attribute, so an index has meaning only against its own array.
         */
        public static final int TagContainer_tag_pressedBackgroundColor = 0x0000000a;
        public static final int TagContainer_tag_showExpanded = 0x0000000b;
        public static final int TagContainer_tag_textColor = 0x0000000c;
        public static final int TagContainer_tag_textSize = 0x0000000d;
        public static final int TagContainer_tag_verticalPadding = 0x0000000e;
        public static final int TagContainer_tag_verticalSpacing = 0x0000000f;
        /**
         * YbButton index 0 is YbButtonStyle, whose value 2130903075 is far below the other five.
         * Those five are consecutive and take indices 1 to 5.
         */
        public static final int YbButton_YbButtonStyle = 0x00000000;
        public static final int YbButton_ybColor = 0x00000001;
        public static final int YbButton_ybCorner = 0x00000002;
        public static final int YbButton_ybStrokeColor = 0x00000003;
        public static final int YbButton_ybStrokeWidth = 0x00000004;
        public static final int YbButton_ybUnableColor = 0x00000005;
        /**
         * contentMinHeight and is_match take indices 0 and 1, matching the array values 2130903434
         * and 2130903725.
         */
        public static final int YbNestedContentPage_contentMinHeight = 0x00000000;
        public static final int YbNestedContentPage_is_match = 0x00000001;
        /**
         * Single-slot group, whose index 0 reads Attr.isSingleLine's value, 2130903724.
         */
        public static final int YbProductTagContainer_isSingleLine = 0x00000000;
        /**
         * One-element array holding Attr.aspectRatio's value, 2130903136, as a literal, so it does
         * not follow later edits to that field.
         */
        public static final int[] AspectRadioFrameLayout = new int[]{
                2130903136
        };
        /**
         * Holds the same single value as AspectRadioFrameLayout but is a distinct array instance.
         */
        public static final int[] AspectRadioImageView = new int[]{
                2130903136
        };
        /**
         * Holds 2130904339, the value of Attr.strokeWidth, at index 0.
         */
        public static final int[] AvatarFrameView = new int[]{
                2130904339
        };
        /**
         * The twelve CountDownTimer values in ascending order, where positions 0 to 11 are the
         * CountDownTimer_ constants above. Entries 1 and 2, 2130903459 and 2130903460, are
         * countdown_format and countdown_separator.
         */
        public static final int[] CountDownTimer = new int[]{
                2130903447, 2130903459, 2130903460, 2130903486, 2130903683,
                2130903890, 2130903891, 2130903960, 2130904197, 2130904241,
                2130904471, 2130904472
        };
        /**
         * Values of columnCount, itemSpacing and lineSpacing, in index order 0, 1, 2.
         */
        public static final int[] EqualTagLayout = new int[]{
                2130903416, 2130903748, 2130903864
        };
        /**
         * Values of leftAndRightPadding, leftAndRightSpace and rowSpace, in index order 0, 1, 2.
         */
        public static final int[] LineBreakLayout = new int[]{
                2130903853, 2130903854, 2130904160
        };
        /**
         * Two values outside Attr's range, kept ascending: 16842766 at index 0, read through
         * SwitchButton_android_enabled, and 16843014 at index 1, read through
         * SwitchButton_android_checked.
         */
        public static final int[] SwitchButton = new int[]{
                16842766, 16843014
        };
        /**
         * Sixteen consecutive values split across three rows of six, six and four, where position
         * n holds 2130904390 + n. The last row ends at position 15, the
         * TagContainer_tag_verticalSpacing index.
         */
        public static final int[] TagContainer = new int[]{
                2130904390, 2130904391, 2130904392, 2130904393, 2130904394, 2130904395,
                2130904396, 2130904397, 2130904398, 2130904399, 2130904400, 2130904401,
                2130904402, 2130904403, 2130904404, 2130904405
        };
        /**
         * YbButtonStyle first, then ybColor through ybUnableColor. If YbButtonStyle's value were
         * raised above 2130904680, this array and its indices would have to be reordered to stay
         * ascending.
         */
        public static final int[] YbButton = new int[]{
                2130903075, 2130904680, 2130904681, 2130904682, 2130904683,
                2130904684
        };
        /**
         * contentMinHeight at 2130903434, then is_match at 2130903725, matching indices 0 and 1.
         */
        public static final int[] YbNestedContentPage = new int[]{
                2130903434, 2130903725
        };
        /**
         * Only Attr.isSingleLine's value, 2130903724, read at index 0.
         */
        public static final int[] YbProductTagContainer = new int[]{
                2130903724
        };
    }
}
