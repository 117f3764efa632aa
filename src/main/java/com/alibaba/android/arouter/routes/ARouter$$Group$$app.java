/*
 * Registers the "app" route group with the ARouter library: its one method copies a fixed table of
 * path-to-destination entries into a map that the router supplies and owns. Each entry pairs a key
 * string with a RouteMeta built from a route type, the destination class, a path, the group name,
 * an optional map from parameter names to integer type codes, a priority and an extra integer. The
 * router later resolves navigation requests against that map; this code only writes to it and
 * keeps no state of its own. The only precondition is that the map passed in is non-null and
 * accepts puts.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rendalia.nok.service.ARouterServiceImpl;
import com.rendalia.nok.ui.app.RendaLiaAuthBackActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoDetailActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoGoodsEditorActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoMineActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoPromotionEditorActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoPublishActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoRemindActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoSearchActivity;
import com.rendalia.nok.ui.baoliao.BaoliaoSearchResultActivity;
import com.rendalia.nok.ui.baoliao.PublishMineActivity;
import com.rendalia.nok.ui.baoliao.XianbaoSearchActivity;
import com.rendalia.nok.ui.baoliao.XianbaoSearchResultActivity;
import com.rendalia.nok.ui.classroom.activity.ClassErrorActivity;
import com.rendalia.nok.ui.classroom.activity.ClassOtherActivity;
import com.rendalia.nok.ui.classroom.activity.ClassResultListActivity;
import com.rendalia.nok.ui.classroom.activity.ClassRoomActivity;
import com.rendalia.nok.ui.classroom.activity.FullscreenPlayerActivity;
import com.rendalia.nok.ui.classroom.activity.QuestionDetailActivity;
import com.rendalia.nok.ui.editor.XianbaoPublishActivity;
import com.rendalia.nok.ui.editor.YanhuoPublishActivity;
import com.rendalia.nok.ui.home.activity.HomeSubListActivity;
import com.rendalia.nok.ui.home.activity.SeckillActivity;
import com.rendalia.nok.ui.login.activity.InvitationCodeActivity;
import com.rendalia.nok.ui.login.activity.LoginActivity;
import com.rendalia.nok.ui.login.activity.RegisterPhoneActivity;
import com.rendalia.nok.ui.login.activity.RegisterWxActivity;
import com.rendalia.nok.ui.material_quan.CreateQuanActivity;
import com.rendalia.nok.ui.material_quan.MaterialPublishActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanAppealActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanHomePageActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanListActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanMembersActivity;
import com.rendalia.nok.ui.material_quan.MaterialQuanMembersApplyActivity;
import com.rendalia.nok.ui.material_quan.MaterialReviewActivity;
import com.rendalia.nok.ui.me.activity.AboutUsActivity;
import com.rendalia.nok.ui.me.activity.AvatarAssistantActivity;
import com.rendalia.nok.ui.me.activity.BillActivity;
import com.rendalia.nok.ui.me.activity.BusinessActivity;
import com.rendalia.nok.ui.me.activity.CustomInvitationCodeActivity;
import com.rendalia.nok.ui.me.activity.FeedbackActivity;
import com.rendalia.nok.ui.me.activity.JingxizhiActivity;
import com.rendalia.nok.ui.me.activity.LinkDecodeActivity;
import com.rendalia.nok.ui.me.activity.LogOffActivity;
import com.rendalia.nok.ui.me.activity.MyCollectActivity;
import com.rendalia.nok.ui.me.activity.MyFootPrintActivity;
import com.rendalia.nok.ui.me.activity.OrderGetBackActivity;
import com.rendalia.nok.ui.me.activity.OrderNewActivity;
import com.rendalia.nok.ui.me.activity.OrderRangeActivity;
import com.rendalia.nok.ui.me.activity.OrderSearchActivity;
import com.rendalia.nok.ui.me.activity.ShareFriendActivity;
import com.rendalia.nok.ui.me.activity.TixianActivity;
import com.rendalia.nok.ui.me.activity.earning.ChannelProfitActivity;
import com.rendalia.nok.ui.me.activity.earning.ProfitActivity;
import com.rendalia.nok.ui.me.activity.earning.SettleDetailActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffConfirmActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffInfoActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffReasonActivity;
import com.rendalia.nok.ui.me.activity.logoff.LogOffStatusActivity;
import com.rendalia.nok.ui.me.activity.signin.SignInActivity;
import com.rendalia.nok.ui.me.activity.team.InvitationListActivity;
import com.rendalia.nok.ui.me.activity.team.MyTeamActivity;
import com.rendalia.nok.ui.me.activity.team.MyTeamSearchActivity;
import com.rendalia.nok.ui.me.activity.team.TeamAnalyseActivity;
import com.rendalia.nok.ui.me.activity.team.TeamRankActivity;
import com.rendalia.nok.ui.me.activity.template.MyTemplateActivity;
import com.rendalia.nok.ui.me.activity.template.TemplateEditorActivity;
import com.rendalia.nok.ui.me.activity.template.TemplatePreviewActivity;
import com.rendalia.nok.ui.me.activity.template.TemplateSavedActivity;
import com.rendalia.nok.ui.me.activity.tools.CompareResultActivity;
import com.rendalia.nok.ui.me.activity.tools.PriceCompareActivity;
import com.rendalia.nok.ui.msg.activity.MsgActivity;
import com.rendalia.nok.ui.msg.activity.MsgCommonActivity;
import com.rendalia.nok.ui.msg.activity.MsgProfitActivity;
import com.rendalia.nok.ui.navigation.activity.NavigationActivity;
import com.rendalia.nok.ui.other.activity.shoppinggo.ShoppingGoActivity;
import com.rendalia.nok.ui.other.activity.shoppinggo.ShoppingGoResultActivity;
import com.rendalia.nok.ui.product.CommentListActivity;
import com.rendalia.nok.ui.product.ProductDetails2Activity;
import com.rendalia.nok.ui.product.ProductDetailsActivity;
import com.rendalia.nok.ui.product.ProductFeedbackActivity;
import com.rendalia.nok.ui.product.ProductSucaiActivity;
import com.rendalia.nok.ui.product.ShopProductListActivity;
import com.rendalia.nok.ui.productsshare.MaterialEditActivity;
import com.rendalia.nok.ui.productsshare.MaterialListActivity;
import com.rendalia.nok.ui.productsshare.ProductsShareActivity;
import com.rendalia.nok.ui.productsshare.ProductsShareChannelActivity;
import com.rendalia.nok.ui.productsshare.ProductsShareSearchActivity;
import com.rendalia.nok.ui.productsshare.ProductsShareSearchResultActivity;
import com.rendalia.nok.ui.profitreport.MonthlyReportActivity;
import com.rendalia.nok.ui.real_material.RealMaterialSearchActivity;
import com.rendalia.nok.ui.search.SearchActivity;
import com.rendalia.nok.ui.search.SearchResultActivity;
import com.rendalia.nok.ui.settings.AccountActivity;
import com.rendalia.nok.ui.settings.BindAuthActivity;
import com.rendalia.nok.ui.settings.ChangePushActivity;
import com.rendalia.nok.ui.settings.ChangePwdActivity;
import com.rendalia.nok.ui.settings.CorporateCertificationActivity;
import com.rendalia.nok.ui.settings.PrivacyManageActivity;
import com.rendalia.nok.ui.settings.SettingsActivity;
import com.rendalia.nok.ui.settings.TeamWechatActivity;
import com.rendalia.nok.ui.settings.TiXianBindingActivity;
import com.rendalia.nok.ui.settings.change_user.ChangeUserActivity;
import com.rendalia.nok.ui.share.ShareCollectActivity;
import com.rendalia.nok.ui.share.ShareFollowActivity;
import com.rendalia.nok.ui.share.ShareSearchActivity;
import com.rendalia.nok.ui.share.ShareSearchResultActivity;
import com.rendalia.nok.ui.share.create.ChangeShareTemplateActivity;
import com.rendalia.nok.ui.share.create.CreateShareActivity;
import com.rendalia.nok.ui.share.shareaction.ChangePosterActivity;
import com.rendalia.nok.ui.video.VideoGenerationListActivity;
import com.rendalia.nok.ui.video.VideoGenerationPlayerActivity;
import com.rendalia.nok.webview.WebDetailActivity;
import com.rendalia.nok.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup, the library interface through which one group adds its routes. The class
 * declares no fields and no constructor, so it has only the implicit public no-argument
 * constructor and holds nothing between calls.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 115 entries with Map.put and never reads, removes or clears anything, so routes that
   * other groups already placed in atlas stay as they are. Because put replaces the value of an
   * existing key, a second call leaves the same keys mapped to new but equal-looking RouteMeta
   * objects rather than creating duplicates. A null atlas throws NullPointerException at the first
   * put, before any route is added. Every call builds fresh RouteMeta objects and fresh parameter
   * maps, so no call shares objects with an earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes its arguments in this order: type, destination class, path, group,
    // parameter-type map, priority, extra. Routes that declare no parameters pass null instead of
    // an empty map, so code that reads the parameter map must handle null. Every entry in this
    // table passes group "app", priority -1 and extra -2147483648, which equals Integer.MIN_VALUE,
    // the int with only the sign bit set. Keys are listed in ascending ASCII order; keeping that
    // order when adding a route puts any repeated key next to its twin, where the silent
    // replacement done by put is easy to spot.
    atlas.put("/app/account_security", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/app/account_security", "app", null, -1, -2147483648));
    // This is the first entry with a parameter map. The double-brace form creates an anonymous
    // HashMap subclass and fills it in that subclass's instance initializer, so the map holds
    // exactly one key, "redirect_data", with code 9.
    atlas.put("/app/alipay_auth_back", RouteMeta.build(RouteType.ACTIVITY, RendaLiaAuthBackActivity.class, "/app/alipay_auth_back", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // This is the only PROVIDER entry; every other route in the table is ACTIVITY. The library
    // treats a provider destination as a service object it creates and hands back, not as a screen
    // it starts, so this path yields an ARouterServiceImpl instance.
    atlas.put("/app/arouter_service", RouteMeta.build(RouteType.PROVIDER, ARouterServiceImpl.class, "/app/arouter_service", "app", null, -1, -2147483648));
    atlas.put("/app/auth_bind_switch", RouteMeta.build(RouteType.ACTIVITY, BindAuthActivity.class, "/app/auth_bind_switch", "app", null, -1, -2147483648));
    atlas.put("/app/avatar_assistant", RouteMeta.build(RouteType.ACTIVITY, AvatarAssistantActivity.class, "/app/avatar_assistant", "app", null, -1, -2147483648));
    // The pair "redirect_data" with code 9 is the most common declaration in this table. Every
    // route that declares it declares nothing else, so each such map has size 1, as here.
    atlas.put("/app/baoliao_detail", RouteMeta.build(RouteType.ACTIVITY, BaoliaoDetailActivity.class, "/app/baoliao_detail", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // This map has three keys: two with code 8 and "info" with code 9, for a size of 3. The order
    // of the puts inside the initializer does not affect lookups in a HashMap.
    atlas.put("/app/baoliao_goods_editor", RouteMeta.build(RouteType.ACTIVITY, BaoliaoGoodsEditorActivity.class, "/app/baoliao_goods_editor", "app", new HashMap<String, Integer>() {{put("origin_url", 8); put("clean_url", 8); put("info", 9); }}, -1, -2147483648));
    atlas.put("/app/baoliao_mine", RouteMeta.build(RouteType.ACTIVITY, BaoliaoMineActivity.class, "/app/baoliao_mine", "app", null, -1, -2147483648));
    // This route declares the same "origin_url" and "clean_url" keys, with code 8, as the goods
    // editor route, plus "qudao" in place of "info". If a shared key's code changes on one editor
    // route but not the other, the two routes declare that name with different codes.
    atlas.put("/app/baoliao_promotion_editor", RouteMeta.build(RouteType.ACTIVITY, BaoliaoPromotionEditorActivity.class, "/app/baoliao_promotion_editor", "app", new HashMap<String, Integer>() {{put("origin_url", 8); put("qudao", 8); put("clean_url", 8); }}, -1, -2147483648));
    atlas.put("/app/baoliao_publish", RouteMeta.build(RouteType.ACTIVITY, BaoliaoPublishActivity.class, "/app/baoliao_publish", "app", null, -1, -2147483648));
    // The path and the destination class name describe the same screen here. The entries that
    // follow show that this need not hold, so the key string is the only reliable way to find a
    // route.
    atlas.put("/app/baoliao_remind", RouteMeta.build(RouteType.ACTIVITY, BaoliaoRemindActivity.class, "/app/baoliao_remind", "app", null, -1, -2147483648));
    atlas.put("/app/bill", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/app/bill", "app", null, -1, -2147483648));
    // This is the largest parameter map in the table, with six keys: "productBean" and
    // "shareCreateData" carry code 9 and the other four carry code 8. Key strings are matched
    // exactly, so "productBean" here and "product_bean" on the product feedback route are
    // different names.
    atlas.put("/app/change_poster", RouteMeta.build(RouteType.ACTIVITY, ChangePosterActivity.class, "/app/change_poster", "app", new HashMap<String, Integer>() {{put("productBean", 9); put("productShareLink", 8); put("miniProgram", 8); put("recommendReason", 8); put("shareCreateData", 9); put("linkType", 8); }}, -1, -2147483648));
    atlas.put("/app/change_pwd", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/app/change_pwd", "app", null, -1, -2147483648));
    // The map has one key, "keyword", with code 8. It is one of the few single-key maps that does
    // not use "redirect_data".
    atlas.put("/app/classroom_result", RouteMeta.build(RouteType.ACTIVITY, ClassResultListActivity.class, "/app/classroom_result", "app", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, -2147483648));
    atlas.put("/app/collect", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/app/collect", "app", null, -1, -2147483648));
    // "qudao" appears on four routes, and each gives it code 8. The comment list route pairs it
    // with "goods_id" and "goods_sign", for a map of size 3.
    atlas.put("/app/comment_list", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/app/comment_list", "app", new HashMap<String, Integer>() {{put("qudao", 8); put("goods_id", 8); put("goods_sign", 8); }}, -1, -2147483648));
    // This route is built like every other single "redirect_data" route: one key, code 9, a
    // null-free map of size 1.
    atlas.put("/app/compare_result", RouteMeta.build(RouteType.ACTIVITY, CompareResultActivity.class, "/app/compare_result", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/corporate_certification", RouteMeta.build(RouteType.ACTIVITY, CorporateCertificationActivity.class, "/app/corporate_certification", "app", null, -1, -2147483648));
    // The three keys here are a subset of the change-poster route's six, with the same codes:
    // "productBean" 9, "productShareLink" 8, "shareCreateData" 9. Changing a code on one of these
    // routes but not the other makes the same key name mean different things across the two
    // routes.
    atlas.put("/app/create_share", RouteMeta.build(RouteType.ACTIVITY, CreateShareActivity.class, "/app/create_share", "app", new HashMap<String, Integer>() {{put("productBean", 9); put("productShareLink", 8); put("shareCreateData", 9); }}, -1, -2147483648));
    atlas.put("/app/footprint", RouteMeta.build(RouteType.ACTIVITY, MyFootPrintActivity.class, "/app/footprint", "app", null, -1, -2147483648));
    // This route and the route to ProductDetails2Activity reach different classes. Each takes only
    // "redirect_data".
    atlas.put("/app/goods_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/app/goods_detail", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/home_shopping_go", RouteMeta.build(RouteType.ACTIVITY, ShoppingGoActivity.class, "/app/home_shopping_go", "app", null, -1, -2147483648));
    // This route has two keys, "qudao" and "title", both with code 8, for a map of size 2.
    atlas.put("/app/home_sub_list", RouteMeta.build(RouteType.ACTIVITY, HomeSubListActivity.class, "/app/home_sub_list", "app", new HashMap<String, Integer>() {{put("qudao", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/app/invitation_list", RouteMeta.build(RouteType.ACTIVITY, InvitationListActivity.class, "/app/invitation_list", "app", null, -1, -2147483648));
    atlas.put("/app/jingxizhi", RouteMeta.build(RouteType.ACTIVITY, JingxizhiActivity.class, "/app/jingxizhi", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // The three learn_* paths lead to ClassOtherActivity, ClassRoomActivity and
    // ClassErrorActivity. Path words and class names do not line up, so a search by path text will
    // not find the class.
    atlas.put("/app/learn_common", RouteMeta.build(RouteType.ACTIVITY, ClassOtherActivity.class, "/app/learn_common", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/learn_home", RouteMeta.build(RouteType.ACTIVITY, ClassRoomActivity.class, "/app/learn_home", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/learn_question", RouteMeta.build(RouteType.ACTIVITY, ClassErrorActivity.class, "/app/learn_question", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // The path word "analysis" and the class LinkDecodeActivity differ. This route declares no
    // parameters, so its map argument is null.
    atlas.put("/app/link_analysis", RouteMeta.build(RouteType.ACTIVITY, LinkDecodeActivity.class, "/app/link_analysis", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/material_quan", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanActivity.class, "/app/material_quan", "app", null, -1, -2147483648));
    // This route and the next share the material_quan prefix, and each declares only
    // "redirect_data" with code 9.
    atlas.put("/app/material_quan_appeal", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanAppealActivity.class, "/app/material_quan_appeal", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/material_quan_apply", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanMembersApplyActivity.class, "/app/material_quan_apply", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // Creating a quan takes no declared parameters, unlike most other material_quan routes, which
    // declare at least one key.
    atlas.put("/app/material_quan_create", RouteMeta.build(RouteType.ACTIVITY, CreateQuanActivity.class, "/app/material_quan_create", "app", null, -1, -2147483648));
    atlas.put("/app/material_quan_homepage", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanHomePageActivity.class, "/app/material_quan_homepage", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // This is the only route that uses code 11, on "init_selected" and "unable_selected";
    // "page_type" carries code 8, for a map of size 3. The codes in this table are 8, 9 and 11 and
    // no others.
    atlas.put("/app/material_quan_list", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanListActivity.class, "/app/material_quan_list", "app", new HashMap<String, Integer>() {{put("page_type", 8); put("init_selected", 11); put("unable_selected", 11); }}, -1, -2147483648));
    // The single key here is "quan_item" with code 9, not "redirect_data", so callers of this
    // route use a different parameter name from the neighbouring quan routes.
    atlas.put("/app/material_quan_member", RouteMeta.build(RouteType.ACTIVITY, MaterialQuanMembersActivity.class, "/app/material_quan_member", "app", new HashMap<String, Integer>() {{put("quan_item", 9); }}, -1, -2147483648));
    // This map has five keys: "materialInfo", "sourceQuanInfo", "mineQuanInfo" and
    // "currentQuanInfo" with code 9, and "editType" with code 8.
    atlas.put("/app/material_quan_publish", RouteMeta.build(RouteType.ACTIVITY, MaterialPublishActivity.class, "/app/material_quan_publish", "app", new HashMap<String, Integer>() {{put("materialInfo", 9); put("sourceQuanInfo", 9); put("editType", 8); put("mineQuanInfo", 9); put("currentQuanInfo", 9); }}, -1, -2147483648));
    atlas.put("/app/material_quan_review", RouteMeta.build(RouteType.ACTIVITY, MaterialReviewActivity.class, "/app/material_quan_review", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/meituan_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetails2Activity.class, "/app/meituan_detail", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/message_center", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/app/message_center", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // The path "message_earn" leads to MsgProfitActivity, and the next path "message_set" leads to
    // ChangePushActivity. Neither declares parameters.
    atlas.put("/app/message_earn", RouteMeta.build(RouteType.ACTIVITY, MsgProfitActivity.class, "/app/message_earn", "app", null, -1, -2147483648));
    atlas.put("/app/message_set", RouteMeta.build(RouteType.ACTIVITY, ChangePushActivity.class, "/app/message_set", "app", null, -1, -2147483648));
    atlas.put("/app/message_type_common", RouteMeta.build(RouteType.ACTIVITY, MsgCommonActivity.class, "/app/message_type_common", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/monthly_report", RouteMeta.build(RouteType.ACTIVITY, MonthlyReportActivity.class, "/app/monthly_report", "app", null, -1, -2147483648));
    // "/app/order" is a one-segment name after the group, and it leads to OrderNewActivity with
    // "redirect_data". The order_* routes that follow declare no parameters.
    atlas.put("/app/order", RouteMeta.build(RouteType.ACTIVITY, OrderNewActivity.class, "/app/order", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/order_getback", RouteMeta.build(RouteType.ACTIVITY, OrderGetBackActivity.class, "/app/order_getback", "app", null, -1, -2147483648));
    atlas.put("/app/order_range", RouteMeta.build(RouteType.ACTIVITY, OrderRangeActivity.class, "/app/order_range", "app", null, -1, -2147483648));
    // "ordersearch" has no underscore, unlike its order_* neighbours. Since keys are matched
    // exactly, "order_search" would not resolve to this route.
    atlas.put("/app/ordersearch", RouteMeta.build(RouteType.ACTIVITY, OrderSearchActivity.class, "/app/ordersearch", "app", null, -1, -2147483648));
    atlas.put("/app/play_video", RouteMeta.build(RouteType.ACTIVITY, FullscreenPlayerActivity.class, "/app/play_video", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/price_compare", RouteMeta.build(RouteType.ACTIVITY, PriceCompareActivity.class, "/app/price_compare", "app", null, -1, -2147483648));
    atlas.put("/app/privacy_manager", RouteMeta.build(RouteType.ACTIVITY, PrivacyManageActivity.class, "/app/privacy_manager", "app", null, -1, -2147483648));
    // This route spells its key "product_bean" in snake case, while the product routes nearby use
    // "productBean". Both carry code 9 but are unrelated names.
    atlas.put("/app/product_feedback", RouteMeta.build(RouteType.ACTIVITY, ProductFeedbackActivity.class, "/app/product_feedback", "app", new HashMap<String, Integer>() {{put("product_bean", 9); }}, -1, -2147483648));
    // This map has three keys: "productBean" and "tabs" with code 9, and "selected_title" with
    // code 8.
    atlas.put("/app/product_sucai", RouteMeta.build(RouteType.ACTIVITY, ProductSucaiActivity.class, "/app/product_sucai", "app", new HashMap<String, Integer>() {{put("productBean", 9); put("tabs", 9); put("selected_title", 8); }}, -1, -2147483648));
    atlas.put("/app/products_share", RouteMeta.build(RouteType.ACTIVITY, ProductsShareActivity.class, "/app/products_share", "app", null, -1, -2147483648));
    atlas.put("/app/products_share_channel", RouteMeta.build(RouteType.ACTIVITY, ProductsShareChannelActivity.class, "/app/products_share_channel", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // The material edit and material list routes under products_share both pass null and declare
    // no parameters.
    atlas.put("/app/products_share_material_edit", RouteMeta.build(RouteType.ACTIVITY, MaterialEditActivity.class, "/app/products_share_material_edit", "app", null, -1, -2147483648));
    atlas.put("/app/products_share_material_list", RouteMeta.build(RouteType.ACTIVITY, MaterialListActivity.class, "/app/products_share_material_list", "app", null, -1, -2147483648));
    // The three profit routes lead to ProfitActivity, ChannelProfitActivity and
    // SettleDetailActivity, each without declared parameters.
    atlas.put("/app/profit", RouteMeta.build(RouteType.ACTIVITY, ProfitActivity.class, "/app/profit", "app", null, -1, -2147483648));
    atlas.put("/app/profit_channel", RouteMeta.build(RouteType.ACTIVITY, ChannelProfitActivity.class, "/app/profit_channel", "app", null, -1, -2147483648));
    atlas.put("/app/profit_settle", RouteMeta.build(RouteType.ACTIVITY, SettleDetailActivity.class, "/app/profit_settle", "app", null, -1, -2147483648));
    // "/app/publish" leads to YanhuoPublishActivity. The similarly named xianbao and baoliao
    // publish routes are separate keys with their own classes.
    atlas.put("/app/publish", RouteMeta.build(RouteType.ACTIVITY, YanhuoPublishActivity.class, "/app/publish", "app", null, -1, -2147483648));
    atlas.put("/app/publish_mine", RouteMeta.build(RouteType.ACTIVITY, PublishMineActivity.class, "/app/publish_mine", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/question_detail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/app/question_detail", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/real_material", RouteMeta.build(RouteType.ACTIVITY, RealMaterialSearchActivity.class, "/app/real_material", "app", null, -1, -2147483648));
    // The three register_* routes each declare only "redirect_data" with code 9. The login route
    // passes null.
    atlas.put("/app/register_invitation", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/app/register_invitation", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/register_phone", RouteMeta.build(RouteType.ACTIVITY, RegisterPhoneActivity.class, "/app/register_phone", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/register_wx", RouteMeta.build(RouteType.ACTIVITY, RegisterWxActivity.class, "/app/register_wx", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_baoliao", RouteMeta.build(RouteType.ACTIVITY, BaoliaoSearchActivity.class, "/app/search_baoliao", "app", null, -1, -2147483648));
    // Search routes come in pairs, an entry screen and a result screen. Here every result route
    // declares "redirect_data", but the entry routes for baoliao, share and xianbao declare
    // nothing.
    atlas.put("/app/search_home", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search_home", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_list", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/search_list", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_products_share", RouteMeta.build(RouteType.ACTIVITY, ProductsShareSearchActivity.class, "/app/search_products_share", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_result_baoliao", RouteMeta.build(RouteType.ACTIVITY, BaoliaoSearchResultActivity.class, "/app/search_result_baoliao", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_result_products_share", RouteMeta.build(RouteType.ACTIVITY, ProductsShareSearchResultActivity.class, "/app/search_result_products_share", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_result_share", RouteMeta.build(RouteType.ACTIVITY, ShareSearchResultActivity.class, "/app/search_result_share", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/search_result_xianbao", RouteMeta.build(RouteType.ACTIVITY, XianbaoSearchResultActivity.class, "/app/search_result_xianbao", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // Unlike the "search_result_share" route just above, this entry route passes null for its
    // parameter map.
    atlas.put("/app/search_share", RouteMeta.build(RouteType.ACTIVITY, ShareSearchActivity.class, "/app/search_share", "app", null, -1, -2147483648));
    atlas.put("/app/search_xianbao", RouteMeta.build(RouteType.ACTIVITY, XianbaoSearchActivity.class, "/app/search_xianbao", "app", null, -1, -2147483648));
    atlas.put("/app/seckill", RouteMeta.build(RouteType.ACTIVITY, SeckillActivity.class, "/app/seckill", "app", null, -1, -2147483648));
    atlas.put("/app/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/app/settings", "app", null, -1, -2147483648));
    atlas.put("/app/share_collect", RouteMeta.build(RouteType.ACTIVITY, ShareCollectActivity.class, "/app/share_collect", "app", null, -1, -2147483648));
    atlas.put("/app/share_follow", RouteMeta.build(RouteType.ACTIVITY, ShareFollowActivity.class, "/app/share_follow", "app", null, -1, -2147483648));
    atlas.put("/app/share_friends", RouteMeta.build(RouteType.ACTIVITY, ShareFriendActivity.class, "/app/share_friends", "app", null, -1, -2147483648));
    // This map has three keys with code 8: "qudao", "shop_id" and "shop_name".
    atlas.put("/app/shop_product_list", RouteMeta.build(RouteType.ACTIVITY, ShopProductListActivity.class, "/app/shop_product_list", "app", new HashMap<String, Integer>() {{put("qudao", 8); put("shop_id", 8); put("shop_name", 8); }}, -1, -2147483648));
    atlas.put("/app/shopping_go_result", RouteMeta.build(RouteType.ACTIVITY, ShoppingGoResultActivity.class, "/app/shopping_go_result", "app", null, -1, -2147483648));
    // The sign-in route declares "redirect_data". The navigation and switch-user routes that
    // follow declare nothing.
    atlas.put("/app/sign_in", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/app/sign_in", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/super_navigation", RouteMeta.build(RouteType.ACTIVITY, NavigationActivity.class, "/app/super_navigation", "app", null, -1, -2147483648));
    // The path word "switch_user" and the class ChangeUserActivity differ. Nothing here ties them
    // together except this entry.
    atlas.put("/app/switch_user", RouteMeta.build(RouteType.ACTIVITY, ChangeUserActivity.class, "/app/switch_user", "app", null, -1, -2147483648));
    // The five team* routes all pass null, so none declares parameters.
    atlas.put("/app/team", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/app/team", "app", null, -1, -2147483648));
    atlas.put("/app/team_analyse", RouteMeta.build(RouteType.ACTIVITY, TeamAnalyseActivity.class, "/app/team_analyse", "app", null, -1, -2147483648));
    atlas.put("/app/team_rank", RouteMeta.build(RouteType.ACTIVITY, TeamRankActivity.class, "/app/team_rank", "app", null, -1, -2147483648));
    atlas.put("/app/team_search", RouteMeta.build(RouteType.ACTIVITY, MyTeamSearchActivity.class, "/app/team_search", "app", null, -1, -2147483648));
    atlas.put("/app/team_wechat", RouteMeta.build(RouteType.ACTIVITY, TeamWechatActivity.class, "/app/team_wechat", "app", null, -1, -2147483648));
    // "productBean" and "shareCreateData", both with code 9, are the same pair that the
    // create-share and change-poster routes declare.
    atlas.put("/app/temp_edit", RouteMeta.build(RouteType.ACTIVITY, ChangeShareTemplateActivity.class, "/app/temp_edit", "app", new HashMap<String, Integer>() {{put("productBean", 9); put("shareCreateData", 9); }}, -1, -2147483648));
    atlas.put("/app/template", RouteMeta.build(RouteType.ACTIVITY, MyTemplateActivity.class, "/app/template", "app", null, -1, -2147483648));
    atlas.put("/app/template_editor", RouteMeta.build(RouteType.ACTIVITY, TemplateEditorActivity.class, "/app/template_editor", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // This map has three keys: "button_type" and "id" with code 8, and "page" with code 9.
    atlas.put("/app/template_preview", RouteMeta.build(RouteType.ACTIVITY, TemplatePreviewActivity.class, "/app/template_preview", "app", new HashMap<String, Integer>() {{put("button_type", 8); put("page", 9); put("id", 8); }}, -1, -2147483648));
    // The single key "template" carries code 9, unlike the editor route above it, which uses
    // "redirect_data".
    atlas.put("/app/template_saved", RouteMeta.build(RouteType.ACTIVITY, TemplateSavedActivity.class, "/app/template_saved", "app", new HashMap<String, Integer>() {{put("template", 9); }}, -1, -2147483648));
    atlas.put("/app/tixian", RouteMeta.build(RouteType.ACTIVITY, TixianActivity.class, "/app/tixian", "app", null, -1, -2147483648));
    // The tixian route passes null, but its binding route declares "redirect_data".
    atlas.put("/app/tixian_bind", RouteMeta.build(RouteType.ACTIVITY, TiXianBindingActivity.class, "/app/tixian_bind", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // Starting here, the map key keeps mixed case ("/app/user_aboutUs") while the path passed to
    // RouteMeta is all lower case ("/app/user_aboutus"). Any comparison of the two as Strings
    // treats them as different, because String equality is case-sensitive. The eight user_*
    // entries that contain capitals are the only ones where key and path differ; every other entry
    // passes the key itself as the path.
    atlas.put("/app/user_aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/user_aboutus", "app", null, -1, -2147483648));
    // This map has one key, "type", with code 8. As with the previous entry, the key
    // "user_businessCooperation" becomes the path "user_businesscooperation".
    atlas.put("/app/user_businessCooperation", RouteMeta.build(RouteType.ACTIVITY, BusinessActivity.class, "/app/user_businesscooperation", "app", new HashMap<String, Integer>() {{put("type", 8); }}, -1, -2147483648));
    atlas.put("/app/user_customInvitationCode", RouteMeta.build(RouteType.ACTIVITY, CustomInvitationCodeActivity.class, "/app/user_custominvitationcode", "app", null, -1, -2147483648));
    // The five user_deleteAccount* routes lead to LogOff* classes, and each one's path is its key
    // in lower case, for example "user_deleteAccount_confirm" becomes
    // "user_deleteaccount_confirm". None declares parameters.
    atlas.put("/app/user_deleteAccount", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/app/user_deleteaccount", "app", null, -1, -2147483648));
    atlas.put("/app/user_deleteAccount_confirm", RouteMeta.build(RouteType.ACTIVITY, LogOffConfirmActivity.class, "/app/user_deleteaccount_confirm", "app", null, -1, -2147483648));
    atlas.put("/app/user_deleteAccount_info", RouteMeta.build(RouteType.ACTIVITY, LogOffInfoActivity.class, "/app/user_deleteaccount_info", "app", null, -1, -2147483648));
    atlas.put("/app/user_deleteAccount_reason", RouteMeta.build(RouteType.ACTIVITY, LogOffReasonActivity.class, "/app/user_deleteaccount_reason", "app", null, -1, -2147483648));
    atlas.put("/app/user_deleteAccount_status", RouteMeta.build(RouteType.ACTIVITY, LogOffStatusActivity.class, "/app/user_deleteaccount_status", "app", null, -1, -2147483648));
    // "user_feedback" has no capitals, so its key and path are the same string even though it sits
    // among the case-changed user_* entries.
    atlas.put("/app/user_feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/user_feedback", "app", null, -1, -2147483648));
    atlas.put("/app/video_generation_list", RouteMeta.build(RouteType.ACTIVITY, VideoGenerationListActivity.class, "/app/video_generation_list", "app", null, -1, -2147483648));
    // The video generation player declares "redirect_data", but the list route just before it
    // passes null.
    atlas.put("/app/video_generation_player", RouteMeta.build(RouteType.ACTIVITY, VideoGenerationPlayerActivity.class, "/app/video_generation_player", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // The path "/app/web/view" has a second slash after the group name. The group still comes from
    // the explicit "app" argument, and the path is stored exactly as written.
    atlas.put("/app/web/view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/web/view", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    atlas.put("/app/web_detail", RouteMeta.build(RouteType.ACTIVITY, WebDetailActivity.class, "/app/web_detail", "app", new HashMap<String, Integer>() {{put("redirect_data", 9); }}, -1, -2147483648));
    // This is the last entry, with a null parameter map. A new route added to this method needs
    // the same seven arguments, and it should use a key not already present, because put would
    // otherwise replace that earlier route without any error.
    atlas.put("/app/xianbao_publish", RouteMeta.build(RouteType.ACTIVITY, XianbaoPublishActivity.class, "/app/xianbao_publish", "app", null, -1, -2147483648));
  }
}
