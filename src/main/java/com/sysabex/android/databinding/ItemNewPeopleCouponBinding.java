/*
 * Binds the item_new_people_coupon layout to three text views, tv_at_least, tv_coupon_name and
 * tv_coupon_price, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * delegate to bind, which is also the entry point for a view inflated elsewhere. bind finds the
 * three ids in that order and throws on the first one absent, naming it in the message.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemNewPeopleCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAtLeast;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  private ItemNewPeopleCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAtLeast, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponPrice) {
    this.rootView = rootView;
    this.tvAtLeast = tvAtLeast;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPeopleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached by the inflater; the addView
    // below does that only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_people_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPeopleCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tv_at_least;
      // Assignment to TextView means a view of a non-TextView class under this id fails here with
      // ClassCastException.
      TextView tvAtLeast = rootView.findViewById(id);
      if (tvAtLeast == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the three children have
      // already been found by this point.
      return new ItemNewPeopleCouponBinding((ConstraintLayout) rootView, tvAtLeast, tvCouponName,
          tvCouponPrice);
    }
    // If tv_coupon_name is the first id absent, id holds it at the break, tv_coupon_price is never
    // looked up, and the message names tv_coupon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
