/*
 * Reads url and cover from the redirect_data extra's link_val, shows a toast and closes at once
 * when the url is empty, and otherwise starts the player. The share and download buttons act on
 * the same url. The player follows the activity: it pauses in onPause, resumes in onResume and is
 * released in onDestroy.
 */
package com.rendalia.nok.ui.video

import android.os.Bundle
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.RedirectData
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.databinding.ActivityVideoGenerationPlayerBinding
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog

/**
 * Plays one generated video (link_val url and cover, as in the video library's rows) with save and
 * share.
 */
@Route(path = "/app/video_generation_player")
class VideoGenerationPlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoGenerationPlayerBinding
    /**
     * Empty until onCreate reads link_val; share() and the download button reuse it, so both act
     * on the video being played.
     */
    private var url = ""
    private var cover = ""

    override fun getPageName(): String = "视频播放"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoGenerationPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, an extra that is not RedirectData, or absent keys all end as an empty
        // string through the safe calls and orEmpty.
        val linkVal = (intent.getSerializableExtra("redirect_data") as? RedirectData)?.link_val
        url = linkVal?.get("url")?.toString().orEmpty()
        cover = linkVal?.get("cover")?.toString().orEmpty()
        // The binding is already set here, so after this early finish the isInitialized check in
        // onDestroy passes and release still runs on a player that was never set up.
        if (url.isEmpty()) {
            ToastUtil.show("视频地址无效")
            finish()
            return
        }
        binding.videoPlayer.setUp(url, true, "")
        binding.videoPlayer.setOnShareButtonClickListener { share() }
        binding.btnShare.setDebouncedClickListener {
            share()
        }
        binding.btnDownload.setDebouncedClickListener {
            // The save runs inside the permission callback, so the storage request comes first.
            requestStoragePermission(this) {
                MediaSaver.downloadVideo(url, this)
            }
        }
        // Playback starts only after the url and both share listeners are in place.
        binding.videoPlayer.startPlayLogic()
    }

    /**
     * The player's own share button and btnShare both end here, so they build the same video share
     * from url and cover.
     */
    private fun share() {
        val shareParams = ShareParams()
        shareParams.assembleVideoShare(
            this,
            true,
            url,
            "示例：优惠券+奖金导购平台",
            "商品素材视频",
            cover,
            false
        )
        YbShareDialog.create(shareParams).show(supportFragmentManager, "video_share")
    }

    override fun onPause() {
        super.onPause()
        if (this::binding.isInitialized) binding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        if (this::binding.isInitialized) binding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) binding.videoPlayer.release()
    }
}
