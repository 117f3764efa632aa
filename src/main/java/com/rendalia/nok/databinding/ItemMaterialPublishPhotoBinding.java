/*
 * Binds the item_material_publish_photo layout: a ConstraintLayout root with a close icon, a
 * content image shown through ImageFilterView, and a video icon. The inflate overloads create the
 * tree unattached, optionally add it to parent, and pass it to bind. bind resolves ivClose,
 * ivContent and ivVideo in order and throws for the first missing one.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;

public final class ItemMaterialPublishPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView close;

    /**
     * Typed as ImageFilterView, so the ivContent view in the layout must be that class or a
     * subclass, otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageFilterView content;

    @NonNull
    public final ImageView video;

    public ItemMaterialPublishPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageFilterView ivContent,
            @NonNull ImageView ivVideo) {
        this.root = rootView;
        this.close = ivClose;
        this.content = ivContent;
        this.video = ivVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_material_publish_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMaterialPublishPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Any null result breaks out of this block to the throw; id then holds the id whose lookup
        // failed, so earlier successes are not reported.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            return new ItemMaterialPublishPhotoBinding((ConstraintLayout) rootView, ivClose,
                    ivContent, ivVideo);
        }
        // If only ivVideo is absent, id is R.id.ivVideo when this line runs, and the message ends
        // with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
