/*
 * Gathers the app's server endpoint paths, web page addresses, display titles, plain key strings
 * and integer request codes into one final class of static constants. The relative API paths carry
 * no host, so a caller has to join each one to a base address before it sends a request. The https
 * page addresses are complete as written. Every String and int here is a compile-time constant, so
 * the Java compiler copies its value into each class that reads it, and an edit takes effect there
 * only after that class is recompiled. The class keeps no mutable state and needs no call order.
 */
package app.api;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final, so it can't be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one. Because every member is static, any instance, including INSTANCE at the
 * bottom, reads exactly the same values.
 */
public final class ApiUrls {
    @NotNull
    public static final String portalStartUp = "/api/portal/startUp";
    /**
     * The segment is written as System with a capital here, while most other paths use system. A
     * server may match paths case-sensitively, so keep the exact spelling when copying or editing
     * it.
     */
    @NotNull
    public static final String systemGetOss = "/api/System/getOss";
    /**
     * Portal paths such as this one and portalStartUp sit beside the user and system groups
     * further down. The prefix after api is what groups an endpoint, not where it appears in this
     * file.
     */
    @NotNull
    public static final String portalIndex = "/api/portal/index";
    /**
     * The class name is not part of the path, so the endpoint the server receives is exactly the
     * literal text, slash included.
     */
    @NotNull
    public static final String userUserPage = "/api/user/userPage";
    /**
     * ***************************************webUrls***********************************************************************
     */
    @NotNull
    public static final String definitionUrl = "https://h5.example/activityH5/#/definition";
    //隐私政策协议
    @NotNull
    public static final String privacyPolicyUrl = "https://h5.example/yinsiZC/index.html";
    //用户协议
    @NotNull
    public static final String userAgreementUrl = "https://h5.example/yonghuXY/index.html";
    //常用帮助
    @NotNull
    public static final String postingHelpUrl = "https://h5.example/nativeH5/#/help?imgUrl=postingh";
    /**
     * This page and postingHelpUrl share the same page and help route and differ only in the
     * imgUrl value. For example, postingh selects one help picture and listingviewh selects
     * another.
     */
    @NotNull
    public static final String listingViewUrl = "https://h5.example/nativeH5/#/help?imgUrl=listingviewh";
    /**
     * Joining two literals is a constant expression, so the compiler folds it into the single
     * string ending in active_middle_page/contactUs. It is still inlined into callers like the
     * plain literals.
     */
    @NotNull
    public static final String contactUsUrl = "https://h5.example/nativeH5/#/active_middle_page/" + "contactUs";
    //邀请专区
    @NotNull
    public static final String invitationZoneUrl = "https://h5.example/nativeH5/#/invitationzone";
    /**
     * Unlike its neighbours, this points at a plain html file rather than a route after a # sign.
     * Whatever opens it gets that file directly, with no in-page routing step.
     */
    @NotNull
    public static final String materialCircleUrl = "https://h5.example/88fuliqingdan_list/materialCircle.html";
    /**
     * In URLs like this, everything after # is the fragment. Under the URL standard a browser does
     * not send the fragment to the server, so the page's own script reads the route, here
     * a_huodong/signin_rules.
     */
    @NotNull
    public static final String signInRulesUrl = "https://h5.example/nativeH5/#/a_huodong/signin_rules";
    /**
     * The feature value comes after the #, so it belongs to the fragment and is not a server query
     * string. It is a JSON object written with literal braces, quotes and colons (sm 0, tl 2), and
     * nothing in this class percent-encodes it.
     */
    @NotNull
    public static final String fansReportUrl = "https://h5.example/mlist/#/fansReport/index?feature={\"sm\":0,\"tl\":2}";
    /**
     * This carries the same literal feature object as fansReportUrl. The two strings are
     * independent, so changing the value in one leaves the other as it was.
     */
    @NotNull
    public static final String historyIncomeUrl = "https://h5.example/mlist/#/historyIncome/index?feature={\"sm\":0,\"tl\":2}";
    /**
     * This and universalViewUrl below are routes in the same nativeH5 page app as the help and
     * invitation pages, so they depend on that app's routing.
     */
    @NotNull
    public static final String accountCancellationUrl = "https://h5.example/nativeH5/#/aboutUs/account_cancellation";
    @NotNull
    public static final String universalViewUrl = "https://h5.example/nativeH5/#/universal/view";
    /**
     * The withdrawal notice and rule pages are served from the activityH5 page app, as
     * definitionUrl is, not from the nativeH5 app used by most other pages.
     */
    @NotNull
    public static final String withdrawalNoticeUrl = "https://h5.example/activityH5/#/withdrawal_notice";
    @NotNull
    public static final String withdrawalRuleUrl = "https://h5.example/activityH5/#/withdrawal_rule";
    /**
     * This and analyticsDefaultUrl are identical except for the project query value, production or
     * default. Whatever reads these constants makes the choice between them.
     */
    @NotNull
    public static final String analyticsProductionUrl = "https://sa.example/sa?project=production";
    @NotNull
    public static final String analyticsDefaultUrl = "https://sa.example/sa?project=default";
    /**
     * The title is written with Java Unicode escapes, so the source file stays ASCII. The compiler
     * turns each escape into its character before parsing, and at runtime the field holds the
     * decoded characters.
     */
    @NotNull
    public static final String userAgreementTitle = "\u300a\u793a\u4f8b\u7528\u6237\u6ce8\u518c\u670d\u52a1\u534f\u8bae\u300b";
    /**
     * This title uses the same escape form as userAgreementTitle. An edit must keep each escape at
     * exactly four hex digits, or compilation fails.
     */
    @NotNull
    public static final String privacyPolicyTitle = "\u300a\u9690\u79c1\u653f\u7b56\u300b";
    /**
     * shareKey, updateKey and friendShareKey are plain identifiers, not paths or URLs, and they
     * are matched only by whatever code compares or stores them.
     */
    @NotNull
    public static final String shareKey = "yb_share";
    @NotNull
    public static final String updateKey = "update";
    @NotNull
    public static final String friendShareKey = "yb_friend_share";
    /**
     * The request codes are distinct ints. Code that compares an incoming code against them can
     * therefore tell each one apart, so a new code needs a value not already used by any
     * requestCode constant in this class.
     */
    public static final int requestCode1001 = 1001;
    public static final int requestCode1003 = 1003;
    public static final int requestCode1004 = 1004;
    public static final int requestCode1005 = 1005;
    /**
     * The share group begins here and runs on interleaved with goods paths. Each path's own
     * prefix, share or goods, decides which server area it reaches.
     */
    @NotNull
    public static final String shareList = "/api/share/list";
    @NotNull
    public static final String shareCollectList = "/api/share/collectList";
    /**
     * The constant name and the path's last segment differ here. The server receives followList,
     * so search the literal, not the name, when matching server logs.
     */
    @NotNull
    public static final String sharePersonalList = "/api/share/followList";
    @NotNull
    public static final String shareFaddishList = "/api/share/faddishList";
    @NotNull
    public static final String shareFaddishConfig = "/api/share/faddishConfig";
    /**
     * The name says MyWorks, but the path ends in worksList. Only the string value decides which
     * endpoint is hit.
     */
    @NotNull
    public static final String shareMyWorks = "/api/share/worksList";
    @NotNull
    public static final String ucenterAvatarParts = "/api/ucenter/avatarParts";
    @NotNull
    public static final String shareCollectCate = "/api/share/shareCollectCate";
    @NotNull
    public static final String shareWorksCate = "/api/share/worksCate";
    @NotNull
    public static final String shareFollowAct = "/api/share/shareFollowAct";
    @NotNull
    public static final String collectionList = "/api/collection/list";
    @NotNull
    public static final String goodsConfig = "/api/goods/config";
    @NotNull
    public static final String goodsQuickSearch = "/api/goods/quicksearch";
    @NotNull
    public static final String goodsQuickSearchSingle = "/api/goods/quickSearchSingle";
    @NotNull
    public static final String goodsFaddishById = "/api/goods/faddishById";
    /**
     * The path segment is infov2 in lower case, while the constant name capitalises it. Case
     * matters if the server matches paths exactly.
     */
    @NotNull
    public static final String goodsInfoV2 = "/api/goods/infov2";
    @NotNull
    public static final String goodsUrlAnalyze = "/api/goods/urlAnalyze";
    /**
     * requestCode1006 sits between path constants but is an int like the other request codes, and
     * it follows the same distinct-value rule.
     */
    public static final int requestCode1006 = 1006;
    @NotNull
    public static final String goodsBuyKl = "/api/goods/buyKl";
    @NotNull
    public static final String goodsGoodsMaterialLabel = "/api/goods/goodsMaterialLabel";
    @NotNull
    public static final String goodsSaveShareTemplate = "/api/goods/saveShareTemplate";
    @NotNull
    public static final String goodsGoodsMaterials = "/api/goods/goodsMaterials";
    @NotNull
    public static final String shareSendWechat = "/api/share/sendWechat";
    /**
     * shareBuyLink and goodsBuyLink further down both end in buylink but have different prefixes,
     * so they are two separate endpoints.
     */
    @NotNull
    public static final String shareBuyLink = "/api/share/buylink";
    @NotNull
    public static final String shareKuaibaoConvert = "/api/share/kuaibaoConvert";
    @NotNull
    public static final String shareSetLockFanShareStatus = "/api/share/setLockFanShareStatus";
    @NotNull
    public static final String shareUserMaterialLog = "/api/share/userMaterialLog";
    @NotNull
    public static final String shareUserMaterialMedia = "/api/share/userMaterialMedia";

