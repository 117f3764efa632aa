/*
 * Holds one account row's view; ChangeUserAdapter does all binding.
 */
package com.rendalia.nok.ui.settings.change_user

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ChangeUserNormalHolder(itemView: View) : ViewHolder(itemView)
