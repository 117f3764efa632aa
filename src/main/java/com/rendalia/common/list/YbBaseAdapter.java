/*
 * RecyclerView adapter over a list of beans whose getCellType values serve as view types. Holders
 * come from CellViewHolderFactory, with an ErrorPlaceHolder used when the factory returns null.
 * Each created holder gets the adapter's action listener, and binding passes it the bean at that
 * position. Lists are either appended with a range notification or replaced wholesale with a full
 * refresh.
 */
package com.rendalia.common.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.AppResources;

import com.rendalia.common.utils.ExtensionKt;

import java.util.LinkedList;
import java.util.List;

import list.cell.CellViewHolderFactory;

public class YbBaseAdapter<HolderBean extends IViewHolderBean> extends RecyclerView.Adapter {
    public ViewHolderActionListener actionListener;
    /**
     * Static, so it is shared by every adapter instance; when true, placeholder cells show their
     * view type at 100dp instead of collapsing.
     */
    public static boolean debugMode;
    /**
     * getData returns this same list, so outside edits bypass the notify calls.
     */
    public final List<HolderBean> items = new LinkedList<>();

    public YbBaseAdapter(ViewHolderActionListener viewHolderActionListener) {
        this.actionListener = viewHolderActionListener;
    }

    public void addItems(List<? extends HolderBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The old size is the first inserted position; for example, 5 items plus 3 new ones
        // notifies positions 5 to 7.
        int size = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    public void addData(List<? extends HolderBean> list) {
        addItems(list);
    }

    public void removeItem(int position) {
        // An out-of-range position throws inside the try and is ignored, and no notification is
        // sent.
        try {
            this.items.remove(position);
            notifyItemRemoved(position);
        } catch (Exception unused) {
        }
    }

    public List<HolderBean> getData() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            return this.items.get(position).getCellType();
        } catch (Exception unused) {
            // A position out of range yields view type 0.
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof BaseViewHolder) {
                ((BaseViewHolder) holder).bindData(this.items.get(position));
            }
            if (holder instanceof ErrorPlaceHolder) {
                if (debugMode) {
                    holder.itemView.getLayoutParams().height = ExtensionKt.dpToPxInt(100);
                    ((ErrorPlaceHolder) holder).textView.setText("viewType:" + getItemViewType(position));
                } else {
                    // Outside debug mode the placeholder is collapsed to zero height, so unknown
                    // cells take no space.
                    holder.itemView.getLayoutParams().height = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder viewHolder = CellViewHolderFactory.getInstance().createViewHolder(viewGroup, viewType);
        if (viewHolder == null) {
            return new ErrorPlaceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.Layout2.layout_error_place, viewGroup, false));
        }
        if (this.actionListener != null) {
            // With no adapter listener, the holder's field is left as the factory created it.
            viewHolder.viewHolderActionListener = this.actionListener;
        }
        return viewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<? extends HolderBean> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public YbBaseAdapter() {
    }
}