    //商品搜索
    @NotNull
    public static final String goodsSearch = "/api/goods/search";
    /**
     * goodsSearch and goodsSearchV2 are both kept as separate paths. Switching a caller from one
     * to the other means changing which constant it reads.
     */
    @NotNull
    public static final String goodsSearchV2 = "/api/goods/searchv2";
    //商品链接转换
    @NotNull
    public static final String goodsConvertLink = "/api/goods/convertLink";
    //搜索推广位
    @NotNull
    public static final String goodsSearchAds = "/api/goods/searchads";
    //商品详情 推广位
    @NotNull
    public static final String goodsInfoAds = "/api/goods/infoAds";
    @NotNull
    public static final String goodsShopLink = "/api/goods/shopLink";
    /**
     * The path is written buylink in lower case, though the constant name capitalises Link.
     */
    @NotNull
    public static final String goodsBuyLink = "/api/goods/buylink";

    @NotNull
    public static final String goodsShopGoods = "/api/goods/shopGoods";
    @NotNull
    public static final String goodsInfoDesc = "/api/goods/infoDesc";
    //推荐商品
    @NotNull
    public static final String goodsGuess = "/api/goods/guessGoods";
    //排行榜页
    @NotNull
    public static final String goodsInfoRank = "/api/goods/infoRank";
    //历史浏览商品
    @NotNull
    public static final String goodsFootprint = "/api/goods/footprint";

