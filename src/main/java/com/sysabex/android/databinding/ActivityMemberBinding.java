/*
 * Binds the views of the activity_member layout to public final fields: a back image, a linear
 * layout, a relative layout, a RecyclerView, a JProgressView and four text views. A caller either
 * inflates the layout through inflate, which ends in bind, or gives bind a root that is already
 * inflated. bind fetches each id in declaration order and constructs the binding only after all
 * nine lookups succeed, so every field of a returned object is non-null.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.hi.dhl.jprogressview.JProgressView;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvVipRule;

  /**
   * Typed as JProgressView, so the view with id seek_progress must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final JProgressView seekProgress;

  @NonNull
  public final TextView tvEmpiricalName;

  @NonNull
  public final TextView tvEmpiricalValue;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvMemberLevel;

  private ActivityMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCert, @NonNull RelativeLayout rlProgress,
      @NonNull RecyclerView rvVipRule, @NonNull JProgressView seekProgress,
      @NonNull TextView tvEmpiricalName, @NonNull TextView tvEmpiricalValue,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvMemberLevel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCert = llCert;
    this.rlProgress = rlProgress;
    this.rvVipRule = rvVipRule;
    this.seekProgress = seekProgress;
    this.tvEmpiricalName = tvEmpiricalName;
    this.tvEmpiricalValue = tvEmpiricalValue;
    this.tvIntegralNum = tvIntegralNum;
    this.tvMemberLevel = tvMemberLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. The separate
    // addView attaches only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so leaving this block by break leaves id holding the
    // first view missing from the layout. Here iv_back is checked first and tv_member_level last.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_vip_rule;
      RecyclerView rvVipRule = rootView.findViewById(id);
      if (rvVipRule == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      JProgressView seekProgress = rootView.findViewById(id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.tv_empirical_name;
      TextView tvEmpiricalName = rootView.findViewById(id);
      if (tvEmpiricalName == null) {
        break missingId;
      }

      id = R.id.tv_empirical_value;
      TextView tvEmpiricalValue = rootView.findViewById(id);
      if (tvEmpiricalValue == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the root to be a ConstraintLayout.
      return new ActivityMemberBinding((ConstraintLayout) rootView, ivBack, llCert, rlProgress,
          rvVipRule, seekProgress, tvEmpiricalName, tvEmpiricalValue, tvIntegralNum, tvMemberLevel);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
