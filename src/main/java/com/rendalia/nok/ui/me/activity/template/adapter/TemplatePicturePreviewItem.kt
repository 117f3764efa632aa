/*
 * ViewHolder that keeps the inflated preview row binding, so the adapter can reach the image and
 * delete button.
 */
package com.rendalia.nok.ui.me.activity.template.adapter

import androidx.recyclerview.widget.RecyclerView
import com.rendalia.nok.databinding.ItemTemplatePicturePreviewBinding

class TemplatePicturePreviewItem(
    val binding: ItemTemplatePicturePreviewBinding
) : RecyclerView.ViewHolder(binding.root)
