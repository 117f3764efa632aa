/*
 * Binds the views of the item_90001 layout (an image grid, an avatar and three text views under a
 * ConstraintLayout) into final fields, so callers reach them without repeated lookups. Both
 * inflate methods build the view tree and pass it to bind. bind resolves every child by id and
 * throws a NullPointerException naming the first absent one, so a layout edit that drops or
 * renames a view fails here.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.rendalia.nok.R;

public final class Item90001Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final RecyclerView imgGrid;
    
    @NonNull
    public final ShapeableImageView ivAvatar;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvName;
    
    @NonNull
    public final TextView tvTime;
    
    public Item90001Binding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView imgGrid,
            @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootLayout = rootLayout;
        this.imgGrid = imgGrid;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static Item90001Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static Item90001Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always done with addView rather than the inflater's attach flag, because
        // inflating with attach true returns the parent instead of the layout's root, which bind
        // needs.
        View root = inflater.inflate(R.layout.item_90001, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return Item90001Binding.bind(root);
    }
    
    @NonNull
    public static Item90001Binding bind(@NonNull View rootView) {
        // Holds the id of the lookup that ran last, so after a break it identifies the missing
        // view.
        int id;
        
        // Leaving this block means the view with the last assigned id is missing
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, with imgGrid
            // present and ivAvatar absent, id stays R.id.ivAvatar and only that view is reported.
            id = R.id.imgGrid;
            RecyclerView imgGrid = ViewBindings.findChildViewById(rootView, id);
            if (imgGrid == null) {
                break missingId;
            }
            
            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            
            // The root view must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new Item90001Binding((ConstraintLayout) rootView, imgGrid, ivAvatar, tvContent, tvName, tvTime);
        }
        // Turns the numeric id into its resource name so the message reads as a layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
