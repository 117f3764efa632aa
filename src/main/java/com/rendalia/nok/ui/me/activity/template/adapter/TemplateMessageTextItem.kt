/*
 * Row holder that exposes the template message text layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateMessageTextBinding

class TemplateMessageTextItem(val binding: ItemTemplateMessageTextBinding) : RecyclerView.ViewHolder(binding.root)
