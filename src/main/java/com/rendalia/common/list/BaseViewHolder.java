/*
 * Base holder that inflates its own item view from a layout id and is given one bean per bind
 * through bindData.
 */
package com.rendalia.common.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<HolderBean extends IViewHolderBean> extends RecyclerView.ViewHolder {
    public ViewHolderActionListener viewHolderActionListener;

    public abstract void bindData(HolderBean holderbean);

    public BaseViewHolder(@NonNull ViewGroup viewGroup, @LayoutRes int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies layout params.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false));
    }
}
