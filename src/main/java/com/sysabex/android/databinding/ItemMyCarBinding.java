/*
 * Binds the item_my_car layout to an image view, iv_car_select, and a text view, tv_car_name, both
 * under a ConstraintLayout root. Either inflate overload feeds the new view into bind, which finds
 * both children or throws with the name of the first one it cannot find.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarSelect;

  @NonNull
  public final TextView tvCarName;

  private ItemMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarSelect,
      @NonNull TextView tvCarName) {
    this.rootView = rootView;
    this.ivCarSelect = ivCarSelect;
    this.tvCarName = tvCarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false keeps attachment under the explicit addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_car_select;
      // The result is assigned to an ImageView, so a view of an unrelated class under this id
      // fails with ClassCastException rather than with the missing-view exception.
      ImageView ivCarSelect = rootView.findViewById(id);
      if (ivCarSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      return new ItemMyCarBinding((ConstraintLayout) rootView, ivCarSelect, tvCarName);
    }
    // getResourceName turns the stored int id into a readable name such as the package-qualified
    // form of iv_car_select, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
