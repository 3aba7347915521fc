/*
 * Binds the views of R.layout.activity_become_master to typed final fields. Both inflate methods
 * build the tree and pass its root to bind, and bind can also take a tree inflated elsewhere. bind
 * finds each required child by ID and only then calls the private constructor, so a missing child
 * throws an exception instead of leaving a field null.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityBecomeMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMineUse;

  @NonNull
  public final ImageView ivRent;

  @NonNull
  public final TextView tvConform;

  @NonNull
  public final TextView tvMasterXy;

  @NonNull
  public final TextView tvUnderReview;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been found.
   */
  private ActivityBecomeMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdCard, @NonNull EditText etPhone, @NonNull EditText etRealName,
      @NonNull ImageView ivBack, @NonNull ImageView ivMineUse, @NonNull ImageView ivRent,
      @NonNull TextView tvConform, @NonNull TextView tvMasterXy, @NonNull TextView tvUnderReview) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivMineUse = ivMineUse;
    this.ivRent = ivRent;
    this.tvConform = tvConform;
    this.tvMasterXy = tvMasterXy;
    this.tvUnderReview = tvUnderReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build matching layout parameters, and attaching is
   * done here through addView instead. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBecomeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_become_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the IDs in a fixed order, storing each in id before its lookup, and breaks out of the
   * labeled block at the first null. If both et_phone and tv_conform are absent, the checks stop
   * at et_phone and the error names only that one.
   */
  @NonNull
  public static ActivityBecomeMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_use;
      ImageView ivMineUse = rootView.findViewById(id);
      if (ivMineUse == null) {
        break missingId;
      }

      id = R.id.iv_rent;
      ImageView ivRent = rootView.findViewById(id);
      if (ivRent == null) {
        break missingId;
      }

      id = R.id.tv_conform;
      TextView tvConform = rootView.findViewById(id);
      if (tvConform == null) {
        break missingId;
      }

      id = R.id.tv_master_xy;
      TextView tvMasterXy = rootView.findViewById(id);
      if (tvMasterXy == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      TextView tvUnderReview = rootView.findViewById(id);
      if (tvUnderReview == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBecomeMasterBinding((ConstraintLayout) rootView, etIdCard, etPhone,
          etRealName, ivBack, ivMineUse, ivRent, tvConform, tvMasterXy, tvUnderReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
