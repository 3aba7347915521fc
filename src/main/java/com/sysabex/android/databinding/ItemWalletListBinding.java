/*
 * Binds the item_wallet_list layout: an ImageView, a RecyclerView, a TextView and a plain View
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * finds each child by id in a fixed order. bind builds the instance only when all four exist. bind
 * only stores the RecyclerView; giving it an adapter and a layout manager is left to the code that
 * uses this binding.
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

import com.sysabex.android.R;

public final class ItemWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWalletDown;

  /**
   * Only the reference is held; its adapter, layout manager and contents are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvWalletDetailList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemWalletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWalletDown, @NonNull RecyclerView rvWalletDetailList,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivWalletDown = ivWalletDown;
    this.rvWalletDetailList = rvWalletDetailList;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_list, parent, false);
    // Manual attach after inflating with false; this path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_wallet_down;
      ImageView ivWalletDown = rootView.findViewById(id);
      if (ivWalletDown == null) {
        break missingId;
      }

      // Typed lookup: findViewById's return is assigned straight to RecyclerView, so a view with
      // this id but a different class throws ClassCastException rather than returning null.
      id = R.id.rv_wallet_detail_list;
      RecyclerView rvWalletDetailList = rootView.findViewById(id);
      if (rvWalletDetailList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemWalletListBinding((ConstraintLayout) rootView, ivWalletDown,
          rvWalletDetailList, tvTime, viewLine);
    }
    // For example, if iv_wallet_down and rv_wallet_detail_list are found but tv_time is not, id is
    // R.id.tv_time here, and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