    @NotNull
    public static final String goodsChangeTklStyle = "/api/goods/changeTklStyle";
    @NotNull
    public static final String goodsExtInfo = "/api/goods/extInfo";
    @NotNull
    public static final String goodsGetUnionLinks = "/api/goods/getUnionLinks";
    @NotNull
    public static final String goodsGetOrderSalesRank = "/api/goods/getOrderSalesRank";
    @NotNull
    public static final String goodsMeituanNearbyShop = "/api/goods/meituanNearbyShop";
    /**
     * webHtml and takeHtmlGetPage further down are different paths, api/web/html and
     * api/html/getPage, even though both names mention html.
     */
    @NotNull
    public static final String webHtml = "/api/web/html";

    /**
     * requestCode1007 and requestCode1008 continue the request code sequence and must stay
     * distinct from the other request codes.
     */
    public static final int requestCode1007 = 1007;
    public static final int requestCode1008 = 1008;
    //用户登陆
    @NotNull
    public static final String userLogin = "/api/user/login";
    @NotNull
    public static final String userLogout = "/api/user/logout";
    //用户获取信息
    @NotNull
    public static final String userGetInfo = "/api/user/getUserInfo";
    //用户设置信息
    @NotNull
    public static final String userSetInfo = "/api/user/setUserInfo";
    //用户设置信息
    @NotNull
    public static final String userSetInfoAlt = "/api/user/setUserInfo";
    /**
     * userSetInfo and userSetInfoAlt just above hold the identical path, so retargeting that
     * endpoint means editing both literals.
     */
    @NotNull
    public static final String userSetWechatInfo = "/api/user/setWechatInfo";
    @NotNull
    public static final String userPublishPower = "/api/user/userPublishPower";
    @NotNull
    public static final String userGetSimple = "/api/user/getUserSimple";
    @NotNull
    public static final String userWechatBind = "/api/user/userWechatBind";
    @NotNull
    public static final String userNoticeType = "/api/user/userNoticeType";
    @NotNull
    public static final String userNotice = "/api/user/userNotice";
    /**
     * The segment is UserCenter with a capital U, unlike the lower-case user paths around it. Keep
     * the spelling exact.
     */
    @NotNull
    public static final String userCenter = "/api/user/UserCenter";
    @NotNull
    public static final String userOrderPrivacy = "/api/user/orderPrivacy";
    @NotNull
    public static final String userDailySettlement = "/api/user/userDailySettlement";
    @NotNull
    public static final String userIncomeDetail = "/api/user/incomeDetail";
    /**
     * Usertools is capitalised in the path. It differs from the user prefix, so it reaches a
     * separate server area.
     */
    @NotNull
    public static final String usertoolsBusinessLicense = "/api/Usertools/businessLicense";
    /**
     * The message paths carry a V2 suffix in both the name and the path. messageRead and
     * messageClear have no suffix.
     */
    @NotNull
    public static final String systemMessageDotV2 = "/api/system/messageDotV2";
    @NotNull
    public static final String systemMessageCategoryV2 = "/api/system/messageCategoryV2";
    @NotNull
    public static final String systemMessageV2 = "api/system/messageV2";
    @NotNull
    public static final String systemMessageRead = "/api/system/messageRead";
    @NotNull
    public static final String systemMessageClear = "/api/system/messageClear";
    @NotNull
    public static final String systemGetAppUpdate = "/api/system/getAppUpdate";
    @NotNull
    public static final String systemShortcutIcon = "/api/system/shortcuticon";
    @NotNull
    public static final String systemConfig = "/api/system/config";
    @NotNull
    public static final String shareSubscribeUnreadTip = " /api/share/subscribe_unread_tip";
    //app注销账号
    @NotNull
    public static final String userIsUnsubscribe = "/api/user/isUnsubscribe";
    @NotNull
    public static final String userUnsubscribeWait = "/api/user/unsubscribeWait";
    @NotNull
    public static final String userCancelUnsubscribe = "/api/user/cancelUnsubscribe";
    @NotNull
    public static final String shareInspectionWait = "/api/share/inspectionWait";
    @NotNull
    public static final String portalGetRecommendGoods = "/api/portal/getRecommendGoods";
    @NotNull
    public static final String portalSuperNavigation = "/api/portal/superNavigation";
    /**
     * Both NavigationList and superNavigation sit under portal. Only NavigationList starts its
     * segment with a capital letter, and that casing is part of the literal.
     */
    @NotNull
    public static final String portalNavigationList = "/api/portal/NavigationList";
    //用户登陆
    @NotNull
    public static final String userVerCodeLogin = "/api/user/verCodeLogin";
    /**
     * sendCode, register and userResetPwd sit next to verCodeLogin in the same user prefix. They
     * are separate endpoints, and nothing in this class ties them into a sequence.
     */
    @NotNull
    public static final String userSendCode = "/api/user/sendCode";
    @NotNull
    public static final String userRegister = "/api/user/register";
    @NotNull
    public static final String userResetPwd = "/api/user/userResetPwd";
    @NotNull
    public static final String orderConfig = "/api/order/config";
    @NotNull
    public static final String orderSearch = "/api/order/search";
    @NotNull
    public static final String popupIndex = " /api/popup/index";
    @NotNull
    public static final String goodsShare = "/api/goods/share";
    @NotNull
    public static final String userShareFriend = "/api/user/shareFriend";
    @NotNull
    public static final String shareChannel = "/api/share/channelShare";
    /**
     * The checkin paths all share the api/checkin prefix. Moving that area on the server means
     * editing every literal in the group, because no shared constant builds them.
     */
    @NotNull
    public static final String checkinUserInfo = "/api/checkin/userInfo";
    @NotNull
    public static final String checkinCheckin = "/api/checkin/checkin";
    @NotNull
    public static final String checkinIndex = "/api/checkin/index";
    @NotNull
    public static final String checkinSetPopup = "/api/checkin/setPopup";
    @NotNull
    public static final String checkinSetRemind = "/api/checkin/setRemind";
    @NotNull
    public static final String checkinLotteryActivityInfo = "/api/checkin/lotteryActivityInfo";
    @NotNull
    public static final String checkinLotteryDraw = "/api/checkin/lotteryDraw";
    @NotNull
    public static final String checkinCoinLog = "/api/checkin/coinLog";
    @NotNull
    public static final String checkinGetTask = "/api/checkin/getTask";
    @NotNull
    public static final String checkinSubscribe = "/api/checkin/subscribe";
    @NotNull
    public static final String checkinFinishTask = "/api/checkin/finishTask";
    @NotNull
    public static final String checkinCommissionStat = "/api/checkin/commissionStat";
    @NotNull
    public static final String checkinLevelShare = "/api/checkin/levelShare";
    /**
     * The channel relation paths come as a set and a get pair for one channel and a relation and a
     * notice pair for another. Each is an independent literal.
     */
    @NotNull
    public static final String userTbChannelRelation = "/api/user/tbChannelRelation";
    @NotNull
    public static final String userJdChannelRelation = "/api/user/jdChannelRelation";
    @NotNull
    public static final String userJdChannelNotice = "/api/user/jdChannelNotice";
    @NotNull
    public static final String userGetTbChannelRelation = "/api/user/getTbChannelRelation";
    //用户举报
    @NotNull
    public static final String userGetSendReport = "/api/user/sendReport";
    @NotNull
    public static final String spyAdd = "/api/spy/add";
    @NotNull
    public static final String spyAddViewNum = "/api/spy/addViewNum";
    /**
     * spySendReport and userGetSendReport just above both end in sendReport, but they live under
     * different prefixes and so are different endpoints.
     */
    @NotNull
    public static final String spySendReport = "/api/spy/sendReport";
    @NotNull
    public static final String medalUserHonor = "/api/medal/userHonor";
    @NotNull
    public static final String brandSearch = "/api/brand/search";

