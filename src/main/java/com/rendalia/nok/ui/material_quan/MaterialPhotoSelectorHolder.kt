/*
 * Holder for the add cell, which the adapter creates for any other view type.
 */
package com.rendalia.nok.ui.material_quan

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaterialPhotoSelectorHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
