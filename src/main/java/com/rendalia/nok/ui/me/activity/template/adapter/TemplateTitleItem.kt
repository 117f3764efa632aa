/*
 * ViewHolder that holds a title row binding, so an adapter can reach its views directly.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateTitleBinding

class TemplateTitleItem(
    val binding: ItemTemplateTitleBinding
) : RecyclerView.ViewHolder(binding.root)