    @NotNull
    public static final String userCheckAccount = "/api/user/checkAccount";
    /**
     * The constant name is useridcardBind, while the path segment is userIdCardBind with capitals.
     * Only the path's casing reaches the server.
     */
    @NotNull
    public static final String useridcardBind = "/api/user/userIdCardBind";
    @NotNull
    public static final String userCompanyBind = "/api/user/userCompanyBind";
    /**
     * userUnbindCard and userCheckUnbindCard further down are separate endpoints. The latter adds
     * check to the segment name.
     */
    @NotNull
    public static final String userUnbindCard = "/api/user/unbindCard";
    @NotNull
    public static final String userPhoneVerify = "/api/user/phoneVerify";
    /**
     * Some segments, such as spy_list and spy_config, use snake case, while most use camel case.
     * Copy each one exactly.
     */
    @NotNull
    public static final String shareSpyList = "/api/share/spy_list";
    @NotNull
    public static final String shareSpyConfig = "/api/share/spy_config";
    /**
     * The constant name shortens the path, which ends in getDesktopComponentGoodsRecommend.
     * activityDesktopReminder is shortened the same way from getDesktopComponentActivityReminder.
     */
    @NotNull
    public static final String shareGetDesktopGoodsRecommend = "/api/share/getDesktopComponentGoodsRecommend";
    @NotNull
    public static final String activityDesktopReminder = "/api/activity/getDesktopComponentActivityReminder";
    @NotNull
    public static final String systemGetBannerNotice = "/api/system/getBannerNotice";

