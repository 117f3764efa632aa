package com.rendalia.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalia.common.data.MaterialImage;
import com.rendalia.common.utils.ExtensionKt;
import com.rendalia.common.view.AspectRadioImageView;
import com.rendalia.common.view.YbBigImageActivity;

import java.util.ArrayList;
import java.util.List;

import app.clipboard2.ImageLoader;
import app.res.AppResources;

/**
 * Square image cells for a material's pictures; a tap opens the preview of the whole list at the
 * tapped position.
 */
public class MediaNineGridAdapter extends RecyclerView.Adapter<MediaNineGridAdapter.ImageHolder> {
    private final Context context;
    private final List<MaterialImage> data = new ArrayList<>();

    public MediaNineGridAdapter(Context context) {
        this.context = context;
    }

    public List<MaterialImage> getData() {
        return data;
    }

    /**
     * Replaces the whole list; null clears it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MaterialImage> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AspectRadioImageView imageView = new AspectRadioImageView(parent.getContext());
        imageView.setId(AppResources.Id.iv);
        imageView.setAspectRatio(1f);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        MaterialImage item = data.get(position);
        String url = item.getThumbnail() != null && !item.getThumbnail().isEmpty()
                ? item.getThumbnail() : item.getUrl();
        ImageLoader.load(context, url, holder.imageView);
        ExtensionKt.setDebouncedClickListener(holder.imageView, v -> {
            // The position is read at click time, so later list changes still open the right image.
            int pos = holder.getBindingAdapterPosition();
            YbBigImageActivity.Companion.gotoImgPreview(
                    v.getContext(), holder.itemView.getParent(), pos, AppResources.Id.iv, null, data, false);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
