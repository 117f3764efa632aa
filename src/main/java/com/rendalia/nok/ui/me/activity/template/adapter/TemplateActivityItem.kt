/*
 * Row holder that exposes the template activity item layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateActivityBinding

class TemplateActivityItem(val binding: ItemTemplateActivityBinding) :
    RecyclerView.ViewHolder(binding.root)
