/*
 * Binds a sign-in day row. The checked-in state sets the background and text color, and
 * can_checkin decides whether tapping the row calls the activity's checkIn. The position decides
 * which status image slot shows the icon.
 */
package com.rendalia.nok.ui.me.activity.signin.adapter

import android.view.View
import app.clipboard2.ImageLoader
import com.rendalia.common.data.SignDayInfo
import com.rendalia.common.list.YbSingleTypeAdapter
import com.rendalia.common.list.YbSingleTypeHolder
import com.rendalia.common.utils.parseColorOrDefault
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.nok.R
import com.rendalia.nok.databinding.ItemSignDayBinding
import com.rendalia.nok.ui.me.activity.signin.SignInActivity

class SignInIndexTimeLineAdapter(val signInActivity: SignInActivity) : YbSingleTypeAdapter<SignDayInfo>(layoutRes = R.layout.item_sign_day) {
    override fun onBindViewHolder(holder: YbSingleTypeHolder, position: Int) {
        val binding = ItemSignDayBinding.bind(holder.itemView)
        val info = items.getOrNull(position) ?: return
        binding.background.setBackgroundResource(
            if (info.is_checkin == "1")
                R.drawable.rectangle_solf5f5f5_rad7
            else
                R.drawable.rectangle_solfff3f3_rad7
        )
        binding.signAction.setTextColor(("#" + if (info.is_checkin == "1") "999999" else "333333").parseColorOrDefault())
        binding.signAction.text = info.title
        // The other branch clears the listener because rows are recycled. Without that, a row that
        // cannot check in would keep a listener bound for an earlier item.
        if (info.can_checkin == "1") {
            binding.root.setDebouncedClickListener {
                signInActivity.checkIn()
            }
        } else {
            binding.root.setOnClickListener(null)
        }

        binding.signDay.text = info.coin_text
        binding.signDay.visibility = if (info.coin_text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Only position 6 puts the icon into ivSignStatus2 or ivSignStatus3, chosen by whether
        // coin_text is empty; ivSignStatus is shown there but gets no new image. Other positions
        // load the icon into ivSignStatus and hide both alternatives.
        if (position == 6) {
            binding.ivSignStatus.visibility = View.VISIBLE
            if (info.coin_text.isNullOrEmpty()) {
                binding.ivSignStatus2.visibility = View.VISIBLE
                binding.ivSignStatus3.visibility = View.GONE
                ImageLoader.load(holder.itemView.context, info.icon_url, binding.ivSignStatus2)
            } else {
                binding.ivSignStatus2.visibility = View.GONE
                binding.ivSignStatus3.visibility = View.VISIBLE
                ImageLoader.load(holder.itemView.context, info.icon_url, binding.ivSignStatus3)
            }
        } else {
            binding.ivSignStatus.visibility = View.VISIBLE
            binding.ivSignStatus2.visibility = View.GONE
            binding.ivSignStatus3.visibility = View.GONE
            ImageLoader.load(holder.itemView.context, info.icon_url, binding.ivSignStatus)
        }
    }
}
