/*
 * Binds the activity_upload_photo layout: a LinearLayout root holding three ImageViews, an
 * included title bar and one TextView. inflate builds the tree and passes it to bind, which looks
 * the views up in a fixed order. bind then either constructs the binding with all five references
 * or throws, naming the first missing id.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUploadFace;

  @NonNull
  public final ImageView ivUploadInterior;

  @NonNull
  public final ImageView ivUploadSide;

  /**
   * Unlike the other fields, this is a nested binding built from the included layout's root view.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvOpen;

  private ActivityUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUploadFace, @NonNull ImageView ivUploadInterior,
      @NonNull ImageView ivUploadSide, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivUploadFace = ivUploadFace;
    this.ivUploadInterior = ivUploadInterior;
    this.ivUploadSide = ivUploadSide;
    this.layoutTitle = layoutTitle;
    this.tvOpen = tvOpen;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and bind
    // can look its children up from there.
    View root = inflater.inflate(R.layout.activity_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; the title bar sits fourth, so an absent iv_upload_side is
      // reported ahead of an absent layout_title.
      id = R.id.iv_upload_face;
      ImageView ivUploadFace = rootView.findViewById(id);
      if (ivUploadFace == null) {
        break missingId;
      }

      id = R.id.iv_upload_interior;
      ImageView ivUploadInterior = rootView.findViewById(id);
      if (ivUploadInterior == null) {
        break missingId;
      }

      id = R.id.iv_upload_side;
      ImageView ivUploadSide = rootView.findViewById(id);
      if (ivUploadSide == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUploadPhotoBinding((LinearLayout) rootView, ivUploadFace, ivUploadInterior,
          ivUploadSide, binding_layoutTitle, tvOpen);
    }
    // Reached only via break; getResourceName turns the failed id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
