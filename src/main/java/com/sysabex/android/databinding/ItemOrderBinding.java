/*
 * Binds the item_order layout to an image view and seven text views under a ConstraintLayout root.
 * Each inflate overload inflates item_order and passes the result to bind; bind can also wrap a
 * view inflated elsewhere. bind finds iv_goods and then the seven text views in the order listed,
 * stopping at the first absent id and throwing with its resource name. A successful call returns
 * an object whose fields are all non-null references into that one view tree, valid for as long as
 * that tree is.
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

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot so callers can add it to a container or hand it
   * to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Each of the seven text views is found once in bind and held here; setting text or listeners
   * goes through these fields rather than new lookups.
   */
  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvCarDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeCharges;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvAfterSales, @NonNull TextView tvCarDes, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeCharges, @NonNull TextView tvSure,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvAfterSales = tvAfterSales;
    this.tvCarDes = tvCarDes;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSeeCharges = tvSeeCharges;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater and calling addView only when attachToParent is set keeps a
    // single attachment path; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_goods;
      // ivGoods is typed ImageView, so a differently typed view under iv_goods throws
      // ClassCastException instead of reaching the missing-view message.
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_car_des;
      TextView tvCarDes = rootView.findViewById(id);
      if (tvCarDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_charges;
      TextView tvSeeCharges = rootView.findViewById(id);
      if (tvSeeCharges == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so with tv_sure and tv_time both absent the break here
      // leaves id at tv_sure and tv_time is never searched.
      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; the root must be a ConstraintLayout or
      // this cast throws.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivGoods, tvAfterSales, tvCarDes,
          tvGoodsName, tvPrice, tvSeeCharges, tvSure, tvTime);
    }
    // getResourceName converts the int held in id into its resource name, which is appended to the
    // message so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
