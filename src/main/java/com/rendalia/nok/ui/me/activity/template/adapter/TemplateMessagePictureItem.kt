/*
 * Row holder that exposes the template message picture layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateMessagePictureBinding

class TemplateMessagePictureItem(val binding: ItemTemplateMessagePictureBinding) : RecyclerView.ViewHolder(binding.root)
