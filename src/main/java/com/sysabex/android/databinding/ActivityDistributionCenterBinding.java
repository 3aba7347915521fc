/*
 * Binds the activity_distribution_center layout: a round user image, a back image, and nine text
 * views. inflate creates the view tree from the layout and passes its root to bind. bind looks the
 * eleven views up one by one, leaving the block at the first that is missing. It then either
 * builds an instance holding all of them or throws with the name of that id. All child views are
 * public final fields set once in the private constructor, and the root is reached through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityDistributionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id civ_user must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommissionDetails;

  @NonNull
  public final TextView tvDistributionOrder;

  @NonNull
  public final TextView tvDistributionRanking;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaitMoney;

  /**
   * Parameters follow the field order; bind passes its locals in the same order, so a new view
   * must be added at matching positions in both places.
   */
  private ActivityDistributionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivBack,
      @NonNull TextView tvCommissionDetails, @NonNull TextView tvDistributionOrder,
      @NonNull TextView tvDistributionRanking, @NonNull TextView tvGetMoney,
      @NonNull TextView tvMyTeam, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvWaitMoney) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivBack = ivBack;
    this.tvCommissionDetails = tvCommissionDetails;
    this.tvDistributionOrder = tvDistributionOrder;
    this.tvDistributionRanking = tvDistributionRanking;
    this.tvGetMoney = tvGetMoney;
    this.tvMyTeam = tvMyTeam;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvWaitMoney = tvWaitMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false lets the inflater size the root for that parent without adding
    // it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.activity_distribution_center, parent, false);
    // Only when this flag is true is parent dereferenced, so a null parent is allowed only with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.civ_user;
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view
      // with this id of another type throws ClassCastException before the null check runs.
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_commission_details;
      TextView tvCommissionDetails = rootView.findViewById(id);
      if (tvCommissionDetails == null) {
        break missingId;
      }

      id = R.id.tv_distribution_order;
      TextView tvDistributionOrder = rootView.findViewById(id);
      if (tvDistributionOrder == null) {
        break missingId;
      }

      id = R.id.tv_distribution_ranking;
      TextView tvDistributionRanking = rootView.findViewById(id);
      if (tvDistributionRanking == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      TextView tvMyTeam = rootView.findViewById(id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Checks run in field order, so if tv_share and tv_title are both missing the exception
      // names tv_share, which is reached first.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_money;
      TextView tvWaitMoney = rootView.findViewById(id);
      if (tvWaitMoney == null) {
        break missingId;
      }

      // Built only when all eleven lookups returned views; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityDistributionCenterBinding((ConstraintLayout) rootView, civUser, ivBack,
          tvCommissionDetails, tvDistributionOrder, tvDistributionRanking, tvGetMoney, tvMyTeam,
          tvShare, tvTitle, tvUserName, tvWaitMoney);
    }
    // getResourceName maps the integer id back to the name used in the layout, which is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
