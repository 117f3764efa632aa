/*
 * Shows the home-page dialogs after the home index data arrives, then caches part of that data.
 * showDialogs waits 500 ms and shows the free-guide dialog that fits the login state and stored
 * flags. It then shows the user guide, the compare guide and the ad pop-up, waits another 500 ms,
 * and returns 0, 1 or null. showHomeDialogs shows the home guide only when that result is 0, the
 * guide was never shown and the fragment is resumed. Caching then runs on the IO dispatcher of the
 * given scope.
 */
package com.rendalia.nok.ui.home.fragment

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.rendalia.common.data.HomeIndexData
import com.rendalia.common.data.HomeIndexResult
import com.rendalia.common.utils.createGson
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.common.view.dialog.dialogcontroller.DialogDisplayFacade
import com.rendalia.nok.ui.home.view.CommonAdDialog
import com.rendalia.nok.ui.home.view.HomeFreeGuideDialog
import com.rendalia.nok.ui.home.view.HomeFreeGuideLogonDialog
import com.rendalia.nok.ui.home.view.UserGuideDialog
import app.appconfig.UserSession
import app.appinfo.AppInfoCache
import app.clipboard.HomeGuideDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun HomeFirstFragment.showHomeDialogs(
    scope: CoroutineScope,
    homeIndexResult: HomeIndexResult,
) {
    // Null means there is no dialog_data, or a logged-out user has not yet had the free dialog
    // marked as shown; in both cases the home guide is skipped.
    val freeGuideResult = showDialogs(homeIndexResult)
    if (freeGuideResult != null) {
        val isHomeGuideShown = AppInfoCache.isHomeGuideShown()
        val needToShowHomeGuide = !isHomeGuideShown
        if (freeGuideResult == 0 && needToShowHomeGuide && isResumed) {
            // Creates the fragment's homeGuideUtil on first use and stores it, so later calls show
            // the same instance.
            val homeGuideUtil = homeGuideUtil
                ?: HomeGuideDialog().also { homeGuideUtil = it }
            DialogDisplayFacade.showAsTransform(homeGuideUtil)
        }
    }

    scope.launch(Dispatchers.IO) {
        try {
            val list = homeIndexResult.data?.list
            // Keeps only sale_ad entries whose key is "sale_bg". The value stays null when data or
            // sale_ad is null.
            val saleAd = homeIndexResult.data?.sale_ad
                ?.filter { it.key == "sale_bg" }

            val data = HomeIndexData(list, saleAd)
            data.let {
                // Saved as JSON under "home_first_data". Any exception is swallowed, so a failed
                // write never reaches the caller.
                MMKV.defaultMMKV()
                    .putString("home_first_data", createGson().toJson(it)).commit()
            }
        } catch (e: Exception) {
            // caching the home data is best-effort
        }
    }
}

private suspend fun HomeFirstFragment.showDialogs(
    homeIndexResult: HomeIndexResult,
): Int? {
    delay(500)
    val dialogData = homeIndexResult.data?.dialog_data ?: return null
    val freeGuide = dialogData.free_guide
    var freeGuideResult: Int
    if (freeGuide != null) {
        if (!UserSession.isLoggedIn()) {
            val homeFreeDialogShown = AppInfoCache.isHomeFreeDialogShown()
            // The isShowed check stops a second copy from being shown. The second argument is true
            // while the free-dialog flag is still unset.
            if (!HomeFreeGuideDialog.isShowed()) {
                val dialog: YbBaseDialogFragment = HomeFreeGuideDialog.newInstance(freeGuide, !homeFreeDialogShown)
                dialog.showWithController(requireActivity(), "home_free_guide_dialog")
            }
            // The first time this runs logged out, it returns here. The user guide, compare guide
            // and ad pop-up are then not shown in this pass.
            if (!homeFreeDialogShown) {
                return null
            }
            freeGuideResult = 0
        } else {
            // When logged in, the result is 1 only if the logon guide was not yet shown; that
            // result also stops the home guide.
            freeGuideResult = if (!UserSession.isHomeFreeGuideShown()) 1 else 0
            if (freeGuideResult != 0) {
                val dialog: YbBaseDialogFragment = HomeFreeGuideLogonDialog.newInstance(freeGuide)
                dialog.showWithController(requireActivity(), "home_free_guide_logon_dialog")
            }
        }
    } else {
        // Without free_guide, the flag is set here, so later logged-out passes do not stop at the
        // early return.
        AppInfoCache.markHomeFreeDialogShown()
        freeGuideResult = 0
    }

    dialogData.user_guide
        ?.let {
            // Both guides are shown only when icon_url is non-empty.
            if (!TextUtils.isEmpty(it.icon_url)) {
                UserGuideDialog.showGuide(requireActivity(), it)
            }
        }

    dialogData.compare_guide
        ?.let {
            if (!TextUtils.isEmpty(it.icon_url)) {
                UserGuideDialog.showGuide(
                    requireActivity(),
                    it,
                    "compare_guide",
                )
            }
        }

    dialogData.ad_pop
        ?.let {
            // The ad pop-up is shown whenever ad_pop is present, with no further check.
            CommonAdDialog.show(requireActivity(), it, "首页广告弹窗")
        }

    delay(500)
    return freeGuideResult
}
