/*
 * Binds R.layout.activity_commission_details to typed final fields: two image views, a container,
 * a tab layout, a view pager and five text views. Both inflate methods build the tree and pass its
 * root to bind. bind checks the ten IDs in a fixed order and calls the private constructor only
 * after every one is found, so an absent view ends in an exception instead of a null field.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llWithdrawalAmount;

  /**
   * Found by its tab_commission ID and stored as an XTabLayout. The tabs are not linked to
   * vpCommission here; only both references are kept.
   */
  @NonNull
  public final XTabLayout tabCommission;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWillCome;

  @NonNull
  public final TextView tvWithdrawCash;

  @NonNull
  public final ViewPager vpCommission;

  /**
   * Private, so every instance comes from bind with all ten views already checked non-null.
   */
  private ActivityCommissionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llWithdrawalAmount, @NonNull XTabLayout tabCommission,
      @NonNull TextView tvAllMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWillCome, @NonNull TextView tvWithdrawCash,
      @NonNull ViewPager vpCommission) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.llWithdrawalAmount = llWithdrawalAmount;
    this.tabCommission = tabCommission;
    this.tvAllMoney = tvAllMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWillCome = tvWillCome;
    this.tvWithdrawCash = tvWithdrawCash;
    this.vpCommission = vpCommission;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root object that
   * bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with false, so it only supplies layout parameters. addView
   * attaches afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the listed order, and the first null result breaks out with its ID still in
   * id. If both iv_top_bg and vp_commission are absent, only iv_top_bg is reported, since
   * vp_commission is never reached.
   */
  @NonNull
  public static ActivityCommissionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_withdrawal_amount;
      LinearLayout llWithdrawalAmount = rootView.findViewById(id);
      if (llWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tab_commission;
      XTabLayout tabCommission = rootView.findViewById(id);
      if (tabCommission == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_will_come;
      TextView tvWillCome = rootView.findViewById(id);
      if (tvWillCome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cash;
      TextView tvWithdrawCash = rootView.findViewById(id);
      if (tvWithdrawCash == null) {
        break missingId;
      }

      id = R.id.vp_commission;
      ViewPager vpCommission = rootView.findViewById(id);
      if (vpCommission == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityCommissionDetailsBinding((ConstraintLayout) rootView, ivBack, ivTopBg,
          llWithdrawalAmount, tabCommission, tvAllMoney, tvTime, tvTitle, tvWillCome,
          tvWithdrawCash, vpCommission);
    }
    // The error carries the full resource name, such as com.sysabex.android:id/vp_commission,
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
