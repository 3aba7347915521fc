/*
 * Gives typed access to the activity_identity_switching layout: a title bar binding, three
 * RelativeLayout containers and one TextView. Instances come only from bind, which is called
 * either with an existing view tree or through the inflate overloads. bind checks five ids in
 * order and throws on the first one that is absent, so a returned object never holds a null view.
 */
package com.sysabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysabex.android.R;

public final class ActivityIdentitySwitchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding: the View found at layout_title is handed to ItemTitleBarBinding.bind
   * rather than stored.
   */
  @NonNull
  public final ItemTitleBarBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after every argument has been found.
   */
  private ActivityIdentitySwitchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitleBarBinding layoutTitle, @NonNull RelativeLayout rlMaster,
      @NonNull RelativeLayout rlOperate, @NonNull RelativeLayout rlUser, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rlMaster = rlMaster;
    this.rlOperate = rlOperate;
    this.rlUser = rlUser;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and gets no parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentitySwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching by hand keeps the value passed to bind the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_identity_switching, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentitySwitchingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if rl_operate and tv_sure are both missing, rl_operate is checked first, so it is
    // the id named in the exception.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_layoutTitle = ItemTitleBarBinding.bind(layoutTitle);

      id = R.id.rl_master;
      RelativeLayout rlMaster = rootView.findViewById(id);
      if (rlMaster == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = rootView.findViewById(id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all five lookups have passed.
      return new ActivityIdentitySwitchingBinding((ConstraintLayout) rootView,
          binding_layoutTitle, rlMaster, rlOperate, rlUser, tvSure);
    }
    // Only reached by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
