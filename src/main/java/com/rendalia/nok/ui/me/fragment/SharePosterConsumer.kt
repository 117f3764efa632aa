/*
 * Takes the generated poster's URL from the share-image request and opens an image share dialog
 * for that single image. An empty value shows a 分享失败 toast instead. When the user picks a
 * platform, the choice is mapped through the fragment's getOpenInstallSharePlatform and reported
 * to ThirdPartyStarter with the current user's id.
 */
package com.rendalia.nok.ui.me.fragment

import app.appconfig.UserSession
import app.clipboard2.ToastUtil
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbSharePicDialog
import io.reactivex.rxjava3.functions.Consumer
import thirdparty.ThirdPartyStarter

class SharePosterConsumer(private val fragment: ShareFriendFragment) : Consumer<String> {
    
    override fun accept(t: String) {
        onPosterUrl(t)
    }
    
    fun onPosterUrl(url: String) {
        if (url.isNotEmpty()) {
            val shareParams = ShareParams()
            shareParams.assembleImageShare(
                imageList = arrayListOf(url),
                isMainShare = true
            )
            val imageShareDialog = YbSharePicDialog.create(shareParams) { platform ->
                shareToPlatform(fragment, platform)
            }
            // Shown through the fragment's child fragment manager, so the dialog belongs to that
            // fragment.
            imageShareDialog.show(fragment.childFragmentManager, "poster_share_single")
        } else {
            ToastUtil.show("分享失败")
        }
    }
    
    private fun shareToPlatform(fragment: ShareFriendFragment, platform: String) {
        val currentUser = UserSession.getCurrentUser()
        // An empty string is sent when there is no current user or id.
        val userId = currentUser?.id ?: ""
        ThirdPartyStarter.startShare(userId,fragment.getOpenInstallSharePlatform(platform), null)
    }
}
