/*
 * Shows the user's avatar with a chosen decoration drawn over it, and saves the pair as one
 * picture. loadParts fetches the decoration URLs into the horizontal list and then calls
 * select(0). Every way of choosing (a list tap, the arrows, the change icon) goes through select,
 * which owns the selected index, rebinds the list to move the check mark and loads the decoration
 * image. composeAvatar draws both image views onto one bitmap, so it saves exactly what is on
 * screen when the button is pressed.
 */
package com.rendalia.nok.ui.me.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.appconfig.UserSession
import com.rendalia.common.base.BaseActivity
import com.rendalia.common.data.AvatarAssistantResult
import com.rendalia.common.http.ApiClient
import com.rendalia.common.http.ResponseCallback
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ActivityAvatarAssistantBinding
import com.rendalia.nok.databinding.ItemAvatarAssistantDecorationBinding
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver
import app.clipboard2.ToastUtil

/**
 * 头像助手 (/app/avatar_assistant): lays one of the avatar decorations of ucenter/avatarParts over
 * the user's avatar. The arrows and the change icon step through the decorations, the list picks
 * one, and the button saves the combined picture to the album.
 */
class AvatarAssistantActivity : BaseActivity() {
    private lateinit var binding: ActivityAvatarAssistantBinding
    /**
     * The index into the adapter's items; select keeps it in range.
     */
    private var selected = 0

    private val adapter = object : YbSingleTypeAdapter<String>(null, R.layout.item_avatar_assistant_decoration) {
        override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val itemBinding = ItemAvatarAssistantDecorationBinding.bind(holder.itemView)
            ImageLoader.loadImage(holder.itemView.context, items.getOrNull(position), itemBinding.iv)
            // Only the selected row shows the check mark and the mask, so every change of
            // selection needs both the old and the new row redrawn.
            itemBinding.ivChecked.visibility = if (position == selected) View.VISIBLE else View.GONE
            itemBinding.ivMask.visibility = if (position == selected) View.VISIBLE else View.GONE
        }

        override fun onItemClick(position: Int, item: String) {
            select(position)
        }
    }

    override fun getPageName(): String = "头像助手"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvatarAssistantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSubPageToolbar(binding.toolbar)
        binding.recyclerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerList.adapter = adapter
        ImageLoader.loadAvatar(this, UserSession.currentUser?.avatar, binding.avatarImage)

        // The arrows pass values one step out of range on purpose; select wraps them around.
        binding.arrowLeftImage.setDebouncedClickListener { select(selected - 1) }
        binding.arrowRightImage.setDebouncedClickListener { select(selected + 1) }
        binding.changeImage.setDebouncedClickListener { select(selected + 1) }
        binding.saveButton.setDebouncedClickListener {
            // The picture is composed and saved only inside the permission callback, once storage
            // access has been granted.
            requestStoragePermission(this) {
                MediaSaver.saveBitmapToGallery(this, composeAvatar())
                ToastUtil.show("已保存到相册")
            }
        }
        binding.contentPage.setTargetView(binding.contentGroup, binding.saveButton)
        // A retry after an error runs the whole load again, including its loading state.
        binding.contentPage.setOnErrorButtonClickListener { loadParts() }
        loadParts()
    }

    private fun loadParts() {
        binding.contentPage.showLoading()
        ApiClient.getInstance().post("/api/ucenter/avatarParts", mapOf<String, String>(), AvatarAssistantResult::class.java,
            object : ResponseCallback<AvatarAssistantResult> {
                override fun onError(errorMessage: String, code: Int) {
                    binding.contentPage.showError(errorMessage)
                }

                override fun onSuccess(result: AvatarAssistantResult) {
                    val list = result.data?.list
                    // For an empty answer select is never called, so no decoration image is
                    // loaded.
                    if (list.isNullOrEmpty()) {
                        binding.contentPage.showEmpty()
                        return
                    }
                    binding.contentPage.showContent()
                    adapter.setData(list)
                    // Shows the first decoration as soon as the list arrives.
                    select(0)
                }
            })
    }

    /**
     * Wraps around at both ends, so the left arrow on the first decoration shows the last one.
     */
    private fun select(position: Int) {
        // With no decorations loaded, every arrow and list action does nothing.
        val count = adapter.itemCount
        if (count == 0) return
        // Adding count first keeps one step below zero in range. Example: with 5 decorations, -1
        // gives (−1+5)%5 = 4 and 5 gives 10%5 = 0. The formula covers positions from -count
        // upward, which includes every ±1 step used here.
        selected = (position + count) % count
        // Both the old and the new row change, so the whole list is rebound.
        adapter.notifyDataSetChanged()
        binding.recyclerList.scrollToPosition(selected)
        ImageLoader.loadImage(this, adapter.items.getOrNull(selected), binding.decorationImage)
    }

    /**
     * Draws the avatar and the decoration above it at the avatar's size.
     */
    private fun composeAvatar(): Bitmap {
        // Bitmap.createBitmap throws for a zero width or height, so this needs the avatar view to
        // be laid out. The button is only reachable once the page is showing.
        val bitmap = Bitmap.createBitmap(binding.avatarImage.width, binding.avatarImage.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.avatarImage.draw(canvas)
        // Drawing order sets the layering: the decoration is drawn second and covers the avatar.
        binding.decorationImage.draw(canvas)
        return bitmap
    }
}
