/*
 * Reads the saved TemplateData from the "template" extra and fills in its name and link. It then
 * wires the copy, save and share buttons, which read the template and posterUrl when they are
 * clicked. posterUrl starts null and is set only when createTemplatePoster succeeds, so both ways
 * of saving the poster depend on that request.
 */
package com.rendalia.nok.ui.me.activity.template

import android.os.Bundle
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.template.TemplateData
import com.rendalia.common.utils.bindDisposable
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityTemplateSavedBinding
import com.rendalia.nok.ui.share.shareaction.ExtItem
import com.rendalia.nok.ui.share.shareaction.ShareParams
import com.rendalia.nok.ui.share.shareaction.YbShareDialog
import com.rendalia.nok.util.ShareHelper
import org.greenrobot.eventbus.EventBus
import app.clipboard2.ClipboardHelper
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil
import app.event.CloseSpecificPagesEvent

/**
 * 保存成功 (/app/template_saved) after a page was saved in the preview. It shows the saved page's
 * poster with its QR code and link, to copy, save or share. Opening it closes the editor and the
 * preview, and turns MyTemplateActivity to its "我的单页" tab (index 1) with the list reloaded.
 */
class TemplateSavedActivity : BaseActivity() {
    private lateinit var binding: ActivityTemplateSavedBinding
    private var template: TemplateData? = null
    /**
     * Null until the poster request succeeds; save and share read it at click time.
     */
    private var posterUrl: String? = null

    override fun getPageName(): String = "保存成功"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateSavedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        // If the extra is missing, template is null. The name and link views then get null text,
        // copy is given a null link, and share uses an empty link.
        template = intent.getSerializableExtra("template") as TemplateData?
        EventBus.getDefault().post(CloseSpecificPagesEvent("1"))

        binding.tvName.text = template?.name
        binding.tvLink.text = template?.link_url
        binding.tvCopy.setDebouncedClickListener {
            ClipboardHelper.copyToClipboard(this, template?.link_url)
            ToastUtil.show("复制成功")
        }
        binding.btSave.setDebouncedClickListener {
            // Returns early before the poster has loaded, or after it failed, so a click then does
            // nothing.
            val url = posterUrl ?: return@setDebouncedClickListener
            requestStoragePermission(this) {
                MediaSaver.saveImageFromUrl(this, url)
            }
        }
        binding.btShare.setDebouncedClickListener {
            val params = ShareParams().apply {
                assembleLinkShare(
                    this@TemplateSavedActivity,
                    link = template?.link_url ?: "",
                    title = template?.name,
                    description = "分享给你一个中间页，请查收"
                )
                // The 保存二维码 entry is added only if posterUrl is already set when share is clicked.
                // A dialog opened earlier lacks the entry even if the poster loads later.
                posterUrl?.let { url ->
                    extItem = ExtItem(1, "保存二维码", R.drawable.img_share_save_qr_dialog, {
                        requestStoragePermission(this@TemplateSavedActivity) {
                            MediaSaver.saveImageFromUrl(this@TemplateSavedActivity, url)
                        }
                        true
                    })
                }
            }
            YbShareDialog.create(params).show(supportFragmentManager, "template_share")
        }

        // The poster is drawn from the name and link only, as the preview's share does.
        ShareHelper.createTemplatePoster(this, TemplateData(name = template?.name, link_url = template?.link_url))
            .subscribe({ url ->
                posterUrl = url
                // posterUrl is stored before the image is loaded, so save works even while the
                // view is still loading.
                ImageLoader.loadImage(this, url, binding.ivPoster)
            }, {
                // On failure posterUrl stays null. The save button then stays a no-op, and sharing
                // offers no QR save entry.
                ToastUtil.show(it.message)
            }).bindDisposable(this, "template_poster")
    }
}
