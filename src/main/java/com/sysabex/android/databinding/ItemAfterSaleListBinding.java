/*
 * Wraps one after-sale list row and holds typed references to its image, its six text views and
 * its divider, so callers need no lookups of their own. Instances come only from bind: callers
 * either pass an existing row view to it, or use inflate, which builds the row from
 * item_after_sale_list and then binds it. Every lookup happens once, at bind time, and each field
 * then stays fixed for the life of the object.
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

public final class ItemAfterSaleListBinding implements ViewBinding {

  /**
   * The row's top-level view; bind casts it to ConstraintLayout, so a layout with any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvAfterSalesState;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeAfterSales;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewLine;

  private ItemAfterSaleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarImg,
      @NonNull TextView tvAfterSalesState, @NonNull TextView tvCarType, @NonNull TextView tvPrice,
      @NonNull TextView tvSeeAfterSales, @NonNull TextView tvServiceName,
      @NonNull TextView tvWithdraw, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.tvAfterSalesState = tvAfterSalesState;
    this.tvCarType = tvCarType;
    this.tvPrice = tvPrice;
    this.tvSeeAfterSales = tvSeeAfterSales;
    this.tvServiceName = tvServiceName;
    this.tvWithdraw = tvWithdraw;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the row's layout params are resolved against it, but attaching is
    // kept off here and done by addView below; the view passed to bind is therefore always the row
    // itself, never the parent.
    View root = inflater.inflate(R.layout.item_after_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are fetched in a fixed order. For example, if only tv_price is absent, id still holds
    // R.id.tv_price at the break, the three views found earlier are dropped, and the later ids are
    // never checked.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_state;
      TextView tvAfterSalesState = rootView.findViewById(id);
      if (tvAfterSalesState == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_after_sales;
      TextView tvSeeAfterSales = rootView.findViewById(id);
      if (tvSeeAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAfterSaleListBinding((ConstraintLayout) rootView, ivCarImg, tvAfterSalesState,
          tvCarType, tvPrice, tvSeeAfterSales, tvServiceName, tvWithdraw, viewLine);
    }
    // getResourceName turns the int id into its package, type and entry name, so the error names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
