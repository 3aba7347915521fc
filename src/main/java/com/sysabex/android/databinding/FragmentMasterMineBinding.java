/*
 * Wraps the view tree of the fragment_master_mine layout and exposes its twelve required child
 * views as public typed fields. Both inflate overloads build the tree and hand its root to bind.
 * bind finds each child by id and either returns a filled instance or throws, naming the first
 * child it could not find. Apart from the private root, reached through getRoot, every reference
 * is final and set once in the constructor.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.chaopin.commoncore.widget.CustomRatingBar;

public final class FragmentMasterMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMine;

  @NonNull
  public final ImageView ivMineTop;

  @NonNull
  public final LinearLayout llManagementTool;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDistributionCenter;

  @NonNull
  public final TextView tvMyCarList;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchIdentity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private FragmentMasterMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMine, @NonNull ImageView ivMineTop,
      @NonNull LinearLayout llManagementTool, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvAfterSales, @NonNull TextView tvComplaint,
      @NonNull TextView tvDistributionCenter, @NonNull TextView tvMyCarList,
      @NonNull TextView tvSetting, @NonNull TextView tvSwitchIdentity, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civMine = civMine;
    this.ivMineTop = ivMineTop;
    this.llManagementTool = llManagementTool;
    this.ratingBar = ratingBar;
    this.tvAfterSales = tvAfterSales;
    this.tvComplaint = tvComplaint;
    this.tvDistributionCenter = tvDistributionCenter;
    this.tvMyCarList = tvMyCarList;
    this.tvSetting = tvSetting;
    this.tvSwitchIdentity = tvSwitchIdentity;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes are dropped and the view is returned unattached.
   */
  @NonNull
  public static FragmentMasterMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing parent still gives the root matching
    // LayoutParams, and the inflater then returns the new root instead of parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.fragment_master_mine, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the id that was not
    // found. The order of checks is fixed, and only the first missing view is ever reported.
    missingId: {
      id = R.id.civ_mine;
      // The search covers rootView itself and all its descendants, and yields null when none of
      // them carries this id.
      CircleImageView civMine = rootView.findViewById(id);
      if (civMine == null) {
        break missingId;
      }

      id = R.id.iv_mine_top;
      ImageView ivMineTop = rootView.findViewById(id);
      if (ivMineTop == null) {
        break missingId;
      }

      id = R.id.ll_management_tool;
      LinearLayout llManagementTool = rootView.findViewById(id);
      if (llManagementTool == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      CustomRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_distribution_center;
      TextView tvDistributionCenter = rootView.findViewById(id);
      if (tvDistributionCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_car_list;
      TextView tvMyCarList = rootView.findViewById(id);
      if (tvMyCarList == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_switch_identity;
      TextView tvSwitchIdentity = rootView.findViewById(id);
      if (tvSwitchIdentity == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups returned a view, so no field can be null.
      return new FragmentMasterMineBinding((ConstraintLayout) rootView, civMine, ivMineTop,
          llManagementTool, ratingBar, tvAfterSales, tvComplaint, tvDistributionCenter,
          tvMyCarList, tvSetting, tvSwitchIdentity, tvTitle, tvUserName);
    }
    // The name has the form package:type/entry, so a missing tv_title gives "Missing required view
    // with ID: com.sysabex.android:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
