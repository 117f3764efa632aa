/*
 * Binds one list row for a generated video entry: author avatar, name, time and HTML content, plus
 * a cover, progress or info area and action buttons chosen by the bean's state string. bindData
 * first resets the cover to a plain colour and hides the three state-dependent areas. The when
 * block then turns on the pieces for states "1", "2" and "3". Share, regenerate and delete taps
 * are not handled here but are forwarded to viewHolderActionListener with an action string and
 * cell type 40005, while play and download are handled in place.
 */
package com.rendalia.common.holder

import android.view.View
import android.view.ViewGroup
import com.andy.wang.multitype_annotations.CellType
import com.rendalia.common.data.item.HolderBean40005
import com.rendalia.common.databinding.Item40005Binding
import com.rendalia.common.list.BaseViewHolder
import com.rendalia.common.utils.fromHtmlSafe
import com.rendalia.common.utils.permission.requestStoragePermission
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import navigation.RedirectNavigator
import app.clipboard2.ImageLoader
import app.clipboard2.MediaSaver

@CellType(40005)
class Holder40005(parentView: ViewGroup) :
    BaseViewHolder<HolderBean40005>(
        parentView,
        R.layout.item_40005,
    ) {
    private val binding: Item40005Binding = Item40005Binding.bind(itemView)

    override fun bindData(data: HolderBean40005?) {
        data?.let { bean ->
            ImageLoader.load(itemView.context, bean.avatar, binding.ivAvatar)
            // Set on every bind so a recycled row does not show the previous item's cover; only
            // state "2" loads the real cover over it.
            binding.ivCover.setImageResource(R.color.clr_999999)

            binding.tvShare.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(ACTION_SHARE, 40005, bean, it)
            }
            binding.tvName.text = bean.nickname
            binding.tvTime.text = bean.create_time
            binding.tvContent.text = bean.content.fromHtmlSafe()

            // Hidden up front so each state branch only needs to show what it uses; any other
            // state leaves all three hidden.
            binding.groupInfo.visibility = View.GONE
            binding.groupProgress.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE

            binding.ivPlay.setDebouncedClickListener {
                RedirectNavigator.navigate(itemView.context, bean.redirect_data)
            }

            when (bean.state) {
                "1" -> {
                    binding.groupProgress.visibility = View.VISIBLE
                    binding.tvDownload.visibility = View.GONE
                    binding.tvDelete.visibility = View.VISIBLE
                    binding.tvRe.visibility = View.GONE
                    binding.tvShare.visibility = View.GONE
                }

                "2" -> {
                    binding.ivPlay.visibility = View.VISIBLE
                    ImageLoader.load(itemView.context, bean.cover, binding.ivCover)
                    binding.tvDownload.visibility = View.VISIBLE
                    binding.tvDelete.visibility = View.VISIBLE
                    binding.tvRe.visibility = View.GONE
                    binding.tvShare.visibility = View.VISIBLE
                }

                "3" -> {
                    binding.groupInfo.visibility = View.VISIBLE
                    binding.tvDownload.visibility = View.GONE
                    binding.tvDelete.visibility = View.VISIBLE
                    binding.tvRe.visibility = View.VISIBLE
                    binding.tvShare.visibility = View.GONE
                }

                else -> {}
            }

            binding.tvDownload.setDebouncedClickListener {
                // A null or empty url makes the tap do nothing; otherwise the download starts only
                // inside the permission callback.
                if (!bean.url.isNullOrEmpty()) {
                    itemView.context.requestStoragePermission {
                        MediaSaver.downloadVideo(bean.url, itemView.context)
                    }
                }
            }

            binding.tvRe.setDebouncedClickListener {
                // adapterPosition is read when the button is tapped, not at bind time, and is
                // passed as a string in the last argument, giving the listener the row's current
                // position.
                viewHolderActionListener?.onViewHolderAction(
                    ACTION_REGENERATE, 40005, bean, it, adapterPosition.toString()
                )
            }
            binding.tvDelete.setDebouncedClickListener {
                viewHolderActionListener?.onViewHolderAction(
                    ACTION_DELETE, 40005, bean, it, adapterPosition.toString()
                )
            }
        }
    }

    /**
     * Action strings the listener receives as its first argument; share sends no position, while
     * regenerate and delete do.
     */
    private companion object {
        private const val ACTION_SHARE = "share"
        private const val ACTION_REGENERATE = "regenerate"
        private const val ACTION_DELETE = "delete"
    }
}
