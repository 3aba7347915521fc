/*
 * Binds the activity_withdrawal_history layout, a ConstraintLayout holding an included title bar
 * and a RecyclerView. bind looks up both, wrapping the title bar in ItemTitleBarBinding, and
 * builds the binding only if both exist. Otherwise it throws, naming the missing id.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityWithdrawalHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvWithdrawHistory;

  private ActivityWithdrawalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RecyclerView rvWithdrawHistory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvWithdrawHistory = rvWithdrawHistory;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; attachment, if asked for,
    // happens by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created immediately, before rv_withdraw_history is looked up.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_withdraw_history;
      RecyclerView rvWithdrawHistory = rootView.findViewById(id);
      if (rvWithdrawHistory == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires bind's argument to be of that type.
      return new ActivityWithdrawalHistoryBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rvWithdrawHistory);
    }
    // For example, a layout without rv_withdraw_history leaves id at R.id.rv_withdraw_history,
    // whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
