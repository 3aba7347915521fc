/*
 * Binds one ranking row from item_distribution_rank. It holds the user avatar as a
 * CircleImageView, plus a background image and three text views. Both inflate overloads build the
 * view tree and pass it to bind, which looks up the five ids in order and either returns a binding
 * with every field set or throws, naming the first missing id.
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

public final class ItemDistributionRankBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view with id civ_user in the layout has to be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final ImageView ivRankingBg;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvUserName;

  private ItemDistributionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull ImageView ivRankingBg,
      @NonNull TextView tvPriceNum, @NonNull TextView tvRanking, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.ivRankingBg = ivRankingBg;
    this.tvPriceNum = tvPriceNum;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_distribution_rank, parent, false);
    // With attachToParent true the row becomes the parent's last child, since addView without an
    // index appends it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If civ_user exists but is another view type, the implicit cast from the generic
      // findViewById fails with a ClassCastException rather than the missing-view error below.
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.iv_ranking_bg;
      ImageView ivRankingBg = rootView.findViewById(id);
      if (ivRankingBg == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = rootView.findViewById(id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, and the children found above are passed in the
      // constructor's parameter order.
      return new ItemDistributionRankBinding((ConstraintLayout) rootView, civUser, ivRankingBg,
          tvPriceNum, tvRanking, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
