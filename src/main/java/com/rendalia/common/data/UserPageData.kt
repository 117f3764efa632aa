/*
 * Holds the user page's menus, ads, banners, share info, icons, redirect targets and upgrade info;
 * every field is nullable, so any part may be absent.
 */
package com.rendalia.common.data

/**
 * Fields declared var can be replaced after construction; the lists stay fixed.
 */
data class UserPageData(
    val menuList: List<MeToolData>?, // 菜单数据
    val orderMenuList: List<Data>?, // 订单菜单数据
    val page_menu_list: List<Data>?,
    var bottomAdInfo: HomeAdBean?,
    var withdraw_redirect_data: RedirectData?,
    val shareAreaInfoNew: List<ShareInfoData>?,
    val bannerDisplayList: List<BannerData>?,
    var popAd: MePopData?,
    var signIcon: MePopData?,
    var iconList: UserPageIconListData?,
    var definition_tips_redirect_data: RedirectData?,
    var upGrade: UpGradeData?
)
