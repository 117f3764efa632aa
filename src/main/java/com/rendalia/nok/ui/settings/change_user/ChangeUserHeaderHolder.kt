/*
 * Holds the header row's view and keeps no state of its own.
 */
package com.rendalia.nok.ui.settings.change_user

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ChangeUserHeaderHolder(itemView: View) : ViewHolder(itemView) {}