    @NotNull
    public static final String systemGetLinkWakeUp = "/api/system/getLinkWakeUp";

    /**
     * 获取平台媒体类型
     */
    @NotNull
    public static final String systemGetMediaClassList = "/api/system/getMediaClassList";

    /**
     * localLife is its own prefix, separate from the goods and user groups.
     */
    @NotNull
    public static final String localLifePopAd = "/api/localLife/popAd";

    //提现
    @NotNull
    public static final String userWithDraw = "/api/user/userWithDraw";
    //提现信息查看
    @NotNull
    public static final String userWithDrawList = "/api/user/userWithDrawList";
    /**
     * getUserPayCard, userPayBind and checkBankValidate all sit under user, near the withdrawal
     * paths just above.
     */
    @NotNull
    public static final String userGetPayCard = "/api/user/getUserPayCard";
    @NotNull
    public static final String userPayBind = "/api/user/userPayBind";
    @NotNull
    public static final String userCheckBankValidate = "/api/user/checkBankValidate";
    /**
     * The video paths use createVideo and saveVideo as segments, while the constant names put
     * video first.
     */
    @NotNull
    public static final String videoList = "/api/video/videoList";
    @NotNull
    public static final String videoCreate = "/api/video/createVideo";
    @NotNull
    public static final String videoSave = "/api/video/saveVideo";

    @NotNull
    public static final String ucenterGetInvitation = "api/ucenter/getInvitation";
    /**
     * changeInviteCode and changeInviteCodeAct are two distinct endpoints. The second only appends
     * Act to the segment.
     */
    @NotNull
    public static final String ucenterChangeInviteCode = "/api/ucenter/changeInviteCode";
    @NotNull
    public static final String ucenterChangeInviteCodeAct = "/api/ucenter/changeInviteCodeAct";
    @NotNull
    public static final String ucenterInvitationList = "/api/ucenter/invitationList";
    @NotNull
    public static final String ucenterUserCloud = "/api/ucenter/userCloud";
    /**
     * The monthly earning report path carries a V2 suffix in both the name and the path.
     */
    @NotNull
    public static final String ucenterMonthEarningReportV2 = "/api/ucenter/monthEarningReportV2";
    @NotNull
    public static final String ucenterTeamInfo = "/api/ucenter/teamInfo";
    @NotNull
    public static final String ucenterTeamListCate = "/api/ucenter/teamListCate";
    /**
     * The team paths cover list, detail, remark, rank, fans report and search. Each is a
     * standalone literal under ucenter.
     */
    @NotNull
    public static final String ucenterTeamList = "/api/ucenter/teamList";
    @NotNull
    public static final String ucenterTeamDetail = "/api/ucenter/teamDetail";
    @NotNull
    public static final String ucenterTeamRemark = "/api/ucenter/teamRemark";
    @NotNull
    public static final String ucenterTeamRank = "/api/ucenter/teamRank";
    @NotNull
    public static final String ucenterTeamFansReportInfo = "/api/ucenter/teamFansReportInfo";
    @NotNull
    public static final String ucenterTeamFansReport = "/api/ucenter/teamFansReport";
    @NotNull
    public static final String ucenterTeamSearch = "/api/ucenter/teamSearch";

