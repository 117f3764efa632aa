// Stand-in for OpenImage (com.flyjingfish.openimagelib, not served here): a page of the viewer: the picture
// (a video's cover) loaded with Glide; a tap closes the viewer, a long press goes to the listener.
package com.flyjingfish.openimagelib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

/**
 * The page is a plain ImageView with one Glide load, so it cannot be pinch-zoomed and a video
 * shows only its cover. OpenImage's real viewer zooms pictures and plays videos.
 */
public class BaseInnerFragment extends Fragment {
    static final String KEY_POSITION = "open_image_position";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final OpenImageActivity activity = (OpenImageActivity) requireActivity();
        final int position = requireArguments().getInt(KEY_POSITION);
        final OpenImageUrl url = activity.getOpenImageUrl(position);
        if (url == null) return;
        String shown = url.getType() == MediaType.VIDEO ? url.getCoverImageUrl() : url.getImageUrl();
        OpenImage.Data data = activity.getData();
        if (data.errorResId != 0) {
            Glide.with(this).load(shown).error(data.errorResId).into((ImageView) view);
        } else {
            Glide.with(this).load(shown).into((ImageView) view);
        }
        view.setOnClickListener(v -> activity.finish());
        view.setOnLongClickListener(v -> {
            if (data.onItemLongClickListener == null) return false;
            data.onItemLongClickListener.onItemLongClick(this, url, position);
            return true;
        });
    }
}
