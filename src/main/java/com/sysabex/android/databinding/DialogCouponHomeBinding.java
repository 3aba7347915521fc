/*
 * Exposes the ConstraintLayout root of the dialog_coupon_home layout and four of its child views
 * as typed fields. Either inflate overload builds the tree and passes its root to bind. bind
 * checks the four ids in turn and only then calls the private constructor, so each public field is
 * non-null once a binding exists.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class DialogCouponHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The field is typed RelativeLayout, so the view with id ll_coupon must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvGetCoupon;

  private DialogCouponHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llCoupon, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvGetCoupon) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCoupon = llCoupon;
    this.rvCoupon = rvCoupon;
    this.tvGetCoupon = tvGetCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. When attachToParent is true, the
    // root is added with addView afterwards, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_coupon_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a failed lookup, id still holds that view's id. For example, if iv_cancel and
    // ll_coupon are found but rv_coupon is not, the thrown message names rv_coupon.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      RelativeLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon;
      TextView tvGetCoupon = rootView.findViewById(id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      return new DialogCouponHomeBinding((ConstraintLayout) rootView, ivCancel, llCoupon, rvCoupon,
          tvGetCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
