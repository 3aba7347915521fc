/*
 * Wraps the item_vip_rule layout, whose root is a LinearLayout holding an ImageView and a
 * TextView. inflate produces the tree and delegates to bind, which checks for iv_member_img and
 * tv_msg in that order. The binding is created only when both are present.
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
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ItemVipRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberImg;

  @NonNull
  public final TextView tvMsg;

  private ItemVipRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberImg,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivMemberImg = ivMemberImg;
    this.tvMsg = tvMsg;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, never by the inflater; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_vip_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRuleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.iv_member_img;
      ImageView ivMemberImg = rootView.findViewById(id);
      if (ivMemberImg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even though both
      // children were found.
      return new ItemVipRuleBinding((LinearLayout) rootView, ivMemberImg, tvMsg);
    }
    // If iv_member_img is missing, tv_msg is never checked and the message names iv_member_img;
    // only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
