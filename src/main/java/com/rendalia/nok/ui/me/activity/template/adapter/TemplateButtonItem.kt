/*
 * Row holder that exposes the template button layout binding.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplateButtonBinding

class TemplateButtonItem(val binding: ItemTemplateButtonBinding) : RecyclerView.ViewHolder(binding.root)
