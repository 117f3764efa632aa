/*
 * Supplies a single header row whose text tells the user what a tap does in the current mode. mode
 * uses the same 0 and 1 values as ChangeUserAdapter.selectMode. Setting it to a new value re-binds
 * only item 0, and bind writes the matching text into the row's root view.
 */
package com.rendalia.nok.ui.settings.change_user

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.rendalia.nok.databinding.ItemChangeUserHeaderBinding

class ChangeUserHeaderAdapter : RecyclerView.Adapter<ViewHolder>() {

    var mode = 0
        set(value) {
            // Setting the same value again triggers no redraw.
            if (field != value) {
                field = value
                notifyItemChanged(0)
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // The inflated header root must be a TextView; any other mode value leaves its text
            // unchanged.
            val tv = holder.itemView as TextView
            if (mode == 0) {
                tv.text = "轻触头像以切换账号"
            } else if (mode == 1) {
                tv.text = "删除账号登录记录"
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ChangeUserHeaderHolder(
            ItemChangeUserHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun getItemCount(): Int {
        return 1
    }
}
