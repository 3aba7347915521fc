/*
 * Wraps the activity_coupon layout so its three required views are reached through typed fields
 * instead of repeated lookups. inflate builds the view tree and passes it straight to bind. bind
 * finds each view by id in a fixed order and stops at the first one absent. It then either returns
 * an instance holding all of them or throws naming that id. The title bar is kept as a nested
 * ItemTitleBarBinding rather than a raw view, and every field is set once in the private
 * constructor.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityCouponBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final XTabLayout tabCoupon;

  @NonNull
  public final ViewPager vpCoupon;

  private ActivityCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull XTabLayout tabCoupon,
      @NonNull ViewPager vpCoupon) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabCoupon = tabCoupon;
    this.vpCoupon = vpCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it only to build layout params for the root.
    // Attaching happens separately below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      View layoutTitle;
      id = R.id.layout_title;
      layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.tab_coupon;
      XTabLayout tabCoupon = rootView.findViewById(id);
      if (tabCoupon == null) {
        break missingId;
      }

      id = R.id.vp_coupon;
      ViewPager vpCoupon = rootView.findViewById(id);
      if (vpCoupon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivityCouponBinding((ConstraintLayout) rootView, binding_layoutTitle, tabCoupon,
          vpCoupon);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // tab_coupon is reported by a name ending in "id/tab_coupon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