    @NotNull
    public static final String userCheckUnbindCard = "/api/user/checkUnbindCard";

    /**
     * checkOldMobile and checkNewMobile are separate endpoints. This class imposes no order
     * between them.
     */
    @NotNull
    public static final String userCheckOldMobile = "/api/user/checkOldMobile";

    @NotNull
    public static final String userCheckNewMobile = "/api/user/checkNewMobile";

    /**
     * userWechat is the bare api/user/wechat path, distinct from userSetWechatInfo and
     * userWechatBind above.
     */
    @NotNull
    public static final String userWechat = "/api/user/wechat";


    @NotNull
    public static final String goodsAddCollection = "/api/goods/addCollection"; //收藏商品
    @NotNull
    public static final String goodsDelCollection = "/api/goods/delCollection"; //删除单条商品收藏
    @NotNull
    public static final String goodsDelFootprint = "/api/goods/delFootprint"; //删除单条历史商品记录
    @NotNull
    public static final String goodsSearchByUrl = "/api/goods/searchByUrl"; //链接解析
    @NotNull
    public static final String materialIndex = "/api/material/index"; /*我的素材*/
    /**
     * materialSearch and materialRealshotSearch below are different endpoints. The second lives
     * under the material_realshot prefix with an underscore.
     */
    @NotNull
    public static final String materialSearch = "/api/material/search";
    /**
     * appendSave and save are two distinct material endpoints. Only the first has the append
     * prefix.
     */
    @NotNull
    public static final String materialAppendSave = "/api/material/appendSave";
    @NotNull
    public static final String materialDel = "/api/material/del"; /*删除文件*/
    @NotNull
    public static final String materialSave = "/api/material/save";
    @NotNull
    public static final String materialExtract = "/api/material/extract";/*文案提取*/
    @NotNull
    public static final String materialExtractText = "api/material/extractText";

    /**
     * banners, saveBanner and delBanner are material endpoints, unrelated to the middlePage
     * bannerList near the end of this class.
     */
    @NotNull
    public static final String materialBanners = "/api/material/banners";

    @NotNull
    public static final String materialSaveBanner = "/api/material/saveBanner"; /*保存广告图*/

    @NotNull
    public static final String materialDelBanner = "/api/material/delBanner"; /*删除广告图*/

    @NotNull
    public static final String materialInfo = "/api/material/info"; /*素材详情*/

    @NotNull
    public static final String materialRealshotSearch = "/api/material_realshot/search";

    /**
     * orderRetrieve joins orderConfig and orderSearch under the order prefix, while
     * orderSettleDetail sits further down.
     */
    @NotNull
    public static final String orderRetrieve = "/api/order/retrieve";

    @NotNull
    public static final String userGetAvailableBonus = "/api/user/getAvailableBonus";  /*可用福利金*/

    /**
     * checkCostFee sits under user next to getAvailableBonus. Both are plain literals.
     */
    @NotNull
    public static final String userCheckCostFee = "/api/user/checkCostFee";

    /**
     * The three earnings paths under ucenter all end in Jx. userQudaoEarningsJx is the only one
     * with another word before Earnings.
     */
    @NotNull
    public static final String ucenterUserEarningsJx = "/api/ucenter/userEarningsJx";

    @NotNull
    public static final String ucenterUserEarningConfigJx = "/api/ucenter/userEarningConfigJx";

    @NotNull
    public static final String ucenterUserQudaoEarningsJx = "/api/ucenter/userQudaoEarningsJx";

    @NotNull
    public static final String goodsMeituanInfo = "/api/goods/meituanInfo";


    @NotNull
    public static final String takeHtmlGetPage = "/api/html/getPage";

