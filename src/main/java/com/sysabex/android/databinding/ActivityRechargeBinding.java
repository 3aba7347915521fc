/*
 * Holds typed references to the views of the activity_recharge layout: a money EditText, two image
 * views, two RelativeLayout rows, a LinearLayout block, a TextView and the included title bar. The
 * inflate overloads create the tree and pass it to bind. bind looks the views up in a fixed order
 * and, if all eight are present, builds the holder with them. The first absent id aborts the
 * lookup with a NullPointerException carrying its resource name, so callers get either every field
 * filled or nothing.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPayAli;

  @NonNull
  public final RelativeLayout rlPayWechat;

  @NonNull
  public final TextView tvSure;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivAli, @NonNull ImageView ivWechat,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlPayAli, @NonNull RelativeLayout rlPayWechat,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivAli = ivAli;
    this.ivWechat = ivWechat;
    this.layoutTitle = layoutTitle;
    this.llTop = llTop;
    this.rlPayAli = rlPayAli;
    this.rlPayWechat = rlPayWechat;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params of the new root; because attachToRoot is
    // false, the call returns that root, not the parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every path out of this block other than the return is a break, so the code after it runs
    // only when a required view is missing.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included title bar view in its own binding right after it is found.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_pay_ali;
      RelativeLayout rlPayAli = rootView.findViewById(id);
      if (rlPayAli == null) {
        break missingId;
      }

      id = R.id.rl_pay_wechat;
      RelativeLayout rlPayWechat = rootView.findViewById(id);
      if (rlPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((ConstraintLayout) rootView, etMoney, ivAli, ivWechat,
          binding_layoutTitle, llTop, rlPayAli, rlPayWechat, tvSure);
    }
    // Example: if rl_pay_wechat is absent but all earlier views exist, id holds
    // R.id.rl_pay_wechat, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
