/*
 * Bare holder for tab rows; HomeFirstTabAdapter binds its views directly.
 */
package com.rendalia.nok.ui.home.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HomeFirstTabHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
