/*
 * Gives typed access to the views of the activity_my_profit layout, including a back image, a
 * RecyclerView, an XTabLayout and five text views. inflate creates the layout and passes its root
 * to bind, or bind takes an existing root. bind resolves the ten ids one by one and constructs the
 * binding only when every lookup returns a view. If any is missing it throws a
 * NullPointerException that names that id, so a returned object never holds a null field.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvWalletDetail;

  /**
   * Typed as XTabLayout, so the view with id tab_service must be of that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final XTabLayout tabService;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvProfitName;

  @NonNull
  public final TextView tvProfitNum;

  @NonNull
  public final TextView tvWillCome;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityMyProfitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvWalletDetail, @NonNull XTabLayout tabService,
      @NonNull TextView tvAllMoney, @NonNull TextView tvProfitName, @NonNull TextView tvProfitNum,
      @NonNull TextView tvWillCome, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMoney = llMoney;
    this.rlTab = rlTab;
    this.rvWalletDetail = rvWalletDetail;
    this.tabService = tabService;
    this.tvAllMoney = tvAllMoney;
    this.tvProfitName = tvProfitName;
    this.tvProfitNum = tvProfitNum;
    this.tvWillCome = tvWillCome;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only provides layout params. The addView
    // below attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before every search, so a break exits with id naming the first view not
    // found. The checks run from iv_back to tv_withdraw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_wallet_detail;
      RecyclerView rvWalletDetail = rootView.findViewById(id);
      if (rvWalletDetail == null) {
        break missingId;
      }

      id = R.id.tab_service;
      // If the view under tab_service is not an XTabLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      XTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_profit_name;
      TextView tvProfitName = rootView.findViewById(id);
      if (tvProfitName == null) {
        break missingId;
      }

      id = R.id.tv_profit_num;
      TextView tvProfitNum = rootView.findViewById(id);
      if (tvProfitNum == null) {
        break missingId;
      }

      id = R.id.tv_will_come;
      TextView tvWillCome = rootView.findViewById(id);
      if (tvWillCome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // All ten views are present at this point; the cast still needs the root to be a
      // ConstraintLayout.
      return new ActivityMyProfitBinding((ConstraintLayout) rootView, ivBack, llMoney, rlTab,
          rvWalletDetail, tabService, tvAllMoney, tvProfitName, tvProfitNum, tvWillCome,
          tvWithdraw);
    }
    // Converts the numeric id saved before the failed lookup into its readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
