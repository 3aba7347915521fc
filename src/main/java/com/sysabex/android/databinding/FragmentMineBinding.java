/*
 * Wraps the view tree of the fragment_mine layout, rooted at a NestedScrollView, and exposes
 * twenty-three required child views as public typed fields. An instance comes from an inflate
 * overload, which inflates the layout and passes its root to bind, or from calling bind directly
 * on a tree that already exists. bind checks all twenty-three ids in a fixed order and builds the
 * instance only when every one is found. The first absent id ends the search and is reported by
 * name in a NullPointerException. Apart from the private root, reached through getRoot, every
 * reference is final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot hands this back as a NestedScrollView, the type bind casts its argument to. A root of
   * any other type throws ClassCastException in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type is checked when bind assigns the result of findViewById. The view
   * carrying that id must be of this type or a subclass, or bind throws ClassCastException at that
   * lookup.
   */
  @NonNull
  public final CircleImageView civMine;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMineTop;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llManagementTool;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvBecomeMaster;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDistributionCenter;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvMyCarList;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchIdentity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrbanOperation;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletNum;

  /**
   * Reached only from bind, after each argument was found non-null. Several neighbouring
   * parameters share a type, so a swap in the argument order would still compile but store the
   * wrong view in a field.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView civMine,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMineTop, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llIntegral, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llManagementTool, @NonNull LinearLayout llWallet,
      @NonNull TextView tvAfterSales, @NonNull TextView tvBecomeMaster,
      @NonNull TextView tvComplaint, @NonNull TextView tvCouponNum,
      @NonNull TextView tvDistributionCenter, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvMyCarList, @NonNull TextView tvSetting,
      @NonNull TextView tvSwitchIdentity, @NonNull TextView tvTitle,
      @NonNull TextView tvUrbanOperation, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull TextView tvWalletNum) {
    this.rootView = rootView;
    this.civMine = civMine;
    this.ivLevel = ivLevel;
    this.ivMineTop = ivMineTop;
    this.llCoupon = llCoupon;
    this.llCredit = llCredit;
    this.llIntegral = llIntegral;
    this.llLevel = llLevel;
    this.llManagementTool = llManagementTool;
    this.llWallet = llWallet;
    this.tvAfterSales = tvAfterSales;
    this.tvBecomeMaster = tvBecomeMaster;
    this.tvComplaint = tvComplaint;
    this.tvCouponNum = tvCouponNum;
    this.tvDistributionCenter = tvDistributionCenter;
    this.tvIntegralNum = tvIntegralNum;
    this.tvMyCarList = tvMyCarList;
    this.tvSetting = tvSetting;
    this.tvSwitchIdentity = tvSwitchIdentity;
    this.tvTitle = tvTitle;
    this.tvUrbanOperation = tvUrbanOperation;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvWalletNum = tvWalletNum;
  }

  /**
   * Returns the same object bind received, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the inflater with nothing to build LayoutParams from, so the root's
   * layout attributes are dropped and the view is returned unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root rather than parent,
    // which bind needs. Passing parent still gives that root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done here instead. A null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id holding the id that was not found,
    // and the code after the block reports exactly that one.
    missingId: {
      id = R.id.civ_mine;
      // findViewById searches rootView itself and all its descendants, and returns null when no
      // view carries the id.
      CircleImageView civMine = rootView.findViewById(id);
      if (civMine == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_mine_top;
      ImageView ivMineTop = rootView.findViewById(id);
      if (ivMineTop == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = rootView.findViewById(id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = rootView.findViewById(id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_management_tool;
      LinearLayout llManagementTool = rootView.findViewById(id);
      if (llManagementTool == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = rootView.findViewById(id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_become_master;
      TextView tvBecomeMaster = rootView.findViewById(id);
      if (tvBecomeMaster == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = rootView.findViewById(id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_distribution_center;
      TextView tvDistributionCenter = rootView.findViewById(id);
      if (tvDistributionCenter == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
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

      id = R.id.tv_urban_operation;
      TextView tvUrbanOperation = rootView.findViewById(id);
      if (tvUrbanOperation == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_num;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentMineBinding((NestedScrollView) rootView, civMine, ivLevel, ivMineTop,
          llCoupon, llCredit, llIntegral, llLevel, llManagementTool, llWallet, tvAfterSales,
          tvBecomeMaster, tvComplaint, tvCouponNum, tvDistributionCenter, tvIntegralNum,
          tvMyCarList, tvSetting, tvSwitchIdentity, tvTitle, tvUrbanOperation, tvUserLevel,
          tvUserName, tvWalletNum);
    }
    // Turns the numeric id into a readable name, e.g. a missing ll_wallet is reported as
    // "com.sysabex.android:id/ll_wallet".
    String missingId = rootView.getResources().getResourceName(id);
    // With ll_wallet and tv_title both absent, ll_wallet is checked first, so only it is named. A
    // second run after adding it would report tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
