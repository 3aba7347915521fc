/*
 * Binds the activity_withdrawal layout: a ConstraintLayout root with an EditText, three
 * ImageViews, a LinearLayout, two RelativeLayout rows and five TextViews. Callers obtain an
 * instance only through inflate or bind. bind checks twelve ids in alphabetical id order and stops
 * at the first absent one. A successful result therefore always carries all twelve views, and
 * getRoot returns the root passed to bind.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the id et_withdrawal_money must resolve to an EditText or a subclass for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final EditText etWithdrawalMoney;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlPayAli;

  @NonNull
  public final RelativeLayout rlPayWechat;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawHistory;

  /**
   * Private: the only way to get an instance is through bind, which checks every argument first.
   */
  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWithdrawalMoney, @NonNull ImageView ivAli, @NonNull ImageView ivBack,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlPayAli,
      @NonNull RelativeLayout rlPayWechat, @NonNull TextView tvAliAccount,
      @NonNull TextView tvMoney, @NonNull TextView tvWechatAccount, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawHistory) {
    this.rootView = rootView;
    this.etWithdrawalMoney = etWithdrawalMoney;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivWechat = ivWechat;
    this.llTop = llTop;
    this.rlPayAli = rlPayAli;
    this.rlPayWechat = rlPayWechat;
    this.tvAliAccount = tvAliAccount;
    this.tvMoney = tvMoney;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawHistory = tvWithdrawHistory;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not build layout params for the root from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow alphabetical id order; if both iv_back and tv_money were absent, only
      // iv_back would be named, since the block exits at the first null.
      id = R.id.et_withdrawal_money;
      EditText etWithdrawalMoney = rootView.findViewById(id);
      if (etWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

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

      id = R.id.tv_ali_account;
      TextView tvAliAccount = rootView.findViewById(id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = rootView.findViewById(id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_history;
      TextView tvWithdrawHistory = rootView.findViewById(id);
      if (tvWithdrawHistory == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind was handed any other
      // kind of root view.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, etWithdrawalMoney, ivAli,
          ivBack, ivWechat, llTop, rlPayAli, rlPayWechat, tvAliAccount, tvMoney, tvWechatAccount,
          tvWithdraw, tvWithdrawHistory);
    }
    // Only reached after a break, with id naming the failed view; the NullPointerException carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
