/*
 * Plays one video full screen from link_val of redirect_data, starting playback at once in
 * onCreate. Missing values become empty text. The player follows the activity: it is paused in
 * onPause, resumed in onResume and released in onDestroy.
 */
package com.rendalia.nok.ui.classroom.activity

import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.nok.databinding.ActivityFullscreenPlayerBinding
import com.rendalia.nok.util.ShareHelper
import sharemedia.UMYbVideo

/**
 * 视频播放 (/app/play_video): plays link_val "video" of redirect_data full screen. The share button
 * sends link_val "share_url" to WeChat, and is hidden when "hide_share" is "1" (local materials).
 */
class FullscreenPlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityFullscreenPlayerBinding

    override fun getPageName(): String = "视频播放"

    override fun isNeedImmersiveStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullscreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val linkVal = (intent.getSerializableExtra("redirect_data") as RedirectData?)?.link_val
        val video = linkVal?.get("video")?.toString() ?: ""
        val shareUrl = linkVal?.get("share_url")?.toString() ?: ""
        // Sharing needs a link, so the button is hidden when there is no share_url as well as when
        // hide_share is "1".
        if (linkVal?.get("hide_share")?.toString() == "1" || shareUrl.isEmpty()) {
            binding.videoPlayer.setShareButtonHide()
        } else {
            binding.videoPlayer.setOnShareButtonClickListener {
                // The shared item links to shareUrl and carries the address of the video being
                // played.
                ShareHelper.shareVideoToWechat(this, UMYbVideo(shareUrl).apply { videoUrl = video })
            }
        }
        binding.videoPlayer.setUp(video, true, "")
        binding.videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the page is not in front.
        binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the page is destroyed.
        binding.videoPlayer.release()
    }
}
