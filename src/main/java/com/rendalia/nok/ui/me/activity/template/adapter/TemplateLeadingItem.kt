/*
 * Row holder that exposes the template leading layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateLeadingBinding

class TemplateLeadingItem(val binding: ItemTemplateLeadingBinding) : RecyclerView.ViewHolder(binding.root)
