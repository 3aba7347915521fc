/*
 * Binds the activity_integral layout to typed fields: two ImageViews, a RelativeLayout, a
 * RecyclerView, an XTabLayout and two TextViews. All of them are held directly, with no nested
 * binding. Both inflate overloads lead into bind, which resolves the seven ids in a fixed order.
 * It then either builds the immutable object or throws on the first id it cannot find. The root
 * view is kept privately and is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvWalletDetail;

  /**
   * Typed as XTabLayout from the com.androidkun.xtablayout library, so the view at tab_service
   * must be of that class.
   */
  @NonNull
  public final XTabLayout tabService;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Private, so bind is the only way to create an instance, and it passes views already checked
   * for null.
   */
  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRule, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvWalletDetail, @NonNull XTabLayout tabService,
      @NonNull TextView tvWalletName, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.rlTab = rlTab;
    this.rvWalletDetail = rvWalletDetail;
    this.tabService = tabService;
    this.tvWalletName = tvWalletName;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here lets the root's layout attributes become LayoutParams for it, while
    // the false flag keeps the return value the root.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // With a null parent and this flag true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first failing id in this order is the one reported. For example, with iv_rule and
    // tv_wallet_num both absent, the message names iv_rule.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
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
      // findViewById is generic, so a view at tab_service of another class raises
      // ClassCastException here instead of taking the missing-view path.
      XTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = rootView.findViewById(id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type is reported only when all seven children
      // exist.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, ivBack, ivRule, rlTab,
          rvWalletDetail, tabService, tvWalletName, tvWalletNum);
    }
    // Turns the numeric id left by the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
