/*
 * Displays one podium entry of a ranking: an avatar with frame, group title, name and score from a
 * nullable bean, plus a badge image and an avatar stroke color chosen by rank.
 */
package com.rendalia.nok.ui.me.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendalia.common.data.item.HolderBean50010
import com.rendalia.nok.R
import com.rendalia.nok.databinding.LayoutRankTopViewBinding

class RankTopView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        binding = LayoutRankTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigned in the three-argument constructor, which the other two constructors delegate to, so
     * it is set before any setData call.
     */
    val binding: LayoutRankTopViewBinding

    fun setData(rank: Int, bean: HolderBean50010? = null, state: String) {
        binding.ivAvatar.setImages(
            bean?.avatar,
            bean?.medal?.display_avatar_frame,
        )
        // A missing bean yields placeholders: the title ---, a fixed name, and a score of 0
        // followed by state, so state "pt" gives "0pt".
        binding.tvGroupTitle.text = (bean?.group_title ?: "---").uppercase()
        binding.tvName.text = bean?.nickname ?: "虚位以待"
        binding.tvScore.text = bean?.score ?: ("0" + state)
        // Only ranks 1 to 3 set the badge and stroke; any other rank leaves whatever image and
        // color the view already had. Each color applies to the enabled state only.
        when (rank) {
            1 -> {
                binding.ivTop.setImageResource(R.drawable.img_rank_top_1)
                binding.ivAvatar.setStrokeColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(Color.parseColor("#FFD558")),
                    ),
                )
            }

            2 -> {
                binding.ivTop.setImageResource(R.drawable.img_rank_top_2)
                binding.ivAvatar.setStrokeColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(Color.parseColor("#D9D5D3")),
                    ),
                )
            }

            3 -> {
                binding.ivTop.setImageResource(R.drawable.img_rank_top_3)
                binding.ivAvatar.setStrokeColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(Color.parseColor("#F0A386")),
                    ),
                )
            }
        }
    }
}
