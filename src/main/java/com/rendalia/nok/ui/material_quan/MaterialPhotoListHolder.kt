/*
 * Holder for read-only grid cells, which the adapter creates for view type 2.
 */
package com.rendalia.nok.ui.material_quan

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaterialPhotoListHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
