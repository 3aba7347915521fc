/*
 * Exposes the views of the activity_invite_people layout as typed fields: a nested
 * ConstraintLayout, an ImageView, six TextViews and a title bar wrapped in
 * ItemTitleBarWriteBinding. bind is the single place that finds and checks them, and both inflate
 * overloads call it after inflating. Lookups run in a fixed order, the title bar's own binding is
 * built the moment its view is found, and the constructor runs only once all nine lookups have
 * succeeded. The first id not found ends the process with an exception naming that id.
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

public final class ActivityInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the private rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clInvitePeopleCoupons;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Uses ItemTitleBarWriteBinding, a different binding type from the ItemTitleBarBinding stored as
   * layoutTitle in the evaluate and identity switching bindings, so code moving between those
   * screens cannot share one title-bar type.
   */
  @NonNull
  public final ItemTitleBarWriteBinding layoutTitle;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInvitePeopleNum;

  @NonNull
  public final TextView tvInvitePeopleNumGetIt;

  @NonNull
  public final TextView tvInvitePeopleRule;

  @NonNull
  public final TextView tvMoneyName;

  /**
   * Receives nine checked children plus the root, in the same order bind looks them up.
   */
  private ActivityInvitePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvitePeopleCoupons, @NonNull ImageView ivTopBg,
      @NonNull ItemTitleBarWriteBinding layoutTitle, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvInvite, @NonNull TextView tvInvitePeopleNum,
      @NonNull TextView tvInvitePeopleNumGetIt, @NonNull TextView tvInvitePeopleRule,
      @NonNull TextView tvMoneyName) {
    this.rootView = rootView;
    this.clInvitePeopleCoupons = clInvitePeopleCoupons;
    this.ivTopBg = ivTopBg;
    this.layoutTitle = layoutTitle;
    this.tvCouponMoney = tvCouponMoney;
    this.tvInvite = tvInvite;
    this.tvInvitePeopleNum = tvInvitePeopleNum;
    this.tvInvitePeopleNumGetIt = tvInvitePeopleNumGetIt;
    this.tvInvitePeopleRule = tvInvitePeopleRule;
    this.tvMoneyName = tvMoneyName;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root even when a parent is given, and
    // bind always receives that root.
    View root = inflater.inflate(R.layout.activity_invite_people, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_coupon_money and tv_money_name are both missing, tv_coupon_money is checked
    // first and is the one named.
    missingId: {
      id = R.id.cl_invite_people_coupons;
      ConstraintLayout clInvitePeopleCoupons = rootView.findViewById(id);
      if (clInvitePeopleCoupons == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because only its nested binding is kept, not the View itself.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the later TextViews are looked up, so a failure inside
      // ItemTitleBarWriteBinding.bind happens ahead of any missing-id error for them.
      ItemTitleBarWriteBinding binding_layoutTitle = ItemTitleBarWriteBinding.bind(layoutTitle);

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_num;
      TextView tvInvitePeopleNum = rootView.findViewById(id);
      if (tvInvitePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_num_get_it;
      TextView tvInvitePeopleNumGetIt = rootView.findViewById(id);
      if (tvInvitePeopleNumGetIt == null) {
        break missingId;
      }

      id = R.id.tv_invite_people_rule;
      TextView tvInvitePeopleRule = rootView.findViewById(id);
      if (tvInvitePeopleRule == null) {
        break missingId;
      }

      id = R.id.tv_money_name;
      TextView tvMoneyName = rootView.findViewById(id);
      if (tvMoneyName == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a non-ConstraintLayout root then gives
      // a ClassCastException.
      return new ActivityInvitePeopleBinding((ConstraintLayout) rootView, clInvitePeopleCoupons,
          ivTopBg, binding_layoutTitle, tvCouponMoney, tvInvite, tvInvitePeopleNum,
          tvInvitePeopleNumGetIt, tvInvitePeopleRule, tvMoneyName);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
