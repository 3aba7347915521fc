/*
 * Gives typed access to the thirteen child views of the item_history_master_order layout, two
 * image views and eleven text views, under a ConstraintLayout root. Inflation and binding meet in
 * bind. inflate builds the tree, optionally attaches it, then calls bind, which resolves every
 * child in turn and stops at the first gap. An instance is created only when all thirteen lookups
 * succeed, so its public final fields are never null and keep pointing at the same views for the
 * object's life.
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

public final class ItemHistoryMasterOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivSeeMap;

  @NonNull
  public final TextView tvAddCharges;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvEstimateIncome;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStartService;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so bind is the only way to get an instance; each field is assigned
   * once here.
   */
  private ItemHistoryMasterOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarImg, @NonNull ImageView ivSeeMap, @NonNull TextView tvAddCharges,
      @NonNull TextView tvCarAddress, @NonNull TextView tvCarType, @NonNull TextView tvCredit,
      @NonNull TextView tvEstimateIncome, @NonNull TextView tvPhone, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceType,
      @NonNull TextView tvStartService, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.ivSeeMap = ivSeeMap;
    this.tvAddCharges = tvAddCharges;
    this.tvCarAddress = tvCarAddress;
    this.tvCarType = tvCarType;
    this.tvCredit = tvCredit;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvPhone = tvPhone;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceType = tvServiceType;
    this.tvStartService = tvStartService;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMasterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMasterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent with attachToRoot false lets the root's layout_ attributes
    // become LayoutParams for that parent without adding the root yet.
    View root = inflater.inflate(R.layout.item_history_master_order, parent, false);
    // The manual attach needs parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMasterOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in the order the fields are declared, and id is reassigned before each one, so
    // after a break it still holds the child that was missing; if both tv_credit and tv_time were
    // absent, only tv_credit would be reported.
    missingId: {
      // findViewById checks rootView itself and all its descendants, so a matching id nested at
      // any depth is accepted.
      id = R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_see_map;
      ImageView ivSeeMap = rootView.findViewById(id);
      if (ivSeeMap == null) {
        break missingId;
      }

      id = R.id.tv_add_charges;
      TextView tvAddCharges = rootView.findViewById(id);
      if (tvAddCharges == null) {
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

      id = R.id.tv_estimate_income;
      TextView tvEstimateIncome = rootView.findViewById(id);
      if (tvEstimateIncome == null) {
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

      id = R.id.tv_start_service;
      TextView tvStartService = rootView.findViewById(id);
      if (tvStartService == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups returned views; the ConstraintLayout
      // cast throws ClassCastException if the root is of another type.
      return new ItemHistoryMasterOrderBinding((ConstraintLayout) rootView, ivCarImg, ivSeeMap,
          tvAddCharges, tvCarAddress, tvCarType, tvCredit, tvEstimateIncome, tvPhone, tvServiceName,
          tvServicePrice, tvServiceType, tvStartService, tvTime);
    }
    // The id is converted to its resource name so the exception message names the missing view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