    @NotNull
    public static final String orderSettleDetail = "/api/order/settleDetail";
    /**
     * The course paths share the api/course prefix. courseCate's segment repeats the word course,
     * as courseCate.
     */
    @NotNull
    public static final String courseIndex = "/api/course/index";
    @NotNull
    public static final String courseList = "/api/course/list";
    @NotNull
    public static final String courseCate = "/api/course/courseCate";
    @NotNull
    public static final String courseSearch = "/api/course/search";
    /**
     * The authority and auth check paths here are all under user. Each name matches its path
     * segment apart from capitalisation.
     */
    @NotNull
    public static final String userWxAuthCheck = "/api/user/wxAuthCheck";
    @NotNull
    public static final String userMeituanUnauth = "/api/user/meituanUnauth";
    @NotNull
    public static final String userMeituanAuth = "/api/user/meituanAuth";
    @NotNull
    public static final String userGetMeituanAuthInfo = "/api/user/getMeituanAuthInfo";
    @NotNull
    public static final String userCheckPddAuthority = "/api/user/checkPddAuthority";
    @NotNull
    public static final String userCheckWphAuthority = "/api/user/checkWphAuthority";
    @NotNull
    public static final String userGoodsReportMsg = "/api/user/goodsReportMsg";

    @NotNull
    public static final String alipayFaceAuthCheck = "/api/user/alipayFaceAuthCheck";

    /**
     * The compare group mixes camelCase segments (groupTip, groupMsgPreview) with snake_case ones
     * (task_create, trace_v2), and each literal keeps its own style.
     */
    @NotNull
    public static final String compareConfig = "/api/compare/config";
    @NotNull
    public static final String compareHistoricalLowPricedGoods = "/api/compare/historical_low_priced_goods";
    @NotNull
    public static final String compareTaskMine = "/api/compare/task_mine";
    @NotNull
    public static final String compareTip = "/api/compare/tip";
    @NotNull
    public static final String compareGroupTip = "/api/compare/groupTip";
    @NotNull
    public static final String compareGroupMsgPreview = "/api/compare/groupMsgPreview";
    /**
     * task_create, task_status and task_result are three separate paths. This class defines no
     * call order between them.
     */
    @NotNull
    public static final String compareTaskCreate = "/api/compare/task_create";
    @NotNull
    public static final String compareTaskStatus = "/api/compare/task_status";
    @NotNull
    public static final String compareTaskResult = "/api/compare/task_result";
    @NotNull
    public static final String compareTraceV2 = "/api/compare/trace_v2";

    /**
     * The prefix is written InsiderReport with capitals. Every path in this group repeats it, so
     * renaming the prefix means editing each one.
     */
    @NotNull
    public static final String insiderReportSearchKeyword = "/api/InsiderReport/searchKeyword";
    @NotNull
    public static final String insiderReportInfo = "/api/InsiderReport/insiderReportInfo";
    @NotNull
    public static final String insiderReportAttitude = "/api/InsiderReport/insiderReportAttitude";
    @NotNull
    public static final String insiderReportShare = "/api/InsiderReport/shareInsiderReport";
    @NotNull
    public static final String insiderReportPutComplain = "/api/InsiderReport/putInsiderReportComplain";
    @NotNull
    public static final String insiderReportComplainReason = "/api/InsiderReport/insiderReportComplainReason";
    @NotNull
    public static final String insiderReportDelCollect = "/api/InsiderReport/delInsiderReportCollect";
    @NotNull
    public static final String insiderReportGetUrlRestore = "/api/InsiderReport/getUrlRestore";
    @NotNull
    public static final String insiderReportReport = "/api/InsiderReport/reportInsider";
    @NotNull
    public static final String insiderReportGenerateTextModule = "/api/InsiderReport/generateTextModule";
    @NotNull
    public static final String insiderReportNoticeList = "/api/InsiderReport/insiderReportNoticeList";
    @NotNull
    public static final String insiderReportNotice = "/api/InsiderReport/insiderReportNotice";

