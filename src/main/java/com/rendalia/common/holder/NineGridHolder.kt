/*
 * Caches a grid cell's image view, looked up once by Id.image, so binding does not search the view
 * tree again.
 */
package com.rendalia.common.holder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.res.AppResources.Id

class NineGridHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(Id.image)
}
