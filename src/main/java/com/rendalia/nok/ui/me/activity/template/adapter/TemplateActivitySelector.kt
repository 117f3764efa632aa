/*
 * Row holder that exposes the selector layout binding, which TemplateActivityAdapter uses for
 * every row.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateActivitySelectorBinding

class TemplateActivitySelector(val binding: ItemTemplateActivitySelectorBinding) :
    RecyclerView.ViewHolder(binding.root)
