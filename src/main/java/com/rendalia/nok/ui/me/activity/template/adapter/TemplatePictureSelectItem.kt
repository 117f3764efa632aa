/*
 * ViewHolder that keeps the selection row binding, so the adapter can reach the thumbnail and
 * checkbox.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplatePictureSelectBinding

class TemplatePictureSelectItem(
    val binding: ItemTemplatePictureSelectBinding
) : RecyclerView.ViewHolder(binding.root)
