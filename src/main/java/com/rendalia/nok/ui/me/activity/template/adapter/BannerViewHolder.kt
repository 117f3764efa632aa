/*
 * Empty RecyclerView holder that the picture banner uses to wrap its image view.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
