/*
 * Wraps the view tree of the fragment_partner_mine layout, rooted at a ConstraintLayout, and
 * exposes nine required child views as public typed fields. Both inflate overloads build the tree
 * and hand its root to bind. bind looks the children up by id in a fixed order and either builds
 * an instance or throws NullPointerException naming the first id it could not find. The root stays
 * private behind getRoot, and every other reference is final and set once in the private
 * constructor.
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

public final class FragmentPartnerMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMine;

  @NonNull
  public final ImageView ivMineTop;

  @NonNull
  public final LinearLayout llManagementTool;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchIdentity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after checking each view against null. Six parameters are TextViews, so
   * their order must match the call in bind exactly, or fields get the wrong views.
   */
  private FragmentPartnerMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMine, @NonNull ImageView ivMineTop,
      @NonNull LinearLayout llManagementTool, @NonNull TextView tvAfterSales,
      @NonNull TextView tvMyDevice, @NonNull TextView tvSetting,
      @NonNull TextView tvSwitchIdentity, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civMine = civMine;
    this.ivMineTop = ivMineTop;
    this.llManagementTool = llManagementTool;
    this.tvAfterSales = tvAfterSales;
    this.tvMyDevice = tvMyDevice;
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

  @NonNull
  public static FragmentPartnerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind instead of parent.
    // parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_partner_mine, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was missing, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.civ_mine;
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

      id = R.id.tv_after_sales;
      TextView tvAfterSales = rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_my_device;
      TextView tvMyDevice = rootView.findViewById(id);
      if (tvMyDevice == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even after every child was found.
      return new FragmentPartnerMineBinding((ConstraintLayout) rootView, civMine, ivMineTop,
          llManagementTool, tvAfterSales, tvMyDevice, tvSetting, tvSwitchIdentity, tvTitle,
          tvUserName);
    }
    // Message example: "Missing required view with ID: com.sysabex.android:id/tv_my_device".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
