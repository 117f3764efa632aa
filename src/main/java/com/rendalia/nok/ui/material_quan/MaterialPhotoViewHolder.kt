/*
 * Holder for editable photo cells, which the adapter creates for view type 0.
 */
package com.rendalia.nok.ui.material_quan

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaterialPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
