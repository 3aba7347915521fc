/*
 * Binds one coupon row from item_coupon and keeps typed references to its state image, six text
 * views and a divider. Callers get a binding either from inflate, which creates the row, or from
 * bind, which reuses an existing row view. bind looks up all eight ids in order and throws on the
 * first one absent, so every public field is non-null once an object exists.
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

public final class ItemCouponBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAtLeast;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToUse;

  @NonNull
  public final View viewLine;

  /**
   * Stores what bind found without checking it again, relying on bind's null tests; it is private
   * so that no caller can skip them.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvAtLeast, @NonNull TextView tvCouponName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceName, @NonNull TextView tvTime, @NonNull TextView tvToUse,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvAtLeast = tvAtLeast;
    this.tvCouponName = tvCouponName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvTime = tvTime;
    this.tvToUse = tvToUse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, and passing false keeps
    // inflate from attaching; attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a row view that lacks only tv_time passes the five lookups before it, then breaks
    // with id set to R.id.tv_time, and tv_to_use and view_line are never searched.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_at_least;
      TextView tvAtLeast = rootView.findViewById(id);
      if (tvAtLeast == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_name;
      TextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, ivState, tvAtLeast, tvCouponName,
          tvPrice, tvPriceName, tvTime, tvToUse, viewLine);
    }
    // id is valid here because each step assigns it before its null test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
