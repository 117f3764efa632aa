/*
 * Bare view holder for the expandable "more" filter entry.
 */
package com.rendalia.nok.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchSecondMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