    /**
     * The materialQuan group is the largest single prefix in the class. Every member spells out
     * the full api/materialQuan path.
     */
    @NotNull
    public static final String materialQuanIndex = "/api/materialQuan/index";
    @NotNull
    public static final String materialQuanMyJoinQuan = "/api/materialQuan/myJoinQuan";
    @NotNull
    public static final String materialQuanRecommendQuan = "/api/materialQuan/recommendQuan";
    @NotNull
    public static final String materialQuanIgnore = "/api/materialQuan/quanIgnore";
    @NotNull
    public static final String materialQuanJoinQuan = "/api/materialQuan/joinQuan";
    @NotNull
    public static final String materialQuanCheckStatus = "/api/materialQuan/checkStatus";
    @NotNull
    public static final String materialQuanCreateQuan = "/api/materialQuan/createQuan";
    @NotNull
    public static final String materialQuanSaveMaterial = "/api/materialQuan/saveMaterial";
    @NotNull
    public static final String materialQuanAppeal = "/api/materialQuan/appeal";
    @NotNull
    public static final String materialQuanInfo = "/api/materialQuan/quanInfo";
    @NotNull
    public static final String materialQuanMaterialMultiplex = "/api/materialQuan/materialMultiplex";
    @NotNull
    public static final String materialQuanSaveQuanInfo = "/api/materialQuan/saveQuanInfo";
    @NotNull
    public static final String materialQuanMaterialList = "/api/materialQuan/materialList";
    @NotNull
    public static final String materialQuanSearch = "/api/materialQuan/quanSearch";
    @NotNull
    public static final String materialQuanMyQuan = "/api/materialQuan/myQuan";
    @NotNull
    public static final String materialQuanQuitQuan = "/api/materialQuan/quitQuan";
    @NotNull
    public static final String materialQuanUserList = "/api/materialQuan/userList";
    @NotNull
    public static final String materialQuanRemoveUser = "/api/materialQuan/removeUser";
    @NotNull
    public static final String materialQuanUserApplyList = "/api/materialQuan/userApplyList";
    @NotNull
    public static final String materialQuanUserApproval = "/api/materialQuan/userApproval";
    @NotNull
    public static final String materialQuanConfig = "/api/materialQuan/config";
    @NotNull
    public static final String materialQuanMaterialReport = "/api/materialQuan/materialReport";
    @NotNull
    public static final String materialQuanDelMaterial = "/api/materialQuan/delMaterial";
    @NotNull
    public static final String materialQuanSetQuanRole = "/api/materialQuan/setQuanRole";
    @NotNull
    public static final String materialQuanSetupQuanSwitch = "/api/materialQuan/setupQuanSwitch";
    @NotNull
    public static final String materialQuanGetQuanRoles = "/api/materialQuan/getQuanRoles";
    @NotNull
    public static final String materialQuanSetupQuanMaterial = "/api/materialQuan/setupQuanMaterial";
    /**
     * materialQuanShare and materialQuanGetShareUrl are distinct endpoints, share and getShareUrl.
     */
    @NotNull
    public static final String materialQuanShare = "/api/materialQuan/share";
    @NotNull
    public static final String materialQuanGetShareUrl = "/api/materialQuan/getShareUrl";


    //查询banner内容
    @NotNull
    public static final String bannerList = "/api/middlePage/bannerList";
    //查询中间页列表
    @NotNull
    public static final String myList = "/api/middlePage/myList";
    //添加中间页
    @NotNull
    public static final String save = "/api/middlePage/save";
    //删除中间页
    @NotNull
    public static final String del = "/api/middlePage/del";
    //中间页详情
    @NotNull
    public static final String info = "/api/middlePage/info";
    /**
     * The middlePage group uses short names such as save, del, info and config, and the coinshop
     * group below uses goods, buy and orderList. These names map only to their own prefix's paths,
     * not to materialSave, goodsConfig or orderSearch.
     */
    @NotNull
    public static final String config = "/api/middlePage/config";
    //查询模板列表
    @NotNull
    public static final String templateList = "/api/middlePage/templateList";
    //查询模板信息
    @NotNull
    public static final String templateInfo = "/api/middlePage/templateInfo";
    /**
     * goodsKl and goodsImg belong to middlePage despite the goods prefix in their names. Their
     * paths do not go to the goods area.
     */
    @NotNull
    public static final String goodsKl = "/api/middlePage/goodsKl";
    /**
     * extractGoods and validUrl are also middlePage endpoints. Their paths start with
     * api/middlePage.
     */
    @NotNull
    public static final String extractGoods = "/api/middlePage/extractGoods";
    //查询指定链接是否可用
    @NotNull
    public static final String validUrl = "/api/middlePage/validUrl";
    @NotNull
    public static final String goodsImg = "/api/middlePage/goodsImg";

    //秒杀商品列表
    @NotNull
    public static final String seckillGoods = "/api/coinshop/seckillGoods";

    //商城商品列表
    @NotNull
    public static final String goods = "/api/coinshop/goods";

    //查询默认地址
    @NotNull
    public static final String getDefaultAddress = "/api/coinshop/getDefaultAddress";

    //秒杀商品下单
    @NotNull
    public static final String seckillBuy = "/api/coinshop/seckillBuy";

    //商城商品下单
    @NotNull
    public static final String buy = "/api/coinshop/buy";

    //历史订单查询
    @NotNull
    public static final String orderList = "/api/coinshop/orderList";

    /**
     * INSTANCE is created when the class initialises and holds no state of its own. Reading a
     * constant through it or through the class name gives the same value, and another new
     * ApiUrls() would behave identically.
     */
    @NotNull
    public static final ApiUrls INSTANCE = new ApiUrls();
}
