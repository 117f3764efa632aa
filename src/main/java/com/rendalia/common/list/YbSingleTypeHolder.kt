package com.rendalia.common.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用的单种类型viewHolder
 */
class YbSingleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
