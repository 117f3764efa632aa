/*
 * Row holder that exposes the template message video layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateMessageVideoBinding

class TemplateMessageVideoItem(val binding: ItemTemplateMessageVideoBinding) : RecyclerView.ViewHolder(binding.root)
