/*
 * Holds the add-account row's view; ChangeUserAdapter sets its click.
 */
package com.rendalia.nok.ui.settings.change_user

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class ChangeUserSelectHolder(itemView: View) : ViewHolder(itemView){}
