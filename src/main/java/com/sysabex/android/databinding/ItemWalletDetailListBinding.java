/*
 * Binds the item_wallet_detail_list layout: three TextViews and a plain View under a
 * ConstraintLayout root. bind looks up the four children in order and passes them to the private
 * constructor. The first missing child aborts the lookup with a NullPointerException naming its
 * id. inflate only creates the tree, optionally attaches it, and calls bind.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemWalletDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWalletTime;

  @NonNull
  public final TextView tvWalletType;

  /**
   * Typed as a plain View, so the lookup for view_line accepts a view of any class with that id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; the only caller is bind, which guarantees that none of the arguments is null.
   */
  private ItemWalletDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvWalletTime, @NonNull TextView tvWalletType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvWalletTime = tvWalletTime;
    this.tvWalletType = tvWalletType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wallet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_time;
      TextView tvWalletTime = rootView.findViewById(id);
      if (tvWalletTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_type;
      TextView tvWalletType = rootView.findViewById(id);
      if (tvWalletType == null) {
        break missingId;
      }

      // Last lookup. Reaching it means tv_money, tv_wallet_time and tv_wallet_type were all found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemWalletDetailListBinding((ConstraintLayout) rootView, tvMoney, tvWalletTime,
          tvWalletType, viewLine);
    }
    // id still names the failed lookup. For example, a missing tv_wallet_type stops the block
    // after two successes and puts that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
