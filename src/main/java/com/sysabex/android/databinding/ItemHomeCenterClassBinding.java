/*
 * Binds the item_home_center_class layout: a LinearLayout root with an image view and a text view.
 * inflate produces the view tree and passes it to bind, which finds both children by id before
 * constructing the object. A missing child ends in an exception, not a binding with null fields.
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

public final class ItemHomeCenterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassImg;

  @NonNull
  public final TextView tvClassName;

  private ItemHomeCenterClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClassImg,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivClassImg = ivClassImg;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCenterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCenterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and parent is used only for layout params; attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_center_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCenterClassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // This child is checked first, so if both children are missing the error names iv_class_img.
      id = R.id.iv_class_img;
      ImageView ivClassImg = rootView.findViewById(id);
      if (ivClassImg == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemHomeCenterClassBinding((LinearLayout) rootView, ivClassImg, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
