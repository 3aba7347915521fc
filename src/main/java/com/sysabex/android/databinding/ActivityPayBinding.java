/*
 * Binds the activity_pay layout: a ConstraintLayout root with three ImageViews, three
 * RelativeLayouts, three TextViews and an included title bar. The title bar is exposed as its own
 * ItemTitleBarBinding rather than as a view. inflate builds the tree and hands the root to bind.
 * bind resolves views by id in field order, builds the nested title bar binding on the way, and
 * then either constructs the holder or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Holds a nested binding object built from the view found under layout_title, not that view
   * itself.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlPayAli;

  @NonNull
  public final RelativeLayout rlPayBalance;

  @NonNull
  public final RelativeLayout rlPayWechat;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivBalance, @NonNull ImageView ivWechat,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RelativeLayout rlPayAli,
      @NonNull RelativeLayout rlPayBalance, @NonNull RelativeLayout rlPayWechat,
      @NonNull TextView tvAllMoney, @NonNull TextView tvPay, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivBalance = ivBalance;
    this.ivWechat = ivWechat;
    this.layoutTitle = layoutTitle;
    this.rlPayAli = rlPayAli;
    this.rlPayBalance = rlPayBalance;
    this.rlPayWechat = rlPayWechat;
    this.tvAllMoney = tvAllMoney;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; with attachToParent true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_ali;
      ImageView ivAli = (ImageView) rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = (ImageView) rootView.findViewById(id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View, so this step only checks that layout_title exists. The view is
      // then passed to ItemTitleBarBinding.bind, and anything that call throws leaves this method
      // directly, without going through missingId.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before rl_pay_ali is looked up, so an exception from the title bar binding surfaces
      // first, even when later ids in this layout are also missing.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rl_pay_ali;
      RelativeLayout rlPayAli = (RelativeLayout) rootView.findViewById(id);
      if (rlPayAli == null) {
        break missingId;
      }

      id = R.id.rl_pay_balance;
      RelativeLayout rlPayBalance = (RelativeLayout) rootView.findViewById(id);
      if (rlPayBalance == null) {
        break missingId;
      }

      id = R.id.rl_pay_wechat;
      RelativeLayout rlPayWechat = (RelativeLayout) rootView.findViewById(id);
      if (rlPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = (TextView) rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Only the root cast remains at this point; a root that is not a ConstraintLayout throws
      // ClassCastException here after every lookup has passed.
      return new ActivityPayBinding((ConstraintLayout) rootView, ivAli, ivBalance, ivWechat,
          binding_layoutTitle, rlPayAli, rlPayBalance, rlPayWechat, tvAllMoney, tvPay, tvPayMoney);
    }
    // id is the first id found missing, checked in the order iv_ali, iv_balance, iv_wechat,
    // layout_title, rl_pay_ali, rl_pay_balance, rl_pay_wechat, tv_all_money, tv_pay, tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
