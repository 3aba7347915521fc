/*
 * Binds the activity_distribution_rank layout, which holds a back image and a RecyclerView.
 * inflate creates the tree and passes it to bind. bind finds iv_back and then
 * rv_distribution_rank, returning an instance holding both or throwing for the first one absent.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityDistributionRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only located here; the adapter and layout manager it needs are left to the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView rvDistributionRank;

  private ActivityDistributionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvDistributionRank) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvDistributionRank = rvDistributionRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_rank, parent, false);
    // parent is dereferenced only on this path, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionRankBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Looked up only after iv_back was found, so if both are missing the exception names
      // iv_back.
      id = R.id.rv_distribution_rank;
      RecyclerView rvDistributionRank = rootView.findViewById(id);
      if (rvDistributionRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when both children are present.
      return new ActivityDistributionRankBinding((ConstraintLayout) rootView, ivBack,
          rvDistributionRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
