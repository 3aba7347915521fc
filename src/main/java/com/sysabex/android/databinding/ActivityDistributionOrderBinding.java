/*
 * Binds the activity_distribution_order layout: two images, a tab bar, a ViewPager, and nine text
 * views. The text views are the amount and count pairs for first-level, second-level, and team
 * orders, plus time, title, and today's profit. inflate creates the tree and passes it to bind.
 * bind looks up all thirteen ids in a fixed order and returns an instance only when every one is
 * found; otherwise it throws, naming the first missing id. The tab bar and pager are only located
 * and stored; nothing here links them to each other or gives them content.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.sysabex.android.R;

public final class ActivityDistributionOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Stored next to vpCommission but not connected to it here; any pairing of tabs with pages has
   * to be done by the code that uses this binding.
   */
  @NonNull
  public final XTabLayout tabCommission;

  @NonNull
  public final TextView tvFirstLevelOrderAmount;

  @NonNull
  public final TextView tvFirstLevelOrderCount;

  @NonNull
  public final TextView tvSecondLevelOrderAmount;

  @NonNull
  public final TextView tvSecondLevelOrderCount;

  @NonNull
  public final TextView tvTeamOrderAmount;

  @NonNull
  public final TextView tvTeamOrderCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayProfit;

  @NonNull
  public final ViewPager vpCommission;

  /**
   * Private, so bind is the only factory; each of the thirteen arguments comes from a lookup that
   * has already been checked for null.
   */
  private ActivityDistributionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTopBg, @NonNull XTabLayout tabCommission,
      @NonNull TextView tvFirstLevelOrderAmount, @NonNull TextView tvFirstLevelOrderCount,
      @NonNull TextView tvSecondLevelOrderAmount, @NonNull TextView tvSecondLevelOrderCount,
      @NonNull TextView tvTeamOrderAmount, @NonNull TextView tvTeamOrderCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTodayProfit,
      @NonNull ViewPager vpCommission) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.tabCommission = tabCommission;
    this.tvFirstLevelOrderAmount = tvFirstLevelOrderAmount;
    this.tvFirstLevelOrderCount = tvFirstLevelOrderCount;
    this.tvSecondLevelOrderAmount = tvSecondLevelOrderAmount;
    this.tvSecondLevelOrderCount = tvSecondLevelOrderCount;
    this.tvTeamOrderAmount = tvTeamOrderAmount;
    this.tvTeamOrderCount = tvTeamOrderCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodayProfit = tvTodayProfit;
    this.vpCommission = vpCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached anywhere, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params for the root; the false flag stops the inflater from adding
    // it, which is done below when requested.
    View root = inflater.inflate(R.layout.activity_distribution_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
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

      id = R.id.tab_commission;
      // The generic findViewById casts to XTabLayout on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-view error.
      XTabLayout tabCommission = rootView.findViewById(id);
      if (tabCommission == null) {
        break missingId;
      }

      // The three amount/count pairs are checked amount first, then count, so a layout lacking
      // both tv_first_level_order_amount and tv_first_level_order_count reports the amount.
      id = R.id.tv_first_level_order_amount;
      TextView tvFirstLevelOrderAmount = rootView.findViewById(id);
      if (tvFirstLevelOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_first_level_order_count;
      TextView tvFirstLevelOrderCount = rootView.findViewById(id);
      if (tvFirstLevelOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_second_level_order_amount;
      TextView tvSecondLevelOrderAmount = rootView.findViewById(id);
      if (tvSecondLevelOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_second_level_order_count;
      TextView tvSecondLevelOrderCount = rootView.findViewById(id);
      if (tvSecondLevelOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_team_order_amount;
      TextView tvTeamOrderAmount = rootView.findViewById(id);
      if (tvTeamOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_team_order_count;
      TextView tvTeamOrderCount = rootView.findViewById(id);
      if (tvTeamOrderCount == null) {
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

      id = R.id.tv_today_profit;
      TextView tvTodayProfit = rootView.findViewById(id);
      if (tvTodayProfit == null) {
        break missingId;
      }

      id = R.id.vp_commission;
      // Checked last, so a missing pager is reported only after all twelve earlier views have been
      // found.
      ViewPager vpCommission = rootView.findViewById(id);
      if (vpCommission == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and fields; the cast requires the root to
      // be a ConstraintLayout.
      return new ActivityDistributionOrderBinding((ConstraintLayout) rootView, ivBack, ivTopBg,
          tabCommission, tvFirstLevelOrderAmount, tvFirstLevelOrderCount, tvSecondLevelOrderAmount,
          tvSecondLevelOrderCount, tvTeamOrderAmount, tvTeamOrderCount, tvTime, tvTitle,
          tvTodayProfit, vpCommission);
    }
    // id still holds the failing check's id, so the message names exactly the view that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
