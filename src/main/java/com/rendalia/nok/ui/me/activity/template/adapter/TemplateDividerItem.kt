/*
 * Row holder that exposes the template divider layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateDividerBinding

class TemplateDividerItem(val binding: ItemTemplateDividerBinding) : RecyclerView.ViewHolder(binding.root)
