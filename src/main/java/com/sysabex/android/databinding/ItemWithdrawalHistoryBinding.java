/*
 * Gives typed access to the seven TextViews of the item_withdrawal_history layout, whose root is a
 * LinearLayout. bind resolves the ids in a fixed order, from tv_time through tv_withdraw_status,
 * and calls the private constructor only if every one is found. The first absent id ends the
 * lookup with a NullPointerException. Both inflate overloads create the tree, optionally attach it
 * to a parent, and call bind.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven public fields are final and non-null for the binding's lifetime, since the
   * constructor runs only after every lookup succeeds.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawAccount;

  @NonNull
  public final TextView tvWithdrawCode;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawName;

  @NonNull
  public final TextView tvWithdrawServiceCharge;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Argument order must match the order in bind's constructor call; all parameters are TextView,
   * so swapping two compiles but binds the wrong views.
   */
  private ItemWithdrawalHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawAccount, @NonNull TextView tvWithdrawCode,
      @NonNull TextView tvWithdrawMoney, @NonNull TextView tvWithdrawName,
      @NonNull TextView tvWithdrawServiceCharge, @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWithdrawAccount = tvWithdrawAccount;
    this.tvWithdrawCode = tvWithdrawCode;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawName = tvWithdrawName;
    this.tvWithdrawServiceCharge = tvWithdrawServiceCharge;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and stops at the first one that is missing.
    int id;
    // Each lookup overwrites id before searching, so on a break id always refers to the view just
    // found missing.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_account;
      TextView tvWithdrawAccount = rootView.findViewById(id);
      if (tvWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_code;
      TextView tvWithdrawCode = rootView.findViewById(id);
      if (tvWithdrawCode == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_name;
      TextView tvWithdrawName = rootView.findViewById(id);
      if (tvWithdrawName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_service_charge;
      TextView tvWithdrawServiceCharge = rootView.findViewById(id);
      if (tvWithdrawServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = rootView.findViewById(id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups; a non-LinearLayout root fails the cast with
      // ClassCastException.
      return new ItemWithdrawalHistoryBinding((LinearLayout) rootView, tvTime, tvWithdrawAccount,
          tvWithdrawCode, tvWithdrawMoney, tvWithdrawName, tvWithdrawServiceCharge,
          tvWithdrawStatus);
    }
    // For example, if tv_withdraw_money is absent, tv_time, tv_withdraw_account and
    // tv_withdraw_code were found, the message names tv_withdraw_money, and the last three ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
