/*
 * Shows a fullscreen medal dialog built from a CheckMedalData read from the fragment arguments. It
 * fills in a nickname, an optional subtitle, up to three medal slots with Glide-loaded icons, and
 * two optional buttons. Each button navigates to its own redirect data and then closes the dialog.
 * The data travels in a Bundle, so a recreated dialog reads it again.
 */
package com.rendalia.nok.ui.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendalia.common.data.CheckMedalData
import com.rendalia.common.utils.setDebouncedClickListener
import com.rendalia.common.view.dialog.YbBaseDialogFragment
import com.rendalia.nok.R
import com.rendalia.nok.databinding.DialogMedalsCheckBinding
import kotlin.jvm.JvmStatic
import navigation.RedirectNavigator

class MedalsCheckDialog : YbBaseDialogFragment() {

    override fun getDialogView(): View {
        setCanceledOnTouchOutside(true)
        val inflate = DialogMedalsCheckBinding.inflate(layoutInflater)
        // A safe cast, so a missing or differently typed argument gives null data: the texts stay
        // empty, and all medal slots and both buttons are hidden.
        val data = arguments?.getSerializable("checkMedalData") as? CheckMedalData
        inflate.tvNickname.text = data?.nickname
        inflate.tvSubTitle.text = data?.sub_title
        // The subtitle is hidden when it is null or empty.
        inflate.tvSubTitle.isVisible = !data?.sub_title.isNullOrEmpty()
        // Up to three medal slots; a slot is shown only when the list has a medal at its index
        listOf(
            Triple(inflate.ctlMedal1, inflate.ivMedal1, inflate.tvMedal1),
            Triple(inflate.ctlMedal2, inflate.ivMedal2, inflate.tvMedal2),
            Triple(inflate.ctlMedal3, inflate.ivMedal3, inflate.tvMedal3)
        ).forEachIndexed { i, (layout, medalIcon, medalText) ->
            val item = data?.medal_list?.elementAtOrNull(i)
            // With two medals, slots 1 and 2 show and slot 3 hides. Medals past the third are
            // ignored.
            layout.isVisible = item != null
            medalText.text = item?.name
            item?.let {
                // The same default drawable serves as both placeholder and error, so a slow or
                // failed load shows the default medal.
                Glide.with(medalIcon).load(item.icon_url)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.icon_medal_default)
                        .error(R.drawable.icon_medal_default)
                    ).into(medalIcon)

            }
        }
        // The button is shown whenever its object exists, even if its name or redirect data is
        // null.
        inflate.btLeft.isVisible = data?.left_button != null
        inflate.btLeft.text = data?.left_button?.button_name
        inflate.btLeft.setDebouncedClickListener {
            RedirectNavigator.navigate(
                context, data?.left_button?.redirect_data
            )
            dismissAllowingStateLoss()
        }

        inflate.btRight.isVisible = data?.right_button != null
        inflate.btRight.text = data?.right_button?.button_name
        inflate.btRight.setDebouncedClickListener {
            RedirectNavigator.navigate(
                context, data?.right_button?.redirect_data
            )
            dismissAllowingStateLoss()
        }
        return inflate.root
    }

    init {
        // Set at construction, so every instance is fullscreen, including one the system
        // recreates.
        isFullscreen = true
    }

    companion object {
        @JvmStatic
        fun newInstance(checkMedalData: CheckMedalData?): MedalsCheckDialog {
            val fragment = MedalsCheckDialog()
            val args = Bundle()
            // A null value is stored as is, which gives null data on read.
            args.putSerializable("checkMedalData", checkMedalData)
            fragment.arguments = args;
            return fragment;
        }
    }

}
