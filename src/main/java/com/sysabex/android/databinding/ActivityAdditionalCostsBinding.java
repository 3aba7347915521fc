/*
 * Binds the activity_additional_costs layout, whose root is a ConstraintLayout. Two edit fields,
 * an upload image, the title bar, two linear rows and two texts are looked up by id and stored as
 * public final fields. inflate creates the view tree and hands it to bind. bind checks the eight
 * ids in one order and, on the first one absent, throws a NullPointerException carrying its
 * resource name. Callers get either a fully populated binding or an exception, never a partial
 * one.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityAdditionalCostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditAfterSale;

  @NonNull
  public final EditText etPayMoney;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llCosts;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final TextView tvEvaluateTitle;

  @NonNull
  public final TextView tvPay;

  private ActivityAdditionalCostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditAfterSale, @NonNull EditText etPayMoney,
      @NonNull ImageView ivUploadImg, @NonNull ItemTitleBarBinding layoutTitle,
      @NonNull LinearLayout llCosts, @NonNull LinearLayout llEvaluate,
      @NonNull TextView tvEvaluateTitle, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.etEditAfterSale = etEditAfterSale;
    this.etPayMoney = etPayMoney;
    this.ivUploadImg = ivUploadImg;
    this.layoutTitle = layoutTitle;
    this.llCosts = llCosts;
    this.llEvaluate = llEvaluate;
    this.tvEvaluateTitle = tvEvaluateTitle;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalCostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater uses parent only to build layout params;
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_additional_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalCostsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so a view nested deep in the
      // layout is still found.
      id = R.id.et_edit_after_sale;
      EditText etEditAfterSale = rootView.findViewById(id);
      if (etEditAfterSale == null) {
        break missingId;
      }

      id = R.id.et_pay_money;
      EditText etPayMoney = rootView.findViewById(id);
      if (etPayMoney == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageView ivUploadImg = rootView.findViewById(id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_costs;
      LinearLayout llCosts = rootView.findViewById(id);
      if (llCosts == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_title;
      TextView tvEvaluateTitle = rootView.findViewById(id);
      if (tvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // Every local here has passed its null check, so all eight fields are set.
      return new ActivityAdditionalCostsBinding((ConstraintLayout) rootView, etEditAfterSale,
          etPayMoney, ivUploadImg, binding_layoutTitle, llCosts, llEvaluate, tvEvaluateTitle,
          tvPay);
    }
    // For example, if ll_costs is absent, id still holds R.id.ll_costs and the message names that
    // id, even though the later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
