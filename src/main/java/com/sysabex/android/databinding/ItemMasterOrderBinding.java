/*
 * Binds the item_master_order layout, a ConstraintLayout root with one image view and eleven text
 * views, into public final fields. inflate builds the tree, attaches it to a parent only on
 * request, and passes it to bind. bind resolves the twelve children one by one and either returns
 * a fully populated object or throws an exception naming the first absent id. The field set
 * matches the history order binding, except that tv_distance and tv_get_order take the place of
 * iv_see_map, tv_add_charges and tv_start_service.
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

public final class ItemMasterOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvGetOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each view once; the private constructor is reachable only from bind, after every
   * lookup has succeeded.
   */
  private ItemMasterOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarImg,
      @NonNull TextView tvCarAddress, @NonNull TextView tvCarType, @NonNull TextView tvCredit,
      @NonNull TextView tvDistance, @NonNull TextView tvEstimateIncome,
      @NonNull TextView tvGetOrder, @NonNull TextView tvPhone, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.tvCarAddress = tvCarAddress;
    this.tvCarType = tvCarType;
    this.tvCredit = tvCredit;
    this.tvDistance = tvDistance;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvGetOrder = tvGetOrder;
    this.tvPhone = tvPhone;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceType = tvServiceType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type in place of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMasterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps inflate from adding the view itself, though the parent still
    // supplies layout params. addView below attaches the root when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_master_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Every step stores the id before findViewById, so a break leaves the missing child's id
    // behind; a layout lacking tv_get_order, for example, passes the first six lookups and then
    // exits with id = R.id.tv_get_order.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.tv_car_address;
      TextView tvCarAddress = rootView.findViewById(id);
      if (tvCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_estimate_income;
      TextView tvEstimateIncome = rootView.findViewById(id);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tv_get_order;
      TextView tvGetOrder = rootView.findViewById(id);
      if (tvGetOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = rootView.findViewById(id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only when all twelve views were found; the ConstraintLayout cast
      // throws ClassCastException for any other root type.
      return new ItemMasterOrderBinding((ConstraintLayout) rootView, ivCarImg, tvCarAddress,
          tvCarType, tvCredit, tvDistance, tvEstimateIncome, tvGetOrder, tvPhone, tvServiceName,
          tvServicePrice, tvServiceType, tvTime);
    }
    // Resources.getResourceName yields a package:type/entry string, so the message names the view,
    // such as <package>:id/tv_get_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
