/*
 * Bare view holder for an ordinary checkable filter chip.
 */
package com.rendalia.nok.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchSecondNormalHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
