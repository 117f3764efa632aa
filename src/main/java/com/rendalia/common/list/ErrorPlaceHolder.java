/*
 * Holder for cells with no matching view type; the constructor casts the root view, so it must be
 * a TextView.
 */
package com.rendalia.common.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ErrorPlaceHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public ErrorPlaceHolder(@NonNull View view) {
        super(view);
        this.textView = (TextView) view;
    }
}
