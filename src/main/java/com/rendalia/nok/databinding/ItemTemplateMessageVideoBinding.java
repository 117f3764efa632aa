/*
 * Binds the item_template_message_video layout, giving typed access to an avatar image, a content
 * ImageFilterView, a video ImageView and a duration text view, all under a TemplateItemBox root.
 * Inflation and binding follow one path: inflate builds the tree, bind resolves the four children
 * in order, and the constructor stores them.
 */
package com.rendalia.nok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalia.nok.R;
import com.rendalia.nok.ui.me.activity.template.view.TemplateItemBox;

public final class ItemTemplateMessageVideoBinding implements ViewBinding {
  @NonNull
  public final TemplateItemBox rootView;

  @NonNull
  public final TemplateItemBox box;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageFilterView content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView video;

  /**
   * The constructor takes ivVideo before tvDuration but assigns duration first; only the parameter
   * order matters to callers. ivAvatar and ivVideo are both ImageView, so exchanging them would
   * compile without complaint.
   */
  public ItemTemplateMessageVideoBinding(@NonNull TemplateItemBox rootView,
      @NonNull TemplateItemBox box, @NonNull ImageView ivAvatar,
      @NonNull ImageFilterView ivContent, @NonNull ImageView ivVideo,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.box = box;
    this.avatar = ivAvatar;
    this.content = ivContent;
    this.duration = tvDuration;
    this.video = ivVideo;
  }

  @Override
  @NonNull
  public TemplateItemBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMessageVideoBinding bind(@NonNull View rootView) {
    // The root itself doubles as box; a root of another type stops here with ClassCastException.
    TemplateItemBox box = (TemplateItemBox) rootView;

    int id;
    missingId: {
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        id = R.id.ivAvatar;
        break missingId;
      }

      // The lookup's result is typed by the assignment, so a layout that declares ivContent as a
      // plain ImageView would fail here with ClassCastException rather than at the null check.
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, R.id.ivContent);
      if (ivContent == null) {
        id = R.id.ivContent;
        break missingId;
      }

      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.ivVideo);
      if (ivVideo == null) {
        id = R.id.ivVideo;
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
        id = R.id.tvDuration;
        break missingId;
      }

      return new ItemTemplateMessageVideoBinding((TemplateItemBox) rootView, box, ivAvatar,
          ivContent, ivVideo, tvDuration);
    }
    // With ivAvatar and ivContent present but both ivVideo and tvDuration missing, the checks stop
    // at ivVideo, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
