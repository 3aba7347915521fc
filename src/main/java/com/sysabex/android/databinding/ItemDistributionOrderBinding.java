/*
 * Binds one distribution order row from item_distribution_order, with typed references to two
 * images and four text views under a ConstraintLayout root. Instances are created only in bind,
 * reached directly or through either inflate overload, and bind builds one only if all six views
 * are present. Once built, the binding does no further lookups, so reading a field is a plain
 * field access.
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

public final class ItemDistributionOrderBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivGoods and ivLevelImg are two separate required images, and bind checks ivGoods first.
   */
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivLevelImg;

  @NonNull
  public final TextView tvDistributionUser;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  private ItemDistributionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivLevelImg,
      @NonNull TextView tvDistributionUser, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivLevelImg = ivLevelImg;
    this.tvDistributionUser = tvDistributionUser;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params, and false leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_distribution_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_goods, iv_level_img, tv_distribution_user, tv_goods_name, tv_price,
      // tv_status; when two of these are missing, only the earlier one is reported.
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_level_img;
      ImageView ivLevelImg = rootView.findViewById(id);
      if (ivLevelImg == null) {
        break missingId;
      }

      id = R.id.tv_distribution_user;
      TextView tvDistributionUser = rootView.findViewById(id);
      if (tvDistributionUser == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // tv_price is also an id in the coupon and after-sale rows, but findViewById searches only
      // this row's tree, so the ids do not clash.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemDistributionOrderBinding((ConstraintLayout) rootView, ivGoods, ivLevelImg,
          tvDistributionUser, tvGoodsName, tvPrice, tvStatus);
    }
    // Resolving the name uses the row's Resources, and the message ends with the full entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
