/*
 * Row holder that exposes the template label layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateLabelBinding

class TemplateLabelItem(val binding: ItemTemplateLabelBinding) : RecyclerView.ViewHolder(binding.root)
