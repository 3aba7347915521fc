/*
 * Binds the activity_wallet layout, whose root is a ConstraintLayout, exposing a back ImageView, a
 * RecyclerView, an XTabLayout from the com.androidkun.xtablayout library and four TextViews.
 * inflate builds the tree without attaching and optionally adds it to a parent. bind then resolves
 * each id and builds the object only when all seven are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWalletDetail;

  @NonNull
  public final XTabLayout tabService;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvWalletDetail, @NonNull XTabLayout tabService,
      @NonNull TextView tvRecharge, @NonNull TextView tvWalletName, @NonNull TextView tvWalletNum,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvWalletDetail = rvWalletDetail;
    this.tabService = tabService;
    this.tvRecharge = tvRecharge;
    this.tvWalletName = tvWalletName;
    this.tvWalletNum = tvWalletNum;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When this is true, parent must be non-null; the view is added with the layout params the
    // inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_wallet_detail;
      RecyclerView rvWalletDetail = rootView.findViewById(id);
      if (rvWalletDetail == null) {
        break missingId;
      }

      id = R.id.tab_service;
      // The declared type drives the implicit cast from findViewById; if the tab_service view is
      // not an XTabLayout, a ClassCastException is thrown here rather than the missing-view
      // exception.
      XTabLayout tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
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

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the new binding is ever null.
      return new ActivityWalletBinding((ConstraintLayout) rootView, ivBack, rvWalletDetail,
          tabService, tvRecharge, tvWalletName, tvWalletNum, tvWithdraw);
    }
    // Example: a layout lacking tv_recharge exits the block with id equal to R.id.tv_recharge, and
    // the exception message ends in id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
