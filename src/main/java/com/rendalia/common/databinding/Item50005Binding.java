/*
 * Turns the item_50005 layout into an object whose final fields hold its checkbox, images, texts
 * and custom views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up thirteen child ids one after another and calls the constructor only after every one was
 * found. A missing id ends the lookup early and becomes a NullPointerException naming that id, so
 * bind never returns a partly filled binding.
 */
package com.rendalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendalia.common.view.FanQuanView;
import com.rendalia.common.view.YbButton;

import app.res.AppResources;

/**
 * Holds no state beyond the view references taken at construction; all fields are final and set
 * once.
 */
public final class Item50005Binding implements ViewBinding {
  /**
   * The same view given to bind, after a cast; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FanQuanView fanQuanView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView dianImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dianText;

  @NonNull
  public final TextView jiangjiaText;

  @NonNull
  public final YbButton jiangjiaTipButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceOriginText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are, without any lookup or null check; bind is the route that
   * ensures each one came from the layout.
   */
  public Item50005Binding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull FanQuanView fanQuanView, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView dianImage, @NonNull ImageView tagImage, @NonNull TextView text,
      @NonNull TextView countText, @NonNull TextView dianText, @NonNull TextView jiangjiaText,
      @NonNull YbButton jiangjiaTipButton, @NonNull TextView priceText,
      @NonNull TextView priceOriginText, @NonNull TextView titleText) {
    this.root = root;
    this.checkBox = checkBox;
    this.fanQuanView = fanQuanView;
    this.shapeImage = shapeImage;
    this.dianImage = dianImage;
    this.tagImage = tagImage;
    this.text = text;
    this.countText = countText;
    this.dianText = dianText;
    this.jiangjiaText = jiangjiaText;
    this.jiangjiaTipButton = jiangjiaTipButton;
    this.priceText = priceText;
    this.priceOriginText = priceOriginText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Item50005Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item50005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent only supplies layout
    // params, so the inflater returns the new root rather than the parent, and that root is what
    // bind must search and cast.
    View root = inflater.inflate(AppResources.Layout2.item_50005, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws NullPointerException before
      // any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item50005Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id first, so after a break id still names the view that failed. The
    // normal path returns from inside the block and never reaches the code after it.
    missingId: {
      // The order of these lookups decides which id the error reports: if cbChose and tvTitle were
      // both absent, the message names cbChose.
      id = AppResources.Id.cbChose;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.Id.fanQuanView;
      FanQuanView fanQuanView = ViewBindings.findChildViewById(rootView, id);
      if (fanQuanView == null) {
        break missingId;
      }

      id = AppResources.Id.iv;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivDian;
      ImageView dianImage = ViewBindings.findChildViewById(rootView, id);
      if (dianImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivTag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = AppResources.Id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = AppResources.Id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.Id.tvDian;
      TextView dianText = ViewBindings.findChildViewById(rootView, id);
      if (dianText == null) {
        break missingId;
      }

      id = AppResources.Id.tvJiangjia;
      TextView jiangjiaText = ViewBindings.findChildViewById(rootView, id);
      if (jiangjiaText == null) {
        break missingId;
      }

      id = AppResources.Id.tvJiangjiaTip;
      // findChildViewById has a generic return type, so the cast to YbButton happens on this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the missing-view path.
      YbButton jiangjiaTipButton = ViewBindings.findChildViewById(rootView, id);
      if (jiangjiaTipButton == null) {
        break missingId;
      }

      id = AppResources.Id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.Id.tvPriceOrigin;
      TextView priceOriginText = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginText == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a ConstraintLayout throws
      // ClassCastException after all thirteen children were found.
      return new Item50005Binding((ConstraintLayout) rootView, checkBox, fanQuanView, shapeImage,
          dianImage, tagImage, text, countText, dianText, jiangjiaText, jiangjiaTipButton,
          priceText, priceOriginText, titleText);
    }
    // Resolves the int id to its full resource name, of the form package:type/entry, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
