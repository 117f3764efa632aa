/*
 * Holds its own copy of the material list, and every row binds and opens from that copy. setData
 * replaces the contents, and onBindViewHolder reads the item at the bound position. A tap hands
 * the same list and the current position to the preview, so it can page through all pictures.
 */
package com.rendalia.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalia.common.data.MaterialImage;
import com.rendalia.common.databinding.ItemMediaNineGridBinding;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.common.view.YbBigImageActivity;

import java.util.ArrayList;
import java.util.List;

import app.clipboard2.ImageLoader;
import app.res.AppResources;

/**
 * Image cells for a material's pictures, with the play mark on videos; a tap opens the preview of
 * the whole list at the tapped position.
 */
public class MediaNineGridAdapter extends RecyclerView.Adapter<MediaNineGridAdapter.MediaHolder> {
    private final Context context;
    /**
     * setData copies into this list, so later changes to the caller's list leave the rows alone.
     * getData returns this same list, so edits made through it need a notify call.
     */
    private final List<MaterialImage> data = new ArrayList<>();

    public MediaNineGridAdapter(Context context) {
        this.context = context;
    }

    public List<MaterialImage> getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MaterialImage> list) {
        data.clear();
        // A null list just empties the grid.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaHolder(ItemMediaNineGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
        MaterialImage item = data.get(position);
        // Videos show their cover image when one is given.
        String url = item.getThumbnail() != null && !item.getThumbnail().isEmpty()
                ? item.getThumbnail() : item.getUrl();
        ImageLoader.load(context, url, holder.binding.content);
        // is_video is text, and only exactly "1" shows the mark; null or any other value hides it.
        holder.binding.video.setVisibility("1".equals(item.is_video()) ? View.VISIBLE : View.GONE);
        ExtensionKt.setDebouncedClickListener(holder.binding.getRoot(), v -> {
            // The position is read at click time, so later list changes still open the right item.
            int pos = holder.getBindingAdapterPosition();
            // The whole data list goes to the preview, not just the tapped item, so swiping there
            // moves through every picture in the grid.
            YbBigImageActivity.Companion.gotoImgPreview(
                    v.getContext(), holder.itemView.getParent(), pos, AppResources.Id.ivContent, null, data, false);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class MediaHolder extends RecyclerView.ViewHolder {
        public final ItemMediaNineGridBinding binding;

        public MediaHolder(@NonNull ItemMediaNineGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
