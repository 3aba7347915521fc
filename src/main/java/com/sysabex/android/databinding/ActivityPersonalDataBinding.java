/*
 * Collects the views of the activity_personal_data layout into one object of final, non-null
 * fields. The inflate overloads create the view tree and delegate to bind. bind checks seven ids
 * in a fixed order, turns the included title bar into an ItemTitleBarBinding, and only then builds
 * the holder through the private constructor. A view missing from the tree stops the checks and
 * becomes a NullPointerException that names its resource, so no half-filled binding is ever
 * returned.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civUser;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlUserHeader;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final TextView tvSure;

  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUser, @NonNull EditText etUserName, @NonNull ImageView ivRight,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RelativeLayout rlUserHeader,
      @NonNull RelativeLayout rlUserName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.civUser = civUser;
    this.etUserName = etUserName;
    this.ivRight = ivRight;
    this.layoutTitle = layoutTitle;
    this.rlUserHeader = rlUserHeader;
    this.rlUserName = rlUserName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // the parent; attaching happens by hand after.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the failing id out of
    // the block to the throw below.
    missingId: {
      id = R.id.civ_user;
      CircleImageView civUser = rootView.findViewById(id);
      if (civUser == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar is bound as soon as it is found, before the remaining four lookups
      // run.
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rl_user_header;
      RelativeLayout rlUserHeader = rootView.findViewById(id);
      if (rlUserHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_name;
      RelativeLayout rlUserName = rootView.findViewById(id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting requires the layout's top view to be a ConstraintLayout, or a ClassCastException
      // is thrown.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, civUser, etUserName,
          ivRight, binding_layoutTitle, rlUserHeader, rlUserName, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
